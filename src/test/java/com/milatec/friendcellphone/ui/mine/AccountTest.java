/*
 * Exercises the account settings screens against the test server, reaching each one the way the
 * app does: from MainAty's mine tab, then the profile screen, then whatever that screen starts,
 * with each activity built from the intent its parent launched. Results that a screen hands back
 * are delivered by hand with receiveResult, and the server's Account records are checked alongside
 * LoginStatus and DataSet. Helpers open the mine tab, open the profile once its nickname is shown,
 * and run the two payment-password screens; another helper advances the main looper past the
 * get-code timer so that button can send again.
 */
package com.milatec.friendcellphone.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.homeTab;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.google.gson.JsonObject;
import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.server.Account;
import com.milatec.friendcellphone.ui.index_root.IndexRootFgt;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.amend_phone.AmendPhoneAty;
import com.milatec.friendcellphone.ui.mine.amend_phone.verify_phone.VerifyPhoneAty;
import com.milatec.friendcellphone.ui.mine.change_info.ChangeInfoAty;
import com.milatec.friendcellphone.ui.mine.change_login_pwd.ChangeLoginPwdAty;
import com.milatec.friendcellphone.ui.mine.my_address.MyAddressAty;
import com.milatec.friendcellphone.ui.mine.setting.SettingAty;
import com.milatec.friendcellphone.ui.set_pwd.SetPwdAty;
import com.milatec.friendcellphone.ui.set_pwd.SetPwdCodeAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Log out, edit the profile, change the phone, the login and the payment password, delete the account. */
public class AccountTest extends ShopTest {

    /** Lets the 60-second countdown of a "get code" button run out. */
    private static void endCountdown() {
        // Sixty-one seconds of main-looper time covers the whole 60-second countdown plus one
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    }

    /**
     * Fails first if the intent targets another class, so a wrong navigation shows up as a plain
     * mismatch rather than as a screen built from the wrong intent.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** MainAty on its "mine" tab. */
    private static MainAty openMine() {
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        // main_tv_item3 is the mine tab.
        click(main.findViewById(R.id.main_tv_item3));
        return main;
    }

    /** The profile screen as "mine" opens it, once its data is shown. */
    private static ActivityController<ChangeInfoAty> openInfo() {
        MainAty main = openMine();
        click(main.findViewById(R.id.mine_relay_personal));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangeInfoAty.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChangeInfoAty> info = Robolectric.buildActivity(ChangeInfoAty.class, intent).setup();
        // The nickname field being filled shows the profile data has arrived; the tests that edit
        // or navigate from the profile need it loaded first.
        waitFor(() -> text(info.get(), R.id.change_info_edt_alias).length() > 0);
        return info;
    }

