/*
 * Drives refund requests from an order's details through the apply, list and details screens,
 * reading the test server's order objects directly. applyFor opens the details of a paid order,
 * taps the goods row's refund button and builds the apply screen from the intent that tap started.
 * The first test submits a reason, cancels the refund from the list reached through the mine page,
 * then deletes it in refund details. The second checks three things: the refundable amount is what
 * was paid after shipping and coupon, the staff's approval or refusal reaches refund details, and
 * an unpaid order is refused.
 */
package com.milatec.friendcellphone.ui.order.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.ui.order.Orders;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.ui.order.refund.apply_refund.ApplyRefundAty;
import com.milatec.friendcellphone.ui.order.refund.datails.RefundDetailsAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Applying for a refund of a paid order's goods, the refund list, its details, cancelling and deleting. */
public class RefundTest extends ShopTest {

    /** Opens the order's details and its goods row's refund button, then the refund screen it starts. */
    private static ApplyRefundAty applyFor(Order o) {
        Intent intent = new Intent().putExtra("order_id", o.orderId);
        OrderDetailsAty details = Robolectric.buildActivity(OrderDetailsAty.class, intent).setup().get();
        // The refund view exists only once details has loaded the order's goods, so the wait must
        // come before the click.
        waitFor(() -> details.findViewById(R.id.order_details_tv_refund) != null);
        click(details.findViewById(R.id.order_details_tv_refund));
        Intent next = shadowOf(details).getNextStartedActivity();
        ApplyRefundAty a = Robolectric.buildActivity(ApplyRefundAty.class, next).setup().get();
        // The price reads -- until the goods are loaded. The cause view must also exist, because
        // tests read and tap it right after.
        waitFor(() -> !"--".equals(text(a, R.id.apply_refund_tv_price)) && a.findViewById(R.id.apply_refund_tv_cause) != null);
        return a;
    }

    @Test
    public void applyThenCancelAndDeleteTheRefund() {
        String mId = login(newPhone(), "secret1");
        Order o = Orders.paid(server, mId, "10", 2, "");
        ApplyRefundAty apply = applyFor(o);
        // Two units of goods 10 at 39.00 each give ¥78.00, shown with ×2, and a cause is already
        // shown before any tap.
        assertEquals("¥78.00", text(apply, R.id.apply_refund_tv_price));
        assertEquals("×2", text(apply, R.id.apply_refund_tv_number));
        assertEquals("不想要了", text(apply, R.id.apply_refund_tv_cause));
        click(apply.findViewById(R.id.apply_refund_tv_cause));
        ((EditText) apply.findViewById(R.id.apply_refund_edt_else_reason)).setText("买重了");
        // The stored reason joins the tapped cause and the typed text with a comma, and the full
        // quantity of 2 is requested.
        click(apply.findViewById(R.id.apply_refund_fbtn_commit));
        waitFor(apply::isFinishing);
        assertEquals("不想要了,买重了", o.refunds.get(0).reason);
        assertEquals(2, o.refunds.get(0).quantity);

        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        // The refund list is reached from the mine page (the third bottom item), then its refund
        // entry. The started intent builds RefundAty.
        click(main.findViewById(R.id.main_tv_item3));
        click(main.findViewById(R.id.mine_tv_refund));
        RefundAty list = Robolectric.buildActivity(RefundAty.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> list.findViewById(R.id.refund_tv_status) != null);
        assertEquals("退款中", text(list, R.id.refund_tv_status));
        assertEquals("¥78.00", text(list, R.id.refund_tv_price));
        // Cancelling asks for confirmation. Afterwards the row reads cancelled, the cancel button
        // is gone, and the goods line's refund status on the server is empty again.
        click(list.findViewById(R.id.refund_fbtn_cancel_apply));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "已取消".equals(text(list, R.id.refund_tv_status)));
        assertEquals(View.GONE, list.findViewById(R.id.refund_fbtn_cancel_apply).getVisibility());
        assertEquals("", o.lines.get(0).refundStatus);

