package com.privevan.os9launcher.utils;

/** First-run values of the display settings. Each one is among the options the pickers offer. */
public class Defaults {
    public static final int SIZE_SMALL = 0;
    public static final int SIZE_MIDDLE = 1;
    public static final int SIZE_BIG = 2;

    public static final int PAGE_APP_ROW = 5;
    public static final int PAGE_APP_COLUMN = 4;
    public static final int DOCK_APP_COLUMN = 4;
}
