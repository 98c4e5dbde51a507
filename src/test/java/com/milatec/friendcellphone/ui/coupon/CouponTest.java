/*
 * Checks the coupon screens against coupon records held by the test server: a user's usable
 * coupons, the separate list of unusable ones, and the picker offered at checkout. Each test gives
 * coupons to a fresh user and edits the held records through change before any screen loads, so
 * the screens read that edited state. The checkout test hands each picker result back to the order
 * screen with receiveResult, then waits for the order's discount text to change.
 */
package com.milatec.friendcellphone.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.ui.coupon.use_coupon.CannotUsedCouponAty;
import com.milatec.friendcellphone.ui.coupon.use_coupon.UseCouponAty;
import com.milatec.friendcellphone.ui.order.ConfirmOrderAty;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

/** My coupons, the used and expired ones, and choosing one at checkout where only usable ones are offered. */
public class CouponTest extends ShopTest {

    /**
     * The generic findViewById return supplies the list type without a cast.
     */
    private static SwipeToLoadRecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Changes a held coupon: "used" or "invalid_date". */
    private static void change(String mId, String mCpnId, String key, String value) {
        // Only records whose m_cpn_id matches get the property. The id returned by giveCoupon
        // therefore picks out one copy, even when the same coupon was given twice.
        for (JsonObject c : server.user(mId).coupons) {
            if (mCpnId.equals(c.get("m_cpn_id").getAsString())) c.addProperty(key, value);
        }
    }

    @Test
    public void myCouponsThenTheUnusableOnes() {
        String mId = login(newPhone(), "secret1");
        // This leaves one usable coupon (2) and two unusable ones: coupon 1 expired yesterday, and
        // a second copy of 2 marked used.
        server.giveCoupon(mId, "2");
        change(mId, server.giveCoupon(mId, "1"), "invalid_date", LocalDate.now().minusDays(1).toString());
        change(mId, server.giveCoupon(mId, "2"), "used", "1");
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.main_tv_item3));
        click(main.findViewById(R.id.mine_linlay_my_coupon));
        CouponAty a = Robolectric.buildActivity(CouponAty.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> a.findViewById(R.id.coupon_tv_price) != null);
        assertEquals("10.00", text(a, R.id.coupon_tv_price));
        assertEquals("满100.00元可用", text(a, R.id.coupon_tv_price_restrict));
        assertEquals("全场通用", text(a, R.id.coupon_tv_classify_restrict));
        SwipeToLoadRecyclerView mine = list(a, R.id.coupon_stlrview_content);
        assertEquals(1 + 1, mine.getRecyclerView().getAdapter().getItemCount()); // one coupon and the footer

        // The footer of the usable list is the entry that opens the unusable ones.
        click(mine.getFooterViews().get(0));
        CannotUsedCouponAty cannot = Robolectric.buildActivity(CannotUsedCouponAty.class, shadowOf(a).getNextStartedActivity()).setup().get();
        waitFor(() -> cannot.findViewById(R.id.coupon_tv_price) != null);
        // Two rows: the expired coupon 1 and the used copy of coupon 2.
        assertEquals(2, list(cannot, R.id.cannot_coupon_stlrview_content).getRecyclerView().getAdapter().getItemCount());
        // 满1000.00 is coupon 1's minimum, while the usable coupon 2 shows 100.00. This shows the
        // expired coupon is in this list.
        assertEquals("满1000.00元可用", text(cannot, R.id.coupon_tv_price_restrict));
        assertEquals("全场通用", text(cannot, R.id.coupon_tv_classify_restrict));
        assertEquals(View.VISIBLE, cannot.findViewById(R.id.coupon_iv_invalid).getVisibility());
    }

    @Test
    public void onlyUsableCouponsAreOfferedAtCheckout() {
        String mId = login(newPhone(), "secret1");
        String tenOff = server.giveCoupon(mId, "2");
        server.giveCoupon(mId, "1"); // 1000 needed: not reached
        change(mId, server.giveCoupon(mId, "2"), "invalid_date", LocalDate.now().minusDays(1).toString());
        server.giveCoupon(server.addUser(newPhone(), "secret1"), "2"); // another user's
        // This is a buy-now order of goods 10 at quantity 3, with the extras built directly. "puy"
        // is passed exactly as the order screen reads it.
        Intent buy = new Intent().putExtra("whence", "puy").putExtra("goods_id", "10").putExtra("quantity", "3")
                .putExtra("repertory", "500");
        ConfirmOrderAty order = Robolectric.buildActivity(ConfirmOrderAty.class, buy).setup().get();
        // A discount of 0.00 shows the order has loaded before any coupon is chosen.
        waitFor(() -> "－¥0.00".equals(text(order, R.id.confirm_order_tv_coupon_discount)));

        click(order.findViewById(R.id.confirm_order_tv_discount_coupon));
        Intent toCoupons = shadowOf(order).getNextStartedActivity();
        // The picker receives 117.00, the order's goods amount for quantity 3.
        assertEquals("117.00", toCoupons.getStringExtra("goods_amounts"));
        UseCouponAty use = Robolectric.buildActivity(UseCouponAty.class, toCoupons).setup().get();
        RecyclerView offered = list(use, R.id.use_coupon_stlrview_content).getRecyclerView();
        waitFor(() -> offered.getChildCount() > 0);
        // Worked check: only tenOff qualifies. 117.00 reaches its 100.00 minimum, coupon 1 needs
        // 1000.00, the other copy of 2 expired yesterday, and the last coupon belongs to a
        // different user.
        assertEquals(1, offered.getAdapter().getItemCount());
        click(offered.getChildAt(0));
        assertEquals(tenOff, shadowOf(use).getResultIntent().getStringExtra("m_cpn_id"));
        // The picker's result intent carries the chosen m_cpn_id. The test passes it to the order
        // with the request intent that started the picker.
        shadowOf(order).receiveResult(toCoupons, Activity.RESULT_OK, shadowOf(use).getResultIntent());
        // The 10.00 discount is coupon 2's value, and the discount row becomes visible with it.
        waitFor(() -> "－¥10.00".equals(text(order, R.id.confirm_order_tv_coupon_discount)));
        assertEquals(View.VISIBLE, order.findViewById(R.id.confirm_order_linlay_coupon_discount).getVisibility());

        // Choosing no coupon takes the discount away again.
        click(order.findViewById(R.id.confirm_order_tv_discount_coupon));
        Intent again = shadowOf(order).getNextStartedActivity();
        UseCouponAty none = Robolectric.buildActivity(UseCouponAty.class, again).setup().get();
        // The no-use option finishes the picker at once. Its result then takes the discount back
        // to 0.00 and hides the row.
        click(none.findViewById(R.id.use_coupon_linlay_no_use));
        assertTrue(none.isFinishing());
        shadowOf(order).receiveResult(again, Activity.RESULT_OK, shadowOf(none).getResultIntent());
        waitFor(() -> "－¥0.00".equals(text(order, R.id.confirm_order_tv_coupon_discount)));
        assertEquals(View.GONE, order.findViewById(R.id.confirm_order_linlay_coupon_discount).getVisibility());
    }
}
