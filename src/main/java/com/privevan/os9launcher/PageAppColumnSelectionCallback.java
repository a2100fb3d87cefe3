package com.privevan.os9launcher;

/** Stores the picked number of grid columns. */
class PageAppColumnSelectionCallback extends OptionSelectionCallback {
    PageAppColumnSelectionCallback(DisplaySettingsActivity activity) {
        super(activity, DisplaySettingsActivity.pageAppColumnKey, activity.pageAppColumnOptions, null);
    }
}
