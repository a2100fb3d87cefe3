package com.privevan.os9launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/** Redraws the hide-apps list on the refresh message. In hidden mode, an empty list shows the empty text. */
class HideAppHandler extends Handler {

    private final HideAppActivity activity;

    HideAppHandler(HideAppActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == activity.refreshWhat) {
            activity.adapter.notifyDataSetChanged();
            if (activity.hiddenMode) {
                activity.emptyText.setVisibility(activity.apps.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
