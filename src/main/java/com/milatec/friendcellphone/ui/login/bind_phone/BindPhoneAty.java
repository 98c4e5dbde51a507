/*
 * Screen where a third-party login without a bound phone binds a phone number and sets a password.
 * The user requests a verification code, which starts a 60-second countdown on the request label,
 * and then confirms. Input is checked locally and passed to BindPhonePresentorImpl, which is built
 * from this activity's intent and so carries the openid and platform. On success bindSucceed
 * stores the user, marks the app logged in and closes this screen and LoginAty.
 */
package com.milatec.friendcellphone.ui.login.bind_phone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.login.LoginAty;

import org.xutils.x;

/**
 * Description ：绑定手机
 */
public class BindPhoneAty extends BaseAty<BindPhoneView, BindPhonePresentorImpl> implements BindPhoneView {
    public static final String KEY_OPENID = "openid";
    public static final String KEY_PLATFORM = "platform";
    /**
     * Tags on the request-code label: no_get_code allows a new request, and process_get_code
     * blocks one while the countdown runs.
     */
    private static final String TAG_NO_GET_CODE = "no_get_code";
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";
    @BindView(R.id.bind_phone_edt_account)
    EditText bindPhoneEdtAccount;
    @BindView(R.id.bind_phone_edt_verify)
    EditText bindPhoneEdtVerify;
    @BindView(R.id.bind_phone_tv_acquire_verify)
    TextView bindPhoneTvAcquireVerify;
    @BindView(R.id.bind_phone_fbtn_confirm)
    FButton bindPhoneFbtnConfirm;
    @BindView(R.id.bind_phone_edt_pwd)
    EditText bindPhoneEdtPwd;
    @BindView(R.id.bind_phone_edt_again_pwd)
    EditText bindPhoneEdtAgainPwd;

    /**
     * Countdown for the request-code label; it is null until the first request and is cleared in
     * onDestroy.
     */
    private Timer timer;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_bind_phone;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.bind_phone);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        // The starting tag lets the first tap send a code.
        bindPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected void requestData() {
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected BindPhonePresentorImpl getPresenter() {
        // The intent carries the openid and platform extras that LoginPresenterImpl put in its
        // bundle, and the presenter reads them in its constructor.
        return new BindPhonePresentorImpl(getIntent());
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks both click targets to onViewClicked through
        // BindPhoneAty_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to this
        // activity's views after it is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.bind_phone_fbtn_confirm, R.id.bind_phone_tv_acquire_verify})
    public void onViewClicked(View view) {
        String phone = Commonly.getViewText(bindPhoneEdtAccount);
        // The length check only rejects numbers shorter than 11 characters. It gates both buttons,
        // so for such input no code is sent and no bind is tried.
        if (StringUtils.isEmpty(phone) || 11 > phone.length()) {
            showToast(R.string.input_error_phone_hint);
        } else {
            switch (view.getId()) {
                case R.id.bind_phone_tv_acquire_verify:
                    // The tag check makes repeat taps do nothing until Timer.onFinish resets the
                    // tag, so at most one code request is made per 60 seconds.
                    if (TAG_NO_GET_CODE.equals(bindPhoneTvAcquireVerify.getTag())) {
                        bindPhoneTvAcquireVerify.setTag(TAG_PROCESS_GET_CODE);

                        if (timer != null) timer = null;
                        timer = new Timer();
                        timer.start();

                        presenter.sendVerify(phone);
                    }
                    break;
                case R.id.bind_phone_fbtn_confirm:
                    String newPassword = Commonly.getViewText(bindPhoneEdtPwd);
                    String rePassword = Commonly.getViewText(bindPhoneEdtAgainPwd);
                    String verify = Commonly.getViewText(bindPhoneEdtVerify);
                    // Checks run in this order: code, password, repeated password, match. Only the
                    // first failure is shown before the method returns.
                    if (StringUtils.isEmpty(verify)) {
                        showToast(R.string.hint_input_verify);
                        return;
                    }
                    if (StringUtils.isEmpty(newPassword)) {
                        showToast(R.string.hint_input_password);
                        return;
                    }
                    if (StringUtils.isEmpty(rePassword)) {
                        showToast(R.string.hint_again_input_password);
                        return;
                    }
                    if (!rePassword.equals(newPassword)) {
                        showToast(R.string.hint_input_password_inconformity);
                        return;
                    }
                    presenter.bindPhone(phone, newPassword, rePassword, verify);
                    break;
            }
        }
    }

    @Override
    public void bindSucceed(User data) {
        application.setUserInfo(data);
        // 设置登录状态
        LoginStatus.setLogin(true);
        OrderInfo.getInstance().start();
        // AppManager is asked to kill LoginAty before this screen finishes, so neither login
        // screen stays open.
        AppManager.getInstance().killActivity(LoginAty.class);
        // 关闭当前页面
        finish();
    }

    class Timer extends CountDownTimer {
        public Timer() {
            // Counts down 60000 ms, ticking every 500 ms so the shown second updates promptly.
            super(60000, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds remaining, truncated, followed by the send_verify_hint text:
            // 59,500 ms shows 59.
            bindPhoneTvAcquireVerify.setText((millisUntilFinished / 1000) + x.app().getString(R.string.send_verify_hint));
            bindPhoneTvAcquireVerify.setTextColor(0xFF333333);
        }

        @Override
        public void onFinish() {
            bindPhoneTvAcquireVerify.setText(R.string.acquire_verify_code);
            bindPhoneTvAcquireVerify.setTextColor(getResources().getColor(R.color.clr_acquire_verify_code_hint_default));
            // Restoring the tag re-enables code requests.
            bindPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        }
    }
}
