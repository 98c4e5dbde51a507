/*
 * Drives the my-orders list and the order details screen in Robolectric against the test server.
 * Orders are set up through the server's own endpoints via Orders, and each step checks both the
 * screen and the server's order, stock or coupon state. The first test places one unpaid order and
 * one paid-then-shipped order, then walks the status selectors (the classify views): the all list
 * shows both, the unpaid one offers pay and cancel, the shipped one offers logistics and confirm
 * receipt, and the all list finally deletes the closed order. The second test submits a coupon
 * order with a remark, cancels and deletes it from details, and follows a shipped order into its
 * logistics records.
 */
package com.milatec.friendcellphone.ui.order.my_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.server.Account;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.ui.order.Orders;
import com.milatec.friendcellphone.ui.order.logistics_details.LogisticsDetailsAty;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.ui.pay.PayAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders by status, their details, cancel, pay again, confirm receipt, delete and logistics. */
@Config(qualifiers = "w400dp-h2000dp")
public class MyOrderTest extends ShopTest {

    /**
     * Unwraps the inner RecyclerView of the SwipeToLoadRecyclerView with this id, because rows and
     * their child views are read from that inner list.
     */
    private static RecyclerView rows(Activity a, int id) {
        return ((SwipeToLoadRecyclerView) a.findViewById(id)).getRecyclerView();
    }

    /** The list's rows are the orders with these statuses, in order. */
    private static boolean shows(RecyclerView rows, String... statuses) {
        // The row count must match exactly, so an extra row or a row still missing makes shows
        // false instead of passing on a prefix.
        if (rows.getChildCount() != statuses.length) return false;
        for (int i = 0; i < statuses.length; i++) {
            // Compares each row's status text by position. Here the newest order comes first: the
            // shipped order, placed second, is row 0 in the all list.
            if (!statuses[i].equals(text(rows.getChildAt(i), R.id.my_order_tv_status))) return false;
        }
        return true;
    }

    private static void confirmDialog() {
        // The cast assumes the latest dialog is an AlertDialog, such as the confirmation that
        // receipt and refund actions raise.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static String started(Activity a, Class<?> type) {
        // Each call takes one intent from the started-activity queue, so calls must follow the
        // clicks in the same order they happened.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next.getStringExtra("order_id");
    }

    @Test
    public void ordersByStatusPayCancelConfirmReceiptAndDelete() {
        String mId = login(newPhone(), "secret1");
        // Goods 8 stays unpaid and goods 10 is paid and shipped, so the lists hold one order in
        // each of two statuses.
        String unpaid = Orders.order(mId, "8", 1, "");
        String shipped = Orders.paid(server, mId, "10", 2, "").orderId;
        server.shipOrder(shipped);
        // Stock is read after both orders exist, so the later check of stock + 1 isolates the unit
        // that cancelling the unpaid order returns.
        int stock = server.stock("8", "");

        // What MineFgt's "all orders" opens.
        MyOrderAty a = Robolectric.buildActivity(MyOrderAty.class, new Intent().putExtra("status", "-1")).setup().get();
        RecyclerView rows = rows(a, R.id.my_order_stlrview_content);
        waitForAnswers();   // the first tab and the resume each load the list
        waitFor(() -> shows(rows, "待收货", "待付款"));
        // Row 0 is the shipped order, so tapping it must open details with that order's id.
        click(rows.getChildAt(0));
        assertEquals(shipped, started(a, OrderDetailsAty.class));

        // classify1 narrows the list to the unpaid order. Its function button opens the cashier,
        // and its cancel button cancels the order.
        click(a.findViewById(R.id.my_order_tv_classify1));
        waitFor(() -> shows(rows, "待付款"));
        click(rows.getChildAt(0).findViewById(R.id.my_order_fbtn_function));
        assertEquals(unpaid, started(a, PayAty.class));
        click(rows.getChildAt(0).findViewById(R.id.my_order_btn_cancel));
        // Cancelling empties this narrowed list, so the empty-state layout shows. A toast appears,
        // and goods 8 gets its one unit back.
        waitFor(() -> a.findViewById(R.id.my_order_linlay_null).getVisibility() == View.VISIBLE);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(stock + 1, server.stock("8", ""));

        // classify3 narrows the list to the shipped order, whose cancel button reads as check
        // logistics and starts the logistics screen.
        click(a.findViewById(R.id.my_order_tv_classify3));
        waitFor(() -> shows(rows, "待收货"));
        assertEquals("查看物流", text(rows.getChildAt(0), R.id.my_order_btn_cancel));
        click(rows.getChildAt(0).findViewById(R.id.my_order_btn_cancel));
        started(a, LogisticsDetailsAty.class);
        // On a shipped order the function button confirms receipt after a dialog. The order then
        // leaves this list, and server order index 1, the shipped one placed second, is done.
        click(rows.getChildAt(0).findViewById(R.id.my_order_fbtn_function));
        confirmDialog();
        waitFor(() -> a.findViewById(R.id.my_order_linlay_null).getVisibility() == View.VISIBLE);
        assertEquals(Order.DONE, server.ordersOf(mId).get(1).status);

        // In the all list the done order leads and the cancelled order, now closed, follows. The
        // closed row's function button reads delete order and removes it, leaving one order.
        click(a.findViewById(R.id.my_order_tv_classify0));
        waitFor(() -> shows(rows, "已完成", "已关闭"));
        assertEquals("删除订单", text(rows.getChildAt(1), R.id.my_order_fbtn_function));
        click(rows.getChildAt(1).findViewById(R.id.my_order_fbtn_function));
        waitFor(() -> shows(rows, "已完成"));
        assertEquals(1, server.ordersOf(mId).size());
    }

