/*
 * Screen where the user applies for a refund on one order item. It shows the refund amount, the
 * quantity, a two-column grid of preset reasons and a free-text reason field. getPresenter builds
 * the presenter from the launching intent, and requestData asks it to load reasons and amounts.
 * The presenter sends results back through the ApplyRefundView methods below. Reason taps are
 * passed to presenter.changeCause and the commit button passes the typed text to commitApply. A
 * successful submission marks the result OK and closes the screen.
 */
package com.milatec.friendcellphone.ui.order.refund.apply_refund;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.GetRefundAmountsBean;
import com.milatec.friendcellphone.bean.system.GetReasonBean;
import com.milatec.friendcellphone.ui.order.refund.apply_refund.adt.ApplyRefundAdt;

import java.util.List;

public class ApplyRefundAty extends BaseAty<ApplyRefundView, ApplyRefundPresenterImpl> implements ApplyRefundView, ApplyRefundAdt.OnItemListener {

    /**
     * Step directions accepted by the presenter's changeQuantity.
     */
    static final int BTN_TYPE_MINUS = 0;
    static final int BTN_TYPE_ADD = 1;

    /**
     * Intent extra keys read by the presenter; the quantity extra must be a decimal integer string
     * because the presenter parses it.
     */
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_ORDER_GOODS_ID = "order_goods_id";
    public static final String KEY_QUANTITY = "quantity";

    @BindView(R.id.apply_refund_tv_price)
    TextView applyRefundTvPrice;
    @BindView(R.id.apply_refund_tv_number)
    TextView applyRefundTvNumber;
    @BindView(R.id.apply_refund_rview_reason)
    RecyclerView applyRefundRviewReason;
    @BindView(R.id.apply_refund_edt_else_reason)
    EditText applyRefundEdtElseReason;
    /**
     * Adapter of the reason grid; holds whatever list showCause last gave it.
     */
    private ApplyRefundAdt refundAdt;


    @Override
    protected int getLayoutResId() {
        return R.layout.aty_apply_refund;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.apply_refund);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // Reasons are laid out two per row.
        applyRefundRviewReason.setLayoutManager(new GridLayoutManager(this, 2));
        refundAdt = new ApplyRefundAdt();
        // Reason taps come back through onItem with the tapped position.
        refundAdt.setOnItemListener(this);
        applyRefundRviewReason.setAdapter(refundAdt);
    }

    @Override
    protected ApplyRefundPresenterImpl getPresenter() {
        // Each call builds a new presenter that reads the order ids and quantity from this
        // activity's intent.
        return new ApplyRefundPresenterImpl(getIntent());
    }

    @Override
    protected void requestData() {
        // Starts both the reason and the amount requests; their answers arrive later through
        // showCause and showPrice.
        presenter.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the commit click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.apply_refund_fbtn_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.apply_refund_fbtn_commit:
                // The typed text is passed as-is; the presenter joins it with any selected preset
                // reason and checks that something was given.
                String elseReason = Commonly.getViewText(applyRefundEdtElseReason);
                presenter.commitApply(elseReason);
                break;
        }
    }

    @Override
    public void onItem(int position) {
        // The position indexes the presenter's reason list, which the adapter is showing too.
        presenter.changeCause(position);
    }

    @Override
    public void showCause(List<GetReasonBean.ListBean> reasons) {
        refundAdt.setReasons(reasons);
    }

    @Override
    public void showPrice(GetRefundAmountsBean bean) {
        // Amount is the currency string followed by the server's value, with no local formatting.
        applyRefundTvPrice.setText(getResources().getString(R.string.currency) + bean.getApply_refund_amounts());
    }

    @Override
    public void showQuantity(String quantity) {
        // Text arrives already formatted by the presenter, either a bare number or with a "×"
        // prefix.
        applyRefundTvNumber.setText(quantity);
    }

    @Override
    public void refreshOrder() {
        // Tells the launching screen that a refund was applied for; finishAty is called after
        // this, so the result is set before the screen closes.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void finishAty() {
        finish();
    }
}
