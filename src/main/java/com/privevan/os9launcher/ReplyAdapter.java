/*
 * Feedback list adapter built on the system two-line row. ArrayAdapter's own getView supplies or
 * recycles the row and fills text1.
 */
package com.privevan.os9launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

/** A row for each of activity.replies: the user or the developer, above the text. */
class ReplyAdapter extends ArrayAdapter {

    ReplyAdapter(FeedBackActivity activity) {
        super(activity, android.R.layout.simple_list_item_2, android.R.id.text1, activity.replies);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row's text1 is then overwritten with who wrote the reply, and text2 gets the reply
        // text.
        View row = super.getView(position, convertView, parent);
        Reply reply = (Reply) getItem(position);
        ((TextView) row.findViewById(android.R.id.text1))
                .setText(reply.fromDeveloper ? R.string.feedback_developer : R.string.feedback_me);
        ((TextView) row.findViewById(android.R.id.text2)).setText(reply.content);
        return row;
    }
}
