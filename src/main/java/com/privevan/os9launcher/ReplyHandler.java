/*
 * Main-thread receiver for the feedback worker runnables. LOADED replaces the whole reply list,
 * SENT appends the one sent Reply and empties the input, and FAILED only shows a toast.
 */
package com.privevan.os9launcher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.util.ArrayList;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

/** Changes and redraws the feedback list on the main thread; a failure shows a toast. */
class ReplyHandler extends Handler {

    /**
     * LoadRepliesRunnable posts LOADED or FAILED; SendReplyRunnable posts SENT or FAILED.
     */
    static final int LOADED = 1;
    static final int SENT = 2;
    static final int FAILED = 3;

    private final FeedBackActivity activity;

    ReplyHandler(FeedBackActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == LOADED) {
            activity.replies.clear();
            activity.replies.addAll((ArrayList) msg.obj);
        } else if (msg.what == SENT) {
            activity.replies.add(msg.obj);
            activity.contentInput.setText("");
        } else if (msg.what == FAILED) {
            Toast.makeText(activity, R.string.feedback_failed, Toast.LENGTH_SHORT).show();
        }
        // The adapter is notified after every message, including FAILED, when the list has not
        // changed.
        activity.replyAdapter.notifyDataSetChanged();
    }
}
