/*
 * Drives the hot-sell goods list screen. It reads the category id, keywords and title from the
 * hosting activity's intent, builds each list request from its filter and sort fields, and turns
 * the interactor's callbacks into calls on the view. initData, refreshData and loadData all go
 * through requestData with the current field values and p. onRefreshSucceed replaces the rows held
 * in beans, and onLoadSucceed appends to them. Row clicks index into beans, and adding to cart
 * takes two steps that share addCartGoodsId between findGoodsAttr and its callback.
 */
package com.milatec.friendcellphone.ui.hot_sell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.login.LoginAty;

import java.util.ArrayList;
import java.util.List;

public class HotSellPresenterImpl extends HotSellPresenter<HotSellView> implements HotSellInteractor.OnRequestFinishedListener {

    /**
     * Sent as a string with every request. It starts at 1, refreshData resets it to 1, and
     * loadData raises it by one. onError lowers it again if that load fails, so a failed load-more
     * at 3 returns to 2.
     */
    private int p = 1;
    private String goodsCateId, keywords;
    private String brandId;
    private String priceMin, priceMax;
    private String isDiscount, isFull2cut, isFreight2free;
    private String filterAttr;
    private String sort;
    /**
     * Set by changeFilter and cleared only by refreshData, so it reports filter edits that have
     * not yet been requested.
     */
    private boolean isChangeFilterParam = false;
    /**
     * Rows on screen. It stays null until the first successful response, and after that the same
     * list object is kept and refilled.
     */
    private List<GoodsListBean.ListBean> beans;
    /**
     * Holds the goods id between the findGoodsAttr request and onFindGoodsAttr, which reads it
     * back.
     */
    private String addCartGoodsId;
    /**
     * Set while a load-more request is pending, so a failure can step the page back.
     */
    private boolean isLoadingMore = false;
    private Context context;
    private HotSellInteractor interactor;
    private HotSellAty hotSellAty;

    HotSellPresenterImpl(Context context) {
        this.context = context;
        interactor = new HotSellInteractorImpl();
        // The context must be a HotSellAty, otherwise this cast throws ClassCastException.
        hotSellAty = (HotSellAty) this.context;
        Intent intent = hotSellAty.getIntent();
        goodsCateId = intent.getStringExtra("goods_cate_id");
        keywords = intent.getStringExtra("keywords");
        setTitle(intent);
    }

    private void setTitle(Intent intent) {
        hotSellAty.setTitle(intent.getStringExtra("title"));
    }

    private void startAty(Class clazz, Bundle bundle) {
        hotSellAty.startActivity(clazz, bundle);
    }

    private void requestData() {
        // Filter fields that were never set go out as null until clearFilterParam turns them into
        // empty strings.
        interactor.requestData(goodsCateId, keywords, brandId, priceMin, priceMax, isDiscount, isFull2cut, isFreight2free, filterAttr, sort, p + "", this);
    }

    @Override
    void initData() {
        view.showProgress();
        requestData();
    }

    @Override
    void loadData() {
        // p is raised before the request and the flag is set, so onError can undo the step if this
        // request fails.
        p += 1;
        isLoadingMore = true;
        requestData();
    }

    @Override
    void clickCommodity(int position, int type) {
        // position must be a valid index into beans, which is only filled after a successful
        // response.
        GoodsListBean.ListBean bean = beans.get(position);
        Bundle bundle = new Bundle();
        switch (type) {
            case 0:
                bundle.putString("goods_id", bean.getGoods_id());
                startAty(CommodityDetailsAty.class, bundle);
                break;
            case 1:
                // Adding to cart requires a login; otherwise the login screen opens and no request
                // is made.
                if (!LoginStatus.isLogin()) {
                    startAty(LoginAty.class, null);
                    return;
                }
                addCartGoodsId = bean.getGoods_id();
                interactor.findGoodsAttr(addCartGoodsId, this);
                break;
        }
    }

