/*
 * First step of setting a pay password. It shows the formatted account, sends a verification code
 * to the raw account and checks the code the user types. account and accountFormat come from
 * intent extras. The get-code label's view tag works as a lock: it becomes TAG_PROCESS_GET_CODE
 * when a request starts and returns to TAG_NO_GET_CODE when the one-minute Timer finishes. The
 * presenter validates input and, once the code checks out, calls startAty to open SetPwdAty.
 */
package com.milatec.friendcellphone.ui.set_pwd;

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

public class SetPwdCodeAty extends BaseAty<SetPwdCodeView, SetPwdCodePresenterImpl> implements SetPwdCodeView {
    /**
     * Intent extra keys read in onCreateActivity. KEY_ACCOUNT carries the account sent to the
     * server, and KEY_ACCOUNT_FORMAT carries the text shown on screen.
     */
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_ACCOUNT_FORMAT = "account_format";

    @BindView(R.id.setting_pwd_code_tv_phone)
    TextView settingPwdCodeTvPhone;
    @BindView(R.id.setting_pwd_code_edt_input_code)
    EditText settingPwdCodeEdtInputCode;
    @BindView(R.id.setting_pwd_code_tv_get_code)
    TextView settingPwdCodeTvGetCode;
    @BindView(R.id.setting_pwd_code_fbtn_affirm)
    FButton settingPwdCodeFbtnAffirm;
    /**
     * 登录账号
     */
    private String account;
    /**
     * 格式化后的登录账号
     */
    private String accountFormat;
    /**
     * 没有获取验证码
     */
    private static final String TAG_NO_GET_CODE = "no_get_code";
    /**
     * 正在获取验证码
     */
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";
    /**
     * 倒计时
     */
    private Timer timer;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_set_pwd_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops onTick and onFinish from touching views after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.setting_pay_pwd);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        Intent intent = getIntent();
        account = intent.getStringExtra(KEY_ACCOUNT);
        accountFormat = intent.getStringExtra(KEY_ACCOUNT_FORMAT);
        settingPwdCodeTvPhone.setText(accountFormat);
        // The idle tag lets the first tap on the get-code label start a request.
        settingPwdCodeTvGetCode.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected SetPwdCodePresenterImpl getPresenter() {
        return new SetPwdCodePresenterImpl();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @OnClick({R.id.setting_pwd_code_fbtn_affirm, R.id.setting_pwd_code_tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_pwd_code_fbtn_affirm:
                presenter.checkVerify(account, Commonly.getViewText(settingPwdCodeEdtInputCode));
                break;
            case R.id.setting_pwd_code_tv_get_code:
                // Taps made while the countdown runs find TAG_PROCESS_GET_CODE and do nothing.
                if (TAG_NO_GET_CODE.equals(settingPwdCodeTvGetCode.getTag())) {
                    settingPwdCodeTvGetCode.setTag(TAG_PROCESS_GET_CODE);
                    // The countdown starts before the request and runs whatever the result. A
                    // failed send, or a presenter refusal for an empty account, therefore also
                    // locks the label for the full minute.
                    timer = new Timer();
                    timer.start();
                    presenter.sendVerify(account);
                }
                break;
        }
    }

    @Override
    public void startAty(Class aty, Bundle bundle) {
        startActivity(aty, bundle);
    }

    class Timer extends CountDownTimer {
        public Timer() {
            // The countdown runs 60 000 ms in total with a tick every 500 ms, so each whole-second
            // value is shown across about two ticks.
            super(1 * 60 * 1000, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates. For example, 59 600 ms left gives 59, followed by the
            // send_verify_hint text.
            settingPwdCodeTvGetCode.setText(millisUntilFinished / 1000 + x.app().getString(R.string.send_verify_hint));
            settingPwdCodeTvGetCode.setTextColor(0xFF333333);
        }

        @Override
        public void onFinish() {
            // Restores the label text, the default colour and the idle tag, so the get-code tap
            // works again.
            settingPwdCodeTvGetCode.setText(R.string.acquire_verify_code);
            settingPwdCodeTvGetCode.setTextColor(getResources().getColor(R.color.clr_acquire_verify_code_hint_default));
            settingPwdCodeTvGetCode.setTag(TAG_NO_GET_CODE);
        }
    }
}
