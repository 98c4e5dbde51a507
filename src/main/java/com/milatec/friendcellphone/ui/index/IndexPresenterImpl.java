/*
 * Drives the home screen: it loads page data through IndexInteracterImpl, keeps the last page and
 * seckill results, pushes their lists to the view, and turns taps into screen changes. The tap
 * handlers index into the stored results, so they rely on onData and onSeckill having stored them
 * first. Adding a recommended product to the cart takes two requests: the findGoodsAttr reply
 * decides whether the view shows specifications or the product is added at once with quantity 1.
 * Actions tied to an account send guests to the login screen instead.
 */
package com.milatec.friendcellphone.ui.index;

import android.content.Context;
import android.os.Bundle;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexBean;
import com.milatec.friendcellphone.bean.seckill.GetNewlySeckillGoodsBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.allot.MyAllotAty;
import com.milatec.friendcellphone.ui.aty_details.AtyDetailsAty;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.coupon.CouponAty;
import com.milatec.friendcellphone.ui.hot_sell.HotSellAty;
import com.milatec.friendcellphone.ui.integral.MyIntegralAty;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.message.MessageAty;
import com.milatec.friendcellphone.ui.mine.sign_in.SignInAty;
import com.milatec.friendcellphone.ui.search.SearchAty;
import com.milatec.friendcellphone.ui.seckill.SeckillAty;
import com.milatec.friendcellphone.ui.special.SpecialCommodityAty;
import com.milatec.friendcellphone.ui.spell_group.SpellGroupAty;
import com.milatec.friendcellphone.ui.web.WebAty;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.x;

public class IndexPresenterImpl extends IndexPresenter<IndexView> implements IndexInteracter.OnRequestFinishedListener {

    /**
     * Must be a BaseAty, because startActivity casts it to one to open screens.
     */
    private Context context;

    private IndexInteracter interacter;

    /**
     * Last page data from onData; it is null until the first load, and list taps read from it by
     * position.
     */
    private IndexBean indexBean;
    /**
     * Last seckill data: set by onSeckill, reset to null by onSeckillError, and read by the
     * seckill tap branches.
     */
    private GetNewlySeckillGoodsBean getNewlySeckillGoodsBean;

    /**
     * Tap kinds passed by the view to itemClick and Click. SECKILLS and GROUPS mean a single item
     * in itemClick but the whole list page in Click.
     */
    static final int TYPE_CLICK_ADVERTS = 0;
    static final int TYPE_CLICK_NAVS = 1;
    static final int TYPE_CLICK_SECKILLS = 2;
    static final int TYPE_CLICK_GROUPS = 3;
    static final int TYPE_CLICK_RECOMMENDS_ITEM = 5;
    static final int TYPE_CLICK_MESSAGE = 6;
    static final int TYPE_CLICK_SEARCH = 7;
    static final int TYPE_CLICK_RECOMMENDS_CART = 8;

    private static final String RULE_URL = "1";
    private static final String RULE_CLASSIFY = "2";
    private static final String RULE_SEARCH_COMMODITY = "3";
    private static final String RULE_SUBJECT_COMMODITY = "4";
    private static final String RULE_INTEGRAL = "11";
    private static final String RULE_COMMODITY_DETAILS = "6";
    private static final String RULE_GROUP = "7";
    private static final String RULE_SECKILL = "8";
    private static final String RULE_ALLOT = "9";
    private static final String RULE_SIGN_IN = "10";
    private static final String RULE_COUPON = "12";


    public IndexPresenterImpl(Context context) {
        this.context = context;
        this.interacter = new IndexInteracterImpl();
    }

    /**
     * loadData and refreshData make the same request with the current member id.
     */
    @Override
    void loadData() {
        interacter.loadData(getId(), this);
    }

    @Override
    void refreshData() {
        interacter.loadData(getId(), this);
    }

    @Override
    void refreshSeckill() {
        interacter.loadSeckill(this);
    }

