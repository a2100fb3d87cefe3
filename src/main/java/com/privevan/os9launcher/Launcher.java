package com.privevan.os9launcher;

/** The home screen is not part of this code; this holds what the settings send it. */
public class Launcher {
    public static final String ACTION_HIDDEN_APPS_CHANGED = "com.privevan.os9launcher.action.HIDDEN_APPS_CHANGED";
}
