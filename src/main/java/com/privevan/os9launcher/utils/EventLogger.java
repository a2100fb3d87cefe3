package com.privevan.os9launcher.utils;

import android.util.Log;

/** Stand-in for event analytics (no library is named): logs each event. */
public class EventLogger {
    public static void logEvent(String event) {
        Log.i("EventLogger", event);
    }
}
