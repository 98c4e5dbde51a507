/*
 * Cashier screen that shows the balance and amount due, lets the user pick one of three pay modes,
 * and passes each action to PayPresenterImpl. The presenter is built from the launching Intent,
 * and requestData asks it for pay info, which comes back through showPayInfo. Tapping a mode
 * updates which view is selected and gives the presenter a mode code. The pay button calls doPay,
 * which answers with a set-password popup, a low-balance popup or the password entry. onResume
 * registers a Pay status callback that asks the presenter to check the payment status, and a
 * successful recharge loads the pay info again.
 */
package com.milatec.friendcellphone.ui.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.payui.PayPwdView;
import cn.zero.android.common.view.payui.PayUI;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.flow.PayBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.ui.pay.ppw.PpwHintBalance;
import com.milatec.friendcellphone.ui.pay.ppw.PpwHintPwd;
import com.milatec.friendcellphone.ui.recharge.RechargeAty;
import com.milatec.friendcellphone.ui.set_pwd.SetPwdCodeAty;
import com.milatec.pay.Pay;
import com.milatec.pay.listener.PayStatusCallback;

import org.xutils.x;

public class PayAty extends BaseAty<PayView, PayPresenterImpl> implements PayView, PpwHintBalance.OnRechargeListener, PpwHintPwd.OnPwdListener {

    /**
     * Mode codes that are stored by the presenter and sent as the payment parameter;
     * PayPresenterImpl.doPay switches on them.
     */
    static final String PAY_MODE_ALI = "1";
    static final String PAY_MODE_WECHAT = "2";
    static final String PAY_MODE_BALANCE = "3";

    /**
     * Intent extra keys and values read by PayPresenterImpl; a missing or empty payType is treated
     * as goods.
     */
    public static final String KEY_PAYMENT_TYPE = "payType";
    public static final String VALUE_INSURANCE = "insurance";
    public static final String VALUE_GOODS = "goods";
    public static final String KEY_ORDER_ID = "order_id";
    /**
     * onActivityResult reloads pay info only for this request code with RESULT_OK.
     */
    private static final int REQUEST_CODE_RECHARGE = 0;

    @BindView(R.id.pay_tv_wechat)
    TextView payTvWechat;
    @BindView(R.id.pay_tv_balance)
    TextView payTvBalance;
    @BindView(R.id.pay_linlay_balance)
    LinearLayout payLinlayBalance;
    @BindView(R.id.pay_tv_price)
    TextView payTvPrice;
    @BindView(R.id.pay_btn_payment)
    Button payBtnPayment;
    @BindView(R.id.pay_tv_ali)
    TextView payTvAli;

    /**
     * 余额提示
     */
    private PpwHintBalance balanceHint;
    /**
     * 支付密码提示
     */
    private PpwHintPwd hintPwd;


    @Override
    protected int getLayoutResId() {
        return R.layout.aty_pay;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.cashier_desk);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // A simulated tap, so the default mode goes through onViewClicked and reaches the
        // presenter; doPay switches on that stored mode, so a mode must be set before the pay
        // button is used.
        payTvWechat.performClick();

        // Both popups are built once and reused, and this activity is their listener.
        balanceHint = new PpwHintBalance(this);
        balanceHint.setOnRechargeListener(this);

        hintPwd = new PpwHintPwd(this);
        hintPwd.setOnPwdListener(this);
    }

    @Override
    protected PayPresenterImpl getPresenter() {
        return new PayPresenterImpl(getIntent());
    }

    @Override
    protected void requestData() {
        presenter.acquirePayInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered on every resume; when it fires, the presenter asks the server to confirm the
        // payment through detectionPayStatus.
        Pay.payStatusCallback(new PayStatusCallback() {
            @Override
            public void callback() {
                presenter.detectionPayStatus();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates PayAty_ViewBinding, which fills the @BindView fields and installs the click
        // listeners.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.pay_linlay_balance, R.id.pay_tv_wechat, R.id.pay_btn_payment, R.id.pay_tv_ali})
    public void onViewClicked(View v) {
        // The three mode cases fall through into one call, because changePayMode(View) both
        // updates the selection and returns the code.
        switch (v.getId()) {
            case R.id.pay_tv_ali:
                // 支付宝支付
            case R.id.pay_tv_wechat:
                // 微信支付
            case R.id.pay_linlay_balance:
                // 余额支付
                presenter.changePayMode(changePayMode(v));
                break;
            case R.id.pay_btn_payment:
                // 支付
                presenter.doPay();
                break;
            default:
                break;
        }
    }

    /**
     * Each check selects the tapped view's text and clears the others, so only one mode looks
     * selected. The code stays "" for any other view. Example: tapping the balance row selects
     * payTvBalance rather than the row itself and returns "3".
     */
    private String changePayMode(View v) {
        String mPaymentType = "";

        int id = v.getId();
        if (R.id.pay_tv_ali == id) {
            payTvAli.setSelected(true);
            mPaymentType = PAY_MODE_ALI;
        } else {
            payTvAli.setSelected(false);
        }
        if (R.id.pay_tv_wechat == id) {
            payTvWechat.setSelected(true);
            mPaymentType = PAY_MODE_WECHAT;
        } else {
            payTvWechat.setSelected(false);
        }
        if (R.id.pay_linlay_balance == id) {
            payTvBalance.setSelected(true);
            mPaymentType = PAY_MODE_BALANCE;
        } else {
            payTvBalance.setSelected(false);
        }

        return mPaymentType;
    }

    @Override
    public void showPayInfo(PayBean bean) {
        // The leading space and currency prefix come first; balance and amount are shown exactly
        // as the server's strings.
        payTvBalance.setText(" " + x.app().getString(R.string.currency) + bean.getBalance());
        payTvPrice.setText(x.app().getString(R.string.currency) + bean.getPay_amounts());
    }

    @Override
    public void showSetPwdHint() {
        // Both popups are anchored on payTvWechat.
        hintPwd.show(payTvWechat);
    }

    @Override
    public void showBalanceHint() {
        balanceHint.show(payTvWechat);
    }

    @Override
    public void showInputPwd() {
        // When entry finishes, the typed password goes to presenter.balancePay, which posts it
        // with the order.
        PayUI.showPayUI(getResources().getString(R.string.input_pay_pwd), null, new PayPwdView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                presenter.balancePay(result);
            }
        });
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void onRecharge(View v) {
        // 充值
        startActivityForResult(RechargeAty.class, null, REQUEST_CODE_RECHARGE);
    }

    @Override
    public void onSetPwd(View v) {
        // 设置支付密码
        Bundle bundle = new Bundle();
        // The set-password screen gets the current user's account and formatted account as extras.
        User user = DataSet.getInstance().getUser();
        bundle.putString("account", user.getAccount());
        bundle.putString("account_format", user.getAccount_format());
        startActivity(SetPwdCodeAty.class, bundle);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so a cancelled recharge does not reload.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // 充值返回
                case REQUEST_CODE_RECHARGE:
                    presenter.acquirePayInfo();
                    break;
                default:
                    break;
            }
        }
    }
}
