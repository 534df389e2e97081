/*
 * Holds the icon drawable looked up for one app package.
 */
package launcher;

import android.graphics.drawable.Drawable;

public class AppInfo {

    public final Drawable icon;

    public AppInfo(Drawable icon) {
        this.icon = icon;
    }
}
