/*
 * Shared base of the display-setting pickers. Each subclass fixes a preference key, an options
 * array and an optional badge key, and SingleSelectActivity calls onSelected with the position of
 * the tapped row.
 */
package com.privevan.os9launcher;

import com.privevan.os9launcher.utils.Preferences;

/** Stores the picked option under a setting's key, and clears a "new" badge's key if given. */
class OptionSelectionCallback implements SelectionCallback {

    private final DisplaySettingsActivity activity;
    private final String key;
    private final int[] options;
    private final String newFeatureKey;

    OptionSelectionCallback(DisplaySettingsActivity activity, String key, int[] options, String newFeatureKey) {
        this.activity = activity;
        this.key = key;
        this.options = options;
        this.newFeatureKey = newFeatureKey;
    }

    @Override
    public void onSelected(int position) {
        // The position indexes options directly, so the picker's rows must match the array in
        // order: tapping row 2 stores options[2].
        Preferences.putInt(activity, key, options[position]);
        if (newFeatureKey != null) {
            Preferences.putBoolean(activity, newFeatureKey, false);
        }
    }
}
