/*
 * Full-screen guide overlay that shows the guide_touch layout with no title bar. On KitKat and
 * later the status bar is made translucent. A tap anywhere on the guide frame goes to a
 * TouchFrameClickListener built with this activity. Pause and resume are reported to
 * ActivityAnalytics.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

public class GuideTouchActivity extends Activity {
    ImageView guideHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide_touch);
        Log.d("Activity", getClass().getName());
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        guideHead = findViewById(R.id.guide_head);
        findViewById(R.id.guide_touch_frame).setOnClickListener(new TouchFrameClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityAnalytics.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityAnalytics.onResume(this);
    }

}
