/*
 * List adapter over CityListActivity's displayed cities. Each row is one text line with the city
 * name, also kept as the view's tag so the single shared click listener can tell which city was
 * tapped.
 */
package com.privevan.os9launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/** A row for each of activity.displayedCities; a tap goes to activity.clickListener. */
class CityAdapter extends ArrayAdapter {

    private final CityListActivity activity;

    CityAdapter(CityListActivity activity) {
        super(activity, 0, activity.displayedCities);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            // A row is inflated only when the list has no recycled one to hand back; attachToRoot
            // is false because the ListView adds the row itself.
            row = (TextView) activity.inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        String city = (String) getItem(position);
        row.setText(city);
        row.setTag(city);
        row.setOnClickListener(activity.clickListener);
        return row;
    }
}
