package com.privevan.os9launcher;

/** Stores the picked number of grid rows. */
class PageAppRowSelectionCallback extends OptionSelectionCallback {
    PageAppRowSelectionCallback(DisplaySettingsActivity activity) {
        super(activity, DisplaySettingsActivity.pageAppRowKey, activity.pageAppRowOptions, null);
    }
}
