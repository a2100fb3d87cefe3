/*
 * Picker callback that writes the chosen entry of iconSizeOptions under iconSizeKey, with no badge
 * to clear.
 */
package com.privevan.os9launcher;

/** Stores the picked icon size. */
class IconSizeSelectionCallback extends OptionSelectionCallback {
    IconSizeSelectionCallback(DisplaySettingsActivity activity) {
        super(activity, DisplaySettingsActivity.iconSizeKey, activity.iconSizeOptions, null);
    }
}