    @Test
    public void detailsCancelGivesBackTheCouponAndLogisticsComeFromTheServer() {
        String mId = login(newPhone(), "secret1");
        Account user = server.user(mId);
        String coupon = server.giveCoupon(mId, "2");
        Orders.address(mId, "赵六", true);
        String adrId = user.addresses.get(0).get("adr_id").getAsString();
        // fastSubmitOrder is posted directly because Orders.order sends no remark. The coupon's
        // used flag becomes 1 at submission, before any payment.
        String orderId = Orders.post("Flow/fastSubmitOrder", "m_id", mId, "adr_id", adrId, "goods_id", "10",
                "quantity", "3", "m_cpn_id", coupon, "remark", "下午送").getAsJsonObject().get("order_id").getAsString();
        assertEquals("1", user.coupons.get(0).get("used").getAsString());

        OrderDetailsAty d = Robolectric.buildActivity(OrderDetailsAty.class, new Intent().putExtra("order_id", orderId)).setup().get();
        // Goods 10 at quantity 3 gives 3 × 39.00 = 117.00. The 10.00 coupon takes it to 107.00 to
        // pay, and the contact and remark come from the address and the post.
        waitFor(() -> "待付款".equals(text(d.getWindow().getDecorView(), R.id.order_details_tv_order_status)));
        assertEquals("赵六", text(d.getWindow().getDecorView(), R.id.order_details_tv_name));
        assertEquals("－¥10.00", text(d.getWindow().getDecorView(), R.id.order_details_tv_coupon_discount));
        assertEquals("107.00", text(d.getWindow().getDecorView(), R.id.order_details_tv_actual_payment));
        assertEquals("下午送", text(d.getWindow().getDecorView(), R.id.order_details_tv_remark));
        // Cancelling from details finishes the screen, closes the order on the server and sets the
        // coupon's used flag back to 0.
        click(d.findViewById(R.id.order_details_tv_cancel_order));
        waitFor(d::isFinishing);
        assertEquals(Order.CLOSED, server.ordersOf(mId).get(0).status);
        assertEquals("0", user.coupons.get(0).get("used").getAsString());

        // A fresh details screen for the closed order. Its function button deletes the order, and
        // the user is left with none.
        OrderDetailsAty closed = Robolectric.buildActivity(OrderDetailsAty.class, new Intent().putExtra("order_id", orderId)).setup().get();
        waitFor(() -> "已关闭".equals(text(closed.getWindow().getDecorView(), R.id.order_details_tv_order_status)));
        click(closed.findViewById(R.id.order_details_fbtn_function));
        waitFor(closed::isFinishing);
        assertTrue(server.ordersOf(mId).isEmpty());

        // A shipped order's logistics records, opened by the details screen's "check logistics".
        String shipped = Orders.paid(server, mId, "8", 1, "").orderId;
        server.shipOrder(shipped);
        OrderDetailsAty s = Robolectric.buildActivity(OrderDetailsAty.class, new Intent().putExtra("order_id", shipped)).setup().get();
        waitFor(() -> "待收货".equals(text(s.getWindow().getDecorView(), R.id.order_details_tv_order_status)));
        // On a shipped order's details the cancel view starts logistics, passing the server's
        // logistics number. get(0) is this order because the earlier one was deleted.
        click(s.findViewById(R.id.order_details_tv_cancel_order));
        Intent intent = shadowOf(s).getNextStartedActivity();
        assertEquals(server.ordersOf(mId).get(0).logisticsNumber, intent.getStringExtra(LogisticsDetailsAty.KEY_LOGISTICS_NUMBER));
        LogisticsDetailsAty l = Robolectric.buildActivity(LogisticsDetailsAty.class, intent).setup().get();
        RecyclerView records = rows(l, R.id.logistics_details_stlrv_content);
        // Waits for the last record row to be bound with its content view before reading it. That
        // last record carries the text checked after shipOrder.
        waitFor(() -> records.getChildCount() > 0 && records.getChildAt(records.getChildCount() - 1).findViewById(R.id.logistics_tv_content) != null);
        assertEquals("商家已发货，骑手正在配送", text(records.getChildAt(records.getChildCount() - 1), R.id.logistics_tv_content));
    }
}
