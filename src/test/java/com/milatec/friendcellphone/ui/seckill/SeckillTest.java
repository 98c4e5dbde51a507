/*
 * Covers flash-sale sessions both as the seckill tab of the home page and as SeckillAty opened for
 * a given day, and supplies view helpers that other tests import. The helpers unwrap swipe-to-load
 * lists to their inner RecyclerView, scroll rows into existence, wait for a showing popup, reach a
 * home tab's content list, and poll started intents until one of a wanted class appears. The tests
 * follow a purchase at the session price through the details, spec popup, confirm and pay screens.
 * They also cover the load indicator at the end of the home list, booking in a session not yet
 * started, and the refusals of a second booking and of buying beyond the session stock.
 */
package com.milatec.friendcellphone.ui.seckill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.ui.aty_details.AtyDetailsAty;
import com.milatec.friendcellphone.ui.order.ConfirmOrderAty;
import com.milatec.friendcellphone.ui.order.Orders;
import com.milatec.friendcellphone.ui.pay.PayAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

/** Seckill sessions (home tab and SeckillAty), booking in a session not yet started, buying in the running one. */
public class SeckillTest extends ShopTest {

    /**
     * The cable is the goods traced across sessions: it is listed on both today's and tomorrow's
     * screens, and its price differs between tomorrow's sessions.
     */
    static final String CABLE = "Type-C 快充数据线";

    /** The inner list of a RecyclerView or SwipeToLoadRecyclerView id. */
    public static RecyclerView list(View root, int id) {
        View v = root.findViewById(id);
        // A view of any other type makes the cast throw, so the id must name one of these two
        // kinds.
        return v instanceof RecyclerView ? (RecyclerView) v : ((SwipeToLoadRecyclerView) v).getRecyclerView();
    }

