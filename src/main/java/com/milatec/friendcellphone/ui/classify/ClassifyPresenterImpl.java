/*
 * Drives the category screen: it asks the interactor for the category tree, hands the first-level
 * list to the view, and shows the children of the selected first-level entry. That selection is
 * kept across refreshes. Results come back through onSucceed and onError, which this class
 * receives as the interactor's listener. Taps on the search icon and on the banner open other
 * screens. Banner targets are chosen by a rule code, and four of those rules send users who are
 * not logged in to the login screen instead. Child menu taps open the goods list for one category.
 */
package com.milatec.friendcellphone.ui.classify;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean;
import com.milatec.friendcellphone.ui.allot.MyAllotAty;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.coupon.CouponAty;
import com.milatec.friendcellphone.ui.hot_sell.HotSellAty;
import com.milatec.friendcellphone.ui.integral.MyIntegralAty;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.sign_in.SignInAty;
import com.milatec.friendcellphone.ui.search.SearchAty;
import com.milatec.friendcellphone.ui.seckill.SeckillAty;
import com.milatec.friendcellphone.ui.special.SpecialCommodityAty;
import com.milatec.friendcellphone.ui.spell_group.SpellGroupAty;
import com.milatec.friendcellphone.ui.web.WebAty;

import java.util.List;

import org.xutils.x;

public class ClassifyPresenterImpl extends ClassifyPresenter<ClassifyView> implements ClassifyInteractor.OnRequestFinishedListener {

    private ClassifyInteractor interactor;

    /**
     * Rule codes are compared with the banner's target_rule string in ruleSkip. A string switch
     * matches exactly, so "11" and "1" are different codes.
     */
    private static final String RULE_URL = "1"; // url链接
    private static final String RULE_CLASSIFY = "2"; // 商品分类列表(passer=ID)
    private static final String RULE_SEARCH_COMMODITY = "3"; // 搜索商品列表(passer-关键字)
    private static final String RULE_SUBJECT_COMMODITY = "4"; // 专题商品(passer=专题ID)
    private static final String RULE_INTEGRAL = "11"; // 积分
    private static final String RULE_COMMODITY_DETAILS = "6";//商品详情/(passer-商品ID)
    private static final String RULE_GROUP = "7";//拼团
    private static final String RULE_SECKILL = "8";//秒杀
    private static final String RULE_ALLOT = "9";//我的调货
    private static final String RULE_SIGN_IN = "10";//签到
    private static final String RULE_COUPON = "12";//优惠券

    /**
     * startActivity casts this to BaseAty, so any other Context type fails with a
     * ClassCastException when a screen is opened.
     */
    private Context context;
    /**
     * First-level categories from the last successful load. This is null until onSucceed has run,
     * and clickParentMenu indexes into it.
     */
    private List<GoodsCategoryListBean.ListBean> parentBeans;
    /**
     * The selected first-level entry: its advert supplies the banner target, and the view renders
     * its children.
     */
    private GoodsCategoryListBean.ListBean childBean;
    /**
     * Index of the selected first-level entry, kept so a refresh reselects the same position. For
     * example, index 2 stays selected when the new list has three or more entries.
     */
    private int leftMenuPosition = 0;

    public ClassifyPresenterImpl(Context context) {
        this.context = context;
        interactor = new ClassifyInteractorImpl();
    }

    /**
     * Both branches pass the bundle through to BaseAty.startActivity, with null meaning no extras.
     */
    private void startActivity(Class clazz, Bundle bundle) {
        if (bundle == null) {
            ((BaseAty) context).startActivity(clazz, null);
        } else {
            ((BaseAty) context).startActivity(clazz, bundle);
        }
    }

    @Override
    void loadClassify() {
        // Only the first load shows progress; refreshClassify sends the same request without it.
        view.showProgress();
        interactor.loadClassify(null, this);
    }

    @Override
    void refreshClassify() {
        interactor.loadClassify(null, this);
    }

    @Override
    void clickParentMenu(int position) {
        // The index is stored before the list is read so onSucceed can reuse it. The position must
        // be within parentBeans, for example 0 to 4 for five entries.
        leftMenuPosition = position;
        childBean = parentBeans.get(position);

        view.changeChildMenu(childBean);
    }

