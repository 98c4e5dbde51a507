/*
 * Checks the daily sign-in screen against the server: the week's seven cells, how many show as
 * signed, the points a sign-in gives and the record it writes. Both tests wait for seven bound
 * children before counting, because signedDays only looks at views currently attached to the
 * RecyclerView.
 */
package com.milatec.friendcellphone.ui.mine.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.server.Account;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The daily sign-in, its week of days and its records. */
public class SignInTest extends ShopTest {

    /** How many cells of the week show as signed. */
    private static int signedDays(RecyclerView days) {
        int n = 0;
        for (int i = 0; i < days.getChildCount(); i++) {
            n += days.getChildAt(i).findViewById(R.id.sign_in_iv_integral1).isSelected() ? 1 : 0;
        }
        return n;
    }

    /**
     * Two earlier days are written straight into the account, so the screen opens with two signed
     * cells, and the third cell, today's, shows 10. Signing in then selects the button, marks
     * three cells, credits 10 points and adds one point record.
     */
    @Test
    public void signingInOnTheThirdDayGivesThatDaysPoints() {
        Account user = server.user(login(newPhone(), "secret1"));
        // The two days before today were signed (as if the user had signed in then).
        user.signDays.add(server.today().minusDays(2).toString());
        user.signDays.add(server.today().minusDays(1).toString());
        SignInAty a = Robolectric.buildActivity(SignInAty.class).setup().get();
        RecyclerView days = a.findViewById(R.id.sign_in_mrview_day);
        waitFor(() -> days.getChildCount() == 7);
        assertEquals(2, signedDays(days));
        assertEquals("10", ((TextView) days.getChildAt(2).findViewById(R.id.sign_in_tv_integral1)).getText().toString());
        assertFalse(a.findViewById(R.id.sign_in_iv_sign_in).isSelected());

        click(a.findViewById(R.id.sign_in_iv_sign_in));
        // The record row exists only after the records are loaded following the sign-in, so the
        // test waits for it to appear before reading it.
        waitFor(() -> a.findViewById(R.id.my_wallet_tv_flow) != null);
        assertTrue(a.findViewById(R.id.sign_in_iv_sign_in).isSelected());
        assertEquals(3, signedDays(days));
        assertEquals("每日签到", text(a, R.id.my_wallet_tv_flow));
        assertEquals("+10友币", text(a, R.id.my_wallet_tv_number));
        assertEquals(10, user.points);
        assertEquals(1, user.pointRecords.size());
    }

    /**
     * Both screens are created before either signs in, so the second still offers the button and
     * its click reaches the server, which refuses it. A fresh member's first sign-in gives 5
     * points. Clicking the first screen again and opening a later screen must still leave exactly
     * one record.
     */
    @Test
    public void aSecondSignInTheSameDayIsRefused() {
        Account user = server.user(login(newPhone(), "secret1"));
        SignInAty first = Robolectric.buildActivity(SignInAty.class).setup().get();
        SignInAty second = Robolectric.buildActivity(SignInAty.class).setup().get();
        RecyclerView days = second.findViewById(R.id.sign_in_mrview_day);
        waitFor(() -> days.getChildCount() == 7);
        click(first.findViewById(R.id.sign_in_iv_sign_in));
        waitFor(() -> first.findViewById(R.id.sign_in_iv_sign_in).isSelected());
        click(second.findViewById(R.id.sign_in_iv_sign_in));
        waitFor(() -> "今天已签到，明天再来吧".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, user.points);
        assertEquals(1, user.pointRecords.size());
        click(first.findViewById(R.id.sign_in_iv_sign_in));
        SignInAty later = Robolectric.buildActivity(SignInAty.class).setup().get();
        waitFor(() -> later.findViewById(R.id.sign_in_iv_sign_in).isSelected() && later.findViewById(R.id.my_wallet_tv_flow) != null);
        assertEquals(1, user.pointRecords.size());
    }
}
