/*
 * Lets the user add a bank card. As the user types the card number, the bank is looked up and its
 * name fills a label, and the confirm button asks the presenter to bind the card. The activity
 * acts as the view for AddBankCartPresentorImpl, which runs the network calls and reports back
 * through showBankCartInfo, showToast and finishAty. The bank label also works as a gate:
 * confirmation is refused while it is empty, so a card can only be bound after a lookup has
 * produced a non-empty bank name.
 */
package com.milatec.friendcellphone.ui.mine.bank_cart.add;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.milatec.friendcellphone.bean.finance.GetBankInfoBean;

/**
 * 添加银行卡
 */
public class AddBankCartAty extends BaseAty<AddBankCartView,AddBankCartPresentorImpl> implements AddBankCartView, TextWatcher {

    @BindView(R.id.add_bank_cart_edt_name)
    EditText addBankCartEdtName;
    @BindView(R.id.add_bank_cart_edt_code)
    EditText addBankCartEdtCode;
    @BindView(R.id.add_bank_cart_tv_type)
    TextView addBankCartTvType;

    @Override
    protected AddBankCartPresentorImpl getPresenter() {
        return new AddBankCartPresentorImpl();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_add_bank_cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the three bound fields and hooks the confirm button's click to onViewClicked
        // through AddBankCartAty_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.add_bank_card);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        // Only the card-number field is watched, so edits to the holder name never start a lookup.
        addBankCartEdtCode.addTextChangedListener(this);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void requestData() {

    }

    @OnClick(R.id.add_bank_cart_fbtn_confirm)
    public void onViewClicked() {
        // An empty bank label means no lookup has succeeded for the current number, so the bind
        // request is not sent.
        if (StringUtils.isEmpty(addBankCartTvType.getText())){
            showToast(R.string.input_bank_right_cart_code);
            return;
        }

        presenter.bindBankCart(Commonly.getViewText(addBankCartEdtName), Commonly.getViewText(addBankCartEdtCode));
    }

    @Override
    public void finishAty() {
        // RESULT_OK tells the calling screen that a card was bound; this runs only from the
        // presenter's bind-success callback.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showBankCartInfo(GetBankInfoBean bankInfo) {
        if (bankInfo != null) {
            String bankName = bankInfo.getAgency_name();
            addBankCartTvType.setText(bankName);
        } else {
            addBankCartTvType.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String bankCartCode = Commonly.getViewText(addBankCartEdtCode);
        // Look up the bank only once the card number is long enough
        if (14 < bankCartCode.length()) {
            presenter.getInfo(bankCartCode);
        } else {
            addBankCartTvType.setText("");
        }
    }
}
