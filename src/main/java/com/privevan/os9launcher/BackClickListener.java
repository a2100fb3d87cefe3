/*
 * Click listener that finishes the Activity it was built with, whatever view was clicked;
 * TouchFrameClickListener reuses it unchanged for the touch guide.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

/** Closes the screen it is made with. */
class BackClickListener implements OnClickListener {

    private final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
