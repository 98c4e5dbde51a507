/*
 * Screen for rebinding the account to a new phone number. A tap on the code button, guarded by a
 * view tag, starts a 60-second countdown and asks the presenter to send a code to the typed
 * number. The confirm button passes the typed code to the presenter, which builds the change
 * request. After a successful change the presenter calls finishAty, and that closes both this
 * screen and VerifyPhoneAty.
 */
package com.milatec.friendcellphone.ui.mine.amend_phone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ui.mine.amend_phone.verify_phone.VerifyPhoneAty;

import org.xutils.x;

/**
 * 修改绑定手机号
 */
public class AmendPhoneAty extends BaseAty<AmendPhoneView, AmendPhonePresenterImpl> implements AmendPhoneView {
    /**
     * Tag values on the code button: the process tag blocks new requests while a countdown runs,
     * and the no-code tag allows them.
     */
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";
    private static final String TAG_NO_GET_CODE = "no_get_code";
    /**
     * Intent extra key; it matches the "account" key that AmendPhonePresenterImpl reads for the
     * current number.
     */
    public static final String KEY_ACCOUNT = "account";
    /**
     * Current countdown; it is kept so onDestroy can cancel it.
     */
    private Timer timer;
    @BindView(R.id.amend_phone_tv_acquire_verify)
    TextView amendPhoneTvAcquireVerify;
    @BindView(R.id.amend_phone_edt_phone)
    EditText amendPhoneEdtPhone;
    @BindView(R.id.amend_phone_edt_input_verify)
    EditText amendPhoneEdtInputVerify;

    @OnClick({R.id.amend_phone_tv_acquire_verify,
            R.id.amend_phone_fbtn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.amend_phone_tv_acquire_verify:
                // 获取验证码
                if (TAG_NO_GET_CODE.equals(amendPhoneTvAcquireVerify.getTag())) {
                    // The tag switches before the timer starts and the request is sent. Further
                    // taps are ignored until onFinish resets it. A number the presenter refuses
                    // (empty or not 11 digits) leaves the button free.
                    if (11 == Commonly.getViewText(amendPhoneEdtPhone).length()) {
                        amendPhoneTvAcquireVerify.setTag(TAG_PROCESS_GET_CODE);
                        timer = new Timer();
                        timer.start();
                    }

                    presenter.sendVerify(Commonly.getViewText(amendPhoneEdtPhone));
                }

                break;
            case R.id.amend_phone_fbtn_confirm:
                presenter.amendPhone(Commonly.getViewText(amendPhoneEdtInputVerify));
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_amend_phone;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // The initial tag set at the end of this method is needed, because a button with no tag
        // fails the equals check in onViewClicked and would ignore every tap.
        setTitle(R.string.amend_phone);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // 标签
        amendPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the click handlers through
        // AmendPhoneAty_ViewBinding; the view fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls from updating the button after the
        // screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected AmendPhonePresenterImpl getPresenter() {
        // Passes the launching intent so the presenter can read the current account extra.
        return new AmendPhonePresenterImpl(getIntent());
    }

    /**
     * 关闭
     */
    @Override
    public void finishAty() {
        // Removes the verification screen as well as this one, so the whole rebinding flow leaves
        // the stack.
        AppManager.getInstance().killActivity(VerifyPhoneAty.class);
        AppManager.getInstance().killActivity(AmendPhoneAty.class);
    }

    /**
     * 倒计时
     */
    class Timer extends CountDownTimer {

        public Timer() {
            // 60000 ms total with ticks every 500 ms. Ticking twice a second keeps the shown
            // second close to the real remaining time.
            super(60000, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left plus a hint; for example, 59500 ms left shows 59 followed by the
            // send_verify_hint text.
            amendPhoneTvAcquireVerify.setText(millisUntilFinished / 1000 + x.app().getString(R.string.send_verify_hint));
            amendPhoneTvAcquireVerify.setTextColor(0xFF333333);
        }

        @Override
        public void onFinish() {
            amendPhoneTvAcquireVerify.setText(R.string.acquire_verify_code);
            amendPhoneTvAcquireVerify.setTextColor(getResources().getColor(R.color.clr_acquire_verify_code_hint_default));
            // Restoring the tag re-enables the button for another code request.
            amendPhoneTvAcquireVerify.setTag(TAG_NO_GET_CODE);
        }
    }
}
