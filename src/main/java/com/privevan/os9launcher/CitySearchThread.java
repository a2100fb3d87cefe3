/*
 * Searches the cities string array off the main thread with a case-insensitive substring match.
 * The finished list replaces activity.cities under activity.lock, and an empty message to
 * activity.handler makes the main thread redraw the list.
 */
package com.privevan.os9launcher;

import java.util.ArrayList;
import java.util.Locale;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

/** Finds the cities that contain the key, case ignored, and has the list redrawn. */
class CitySearchThread extends Thread {

    private final CityListActivity activity;
    private final String key;

    CitySearchThread(CityListActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void run() {
        // Locale.ROOT keeps the lowercasing the same whatever the device language.
        String lowerKey = key.toLowerCase(Locale.ROOT);
        ArrayList found = new ArrayList();
        for (String city : activity.getResources().getStringArray(R.array.cities)) {
            if (city.toLowerCase(Locale.ROOT).contains(lowerKey)) {
                found.add(city);
            }
        }
        // Only the swap of the reference is locked; the search above runs unlocked.
        synchronized (activity.lock) {
            activity.cities = found;
        }
        activity.handler.sendEmptyMessage(0);
    }
}
