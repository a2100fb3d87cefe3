/*
 * Tests the hide-apps screen against three fake launcher apps. Checking an app hides it, the
 * choice carries over into a fresh activity, and the hidden tab lists only hidden apps, with empty
 * text when none remain. The hidden-apps-changed broadcast is sent only for a visit that changed
 * something. The helpers share the controller, activity and list, so open() comes first, and
 * redraw() must follow any click before rows are looked up.
 */
package com.privevan.os9launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

@RunWith(RobolectricTestRunner.class)
public class HideAppActivityTest {

    private ActivityController<HideAppActivity> controller;
    private HideAppActivity activity;
    private ListView list;

    @Before
    public void installApps() {
        // Each label gets its own package and answers the MAIN/LAUNCHER intent, so it resolves as
        // a launchable app.
        for (String label : new String[] { "Notes", "Camera", "Maps" }) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "org.example." + label;
            info.activityInfo.name = "Main";
            info.nonLocalizedLabel = label;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        }
    }

    private void open() {
        controller = Robolectric.buildActivity(HideAppActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.list);
        redraw();
    }

    private void tab(int id) {
        activity.findViewById(id).performClick();
        redraw();
    }

    private void redraw() {
        // Runs work queued on the main looper first, so the laid-out rows reflect the latest
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(list).populateItems();
    }

    /**
     * Searches only the laid-out children and fails the test if no row carries that label.
     */
    private CheckBox check(String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.label)).getText().equals(label)) {
                return list.getChildAt(i).findViewById(R.id.check);
            }
        }
        throw new AssertionError(label + " not listed");
    }

    /**
     * Counts every hidden-apps-changed intent the application has broadcast so far in the test.
     */
    private long broadcasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> Launcher.ACTION_HIDDEN_APPS_CHANGED.equals(intent.getAction())).count();
    }

    @Test
    public void checkedAppsStayHiddenUntilShownAgainAndOnlyAVisitWithAChangeBroadcasts() {
        open();
        controller.pause().resume();
        assertEquals(0, broadcasts());
        // Camera was registered second but comes first, so the rows are in label order.
        assertEquals("Camera", ((TextView) list.getChildAt(0).findViewById(R.id.label)).getText());
        check("Maps").performClick();
        check("Notes").performClick();
        controller.pause().resume();
        controller.pause();
        // One pause after the changes and one after an unchanged visit add up to a single
        // broadcast.
        assertEquals(1, broadcasts());

        // A new activity has to read the saved hidden set back.
        open();
        assertTrue(check("Maps").isChecked());
        assertFalse(check("Camera").isChecked());
        tab(R.id.selector_hidden);
        assertTrue(activity.findViewById(R.id.selector_hidden).isSelected());
        assertEquals(2, list.getCount());
        assertEquals(View.GONE, activity.emptyText.getVisibility());
        // An app shown again leaves the hidden tab; the last one leaves the empty text.
        check("Maps").performClick();
        // The unchecked app drops out of the hidden tab, so the rows are rebuilt before Notes is
        // looked up.
        redraw();
        check("Notes").performClick();
        redraw();
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        tab(R.id.selector_all);
        assertFalse(check("Maps").isChecked());
        assertEquals(View.GONE, activity.emptyText.getVisibility());
    }
}
