/*
 * Runs the recharge screen: a three-column grid of preset amounts from RechargeAdt, a field for a
 * custom amount, two payment-way toggles and a pay button, all forwarding to the presenter.
 * requestData asks the presenter for the rules, which come back through showRules. Choosing a
 * preset clears the custom field, and typing a custom amount clears the preset selection, so only
 * one source of amount is active at a time. Payment completion arrives through a Pay status
 * callback registered on every resume, which asks the presenter to check the status.
 */
package com.milatec.friendcellphone.ui.recharge;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.GetRechargeRulesBean;
import com.milatec.friendcellphone.ui.recharge.adt.RechargeAdt;
import com.milatec.pay.Pay;
import com.milatec.pay.listener.PayStatusCallback;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 充值页
 */
public class RechargeAty extends BaseAty<RechargeView, RechargePresenterImpl> implements RechargeView, TextWatcher, RechargeAdt.OnSelectPriceListener {
    /**
     * Payment-way codes passed to presenter.changePayWay by the two toggles.
     */
    private static final String PAY_WAY_WECHATE = "2";
    private static final String PAY_WAY_ALI = "1";
    @BindView(R.id.recharge_btn_select_sum)
    RecyclerView rechargeBtnSelectSum;
    @BindView(R.id.recharge_edt_else_sum)
    EditText rechargeEdtElseSum;
    @BindView(R.id.recharge_tv_wechate)
    TextView rechargeTvWechate;
    @BindView(R.id.recharge_tv_ali)
    TextView rechargeTvAli;
    private RechargeAdt rechargeAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_recharge;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.recharge);
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        initRecyclerView();
        // 监听自定义金额规则
        rechargeEdtElseSum.addTextChangedListener(this);
    }

    @Override
    protected void initialized() {

    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rechargeBtnSelectSum.setLayoutManager(gridLayoutManager);
        // 设置装饰物
        rechargeBtnSelectSum.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 13dp above and 14dp on the left. Only the last item in each row
                // of three also gets 14dp on the right, so both outer edges are padded.
                outRect.top = AutoSizeUtils.dp2px(RechargeAty.this, 13);
                outRect.left = AutoSizeUtils.dp2px(RechargeAty.this, 14);
                // Positions 2, 5, 8 and so on leave remainder 2, which marks the third column.
                if (2 == (parent.getChildAdapterPosition(view) % 3)) {
                    outRect.right = AutoSizeUtils.dp2px(RechargeAty.this, 14);
                }
            }
        });
        rechargeAdt = new RechargeAdt();
        // The adapter reports rule taps back through onItem.
        rechargeAdt.setOnSelecePriceListener(this);
        rechargeBtnSelectSum.setAdapter(rechargeAdt);
    }

    @Override
    protected RechargePresenterImpl getPresenter() {
        return new RechargePresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.getRules();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.recharge_btn_recharge, R.id.recharge_tv_ali, R.id.recharge_tv_wechate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_tv_wechate:
                // The two toggles keep exactly one selected and tell the presenter which code to
                // use.
                rechargeTvWechate.setSelected(true);
                rechargeTvAli.setSelected(false);
                presenter.changePayWay(PAY_WAY_WECHATE);
                break;
            case R.id.recharge_tv_ali:
                rechargeTvWechate.setSelected(false);
                rechargeTvAli.setSelected(true);
                presenter.changePayWay(PAY_WAY_ALI);
                break;
            case R.id.recharge_btn_recharge:
                // Sends the custom field text as it is, which may be empty when a preset is in
                // use.
                presenter.pay(Commonly.getViewText(rechargeEdtElseSum));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The callback is registered again on each resume, so it is set whenever this activity
        // returns to the foreground.
        Pay.payStatusCallback(new PayStatusCallback() {
            @Override
            public void callback() {
                // 充值回调
                presenter.detectionPayStatus();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including the setText calls below, which re-enter this method.
        String viewText = Commonly.getViewText(rechargeEdtElseSum);
        // 如果开始写了金额则清空规则选中位置
        if (viewText.length() > 0) {
            // Only a non-empty field clears the preset. When onItem empties the field, the length
            // is 0, so the rule just chosen stays selected.
            rechargeAdt.setSelectItem(-1);
        }
        int index = viewText.indexOf(".");
        if (-1 == index) {
            // 没小数点
            return;
        }
        if (0 == index) {
            // 小数点是首位，无效
            rechargeEdtElseSum.setText("");
            return;
        }
        // Keeps at most two digits after the point. Example: "12.345" has its point at 2 and
        // length 6; 6 - 2 = 4 > 3, so it becomes "12.34". On re-entry, 5 - 2 = 3, and the method
        // stops.
        if (3 < (viewText.length() - index)) {
            // 小数点后超过两位，截取
            rechargeEdtElseSum.setText(viewText.substring(0, index + 3));
            // Replacing the text moves the cursor, so it is put back at the end.
            rechargeEdtElseSum.setSelection(Commonly.getViewText(rechargeEdtElseSum).length());
        }
    }


    @Override
    public void clearEdtPrice() {
        rechargeEdtElseSum.setText("");
    }

    // RechargeView
    @Override
    public void showRules(List<GetRechargeRulesBean.ListBean> data) {
        rechargeAdt.setRules(data);
    }

    @Override
    public void rechargeSucceed() {
        // Only sets the result; the activity is not finished here.
        setResult(RESULT_OK);
    }


    // RechargeAdt.OnSelectPriceListener
    @Override
    public void onItem(int rulePosition) {
        // A preset tap empties any custom amount before the presenter records the rule position.
        if (Commonly.getViewText(rechargeEdtElseSum).length() > 0) {
            clearEdtPrice();
        }
        presenter.clickRules(rulePosition);
    }
}
