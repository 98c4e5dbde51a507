/*
 * Callbacks the presenter uses to drive the screen: filling the banner, navs, recommends and
 * sections; navigating by rule or activity; showing the specification popup; stopping the refresh;
 * and updating the cart count. showToast and showProgress come from BaseView.
 */
package com.milatec.friendcellphone.ui.index_root.index_used;

import android.app.Activity;
import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.index.IndexBean;
import com.milatec.friendcellphone.bean.index.IndexErBean;

import java.util.List;

public interface IndexUsedView extends BaseView {
    void showAdverts(List<IndexErBean.AdvertsBean> adverts);

    void showNavs(String navigation_count, List<IndexErBean.NavsBean> navs);

    void showRecommends(List<IndexErBean.RecommendsBean> recommends);

    /**
     * 主题跳转
     *
     * @param target_rule
     * @param param
     */
    void ruleSkip(final String target_rule, final String param);

    void showSpecification(String goods_id);

    void stopRefresh();

    void showSections(List<IndexBean.SectionsBean> section);

    void refreshCartNumber();

    void startAty(Class<? extends Activity> cls, Bundle bundle);
}
