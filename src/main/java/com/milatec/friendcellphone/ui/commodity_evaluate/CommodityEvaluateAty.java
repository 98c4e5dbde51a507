/*
 * Shows a product's reviews in a swipe-to-load list under a header of review counts and two image
 * filter toggles, and hands all data work to CommodityEvaluatePresenterImpl. Pull-to-refresh,
 * load-more and header taps go to the presenter. The presenter answers through changeCount,
 * changeEvaluate and refreshOrLoadSucceed, which fill the header, update the adapter and stop the
 * spinners. The goods ID comes in as the PARAM_GOODS_ID intent extra, which the presenter reads
 * when it is built.
 */
package com.milatec.friendcellphone.ui.commodity_evaluate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCommentsBean;
import com.milatec.friendcellphone.ui.commodity_evaluate.adt.CommoditylCommInfoAdt;

import java.util.List;

/**
 * 商品评价
 */
public class CommodityEvaluateAty extends BaseAty<CommodityEvaluateView, CommodityEvaluatePresenterImpl> implements View.OnClickListener, CommodityEvaluateView, OnLoadMoreListener, OnRefreshListener {


    static final String TAG = "";
    /**
     * Key for reading the goods ID from the launching intent, and the parameter name it is sent
     * under in the review request.
     */
    public static final String PARAM_GOODS_ID = "goods_id";
    static final String PARAM_P = "p";
    static final String PARAM_IS_PIC = "is_pic";

    @BindView(R.id.commodity_evaluate_stlrview_content)
    SwipeToLoadRecyclerView commodityEvaluateStlrviewContent;

    private View headView;

    /**
     * Header views looked up in initHead; changeCount writes to the first four, so initHead must
     * run before any reply arrives. The last two are the filter toggles.
     */
    private TextView commodityEvaluateTvTotal;

    private TextView commodityEvaluateTvGood;

    private TextView commodityEvaluateTvMedium;

    private TextView commodityEvaluateTvNegatvie;

    private TextView commodityEvaluateTvNotHaveImg;

    private TextView commodityEvaluateTvHaveImg;

    /**
     * 评价列表
     */
    private CommoditylCommInfoAdt commoditylCommInfoAdt;


    @Override
    protected int getLayoutResId() {
        return R.layout.aty_commodity_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.commodity_evaluate);
        // 返回按钮
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        initHead();

        commodityEvaluateStlrviewContent.setOnLoadMoreListener(this);
        commodityEvaluateStlrviewContent.setOnRefreshListener(this);

        commoditylCommInfoAdt = new CommoditylCommInfoAdt(this);
        commodityEvaluateStlrviewContent.setAdapter(commoditylCommInfoAdt);
    }

    /**
     * Inflates the header against the list without attaching it, so the list's layout params apply
     * while addHeaderView does the insertion. Only the two filter views get click listeners.
     */
    private void initHead() {
        headView = LayoutInflater.from(this).inflate(R.layout.header_commodity_evaluate, commodityEvaluateStlrviewContent, false);
        commodityEvaluateTvTotal = headView.findViewById(R.id.commodity_evaluate_tv_total);
        commodityEvaluateTvGood = headView.findViewById(R.id.commodity_evaluate_tv_good);
        commodityEvaluateTvMedium = headView.findViewById(R.id.commodity_evaluate_tv_medium);
        commodityEvaluateTvNegatvie = headView.findViewById(R.id.commodity_evaluate_tv_negatvie);
        commodityEvaluateTvNotHaveImg = headView.findViewById(R.id.commodity_evaluate_tv_not_have_img);
        commodityEvaluateTvNotHaveImg.setOnClickListener(this);
        commodityEvaluateTvHaveImg = headView.findViewById(R.id.commodity_evaluate_tv_have_img);
        commodityEvaluateTvHaveImg.setOnClickListener(this);

        commodityEvaluateStlrviewContent.addHeaderView(headView);
    }

    @Override
    protected CommodityEvaluatePresenterImpl getPresenter() {
        return new CommodityEvaluatePresenterImpl(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        presenter.initData();
    }

    @Override
    public void nullView() {

    }

    /**
     * Toggles the tapped filter and clears the other, so at most one is selected; the presenter
     * then changes its isPic value the same way and reloads from page one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commodity_evaluate_tv_have_img:
                commodityEvaluateTvHaveImg.setSelected(!commodityEvaluateTvHaveImg.isSelected());
                commodityEvaluateTvNotHaveImg.setSelected(false);
                break;
            case R.id.commodity_evaluate_tv_not_have_img:
                commodityEvaluateTvNotHaveImg.setSelected(!commodityEvaluateTvNotHaveImg.isSelected());
                commodityEvaluateTvHaveImg.setSelected(false);
                break;
        }

        presenter.click(v);
    }

    @Override
    public void changeEvaluate(List<GoodsCommentsBean.ListBean> evaluates) {
        // 改变列表显示
        commoditylCommInfoAdt.setComments(evaluates);
    }

    /**
     * The total is the sum of the three parsed counts, e.g. best "10", better "3", bad "" gives
     * 13, while each single count is shown as the raw string.
     */
    @Override
    public void changeCount(GoodsCommentsBean.CountBean count) {
        // 改变Head
        commodityEvaluateTvTotal.setText(getStr(R.string.total_left_bracket)
                + (parseInt(count.getBest()) + parseInt(count.getBetter()) + parseInt(count.getBad())) + getStr(R.string.right_bracket));
        commodityEvaluateTvGood.setText(getStr(R.string.good_left_bracket)
                + count.getBest() + getStr(R.string.right_bracket));
        commodityEvaluateTvMedium.setText(getStr(R.string.medium_left_bracket)
                + count.getBetter() + getStr(R.string.right_bracket));
        commodityEvaluateTvNegatvie.setText(getStr(R.string.negatvie_left_bracket)
                + count.getBad() + getStr(R.string.right_bracket));
    }

    /**
     * Empty text counts as 0; any other non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int parseInt(String str) {
        if (!StringUtils.isEmpty(str)) {
            return Integer.parseInt(str);
        }

        return 0;
    }

    /**
     * The presenter calls this after every success and every error, so whichever spinner is
     * running is stopped.
     */
    @Override
    public void refreshOrLoadSucceed() {
        commodityEvaluateStlrviewContent.stopLoadMore();
        commodityEvaluateStlrviewContent.stopRefreshing();
    }

    /**
     * Asks the presenter for the next page; the grown list comes back through changeEvaluate.
     */
    @Override
    public void onLoadMore() {
        presenter.loadData();
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }
}
