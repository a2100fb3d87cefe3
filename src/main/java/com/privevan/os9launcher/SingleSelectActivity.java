/*
 * A general one-choice picker screen. A caller uses show, which stores the callback in the static
 * field and puts the title, back-button text, labels, preselected index and display type in the
 * Intent. onCreate builds a single-choice list from those extras and checks the preselected row.
 * Tapping a row reports its position to the stored callback and closes the screen; the back button
 * closes it with nothing reported. Because the field is static, only the callback from the most
 * recent show is kept.
 */
package com.privevan.os9launcher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

/** Picker: a row for each label, the current one marked; a tap goes to the callback. */
public class SingleSelectActivity extends Activity implements OnClickListener, OnItemClickListener {

    /** The open picker's callback, which an Intent can't carry. */
    static SelectionCallback callback;

    /**
     * The callback is static, so a later show replaces it even for a picker that is still open.
     */
    public static void show(Activity activity, String title, String subtitle, String[] labels,
            int selected, int type, SelectionCallback selectionCallback) {
        callback = selectionCallback;
        Intent intent = new Intent(activity, SingleSelectActivity.class);
        intent.putExtra("title", title).putExtra("subtitle", subtitle).putExtra("labels", labels);
        intent.putExtra("selected", selected).putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before setContentView; calling it later makes the framework throw.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.single_select_layout);
        Log.d("Activity", getClass().getName());

        Intent intent = getIntent();
        TextView back = findViewById(R.id.back_btn);
        // Without a subtitle the button keeps its plain "Back".
        String subtitle = intent.getStringExtra("subtitle");
        if (subtitle != null) {
            back.setText(subtitle);
        }
        back.setOnClickListener(this);
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("title"));

        String[] labels = intent.getStringArrayExtra("labels");
        // Type 1: the labels are colours ("#rrggbb"), each shown in its colour.
        boolean colors = intent.getIntExtra("type", 0) == 1;
        // Each row is the label itself, or for type 1 a span such as "███ #426cb6" whose first
        // three characters, the blocks, take the parsed colour.
        CharSequence[] rows = new CharSequence[labels.length];
        for (int i = 0; i < labels.length; i++) {
            rows[i] = labels[i];
            if (colors) {
                SpannableString swatch = new SpannableString("\u2588\u2588\u2588 " + labels[i]);
                // Color.parseColor throws IllegalArgumentException on a label it cannot parse, so
                // type 1 works only with colour strings.
                swatch.setSpan(new ForegroundColorSpan(Color.parseColor(labels[i])), 0, 3, 0);
                rows[i] = swatch;
            }
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<CharSequence>(this, android.R.layout.simple_list_item_single_choice, rows));
        // Checks the preselected row; when the extra is missing, row 0 is checked.
        list.setItemChecked(intent.getIntExtra("selected", 0), true);
        list.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        callback.onSelected(position);
        finish();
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
    }
}
