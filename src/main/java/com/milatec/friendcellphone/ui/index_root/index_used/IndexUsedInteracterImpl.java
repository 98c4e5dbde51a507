/*
 * Sends each request as a POST through ApiTool with freshly built HttpParams, using
 * "Index/index_er", "Goods/findGoodsAttr" and "Cart/addToCart". On success it unwraps
 * MilaTecResponse and passes only the needed part to the listener: the whole IndexErBean, just the
 * is_sku flag, or just the server message. On failure it passes the error message on.
 */
package com.milatec.friendcellphone.ui.index_root.index_used;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.goods.FindGoodsAttrBean;
import com.milatec.friendcellphone.bean.index.IndexErBean;
import com.milatec.friendcellphone.config.DataSet;

import okhttp3.Call;
import okhttp3.Response;

public class IndexUsedInteracterImpl implements IndexUsedInteracter {

    @Override
    public void loadUsed(String m_id, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // m_id may be an empty string; the presenter sends that when the user is not logged in.
        params.put("m_id", m_id);
        new ApiTool<MilaTecResponse<IndexErBean>>().postApi("Index/index_er", params, new ApiListener<MilaTecResponse<IndexErBean>>() {
            @Override
            public void onComplete(MilaTecResponse<IndexErBean> response, Call call, Response response2) {
                listener.onLoadSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onLoadError(msg);
            }
        });
    }

    @Override
    public void findGoodsAttr(String goods_id, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        new ApiTool<MilaTecResponse<FindGoodsAttrBean>>().postApi("Goods/findGoodsAttr", params, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response response2) {
                // Only the is_sku flag is passed on; the rest of the goods attribute data is
                // dropped.
                listener.onFindGoodsAttr(response.getData().getIs_sku());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void addToCart(String goods_id, String quantity, String goods_attr_ids, String goods_attr_desc, OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // The member id is not a parameter here. It is read from the stored user, so this call
        // expects DataSet to hold a logged-in user.
        params.put("m_id", DataSet.getInstance().getUser().getM_id());
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        // Attribute ids and description are sent only when ids are non-empty, and always together.
        // The presenter passes "" for goods without specifications, so both keys are omitted then.
        if (!StringUtils.isEmpty(goods_attr_ids)) {
            params.put("goods_attr_ids", goods_attr_ids);
            params.put("goods_attr_desc", goods_attr_desc);
        }
        new ApiTool<MilaTecResponse<Void>>().postApi("Cart/addToCart", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                listener.onAddSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
