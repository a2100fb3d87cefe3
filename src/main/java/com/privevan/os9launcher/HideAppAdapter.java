package com.privevan.os9launcher;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.privevan.os9launcher.data.HiddenAppStore;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

/** A row for each of activity.apps: icon, label, and a check box checked while hidden. */
class HideAppAdapter extends ArrayAdapter {

    private final HideAppActivity activity;

    HideAppAdapter(HideAppActivity activity) {
        super(activity, 0, activity.apps);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = activity.inflater.inflate(R.layout.hide_app_item, parent, false);
        }
        ResolveInfo app = (ResolveInfo) getItem(position);
        PackageManager pm = activity.getPackageManager();
        ((ImageView) row.findViewById(R.id.icon)).setImageDrawable(app.loadIcon(pm));
        ((TextView) row.findViewById(R.id.label)).setText(app.loadLabel(pm));
        CheckBox check = row.findViewById(R.id.check);
        // The listener comes off while the row is bound, so binding hides or shows nothing.
        check.setOnCheckedChangeListener(null);
        check.setTag(app);
        check.setChecked(HiddenAppStore.getInstance().isHidden(app));
        check.setOnCheckedChangeListener(activity.checkedChangeListener);
        return row;
    }
}
