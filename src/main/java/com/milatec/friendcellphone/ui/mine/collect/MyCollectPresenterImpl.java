/*
 * Keeps the page number and the loaded goods for the collection screen, calls
 * MyCollectInteractorImpl and passes results to the view. A refresh replaces the list and a
 * load-more appends to it, and clickItem reads items from that list by position. Adding to the
 * cart first looks up specifications for the saved goods id, then either opens the popup or adds
 * one unit.
 */
package com.milatec.friendcellphone.ui.mine.collect;

import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.goods.GoodsListBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class MyCollectPresenterImpl extends MyCollectPresenter<MyCollectView> implements MyCollectInteractor.OnRequestFinishedListener {

    private MyCollectInteractor interactor;
    private String mId;
    /**
     * Page last requested; it starts at 1 and only loadCollect increments it.
     */
    private int p = 1;
    /**
     * True only while a load-more request is outstanding, so onError knows whether to roll p back.
     */
    private boolean loadingMore;
    private List<GoodsListBean.ListBean> goods;
    private String addCartGoodsId;//加入购物车商品id

    public MyCollectPresenterImpl() {
        this.interactor = new MyCollectInteractorImpl();
        // The member id is read once here and sent with every collection request.
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRefreshSucceed(List<GoodsListBean.ListBean> goodsList) {
        view.refreshOrLoadSucceed();
        if(ListUtils.isEmpty(goodsList)){
            view.nullView();
            return;
        }
        if(ListUtils.isEmpty(this.goods))
            this.goods = new ArrayList<>();
        this.goods.clear();
        this.goods.addAll(goodsList);
        view.changeCollect(goodsList);
    }

    @Override
    public void onLoadSucceed(List<GoodsListBean.ListBean> goodsList) {
        loadingMore = false;
        view.refreshOrLoadSucceed();
        if(ListUtils.isEmpty(goodsList))
            return;
        if(ListUtils.isEmpty(this.goods))
            this.goods = new ArrayList<>();
        this.goods.addAll(goodsList);
        view.changeCollect(this.goods);
    }

    @Override
    public void onFindSucceed(int isSpecification) {
        // The goods id comes from the last add-to-cart tap in clickItem, not from this callback.
        if(1 == isSpecification)
            view.showSpecification(addCartGoodsId);
        else
            interactor.addToCart(DataSet.getInstance().getUser().getM_id(), addCartGoodsId, "1", "", "", this);
    }

    @Override
    public void onAddSucceed(String message) {
        view.showToast(message);
    }

    @Override
    public void onError(String message) {
        // Any failure, from refresh or load-more, stops the spinners. The empty state shows only
        // when nothing is loaded.
        if(loadingMore){
            loadingMore = false;
            // Example: a failed load of page 3 returns p to 2, so the next scroll asks for page 3
            // again.
            p--;
        }
        view.refreshOrLoadSucceed();
        if(ListUtils.isEmpty(goods))
            view.nullView();
    }

    @Override
    void initCollect() {
        p = 1;
        loadingMore = false;
        view.showProgress();
        interactor.requestCollect(mId, p+"", this);
    }

    @Override
    void rereshCollect() {
        p = 1;
        loadingMore = false;
        interactor.requestCollect(mId, p+"", this);
    }

    @Override
    void loadCollect() {
        // Example: after page 1, p becomes 2 and is sent as "2", so the result arrives in
        // onLoadSucceed.
        p++;
        loadingMore = true;
        interactor.requestCollect(mId, p+"", this);
    }

    @Override
    void clickItem(View v, int position, int clickType) {
        // position indexes this list, which holds the same items last passed to changeCollect.
        GoodsListBean.ListBean goodsListBean = goods.get(position);
        switch (clickType){
            case 0://商品详情
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", goodsListBean.getGoods_id());
                view.startAty(CommodityDetailsAty.class, bundle);
                break;
            case 1://加入购物车
                addCartGoodsId = goodsListBean.getGoods_id();
                interactor.findGoodsAttr(addCartGoodsId, this);
                break;
        }
    }
}
