/*
 * Connects the city search field to the search. Only afterTextChanged acts: it passes the field's
 * full current text to activity.searchCities on each edit, including one that clears the field.
 */
package com.privevan.os9launcher;

import android.text.Editable;
import android.text.TextWatcher;

/** Searches the cities again on each change of the search field. */
class SearchTextWatcher implements TextWatcher {

    private final CityListActivity activity;

    SearchTextWatcher(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchCities(s.toString());
    }
}
