/*
 * Exercises withdrawals from the wallet. Each test binds one card through AddBankCartAty, sets the
 * server balance, opens WithdrawDepositAty from MyWalletAty and picks the card through
 * BankCartAty. The screen's own checks come first, in the order card, amount, then amount against
 * the balance shown. The second test lowers the balance on the server after the screen has loaded,
 * so only the server's check can stop the withdrawal.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.server.Account;
import com.milatec.friendcellphone.ui.mine.bank_cart.BankCartAty;
import com.milatec.friendcellphone.ui.mine.bank_cart.add.AddBankCartAty;
import com.milatec.friendcellphone.ui.mine.my_wallet.MyWalletAty;
import com.milatec.friendcellphone.ui.mine.withdraw_deposit.record.RecordAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing to a bank card, its checks, and the withdrawal records. */
public class WithdrawDepositTest extends ShopTest {

    /**
     * Set by every open call and replaced by the next one, so the wallet must receive a withdrawal
     * screen's result before another is opened.
     */
    private Intent opened;

    /** Opens the withdrawal from the wallet and waits until it shows the balance. */
    private WithdrawDepositAty open(MyWalletAty wallet, String balance) {
        click(wallet.findViewById(R.id.my_wallet_tv_withdraw));
        opened = shadowOf(wallet).getNextStartedActivity();
        WithdrawDepositAty a = Robolectric.buildActivity(WithdrawDepositAty.class, opened).setup().get();
        // The wait ends only when the maximum shown equals the expected text, such as "100.00" for
        // a balance of 100, so it also checks the two-decimal format.
        waitFor(() -> balance.equals(text(a, R.id.withdraw_deposit_tv_max_sum)));
        return a;
    }

    /** Logs in a new user, binds a card through the add-card screen and sets the balance. */
    private static Account userWithCard(double balance) {
        Account user = server.user(login(newPhone(), "secret1"));
        AddBankCartAty add = Robolectric.buildActivity(AddBankCartAty.class).setup().get();
        ((EditText) add.findViewById(R.id.add_bank_cart_edt_name)).setText("张三");
        ((EditText) add.findViewById(R.id.add_bank_cart_edt_code)).setText("6222020000000001234");
        // The card type appears only after the number has been looked up, so the test waits for it
        // to be shown before confirming.
        waitFor(() -> !text(add, R.id.add_bank_cart_tv_type).isEmpty());
        click(add.findViewById(R.id.add_bank_cart_fbtn_confirm));
        waitFor(add::isFinishing);
        // The balance is set directly on the server after the card is bound, so no deposit is
        // involved.
        server.setBalance(user.mId, balance);
        return user;
    }

    /** Picks the first card in the picker that the card row opens, as BankCartAty returns it. */
    private static void pickCard(WithdrawDepositAty a) {
        click(a.findViewById(R.id.withdraw_deposit_linlay_bank_card));
        Intent next = shadowOf(a).getNextStartedActivity();
        // This extra tells the card list it was opened to choose a card for a withdrawal. It must
        // finish at once with the chosen card as its result.
        assertEquals(BankCartAty.VALUE_WITHDRAW, next.getStringExtra(BankCartAty.KEY_WHENCE));
        BankCartAty picker = Robolectric.buildActivity(BankCartAty.class, next).setup().get();
        ListView cards = picker.findViewById(R.id.select_bank_card_stlrecv_cards);
        waitFor(() -> cards.getChildCount() == 2);
        // With one bound card the list has two children, and the click goes to position 1, so
        // position 0 is not the card row.
        cards.performItemClick(cards.getChildAt(1), 1, 0);
        assertTrue(picker.isFinishing());
        shadowOf(a).receiveResult(next, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void withdrawToACardTakesTheBalanceAndWritesRecords() {
        Account user = userWithCard(100);
        MyWalletAty wallet = Robolectric.buildActivity(MyWalletAty.class).setup().get();
        WithdrawDepositAty a = open(wallet, "100.00");
        waitFor(() -> "提现申请提交后1-3个工作日到账".equals(text(a, R.id.withdraw_deposit_tv_time)));
        click(a.findViewById(R.id.withdraw_deposit_fbtn_confirm));
        assertEquals(string(R.string.select_bank_cart), ShadowToast.getTextOfLatestToast());
        pickCard(a);
        assertEquals("中国工商银行", text(a, R.id.withdraw_deposit_tv_bank_card_name));
        click(a.findViewById(R.id.withdraw_deposit_fbtn_confirm));
        assertEquals(string(R.string.input_withdraw_price), ShadowToast.getTextOfLatestToast());
        EditText sum = a.findViewById(R.id.withdraw_deposit_edt_input_sum);
        // 100.01 is one cent above the balance of 100 and is refused on the screen. "." holds no
        // number and gets the same prompt as an empty amount.
        sum.setText("100.01");
        click(a.findViewById(R.id.withdraw_deposit_fbtn_confirm));
        assertEquals(string(R.string.input_less_than_limit_price_of_price), ShadowToast.getTextOfLatestToast());
        sum.setText(".");
        click(a.findViewById(R.id.withdraw_deposit_fbtn_confirm));
        assertEquals(string(R.string.input_withdraw_price), ShadowToast.getTextOfLatestToast());

        // The screen asks no payment password (the user has none) and sends none.
        sum.setText("30");
        click(a.findViewById(R.id.withdraw_deposit_fbtn_confirm));
        waitFor(a::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The server takes 30 from 100, leaving 70.00. The wallet refreshes its balance and newest
        // row only after the result is delivered under opened, and that row shows -¥30.00.
        assertEquals("70.00", user.balance.toPlainString());
        shadowOf(wallet).receiveResult(opened, Activity.RESULT_OK, null);
        waitFor(() -> "70.00".equals(text(wallet, R.id.my_wallet_tv_price)) && "提现".equals(text(wallet, R.id.my_wallet_tv_flow)));
        assertEquals("-¥30.00", text(wallet, R.id.my_wallet_tv_number));

        WithdrawDepositAty again = open(wallet, "70.00");
        click(again.findViewById(R.id.withdraw_deposit_tv_record));
        RecordAty records = Robolectric.buildActivity(RecordAty.class, shadowOf(again).getNextStartedActivity()).setup().get();
        waitFor(() -> records.findViewById(R.id.record_tv_flow) != null);
        // The record names the bank and the last four digits of the bound card number, 1234.
        assertEquals("提现到中国工商银行(1234)", text(records, R.id.record_tv_flow));
        assertEquals("¥30.00", text(records, R.id.record_tv_number));
    }

    /**
     * The screen showed 50.00, so a withdrawal of 30 passes its own check. The server, now holding
     * 20, refuses it: the screen stays open, the balance stays 20.00 and no withdrawal is stored.
     */
    @Test
    public void theServerRefusesMoreThanTheBalance() {
        Account user = userWithCard(50);
        WithdrawDepositAty a = open(Robolectric.buildActivity(MyWalletAty.class).setup().get(), "50.00");
        pickCard(a);
        server.setBalance(user.mId, 20);
        ((EditText) a.findViewById(R.id.withdraw_deposit_edt_input_sum)).setText("30");
        click(a.findViewById(R.id.withdraw_deposit_fbtn_confirm));
        waitFor(() -> "提现金额不能大于余额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals("20.00", user.balance.toPlainString());
        assertTrue(user.withdrawals.isEmpty());
    }
}
