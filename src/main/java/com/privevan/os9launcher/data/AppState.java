package com.privevan.os9launcher.data;

/** Feedback state left for the launcher: a new developer reply, and the thread read. */
public class AppState {

    public static boolean newFeedbackReply;

    private static final AppState instance = new AppState();

    private boolean feedbackRead;

    public static AppState getInstance() {
        return instance;
    }

    public void setFeedbackRead(boolean read) {
        feedbackRead = read;
    }
}
