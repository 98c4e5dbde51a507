/*
 * Screen where the user proves they own the current phone number before changing it. It shows the
 * formatted number from the intent, sends the raw account to VerifyPhonePresenterImpl to request
 * or check a code, and lets Timer run a 60-second countdown on the acquire-code view. When the
 * check succeeds, the presenter calls changData and startAty to set RESULT_OK and move to the next
 * screen.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone.verify_phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;

import org.xutils.x;

/**
 * 验证旧手机
 */
public class VerifyPhoneAty extends BaseAty<VerifyPhoneView, VerifyPhonePresenterImpl> implements VerifyPhoneView {

    /**
     * Tag values stored on verifyPhoneTvAcquireVerify: no_get_code means a request is allowed, and
     * process_get_code means a countdown is running.
     */
    private static final String TAG_NO_GET_CODE = "no_get_code";
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";

    /**
     * Intent extra keys: account holds the raw value sent to the server, and account_format holds
     * the text shown to the user.
     */
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_ACCOUNT_FORMAT = "account_format";
    @BindView(R.id.verify_phone_tv_phone)
    TextView verifyPhoneTvPhone;
    @BindView(R.id.verify_phone_edt_input_verify)
    EditText verifyPhoneEdtInputVerify;
    @BindView(R.id.verify_phone_fbtn_confirm)
    FButton verifyPhoneFbtnConfirm;

    private String account;
    private String accountFormat;
    private Timer timer;

    @Override
    protected VerifyPhonePresenterImpl getPresenter() {
        return new VerifyPhonePresenterImpl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_verify_hpone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops the countdown from posting onTick or onFinish to the views
        // of a destroyed activity; timer is null if no code was requested.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.amend_phone);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        account = intent.getStringExtra(KEY_ACCOUNT);
        String accountFormat = this.accountFormat = intent.getStringExtra(KEY_ACCOUNT_FORMAT);
        verifyPhoneTvPhone.setText(accountFormat);

        // Starting in the idle state lets the first tap on the acquire view begin a countdown.
        verifyPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
    }

    @OnClick({R.id.verify_phone_fbtn_confirm, R.id.verify_phone_tv_acquire_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verify_phone_tv_acquire_verify:
                // The tag check ignores repeat taps during a countdown, so at most one send
                // request goes out until onFinish resets the tag.
                if (TAG_NO_GET_CODE.equals(verifyPhoneTvAcquireVerify.getTag())) {
                    verifyPhoneTvAcquireVerify.setTag(TAG_PROCESS_GET_CODE);
                    timer = new Timer();
                    timer.start();
                    presenter.sendVerify(account);
                }
                break;
            case R.id.verify_phone_fbtn_confirm:
                // The presenter rejects an empty account or an empty code with a toast before any
                // request is made.
                presenter.checkVerify(account, Commonly.getViewText(verifyPhoneEdtInputVerify));
                break;
            default:
                break;
        }
    }

    @Override
    public void startAty(Class clz, Bundle extras) {
        startActivity(clz, extras);
    }

    @Override
    public void changData() {
        setResult(RESULT_OK, new Intent());
    }


    @BindView(R.id.verify_phone_tv_acquire_verify)
    TextView verifyPhoneTvAcquireVerify;

    /**
     * 获取验证码倒计时
     */
    class Timer extends CountDownTimer {

        public Timer() {
            super(60000, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59500 ms left shows 59 followed by the
            // send_verify_hint text; with 500 ms ticks, most seconds show on two ticks.
            verifyPhoneTvAcquireVerify.setText(millisUntilFinished / 1000 + x.app().getString(R.string.send_verify_hint));
            verifyPhoneTvAcquireVerify.setTextColor(0xff333333);
        }

        @Override
        public void onFinish() {
            // Restoring the default label, colour and idle tag lets the next tap request a new
            // code.
            verifyPhoneTvAcquireVerify.setText(R.string.acquire_verify_code);
            verifyPhoneTvAcquireVerify.setTextColor(getResources().getColor(R.color.clr_acquire_verify_code_hint_default));
            verifyPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        }
    }

}
