/*
 * Robolectric tests of the city picker. Each test opens CityListActivity with or without
 * SET_CURRENT_CITY, types into the search field, and waits through Background.await for the worker
 * thread's result to reach the list before tapping a row. tap checks that the screen finishes with
 * RESULT_OK and the city in the CITY extra. It returns the stored current city so that the caller
 * can check whether the city was written.
 */
package com.privevan.os9launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.privevan.os9launcher.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {

    private CityListActivity activity;
    private ListView list;

    private void open(boolean setCurrentCity) {
        Intent intent = new Intent().putExtra("SET_CURRENT_CITY", setCurrentCity);
        activity = Robolectric.buildActivity(CityListActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.list);
    }

    /** Types the key and waits until the list shows the given number of cities. */
    private void search(String key, int expected) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.search_text)).setText(key);
        Background.await(() -> list.getCount() == expected);
        // populateItems lays out the list's child views so that getChildAt in tap finds rows; the
        // count alone does not create them.
        shadowOf(list).populateItems();
    }

    /** Taps the row, which must show the city, and returns the current city stored. */
    private String tap(int position, String city) {
        TextView row = (TextView) list.getChildAt(position);
        assertEquals(city, row.getText().toString());
        row.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(city, shadowOf(activity).getResultIntent().getStringExtra("CITY"));
        return Preferences.get(activity).getString(CityClickListener.CURRENT_CITY_KEY, null);
    }

    @Test
    public void typedKeyListsMatchesAndATapReturnsTheCity() throws InterruptedException {
        open(false);
        // "TO" matches two cities with case ignored, and Toronto is at position 1.
        search("TO", 2);
        assertNull(tap(1, "Toronto"));
        // Only with SET_CURRENT_CITY does the city become the current one.
        open(true);
        search("par", 1);
        assertEquals("Paris", tap(0, "Paris"));
    }

    @Test
    public void noMatchEmptiesTheListAndClearListsEveryCity() throws InterruptedException {
        open(false);
        // Searching Tokyo and then Atlantis shows that a key with no match empties the list
        // instead of leaving the previous match.
        search("Tokyo", 1);
        search("Atlantis", 0);
        // The clear button must bring back the full array, whose size is read from the resources.
        activity.findViewById(R.id.clear_btn).performClick();
        int all = activity.getResources().getStringArray(R.array.cities).length;
        Background.await(() -> list.getCount() == all);
    }
}
