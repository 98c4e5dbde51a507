/*
 * Runs the search screen through one scenario. Hot keywords load from the server, an empty keyword
 * is refused, and a search opens the results screen with the keyword as both the title and
 * keywords extras. The history then grows on return, ignores repeats, and survives a new activity
 * until it is cleared. history walks the laid-out children of the inner list and keeps only rows
 * that hold a history text. back stands in for returning by pausing and resuming the same
 * controller, then draining the main looper. The Config qualifier fixes the screen size, which
 * decides how many rows are laid out and thus seen by these child-based helpers.
 */
package com.milatec.friendcellphone.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.ui.hot_sell.HotSellAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Hot keywords from the server, the history kept on the phone, the empty keyword check and the results. */
@Config(qualifiers = "w400dp-h800dp")
public class SearchTest extends ShopTest {

    /** The history rows shown. */
    private static List<TextView> history(SearchAty a) {
        RecyclerView list = ((SwipeToLoadRecyclerView) a.findViewById(R.id.search_stlrview_content)).getRecyclerView();
        List<TextView> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.search_tv_history);
            // Rows of other types lack this view and are skipped, so the result holds history
            // entries only.
            if (row != null) out.add(row);
        }
        return out;
    }

    private static List<String> historyTexts(SearchAty a) {
        List<String> out = new ArrayList<>();
        for (TextView row : history(a)) out.add(row.getText().toString());
        return out;
    }

    /** Returns to the search screen from the results. */
    private static void back(ActivityController<SearchAty> c) {
        // The resume is expected to reread the stored history; idling the main looper runs any
        // work it posted before the rows are read.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the screen that was opened: the goods list of the keyword. */
    private static Intent assertResults(SearchAty a, String keyword) {
        // Returns the consumed intent so the caller can build the results screen from it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HotSellAty.class.getName(), next.getComponent().getClassName());
        assertEquals(keyword, next.getStringExtra("title"));
        assertEquals(keyword, next.getStringExtra("keywords"));
        return next;
    }

    @Test
    public void searchOpensTheResultsAndKeepsTheHistory() {
        ActivityController<SearchAty> c = Robolectric.buildActivity(SearchAty.class).setup();
        SearchAty a = c.get();
        View content = a.findViewById(R.id.search_stlrview_content);
        // The hot keywords arrive from the server after setup, so the test waits for all six
        // before going on.
        waitFor(() -> shownTexts(content).containsAll(List.of("华为", "iPhone", "小米", "充电器", "手机壳", "二手")));
        assertTrue(a.findViewById(R.id.search_tv_no_history).isShown());

        click(a.findViewById(R.id.search_fbtn_search));
        // An empty keyword only shows the input-keyword toast, and assertNull confirms that no
        // screen was started.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.input_keyword), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.search_edt_search)).setText("华为");
        click(a.findViewById(R.id.search_fbtn_search));
        Intent results = assertResults(a, "华为");
        HotSellAty r = Robolectric.buildActivity(HotSellAty.class, results).setup().get();
        View goods = r.findViewById(R.id.hot_sell_tv_content);
        List<String> huawei = List.of("华为 Mate 30 5G 全网通", "华为 P40 5G 8GB+128GB", "二手 华为 P30 9成新", "华为 MatePad 10.4英寸平板");
        // The results are filtered by keyword: every Huawei goods, including the tablet, is shown,
        // while a Xiaomi phone is not.
        waitFor(() -> shownTexts(goods).containsAll(huawei));
        assertFalse(shownTexts(goods).contains("小米 10 5G 骁龙865"));

        // Back on the search screen: a hot keyword, then a history row, which is not added twice.
        back(c);
        // One search leaves exactly one history entry.
        assertEquals(List.of("华为"), historyTexts(a));
        clickText(a.findViewById(R.id.search_tflay_hot), "小米");
        assertResults(a, "小米");
        back(c);
        // Searching again from history row 0 neither adds a row nor moves that keyword, so the
        // order stays as first searched.
        click(history(a).get(0));
        assertResults(a, "华为");
        back(c);
        assertEquals(List.of("华为", "小米"), historyTexts(a));

        // The history stays on the phone; clearing it empties it.
        SearchAty again = Robolectric.buildActivity(SearchAty.class).setup().get();
        // A newly built activity reads the same two entries, so the history outlives the activity.
        assertEquals(List.of("华为", "小米"), historyTexts(again));
        click(again.findViewById(R.id.search_tv_delete_history));
        assertEquals(List.of(), historyTexts(again));
        assertTrue(again.findViewById(R.id.search_tv_no_history).isShown());
        // A third fresh activity finds no entries, so clearing also removes the stored copy.
        assertEquals(List.of(), historyTexts(Robolectric.buildActivity(SearchAty.class).setup().get()));
    }
}
