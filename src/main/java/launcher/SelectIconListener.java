/*
 * A click stores the chosen icon name on the file item, sets icon type 1, and closes the activity.
 */
package launcher;

import android.app.Activity;
import android.view.View;

import files.FileItem;

public class SelectIconListener extends FileItemClickListener {

    private final String iconName;

    public SelectIconListener(Activity activity, FileItem fileItem, String iconName) {
        super(1, activity, fileItem);
        this.iconName = iconName;
    }

    @Override
    public void onClick(View view) {
        fileItem.iconName = iconName;
        super.onClick(view);
    }
}
