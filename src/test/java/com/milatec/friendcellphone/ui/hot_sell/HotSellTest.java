/*
 * Tests the goods list of category 手机 (goods_cate_id 1): its opening order, the sales and
 * evaluation tabs, the price options in the synthesize popup, and the filter drawer with an
 * attribute value and a price range. Each check compares the names of the attached rows, in order,
 * against an expected list for the same five goods. names reads only attached children, and the
 * fixed 400×800 dp screen is the one under which open sees all five at once. Drawer moves are
 * driven by frames, which advances the looper and draws the window.
 */
package com.milatec.friendcellphone.ui.hot_sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.hot_sell.fgt.style.StyleAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The goods list of a category with its four sort tabs and the filter drawer. */
@Config(qualifiers = "w400dp-h800dp")
public class HotSellTest extends ShopTest {

    /**
     * These are the five goods of category 1, written as their rows show them.
     */
    private static final String MATE30 = "华为 Mate 30 5G 全网通", P40 = "华为 P40 5G 8GB+128GB", IPHONE11 = "苹果 iPhone 11 64GB",
            MI10 = "小米 10 5G 骁龙865", RENO3 = "OPPO Reno3 视频双防抖";

    /** HotSellAty as a tap on the category 手机 opens it. */
    private static HotSellAty open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotSellAty.class)
                .putExtra("title", "手机").putExtra("goods_cate_id", "1");
        HotSellAty a = Robolectric.buildActivity(HotSellAty.class, intent).setup().get();
        // Waiting for five names ensures the first page is laid out before any tab is tapped.
        waitFor(() -> names(a).size() == 5);
        return a;
    }

    /** The goods names of the list's rows. */
    private static List<String> names(HotSellAty a) {
        RecyclerView list = ((SwipeToLoadRecyclerView) a.findViewById(R.id.hot_sell_tv_content)).getRecyclerView();
        List<String> out = new ArrayList<>();
        // A hidden list yields no names, so an empty result can also mean the list was swapped for
        // the empty view.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.commodity_tv_name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    private static void sortBy(HotSellAty a, String tab, List<String> expected) {
        clickText(a.findViewById(R.id.hot_sell_tv_sort), tab);
        waitFor(() -> names(a).equals(expected));
    }

    private static void synthesize(HotSellAty a, String option, List<String> expected) {
        // The tab's arrow turns back after the popup has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the tab's arrow turns back after the popup closed
        click(a.findViewById(R.id.hot_sell_tv_sort0));
        // The latest popup window that the application shadow recorded is the one this tap just
        // opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        clickText(popup.getContentView(), option);
        // Choosing an option closes the popup at once, before the list reloads.
        assertTrue(!popup.isShowing());
        waitFor(() -> names(a).equals(expected));
    }

    @Test
    public void sortsBySalesEvaluationAndPrice() {
        HotSellAty a = open();
        assertEquals("手机", a.getTitle().toString());
        assertEquals(List.of(MATE30, P40, IPHONE11, MI10, RENO3), names(a));
        sortBy(a, "销量", List.of(IPHONE11, MI10, P40, MATE30, RENO3));
        sortBy(a, "评价", List.of(MATE30, IPHONE11, P40, MI10, RENO3));
        synthesize(a, "价格从低到高", List.of(RENO3, MATE30, MI10, P40, IPHONE11));
        synthesize(a, "价格从高到低", List.of(IPHONE11, P40, MATE30, MI10, RENO3));
        // 综合排序 brings back the order the screen opened with.
        synthesize(a, "综合排序", List.of(MATE30, P40, IPHONE11, MI10, RENO3));

        clickText(a.findViewById(R.id.hot_sell_tv_content), P40);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommodityDetailsAty.class.getName(), next.getComponent().getClassName());
        // Tapping P40's row starts the details screen with goods_id 2.
        assertEquals("2", next.getStringExtra("goods_id"));
    }

    @Test
    public void filterDrawerNarrowsByAttributeValuesAndPriceRange() {
        HotSellAty a = open();
        View panel = a.findViewById(R.id.hot_sell_tv_filtrate);
        openFilter(a);
        // The attributes are those of the goods of the first row's category (华为).
        waitFor(() -> shownTexts(panel).containsAll(List.of("颜色", "版本")));

        clickText(panel, "版本");
        // Tapping 版本 starts StyleAty for a result. The test builds StyleAty from that intent and
        // later hands its result back.
        ShadowActivity.IntentForResult style = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(StyleAty.class.getName(), style.intent.getComponent().getClassName());
        StyleAty s = Robolectric.buildActivity(StyleAty.class, style.intent).setup().get();
        assertEquals("版本", s.getTitle().toString());
        clickText(s.findViewById(R.id.style_rv_content), "8GB+256GB");
        click(s.findViewById(R.id.style_tv_confirm));
        shadowOf(a).receiveResult(style.intent, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        // Idling lets the panel show the returned value before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTexts(panel).contains("8GB+256GB"));
        ((EditText) a.findViewById(R.id.sell_filtrate_edt_max_price)).setText("4500");
        // The chosen 8GB+256GB, a minimum of 3000 and the maximum of 4500 typed above leave only
        // MATE30.
        filterBy(a, "3000", List.of(MATE30));

        // Reset clears the values and prices; then a lowest price alone, and one that nothing reaches.
        openFilter(a);
        // After reset the 8GB+256GB value is gone from the panel.
        click(a.findViewById(R.id.sell_filtrate_fbtn_clear));
        assertTrue(!shownTexts(panel).contains("8GB+256GB"));
        // With the values cleared, a minimum of 4000 keeps P40 and IPHONE11.
        filterBy(a, "4000", List.of(P40, IPHONE11));
        openFilter(a);
        // Nothing reaches a minimum of 6000, so the empty view must show.
        filterBy(a, "6000", List.of());
        assertTrue(a.findViewById(R.id.hot_sell_tv_null).isShown());
    }

    /** The frames the screen draws while the drawer slides (DrawerLayout moves it as it draws). */
    private static void frames(Activity a) {
        // Forty steps of 20 ms advance 800 ms of looper time, with a draw after each step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            a.getWindow().getDecorView().draw(new Canvas());
        }
    }

    private static void openFilter(HotSellAty a) {
        clickText(a.findViewById(R.id.hot_sell_tv_sort), "筛选");
        frames(a);
        // The drawer must be open on the right side before the panel is used.
        assertTrue(((DrawerLayout) a.findViewById(R.id.hot_sell_dlay_menu)).isDrawerOpen(Gravity.RIGHT));
    }

    /** Types the lowest price and confirms: the drawer closes and the list reloads. */
    private static void filterBy(HotSellAty a, String priceMin, List<String> expected) {
        ((EditText) a.findViewById(R.id.sell_filtrate_edt_min_price)).setText(priceMin);
        click(a.findViewById(R.id.sell_filtrate_fbtn_confirm));
        frames(a);
        assertTrue(!((DrawerLayout) a.findViewById(R.id.hot_sell_dlay_menu)).isDrawerOpen(Gravity.RIGHT));
        // An empty expectation waits for the empty view. An empty names list would also occur
        // whenever the list is hidden, so it is not used as the signal.
        waitFor(() -> expected.isEmpty() ? a.findViewById(R.id.hot_sell_tv_null).isShown() : names(a).equals(expected));
    }
}
