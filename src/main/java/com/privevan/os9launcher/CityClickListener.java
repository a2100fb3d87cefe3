/*
 * Handles a tap on a city row. It reads the name from the row's tag, set by CityAdapter, and
 * writes it as the current city only when setCurrentCity is on. It then returns the name under the
 * "CITY" extra with RESULT_OK and closes.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.privevan.os9launcher.utils.Preferences;

/** Returns the tapped city, stores it as current with SET_CURRENT_CITY, and closes. */
class CityClickListener implements OnClickListener {

    static final String CURRENT_CITY_KEY = "current_city";

    private final CityListActivity activity;

    CityClickListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String city = (String) v.getTag();
        if (activity.setCurrentCity) {
            Preferences.putString(activity, CURRENT_CITY_KEY, city);
        }
        // setResult comes before finish so that the result is in place when the screen closes.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("CITY", city));
        activity.finish();
    }
}
