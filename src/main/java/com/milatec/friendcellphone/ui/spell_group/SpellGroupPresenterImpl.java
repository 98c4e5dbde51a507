/*
 * Presenter for the group-buy screen that asks its SpellGroupInteractorImpl for adverts and paged
 * goods and gets the results back as the interactor's listener. It keeps the received lists and
 * tells the SpellGroupView what to show. Clicks arrive as list positions, so clickAdvert and
 * clickGoods index into lists that the load callbacks must have filled first.
 */
package com.milatec.friendcellphone.ui.spell_group;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.activity_group.GetAdBean;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;
import com.milatec.friendcellphone.ui.aty_details.AtyDetailsAty;

import java.util.ArrayList;
import java.util.List;

/**
 * p is the page last requested, set back by onError when a later page fails. It is reset to 1 by
 * initData and refreshGoods and incremented by loadGoods. goods holds every page received so far.
 */
public class SpellGroupPresenterImpl extends SpellGroupPresenter<SpellGroupView> implements SpellGroupInteractor.OnRequestFinishedListener {
    private SpellGroupInteractor interactor;
    /**
     * Category id sent with every goods request; nothing here changes it from "0".
     */
    private String goodCateId = "0";
    private int p = 1;

    private List<GetAdBean.ListBean> advert;
    private List<GoodsListBean.ListBean> goods;


    public SpellGroupPresenterImpl() {
        interactor = new SpellGroupInteractorImpl();
    }

    @Override
    void clickAdvert(int position) {
        // Precondition: position must lie inside the list last stored by onLoadAdSucceed.
        GetAdBean.ListBean adBean = advert.get(position);
        view.ruleSkip(adBean.getTarget_rule(), adBean.getParam());
    }

    @Override
    void clickGoods(View view, int position, int which) {
        // The parameter view shadows the presenter's view field, which is why the call below uses
        // this.view.
        GoodsListBean.ListBean listBean = goods.get(position);
        // 点击部分
        switch (which) {
            // 商品详情。item、开始拼团
            case 0:
            // Values 0 and 1 (the adapter's TYPE_ITEM and TYPE_BTN) both open the details screen;
            // any other value does nothing.
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("details_type", "type_group");
                bundle.putString("goods_id", listBean.getGoods_id());
                bundle.putString("group_goods_id", listBean.getGroup_goods_id());
                bundle.putString("goods_attr_ids", listBean.getGoods_attr_ids());
                this.view.startAty(AtyDetailsAty.class, bundle);
                break;
        }
    }

    @Override
    void initData() {
        p = 1;
        // Only the first load asks for adverts; refreshGoods reloads goods alone.
        interactor.onLoadAdvert(this);
        interactor.onRequestGoods(goodCateId, p + "", this);
    }

    @Override
    void refreshGoods() {
        p = 1;
        interactor.onRequestGoods(goodCateId, p + "", this);
    }

    @Override
    void loadGoods() {
        ++p;
        interactor.onRequestGoods(goodCateId, p + "", this);
    }

    @Override
    public void onLoadGoodsSucceed(List<GoodsListBean.ListBean> goodsList) {
        // The same list is kept across pages and passed to changeGoods, so page 2's items are
        // appended after page 1's.
        if (ListUtils.isEmpty(goods)) goods = new ArrayList<>();
        goods.addAll(goodsList);
        view.refreshOrLoadSucceed();
        view.changeGoods(goods);
    }

    @Override
    public void onRefreshGoodsSucceed(List<GoodsListBean.ListBean> goodsList) {
        if (ListUtils.isEmpty(goods)) goods = new ArrayList<>();
        // Clearing before adding makes a refresh replace everything with the new first page
        // instead of appending it.
        goods.clear();
        goods.addAll(goodsList);
        view.refreshOrLoadSucceed();
        view.changeGoods(goods);
    }

    @Override
    public void onLoadAdSucceed(List<GetAdBean.ListBean> advertList) {
        // Stored even when empty so clickAdvert indexes the latest result; the view is told only
        // when there is something to show.
        advert = advertList;
        if (ListUtils.isEmpty(advert))
            return;
        view.showAdvert(advert);
    }

    /**
     * Example: loadGoods moves p from 2 to 3; if page 3 fails p returns to 2, so the next
     * loadGoods asks for 3 again, while a failed first page leaves p at 1.
     */
    @Override
    public void onError(String message) {
        // Failures are logged, a failed later page is requested again next time, and both
        // indicators are stopped.
        if (p > 1) --p;
        Log.e("SpellGroup", message);
        view.refreshOrLoadSucceed();
    }
}
