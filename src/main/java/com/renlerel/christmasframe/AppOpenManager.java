/*
 * Counts started activities to tell when the app comes to the front, and shows the stored ad at
 * that moment. The constructor registers for lifecycle callbacks and starts the first load at
 * once. It must be built before any activity starts, or a stop without a matching start would push
 * the count below zero.
 */
package com.renlerel.christmasframe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdFullScreenCallback;
import ads.AppOpenLoadCallback;

/**
 * Loads an app-open ad and shows it when the app comes to the front (its first activity starts)
 * and no app-open ad is on screen. Dismissal fetches the next one (AdFullScreenCallback kind 1).
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance and other classes share it; while it is true, onActivityStarted
     * shows nothing.
     */
    public static boolean isShowingAd = false;
    public final App app;
    /**
     * Stays null until a loaded ad is stored, and nothing is shown while it is null.
     */
    public AppOpenAd appOpenAd;
    public long loadTime;
    private int startedActivities;

    public AppOpenManager(App app) {
        this.app = app;
        app.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    public void fetchAd() {
        AppOpenAd.load(app, "ca-app-pub-0000000000000000/1111111111", new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // When the user moves between screens, the new activity starts before the old one stops,
        // so the count reaches 2 and no ad shows. Only a start from zero, at launch or on return
        // from the background, reaches 1.
        startedActivities++;
        if (startedActivities == 1 && !isShowingAd && appOpenAd != null) {
            // The content callback is attached before show() so that the ad's dismissal is
            // handled.
            appOpenAd.setFullScreenContentCallback(new AdFullScreenCallback(1, this));
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
