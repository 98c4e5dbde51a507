/*
 * Checks that the wallet screen, reached from the mine tab, shows a balance the test server sets
 * directly, along with the fund record that change creates. The wallet is opened from the intent
 * the main screen started.
 */
package com.milatec.friendcellphone.ui.mine.my_wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.server.ShopServer;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The wallet shows the balance and the fund records. */
public class MyWalletTest extends ShopTest {

    @Test
    public void walletShowsTheBalanceTheStaffSetAndItsRecord() {
        String mId = login(newPhone(), "secret1");
        // The balance is set on the server side rather than through a payment. The screen shows
        // 120.5 with two decimals, as 120.50.
        server.setBalance(mId, 120.5);
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.main_tv_item3));
        click(main.findViewById(R.id.mine_linlay_my_wallet));
        MyWalletAty a = Robolectric.buildActivity(MyWalletAty.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The balance and the record list load separately, so the test waits for both before
        // checking the record's trend text and its +¥120.50 amount.
        waitFor(() -> "120.50".equals(text(a, R.id.my_wallet_tv_price)) && a.findViewById(R.id.my_wallet_tv_flow) != null);
        assertEquals(ShopServer.STAFF_TREND, text(a, R.id.my_wallet_tv_flow));
        assertEquals("+¥120.50", text(a, R.id.my_wallet_tv_number));
    }
}
