/*
 * Drives the feedback screen under Robolectric against a local FeedbackServer. The first test
 * seeds the server with a developer reply, then checks three things: the thread loads into the
 * list, blank text is refused with a toast, and a sent reply appears both on screen and on the
 * server. The second test starts no server, so every request fails. The helpers share the activity
 * and list fields, so open() must run before send() or row().
 */
package com.privevan.os9launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import feedback.FeedbackServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xd.LG.V30.LGG6.LGV30.theme.launcherv.R;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    /**
     * Null unless a test started a server; stopServer() then stops it so the port is free again.
     */
    private FeedbackServer server;
    private FeedBackActivity activity;
    private ListView list;

    private void open() {
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        list = activity.findViewById(R.id.fb_reply_list);
    }

    private EditText field() {
        return activity.findViewById(R.id.fb_send_content);
    }

    private void send(String text) {
        field().setText(text);
        activity.findViewById(R.id.fb_send_btn).performClick();
    }

    /**
     * Reads one text view inside the row at position; the list has child views only after
     * populateItems() has laid them out.
     */
    private String row(int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void threadLoadsFromTheServerAndASentReplyJoinsItButBlankTextIsNotSent() throws Exception {
        server = new FeedbackServer(18089);
        // A developer's answer, posted by hand as the README shows.
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:18089/feedback").openConnection();
        post.setDoOutput(true);
        // Plus signs are URL-encoded spaces, so the list shows "Fixed in 2.1".
        post.getOutputStream().write("developer Fixed+in+2.1".getBytes("UTF-8"));
        // Reading the response code sends the request; the server answers 200 only for a
        // well-formed line.
        assertEquals(200, post.getResponseCode());

        open();
        Background.await(() -> list.getCount() == 1);
        send("   ");
        assertEquals("Type a message first", ShadowToast.getTextOfLatestToast());
        send("Thanks & bye");
        Background.await(() -> list.getCount() == 2);
        shadowOf(list).populateItems();
        assertEquals(Arrays.asList("Developer", "Fixed in 2.1", "Me", "Thanks & bye"),
                Arrays.asList(row(0, android.R.id.text1), row(0, android.R.id.text2),
                        row(1, android.R.id.text1), row(1, android.R.id.text2)));
        assertEquals("", field().getText().toString());
        // The server keeps each line URL-encoded, so the ampersand is stored as %26.
        assertEquals(Arrays.asList("developer Fixed+in+2.1", "user Thanks+%26+bye"), server.thread());
        // The only toast is the blank-text warning, since loading and sending both succeeded.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void anUnreachableServerShowsAToastAndKeepsTheText() throws Exception {
        open();
        // With no server, the initial load already fails and shows the first toast.
        Background.await(() -> ShadowToast.shownToastCount() == 1);
        send("Hello");
        Background.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Feedback server not reached", ShadowToast.getTextOfLatestToast());
        assertEquals("Hello", field().getText().toString());
        assertEquals(0, list.getCount());
    }
}