    public static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    /** The row view at an adapter position, scrolled into view. */
    public static View row(RecyclerView rv, int position) {
        // Off-screen positions have no holder, so the list is scrolled first and then polled until
        // layout creates one.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The goods row (after the header) whose name is the given one. */
    static View goodsRow(RecyclerView rv, String name) {
        // Starts at 1 because position 0 is the header; each row call scrolls, so the list is left
        // scrolled to the match.
        for (int i = 1; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            if (name.equals(text(r, R.id.seckill_tv_name))) return r;
        }
        throw new AssertionError("no row " + name);
    }

    /** The popup shown last, once it shows. */
    public static View popup() {
        // Requires the popup to be showing as well as present, since the latest popup may be an
        // earlier one that was dismissed.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView();
    }

    /** The start screen with the home page's tab picked (1 seckill, 2 group, 4 insurance). */
    public static MainAty homeTab(int tab) {
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        RecyclerView tabs = list(main, R.id.index_root_recview_navigation);
        // The navigation must hold all five entries before a tab is clicked, or row() would wait
        // for a position that may never appear.
        waitFor(() -> tabs.getAdapter().getItemCount() == 5);
        click(row(tabs, tab));
        return main;
    }

    /** The list of the home tab's page that holds the view with the given id, once that view shows. */
    public static RecyclerView homeList(Activity a, int inside) {
        waitFor(() -> a.findViewById(inside) != null);
        // The loop below climbs parents up to the home page root, so the content list is looked up
        // inside the page that holds this view.
        View v = a.findViewById(inside);
        while (v.getId() != R.id.index_fralay_root) v = (View) v.getParent();
        return list(v, R.id.index_stlrvew_content);
    }

    static SeckillAty open(LocalDate day) {
        // The day is sent as LocalDate.toString text, the ISO year-month-day form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeckillAty.class).putExtra(SeckillAty.PARAM_DAY, day.toString());
        SeckillAty a = Robolectric.buildActivity(SeckillAty.class, intent).setup().get();
        // More than one item means at least one goods row beyond the header.
        waitFor(() -> list(a, R.id.seckill_swtlrview_content).getAdapter().getItemCount() > 1);
        return a;
    }

    /** Builds the next started activity of the type, passing over others started before it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-slot array lets the lambda record the match, since a lambda cannot assign a local
        // variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            // Each poll consumes one intent and drops it if it does not match, so an earlier start
            // of another type is lost to later calls.
            if (i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    @Test
    public void buyThroughTheSpecPopupAtTheSessionPrice() {
        // The default address lets the confirm screen submit without asking for one.
        String mId = login(newPhone(), "secret1");
        Orders.address(mId, "张三", true);
        MainAty a = homeTab(1);
        RecyclerView goods = homeList(a, R.id.seckill_mrview_times);
        waitFor(() -> goods.getAdapter().getItemCount() > 1);
        // On today's tab the first session is the running one, so its status and the hint show the
        // still-running texts.
        assertEquals("抢购中", text(row(list(a, R.id.seckill_mrview_times), 0), R.id.seckill_tv_status));
        assertEquals(a.getString(R.string.has_still_time_to_go), text(a, R.id.seckill_tv_time_activity_hint));
        View cable = goodsRow(goods, CABLE);
        String price = text(cable, R.id.seckill_tv_price);
        // The bar's progress is the sold count, and the label must show the same number.
        int sold = ((ProgressBar) cable.findViewById(R.id.seckill_probar_restriction)).getProgress();
        assertEquals("已抢" + sold + "件", text(cable, R.id.seckill_tv_restriction));
        assertEquals(a.getString(R.string.to_snap_up), text(cable, R.id.seckill_btn_rob));

        click(cable);
        AtyDetailsAty d = next(a, AtyDetailsAty.class);
        waitFor(() -> CABLE.equals(text(d, R.id.aty_details_tv_name)));
        assertEquals(price, text(d, R.id.aty_details_tv_price));
        click(d.findViewById(R.id.aty_details_btn_order));
        View spec = popup();
        // The spec popup must show the session price behind the currency sign, the same price as
        // the list row.
        waitFor(() -> ("¥" + price).equals(text(spec, R.id.specification_tv_price)));
        // One add takes the quantity from 1 to 2, which the total below relies on: a price of 9.90
        // gives ¥19.80.
        click(spec.findViewById(R.id.specification_tv_add));
        click(spec.findViewById(R.id.specification_tv_confirm));

        ConfirmOrderAty c = next(d, ConfirmOrderAty.class);
        BigDecimal total = new BigDecimal(price).multiply(new BigDecimal(2));
        waitFor(() -> ("¥" + total).equals(text(c, R.id.confirm_order_tv_aggregate)));
        click(c.findViewById(R.id.confirm_order_fbtn_pay));
        // Reaching PayAty means the order was submitted, so the server must now hold exactly one
        // order whose first line has the session price and quantity 2.
        next(c, PayAty.class);
        List<Order> orders = server.ordersOf(mId);
        assertEquals(1, orders.size());
        // compareTo is used so that prices differing only in scale, such as 9.9 and 9.90, still
        // match.
        assertEquals(0, new BigDecimal(price).compareTo(orders.get(0).lines.get(0).price));
        assertEquals(2, orders.get(0).lines.get(0).quantity);

        // Reopening today's sessions must show the sold count grown by the two units bought.
        View again = goodsRow(list(open(server.today()), R.id.seckill_swtlrview_content), CABLE);
        assertEquals("已抢" + (sold + 2) + "件", text(again, R.id.seckill_tv_restriction));
    }

    @Test
    public void theHomeSessionListEndsItsLoadAfterTheLastPage() {
        login(newPhone(), "secret1");
        MainAty a = homeTab(1);
        RecyclerView goods = homeList(a, R.id.seckill_mrview_times);
        waitFor(() -> goods.getAdapter().getItemCount() > 1);
        // Scrolling far past the end starts the next-page load, and the load text must show while
        // that answer is pending.
        goods.scrollBy(0, 100_000);
        View root = (View) goods.getParent();
        assertTrue(shownTexts(root).contains("正在加载…"));
        // Once the pending answers are delivered the load text must be gone, because the last page
        // has been reached.
        waitForAnswers();
        assertFalse(shownTexts(root).contains("正在加载…"));
    }

    @Test
    public void tomorrowsSessionsAreBookedOnceWithTheHint() {
        login(newPhone(), "secret1");
        // Tomorrow has four sessions, the first at midnight and all not yet started, so the hint
        // shows the time-to-start text.
        SeckillAty a = open(server.today().plusDays(1));
        RecyclerView times = list(a, R.id.seckill_mrview_times);
        assertEquals(4, times.getAdapter().getItemCount());
        assertEquals("00:00", text(row(times, 0), R.id.seckill_tv_time));
        assertEquals("即将开始", text(row(times, 3), R.id.seckill_tv_status));
        assertEquals(a.getString(R.string.there_is_still_time_to_start_the_activity), text(a, R.id.seckill_tv_time_activity_hint));
        RecyclerView goods = list(a, R.id.seckill_swtlrview_content);
        String first = text(goodsRow(goods, CABLE), R.id.seckill_tv_price);
        // Picking session 1 reloads the goods, and a change in the cable's price signals that the
        // new session's list has arrived.
        click(row(times, 1).findViewById(R.id.seckill_linlay_item));
        waitFor(() -> !first.equals(text(goodsRow(goods, CABLE), R.id.seckill_tv_price)));
        String second = text(goodsRow(goods, CABLE), R.id.seckill_tv_price);

        // Row 1 is the first goods row after the header.
        View booked = row(goods, 1);
        TextView button = booked.findViewById(R.id.seckill_btn_rob);
        // Before a session starts the button offers booking; clicking it shows the success hint in
        // a popup while the button stays unselected.
        assertEquals(a.getString(R.string.order), button.getText().toString());
        click(button);
        assertEquals("预约成功，活动开始前将提醒您", text(popup(), R.id.seckill_v_hint));
        assertFalse(button.isSelected());

        click(goodsRow(goods, CABLE));
        AtyDetailsAty d = next(a, AtyDetailsAty.class);
        waitFor(() -> a.getString(R.string.promptly_subscribe).equals(text(d, R.id.aty_details_btn_order)));
        // The earlier hint popup is dismissed so that popup() waits for the new one instead of
        // returning the old one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        click(d.findViewById(R.id.aty_details_btn_order));
        assertEquals("预约成功，活动开始前将提醒您", text(popup(), R.id.seckill_v_hint));

        // A fresh screen on session 1 reloads from the server, and its booked goods still show
        // unselected buttons.
        SeckillAty b = open(server.today().plusDays(1));
        click(row(list(b, R.id.seckill_mrview_times), 1).findViewById(R.id.seckill_linlay_item));
        waitFor(() -> second.equals(text(goodsRow(list(b, R.id.seckill_swtlrview_content), CABLE), R.id.seckill_tv_price)));
        assertFalse(row(list(b, R.id.seckill_swtlrview_content), 1).findViewById(R.id.seckill_btn_rob).isSelected());
        assertFalse(goodsRow(list(b, R.id.seckill_swtlrview_content), CABLE).findViewById(R.id.seckill_btn_rob).isSelected());
    }

    @Test
    public void bookingTwiceAndBuyingBeyondTheSessionStockAreRefused() {
        String mId = login(newPhone(), "secret1");
        Orders.address(mId, "张三", true);
        // Both screens are built before any booking, so stale still offers booking and its click
        // is refused by the server's duplicate check.
        SeckillAty stale = open(server.today().plusDays(1));
        SeckillAty a = open(server.today().plusDays(1));
        click(row(list(a, R.id.seckill_swtlrview_content), 1).findViewById(R.id.seckill_btn_rob));
        popup();
        click(row(list(stale, R.id.seckill_swtlrview_content), 1).findViewById(R.id.seckill_btn_rob));
        waitFor(() -> "您已预约过该商品".equals(ShadowToast.getTextOfLatestToast()));

        SeckillAty now = open(server.today());
        View first = row(list(now, R.id.seckill_swtlrview_content), 1);
        ProgressBar bar = first.findViewById(R.id.seckill_probar_restriction);
        // left is the stock not yet sold, max minus progress: a max of 20 with 15 sold leaves 5.
        int left = bar.getMax() - bar.getProgress();
        click(first.findViewById(R.id.seckill_btn_rob));
        AtyDetailsAty d = next(now, AtyDetailsAty.class);
        // "--" is the name shown until the details have loaded.
        waitFor(() -> !"--".equals(text(d, R.id.aty_details_tv_name)));
        click(d.findViewById(R.id.aty_details_btn_order));
        // peek waits without consuming the intent, so next() can still find it.
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        ConfirmOrderAty c = next(d, ConfirmOrderAty.class);
        android.view.ViewGroup lines = c.findViewById(R.id.confirm_order_llview_commodity);
        waitFor(() -> lines.getChildCount() > 0);
        // The quantity starts at 1, and the adds go up to left + 1: with left 5 that is five
        // clicks. Each count up to left must be shown, while the final add asks for one more than
        // the stock, is refused with the stock toast, and closes the confirm screen without an
        // order.
        for (int n = 2; n <= left + 1; n++) {
            click(lines.getChildAt(0).findViewById(R.id.edit_commodity_tv_add));
            String want = "" + n;
            if (n <= left) waitFor(() -> want.equals(text(lines.getChildAt(0), R.id.edit_commodity_tv_number)));
        }
        waitFor(() -> "秒杀库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(c.isFinishing());
        assertTrue(server.ordersOf(mId).isEmpty());
    }
}
