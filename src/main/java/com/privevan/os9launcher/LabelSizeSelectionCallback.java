package com.privevan.os9launcher;

/** Stores the picked label size, out of the icon size options. */
class LabelSizeSelectionCallback extends OptionSelectionCallback {
    LabelSizeSelectionCallback(DisplaySettingsActivity activity) {
        super(activity, DisplaySettingsActivity.labelSizeKey, activity.iconSizeOptions, null);
    }
}
