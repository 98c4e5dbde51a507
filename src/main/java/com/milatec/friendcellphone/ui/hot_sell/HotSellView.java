/*
 * Calls the hot-sell presenter makes on its screen: sort and filter choices, the specification
 * picker, replacing goods rows, passing a chosen filter attribute, toggling the empty view and
 * ending refresh or load.
 */
package com.milatec.friendcellphone.ui.hot_sell;

import android.view.View;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;

import java.util.List;

public interface HotSellView extends BaseView {

    void showSynthesizeSort(View view);

    void showFilter();

    void showSpecification(String goodsId);

    void changeData(List<GoodsListBean.ListBean> list);

    void changeFilterAttr(FilterAttrListBean.ListBean bean);

    void nullView(boolean isShow);

    void refreshOrLoadFinish();
}
