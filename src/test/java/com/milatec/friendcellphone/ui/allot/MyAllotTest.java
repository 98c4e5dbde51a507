/*
 * Drives the distribution screens through Robolectric against the test server. tapAllotBanner
 * opens MainAty, switches to the category tab and taps the banner of 二手机. open then takes the
 * intent that tap started, checks its class and builds that activity. tab switches fragments by
 * clicking a child of the menu row, and qrText reads the QR images with ZXing. The first test
 * builds a two-level invite chain with paid orders and checks the invite code, the QR, both user
 * levels and the commission. The second starts logged out and checks the login step and the empty
 * states.
 */
package com.milatec.friendcellphone.ui.allot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.ui.allot.allot_rule.AllotRuleAty;
import com.milatec.friendcellphone.ui.allot.fgt.my_allot.MyAllotFgt;
import com.milatec.friendcellphone.ui.allot.fgt.my_invite_code.MyInviteCodeFgt;
import com.milatec.friendcellphone.ui.allot.fgt.my_user.MyUserFgt;
import com.milatec.friendcellphone.ui.allot.user.UserAty;
import com.milatec.friendcellphone.ui.classify.ClassifyMenuLeftFgt;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.order.Orders;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

/** Distribution, reached from the category banner of rule 9: invite code and QR, my users, my allot, rules. */
public class MyAllotTest extends ShopTest {

    /**
     * Each call consumes one queued intent from the shadow, so calls must follow the starting
     * clicks in the same order.
     */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building with the captured intent, not a fresh one, passes its extras on, and setup runs
        // the activity up to resumed.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * index counts the children of the menu row, and the fragment is found by the tag the activity
     * gives it, its class name.
     */
    private static View tab(MyAllotAty a, int index, Class<? extends Fragment> cls) {
        click(((android.view.ViewGroup) a.findViewById(R.id.my_allot_linlay_menu)).getChildAt(index));
        return a.getSupportFragmentManager().findFragmentByTag(cls.getName()).getView();
    }