        // Tapping the status view's parent, the row, opens refund details. For a cancelled refund
        // its button is labelled delete and removes the refund from the order.
        click((View) list.findViewById(R.id.refund_tv_status).getParent());
        RefundDetailsAty details = Robolectric.buildActivity(RefundDetailsAty.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> "已取消".equals(text(details, R.id.refund_details_tv_refund_status)));
        assertEquals("不想要了,买重了", text(details, R.id.refund_details_tv_refund_reason));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.delete_order), text(details, R.id.refund_details_btn_function));
        click(details.findViewById(R.id.refund_details_btn_function));
        waitFor(details::isFinishing);
        assertTrue(o.refunds.isEmpty());
    }

    @Test
    public void refundIsUpToWhatWasPaidAndTheStaffAnswerIt() {
        String mId = login(newPhone(), "secret1");
        // 3 × 39.00 = 117.00 reaches free shipping and the coupon of 10 off from 100: 107.00 paid.
        Order o = Orders.paid(server, mId, "10", 3, server.giveCoupon(mId, "2"));
        ApplyRefundAty apply = applyFor(o);
        assertEquals("¥107.00", text(apply, R.id.apply_refund_tv_price));
        // With no cause tapped and nothing typed, submitting shows the input-cause toast and the
        // screen stays open.
        click(apply.findViewById(R.id.apply_refund_fbtn_commit));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.input_refund_cause), ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.apply_refund_edt_else_reason)).setText("屏幕有划痕");
        click(apply.findViewById(R.id.apply_refund_fbtn_commit));
        waitFor(apply::isFinishing);

        Order.Refund refund = o.refunds.get(0);
        // Status "8" with no reason makes the details show refunded. Orders.paid leaves the
        // balance where it started, so ending at 107.00 means the whole amount paid came back, and
        // the order is closed.
        server.setRefundStatus(refund.orderRefundId, "8", null);
        assertEquals(0, new BigDecimal("107.00").compareTo(server.user(mId).balance));
        assertEquals(Order.CLOSED, o.status);
        RefundDetailsAty details = Robolectric.buildActivity(RefundDetailsAty.class,
                new Intent().putExtra("order_refund_id", refund.orderRefundId)).setup().get();
        waitFor(() -> "已退款".equals(text(details, R.id.refund_details_tv_refund_status)));
        assertEquals("¥107.00", text(details, R.id.refund_details_tv_already_refund_price));
        assertEquals(View.VISIBLE, details.findViewById(R.id.refund_details_linlay_already_refund_price).getVisibility());

        // A refused refund shows the staff's reason; an order not paid yet has nothing to refund.
        Order other = Orders.paid(server, mId, "11", 1, "");
        ApplyRefundAty second = applyFor(other);
        ((EditText) second.findViewById(R.id.apply_refund_edt_else_reason)).setText("不想要了");
        click(second.findViewById(R.id.apply_refund_fbtn_commit));
        waitFor(second::isFinishing);
        // Status "9" with a reason: refund details show that reason in the refuse-reason view.
        server.setRefundStatus(other.refunds.get(0).orderRefundId, "9", "商品已拆封");
        RefundDetailsAty refused = Robolectric.buildActivity(RefundDetailsAty.class,
                new Intent().putExtra("order_refund_id", other.refunds.get(0).orderRefundId)).setup().get();
        waitFor(() -> "商品已拆封".equals(text(refused, R.id.refund_details_tv_refuse_reason)));

        Orders.order(mId, "11", 1, "");
        Order unpaid = Orders.placed(server, mId);
        // The apply screen is built directly with the order_id, order_goods_id and quantity extras
        // for an unpaid order's goods line.
        ApplyRefundAty third = Robolectric.buildActivity(ApplyRefundAty.class, new Intent().putExtra("order_id", unpaid.orderId)
                .putExtra("order_goods_id", unpaid.lines.get(0).orderGoodsId).putExtra("quantity", "1")).setup().get();
        waitFor(() -> "订单待付款，不能申请退款".equals(ShadowToast.getTextOfLatestToast()));
        // The toast already shows on load, so it is reset so the next wait can pass only on a new
        // toast raised by submitting.
        ShadowToast.reset();
        ((EditText) third.findViewById(R.id.apply_refund_edt_else_reason)).setText("不想要了");
        click(third.findViewById(R.id.apply_refund_fbtn_commit));
        waitFor(() -> "订单待付款，不能申请退款".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(unpaid.refunds.isEmpty());
    }
}
