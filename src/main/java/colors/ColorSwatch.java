/*
 * Wraps one packed color int so it can be shown as a solid-color drawable.
 */
package colors;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class ColorSwatch {

    public final int color;

    public ColorSwatch(int color) {
        this.color = color;
    }

    public Drawable toDrawable() {
        return new ColorDrawable(color);
    }
}
