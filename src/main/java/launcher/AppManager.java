/*
 * Fetches an app's icon from the package manager it holds; the static instance is set at
 * application start.
 */
package launcher;

import android.content.pm.PackageManager;

public class AppManager {

    public static AppManager instance;

    private final PackageManager packageManager;

    public AppManager(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public AppInfo getApp(String packageName) {
        try {
            return new AppInfo(packageManager.getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields null instead of an exception.
            return null;
        }
    }
}
