/*
 * On a click, stores the fixed icon type in the given file item and closes the activity;
 * subclasses set their own field first, then call up here.
 */
package launcher;

import android.app.Activity;
import android.view.View;

import files.FileItem;

public class FileItemClickListener implements View.OnClickListener {

    private final int iconType;
    private final Activity activity;
    protected final FileItem fileItem;

    public FileItemClickListener(int iconType, Activity activity, FileItem fileItem) {
        this.iconType = iconType;
        this.activity = activity;
        this.fileItem = fileItem;
    }

    @Override
    public void onClick(View view) {
        fileItem.iconType = iconType;
        activity.finish();
    }
}