    @Override
    void refreshData() {
        // Back to the first value of p. The load-more flag is dropped so that a later error does
        // not lower p.
        p = 1;
        isLoadingMore = false;
        requestData();
        // Cleared after the request is issued, which marks any pending filter edits as sent.
        isChangeFilterParam = false;
    }

    @Override
    void clickSort(View view, int type) {
        switch (type) {
            case 0:
                // Type 0 opens the sort picker only when the tapped view's tag under
                // tag_sort_synthesize is the string open.
                if ("open".equals(view.getTag(R.id.tag_sort_synthesize)))
                    this.view.showSynthesizeSort(view);
                break;
            case 1:
            case 2:
                // Types 1 and 2 become the sort values "1" and "2".
                sort = type + "";
                refreshData();
                break;
            case 3:
                this.view.showFilter();
                break;
        }
    }

    @Override
    void changeSynthesizeSort(String sort) {
        this.sort = sort;
        refreshData();
    }

    @Override
    void changeFilterParam(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled, and the filter_attr extra is passed to
        // the view unchanged.
        if (Activity.RESULT_OK == resultCode && requestCode == 1)
            view.changeFilterAttr((FilterAttrListBean.ListBean) data.getParcelableExtra("filter_attr"));
    }

    @Override
    void clearFilterParam() {
        // Filters become empty strings rather than null, while sort, category and keywords keep
        // their values.
        brandId = priceMin = priceMax = isDiscount = isFull2cut = isFreight2free = filterAttr = "";
        refreshData();
    }

    @Override
    boolean isChangeFilterParam() {
        return isChangeFilterParam;
    }

    @Override
    String getGoodsCateId() {
        // Once rows are loaded, the category of the first row is used instead of the intent's
        // category id.
        return ListUtils.isEmpty(beans) ? goodsCateId : beans.get(0).getGoods_cate_id();
    }

    @Override
    void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    @Override
    void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    @Override
    void setFilterAttr(String filterAttr) {
        this.filterAttr = filterAttr;

    }

    @Override
    void changeFilter(String priceMin, String priceMax, String filterAttr) {
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.filterAttr = filterAttr;
        // No request is made here; the new values take effect at the next refreshData.
        isChangeFilterParam = true;
    }


    @Override
    public void onRefreshSucceed(List<GoodsListBean.ListBean> list) {
        // An empty page shows the empty view and clears the previous rows in beans.
        if (ListUtils.isEmpty(list)) {
            if (beans != null) {
                beans.clear();
                view.changeData(beans);
            }
            view.nullView(true);
            return;
        }
        // Rows are replaced in place, so the list object already handed to the view receives the
        // new rows.
        if (beans == null)
            beans = new ArrayList<>();
        beans.clear();
        beans.addAll(list);
        view.nullView(false);
        view.changeData(beans);
    }

    @Override
    public void onLoadSucceed(List<GoodsListBean.ListBean> list) {
        // The load-more step finished, so the flag is dropped and the rows are appended after the
        // current ones.
        isLoadingMore = false;
        if (beans == null)
            beans = new ArrayList<>();
        beans.addAll(list);
        view.changeData(beans);
    }

    @Override
    public void onAddSucceed(String message) {
        view.showToast(message);
    }

    @Override
    public void onFindGoodsAttr(int count) {
        // A count of exactly 1 opens the specification picker. Any other count calls addCart
        // directly with the user's m_id, the saved goods id and the string "1".
        if (1 == count) {
            view.showSpecification(addCartGoodsId);
        } else {
            interactor.addCart(DataSet.getInstance().getUser().getM_id(), addCartGoodsId, "1", "", "", this);
        }
    }

    @Override
    public void onError(String message) {
        // Only a failed load-more steps p back, for example from 3 to 2, so the next loadData
        // sends the same value again.
        if (isLoadingMore) {
            p -= 1;
            isLoadingMore = false;
        }
        // The empty view is shown only when no rows are on screen; a failure with rows loaded
        // keeps those rows.
        if (ListUtils.isEmpty(beans))
            view.nullView(true);
    }

    @Override
    public void onFinish() {
        // Ends the view's refresh or load indicator.
        view.refreshOrLoadFinish();
    }
}
