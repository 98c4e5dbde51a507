/*
 * Tests ConfirmOrderAty on both entry paths chosen by the whence extra: cart with cart_ids, and
 * puy with goods_id, quantity and repertory. Each test prepares the server, waits for the payable
 * amount, then changes the order through the coupon picker, the points row, the address picker or
 * the quantity buttons. The amount is checked after each change and before submitting. next and
 * answer make up one picker round trip: next builds the screen just started and waits for its
 * rows, and answer returns the picker's result to the confirm screen.
 */
package com.milatec.friendcellphone.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.server.Account;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.ui.coupon.use_coupon.UseCouponAty;
import com.milatec.friendcellphone.ui.mine.my_address.MyAddressAty;
import com.milatec.friendcellphone.ui.pay.PayAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Confirming and submitting an order from the cart and from buy now. */
public class ConfirmOrderTest extends ShopTest {

    /** Starts the screen that the activity started last and returns it once its list has rows. */
    private static <T extends Activity> T next(Activity from, Class<T> type, int listId) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        RecyclerView list = ((SwipeToLoadRecyclerView) a.findViewById(listId)).getRecyclerView();
        // Both counts are awaited so that rows exist as child views, since the tests click
        // children directly.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return a;
    }

    /** Hands the picker's result back to the screen that asked for it. */
    private static void answer(Activity from, Activity picker) {
        assertTrue(picker.isFinishing());
        // The picker's own starting intent is passed as the request, since that is the intent the
        // confirm screen started it with.
        shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void cartOrderWithCouponPointsAndAnotherAddress() {
        String mId = login(newPhone(), "secret1");
        Account user = server.user(mId);
        server.setPoints(mId, 1000);
        // Only this coupon's id is kept because only it applies. The goods total 138 with no
        // freight, which clears the threshold of 100 but not that of 1000.
        String coupon = server.giveCoupon(mId, "2");   // 满100减10
        server.giveCoupon(mId, "1");                   // 满1000减50: above these goods
        Orders.address(mId, "张三", true);
        Orders.address(mId, "李四", false);
        Orders.post("Cart/addToCart", "m_id", mId, "goods_id", "8", "quantity", "2");
        int stock = server.stock("8", "");
        Intent intent = new Intent().putExtra("whence", "cart").putExtra("cart_ids", user.cart.get(0).cartId);
        ConfirmOrderAty a = Robolectric.buildActivity(ConfirmOrderAty.class, intent).setup().get();
        waitFor(() -> "¥138.00".equals(text(a, R.id.confirm_order_tv_amount)));
        assertEquals("张三", text(a, R.id.confirm_order_tv_name));
        assertEquals("¥0.00", text(a, R.id.confirm_order_tv_freight));

        click(a.findViewById(R.id.confirm_order_tv_discount_coupon));
        UseCouponAty coupons = next(a, UseCouponAty.class, R.id.use_coupon_stlrview_content);
        RecyclerView rows = ((SwipeToLoadRecyclerView) coupons.findViewById(R.id.use_coupon_stlrview_content)).getRecyclerView();
        // Only the usable coupon is listed, and "no coupon" is selected when the picker opens.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(coupons.findViewById(R.id.use_coupon_tv_no_use).isSelected());
        click(rows.getChildAt(0));
        answer(a, coupons);
        // 138 less the coupon's 10 gives 128. The points row then takes 10 more, giving 118, and
        // uses all 1000 points, as the check of 0 points after submitting shows.
        waitFor(() -> "¥128.00".equals(text(a, R.id.confirm_order_tv_amount)));
        assertEquals("－¥10.00", text(a, R.id.confirm_order_tv_coupon_discount));

        click(a.findViewById(R.id.confirm_order_linlay_integral_discount));
        waitFor(() -> "¥118.00".equals(text(a, R.id.confirm_order_tv_amount)));

        click(a.findViewById(R.id.confirm_order_linlay_address));
        MyAddressAty addresses = next(a, MyAddressAty.class, R.id.my_address_stlrview_content);
        RecyclerView adrRows = ((SwipeToLoadRecyclerView) addresses.findViewById(R.id.my_address_stlrview_content)).getRecyclerView();
        // The click goes to the content area of the second row, the non-default address. The
        // default one was what the screen showed first.
        click(adrRows.getChildAt(1).findViewById(R.id.my_address_linlay_content));
        answer(a, addresses);
        assertEquals("李四", text(a, R.id.confirm_order_tv_name));

        ((EditText) a.findViewById(R.id.confirm_order_tv_replenish)).setText("放门口");
        click(a.findViewById(R.id.confirm_order_fbtn_pay));
        // Submitting finishes the confirm screen and starts PayAty with the new order's id. The
        // order must be unpaid, total 118.00 for two units, and carry the chosen address and the
        // remark. The coupon must be marked used, stock must fall by 2 and the cart must be empty.
        waitFor(a::isFinishing);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayAty.class.getName(), pay.getComponent().getClassName());
        Order o = server.ordersOf(mId).get(0);
        assertEquals(o.orderId, pay.getStringExtra("order_id"));
        assertEquals(Order.UNPAID, o.status);
        assertEquals("118.00", o.payAmounts.toPlainString());
        assertEquals(2, o.lines.get(0).quantity);
        assertEquals("李四", o.address.get("contacts").getAsString());
        assertEquals("放门口", o.remark);
        assertEquals(0, user.points);
        assertEquals("1", user.coupons.stream().filter(c -> coupon.equals(c.get("m_cpn_id").getAsString()))
                .findFirst().get().get("used").getAsString());
        assertEquals(stock - 2, server.stock("8", ""));
        assertTrue(user.cart.isEmpty());
    }

    @Test
    public void buyNowNeedsAnAddressAndStockAtSubmit() {
        String mId = login(newPhone(), "secret1");
        Intent intent = new Intent().putExtra("whence", "puy").putExtra("goods_id", "11")
                .putExtra("quantity", "1").putExtra("repertory", "3");
        ConfirmOrderAty a = Robolectric.buildActivity(ConfirmOrderAty.class, intent).setup().get();
        waitFor(() -> "¥39.00".equals(text(a, R.id.confirm_order_tv_amount)));
        // One unit comes to 39 with 10 freight, so each costs 29. Two units give 68 and three give
        // 97.
        assertEquals("¥10.00", text(a, R.id.confirm_order_tv_freight));
        click(a.findViewById(R.id.confirm_order_fbtn_pay));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // A changed quantity is confirmed again, within the stock the details screen handed on.
        Orders.address(mId, "王五", true);
        // The address is added on the server before the quantity is raised, so the confirmation
        // that the raise triggers also brings in the new default address.
        click(a.findViewById(R.id.edit_commodity_tv_add));
        waitFor(() -> "¥68.00".equals(text(a, R.id.confirm_order_tv_amount)));
        assertEquals("王五", text(a, R.id.confirm_order_tv_name));
        click(a.findViewById(R.id.edit_commodity_tv_add));
        waitFor(() -> "¥97.00".equals(text(a, R.id.confirm_order_tv_amount)));
        // A third raise leaves the quantity at 3, the repertory passed in the intent.
        click(a.findViewById(R.id.edit_commodity_tv_add));
        assertEquals("3", text(a, R.id.edit_commodity_tv_number));

        int stock = server.stock("11", "");
        // Stock is lowered below the quantity of 3 for this one submit only. The server refuses
        // with the goods name in the toast, and no order is created. finally restores the stock,
        // and the same submit then succeeds and takes 3 from it.
        server.setStock("11", "", 2);
        try {
            click(a.findViewById(R.id.confirm_order_fbtn_pay));
            waitFor(() -> "高清钢化玻璃膜 库存不足".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(a.isFinishing());
            assertTrue(server.ordersOf(mId).isEmpty());
        } finally {
            server.setStock("11", "", stock);
        }
        click(a.findViewById(R.id.confirm_order_fbtn_pay));
        waitFor(a::isFinishing);
        assertEquals(stock - 3, server.stock("11", ""));
        assertEquals("97.00", server.ordersOf(mId).get(0).payAmounts.toPlainString());
    }
}
