package com.privevan.os9launcher;

/** Stores the picked number of dock columns, out of the grid column options. */
class DockAppColumnSelectionCallback extends OptionSelectionCallback {
    DockAppColumnSelectionCallback(DisplaySettingsActivity activity) {
        super(activity, DisplaySettingsActivity.dockAppColumnKey, activity.pageAppColumnOptions, null);
    }
}
