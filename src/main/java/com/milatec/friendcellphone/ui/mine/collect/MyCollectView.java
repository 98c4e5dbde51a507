/*
 * Callbacks the presenter uses to update the collection screen: fill the list, stop the spinners,
 * show the empty layout, open a screen, or show the specification popup.
 */
package com.milatec.friendcellphone.ui.mine.collect;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;

import java.util.List;

public interface MyCollectView extends BaseView {

    void changeCollect(List<GoodsListBean.ListBean> goods);

    void refreshOrLoadSucceed();

    void nullView();

    void startAty(Class cls, Bundle bundle);

    void showSpecification(String goodsId);
}
