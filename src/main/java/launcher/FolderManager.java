/*
 * Keeps folders by name in one global map; a missing name makes getFolder return null.
 */
package launcher;

import files.FolderFileItem;

import java.util.HashMap;

public class FolderManager {

    public static final FolderManager instance = new FolderManager();

    public final HashMap<String, FolderFileItem> folders = new HashMap<>();

    public FolderFileItem getFolder(String name) {
        return folders.get(name);
    }
}
