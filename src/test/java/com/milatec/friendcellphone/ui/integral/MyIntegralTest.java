/*
 * Checks the points screen against the test server: a new account shows a zero balance with the
 * empty panel visible, and after the server credits 30 points a newly built screen shows the
 * balance and a record.
 */
package com.milatec.friendcellphone.ui.integral;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.server.ShopServer;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The points balance and its records. */
public class MyIntegralTest extends ShopTest {

    @Test
    public void pointsAndTheirRecordsShow() {
        String mId = login(newPhone(), "secret1");
        MyIntegralAty empty = Robolectric.buildActivity(MyIntegralAty.class).setup().get();
        waitFor(() -> "0友币".equals(text(empty, R.id.my_integral_tv_number))
                && empty.findViewById(R.id.my_integral_linlay_null).getVisibility() == View.VISIBLE);

        server.setPoints(mId, 30);
        // A second activity is built because the first one has already loaded the zero balance.
        MyIntegralAty a = Robolectric.buildActivity(MyIntegralAty.class).setup().get();
        // The record views are looked up only after a row exists, so the null check keeps the
        // assertions below from reading an empty list.
        waitFor(() -> "30友币".equals(text(a, R.id.my_integral_tv_number)) && a.findViewById(R.id.my_wallet_tv_flow) != null);
        assertEquals(ShopServer.STAFF_TREND, text(a, R.id.my_wallet_tv_flow));
        assertEquals("+30友币", text(a, R.id.my_wallet_tv_number));
        assertEquals(View.GONE, a.findViewById(R.id.my_integral_linlay_null).getVisibility());
    }
}
