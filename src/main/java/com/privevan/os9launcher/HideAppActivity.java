/*
 * Lets the user browse all apps or only hidden apps in a single list. Two selector buttons switch
 * hiddenMode. Each switch refills the shared apps list from LauncherConfig or HiddenAppStore and
 * posts refreshWhat to a HideAppHandler. Checkbox changes go to HideAppCheckedChangeListener. If
 * pendingRefresh is set, leaving the screen broadcasts Launcher.ACTION_HIDDEN_APPS_CHANGED.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

import com.privevan.os9launcher.data.HiddenAppStore;
import com.privevan.os9launcher.data.LauncherConfig;

public class HideAppActivity extends Activity implements OnClickListener {

    private final String tag = HideAppActivity.class.getSimpleName();

    private ListView listView;

    HideAppAdapter adapter;

    LayoutInflater inflater;

    TextView emptyText;

    /**
     * False only while updateSelectorState is changing the buttons' selected states, and true at
     * all other times.
     */
    boolean selectorSettled = true;

    private Button allButton;
    private Button hiddenButton;

    boolean hiddenMode;

    /**
     * Backing list for the adapter; it is refilled in place with clear and addAll and never
     * reassigned.
     */
    ArrayList apps = new ArrayList();

    ArrayList hiddenAppList = new ArrayList();

    /**
     * Message code posted to the handler after every reload of apps.
     */
    final int refreshWhat = 1;

    private Handler handler = new HideAppHandler(this);

    CompoundButton.OnCheckedChangeListener checkedChangeListener = new HideAppCheckedChangeListener(this);

    /**
     * Reset on every resume and checked in onPause to decide whether to broadcast.
     */
    boolean pendingRefresh;

    private void initViews() {
        inflater = LayoutInflater.from(this);
        listView = findViewById(R.id.list);
        adapter = new HideAppAdapter(this);
        listView.setAdapter(adapter);
        listView.setDividerHeight(1);
        emptyText = findViewById(R.id.empty_text);

        allButton = findViewById(R.id.selector_all);
        allButton.setOnClickListener(this);

        hiddenButton = findViewById(R.id.selector_hidden);
        hiddenButton.setOnClickListener(this);

        findViewById(R.id.back_btn).setOnClickListener(this);
        // The screen starts on the all-apps view, matching hiddenMode's default of false.
        loadAllApps();
    }

    private void showAll() {
        hiddenMode = false;
        // Only the all-apps view hides the empty text here; showHidden leaves its visibility as it
        // is.
        emptyText.setVisibility(View.GONE);

        loadAllApps();
        updateSelectorState();
    }

    private void showHidden() {
        hiddenMode = true;
        loadHiddenApps();
        updateSelectorState();
    }

    /**
     * Leaves exactly one of the two buttons selected, with selectorSettled false while the states
     * change.
     */
    private void updateSelectorState() {
        selectorSettled = false;

        if (hiddenMode) {
            allButton.setSelected(false);
            hiddenButton.setSelected(true);
        } else {
            allButton.setSelected(true);
            hiddenButton.setSelected(false);
        }

        selectorSettled = true;
    }

    /**
     * Clearing before addAll makes the list a copy of the source instead of adding to the previous
     * view's items.
     */
    private void loadAllApps() {
        apps.clear();
        apps.addAll(LauncherConfig.getInstance().getAllApps());
        handler.sendEmptyMessage(refreshWhat);
    }

    final void loadHiddenApps() {
        apps.clear();
        apps.addAll(HiddenAppStore.getInstance().getHiddenApps());
        // Calls getHiddenApps a second time only to log the count.
        Log.e("click", "HiddenApps()=" + HiddenAppStore.getInstance().getHiddenApps().size());

        handler.sendEmptyMessage(refreshWhat);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.selector_all) {
            showAll();
        } else if (id == R.id.selector_hidden) {
            showHidden();
        }
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hide_app_layout);
        Log.d("Activity", getClass().getName());

        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityAnalytics.onPause(this);
        // Broadcasts only if pendingRefresh was set since the last resume.
        if (pendingRefresh) {
            sendBroadcast(new Intent(Launcher.ACTION_HIDDEN_APPS_CHANGED));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityAnalytics.onResume(this);
        pendingRefresh = false;
        // Re-syncs the buttons to hiddenMode and redraws the list, without reloading the apps.
        updateSelectorState();
        adapter.notifyDataSetChanged();
    }

}
