package com.privevan.os9launcher;

import android.app.Application;

import com.privevan.os9launcher.data.HiddenAppStore;
import com.privevan.os9launcher.data.LauncherConfig;

/** The app's start: hands its context to the singletons whose getInstance takes none. */
public class LauncherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LauncherConfig.init(this);
        HiddenAppStore.init(this);
    }
}
