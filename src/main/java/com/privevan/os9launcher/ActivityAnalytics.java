package com.privevan.os9launcher;

import android.app.Activity;
import android.util.Log;

/** Stand-in for screen analytics (no library is named): logs each resume and pause. */
public class ActivityAnalytics {
    public static void onResume(Activity activity) {
        Log.i("ActivityAnalytics", "resume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.i("ActivityAnalytics", "pause " + activity.getClass().getSimpleName());
    }
}
