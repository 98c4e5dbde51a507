/*
 * Login screen. The account and password form is checked locally and then passed to the presenter,
 * while the WeChat and Alipay icons start third-party sign-ins whose open ids go to the
 * presenter's threeSidesLogin with PLATFORM_WECHAT or PLATFORM_ALI. The activity also implements
 * LoginView, so the presenter calls back into loginSucceed, startAty and aliLogin. On success the
 * user is stored, the login flag is set, OrderInfo is started and this screen is closed. Below the
 * form, the agreement text carries two clickable spans that open the user agreement and the
 * privacy policy in WebAty.
 */
package com.milatec.friendcellphone.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ali_login.AliLogin;
import com.milatec.friendcellphone.ali_login.AuthResult;
import com.milatec.friendcellphone.bean.system.GetAliConfBean;
import com.milatec.friendcellphone.config.Urls;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.login.forget_pwd.ForgetPwdAty;
import com.milatec.friendcellphone.ui.login.message_login.MessageLoginAty;
import com.milatec.friendcellphone.ui.login.register.RegisterAty;
import com.milatec.friendcellphone.ui.web.WebAty;
import com.milatec.share.listener.OnAuthListener;
import com.milatec.share.login.OneKeyLogin;
import com.milatec.share.login.PlatformUser;
import com.milatec.share.platform.ShareMedia;
import com.umeng.socialize.UMShareAPI;

import org.xutils.x;

/**
 * 登录
 */
public class LoginAty extends BaseAty<LoginView, LoginPresenterImpl> implements LoginView {
    /**
     * Platform codes sent as the platform parameter of the third-party login request.
     */
    public static final String PLATFORM_ALI = "1";
    public static final String PLATFORM_WECHAT = "2";
    private final String scheme = "login_succeed";

    @BindView(R.id.login_edt_account)
    EditText loginEdtAccount;
    @BindView(R.id.login_edt_pwd)
    EditText loginEdtPwd;

