/*
 * Tests the recharge screen reached from the wallet: picking one of the server's amount rules, the
 * required choice of a pay way, the state of the account after an unfinished payment, and the
 * filtering of a typed amount. open builds the wallet activity, clicks its recharge entry and
 * builds the recharge activity from the intent that starts. Each test therefore begins from a
 * fresh wallet screen.
 */
package com.milatec.friendcellphone.ui.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.server.Account;
import com.milatec.friendcellphone.ui.mine.my_wallet.MyWalletAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Recharging with a rule of the server; the billing stand-in answers unpaid, so the balance stays. */
public class RechargeTest extends ShopTest {

    private static RechargeAty open() {
        MyWalletAty wallet = Robolectric.buildActivity(MyWalletAty.class).setup().get();
        click(wallet.findViewById(R.id.my_wallet_tv_recharge));
        return Robolectric.buildActivity(RechargeAty.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
    }

    @Test
    public void rechargeWithARuleStaysUnpaid() {
        // The server-side account is kept so its balance and fund records can be read after the
        // payment attempt.
        Account user = server.user(login(newPhone(), "secret1"));
        RechargeAty a = open();
        RecyclerView rules = a.findViewById(R.id.recharge_btn_select_sum);
        // Five rule rows are expected from the server, and the second one shows 100.00 with the
        // yuan suffix.
        waitFor(() -> rules.getChildCount() == 5);
        TextView second = rules.getChildAt(1).findViewById(R.id.recharge_tv_price);
        assertEquals("100.00元", second.getText().toString());
        click(second);
        click(a.findViewById(R.id.recharge_btn_recharge));
        // With no pay way picked, the button only raises the select-pay-way toast, so no payment
        // is attempted yet.
        waitFor(() -> string(R.string.select_pay_way).equals(ShadowToast.getTextOfLatestToast()));

        click(a.findViewById(R.id.recharge_tv_ali));
        click(a.findViewById(R.id.recharge_btn_recharge));
        waitFor(() -> "充值未完成".equals(ShadowToast.getTextOfLatestToast()));
        // An unfinished payment must leave the balance at 0.00 and write no fund record.
        assertEquals("0.00", user.balance.toPlainString());
        assertTrue(user.fundRecords.isEmpty());
    }

    @Test
    public void rechargeChecksTheAmount() {
        login(newPhone(), "secret1");
        RechargeAty a = open();
        click(a.findViewById(R.id.recharge_tv_wechate));
        click(a.findViewById(R.id.recharge_btn_recharge));
        // With no rule picked and no amount typed, the empty-amount hint appears at once, so no
        // wait is needed.
        assertEquals(string(R.string.str_recharge_amounts_empty_hint), ShadowToast.getTextOfLatestToast());
        EditText sum = a.findViewById(R.id.recharge_edt_else_sum);
        // The amount field rejects a leading point, leaving it empty, and cuts input to two
        // decimals: 12.345 becomes 12.34.
        sum.setText(".5");
        assertEquals("", sum.getText().toString());
        sum.setText("12.345");
        assertEquals("12.34", sum.getText().toString());
    }
}
