/*
 * Sends each cart operation as a POST through ApiTool, with OkGo HttpParams built fresh per call,
 * so no state is kept between calls. Responses come wrapped in MilaTecResponse. List, amount and
 * recommendation calls pass unwrapped data to the listener, while update, delete and add pass only
 * the server message. Failures that reach an onError override are forwarded as the message alone,
 * and the Call and raw Response are dropped.
 */
package com.milatec.friendcellphone.ui.cart;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.cart.CartListBean;
import com.milatec.friendcellphone.bean.cart.GetTotalAmountsBean;
import com.milatec.friendcellphone.bean.goods.DetailRecommendsBean;
import com.milatec.friendcellphone.bean.goods.FindGoodsAttrBean;

import okhttp3.Call;
import okhttp3.Response;

public class CartInteractorImpl implements CartInteractor {

    /** 购物车商品列表 */
    @Override
    public void cartList(String memberId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // The m_id key carries the member id on the cart endpoints.
        params.put("m_id", memberId);
        new ApiTool<MilaTecResponse<CartListBean>>().postApi("Cart/cartList", params, new ApiListener<MilaTecResponse<CartListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<CartListBean> response, Call call, Response raw) {
                // The listener receives the CartListBean from getData() unchanged.
                listener.onCartListSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                listener.onError(message);
            }
        });
    }

    /** 更改我的购物车 */
    @Override
    public void updCart(String memberId, String data, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", memberId);
        // data is sent as one opaque string, in whatever format the caller builds.
        params.put("data", data);
        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/updCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                // The body type is Void, so the listener receives only the message.
                listener.onUpDateSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                listener.onError(message);
            }
        });
    }

    /** 删除购物车 */
    @Override
    public void delFromCart(String memberId, String cartIds, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", memberId);
        // Uses the same cart_ids key as getTotalAmounts, so one cartIds string format serves both
        // calls.
        params.put("cart_ids", cartIds);
        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/delFromCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                listener.onDeleteSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                listener.onError(message);
            }
        });
    }

    /** 获取商品总价 */
    @Override
    public void getTotalAmounts(String memberId, String cartIds, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", memberId);
        params.put("cart_ids", cartIds);
        new ApiTool<MilaTecResponse<GetTotalAmountsBean>>().postApi("Cart/getTotalAmounts", params, new ApiListener<MilaTecResponse<GetTotalAmountsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetTotalAmountsBean> response, Call call, Response raw) {
                listener.onGetTotalAmountsSucceed(response.getData());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                listener.onError(message);
            }
        });
    }

    /** 添加到购物车 */
    @Override
    public void addToCart(String memberId, String goodId, String quantity,
                          String goodAttrIds, String goodAttrDesc, final OnRequestFinishedListener listener) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("m_id", memberId);
        httpParams.put("goods_id", goodId);
        httpParams.put("quantity", quantity);
        // Attribute ids and description are sent only when non-empty, so a plain add omits both
        // keys.
        if (!StringUtils.isEmpty(goodAttrIds))
            httpParams.put("goods_attr_ids", goodAttrIds);
        if (!StringUtils.isEmpty(goodAttrDesc))
            httpParams.put("goods_attr_desc", goodAttrDesc);
        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/addToCart", httpParams, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response raw) {
                listener.onAddSucceed(response.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                listener.onError(message);
            }
        });
    }

    /** 查询是否需要选规格 */
    @Override
    public void findGoodsAttr(String goodId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // This goods endpoint takes only the goods id and no member id.
        params.put("goods_id", goodId);
        new ApiTool<MilaTecResponse<FindGoodsAttrBean>>().postApi("Goods/findGoodsAttr", params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response raw) {
                // getData() is dereferenced directly to read the getIs_sku() value for the
                // listener.
                listener.onFindGoodsAttr(response.getData().getIs_sku());
            }
        });
    }

    /** 获取商品详情推荐商品 */
    @Override
    public void detailRecommends(String goodCateId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // An empty category id sends the request with no parameters at all.
        if (!StringUtils.isEmpty(goodCateId))
            params.put("goods_cate_id", goodCateId);
        new ApiTool<MilaTecResponse<DetailRecommendsBean>>().postApi("Goods/detailRecommends", params, new ApiListener<MilaTecResponse<DetailRecommendsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<DetailRecommendsBean> response, Call call, Response raw) {
                // Passes only the recommends list from the response data.
                listener.onRecommendsSucceed(response.getData().getRecommends());
            }

            @Override
            public void onError(String message, Call call, Response raw) {
                listener.onError(message);
            }
        });
    }

}
