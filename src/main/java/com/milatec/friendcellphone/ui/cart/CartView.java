/*
 * Screen contract used by the cart presenter: it renders cart and recommendation lists, switches
 * edit mode and the select-all box, shows freight and price text, asks for delete confirmation,
 * and opens other screens with a Bundle.
 */
package com.milatec.friendcellphone.ui.cart;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.cart.CartListBean;
import com.milatec.friendcellphone.bean.goods.DetailRecommendsBean;

import java.util.List;

public interface CartView extends BaseView {

    void showDeleteGoodsHint(String cartIds);

    void refreshCartNumber();

    void showSpecifications(String goodsId);

    void changeView(boolean isEdit);

    void changeCartGoods(List<CartListBean.ListBean> goods);

    /**
     * The presenter passes null recommendations while in edit mode.
     */
    void changeGoods(List<CartListBean.ListBean> goods, List<DetailRecommendsBean.ListBean> recommendGoods);

    void startAty(Class cls, Bundle bundle);

    void showEdit(boolean isShow);

    void showHint(String suffix);

    void showPriceTotal(String price);

    void showFreightFee(String fee);

    void clearPriceTotal();

    void changeCheckAll(boolean isSelect);

    void changeEditStatus(boolean isEdit);
}
