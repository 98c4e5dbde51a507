/*
 * Drives the login screens through Robolectric against the test server and checks what each flow
 * leaves behind: the login flag, the user held by DataSet and the server's own records. Each test
 * builds the screens it needs, and later screens are built from the intent the previous screen
 * started, so the navigation between screens is checked as well as the result. Codes sent by SMS
 * are read back from the server with lastCode, so the code flows run with no phone involved.
 */
package com.milatec.friendcellphone.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.ui.login.bind_phone.BindPhoneAty;
import com.milatec.friendcellphone.ui.login.forget_pwd.ForgetPwdAty;
import com.milatec.friendcellphone.ui.login.message_login.MessageLoginAty;
import com.milatec.friendcellphone.ui.login.register.RegisterAty;
import com.milatec.friendcellphone.ui.order.Orders;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Logging in with a password or an SMS code, third-party sign-in, registering, resetting the password. */
public class LoginTest extends ShopTest {

    @Test
    public void passwordLoginStoresTheUser() {
        String phone = newPhone();
        String mId = server.addUser(phone, "secret1");
        LoginAty a = Robolectric.buildActivity(LoginAty.class).setup().get();
        type(a, R.id.login_edt_account, phone);
        type(a, R.id.login_edt_pwd, "secret1");
        click(a.findViewById(R.id.login_fbtn_confirm));
        // The screen finishing is taken as the end of the login; the checks below read the state
        // it leaves.
        waitFor(a::isFinishing);
        assertTrue(LoginStatus.isLogin());
        assertEquals(mId, DataSet.getInstance().getUser().getM_id());
    }

    @Test
    public void loginChecksThePhoneAndShowsTheServersRefusal() {
        LoginAty a = Robolectric.buildActivity(LoginAty.class).setup().get();
        // With an empty account field the click is refused on the screen itself, so the toast is
        // read at once without waiting.
        click(a.findViewById(R.id.login_fbtn_confirm));
        assertEquals(string(R.string.hint_input_phone), ShadowToast.getTextOfLatestToast());
        // Seven digits are too short for a phone number, so the format error is shown before any
        // request is made.
        type(a, R.id.login_edt_account, "1390000");
        click(a.findViewById(R.id.login_fbtn_confirm));
        assertEquals(string(R.string.input_error_phone_hint), ShadowToast.getTextOfLatestToast());

        String phone = newPhone();
        server.addUser(phone, "secret1");
        type(a, R.id.login_edt_account, phone);
        type(a, R.id.login_edt_pwd, "wrong12");
        click(a.findViewById(R.id.login_fbtn_confirm));
        // A wrong password does reach the server, so the test waits for its refusal; afterwards
        // the screen must stay open and no user may be stored.
        waitForToast("密码错误");
        assertFalse(a.isFinishing());
        assertFalse(LoginStatus.isLogin());
        assertNull(DataSet.getInstance().getUser());
    }

    @Test
    public void smsLoginWithTheCodeTheServerSent() {
        String phone = newPhone();
        String mId = server.addUser(phone, "secret1");
        // A paid and shipped order is set up first, so that once logged in the home page has a
        // delivery in progress to show.
        server.shipOrder(Orders.paid(server, mId, "8", 1, "").orderId);
        // Consent is stored before MainAty is built, as the other MainAty setups in these tests
        // also do.
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        // The cart tab asks a guest to log in.
        click(main.findViewById(R.id.main_tv_item2));
        // The login screen is built from the intent MainAty started, so the cart tab's redirect
        // for a guest is covered too.
        LoginAty login = Robolectric.buildActivity(LoginAty.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(login.findViewById(R.id.login_tv_message_login));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MessageLoginAty.class.getName(), next.getComponent().getClassName());

        MessageLoginAty a = Robolectric.buildActivity(MessageLoginAty.class, next).setup().get();
        type(a, R.id.message_login_edt_phone, phone);
        click(a.findViewById(R.id.message_login_tv_get_verify));
        // lastCode stays null until the server has handled the send request, so the test waits for
        // it before typing the code.
        waitFor(() -> server.lastCode(phone) != null);
        type(a, R.id.message_login_edt_verify, server.lastCode(phone));
        click(a.findViewById(R.id.message_login_fbtn_confirm));
        waitFor(a::isFinishing);
        assertTrue(LoginStatus.isLogin());
        assertEquals(mId, DataSet.getInstance().getUser().getM_id());
        // The login starts the current-order polling: the home page's strip shows the order on its way.
        waitFor(() -> shownTexts(main.getWindow().getDecorView()).contains("骑手正在配送"));
    }

