/*
 * Records hidden apps as keys in a private SharedPreferences file. An app counts as hidden when
 * its "package/activity" key exists, whatever value is stored. init must run before isHidden or
 * setHidden, as LauncherApplication does it, because prefs is null until then.
 */
package com.privevan.os9launcher.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;

/** The apps that the user hid, kept in SharedPreferences by component name. */
public class HiddenAppStore {

    private static final HiddenAppStore instance = new HiddenAppStore();

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("hidden_apps", Context.MODE_PRIVATE);
    }

    public static HiddenAppStore getInstance() {
        return instance;
    }

    /** The hidden apps among the launchable ones, in label order. */
    public ArrayList getHiddenApps() {
        // Filters LauncherConfig's sorted launchable list, so an app that is hidden but no longer
        // launchable is not returned.
        ArrayList hidden = new ArrayList();
        for (Object app : LauncherConfig.getInstance().getAllApps()) {
            if (isHidden((ResolveInfo) app)) {
                hidden.add(app);
            }
        }
        return hidden;
    }

    public boolean isHidden(ResolveInfo app) {
        return prefs.contains(key(app));
    }

    public void setHidden(ResolveInfo app, boolean hidden) {
        if (hidden) {
            prefs.edit().putBoolean(key(app), true).apply();
        } else {
            // Showing an app removes its key rather than writing false, since only the key's
            // presence is checked.
            prefs.edit().remove(key(app)).apply();
        }
    }

    private static String key(ResolveInfo app) {
        return app.activityInfo.packageName + "/" + app.activityInfo.name;
    }
}
