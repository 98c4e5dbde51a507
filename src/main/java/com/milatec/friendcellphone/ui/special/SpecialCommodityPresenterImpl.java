/*
 * Holds the goods list and page counter for one special zone and drives
 * SpecialCommodityInteractorImpl. The first load and refresh ask for page 1, and load-more asks
 * for the page after the current one. The interactor routes each result to the refresh or load
 * callback, which rebuilds or extends the list and hands it to the view.
 */
package com.milatec.friendcellphone.ui.special;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.goods.GoodsListBean;
import com.milatec.friendcellphone.bean.goods.SpecialDetailBean;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class SpecialCommodityPresenterImpl extends SpecialCommodityPresenter<SpecialCommodityView> implements SpecialCommodityInteractor.OnRequestFinishedListener {

    /**
     * Created on the first success and reused afterwards, so the view always gets this same list
     * object.
     */
    private List<GoodsListBean.ListBean> goods;//商品列表数据
    /**
     * 专区ID
     */
    private String speId;
    /**
     * 页数
     */
    private int page = 1;

    private SpecialCommodityInteractor interactor;
    private Context context;

    public SpecialCommodityPresenterImpl(Context context) {
        this.context = context;
        // The context must be a SpecialCommodityAty; the zone id comes from its spe_id extra and
        // stays fixed for the presenter's life.
        speId = ((SpecialCommodityAty) context).getIntent().getStringExtra(SpecialCommodityAty.PARAM_SPE_ID);
        interactor = new SpecialCommodityInteractorImpl();
    }

    @Override
    void initSpecial() {
        // The page is reset before the request, and onRefreshGoodsSucceed leaves it unchanged, so
        // page stays 1 after a first load or refresh.
        page = 1;
        interactor.requestGoods(speId, "" + page, this);
        interactor.loadDetail(speId, this);
    }

    @Override
    void refreshSpecial() {
        page = 1;
        interactor.requestGoods(speId, "" + page, this);
    }

    @Override
    void loadSpecial() {
        // The next page is requested, and the page is advanced only when it arrives. After a
        // refresh at 1, the next load asks for "2".
        interactor.requestGoods(speId, "" + (page + 1), this);
    }

    @Override
    void clickGoods(View view, int position) {
        Bundle bundle = new Bundle();
        // The tapped good's goods_id is put in the bundle under "goods_id" for
        // CommodityDetailsAty.
        bundle.putString("goods_id", goods.get(position).getGoods_id());
        this.view.startAty(CommodityDetailsAty.class, bundle);
    }

    @Override
    public void onLoadGoodsSucceed(List<GoodsListBean.ListBean> goods) {
        // Only a received page advances the counter. For example, pages 1 and 2 of ten goods each
        // leave page at 2 and the list at twenty items.
        page++;
        if (this.goods == null) this.goods = new ArrayList<>();
        this.goods.addAll(goods);
        view.changGoods(this.goods);
        view.refreshOrLoadSucceed();
    }

    @Override
    public void onRefreshGoodsSucceed(List<GoodsListBean.ListBean> goods) {
        if (this.goods == null) this.goods = new ArrayList<>();
        // The list is cleared rather than replaced, so the view keeps the same object; a null or
        // empty result leaves it empty.
        this.goods.clear();
        if (!ListUtils.isEmpty(goods)) this.goods.addAll(goods);
        view.changGoods(this.goods);
        view.refreshOrLoadSucceed();
    }

    @Override
    public void onLoadDetailSucceed(SpecialDetailBean specialDetailBean) {
        // The zone name becomes the title, and the whole bean goes to the view to load the banner.
        view.title(specialDetailBean.getSpe_name());
        view.showDetails(specialDetailBean);
    }

    @Override
    public void onError(String msg) {
        // Errors are only logged under SpecialCommodityAty.TAG, and no message reaches the user.
        // The indicators are stopped, so a failed page can be loaded again.
        Log.e(SpecialCommodityAty.TAG, msg);
        view.refreshOrLoadSucceed();
    }
}
