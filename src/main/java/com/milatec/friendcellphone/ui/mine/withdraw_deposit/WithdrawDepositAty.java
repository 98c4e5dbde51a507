/*
 * Lets the user withdraw their balance to a bank card. The screen binds its views with
 * ButterKnife, asks the presenter for the config and the balance in requestData, and renders what
 * the presenter sends back through the WithdrawDepositView callbacks. Tapping the card row opens
 * BankCartAty for a result, and that result goes straight to presenter.CartInfo, which stores the
 * account id and calls showCart. The confirm button passes the typed amount to presenter.withdraw;
 * on success the screen closes with RESULT_OK.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.system.GetConfigBean;
import com.milatec.friendcellphone.ui.mine.bank_cart.BankCartAty;
import com.milatec.friendcellphone.ui.mine.withdraw_deposit.record.RecordAty;

public class WithdrawDepositAty extends BaseAty<WithdrawDepositView, WithdrawDepositPresenterImpl> implements WithdrawDepositView {

    /**
     * The presenter reads these extras from the Intent the card picker returns, so that screen's
     * result has to use the same key names.
     */
    public static final String KEY_AGENCY_NAME = "agency_name";
    public static final String KEY_ACCOUNT_NEMBER = "account_number";
    public static final String KEY_WITHDRAW_ACCOUNT_ID = "withdraw_account_id";
    @BindView(R.id.withdraw_deposit_tv_bank_card_name)
    TextView withdrawDepositTvBankCardName;
    @BindView(R.id.withdraw_deposit_tv_bank_card_code)
    TextView withdrawDepositTvBankCardCode;
    @BindView(R.id.withdraw_deposit_linlay_bank_card_info)
    LinearLayout withdrawDepositLinlayBankCardInfo;
    @BindView(R.id.withdraw_deposit_tv_time)
    TextView withdrawDepositTvTime;
    @BindView(R.id.withdraw_deposit_tv_service_charge)
    TextView withdrawDepositTvServiceCharge;
    @BindView(R.id.withdraw_deposit_edt_input_sum)
    EditText withdrawDepositEdtInputSum;
    @BindView(R.id.withdraw_deposit_tv_max_sum)
    TextView withdrawDepositTvMaxSum;


    @Override
    protected void initialized() {

    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected WithdrawDepositPresenterImpl getPresenter() {
        return new WithdrawDepositPresenterImpl();
    }

    @Override
    protected void requestData() {
        // presenter.getConfig starts both the config request and the balance request, so this one
        // call fills the time, fee and max-sum fields.
        presenter.getConfig();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until bind runs, and every show* callback below
        // dereferences them.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

    }


    @Override
    public void showCart(String agency_name, String account_number) {
        // Made visible when a card is chosen; later choices only overwrite the two texts.
        if (withdrawDepositLinlayBankCardInfo.getVisibility() != View.VISIBLE) {
            withdrawDepositLinlayBankCardInfo.setVisibility(View.VISIBLE);
        }
        withdrawDepositTvBankCardName.setText(agency_name);
        withdrawDepositTvBankCardCode.setText(account_number);
    }

    @Override
    public void showConfig(GetConfigBean configBean) {
        withdrawDepositTvTime.setText(configBean.getWithdrawal_ins());
        withdrawDepositTvServiceCharge.setText(configBean.getWithdrawal_fee());
    }

    @Override
    public void showBalance(GetInfoBean getInfoBean) {
        // Shows the balance string as received; the presenter keeps its own parsed float for the
        // amount check.
        withdrawDepositTvMaxSum.setText(getInfoBean.getBalance());
    }

    @Override
    public void withdrawSucceed() {
        // RESULT_OK tells the screen that opened this one that a withdrawal went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded; the presenter itself filters on REQUEST_CODE and RESULT_OK.
        presenter.CartInfo(requestCode, resultCode, data);
    }

    @OnClick({R.id.withdraw_deposit_iv_back, R.id.withdraw_deposit_tv_record, R.id.withdraw_deposit_linlay_bank_card,
            R.id.withdraw_deposit_fbtn_confirm})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.withdraw_deposit_iv_back:
                finish();
                break;
            case R.id.withdraw_deposit_tv_record:
                startActivity(RecordAty.class, null);
                break;
            case R.id.withdraw_deposit_linlay_bank_card:
                bundle = new Bundle();
                // Tags the card screen's start with "whence" = "withdraw".
                bundle.putString("whence", "withdraw");
                // Uses the presenter's REQUEST_CODE so that CartInfo accepts this result.
                startActivityForResult(BankCartAty.class, bundle, WithdrawDepositPresenterImpl.REQUEST_CODE);
                break;
            case R.id.withdraw_deposit_fbtn_confirm:
                // The text is passed unparsed; the presenter checks for a chosen card, a non-empty
                // numeric value and the balance limit.
                presenter.withdraw(Commonly.getViewText(withdrawDepositEdtInputSum));
                break;
        }
    }
}
