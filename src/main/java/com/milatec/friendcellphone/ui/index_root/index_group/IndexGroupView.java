/*
 * Callbacks the presenter uses to update the fragment: stop the refresh and load spinners, show
 * goods and adverts, and open screens by routing rule or by activity class.
 */
package com.milatec.friendcellphone.ui.index_root.index_group;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;
import com.milatec.friendcellphone.bean.index.IndexGroupBuyingBean;

import java.util.List;

public interface IndexGroupView extends BaseView {

    void refreshOrLoadSucceed();
    void changeGoods(List<GoodsListBean.ListBean> goods);
    void showAdvert(List<IndexGroupBuyingBean.AdvertsBean> adverts);
    void nullView();
    void ruleSkip(String targetRule, String param);

    void startAty(Class aClass, Bundle bundle);
}
