package com.privevan.os9launcher;

import android.content.pm.ResolveInfo;
import android.widget.CompoundButton;

import com.privevan.os9launcher.data.HiddenAppStore;

/** Checking hides the app, unchecking shows it; in hidden mode it then leaves the list. */
class HideAppCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final HideAppActivity activity;

    HideAppCheckedChangeListener(HideAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        HiddenAppStore.getInstance().setHidden((ResolveInfo) buttonView.getTag(), isChecked);
        activity.pendingRefresh = true;
        if (activity.hiddenMode && !isChecked) {
            activity.loadHiddenApps();
        }
    }
}