    /** The category tab's banner of 二手机, whose rule is 9 (distribution). */
    private static MainAty tapAllotBanner() {
        // The consent flag is stored before MainAty is built, as the other tests of the tab also
        // do.
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.main_tv_item1));
        View classify = main.getSupportFragmentManager().findFragmentByTag(ClassifyMenuLeftFgt.class.getName()).getView();
        waitFor(() -> shownTexts(classify).contains("二手机"));
        clickText(classify, "二手机");
        click(classify.findViewById(R.id.classify_content_iv_banner));
        return main;
    }

    private static String qrText(Bitmap bmp) throws Exception {
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        // RGBLuminanceSource ignores alpha, so a fully transparent pixel, 0x00000000, would read
        // as black like a module; those pixels are turned opaque white first.
        for (int i = 0; i < px.length; i++) px[i] = px[i] >>> 24 == 0 ? 0xffffffff : px[i];
        RGBLuminanceSource source = new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), px);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void inviteCodeUsersAndCommissionOfTheInvitedMembers() throws Exception {
        // login returns the new member's id, mId, and the next two lines form a chain: mId invited
        // first, and first invited second.
        String mId = login(newPhone(), "secret1");
        String first = server.addUser(newPhone(), "secret1");
        String second = server.addUser(newPhone(), "secret1");
        server.setInviter(first, mId);
        server.setInviter(second, first);
        // first is the level-one member and second the level-two member, each with one paid order
        // whose payAmounts feed the commission check below.
        Order o1 = Orders.paid(server, first, "3", 1, "");
        Order o2 = Orders.paid(server, second, "3", 2, "");

        MainAty main = tapAllotBanner();
        MyAllotAty a = open(main, MyAllotAty.class);

        // My invite code: the member number, and a QR code of the share page, enlarged in a popup.
        View code = a.getSupportFragmentManager().findFragmentByTag(MyInviteCodeFgt.class.getName()).getView();
        TextView sn = code.findViewById(R.id.invite_code_tv_code);
        waitFor(() -> sn.getText().toString().contains(mId));
        // The member number is shown wrapped in full-width brackets with an M prefix.
        assertEquals("（M" + mId + "）", sn.getText().toString());
        ImageView qr = code.findViewById(R.id.invite_code_iv_code);
        // The QR is expected to hold the server's share page for mId, both in the small image and
        // in the enlarged popup.
        String shareUrl = server.getBaseUrl() + "share/invite/" + mId;
        assertEquals(shareUrl, qrText(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        click(qr);
        // Tapping the QR shows a popup; the latest popup window is the enlarged one.
        PopupWindow ppw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ppw.isShowing());
        ImageView big = ppw.getContentView().findViewById(R.id.code_iv_image);
        assertEquals(shareUrl, qrText(((BitmapDrawable) big.getDrawable()).getBitmap()));
        ppw.dismiss();
        click(code.findViewById(R.id.invite_code_tv_blueness));
        AllotRuleAty rule = open(a, AllotRuleAty.class);
        // The rule page loads its HTML as data, so the test waits until loadDataWithBaseURL has
        // been called.
        waitFor(() -> shadowOf(rule.<android.webkit.WebView>findViewById(R.id.allot_rule_wview_content))
                .getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(rule.<android.webkit.WebView>findViewById(R.id.allot_rule_wview_content))
                .getLastLoadDataWithBaseURL().data.contains("邀请好友注册并下单"));

        // My users: the one invited directly is new; each level counts its members and lists them.
        View users = tab(a, 1, MyUserFgt.class);
        // Only first is invited directly, so the new-users count is 1 and the empty text must not
        // show.
        waitFor(() -> shownTexts(users).containsAll(List.of("新增用户", "1人", server.user(first).nickname, "一级用户", "二级用户")));
        assertFalse(shownTexts(users).contains("暂无新用户"));
        RecyclerView levels = ((SwipeToLoadRecyclerView) users.findViewById(R.id.my_user_stlrview_content)).getRecyclerView();
        // Row 2 of the laid-out list is the level-two row, as the title check on the opened
        // UserAty confirms.
        click(levels.getChildAt(2));
        UserAty level2 = open(a, UserAty.class);
        assertEquals("二级用户", level2.getTitle().toString());
        // second, invited by first, is listed under the second level.
        waitFor(() -> shownTexts(level2.getWindow().getDecorView()).contains(server.user(second).nickname));

        // My allot: the commission is 5% of the paid orders of the first level and 2% of the second.
        View allot = tab(a, 2, MyAllotFgt.class);
        // For example, if o1 paid 100.00 and o2 paid 200.00, the commission is 5.00 plus 4.00,
        // that is 9.00.
        BigDecimal expected = o1.payAmounts.multiply(new BigDecimal("0.05")).add(o2.payAmounts.multiply(new BigDecimal("0.02")));
        TextView brokerage = allot.findViewById(R.id.my_allot_tv_integral);
        // Scaling to two places with HALF_UP and printing without exponent gives the form the
        // screen shows, such as 9.00.
        waitFor(() -> brokerage.getText().toString().equals(expected.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()));
        RecyclerView allotLevels = ((SwipeToLoadRecyclerView) allot.findViewById(R.id.my_allot_stlrview_content)).getRecyclerView();
        // The allot list has three rows once loaded; row 1 is the level-one row, as the title
        // check below confirms.
        waitFor(() -> allotLevels.getChildCount() == 3);
        click(allotLevels.getChildAt(1));
        UserAty level1 = open(a, UserAty.class);
        assertEquals("一级用户", level1.getTitle().toString());
        waitFor(() -> shownTexts(level1.getWindow().getDecorView()).contains(server.user(first).nickname));
    }

    @Test
    public void aLoginFirstThenNoMembersAndNoCommission() {
        // With login off, the banner tap starts LoginAty instead of MyAllotAty.
        LoginStatus.setLogin(false);
        open(tapAllotBanner(), LoginAty.class);

        login(newPhone(), "secret1");
        // After logging in, the screen is built directly rather than through the banner.
        MyAllotAty a = Robolectric.buildActivity(MyAllotAty.class).setup().get();
        View users = tab(a, 1, MyUserFgt.class);
        // A fresh member has no invitees, so the empty text and a count of 0 show while both level
        // rows stay listed.
        waitFor(() -> shownTexts(users).containsAll(List.of("暂无新用户", "0人", "一级用户", "二级用户")));
        RecyclerView levels = ((SwipeToLoadRecyclerView) users.findViewById(R.id.my_user_stlrview_content)).getRecyclerView();
        click(levels.getChildAt(1));
        UserAty level1 = open(a, UserAty.class);
        // user_relay_null becomes visible when the level has no members.
        waitFor(() -> level1.findViewById(R.id.user_relay_null).getVisibility() == View.VISIBLE);

        View allot = tab(a, 2, MyAllotFgt.class);
        TextView brokerage = allot.findViewById(R.id.my_allot_tv_integral);
        // No invitee orders means a commission of exactly 0.00.
        waitFor(() -> "0.00".equals(brokerage.getText().toString()));
    }
}
