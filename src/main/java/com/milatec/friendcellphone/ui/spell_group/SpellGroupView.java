/*
 * Calls the presenter makes on the group-buy screen: opening screens, following advert rules,
 * showing adverts and goods, and ending refresh or load.
 */
package com.milatec.friendcellphone.ui.spell_group;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.activity_group.GetAdBean;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;

import java.util.List;

public interface SpellGroupView extends BaseView {
    void startAty(Class clazz, Bundle bundle);

    void finishAty();

    void ruleSkip(String target_rule, String param);

    void nullView();

    void showAdvert(List<GetAdBean.ListBean> advert);

    /**
     * Also called after a failed request, so it must stop both indicators.
     */
    void refreshOrLoadSucceed();

    void changeGoods(List<GoodsListBean.ListBean> goodsList);
}
