/*
 * Registration screen: the user enters a phone number, a verification code and the password twice,
 * and can open the user agreement and privacy policy from links in a hint text. Clicks go through
 * onViewClicked, which validates input and hands the network work to RegisterPresenterImpl. The
 * presenter calls back register(User) on success and shows toasts for code requests and errors.
 * Requesting a code starts a 60-second Timer at once and sets the get-code view's tag, so further
 * requests are ignored until the Timer resets it.
 */
package com.milatec.friendcellphone.ui.login.register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.Urls;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.web.WebAty;

import org.xutils.x;

public class RegisterAty extends BaseAty<RegisterView, RegisterPresenterImpl> implements RegisterView {

    /**
     * Tag values used as a flag on the get-code view; TAG_PROCESS_GET_CODE means a countdown is
     * running.
     */
    private static final String TAG_NO_GET_CODE = "no_get_code";
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";

    @BindView(R.id.register_edt_account)    EditText    registerEdtAccount;
    @BindView(R.id.register_edt_verify)     EditText    registerEdtVerify;
    @BindView(R.id.register_tv_acquire_verify)
    TextView    registerTvAcquireVerify;
    @BindView(R.id.register_tv_agreement)   TextView    registerTvAgreement;
    @BindView(R.id.register_edt_pwd)        EditText    registerEdtPwd;
    @BindView(R.id.register_edt_again_pwd)  EditText    registerEdtAgainPwd;

    /**
     * Active countdown, or null; it is cancelled and replaced on each new code request and
     * cancelled in onDestroy.
     */
    private Timer timer;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_register;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Hidden; going back is handled through register_iv_back in onViewClicked.
        mActionBar.hide();

        registerTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        initializeAgreement();
    }

    @Override
    protected RegisterPresenterImpl getPresenter() {
        // Returns a new RegisterPresenterImpl on each call, and each one creates its own
        // interactor.
        return new RegisterPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.register_fbtn_confirm, R.id.register_iv_back, R.id.register_tv_acquire_verify})
    public void onViewClicked(View view) {
        // Back is handled before validation, so it works with empty fields.
        if(R.id.register_iv_back == view.getId()){
            finish();
            return;
        }

        String account = Commonly.getViewText(registerEdtAccount);
        if (StringUtils.isEmpty(account)){
            showToast(x.app().getString(R.string.hint_input_phone));
            return;
        }

        // Only the length is checked: an 11-character entry passes and anything else gets an error
        // toast, for both confirm and code requests.
        if (11 != account.length()){
            showToast(x.app().getString(R.string.input_error_phone_hint));
            return;
        }

        switch (view.getId()) {
            case R.id.register_fbtn_confirm:
                // Empty checks run in the order password, repeated password, code, and only the
                // first failure is shown; the passwords are compared only after all three are
                // filled.
                String pwd = Commonly.getViewText(registerEdtPwd);
                String rePwd = Commonly.getViewText(registerEdtAgainPwd);
                String verifyCode = Commonly.getViewText(registerEdtVerify);
                if (StringUtils.isEmpty(pwd)) {    // 密码为空
                    showToast(x.app().getString(R.string.hint_input_password));
                    return;
                }

                if (StringUtils.isEmpty(rePwd)) {    // 重复密码为空
                    showToast(x.app().getString(R.string.hint_again_input_password));
                    return;
                }

                if (StringUtils.isEmpty(verifyCode)) {    // 验证码为空
                    showToast(x.app().getString(R.string.hint_input_verify));
                    return;
                }

                if (!pwd.equals(rePwd)) {   // 两次输入密码不一致
                    showToast(R.string.hint_input_password_inconformity);
                    return;
                }
                // Both passwords are passed on because the register request carries a separate
                // re_password field.
                presenter.register(account,pwd,rePwd,verifyCode);
                break;
            case R.id.register_tv_acquire_verify:
                // A running countdown blocks a new request.
                if(TAG_PROCESS_GET_CODE.equals(registerTvAcquireVerify.getTag())){
                    return;
                }

                // The countdown and tag change happen right after the request is issued, not in a
                // server callback; an error reply only reaches the user as a toast from the
                // presenter.
                presenter.getVerify(account);

                if(timer !=null){
                    timer.cancel();
                    timer = null;
                }

                registerTvAcquireVerify.setTag(TAG_PROCESS_GET_CODE);
                timer = new Timer();
                timer.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void register(User user) {
        // Called by the presenter after a successful registration; it sets up the session the same
        // way the phone-code login does.
        application.setUserInfo(user);
        LoginStatus.setLogin(true);
        OrderInfo.getInstance().start();
        AppManager.getInstance().killActivity(LoginAty.class);
        // Closes the login screen and this one through AppManager; the presenter sets the login
        // flag again after this returns.
        AppManager.getInstance().killActivity(RegisterAty.class);
    }


    /**
     * Builds the agreement hint from string resources and turns the agreement and privacy-policy
     * names in it into clickable links.
     */
    private void initializeAgreement() {
        String appName = getResources().getString(R.string.app_name);
        String content = getResources().getString(R.string.str_register_protocols_hint);
        String protocolsName = String.format(getResources().getString(R.string.str_protocols_name), appName);
        String privacyPolicyName = getResources().getString(R.string.str_privacy_policy_name);
        // content is a format string taking the app name, the agreement name and the policy name
        // in that order; the agreement name itself is first formatted with the app name.
        String strHint = String.format(content, appName, protocolsName, privacyPolicyName);
        // Span positions come from the first occurrence of each name in the finished text, so both
        // names must appear in it; otherwise indexOf gives -1 and setSpan rejects the range.
        final int intProtocols = strHint.indexOf(protocolsName);
        final int intPrivacy = strHint.indexOf(privacyPolicyName);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(strHint);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startWebAty(Urls.getInstance().getUserAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super keeps the link's default look, such as the underline, and only the colour
                // is replaced with clr_main; the theme-aware getColor is used from API 23 on.
                super.updateDrawState(ds);
                ds.setColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        getResources().getColor(R.color.clr_main, getTheme()) : getResources().getColor(R.color.clr_main));
            }
        }, intProtocols, intProtocols + protocolsName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startWebAty(Urls.getInstance().getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        getResources().getColor(R.color.clr_main, getTheme()) : getResources().getColor(R.color.clr_main));
            }
        }, intPrivacy, intPrivacy + privacyPolicyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        registerTvAgreement.setMovementMethod(new LinkMovementMethod());
        registerTvAgreement.setText(spannableString);
    }

    private void startWebAty(String url) {
        // WebAty receives the address in the "url" extra.
        Intent intent = new Intent(this, WebAty.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 60-second countdown with 500 ms ticks that drives the get-code view's text and lock.
     */
    class Timer extends CountDownTimer {

        public Timer() {
            super(60000, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the remaining whole seconds; for example, 30200 ms left shows 30 before the
            // hint text.
            registerTvAcquireVerify.setText(millisUntilFinished / 1000 + x.app().getString(R.string.send_verify_hint));
            registerTvAcquireVerify.setTextColor(0xFF333333);
        }

        @Override
        public void onFinish() {
            registerTvAcquireVerify.setText(R.string.acquire_verify_code);
            registerTvAcquireVerify.setTextColor(getResources().getColor(R.color.clr_acquire_verify_code_hint_default));
            // Resetting the tag allows the next code request.
            registerTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        }
    }
}
