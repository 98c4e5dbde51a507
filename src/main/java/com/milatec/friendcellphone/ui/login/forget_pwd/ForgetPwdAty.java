/*
 * Screen for resetting a forgotten password: it checks the entered phone account, asks the
 * presenter either to send a verification code or to submit the new password, and shows a
 * 60-second countdown on the code button. The code button's tag is the state shared by the click
 * handler and the countdown. The click handler sets it when a code is requested, which blocks
 * further requests. The countdown resets it when it finishes.
 */
package com.milatec.friendcellphone.ui.login.forget_pwd;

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

import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;

import org.xutils.x;

/**
 * 忘记密码
 */
public class ForgetPwdAty extends BaseAty<ForgetPwdView, ForgetPwdPresenterImpl> implements ForgetPwdView {

    /**
     * Tag values for the code button: TAG_NO_GET_CODE lets a click request a code, and
     * TAG_PROCESS_GET_CODE, set while the countdown runs, makes further clicks do nothing.
     */
    private static final String TAG_NO_GET_CODE      = "no_get_code";
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";

    @BindView(R.id.forget_pwd_edt_account)
    EditText forgetPwdEdtAccount;
    @BindView(R.id.forget_pwd_edt_verify)
    EditText forgetPwdEdtVerify;
    @BindView(R.id.forget_pwd_tv_acquire_verify)
    TextView forgetPwdTvAcquireVerify;
    @BindView(R.id.forget_pwd_edt_pwd)
    EditText forgetPwdEdtPwd;
    @BindView(R.id.forget_pwd_edt_again_pwd)
    EditText forgetPwdEdtAgainPwd;

    /**
     * Countdown of the latest code request, kept so onDestroy can cancel it.
     */
    private Timer timer;

    // 计时器
    class Timer extends CountDownTimer {

        public Timer() {
            // Runs for 60 000 ms and ticks every 500 ms.
            super(60 * 1000, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds left; for example, 59 500 ms shows 59 followed
            // by the hint text, and with two ticks a second each number is usually written twice.
            forgetPwdTvAcquireVerify.setText(millisUntilFinished / 1000 + x.app().getString(R.string.send_verify_hint));
            forgetPwdTvAcquireVerify.setTextColor(0xff333333);
        }

        @Override
        public void onFinish() {
            forgetPwdTvAcquireVerify.setText(R.string.acquire_verify_code);
            forgetPwdTvAcquireVerify.setTextColor(getResources().getColor(R.color.clr_acquire_verify_code_hint_default));
            // Resetting the tag here is what makes the code button accept a new request after the
            // countdown.
            forgetPwdTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        }
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.forget_password);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The button starts in the state that accepts a code request.
        forgetPwdTvAcquireVerify.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's views after the
        // base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps pending ticks and onFinish from updating views of a destroyed activity;
        // timer is null if no code was ever requested.
        if (null != timer) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected ForgetPwdPresenterImpl getPresenter() {
        return new ForgetPwdPresenterImpl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_forget_pwd;
    }

    @Override
    protected void initialized() {

    }

    @OnClick({R.id.forget_pwd_tv_acquire_verify, R.id.forget_pwd_fbtn_confirm})
    public void onViewClicked(View view) {
        // Both buttons need the account first: it must be non-empty and exactly 11 characters,
        // otherwise a toast is shown and nothing is sent.
        String account = Commonly.getViewText(forgetPwdEdtAccount);
        if (StringUtils.isEmpty(account)) {
            showToast(R.string.hint_input_phone);
            return;
        }
        if (11 != account.length()) {
            showToast(R.string.input_error_phone_hint);
            return;
        }
        switch (view.getId()) {
            case R.id.forget_pwd_tv_acquire_verify:
                // Acts only in the idle state, so taps during the countdown send no extra
                // requests; the tag is switched and the countdown started before the request goes
                // out.
                if (TAG_NO_GET_CODE.equals(forgetPwdTvAcquireVerify.getTag())) {
                    forgetPwdTvAcquireVerify.setTag(TAG_PROCESS_GET_CODE);
                    timer = new Timer();
                    timer.start();
                    presenter.sendVerify(account);
                }
                break;
            case R.id.forget_pwd_fbtn_confirm:
                String verify = Commonly.getViewText(forgetPwdEdtVerify);
                String pwd = Commonly.getViewText(forgetPwdEdtPwd);
                String againPwd = Commonly.getViewText(forgetPwdEdtAgainPwd);
                // Checks run in order: verify code, password, repeated password, then equality.
                // The first failure shows its toast and stops.
                if (StringUtils.isEmpty(verify)) {
                    showToast(R.string.hint_input_verify);
                    return;
                }
                if (StringUtils.isEmpty(pwd)) {
                    showToast(R.string.hint_input_password);
                    return;
                }
                if (StringUtils.isEmpty(againPwd)) {
                    showToast(R.string.hint_again_input_password);
                    return;
                }
                if (!pwd.equals(againPwd)) {
                    showToast(R.string.hint_input_password_inconformity);
                    return;
                }
                // Both passwords are passed on, even though they have been checked as equal here.
                presenter.findPass(account, verify, pwd, againPwd);
                break;
        }


    }
}
