/*
 * Keeps the review screen's page number and image filter, and turns view events into page
 * requests. initData, refreshData and loadData each pass the goods ID, filter and current page to
 * the interactor. The interactor answers through this class's listener methods, which replace or
 * extend one review list and push it, with the counts, to the view. The goods ID is set once, at
 * construction, from the activity's intent.
 */
package com.milatec.friendcellphone.ui.commodity_evaluate;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCommentsBean;

import java.util.ArrayList;
import java.util.List;

public class CommodityEvaluatePresenterImpl extends CommodityEvaluatePresenter<CommodityEvaluateView> implements CommodityEvaluateInteractor.OnRequestFinishedListener {

    /**
     * 显示有图片
     */
    private static final String VALUE_IS_PIC_HAVE_IMG = "1";

    /**
     * 显示无图片
     */
    private static final String VALUE_IS_PIC_NOT_HAVE_IMG = "2";


    private CommodityEvaluateInteractor interactor;

    private Context context;

    private Intent intent;

    /**
     * 商品ID
     */
    private String goodsId;

    /**
     * Empty means no filter; otherwise it holds VALUE_IS_PIC_HAVE_IMG or
     * VALUE_IS_PIC_NOT_HAVE_IMG, as switched by click.
     */
    private String isPic = "";

    /**
     * 当前页码
     */
    private int p = 1;

    private List<GoodsCommentsBean.ListBean> evaluates;


    /**
     * Casts the context to CommodityEvaluateAty, so any other Context throws ClassCastException
     * here.
     */
    public CommodityEvaluatePresenterImpl(Context context) {
        interactor = new CommodityEvaluateInteractorImpl();
        this.context = context;
        intent = ((CommodityEvaluateAty)context).getIntent();

        goodsId = intent.getStringExtra(CommodityEvaluateAty.PARAM_GOODS_ID);
    }

    @Override
    void initData() {
        view.showProgress();

        p = 1;
        interactor.onRequestData(goodsId, isPic, "" + p, this);
    }

    @Override
    void refreshData() {
        p = 1;
        interactor.onRequestData(goodsId, isPic, "" + p, this);
    }

    /**
     * Bumps the page before requesting, e.g. from 1 to 2, so the interactor routes the reply to
     * onLoadSucceed.
     */
    @Override
    void loadData() {
        ++p;
        interactor.onRequestData(goodsId, isPic, "" + p, this);
    }

    /**
     * Tapping the active filter clears it, and tapping the other one replaces it; e.g. "1"
     * followed by a tap on not-have-img gives "2". Either way the list reloads from page one.
     */
    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.commodity_evaluate_tv_have_img:
                if (VALUE_IS_PIC_HAVE_IMG.equals(isPic)) {
                    isPic = "";
                } else {
                    isPic = VALUE_IS_PIC_HAVE_IMG;
                }
                break;

            case R.id.commodity_evaluate_tv_not_have_img:
                if (VALUE_IS_PIC_NOT_HAVE_IMG.equals(isPic)) {
                    isPic = "";
                } else {
                    isPic = VALUE_IS_PIC_NOT_HAVE_IMG;
                }
                break;
        }
        refreshData();
    }

    /**
     * Replaces the list with this page's entries rather than adding to it, so a refresh or filter
     * change drops earlier pages.
     */
    @Override
    public void onRefreshSucceed(GoodsCommentsBean goodsComments) {
        if (ListUtils.isEmpty(evaluates)) {
            evaluates = new ArrayList<>();
        }
        evaluates.clear();
        evaluates.addAll(goodsComments.getList());

        view.refreshOrLoadSucceed();
        view.changeCount(goodsComments.getCount());
        view.changeEvaluate(evaluates);
    }

    /**
     * Appends the page to the current list; the header counts are updated from each page's reply
     * as well.
     */
    @Override
    public void onLoadSucceed(GoodsCommentsBean goodsComments) {
        if (ListUtils.isEmpty(evaluates)) {
            evaluates = new ArrayList<>();
        }
        evaluates.addAll(goodsComments.getList());

        view.refreshOrLoadSucceed();
        view.changeCount(goodsComments.getCount());
        view.changeEvaluate(evaluates);
    }

    /**
     * Stops the spinners and logs the message; p never drops below 1.
     */
    @Override
    public void onError(String error) {
        Log.e(CommodityEvaluateAty.TAG, error);
        view.refreshOrLoadSucceed();
        // A failed page is asked for again by the next load.
        if (p > 1) {
            --p;
        }
        view.nullView();
    }
}
