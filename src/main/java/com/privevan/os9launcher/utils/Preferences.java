/*
 * Static helpers over the one private SharedPreferences file "launcher_settings". get opens it by
 * name on every call, the getters return the caller's default for a missing key, and each setter
 * writes one key with apply, which updates memory at once and saves to disk in the background.
 */
package com.privevan.os9launcher.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The launcher's settings, kept in the app's SharedPreferences. */
public class Preferences {

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("launcher_settings", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return get(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }
}
