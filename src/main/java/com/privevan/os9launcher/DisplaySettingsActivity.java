/*
 * Settings screen for page rows and columns, dock columns, icon and label size, label text color
 * and page transition effect. Each value is stored in Preferences under the static keys declared
 * here. onResume reads every value back into a field and its on-screen label. Tapping a row maps
 * the current value to an option index and opens SingleSelectActivity with a matching callback
 * object. The effect choice is also pushed to LauncherConfig each time it is shown, and two badge
 * images follow boolean preferences.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevan.os9launcher.data.LauncherConfig;
import com.privevan.os9launcher.utils.Defaults;
import com.privevan.os9launcher.utils.EventLogger;
import com.privevan.os9launcher.utils.Preferences;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

public class DisplaySettingsActivity extends Activity implements OnClickListener {

    /**
     * Public preference keys; renaming one leaves values already stored under the old key unread.
     */
    public static String pageAppRowKey = "page_app_row";
    public static String pageAppColumnKey = "page_app_column";
    public static String dockAppColumnKey = "dock_app_column";
    public static String textColorKey = "text_color_value";
    public static String iconSizeKey = "icon_size";
    public static String labelSizeKey = "label_size";
    public static String effectTypeKey = "effect_type_value";
    public static String effectNewFeatureKey = "effect_new_feature";
    public static String textColorNewFeatureKey = "text_color_new_feature";

    /**
     * Palette index used when no text color has been saved, which selects the first palette entry.
     */
    public static int defaultTextColorIndex = 0;

    public static int defaultIndex = 1;

    /**
     * Effect codes as stored in preferences; showEffectType and effectTypeOptions compare against
     * these values, not against array positions.
     */
    public static int effectDefault = 0;
    public static int effectZRotate = 1;
    public static int effectScale = 2;
    public static int effectWild = 3;

    public static int effectBulldoze = 4;
    public static int effectCardstack = 5;
    public static int effectCube = 6;
    public static int effectFade = 7;
    public static int effectFlip = 8;
    public static int effectFlipX = 9;

    /**
     * Hex color strings read with Color.parseColor. The saved text color is an index into this
     * array, and the same array is passed to the picker as its labels.
     */
    public static String[] colorPalette = new String[] {
        "#ffffff",
        "#000000",
        "#723e28",
        "#fcab98",
        "#426cb6",
        "#335815",
        "#8575cd",
        "#19d1c9",
        "#fc8a03",
        "#3130c9",
        "#fc525d",
        "#491560",
        "#93da00",
        "#ffb600",
        "#100fab",
        "#00a52c",
        "#dd331c",
        "#fff000",
        "#f044a6",
    };

    TextView textSizeValue, effectTypeValue;
    ImageView textColorNewFeature, effectNewFeature;

    int pageAppRow;
    int pageAppColumn;
    int dockAppColumn;
    int textColorIndex;
    int iconSize;
    int labelSize;
    int effectType;

    TextView pageAppRowValue;
    TextView pageAppColumnValue;
    TextView dockAppColumnValue;
    View textColorView;
    TextView iconSizeValue;

    /**
     * Option values and their labels line up by position, so index 1 means value 5 and label "5".
     */
    int[] pageAppRowOptions = new int[] { 4, 5, 6 };
    String[] pageAppRowLabels = new String[] { "4", "5", "6" };
    /**
     * Also used by the dock column picker, which offers the same choice of 4 or 5.
     */
    int[] pageAppColumnOptions = new int[] { 4, 5 };
    String[] pageAppColumnLabels = new String[] { "4", "5" };

    /**
     * Labels are filled in onCreate from string resources in small, middle, big order to match
     * these values.
     */
    int[] iconSizeOptions = new int[] { Defaults.SIZE_SMALL, Defaults.SIZE_MIDDLE, Defaults.SIZE_BIG };
    String[] iconSizeLabels = new String[iconSizeOptions.length];

    int[] textColorOptions = new int[] {
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
    };

    /**
     * A value's position in this array is its picker index; onCreate sets the label for each
     * position.
     */
    int[] effectTypeOptions = new int[] {
        effectDefault, effectZRotate, effectScale, effectWild, effectBulldoze,
        effectCardstack, effectCube, effectFade, effectFlip,
    };
    String[] effectTypeLabels = new String[effectTypeOptions.length];

    /**
     * One callback object per picker, each built with this activity so it can act on the choice.
     */
    SelectionCallback textColorCallback = new TextColorSelectionCallback(this);

    SelectionCallback effectTypeCallback = new EffectTypeSelectionCallback(this);

    SelectionCallback pageAppRowCallback = new PageAppRowSelectionCallback(this);

    SelectionCallback pageAppColumnCallback = new PageAppColumnSelectionCallback(this);

    SelectionCallback dockAppColumnCallback = new DockAppColumnSelectionCallback(this);

    SelectionCallback iconSizeCallback = new IconSizeSelectionCallback(this);

    SelectionCallback labelSizeCallback = new LabelSizeSelectionCallback(this);

    /**
     * Both badge preferences default to true, so each badge shows until false is stored under its
     * key.
     */
    private void updateNewFeatureBadges() {
        if (Preferences.getBoolean(this, textColorNewFeatureKey, true)) {
            textColorNewFeature.setVisibility(View.VISIBLE);
        } else {
            textColorNewFeature.setVisibility(View.GONE);
        }
        if (Preferences.getBoolean(this, effectNewFeatureKey, true)) {
            effectNewFeature.setVisibility(View.VISIBLE);
        } else {
            effectNewFeature.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after setContentView and before onResume, because the show methods write into the
     * views looked up here.
     */
    private void bindViews() {
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.page_app_row).setOnClickListener(this);
        findViewById(R.id.page_app_column).setOnClickListener(this);
        findViewById(R.id.dock_app_column).setOnClickListener(this);
        findViewById(R.id.icon_size).setOnClickListener(this);
        findViewById(R.id.text_size).setOnClickListener(this);
        findViewById(R.id.text_color).setOnClickListener(this);
        findViewById(R.id.effect_type).setOnClickListener(this);

        pageAppRowValue = findViewById(R.id.page_app_row_value);
        pageAppColumnValue = findViewById(R.id.page_app_column_value);
        dockAppColumnValue = findViewById(R.id.dock_app_column_value);
        textColorView = findViewById(R.id.text_color_view);
        iconSizeValue = findViewById(R.id.icon_size_value);
        textSizeValue = findViewById(R.id.text_size_value);
        effectTypeValue = findViewById(R.id.effect_type_value);
        textColorNewFeature = findViewById(R.id.text_color_new_feature);
        effectNewFeature = findViewById(R.id.effct_new_feature);
    }

    /**
     * Reloads the stored row count, falling back to Defaults.PAGE_APP_ROW, and keeps it in
     * pageAppRow so the picker can start from it.
     */
    private void showPageAppRow() {
        pageAppRow = Preferences.getInt(this, pageAppRowKey, Defaults.PAGE_APP_ROW);
        pageAppRowValue.setText(String.valueOf(pageAppRow));
    }

    private void showPageAppColumn() {
        pageAppColumn = Preferences.getInt(this, pageAppColumnKey, Defaults.PAGE_APP_COLUMN);
        pageAppColumnValue.setText(String.valueOf(pageAppColumn));
    }

    private void showDockAppColumn() {
        dockAppColumn = Preferences.getInt(this, dockAppColumnKey, Defaults.DOCK_APP_COLUMN);
        dockAppColumnValue.setText(String.valueOf(dockAppColumn));
    }

    /**
     * The stored index goes straight into colorPalette, so it must lie between 0 and 18. For
     * example, index 2 paints the swatch with "#723e28".
     */
    private void showTextColor() {
        textColorIndex = Preferences.getInt(this, textColorKey, defaultTextColorIndex);
        textColorView.setBackgroundColor(Color.parseColor(colorPalette[textColorIndex]));
    }

    /**
     * Compares the stored code with each effect constant; a code that matches none leaves the
     * previous text. The code is then handed to LauncherConfig in every case, so each resume of
     * this screen reapplies the saved effect there.
     */
    private void showEffectType() {
        effectType = Preferences.getInt(this, effectTypeKey, effectDefault);
        if (effectType == effectDefault) {
            effectTypeValue.setText(R.string.effect_default);
        } else if (effectType == effectZRotate) {
            effectTypeValue.setText(R.string.effect_zrotate);
        } else if (effectType == effectScale) {
            effectTypeValue.setText(R.string.effect_scale);
        } else if (effectType == effectWild) {
            effectTypeValue.setText(R.string.effect_wild);
        } else if (effectType == effectBulldoze) {
            effectTypeValue.setText(R.string.effect_bulldoze);
        } else if (effectType == effectCardstack) {
            effectTypeValue.setText(R.string.effect_cardstack);
        } else if (effectType == effectCube) {
            effectTypeValue.setText(R.string.effect_cube);
        } else if (effectType == effectFade) {
            effectTypeValue.setText(R.string.effect_fade);
        } else if (effectType == effectFlip) {
            effectTypeValue.setText(R.string.effect_flip);
        } else if (effectType == effectFlipX) {
            effectTypeValue.setText(R.string.effect_flipx);
        }
        LauncherConfig.setEffectType(effectType);
    }

    /**
     * A stored value other than the three Defaults sizes leaves the label text unchanged.
     */
    private void showIconSize() {
        iconSize = Preferences.getInt(this, iconSizeKey, Defaults.SIZE_MIDDLE);
        if (iconSize == Defaults.SIZE_MIDDLE) {
            iconSizeValue.setText(R.string.setting_size_middle);
        } else if (iconSize == Defaults.SIZE_SMALL) {
            iconSizeValue.setText(R.string.setting_size_small);
        } else if (iconSize == Defaults.SIZE_BIG) {
            iconSizeValue.setText(R.string.setting_size_big);
        }
    }

    /**
     * Same mapping as showIconSize, but for label text size under its own key.
     */
    private void showLabelSize() {
        labelSize = Preferences.getInt(this, labelSizeKey, Defaults.SIZE_MIDDLE);
        if (labelSize == Defaults.SIZE_MIDDLE) {
            textSizeValue.setText(R.string.setting_size_middle);
        } else if (labelSize == Defaults.SIZE_SMALL) {
            textSizeValue.setText(R.string.setting_size_small);
        } else if (labelSize == Defaults.SIZE_BIG) {
            textSizeValue.setText(R.string.setting_size_big);
        }
    }

    /**
     * Finds the current row count in pageAppRowOptions and stays at 0 if it is absent; with
     * pageAppRow 6 the picker opens on index 2. The sixth argument is 0 here, as in the other
     * numeric pickers.
     */
    private void pickPageAppRow() {
        int value = 0;
        for (int i = 0; i < pageAppRowOptions.length; i++) {
            if (pageAppRow == pageAppRowOptions[i]) {
                value = i;
                break;
            }
        }
        SingleSelectActivity.show(this,
                getString(R.string.page_app_row), null, pageAppRowLabels, value, 0,
                pageAppRowCallback);
    }

    private void pickPageAppColumn() {
        int value = 0;
        for (int i = 0; i < pageAppColumnOptions.length; i++) {
            if (pageAppColumn == pageAppColumnOptions[i]) {
                value = i;
                break;
            }
        }
        SingleSelectActivity.show(this, getString(R.string.page_app_column),
                null, pageAppColumnLabels, value, 0, pageAppColumnCallback);
    }

    /**
     * Searches pageAppColumnOptions for dockAppColumn, so a dock count of 5 opens the picker on
     * index 1.
     */
    private void pickDockAppColumn() {
        int value = 0;
        for (int i = 0; i < pageAppColumnOptions.length; i++) {
            if (dockAppColumn == pageAppColumnOptions[i]) {
                value = i;
                break;
            }
        }
        SingleSelectActivity.show(this, getString(R.string.dock_app_column),
                null, pageAppColumnLabels, value, 0, dockAppColumnCallback);
    }

    /**
     * pickLabelSize uses the same lookup, since both sizes share iconSizeOptions and
     * iconSizeLabels.
     */
    private void pickIconSize() {
        int value = 0;
        for (int i = 0; i < iconSizeOptions.length; i++) {
            if (iconSize == iconSizeOptions[i]) {
                value = i;
                break;
            }
        }
        SingleSelectActivity.show(this, getString(R.string.setting_icon_size),
                null, iconSizeLabels, value, 0, iconSizeCallback);
    }

    private void pickLabelSize() {
        int value = 0;
        for (int i = 0; i < iconSizeOptions.length; i++) {
            if (labelSize == iconSizeOptions[i]) {
                value = i;
                break;
            }
        }
        SingleSelectActivity.show(this, getString(R.string.setting_label_size),
                null, iconSizeLabels, value, 0, labelSizeCallback);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.text_color) {
            // Looks up the saved color index in textColorOptions. Because those entries equal
            // their positions, the picker opens on the saved palette entry, or on 0 if none
            // matches.
            int value = 0;
            for (int i = 0; i < textColorOptions.length; i++) {
                if (textColorIndex == textColorOptions[i]) {
                    value = i;
                    break;
                }
            }
            EventLogger.logEvent("SETTING_TEXT_COLOR");
            // Unlike the numeric pickers, this call passes a subtitle, the palette strings as
            // labels, and 1 as the sixth argument; the effect picker below passes 2.
            SingleSelectActivity.show(this, getString(R.string.setting_text_color),
                    getString(R.string.launcher_settings), colorPalette, value, 1, textColorCallback);
        } else if (id == R.id.effect_type) {
            int value = 0;
            for (int i = 0; i < effectTypeOptions.length; i++) {
                if (effectType == effectTypeOptions[i]) {
                    value = i;
                    break;
                }
            }
            EventLogger.logEvent("SETTING_EFFECT_TYPE");
            SingleSelectActivity.show(this, getString(R.string.setting_effect_type),
                    getString(R.string.launcher_settings), effectTypeLabels, value, 2,
                    effectTypeCallback);
        } else if (id == R.id.page_app_row) {
            // Each numeric row logs its own event before opening its picker.
            EventLogger.logEvent("SETTING_PAGE_APP_ROW");
            pickPageAppRow();
        } else if (id == R.id.page_app_column) {
            EventLogger.logEvent("SETTING_PAGE_APP_COLUMN");
            pickPageAppColumn();
        } else if (id == R.id.dock_app_column) {
            EventLogger.logEvent("SETTING_DOCK_APP_COLUMN");
            pickDockAppColumn();
        } else if (id == R.id.icon_size) {
            EventLogger.logEvent("SETTING_ICON_SIZE");
            pickIconSize();
        } else if (id == R.id.text_size) {
            EventLogger.logEvent("SETTING_TEXT_SIZE");
            pickLabelSize();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.display_seting_layout);
        Log.d("Activity", getClass().getName());
        // Labels come from string resources at runtime, so they follow the device language; they
        // must be set before any picker opens.
        iconSizeLabels[0] = this.getString(R.string.setting_size_small);
        iconSizeLabels[1] = this.getString(R.string.setting_size_middle);
        iconSizeLabels[2] = this.getString(R.string.setting_size_big);

        // Positions follow effectTypeOptions, from 0 for the default effect through 8 for flip.
        effectTypeLabels[0] = this.getString(R.string.effect_default);
        effectTypeLabels[1] = this.getString(R.string.effect_zrotate);
        effectTypeLabels[2] = this.getString(R.string.effect_scale);
        effectTypeLabels[3] = this.getString(R.string.effect_wild);
        effectTypeLabels[4] = this.getString(R.string.effect_bulldoze);
        effectTypeLabels[5] = this.getString(R.string.effect_cardstack);
        effectTypeLabels[6] = this.getString(R.string.effect_cube);
        effectTypeLabels[7] = this.getString(R.string.effect_fade);
        effectTypeLabels[8] = this.getString(R.string.effect_flip);
        bindViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityAnalytics.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityAnalytics.onResume(this);
        // Reading every value back on each resume makes choices saved through the pickers appear
        // when the user returns to this screen.
        showPageAppRow();
        showPageAppColumn();
        showDockAppColumn();
        showTextColor();
        showIconSize();
        showLabelSize();
        showEffectType();
        updateNewFeatureBadges();
    }
}