    @Override
    public void onSucceed(GoodsCategoryListBean bean) {
        parentBeans = bean.getList();
        view.loadParentMenu(parentBeans);
        // This reapplies the remembered index to the new list. A list shorter than that index
        // falls back to the first parent, and an empty list selects nothing.
        if (leftMenuPosition >= parentBeans.size()) {
            leftMenuPosition = 0;
        }
        if (!parentBeans.isEmpty()) {
            clickParentMenu(leftMenuPosition);
        }
    }

    /**
     * Errors, which the interactor has shown, leave parentBeans, childBean and the shown menus as
     * they were.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    void click(View v) {
        switch (v.getId()) {
            case R.id.classify_iv_search://搜索
                startActivity(SearchAty.class, null);
                break;
            case R.id.classify_content_iv_banner://图片
                // childBean is set by clickParentMenu, so the banner can only act after a load has
                // selected an entry.
                GoodsCategoryListBean.ListBean.AdvertBean advert = childBean.getAdvert();
                ruleSkip(advert.getTarget_rule(), advert.getParam());
                break;
        }
    }

    /**
     * 根据type跳转
     */
    private void ruleSkip(String target_rule, String param) {
        // An empty rule opens nothing, and a rule that matches none of the cases below also starts
        // no screen.
        if (StringUtils.isEmpty(target_rule))
            return;

        Bundle bundle = new Bundle();
        switch (target_rule) {
            case RULE_URL://url
                bundle.putString("url", param);
                startActivity(WebAty.class, bundle);
                break;
            case RULE_CLASSIFY://商品列表
                // Example: rule "2" with param "15" opens HotSellAty, titled with the goods_list
                // string and filtered by goods_cate_id "15".
                bundle.putString("title", x.app().getString(R.string.goods_list));
                bundle.putString("goods_cate_id", param);
                startActivity(HotSellAty.class, bundle);
                break;
            case RULE_SUBJECT_COMMODITY://专题商品
                bundle.putString("spe_id", param);
                startActivity(SpecialCommodityAty.class, bundle);
                break;
            case RULE_SEARCH_COMMODITY://搜索商品
                // The keyword is also used as the screen title.
                bundle.putString("title", param);
                bundle.putString("keywords", param);
                startActivity(HotSellAty.class, bundle);
                break;
            case RULE_INTEGRAL://我的积分
                // Rules 11, 9, 10 and 12 check login first. Without a login they open LoginAty
                // instead and return before the target screen is started.
                if (!LoginStatus.isLogin()){
                    startActivity(LoginAty.class,null);
                    return;
                }
                startActivity(MyIntegralAty.class, null);
                break;
            case RULE_COMMODITY_DETAILS://商品详情
                bundle.putString("goods_id",param);
                startActivity(CommodityDetailsAty.class,bundle);
                break;
            case RULE_GROUP://拼团
                startActivity(SpellGroupAty.class, null);
                break;
            case RULE_SECKILL://秒杀
                startActivity(SeckillAty.class,null);
                break;
            case RULE_ALLOT://我的调货
                if (!LoginStatus.isLogin()){
                    startActivity(LoginAty.class,null);
                    return;
                }
                startActivity(MyAllotAty.class,null);
                break;
            case RULE_SIGN_IN://签到
                if (!LoginStatus.isLogin()){
                    startActivity(LoginAty.class,null);
                    return;
                }
                startActivity(SignInAty.class,null);
                break;
            case RULE_COUPON://优惠券
                if (!LoginStatus.isLogin()){
                    startActivity(LoginAty.class,null);
                    return;
                }
                startActivity(CouponAty.class,null);
                break;
        }
    }

    @Override
    void clickChildMenu(String title,String goods_cate_id) {
        // Uses the same HotSellAty extras as rule "2" in ruleSkip, but with the caller's title
        // instead of the goods_list string.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("goods_cate_id", goods_cate_id);
        startActivity(HotSellAty.class, bundle);
    }
}
