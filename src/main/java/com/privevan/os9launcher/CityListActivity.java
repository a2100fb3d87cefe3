/*
 * Shows a searchable list of cities. The layout's list is backed by a CityAdapter built on this
 * activity, and text typed into the search box goes to a SearchTextWatcher. Each search runs on
 * its own CitySearchThread. refreshList copies the cities list into displayedCities under a shared
 * lock and then tells the adapter to redraw. The clear button empties the search box, and the back
 * button closes the screen.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

public class CityListActivity extends Activity implements OnClickListener {

    private ListView cityListView;

    private CityAdapter adapter;
    private EditText searchText;
    LayoutInflater inflater;

    /**
     * Source list that refreshList copies; it may be null, and then the displayed list ends up
     * empty.
     */
    ArrayList cities;

    ArrayList displayedCities = new ArrayList();

    /**
     * Read from the SET_CURRENT_CITY intent extra in onCreate; it is false when the extra is
     * absent.
     */
    boolean setCurrentCity = false;

    /**
     * Guards displayedCities so that clearing, refilling and notifying the adapter happen as one
     * step.
     */
    Object lock = new Object();

    View clearButton;

    private final int firstLimit = 6;
    private final int secondLimit = 7;

    Handler handler = new CityHandler(this);

    TextWatcher searchWatcher = new SearchTextWatcher(this);

    OnClickListener clickListener = new CityClickListener(this);

    private void initViews() {
        findViewById(R.id.back_btn).setOnClickListener(this);
        cityListView = findViewById(R.id.list);
        adapter = new CityAdapter(this);
        cityListView.setAdapter(adapter);
        inflater = LayoutInflater.from(this);

        searchText = findViewById(R.id.search_text);
        searchText.addTextChangedListener(searchWatcher);

        clearButton = findViewById(R.id.clear_btn);
        clearButton.setOnClickListener(this);

    }

    /**
     * Each call starts a separate thread, so several searches can run at once.
     */
    final void searchCities(final String key) {
        new CitySearchThread(this, key).start();
    }

    /**
     * Clears before adding, so displayedCities becomes an exact copy of cities rather than growing
     * with each call.
     */
    final void refreshList() {
        synchronized (lock) {
            displayedCities.clear();
            if (cities != null) {
                displayedCities.addAll(cities);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.clear_btn) {
            searchText.setText("");
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Log.d("Activity", getClass().getName());
        setContentView(R.layout.city_list_layout);

        // Read before initViews, so the flag is already set when the views and their listeners are
        // wired.
        setCurrentCity = getIntent().getBooleanExtra("SET_CURRENT_CITY", false);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityAnalytics.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityAnalytics.onResume(this);
    }

}
