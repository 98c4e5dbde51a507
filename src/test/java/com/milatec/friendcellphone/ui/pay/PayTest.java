/*
 * Drives the cashier screen for a fresh unpaid order against the test server. cashier places the
 * order through Orders and waits for its total. passwordUser gives a new user a server-side
 * password, a stored has-password flag and a balance, and typePassword presses the pad's digit
 * buttons, found by their text. The first test pays from the balance and lands on the order's
 * details. The second shows that a wrong password and the two other methods leave the order unpaid
 * and the balance unchanged, and that a low balance or no password leads to recharge or password
 * setup instead.
 */
package com.milatec.friendcellphone.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.ui.order.Orders;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.ui.recharge.RechargeAty;
import com.milatec.friendcellphone.ui.set_pwd.SetPwdCodeAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying an order at the cashier. */
public class PayTest extends ShopTest {

    /** The cashier for a new unpaid order of one charger (69.00 + 10.00 freight), once its amount shows. */
    private static PayAty cashier(String mId) {
        String orderId = Orders.order(mId, "8", 1, "");
        Intent intent = new Intent().putExtra("order_id", orderId).putExtra("payType", "goods");
        PayAty a = Robolectric.buildActivity(PayAty.class, intent).setup().get();
        // Waiting on the ¥79.00 total makes sure the order has loaded before a payment method is
        // picked.
        waitFor(() -> "¥79.00".equals(((TextView) a.findViewById(R.id.pay_tv_price)).getText().toString()));
        return a;
    }

    /** Types the password on the pay-password pad's keys. */
    private static void typePassword(String digits) {
        Dialog pad = ShadowDialog.getLatestDialog();
        // The latest dialog is taken as the pad. Each digit is clicked on the button whose text
        // equals it.
        for (char c : digits.toCharArray()) click(key(pad.getWindow().getDecorView(), String.valueOf(c)));
    }

    private static View key(View v, String text) {
        // Depth-first search for the first Button whose text equals the key. It returns null when
        // nothing matches.
        if (v instanceof Button && ((Button) v).getText().toString().equals(text)) return v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = key(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View popupView(int id) {
        // The latest popup window shown in the app, whichever screen opened it.
        PopupWindow ppw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return ppw.getContentView().findViewById(id);
    }

    /** Stores whether the user has a payment password, as the login and set-password screens do. */
    private static void payPassSet(String isPayPass) {
        // Reads the user, changes the flag and stores it again through setUser, so the cashier
        // sees the new value.
        User user = DataSet.getInstance().getUser();
        user.setIs_pay_pass(isPayPass);
        DataSet.getInstance().setUser(user);
    }

    private static String passwordUser(double balance) {
        String mId = login(newPhone(), "secret1");
        // The server's password and the local flag are both set: the cashier asks for a password,
        // and the server accepts 123456.
        server.user(mId).payPass = "123456";
        payPassSet("1");
        server.setBalance(mId, balance);
        return mId;
    }

    @Test
    public void balancePaymentWithThePaymentPassword() {
        String mId = passwordUser(100);
        PayAty a = cashier(mId);
        assertEquals(" ¥100.00", ((TextView) a.findViewById(R.id.pay_tv_balance)).getText().toString());
        click(a.findViewById(R.id.pay_linlay_balance));
        // 100.00 minus 79.00 leaves 21.00. Success finishes the cashier, shows a toast and opens
        // that order's details, with the order now waiting to ship.
        click(a.findViewById(R.id.pay_btn_payment));
        typePassword("123456");
        waitFor(a::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailsAty.class.getName(), next.getComponent().getClassName());
        Order o = server.ordersOf(mId).get(0);
        assertEquals(o.orderId, next.getStringExtra("order_id"));
        assertEquals(Order.TO_SHIP, o.status);
        assertEquals("21.00", server.user(mId).balance.toPlainString());
    }

    @Test
    public void wrongPasswordLowBalanceNoPasswordAndThirdPartyLeaveTheOrderUnpaid() {
        String mId = passwordUser(100);
        PayAty a = cashier(mId);
        click(a.findViewById(R.id.pay_linlay_balance));
        click(a.findViewById(R.id.pay_btn_payment));
        // Wrong digits bring the password-error toast. The order stays unpaid and the cashier
        // stays open.
        typePassword("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // WeChat and Alipay go through the billing stand-in, which never pays.
        for (int id : new int[]{R.id.pay_tv_wechat, R.id.pay_tv_ali}) {
            // Reset so each method's wait sees its own toast rather than the previous one.
            ShadowToast.reset();
            click(a.findViewById(id));
            click(a.findViewById(R.id.pay_btn_payment));
            waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(a.isFinishing());
        assertEquals(Order.UNPAID, server.ordersOf(mId).get(0).status);
        assertEquals("100.00", server.user(mId).balance.toPlainString());

        // Too little balance offers a recharge; no payment password offers setting one.
        server.setBalance(mId, 50);
        // A second unpaid order of 79.00 against 50.00. Paying by balance shows a popup whose
        // recharge entry starts RechargeAty.
        PayAty low = cashier(mId);
        click(low.findViewById(R.id.pay_linlay_balance));
        click(low.findViewById(R.id.pay_btn_payment));
        click(popupView(R.id.pay_balance_tv_recharge));
        assertEquals(RechargeAty.class.getName(), shadowOf(low).getNextStartedActivity().getComponent().getClassName());
        // With the flag at 0 the same button shows a popup whose confirm starts SetPwdCodeAty, the
        // first step of setting a password.
        payPassSet("0");
        click(low.findViewById(R.id.pay_btn_payment));
        click(popupView(R.id.pay_pwd_tv_confirm));
        assertEquals(SetPwdCodeAty.class.getName(), shadowOf(low).getNextStartedActivity().getComponent().getClassName());
    }
}