    @Override
    void itemClick(int position, int itemType) {
        Bundle bundle = new Bundle();
        // Unknown types do nothing. The bundle is filled only by the branches that open detail
        // pages.
        switch (itemType) {
            // Adverts and navs open no screen here; they hand their rule and param to the view's
            // ruleSkip.
            case TYPE_CLICK_ADVERTS:
                IndexBean.AdvertsBean advertsBean = indexBean.getAdverts().get(position);
                view.ruleSkip(advertsBean.getTarget_rule(), advertsBean.getParam());
                break;
            case TYPE_CLICK_NAVS:
                IndexBean.NavsBean navsBean = indexBean.getNavs().get(position);
                view.ruleSkip(navsBean.getTarget_rule(), navsBean.getParam());
                break;
            case TYPE_CLICK_SECKILLS:
                // Needs seckill data from onSeckill; the timer string is the same status_time for
                // every item in the list.
                GetNewlySeckillGoodsBean.ListBean listBean = getNewlySeckillGoodsBean.getList().get(position);
                bundle.putString("details_type", "type_seckill");
                bundle.putString("goods_id", listBean.getGoods_id());
                bundle.putString("seckill_timer", getNewlySeckillGoodsBean.getStatus_time());
                bundle.putString("seckill_list_id", listBean.getSeckill_list_id());
                startActivity(AtyDetailsAty.class, bundle);
                break;
            case TYPE_CLICK_GROUPS:
                IndexBean.GroupsBean groupsBean = indexBean.getGroups().get(position);
                bundle.putString("details_type", "type_group");
                bundle.putString("goods_id", groupsBean.getGoods_id());
                bundle.putString("group_goods_id", groupsBean.getGroup_goods_id());
                bundle.putString("goods_attr_ids", groupsBean.getGoods_attr_ids());
                startActivity(AtyDetailsAty.class, bundle);
                break;
            case TYPE_CLICK_RECOMMENDS_ITEM:
                bundle.putString("goods_id", indexBean.getRecommends().get(position).getGoods_id());
                startActivity(CommodityDetailsAty.class, bundle);
                break;
            case TYPE_CLICK_RECOMMENDS_CART:
                // Guests are sent to login and no request is made.
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                // The id is kept in a field because the attribute reply arrives later in
                // onFindGoodsAttr. A second cart tap before that reply replaces it.
                addCartGoodId = indexBean.getRecommends().get(position).getGoods_id();
                interacter.findGoodsAttr(addCartGoodId, this);
                break;
        }

    }

    @Override
    public void onFindGoodsAttr(int isSku) {
        // An is_sku of 1 means the product has specifications, so the view shows them for the user
        // to choose. Any other value adds one unit with empty attribute ids, which the interacter
        // then leaves out of the request.
        if (1 == isSku) {
            view.showSpecification(addCartGoodId);
        } else {
            interacter.addToCart(addCartGoodId, "1", "", "", this);
        }
    }

    /**
     * Shared between itemClick and onFindGoodsAttr.
     */
    private String addCartGoodId;

    @Override
    void sectionsClick(int position, int sectionsType) {
        // position picks the section and sectionsType picks the entry in its configure list; both
        // are list indexes.
        IndexBean.SectionsBean sectionsBean = indexBean.getSections().get(position);
        IndexBean.SectionsBean.ConfigureBean configureBean = sectionsBean.getConfigure().get(sectionsType);
        view.ruleSkip(configureBean.getTarget_rule(), configureBean.getParam());
    }

    @Override
    void sectionsMoreClick(int position) {
        IndexBean.SectionsBean sectionsBean = indexBean.getSections().get(position);
        // The section's own rule and param drive the more link.
        view.ruleSkip(sectionsBean.getSection_rule(), sectionsBean.getSection_param());
    }

    @Override
    void Click(int type) {
        switch (type) {
            case TYPE_CLICK_MESSAGE:
                // The message screen needs an account, so guests go to login.
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(MessageAty.class, null);
                break;
            case TYPE_CLICK_SECKILLS:
                Bundle bundle = new Bundle();
                // Picks the day for the seckill page. Statuses 1 and 2, and any other value, use
                // now; status 3 uses status_time read as seconds. For example, "1600" becomes
                // 1,600,000 ms, which is then formatted as yyyy-MM-dd in the device's default time
                // zone.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                long time = new Date().getTime();
                switch (getNewlySeckillGoodsBean.getStatus()) {
                    case "1":
                    case "2":
                        time = new Date().getTime();
                        break;
                    case "3":
                        time = Long.parseLong(getNewlySeckillGoodsBean.getStatus_time()) * 1000;
                        break;
                }
                bundle.putString(SeckillAty.PARAM_DAY, format.format(time));
                startActivity(SeckillAty.class, bundle);
                break;
            case TYPE_CLICK_GROUPS:
                startActivity(SpellGroupAty.class, null);
                break;
            case TYPE_CLICK_SEARCH:
                startActivity(SearchAty.class, null);
                break;
        }
    }

