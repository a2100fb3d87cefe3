/*
 * Feedback screen that lists replies through a ReplyAdapter and lets the user send new text.
 * Sending and loading each run on a new background thread, using runnables that receive this
 * activity. A ReplyHandler built with the activity handles the messages. Opening the screen clears
 * AppState.newFeedbackReply, and leaving it marks feedback as read through AppState.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

import com.privevan.os9launcher.data.AppState;
import com.privevan.os9launcher.utils.EventLogger;

public class FeedBackActivity extends Activity {

    ListView replyList;
    Button sendButton;
    EditText contentInput;

    ArrayList replies = new ArrayList();
    ReplyAdapter replyAdapter;

    private int currentPage = 1;

    private final int maxLength = 2;
    private final int minLength = 0;

    Context context;

    final String tag = FeedBackActivity.class.getName();

    private final int pageSize = 1;

    private ImageView backIcon;

    boolean refreshed = false;

    private void initViews() {
        backIcon = findViewById(R.id.icon_back);
        backIcon.setOnClickListener(new BackClickListener(this));
        replyList = findViewById(R.id.fb_reply_list);
        sendButton = findViewById(R.id.fb_send_btn);
        contentInput = findViewById(R.id.fb_send_content);
        // Cleared as soon as the views are set up, before any replies load.
        AppState.newFeedbackReply = false;
        sendButton.setOnClickListener(new SendClickListener(this));
    }

    Handler handler = new ReplyHandler(this);

    /**
     * Each call starts a new thread, so two quick sends run independently.
     */
    final void sendReply(String content) {
        new Thread(new SendReplyRunnable(this, content)).start();
    }

    /**
     * Starts the load thread and immediately posts message 0 to the handler, without waiting for
     * the thread to finish.
     */
    private void loadReplies() {
        new Thread(new LoadRepliesRunnable(this)).start();
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Log.d("Activity", getClass().getName());
        setContentView(R.layout.activity_feedback);
        context = this;
        initViews();

        // The adapter is attached before loadReplies, so the list already has an adapter when the
        // first message is handled.
        replyAdapter = new ReplyAdapter(this);
        replyList.setAdapter(replyAdapter);
        loadReplies();
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityAnalytics.onPause(this);
        // Runs on every pause, so leaving the screen by any route marks feedback as read.
        AppState.getInstance().setFeedbackRead(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityAnalytics.onResume(this);
        EventLogger.logEvent("FEEDBACK_ENTER");
    }
}
