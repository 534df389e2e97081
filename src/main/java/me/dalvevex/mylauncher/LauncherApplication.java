/*
 * At application start, creates the shared AppManager from the application's package manager.
 */
package me.dalvevex.mylauncher;

import launcher.AppManager;

import android.app.Application;

public class LauncherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.instance = new AppManager(getPackageManager());
    }
}
