/*
 * Declares the cart's network operations. Each call reports its outcome through one
 * OnRequestFinishedListener, which has a success callback per operation plus a shared onError.
 */
package com.milatec.friendcellphone.ui.cart;

import com.milatec.friendcellphone.bean.cart.CartListBean;
import com.milatec.friendcellphone.bean.cart.GetTotalAmountsBean;
import com.milatec.friendcellphone.bean.goods.DetailRecommendsBean;

import java.util.List;

public interface CartInteractor {

    /**
     * One listener type serves every operation, so an implementer must handle all callbacks even
     * when it starts only one request.
     */
    interface OnRequestFinishedListener {
        void onError(String message);
        void onCartListSucceed(CartListBean cartListBean);
        void onUpDateSucceed(String message);
        void onDeleteSucceed(String message);
        void onGetTotalAmountsSucceed(GetTotalAmountsBean getTotalAmountsBean);
        void onAddSucceed(String message);
        /**
         * Receives the server's specification flag as an int, not as a boolean.
         */
        void onFindGoodsAttr(int whetherToSelectSpecifications);
        void onRecommendsSucceed(List<DetailRecommendsBean.ListBean> goodsBeans);
    }

    /** 购物车商品列表 */
    void cartList(String memberId, OnRequestFinishedListener listener);

    /** 更改我的购物车 */
    void updCart(String memberId, String data, OnRequestFinishedListener listener);

    /** 删除购物车 */
    void delFromCart(String memberId, String cartId, OnRequestFinishedListener listener);

    /** 获取商品总价 */
    void getTotalAmounts(String memberId, String cartIds, OnRequestFinishedListener listener);

    /** 添加到购物车 */
    void addToCart(String memberId, String goodId, String quantity, String goodAttrIds, String goodAttrDesc, OnRequestFinishedListener listener);

    /** 查询是否需要选规格 */
    void findGoodsAttr(String goodId, OnRequestFinishedListener listener);

    /** 获取商品详情推荐商品 */
    void detailRecommends(String goodCateId, OnRequestFinishedListener listener);
}
