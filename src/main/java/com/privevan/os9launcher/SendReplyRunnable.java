/*
 * Worker, run off the main thread, that posts one reply to the feedback URL. The body is "user "
 * followed by the URL-encoded text, the line format LoadRepliesRunnable reads back. Only after the
 * server accepts it is a user Reply posted as SENT; any IOException becomes FAILED.
 */
package com.privevan.os9launcher;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

/** Posts the user's reply; once the server has it, the handler adds it to the list. */
class SendReplyRunnable implements Runnable {

    private final FeedBackActivity activity;
    private final String content;

    SendReplyRunnable(FeedBackActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(activity.getString(R.string.feedback_url));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // setDoOutput(true) makes HttpURLConnection send a POST so that a body can be written.
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(("user " + URLEncoder.encode(content, "UTF-8")).getBytes("UTF-8"));
            out.close();
            // Throws when the server answers with an error.
            connection.getInputStream().close();
            activity.handler.obtainMessage(ReplyHandler.SENT, new Reply(content, false)).sendToTarget();
        } catch (IOException e) {
            activity.handler.sendEmptyMessage(ReplyHandler.FAILED);
        }
    }
}
