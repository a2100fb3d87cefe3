/*
 * Send-button handler of the feedback screen. It reads the input field and passes its text to
 * activity.sendReply unless the text is empty or only whitespace.
 */
package com.privevan.os9launcher;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

/** Sends the typed reply. Blank text shows a toast and sends nothing. */
class SendClickListener implements OnClickListener {

    private final FeedBackActivity activity;

    SendClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = activity.contentInput.getText().toString();
        // Trimming only decides whether the text is blank; " hi " is sent with its spaces.
        if (content.trim().isEmpty()) {
            Toast.makeText(activity, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
        } else {
            activity.sendReply(content);
        }
    }
}
