package com.privevan.os9launcher;

/** Stores the picked label colour index and clears the colour row's "new" badge. */
class TextColorSelectionCallback extends OptionSelectionCallback {
    TextColorSelectionCallback(DisplaySettingsActivity activity) {
        super(activity, DisplaySettingsActivity.textColorKey, activity.textColorOptions,
                DisplaySettingsActivity.textColorNewFeatureKey);
    }
}
