/*
 * Lets a user sign in with a phone number and a texted verification code. Both clickable views
 * share onViewClicked, which checks the phone field first. It then either asks the server to send
 * a code (sendVerify) or posts the number and code to log in (appLogin). The get-code view's tag
 * works as a flag: it switches to TAG_PROCESS_GET_CODE once the server confirms a code was sent,
 * blocks further requests while the Timer counts down, and is reset by the Timer's onFinish. On a
 * successful login the user is stored, the session is marked logged in and the screen closes
 * itself along with LoginAty.
 */
package com.milatec.friendcellphone.ui.login.message_login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.FButton;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.login.LoginAty;

import okhttp3.Call;
import okhttp3.Response;

import org.xutils.x;

public class MessageLoginAty extends BaseAty {

    /**
     * Tag values for the get-code view; onViewClicked compares the view's tag with
     * TAG_PROCESS_GET_CODE to decide whether a new code may be requested.
     */
    private static final String TAG_NO_GET_CODE = "no_get_code";
    private static final String TAG_PROCESS_GET_CODE = "process_get_code";

    @BindView(R.id.message_login_edt_phone)     EditText        messageLoginEdtPhone;
    @BindView(R.id.message_login_edt_verify)    EditText        messageLoginEdtVerify;
    @BindView(R.id.message_login_tv_get_verify) TextView        messageLoginTvGetVerify;
    @BindView(R.id.message_login_fbtn_confirm)  FButton         messageLoginFbtnConfirm;

    /**
     * Countdown for the get-code view; null when none is running, and replaced rather than
     * restarted when a new code is sent.
     */
    private Timer timer;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_message_login;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initTitle();

        // Starts in the state that allows a code request.
        messageLoginTvGetVerify.setTag(TAG_NO_GET_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields; they stay null until this runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cancels a running countdown so its callbacks do not update views of a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.message_login_tv_get_verify, R.id.message_login_fbtn_confirm})
    public void onViewClicked(View view) {
        // Phone validation runs before the switch, so it gates both the code request and the
        // login.
        String phone = Commonly.getViewText(messageLoginEdtPhone);
        if (StringUtils.isEmpty(phone)){
            showToast(x.app().getString(R.string.hint_input_phone));
            return;
        }

        // Only the length is checked, so any 11-character entry passes, while a 10-character entry
        // stops here with an error toast.
        if (11 != phone.length()){
            showToast(x.app().getString(R.string.input_error_phone_hint));
            return;
        }

        switch (view.getId()) {
            case R.id.message_login_tv_get_verify:
                // While a countdown is running the tag holds TAG_PROCESS_GET_CODE and the tap is
                // ignored.
                if(TAG_PROCESS_GET_CODE.equals(view.getTag())){
                    return;
                }

                sendVerify(phone);
                break;
            case R.id.message_login_fbtn_confirm:
                String verifyCode = Commonly.getViewText(messageLoginEdtVerify);
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast(R.string.hint_input_verify);
                    return;
                }
                appLogin(phone,verifyCode);

                break;
            default:
                break;
        }
    }

    private void initTitle() {
        setTitle(R.string.message_login);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 获取验证码
     *
     * @param account 手机号
     **/
    private void sendVerify(String account) {
        HttpParams params = new HttpParams();
        params.put("account", account);
        // Fixed unique_code for this flow; RegisterInteractorImpl sends "register" to the same
        // endpoint.
        params.put("unique_code", "verify_login");
        showProgress();
        new ApiTool<MilaTecResponse<Void>>().postApi("Verify/sendVerify", params, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                // Runs only on a successful reply. Any leftover countdown is cancelled before a
                // new 60-second one starts, and the tag blocks further taps until onFinish.
                if(timer !=null){
                    timer.cancel();
                    timer = null;
                }

                messageLoginTvGetVerify.setTag(TAG_PROCESS_GET_CODE);
                timer = new Timer();
                timer.start();
            }
        });
    }

    /**
     * 登录
     *
     * @param account 手机号
     * @param verify 验证码
     */
    private void appLogin(String account, String verify){
        showProgress();
        HttpParams params = new HttpParams();
        params.put("account", account);
        params.put("verify",verify);
        params.put("login_way","2");
        new ApiTool<MilaTecResponse<User>>().postApi("Passport/appLogin", params, new ApiListener<MilaTecResponse<User>>() {

            @Override
            public void onComplete(MilaTecResponse<User> response, Call call, Response raw) {
                // Store the user, mark the session logged in and start the current-order polling
                // before closing LoginAty and then this activity.
                application.setUserInfo(response.getData());
                LoginStatus.setLogin(true);
                OrderInfo.getInstance().start();
                AppManager.getInstance().killActivity(LoginAty.class);
                finish();

            }
        });
    }

    /**
     * Counts down 60 seconds in 500 ms steps and shows the remaining whole seconds on the get-code
     * view.
     */
    class Timer extends CountDownTimer {

        public Timer() {
            super(60000, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so with 59500 ms left the view shows 59 followed by the
            // hint text; with two ticks per second each whole-second value is normally shown.
            messageLoginTvGetVerify.setText(millisUntilFinished / 1000 + x.app().getString(R.string.send_verify_hint));
            messageLoginTvGetVerify.setTextColor(0xFF333333);
        }

        @Override
        public void onFinish() {
            messageLoginTvGetVerify.setText(R.string.acquire_verify_code);
            messageLoginTvGetVerify.setTextColor(getResources().getColor(R.color.clr_acquire_verify_code_hint_default));
            // Restoring TAG_NO_GET_CODE is what lets the next tap request a new code.
            messageLoginTvGetVerify.setTag(TAG_NO_GET_CODE);
        }
    }
}
