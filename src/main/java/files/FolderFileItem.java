/*
 * A file item holding an ordered, mutable list of child items.
 */
package files;

import java.util.ArrayList;

public class FolderFileItem extends FileItem {

    public final ArrayList<FileItem> files = new ArrayList<>();
}
