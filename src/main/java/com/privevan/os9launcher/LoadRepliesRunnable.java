package com.privevan.os9launcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

/** Fetches the feedback thread from the server and hands it to the screen's handler. */
class LoadRepliesRunnable implements Runnable {

    private final FeedBackActivity activity;

    LoadRepliesRunnable(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(activity.getString(R.string.feedback_url));
            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
            ArrayList loaded = new ArrayList();
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                // One reply a line: who wrote it, a space, the URL-encoded text.
                String content = URLDecoder.decode(line.substring(line.indexOf(' ') + 1), "UTF-8");
                loaded.add(new Reply(content, line.startsWith("developer ")));
            }
            in.close();
            activity.handler.obtainMessage(ReplyHandler.LOADED, loaded).sendToTarget();
        } catch (IOException e) {
            activity.handler.sendEmptyMessage(ReplyHandler.FAILED);
        }
    }
}