    @Test
    public void logOutFromSettingsGoesHomeAndHidesTheCartBadge() throws Exception {
        String mId = login(newPhone(), "secret1");
        // The item is added straight through the server's Cart/addToCart endpoint, giving the
        // badge a count of 2 without going through the product screens.
        FormBody cart = new FormBody.Builder().add("m_id", mId).add("goods_id", "3").add("quantity", "2").build();
        new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "Cart/addToCart").post(cart).build())
                .execute().close();
        // The home page was left on its insurance tab, which needs a login.
        MainAty main = homeTab(4);
        click(main.findViewById(R.id.main_tv_item3));
        TextView badge = main.findViewById(R.id.main_tv_count);
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));

        click(main.findViewById(R.id.mine_iv_setting));
        // Settings is started for a result with request code 0; the result it sets on logout is
        // handed back to MainAty below, and the later assertions show how MainAty reacts to it.
        IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(0, settings.requestCode);
        SettingAty a = open(SettingAty.class, settings.intent);
        click(a.findViewById(R.id.setting_btn_log_out));
        // Logout finishes the settings screen and clears the login flag at once, with no wait.
        assertTrue(a.isFinishing());
        assertFalse(LoginStatus.isLogin());
        shadowOf(main).receiveResult(settings.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // Idling runs whatever MainAty posted in reply to the result before its state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, badge.getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(IndexRootFgt.class.getName()).isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MineFgt.class.getName()).isHidden());
        // After logout the badge is hidden, the home fragment is shown with mine hidden, and the
        // home pager is back on page 0 from the tab homeTab left it on.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.index_root_fralay_content)).getCurrentItem());
    }

    @Test
    public void editTheProfileWithAPickedAvatarNicknameGenderAndRegion() throws Exception {
        String mId = login(newPhone(), "secret1");
        JsonObject address = new JsonObject();
        // The one default address on the server is what the region picker offers; its province,
        // city and district names are used below.
        String[][] fields = {{"adr_id", "a" + mId}, {"contacts", "张三"}, {"mobile", "13800000000"}, {"province_id", "19"},
                {"province_name", "广东省"}, {"city_id", "1601"}, {"city_name", "深圳市"}, {"district_id", "3040"},
                {"district_name", "南山区"}, {"address", "科技园1号"}, {"is_default", "1"}};
        for (String[] f : fields) address.addProperty(f[0], f[1]);
        server.user(mId).addresses.add(address);
        ChangeInfoAty a = openInfo().get();

        // The avatar: the system picker answers with an image file, which is uploaded.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View head = a.findViewById(R.id.change_info_civ_head);
        // The Glide target tag on the avatar before the pick; a different tag afterwards shows
        // that a new image load was started.
        Object shownLoad = head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        click(a.findViewById(R.id.change_info_iv_photo));
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(a.getCacheDir(), "face.png");
        // The image is fetched from the test server and written to the cache directory, so the
        // picker's result can point at a real file URI.
        try (InputStream in = new URL(server.getBaseUrl() + "img/face.png").openStream()) {
            Files.write(png.toPath(), in.readAllBytes());
        }
        // The picker result is delivered by hand, since under Robolectric a started activity is
        // only recorded, never run.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> head.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != shownLoad);

        // The region: picked from the delivery addresses.
        click(a.findViewById(R.id.change_info_linlay_address));
        IntentForResult region = shadowOf(a).getNextStartedActivityForResult();
        MyAddressAty addresses = open(MyAddressAty.class, region.intent);
        RecyclerView list = ((SwipeToLoadRecyclerView) addresses.findViewById(R.id.my_address_stlrview_content)).getRecyclerView();
        // The list must show exactly the one address added above before its row is clicked.
        waitFor(() -> list.getChildCount() == 1);
        click(list.getChildAt(0).findViewById(R.id.my_address_linlay_content));
        // Picking the row finishes the address screen at once; its result is then handed back to
        // the profile screen.
        assertTrue(addresses.isFinishing());
        shadowOf(a).receiveResult(region.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // The region text joins the address's province, city and district names with commas, in
        // that order.
        assertEquals("广东省,深圳市,南山区", text(a, R.id.change_info_tv_address));

        // An empty nickname is refused on the screen itself, so the toast is read right away.
        type(a, R.id.change_info_edt_alias, "");
        click(a.findViewById(R.id.change_info_tv_save));
        assertEquals(a.getString(R.string.hint_input_alias), ShadowToast.getTextOfLatestToast());
        type(a, R.id.change_info_edt_alias, "小明");
        click(a.findViewById(R.id.change_info_tv_woman));
        click(a.findViewById(R.id.change_info_tv_save));
        waitFor(a::isFinishing);
        Account user = server.user(mId);
        assertEquals("小明", user.nickname);
        // Picking woman is stored on the server as gender "2".
        assertEquals("2", user.gender);
        // The avatar URL names an upload_ file, showing that the picked image was uploaded.
        assertTrue(user.avatar.contains("upload_"));
        // Index 3 of the stored region holds the city name of the picked address.
        assertEquals("深圳市", user.region[3]);
    }

    @Test
    public void changeThePhoneAfterVerifyingTheOldOneThenTheNewOne() {
        String phone = newPhone();
        String mId = login(phone, "secret1");
        ActivityController<ChangeInfoAty> info = openInfo();
        click(info.get().findViewById(R.id.change_info_linlay_phone));
        IntentForResult verifyReq = shadowOf(info.get()).getNextStartedActivityForResult();
        VerifyPhoneAty verify = open(VerifyPhoneAty.class, verifyReq.intent);
        // The old number is shown masked: its first three digits, four stars, then everything from
        // index 7, so 13812345678 shows as 138****5678.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(verify, R.id.verify_phone_tv_phone));
        click(verify.findViewById(R.id.verify_phone_tv_acquire_verify));
        waitForToast("验证码已发送");
        String code = server.lastCode(phone);
        // A code with an extra digit appended must be refused by the server.
        type(verify, R.id.verify_phone_edt_input_verify, code + "9");
        click(verify.findViewById(R.id.verify_phone_fbtn_confirm));
        waitForToast("验证码错误");
        type(verify, R.id.verify_phone_edt_input_verify, code);
        click(verify.findViewById(R.id.verify_phone_fbtn_confirm));
        waitForToast("验证成功");
        // The new-phone screen is built from what the verify screen started after the success
        // toast.
        AmendPhoneAty amend = open(AmendPhoneAty.class, shadowOf(verify).getNextStartedActivity());
        click(verify.findViewById(R.id.verify_phone_fbtn_confirm));   // the code was used up
        waitForToast("验证码已失效，请重新获取");

        // A number too short is refused before any code is sent, and the button stays free.
        type(amend, R.id.amend_phone_edt_phone, "1390000");
        click(amend.findViewById(R.id.amend_phone_tv_acquire_verify));
        // The toast is read at once because the check is made on the screen.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        // A phone holds one account.
        String taken = newPhone();
        server.addUser(taken, "secret1");
        type(amend, R.id.amend_phone_edt_phone, taken);
        click(amend.findViewById(R.id.amend_phone_tv_acquire_verify));
        waitForToast("该手机号已注册");
        // The refused send of a registered number still starts the countdown, so the timer is run
        // out before the button is used again.
        endCountdown();
        String fresh = newPhone();
        type(amend, R.id.amend_phone_edt_phone, fresh);
        click(amend.findViewById(R.id.amend_phone_tv_acquire_verify));
        waitForToast("验证码已发送");
        type(amend, R.id.amend_phone_edt_input_verify, server.lastCode(fresh));
        click(amend.findViewById(R.id.amend_phone_fbtn_confirm));
        waitFor(amend::isFinishing);
        // Finishing the new-phone screen must also have finished the verify screen underneath it.
        assertTrue(verify.isFinishing());
        assertEquals(fresh, server.user(mId).phone);
        // The old number no longer finds any user on the server.
        assertNull(server.findUser(phone));

        // The verify result is handed to the profile screen, and a pause and resume are driven
        // before its phone row is expected to end with the new number's tail.
        shadowOf(info.get()).receiveResult(verifyReq.intent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        info.pause().resume();
        waitFor(() -> text(info.get(), R.id.change_info_tv_phone).endsWith(fresh.substring(7)));
    }

    @Test
    public void changeTheLoginPasswordWhenTheOldOneIsRight() {
        String phone = newPhone();
        login(phone, "secret1");
        ChangeInfoAty info = openInfo().get();
        click(info.findViewById(R.id.change_info_linlay_login_pwd));
        ChangeLoginPwdAty a = open(ChangeLoginPwdAty.class, shadowOf(info).getNextStartedActivity());
        type(a, R.id.change_login_pwd_edt_raw_pwd, "wrong12");
        type(a, R.id.change_login_pwd_edt_new_phone, "newpass1");
        type(a, R.id.change_login_pwd_edt_confirm_pwd, "newpass2");
        click(a.findViewById(R.id.change_login_pwd_fbtn_confirm));
        // The confirmation differs from the new password, so the mismatch is caught on the screen
        // before the wrong old password can reach the server.
        assertEquals(a.getString(R.string.two_input_password_no_equal), ShadowToast.getTextOfLatestToast());
        type(a, R.id.change_login_pwd_edt_confirm_pwd, "newpass1");
        click(a.findViewById(R.id.change_login_pwd_fbtn_confirm));
        // With matching new passwords the wrong old one now reaches the server, which refuses it
        // and keeps secret1.
        waitForToast("原密码错误");
        assertEquals("secret1", server.findUser(phone).password);

        type(a, R.id.change_login_pwd_edt_raw_pwd, "secret1");
        click(a.findViewById(R.id.change_login_pwd_fbtn_confirm));
        // A successful change finishes this screen, logs the user out, finishes the profile screen
        // too and starts the login screen.
        waitFor(a::isFinishing);
        assertEquals("newpass1", server.findUser(phone).password);
        assertFalse(LoginStatus.isLogin());
        assertTrue(info.isFinishing());
        assertEquals(LoginAty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the two payment password screens from the code screen's intent. */
    private static void setPayPassword(Intent codeScreen, String phone, String code, String password) {
        SetPwdCodeAty a = open(SetPwdCodeAty.class, codeScreen);
        // A null code asks for a fresh one; the toast log is reset first so the wait sees this
        // send's toast and not one left from an earlier send.
        if (code == null) {
            ShadowToast.reset();
            click(a.findViewById(R.id.setting_pwd_code_tv_get_code));
            waitForToast("验证码已发送");
            code = server.lastCode(phone);
        }
        type(a, R.id.setting_pwd_code_edt_input_code, code);
        click(a.findViewById(R.id.setting_pwd_code_fbtn_affirm));
        waitForToast("验证成功");
        // The password screen is built from what the code screen started after verification, and
        // finishing it must also finish the code screen.
        SetPwdAty set = open(SetPwdAty.class, shadowOf(a).getNextStartedActivity());
        type(set, R.id.setting_pwd_edt_pay_pwd, password);
        type(set, R.id.setting_pwd_edt_affirm_pwd, password);
        click(set.findViewById(R.id.setting_pwd_fbtn_affirm));
        waitFor(set::isFinishing);
        assertTrue(a.isFinishing());
    }

    @Test
    public void setThenChangeThePaymentPasswordWithFreshCodes() {
        String phone = newPhone();
        login(phone, "secret1");
        ChangeInfoAty info = openInfo().get();
        click(info.findViewById(R.id.change_info_linlay_pwd));
        Intent codeScreen = shadowOf(info).getNextStartedActivity();

        // This first code screen gets a code that the server then expires, to check that a stale
        // code is refused.
        SetPwdCodeAty stale = open(SetPwdCodeAty.class, codeScreen);
        click(stale.findViewById(R.id.setting_pwd_code_tv_get_code));
        waitForToast("验证码已发送");
        server.expireCodes();
        type(stale, R.id.setting_pwd_code_edt_input_code, server.lastCode(phone));
        // Draining the queue of started activities first lets the null check after the confirm
        // show that the refused code opened nothing.
        while (shadowOf(stale).getNextStartedActivity() != null) {
            // forgets the screens started so far
        }
        click(stale.findViewById(R.id.setting_pwd_code_fbtn_affirm));
        waitForToast("验证码已失效，请重新获取");
        assertNull(shadowOf(stale).getNextStartedActivity());

        // Both runs reuse the profile screen's intent and request a new code each time, so setting
        // and then changing the password each use their own code.
        setPayPassword(codeScreen, phone, null, "123456");
        assertEquals("123456", server.findUser(phone).payPass);
        // After the first set, the cached user reports is_pay_pass as "1".
        assertEquals("1", DataSet.getInstance().getUser().getIs_pay_pass());
        setPayPassword(codeScreen, phone, null, "654321");
        assertEquals("654321", server.findUser(phone).payPass);
    }

    @Test
    public void deleteTheAccountAfterConfirmingAndARemovedUserIsLoggedOut() {
        String mId = login(newPhone(), "secret1");
        ChangeInfoAty info = openInfo().get();
        click(info.findViewById(R.id.change_info_linlay_delete_account));
        // The confirmation dialog must show the delete hint; button1 is its positive button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(info.getString(R.string.str_delete_account_hint),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.findViewById(android.R.id.button1));
        waitFor(info::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        // Deleting removes the user from the server and clears the login flag locally.
        assertNull(server.user(mId));
        assertFalse(LoginStatus.isLogin());

        // The app of another device still holds the removed user: "mine" logs it out.
        LoginStatus.setLogin(true);
        MainAty main = openMine();
        // The login flag was set back by hand while the user is gone from the server; opening mine
        // must clear it.
        waitFor(() -> !LoginStatus.isLogin());
        // Other screens' requests with the removed user may toast after it.
        waitForAnswers();
        // showedToast looks through every toast shown, not only the latest, so toasts that come
        // after it don't hide it.
        assertTrue(ShadowToast.showedToast("账号不存在或已注销"));
        // The mine tab shows its login entry again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_tv_login).getVisibility());
    }
}
