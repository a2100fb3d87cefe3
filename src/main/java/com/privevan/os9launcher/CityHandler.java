package com.privevan.os9launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Redraws the city list on the main thread once a search has finished. */
class CityHandler extends Handler {

    private final CityListActivity activity;

    CityHandler(CityListActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.refreshList();
    }
}
