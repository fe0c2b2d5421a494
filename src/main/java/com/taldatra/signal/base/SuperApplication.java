/*
 * Tracks every activity of the process through lifecycle callbacks registered in onCreate. They
 * are kept in a static list that finishAllActivity can close, and when that list empties the
 * subclass's onAppExit runs. The application context is stored statically so code without a
 * Context can reach it.
 */
package com.taldatra.signal.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the application context and the open activities. onAppExit runs when the last one is
 * destroyed.
 */
public abstract class SuperApplication extends Application {
    protected static Context mContext;
    private static final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the callbacks are registered; getContext returns null until onCreate has
        // run.
        mContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                if (activities.isEmpty()) {
                    onAppExit();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getContext() {
        return mContext;
    }

    public static void finishAllActivity() {
        // Loops over a copy, so removals from the shared list during the loop cannot upset
        // iteration; finish only asks each activity to close, and each one leaves the list in its
        // own destroy callback.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    protected abstract void onAppExit();
}
