/*
 * Robolectric tests of the display settings screen and its pickers. openPicker taps a setting row,
 * takes the Intent the screen tried to start, and builds a SingleSelectActivity from it. Because
 * show stores the callback statically, the picker reports back to the settings screen without a
 * real activity start. pick taps a row and then pauses and resumes the settings controller, so
 * each value shown is checked after a resume, as after a real return.
 */
package com.privevan.os9launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.privevan.os9launcher.data.LauncherConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

@RunWith(RobolectricTestRunner.class)
public class DisplaySettingsActivityTest {

    /**
     * setup takes each test's fresh controller through create, start and resume.
     */
    private final ActivityController<DisplaySettingsActivity> controller =
            Robolectric.buildActivity(DisplaySettingsActivity.class).setup();
    private final DisplaySettingsActivity settings = controller.get();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SingleSelectActivity openPicker(int rowId) {
        settings.findViewById(rowId).performClick();
        return Robolectric.buildActivity(SingleSelectActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    /** Taps a picker row, then returns to the settings. */
    private void pick(SingleSelectActivity picker, int position) {
        ((ListView) picker.findViewById(R.id.list)).performItemClick(null, position, position);
        assertTrue(picker.isFinishing());
        controller.pause().resume();
    }

    @Test
    public void pickedValuesAreStoredAndShownOnReturn() {
        assertEquals("5", text(settings, R.id.page_app_row_value));
        SingleSelectActivity picker = openPicker(R.id.page_app_row);
        // The default of 5 rows is preselected at position 1, and picking position 2 stores 6.
        assertEquals(1, ((ListView) picker.findViewById(R.id.list)).getCheckedItemPosition());
        assertEquals("Grid rows", text(picker, R.id.title));
        assertEquals("Back", text(picker, R.id.back_btn));
        pick(picker, 2);
        assertEquals("6", text(settings, R.id.page_app_row_value));
        // The dock and the labels share their options with other rows, not their keys.
        pick(openPicker(R.id.dock_app_column), 1);
        pick(openPicker(R.id.text_size), 2);
        // Dock position 1 shows 5 while the grid columns stay at their default of 4, and label
        // position 2 shows Large while the icon size stays Medium.
        assertEquals("5", text(settings, R.id.dock_app_column_value));
        assertEquals("4", text(settings, R.id.page_app_column_value));
        assertEquals("Large", text(settings, R.id.text_size_value));
        assertEquals("Medium", text(settings, R.id.icon_size_value));
        // Back closes the picker with nothing stored.
        picker = openPicker(R.id.icon_size);
        picker.findViewById(R.id.back_btn).performClick();
        assertTrue(picker.isFinishing());
        controller.pause().resume();
        assertEquals("Medium", text(settings, R.id.icon_size_value));
    }

    @Test
    public void colourAndEffectChoicesClearTheirOwnBadgeAndTheEffectGoesToLauncherConfig() {
        SingleSelectActivity picker = openPicker(R.id.text_color);
        // The colour picker is opened with a subtitle, which the back button shows in place of
        // "Back".
        assertEquals("Launcher settings", text(picker, R.id.back_btn));
        pick(picker, 4);
        // Colour position 4 is 0xff426cb6, shown as the swatch view's background.
        assertEquals(0xff426cb6, ((ColorDrawable) settings.findViewById(R.id.text_color_view).getBackground()).getColor());
        assertEquals(View.GONE, settings.findViewById(R.id.text_color_new_feature).getVisibility());
        // Clearing the colour badge leaves the effect badge visible, since each callback clears
        // only its own key.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.effct_new_feature).getVisibility());
        assertEquals("Default", text(settings, R.id.effect_type_value));
        pick(openPicker(R.id.effect_type), DisplaySettingsActivity.effectCube);
        assertEquals(View.GONE, settings.findViewById(R.id.effct_new_feature).getVisibility());
        assertEquals("Cube", text(settings, R.id.effect_type_value));
        // The picked effect must also reach LauncherConfig's static effect type.
        assertEquals(DisplaySettingsActivity.effectCube, LauncherConfig.getEffectType());
        // The second EventLogger line of this test must be the effect-setting event.
        assertEquals("SETTING_EFFECT_TYPE", ShadowLog.getLogsForTag("EventLogger").get(1).msg);
    }
}
