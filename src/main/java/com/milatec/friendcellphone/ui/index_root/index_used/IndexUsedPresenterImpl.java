/*
 * Keeps the last loaded IndexErBean and answers fragment events against it. It also acts as the
 * interactor's listener. Click handlers index into indexBean, so they need a successful load
 * first. Adding to the cart takes two steps: addCart stores clickGood and asks for its attributes.
 * onFindGoodsAttr then either opens the specification popup or adds one unit directly.
 */
package com.milatec.friendcellphone.ui.index_root.index_used;

import android.os.Bundle;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.bean.index.IndexBean;
import com.milatec.friendcellphone.bean.index.IndexErBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;

import org.xutils.x;

import java.util.List;

public class IndexUsedPresenterImpl extends IndexUsedPresenter<IndexUsedView> implements IndexUsedInteracter.OnRequestFinishedListener {
    private IndexErBean indexBean;
    private IndexUsedInteracter mInteracter;
    /**
     * Holds the pending goods item between addCart and its callbacks. It is cleared on add
     * success, on error, or once the popup is shown.
     */
    private IndexErBean.RecommendsBean clickGood;

    public IndexUsedPresenterImpl() {
        mInteracter = new IndexUsedInteracterImpl();
    }

    @Override
    public void onLoadSucceed(IndexErBean indexBean) {
        this.indexBean = indexBean;
        // The refresh indicator is stopped before the view is filled.
        view.stopRefresh();

        view.showAdverts(indexBean.getAdverts());
        view.showNavs(indexBean.getNavigation_count(), indexBean.getNavs());
        view.showRecommends(indexBean.getRecommends());
        view.showSections(indexBean.getSection());
    }

    @Override
    public void onFindGoodsAttr(int is_sku) {
        // A reply with no pending goods item is ignored.
        if (clickGood == null) return;
        // An is_sku of 1 means the user must choose a specification in the popup. Any other value
        // adds the item directly with quantity "1" and no attributes, so clickGood stays set until
        // onAddSucceed or onError.
        if (1 == is_sku) {
            view.showSpecification(clickGood.getGoods_id());
            clickGood = null;
        } else {
            mInteracter.addToCart(clickGood.getGoods_id(), "1", "", "", this);
        }
    }

    @Override
    public void onAddSucceed(String message) {
        clickGood = null;
        view.showToast(message);
        view.refreshCartNumber();
    }

    @Override
    public void onLoadError(String msg) {
        view.showToast(msg);
        view.stopRefresh();
    }

    @Override
    public void onError(String msg) {
        clickGood = null;
        view.showToast(msg);
    }

    @Override
    void loadData(boolean isShowProgress) {
        final String m_id = getMId();

        // With true the progress view appears before the request. The presenter relies on BaseView
        // to hide it.
        if (isShowProgress) view.showProgress();
        mInteracter.loadUsed(m_id, this);
    }

    @Override
    void clickGood(int position) {
        Bundle bundle = new Bundle();
        // position is an index into the recommends list of the last load.
        bundle.putString("goods_id", indexBean.getRecommends().get(position).getGoods_id());
        view.startAty(CommodityDetailsAty.class, bundle);
    }

    @Override
    void addCart(int position) {
        clickGood = indexBean.getRecommends().get(position);
        mInteracter.findGoodsAttr(clickGood.getGoods_id(), this);
    }

    @Override
    void clickAdvert(int position) {
        List<IndexErBean.AdvertsBean> adverts = indexBean.getAdverts();
        IndexErBean.AdvertsBean advertsBean = adverts.get(position);
        view.ruleSkip(advertsBean.getTarget_rule(), advertsBean.getParam());
    }

    @Override
    void clickNavs(int position) {
        List<IndexErBean.NavsBean> navs = indexBean.getNavs();
        IndexErBean.NavsBean navsBean = navs.get(position);
        view.ruleSkip(navsBean.getTarget_rule(), navsBean.getParam());
    }


    @Override
    void sectionsClick(int section, int child) {
        List<IndexBean.SectionsBean> sections = indexBean.getSection();
        IndexBean.SectionsBean sectionsBean = sections.get(section);
        List<IndexBean.SectionsBean.ConfigureBean> configure = sectionsBean.getConfigure();
        IndexBean.SectionsBean.ConfigureBean configureBean = configure.get(child);

        view.ruleSkip(configureBean.getTarget_rule(), configureBean.getParam());
    }

    @Override
    void sectionsMoreClick(int section) {

        List<IndexBean.SectionsBean> sections = indexBean.getSection();
        IndexBean.SectionsBean sectionsBean = sections.get(section);
        view.ruleSkip(sectionsBean.getSection_rule(), sectionsBean.getSection_param());

    }

    private String getMId() {
        // Returns an empty string when logged out, so the index request still runs without a
        // member id.
        return LoginStatus.isLogin() ? DataSet.getInstance().getUser().getM_id() : "";
    }

    /**
     * 获取字符串
     *
     * @param str
     * @return
     */
    private String getStr(final int str) {
        // Uses the application's resources through xutils, so it works without a fragment context.
        return x.app().getResources().getString(str);
    }
}
