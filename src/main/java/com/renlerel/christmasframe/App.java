/*
 * Holds process-wide state. onCreate publishes the instance statically, opens the preferences and
 * starts the app-open ad manager, so all three exist before any activity runs.
 */
package com.renlerel.christmasframe;

import android.app.Application;
import android.content.SharedPreferences;

public class App extends Application {
    /**
     * Null until onCreate has run.
     */
    public static App instance;
    public SharedPreferences preferences;
    /**
     * The screen width in dp, set by MainActivity; the banners are sized to it.
     */
    public int screenWidthDp;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The preferences file is named after the package and opened in private mode.
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        appOpenManager = new AppOpenManager(this);
    }
}
