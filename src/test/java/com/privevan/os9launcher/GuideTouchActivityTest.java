/*
 * Checks that a tap on the guide's touch frame finishes the activity.
 */
package com.privevan.os9launcher;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

@RunWith(RobolectricTestRunner.class)
public class GuideTouchActivityTest {

    @Test
    public void aTapOnTheFrameClosesTheGuide() {
        GuideTouchActivity guide = Robolectric.buildActivity(GuideTouchActivity.class).setup().get();
        guide.findViewById(R.id.guide_touch_frame).performClick();
        // isFinishing() is true once finish() has been called, so the click closed the guide.
        assertTrue(guide.isFinishing());
    }
}
