/*
 * Drives the message list and message details screens, checking that opening a message clears its
 * unread dot only for the account that read it. The rows helper waits for the list to fill before
 * the test indexes its children. The test reads one message, returns to the list and checks the
 * dots. It then logs in a second new account and opens a fresh list, to show the read state is
 * kept per account.
 */
package com.milatec.friendcellphone.ui.mine.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.ui.mine.message.details.MessageDetailsAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The messages list, a message's details, and its read state per user. */
public class MessageTest extends ShopTest {

    /**
     * Unwraps the RecyclerView held inside the swipe-to-load container. It then blocks until the
     * first child is a bound row that has a title view, because the list loads asynchronously and
     * getChildAt(0) could otherwise be null or unbound.
     */
    private static RecyclerView rows(Activity a) {
        RecyclerView list = ((cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView)
                a.findViewById(R.id.message_stlrview_content)).getRecyclerView();
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.message_tv_title) != null);
        return list;
    }

    @Test
    public void readingAMessageMarksItReadForThatUserOnly() {
        login(newPhone(), "secret1");
        ActivityController<MessageAty> controller = Robolectric.buildActivity(MessageAty.class).setup();
        MessageAty a = controller.get();
        View first = rows(a).getChildAt(0);
        assertEquals("618大促", text(first, R.id.message_tv_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.message_view_dot).getVisibility());

        click(first);
        // The details screen is built from the exact intent the row click started, so it shows the
        // message that row stood for.
        MessageDetailsAty details = Robolectric.buildActivity(MessageDetailsAty.class, shadowOf(a).getNextStartedActivity()).setup().get();
        View root = details.getWindow().getDecorView();
        waitFor(() -> "618大促".equals(text(root, R.id.message_details_tv_title)));
        assertEquals("6月18日全场手机满1000减50，配件满100减10。", text(root, R.id.message_details_tv_content));
        assertEquals("2020-06-10 10:00:00", text(root, R.id.message_details_tv_time));

        // Pausing and resuming the list lets it refresh. Only the first row's dot should then be
        // gone, while the second row, never opened, keeps its dot.
        controller.pause().resume();
        waitFor(() -> rows(a).getChildAt(0).findViewById(R.id.message_view_dot).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, rows(a).getChildAt(1).findViewById(R.id.message_view_dot).getVisibility());

        // A second new account logs in, and a freshly built list still shows the first message as
        // unread for it.
        login(newPhone(), "secret1");
        MessageAty other = Robolectric.buildActivity(MessageAty.class).setup().get();
        assertEquals(View.VISIBLE, rows(other).getChildAt(0).findViewById(R.id.message_view_dot).getVisibility());
    }
}
