/*
 * A click copies the swatch color into the file item and marks it with icon type 2.
 */
package launcher;

import android.app.Activity;
import android.view.View;

import files.FileItem;

import colors.ColorSwatch;

public class SelectColorListener extends FileItemClickListener {

    private final ColorSwatch swatch;

    public SelectColorListener(Activity activity, FileItem fileItem, ColorSwatch swatch) {
        super(2, activity, fileItem);
        this.swatch = swatch;
    }

    @Override
    public void onClick(View view) {
        fileItem.color = swatch.color;
        // Calls super last, since it finishes the activity.
        super.onClick(view);
    }
}
