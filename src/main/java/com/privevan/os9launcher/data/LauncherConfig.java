/*
 * Process-wide holder. The page effect is a plain static int that starts at 0 and is not saved
 * here. getAllApps asks the package manager on every call for the activities that answer MAIN with
 * the LAUNCHER category. init must supply a context before getAllApps is called.
 */
package com.privevan.os9launcher.data;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;

/** The launcher's page effect, and the apps it can launch. */
public class LauncherConfig {

    private static final LauncherConfig instance = new LauncherConfig();

    private static int effectType;

    private static Context context;

    public static void init(Context app) {
        context = app;
    }

    public static LauncherConfig getInstance() {
        return instance;
    }

    public static void setEffectType(int type) {
        effectType = type;
    }

    public static int getEffectType() {
        return effectType;
    }

    /** The launchable apps, as ResolveInfo, in label order. */
    public ArrayList getAllApps() {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList apps = new ArrayList(pm.queryIntentActivities(main, 0));
        // Sorts by each app's display label as the package manager loads it, so the order follows
        // the device language.
        Collections.sort(apps, new ResolveInfo.DisplayNameComparator(pm));
        return apps;
    }
}
