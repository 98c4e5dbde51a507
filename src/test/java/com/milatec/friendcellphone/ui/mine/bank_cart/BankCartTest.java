/*
 * Tests the bank card screens, reached from the wallet screen, against the test server's per-user
 * card lists. Typing a number on the add screen fills in a bank name, and the add helper waits for
 * that name before handing the screen back. Confirming then runs the screen's own checks, a holder
 * name and a recognised number, before the server's check that the card isn't already bound.
 * Deleting goes through the popup that a row's delete control opens.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.server.Account;
import com.milatec.friendcellphone.ui.mine.bank_cart.add.AddBankCartAty;
import com.milatec.friendcellphone.ui.mine.my_wallet.MyWalletAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The bank cards: adding one through its checks, the list, deleting through PpwBankCart. */
public class BankCartTest extends ShopTest {

    /**
     * A number the add screen recognises as a bank; every bind here uses it, so a second bind
     * within a test is a duplicate.
     */
    private static final String CARD = "6222020000000005678";

    private static BankCartAty openFromWallet() {
        MyWalletAty wallet = Robolectric.buildActivity(MyWalletAty.class).setup().get();
        click(wallet.findViewById(R.id.my_wallet_tv_bank_card));
        return Robolectric.buildActivity(BankCartAty.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
    }

    /** Opens the add screen from the list, types the name and number and confirms once the bank is known. */
    private static AddBankCartAty add(BankCartAty list, String name, String number) {
        click(list.findViewById(R.id.select_bank_card_tv_add));
        AddBankCartAty a = Robolectric.buildActivity(AddBankCartAty.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) a.findViewById(R.id.add_bank_cart_edt_name)).setText(name);
        ((EditText) a.findViewById(R.id.add_bank_cart_edt_code)).setText(number);
        // The bank name appears only once the number is recognised; confirming before then fails
        // the screen's number check.
        waitFor(() -> !text(a, R.id.add_bank_cart_tv_type).isEmpty());
        return a;
    }

    @Test
    public void addListAndDeleteACard() {
        Account user = server.user(login(newPhone(), "secret1"));
        BankCartAty list = openFromWallet();
        // A new user starts with the empty panel visible.
        waitFor(() -> list.findViewById(R.id.select_bank_card_relay_null).getVisibility() == View.VISIBLE);
        // The name is left empty so the holder-name check fires on the screen, and its toast is
        // read without waiting.
        AddBankCartAty a = add(list, "", CARD);
        assertEquals("中国工商银行", text(a, R.id.add_bank_cart_tv_type));
        click(a.findViewById(R.id.add_bank_cart_fbtn_confirm));
        assertEquals(string(R.string.input_cardholder_name), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.add_bank_cart_edt_name)).setText("李四");
        click(a.findViewById(R.id.add_bank_cart_fbtn_confirm));
        waitFor(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        Intent addIntent = new Intent(list, AddBankCartAty.class);
        // The add screen's result is handed back by hand, with an intent built here because the
        // list started the add screen without a result request the shadow could return.
        shadowOf(list).receiveResult(addIntent, shadowOf(a).getResultCode(), null);

        ListView cards = list.findViewById(R.id.select_bank_card_stlrecv_cards);
        // Two child views are expected once the single card is listed.
        waitFor(() -> cards.getVisibility() == View.VISIBLE && cards.getChildCount() == 2);
        assertEquals("中国工商银行", text(list, R.id.bank_cart_tv_name));
        assertEquals(CARD, text(list, R.id.bank_cart_tv_code));
        cards.performItemClick(cards.getChildAt(1), 1, 0);
        // Tapping the card row must leave the list open.
        assertFalse(list.isFinishing());

        ViewGroup row = (ViewGroup) cards.getChildAt(1);
        // The delete control is the first child of the row's second child; it opens the
        // PpwBankCart popup, taken here as the latest popup window.
        click(((ViewGroup) row.getChildAt(1)).getChildAt(0));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.bank_cart_tv_confirm));
        waitFor(() -> list.findViewById(R.id.select_bank_card_relay_null).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the confirm, the list shows its empty panel and the user's cards on the server are
        // gone.
        assertTrue(user.bankCards.isEmpty());
    }

    @Test
    public void unknownOrBoundNumbersAreRefusedAndCardsBelongToTheirUser() {
        Account first = server.user(login(newPhone(), "secret1"));
        BankCartAty list = openFromWallet();
        AddBankCartAty a = add(list, "王五", CARD);
        click(a.findViewById(R.id.add_bank_cart_fbtn_confirm));
        waitFor(a::isFinishing);
        AddBankCartAty again = add(list, "王五", CARD);
        click(again.findViewById(R.id.add_bank_cart_fbtn_confirm));
        // Binding the same number again is refused by the server, so the test waits for that
        // toast.
        waitFor(() -> "该银行卡已绑定".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) again.findViewById(R.id.add_bank_cart_edt_code)).setText("9999990000000001");
        // Changing to an unknown number clears the bank name again.
        waitFor(() -> text(again, R.id.add_bank_cart_tv_type).isEmpty());
        click(again.findViewById(R.id.add_bank_cart_fbtn_confirm));
        // Confirming now fails on the screen's number check, so only the first card stays on the
        // server.
        assertEquals(string(R.string.input_bank_right_cart_code), ShadowToast.getTextOfLatestToast());
        assertEquals(1, first.bankCards.size());

        login(newPhone(), "secret1");
        BankCartAty other = openFromWallet();
        // A second user on the same app sees an empty list, so each user's cards are kept apart.
        waitFor(() -> other.findViewById(R.id.select_bank_card_relay_null).getVisibility() == View.VISIBLE);
    }
}