    private void ruleSkip(String target_rule, String param) {
        if (StringUtils.isEmpty(target_rule)) return;
        Bundle bundle = new Bundle();
        switch (target_rule) {
            case RULE_URL:
                // 跳转到网页
                bundle.putString("url", param);
                startActivity(WebAty.class, bundle);
                break;
            case RULE_CLASSIFY:
                // 跳转到分类 筛选商品
                bundle.putString("title", x.app().getString(R.string.goods_list));
                bundle.putString("goods_cate_id", param);
                startActivity(HotSellAty.class, bundle);
                break;
            case RULE_SEARCH_COMMODITY:
                // 搜索商品 筛选商品
                bundle.putString("title", param);
                bundle.putString("keywords", param);
                startActivity(HotSellAty.class, bundle);
                break;
            case RULE_SUBJECT_COMMODITY:
                // 跳转到专题精选商品页面
                bundle.putString("spe_id", param);
                startActivity(SpecialCommodityAty.class, bundle);
                break;
            case RULE_INTEGRAL:
                // 跳转到我的积分页面
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(MyIntegralAty.class, null);
                break;
            case RULE_COMMODITY_DETAILS:
                // 跳转到商品详情页面
                bundle.putString("goods_id", param);
                startActivity(CommodityDetailsAty.class, bundle);
                break;
            case RULE_GROUP:
                // 跳转到拼团页面
                startActivity(SpellGroupAty.class, null);
                break;
            case RULE_SECKILL:
                // 跳转到秒杀页面
                startActivity(SeckillAty.class, null);
                break;
            case RULE_ALLOT:
                // 跳转到我的调拨页面
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(MyAllotAty.class, null);
                break;
            case RULE_SIGN_IN:
                // 跳转到签到页面
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(SignInAty.class, null);
                break;
            case RULE_COUPON:
                // 跳转到优惠券页面
                if (!LoginStatus.isLogin()) {
                    startActivity(LoginAty.class, null);
                    return;
                }
                startActivity(CouponAty.class, null);
                break;
        }

    }

    /**
     * Casts context to BaseAty and asks it to open cls with the bundle; a null bundle is passed on
     * as null.
     */
    private void startActivity(Class cls, Bundle bundle) {
        if (null != bundle)
            ((BaseAty) context).startActivity(cls, bundle);
        else
            ((BaseAty) context).startActivity(cls, null);
    }

    @Override
    public void onData(IndexBean indexBean) {
        // The refresh is ended before the null check, so a reply with no data still stops it while
        // the view keeps its previous lists.
        view.refreshFinish();
        this.indexBean = indexBean;
        if (null == this.indexBean) return;
        view.adverts(this.indexBean.getAdverts());
        view.navs(this.indexBean.getNavs(), this.indexBean.getNavigation_count());
        view.groups(this.indexBean.getGroups());
        view.recommends(this.indexBean.getRecommends());
        view.sections(this.indexBean.getSections());
    }

    @Override
    public void onSeckill(GetNewlySeckillGoodsBean getNewlySeckillGoodsBean) {
        // Called both after the page load and after refreshSeckill; the stored bean backs later
        // seckill taps.
        view.refreshFinish();
        this.getNewlySeckillGoodsBean = getNewlySeckillGoodsBean;
        view.seckills(this.getNewlySeckillGoodsBean);
    }

    @Override
    public void onAddSucceed(String message) {
        // Shows the server message and asks the view to update its cart count.
        view.showToast(message);
        view.refreshCartNumber();
    }
    @Override
    public void onError(String message) {
        // Only the refresh is ended; stored data and the view's lists stay as they were.
        view.refreshFinish();
    }

    @Override
    public void onSeckillError(String message) {
        view.refreshFinish();
        // Clears the stored seckill data and hands null to the view, so the view is told there are
        // no seckill goods.
        getNewlySeckillGoodsBean = null;
        view.seckills(getNewlySeckillGoodsBean);
    }

    private String getId() {
        // Guests get an empty id, which the interacter's loadData leaves out of the request.
        return LoginStatus.isLogin() ? DataSet.getInstance().getUser().getM_id() : "";
    }

}
