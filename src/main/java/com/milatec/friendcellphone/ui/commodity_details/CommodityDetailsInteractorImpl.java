/*
 * Fetches and updates one product's detail data over HTTP for the commodity details screen. Each
 * method builds a form of HttpParams, posts it through a new ApiTool to one server path, and hands
 * the unwrapped result to the caller's OnRequestFinishedListener. No fields are kept, so requests
 * may be issued in any order, and each answer arrives independently through its own listener
 * method. Some methods reject an empty goods id before sending anything and report it through
 * onError. Most success callbacks pass on a single field, such as comments, stock or the spec
 * list, rather than the whole bean.
 */
package com.milatec.friendcellphone.ui.commodity_details;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.cart.GetTotalQuantityBean;
import com.milatec.friendcellphone.bean.center.GetShareContentBean;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.bean.goods.DetailDescBean;
import com.milatec.friendcellphone.bean.goods.DetailInsuranceBean;
import com.milatec.friendcellphone.bean.goods.DetailParamBean;
import com.milatec.friendcellphone.bean.goods.FindGoodsAttrBean;
import com.milatec.friendcellphone.bean.goods.GetGoodsInfoBean;
import com.milatec.friendcellphone.bean.goods.GetSkuBean;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsDetailBean;

import okhttp3.Call;
import okhttp3.Response;