    @Test
    public void thirdPartySignInIsRefusedAndBindPhoneRegisters() {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        click(login.findViewById(R.id.login_iv_ali));
        // The login_iv_ali button only toasts that this sign-in is unavailable; nothing else is
        // checked for it.
        waitForToast("支付宝登录不可用");

        // What LoginPresenterImpl starts when a signed-in account has no phone yet.
        Intent intent = new Intent(login, BindPhoneAty.class)
                .putExtra(BindPhoneAty.KEY_OPENID, "open-1").putExtra(BindPhoneAty.KEY_PLATFORM, LoginAty.PLATFORM_WECHAT);
        // The bind-phone screen is built from a hand-made intent carrying the openid and the
        // PLATFORM_WECHAT platform, the way the login presenter starts it.
        BindPhoneAty a = Robolectric.buildActivity(BindPhoneAty.class, intent).setup().get();
        String phone = newPhone();
        type(a, R.id.bind_phone_edt_account, phone);
        click(a.findViewById(R.id.bind_phone_tv_acquire_verify));
        waitFor(() -> server.lastCode(phone) != null);
        type(a, R.id.bind_phone_edt_verify, server.lastCode(phone));
        type(a, R.id.bind_phone_edt_pwd, "secret1");
        type(a, R.id.bind_phone_edt_again_pwd, "secret1");
        click(a.findViewById(R.id.bind_phone_fbtn_confirm));
        waitFor(a::isFinishing);
        assertTrue(LoginStatus.isLogin());
        // After binding, the server must record the openid under that platform for the newly
        // registered phone.
        assertEquals("open-1", server.findUser(phone).openids.get(LoginAty.PLATFORM_WECHAT));
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        click(login.findViewById(R.id.login_tv_register));
        Intent next = shadowOf(login).getNextStartedActivity();
        RegisterAty a = Robolectric.buildActivity(RegisterAty.class, next).setup().get();
        String phone = newPhone();
        type(a, R.id.register_edt_account, phone);
        click(a.findViewById(R.id.register_tv_acquire_verify));
        waitForToast("验证码已发送");
        // The code is typed straight after the sent toast, without a separate wait on lastCode.
        type(a, R.id.register_edt_verify, server.lastCode(phone));
        type(a, R.id.register_edt_pwd, "secret1");
        // The second password differs on purpose: the mismatch is caught on the screen, so its
        // toast is checked at once.
        type(a, R.id.register_edt_again_pwd, "secret2");
        click(a.findViewById(R.id.register_fbtn_confirm));
        assertEquals(string(R.string.hint_input_password_inconformity), ShadowToast.getTextOfLatestToast());
        type(a, R.id.register_edt_again_pwd, "secret1");
        click(a.findViewById(R.id.register_fbtn_confirm));
        waitFor(a::isFinishing);
        assertTrue(LoginStatus.isLogin());
        // The stored user must be the account the server created for this phone.
        assertEquals(server.findUser(phone).mId, DataSet.getInstance().getUser().getM_id());
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() {
        String phone = newPhone();
        server.addUser(phone, "oldpass");
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        click(login.findViewById(R.id.login_tv_forget_pwd));
        Intent next = shadowOf(login).getNextStartedActivity();
        ForgetPwdAty a = Robolectric.buildActivity(ForgetPwdAty.class, next).setup().get();
        type(a, R.id.forget_pwd_edt_account, phone);
        click(a.findViewById(R.id.forget_pwd_tv_acquire_verify));
        waitFor(() -> server.lastCode(phone) != null);
        type(a, R.id.forget_pwd_edt_verify, server.lastCode(phone));
        type(a, R.id.forget_pwd_edt_pwd, "newpass");
        type(a, R.id.forget_pwd_edt_again_pwd, "newpass");
        click(a.findViewById(R.id.forget_pwd_fbtn_confirm));
        // The reset is confirmed by the password the server now holds, not by anything on the
        // screen.
        waitFor(() -> "newpass".equals(server.findUser(phone).password));
        // The reset screen is closed by hand; the login screen built at the start is still open
        // and logs in with the new password.
        a.finish();

        type(login, R.id.login_edt_account, phone);
        type(login, R.id.login_edt_pwd, "newpass");
        click(login.findViewById(R.id.login_fbtn_confirm));
        waitFor(login::isFinishing);
        assertTrue(LoginStatus.isLogin());
    }
}
