/*
 * Shows the screen that follows a submitted review. It has a header with a continue section and a
 * list of goods from the same order that can still be reviewed. On creation it sets up the action
 * bar, adds the header and attaches an adapter, whose clicks come back through onItem to the
 * presenter. The presenter is built from the launching intent and loads the goods when requestData
 * runs, then answers through showGoods. A new intent only replaces the order goods id held by the
 * presenter.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.CommentedJumpBean;
import com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed.adt.EvaluateSucceedAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

/**
 * Description : 评价成功Activity
 */
public class EvaluateSucceedAty extends BaseAty<EvaluateSucceedView, EvaluateSucceedPresenterImpl> implements EvaluateSucceedView, EvaluateSucceedAdt.OnItemListener {
    /**
     * Intent extra key read by the presenter constructor and by onNewIntent; the presenter writes
     * the same string literally when it opens a listed good for review.
     */
    public static final String KEY_ORDER_GOODS_ID = "order_goods_id";

    @BindView(R.id.evaluate_succeed_stlrview_content)
    SwipeToLoadRecyclerView evaluateSucceedStlrviewContent;
    private View headView;
    private LinearLayout evaluateSucceedLinlayContinue;
    private EvaluateSucceedAdt evaluateSucceedAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_evaluate_succeed;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.evaluate_succeed);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        // initHead runs before any data arrives, so evaluateSucceedLinlayContinue already exists
        // when showGoods toggles it.
        initHead();
        evaluateSucceedStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        evaluateSucceedAdt = new EvaluateSucceedAdt();
        evaluateSucceedAdt.setOnItemListener(this);
        evaluateSucceedStlrviewContent.setAdapter(evaluateSucceedAdt);
    }

    private void initHead() {
        // Inflated against the list so layout params come from it, but not attached (false);
        // addHeaderView attaches it.
        headView = LayoutInflater.from(this).inflate(R.layout.header_evaluate_succeed, evaluateSucceedStlrviewContent, false);
        evaluateSucceedLinlayContinue = headView.findViewById(R.id.evaluate_succeed_linlay_continue);
        evaluateSucceedStlrviewContent.addHeaderView(headView);
    }

    @Override
    protected EvaluateSucceedPresenterImpl getPresenter() {
        return new EvaluateSucceedPresenterImpl(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the presenter's stored id changes here; the next requestData call sends this new
        // id.
        presenter.changeOrderGoodId(intent.getStringExtra(KEY_ORDER_GOODS_ID));
    }

    @Override
    protected void requestData() {
        presenter.acquireCanEvaluateGoods();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView field evaluateSucceedStlrviewContent from this activity's view tree.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {
    }

    @Override
    public void showGoods(List<CommentedJumpBean.ListBean> commented) {
        // When ListUtils reports the list empty, the continue section is hidden, so it appears
        // only when goods remain to review.
        if (ListUtils.isEmpty(commented)) {
            evaluateSucceedLinlayContinue.setVisibility(View.GONE);
        } else {
            evaluateSucceedLinlayContinue.setVisibility(View.VISIBLE);
        }
        // The adapter and the presenter hold the same list, so a row position from the adapter
        // indexes the presenter's list directly.
        evaluateSucceedAdt.setGoods(commented);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void onItem(View view, int position) {
        // position comes from the row tag set in onBindViewHolder.
        presenter.clickGood(position);
    }
}
