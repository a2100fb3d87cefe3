package com.privevan.os9launcher;

/** Stores the picked page effect and clears the effect row's "new" badge. */
class EffectTypeSelectionCallback extends OptionSelectionCallback {
    EffectTypeSelectionCallback(DisplaySettingsActivity activity) {
        super(activity, DisplaySettingsActivity.effectTypeKey, activity.effectTypeOptions,
                DisplaySettingsActivity.effectNewFeatureKey);
    }
}