public class CommodityDetailsInteractorImpl implements CommodityDetailsInteractor {
    @Override
    public void loadCommodity(String goodsId, String memberId, final OnRequestFinishedListener listener) {
        // An empty goods id is reported synchronously, before any network call. The return stops
        // the request from being sent, and this case goes to onError rather than
        // onCommodityLoadError.
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        // The member id is optional here. When it is empty, m_id is left out of the form rather
        // than sent blank.
        if (!StringUtils.isEmpty(memberId)) {
            params.put("m_id", memberId);
        }
        new ApiTool<MilaTecResponse<GoodsDetailBean>>()
                .postApi("Goods/goodsDetail", params, new ApiListener<MilaTecResponse<GoodsDetailBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GoodsDetailBean> response, Call call, Response okResponse) {
                        // The whole GoodsDetailBean is handed over as the response delivered it.
                        listener.onLoadCommoditySucceed(response.getData());
                    }

                    @Override
                    public void onError(String message, Call call, Response okResponse) {
                        // A failure here goes to onCommodityLoadError instead of the shared
                        // onError. This lets the listener tell a failed main load apart from
                        // failures of the secondary requests.
                        listener.onCommodityLoadError(message);
                    }
                });
    }

    @Override
    public void loadDesc(String goodsId, final OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        // The same empty goods id guard as loadCommodity runs above. Failures of this request
        // share onError with the other secondary loads.
        new ApiTool<MilaTecResponse<DetailDescBean>>().postApi("Goods/detailDesc", params,
                new ApiListener<MilaTecResponse<DetailDescBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<DetailDescBean> response, Call call, Response okResponse) {
                        listener.onLoadDescSucceed(response.getData());
                    }

                    @Override
                    public void onError(String message, Call call, Response okResponse) {
                        listener.onError(message);
                    }
                });
    }

    @Override
    public void loadParam(String goodsId, final OnRequestFinishedListener listener) {
        // There is no empty check here, unlike loadDesc, so goodsId is put into the form exactly
        // as given. loadInsurance below behaves the same way.
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<DetailParamBean>>().postApi("Goods/detailParam", params,
                new ApiListener<MilaTecResponse<DetailParamBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<DetailParamBean> response, Call call, Response okResponse) {
                        listener.onLoadParamSucceed(response.getData());
                    }

                    @Override
                    public void onError(String message, Call call, Response okResponse) {
                        listener.onError(message);
                    }
                });
    }

    @Override
    public void loadInsurance(String goodsId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<DetailInsuranceBean>>().postApi("Goods/detailInsurance", params,
                new ApiListener<MilaTecResponse<DetailInsuranceBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<DetailInsuranceBean> response, Call call, Response okResponse) {
                        listener.onLoadInsuranceSucceed(response.getData());
                    }

                    @Override
                    public void onError(String message, Call call, Response okResponse) {
                        listener.onError(message);
                    }
                });
    }

    @Override
    public void loadCommInfo(String goodsId, final OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<DetailCommInfoBean>>().postApi("Goods/detailCommInfo", params,
                new ApiListener<MilaTecResponse<DetailCommInfoBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<DetailCommInfoBean> response, Call call, Response okResponse) {
                        // Only the comments field of the response data reaches the listener; the
                        // rest of DetailCommInfoBean is dropped.
                        listener.onLoadCommInfoSucceed(response.getData().getComments());
                    }

                    @Override
                    public void onError(String message, Call call, Response okResponse) {
                        listener.onError(message);
                    }
                });
    }

    @Override
    public void doCollect(String memberId, String goodsId, String brandId, String isCollect,
                          final OnRequestFinishedListener listener) {
        if (StringUtils.isEmpty(goodsId)) {
            listener.onError("参数:goodsId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        // m_id and brand_id are added only when non-empty, while is_coll is always sent as given.
        // For example, goods 12, an empty member, brand 3 and isCollect 1 produce the form
        // goods_id=12, brand_id=3, is_coll=1.
        if (!StringUtils.isEmpty(memberId)) {
            params.put("m_id", memberId);
        }
        if (!StringUtils.isEmpty(brandId)) {
            params.put("brand_id", brandId);
        }
        params.put("is_coll", isCollect);
        new ApiTool<MilaTecResponse<Void>>().postApi("Goods/doCollect", params,
                new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response okResponse) {
                        // The response body is ignored, and success alone triggers
                        // onCollectSucceed with no arguments.
                        listener.onCollectSucceed();
                    }

                    @Override
                    public void onError(String message, Call call, Response okResponse) {
                        listener.onError(message);
                    }
                });
    }

    @Override
    public void getTotalQuantity(String memberId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // m_id is sent without an emptiness check, unlike in loadCommodity and doCollect.
        params.put("m_id", memberId);
        new ApiTool<MilaTecResponse<GetTotalQuantityBean>>().postApi("Cart/getTotalQuantity", params,
                new ApiListener<MilaTecResponse<GetTotalQuantityBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetTotalQuantityBean> response, Call call, Response okResponse) {
                        listener.onQuantitySucceed(response.getData());
                    }

                    @Override
                    public void onError(String message, Call call, Response okResponse) {
                        // The base ApiListener error handling runs first, and only then is the
                        // message forwarded to the listener. addToCart follows the same order.
                        super.onError(message, call, okResponse);
                        listener.onError(message);
                    }
                });
    }

    @Override
    public void addToCart(String memberId, String goodsId, String quantity, String goodsAttrIds,
                          String goodsAttrDesc, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // All five fields are put unconditionally, with quantity and the attribute ids and
        // description passed as the caller built them.
        params.put("m_id", memberId);
        params.put("goods_id", goodsId);
        params.put("quantity", quantity);
        params.put("goods_attr_ids", goodsAttrIds);
        params.put("goods_attr_desc", goodsAttrDesc);
        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/addToCart", params,
                new ApiListener<MilaTecResponse<Void>>() {
                    @Override
                    public void onComplete(MilaTecResponse<Void> response, Call call, Response okResponse) {
                        // The response type carries Void, so the server's message text is what
                        // reaches onAddSucceed.
                        listener.onAddSucceed(response.getMessage());
                    }

                    @Override
                    public void onError(String message, Call call, Response okResponse) {
                        super.onError(message, call, okResponse);
                        listener.onError(message);
                    }
                });
    }

    @Override
    public void findGoodsAttr(String goodsId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        // Only onComplete is overridden for this request, so no listener method is called when it
        // fails. getShareContent, getGoodsInfo and getSku have the same shape.
        new ApiTool<MilaTecResponse<FindGoodsAttrBean>>().postApi("Goods/findGoodsAttr", params,
                new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response okResponse) {
                        // Only the is_sku value of the response data is passed on.
                        listener.onFindGoodsAttr(response.getData().getIs_sku());
                    }
                });
    }

    @Override
    public void getShareContent(String goodsId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<GetShareContentBean>>().postApi("Center/getShareContent", params,
                new ApiListener<MilaTecResponse<GetShareContentBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetShareContentBean> response, Call call, Response okResponse) {
                        // On success, the whole share content bean goes to the listener unchanged.
                        listener.onShareContentSucceed(response.getData());
                    }
                });
    }

    @Override
    public void getSpecAttr(String goodsId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<GetSpecAttrBean>>().postApi("Goods/getSpecAttr", params,
                new ApiListener<MilaTecResponse<GetSpecAttrBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetSpecAttrBean> response, Call call, Response okResponse) {
                        // Only spec_attr_list is forwarded. Unlike the neighbouring attribute and
                        // stock lookups, failures here do reach onError.
                        listener.onGetSpecAttrSucceed(response.getData().getSpec_attr_list());
                    }

                    @Override
                    public void onError(String message, Call call, Response okResponse) {
                        listener.onError(message);
                    }
                });
    }

    @Override
    public void getGoodsInfo(String goodsId, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        new ApiTool<MilaTecResponse<GetGoodsInfoBean>>().postApi("Goods/getGoodsInfo", params,
                new ApiListener<MilaTecResponse<GetGoodsInfoBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetGoodsInfoBean> response, Call call, Response okResponse) {
                        // The stock from the goods info reaches onGetGoodsInfoSucceed. getSku
                        // reports through this same callback, so the listener cannot tell which
                        // request supplied a given stock value.
                        listener.onGetGoodsInfoSucceed(response.getData().getStock());
                    }
                });
    }

    @Override
    public void getSku(String goodsId, String goodsAttrIds, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        // The chosen attribute ids are sent together with the goods id. The server answers for
        // that combination, and only its stock is used.
        params.put("goods_attr_ids", goodsAttrIds);
        new ApiTool<MilaTecResponse<GetSkuBean>>().postApi("Goods/getSku", params,
                new ApiListener<MilaTecResponse<GetSkuBean>>() {
                    @Override
                    public void onComplete(MilaTecResponse<GetSkuBean> response, Call call, Response okResponse) {
                        // This reuses onGetGoodsInfoSucceed for the SKU's stock, so both stock
                        // lookups share one listener path.
                        listener.onGetGoodsInfoSucceed(response.getData().getStock());
                    }
                });
    }
}