    @BindView(R.id.login_tv_agreement)
    TextView loginTvAgreement;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_login;
    }

    @Override
    protected LoginPresenterImpl getPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void requestData() {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        mActionBar.hide();
        initializeAgreement();
    }

    @Override
    protected void initialized() {

    }

    @OnClick({R.id.login_iv_back, R.id.login_tv_register, R.id.login_fbtn_confirm,
            R.id.login_tv_forget_pwd, R.id.login_iv_wechat, R.id.login_iv_ali, R.id.login_tv_message_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_iv_back:
                finish();
                break;
            case R.id.login_iv_ali:
                // Alipay sign-in starts with an empty open id. aliLogin() is the path that later
                // sends a real Alipay open id to threeSidesLogin.
                presenter.threeSidesLogin("", PLATFORM_ALI);
                break;
            case R.id.login_iv_wechat:
                // WeChat authorization runs through OneKeyLogin. Only onSuccess continues the
                // login, sending the WeChat open id with PLATFORM_WECHAT; start, error and cancel
                // are only logged.
                new OneKeyLogin(this)
                        .showUser(true, ShareMedia.Wechat, new OnAuthListener() {
                            @Override
                            public void onStart(String tag) {
                                Log.e("onStart", tag);
                            }

                            @Override
                            public void onSuccess(String tag, int platform, PlatformUser platformUser) {
                                Log.e("onSuccess", tag);
                                presenter.threeSidesLogin(platformUser.getOpenId(), PLATFORM_WECHAT);
                            }

                            @Override
                            public void onError(String tag, int platform, Throwable t) {
                                Log.e("onError", tag);
                            }

                            @Override
                            public void onCancel(String tag, int platform) {
                                Log.e("onCancel", tag);
                            }
                        });
                break;
            case R.id.login_tv_message_login:
                startAty(MessageLoginAty.class, null);
                break;
            case R.id.login_tv_forget_pwd:
                startActivity(ForgetPwdAty.class, null);
                break;
            case R.id.login_fbtn_confirm:
                // The checks run in order and stop at the first failure, each with its own toast:
                // an empty account, an account that is not exactly 11 characters (a 10-character
                // entry is rejected), then an empty password. Only after all three pass is the
                // presenter asked to log in.
                String account = Commonly.getViewText(loginEdtAccount);
                String pwd = Commonly.getViewText(loginEdtPwd);
                if (StringUtils.isEmpty(account)) {
                    showToast(x.app().getString(R.string.hint_input_phone));
                    return;
                }
                if (11 != account.length()) {
                    showToast(x.app().getString(R.string.input_error_phone_hint));
                    return;
                }
                if (StringUtils.isEmpty(pwd)) {
                    showToast(x.app().getString(R.string.hint_input_password));
                    return;
                }
                presenter.login(account, pwd);
                break;

            case R.id.login_tv_register:
                startActivity(RegisterAty.class, null);
                break;
        }
    }

    @Override
    public void loginSucceed(User user) {
        application.setUserInfo(user);
        LoginStatus.setLogin(true);
        OrderInfo.getInstance().start();
        AppManager.getInstance().killActivity(LoginAty.class);
    }

    @Override
    public void startAty(Class clx, Bundle bundle) {
        startActivity(clx, bundle);
    }

    @Override
    public void aliLogin(GetAliConfBean aliConfBean) {
        AliLogin.login(this,
                aliConfBean.getApp_id(),
                aliConfBean.getPid(),
                aliConfBean.getTarget_id(),
                aliConfBean.getRsa_private_key(),
                new AliLogin.Callback() {

                    @Override
                    public void loginSucceed(AuthResult authResult) {
                        presenter.threeSidesLogin(authResult.getAlipayOpenId(), PLATFORM_ALI);
                    }

                    @Override
                    public void loginError(String errMsg) {
                        showToast(errMsg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to Umeng's share API so the social SDK can finish an authorization
        // that reports back through an activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    private void initializeAgreement() {
        // The hint string is formatted with the app name and the two document names, and then each
        // name is located in the result to place a span over it. For example, a name found at
        // offset 12 with 8 characters gets a span from 12 to 20. The formatted hint must contain
        // both names, because indexOf returns -1 otherwise and setSpan rejects that range.
        String appName = getResources().getString(R.string.app_name);
        String agreement = getResources().getString(R.string.str_login_protocols_hint);
        String userAgreement = String.format(getResources().getString(R.string.str_protocols_name), appName);
        String privacyPolicy = getResources().getString(R.string.str_privacy_policy_name);
        agreement = String.format(agreement, appName, userAgreement, privacyPolicy);
        int userAgreementIndex = agreement.indexOf(userAgreement);
        int privacyPolicyIndex = agreement.indexOf(privacyPolicy);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(agreement);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebAty(Urls.getInstance().getUserAgreementUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The base class applies the link style first, and only the color is then replaced
                // with clr_main. The theme-aware getColor is used on API 23 and later.
                super.updateDrawState(ds);
                int color;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    color = getResources().getColor(R.color.clr_main, getTheme());
                else
                    color = getResources().getColor(R.color.clr_main);
                ds.setColor(color);
            }
        }, userAgreementIndex, userAgreementIndex + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Styled like the first span, but opens the privacy policy address.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebAty(Urls.getInstance().getPrivacyPolicyUrl());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                int color;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    color = getResources().getColor(R.color.clr_main, getTheme());
                else
                    color = getResources().getColor(R.color.clr_main);
                ds.setColor(color);
            }
        }, privacyPolicyIndex, privacyPolicyIndex + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the text view would not deliver taps to the ClickableSpans.
        loginTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        loginTvAgreement.setText(spannableString);
    }

    private void startWebAty(String url) {
        Intent intent = new Intent(this, WebAty.class);
        // The page address is passed to WebAty under the "url" extra.
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
