/*
 * Holds the tab's state, which is the advert list, the accumulated goods and the page number, and
 * turns view actions into interactor requests. Replies come back through the listener methods,
 * which update the state and then call the view. Refresh and initData set page to 1 and loadGoods
 * increments it, and onError undoes a failed increment.
 */
package com.milatec.friendcellphone.ui.index_root.index_group;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;
import com.milatec.friendcellphone.bean.index.IndexGroupBuyingBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.ui.aty_details.AtyDetailsAty;
import com.milatec.friendcellphone.ui.login.LoginAty;

import java.util.ArrayList;
import java.util.List;

public class IndexGroupPresenterImpl extends IndexGroupPresenter<IndexGroupView> implements IndexGroupInteracter.OnRequestFinishedListener{

    private IndexGroupInteracter interactor;

    /**
     * Stays null until a non-empty advert list arrives; later it is replaced, never merged.
     */
    private List<IndexGroupBuyingBean.AdvertsBean> advert;
    /**
     * Accumulates every page received since the last refresh; clickGoods indexes into it.
     */
    private List<GoodsListBean.ListBean> goods;

    /**
     * The category is always "0" here, so every goods request asks for the same category.
     */
    private String goodCateId="0";
    private int page=1;

    public IndexGroupPresenterImpl() {
        interactor = new IndexGroupInteracterImpl();
    }

    @Override
    void clickAdvert(int position) {
        // The position indexes advert, the last non-empty list received, which is what the banner
        // shows.
        IndexGroupBuyingBean.AdvertsBean advertsBean = advert.get(position);
        view.ruleSkip(advertsBean.getTarget_rule(),advertsBean.getParam());
    }

    @Override
    void initData() {
        // initData restarts at page 1, so the goods reply is routed to onRefreshGoodsSucceed and
        // replaces the list.
        page=1;

        User user = DataSet.getInstance().getUser();
        // A missing user sends an empty member id instead of skipping the advert request.
        interactor.indexGroup((user!=null)?user.getM_id():"",this);
        interactor.onRequestGoods(goodCateId,page+"",this);
    }

    @Override
    void clickGoods(View view, int position, int type) {
        // The position comes from the adapter and is assumed to index the same list the adapter
        // was given through changeGoods.
        GoodsListBean.ListBean listBean = goods.get(position);
        // 0或1跳转详情页
        if (0 == type || type == 1) {
            // A click while logged out, or with no stored user, opens the login screen instead of
            // the details screen.
            if (!LoginStatus.isLogin() || null == DataSet.getInstance().getUser()) {
                this.view.startAty(LoginAty.class,null);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("details_type","type_group");
            bundle.putString("goods_id",listBean.getGoods_id());
            bundle.putString("group_goods_id",listBean.getGroup_goods_id());
            bundle.putString("goods_attr_ids",listBean.getGoods_attr_ids());
            this.view.startAty(AtyDetailsAty.class,bundle);
        }
    }

    @Override
    void refreshGoods() {
        page = 1;
        interactor.onRequestGoods(goodCateId,page+"",this);
    }

    @Override
    void loadGoods() {
        // Page numbers go 2, 3, and so on after each refresh; a failed request gives the increment
        // back in onError.
        page += 1;
        interactor.onRequestGoods(goodCateId,page+"",this);
    }

    @Override
    public void onLoadGoodsSucceed(List<GoodsListBean.ListBean> list) {
        // A null or empty list is replaced with a new one before appending, so the first load
        // works without an earlier refresh.
        if (ListUtils.isEmpty(goods))
            goods=new ArrayList<>();
        goods.addAll(list);
        view.refreshOrLoadSucceed();
        view.changeGoods(goods);
    }

    @Override
    public void onRefreshGoodsSucceed(List<GoodsListBean.ListBean> list) {
        if (ListUtils.isEmpty(goods))
            goods=new ArrayList<>();
        // Refresh drops the earlier pages but keeps the same list instance.
        goods.clear();
        goods.addAll(list);
        view.refreshOrLoadSucceed();
        view.changeGoods(goods);
    }

    @Override
    public void onLoadAdSucceed(List<IndexGroupBuyingBean.AdvertsBean> list) {
        // An empty list is not stored. The banner keeps its previous items, because showAdvert is
        // skipped.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        this.advert=list;
        view.showAdvert(this.advert);
    }

    @Override
    public void onError(String error) {
        // Errors are logged, a failed load's page is rolled back and the view's loading state ends.
        Log.e("IndexGroup",error);
        // Example: loading page 3 fails, so page returns to 2 and the next load asks for page 3
        // again. A failure at page 1 leaves it at 1.
        if (page > 1)
            page -= 1;
        view.refreshOrLoadSucceed();
    }
}
