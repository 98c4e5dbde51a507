/*
 * Posts the home screen requests with ApiTool and forwards each response to the listener passed
 * in. loadData hands the page data to onData and then its embedded seckill list to onSeckill, so
 * one call fills both parts; loadSeckill refreshes only the seckill part. findGoodsAttr and
 * addToCart form the cart path: the caller first asks whether a product has specifications, then
 * adds it.
 */
package com.milatec.friendcellphone.ui.index;

import android.text.TextUtils;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.goods.FindGoodsAttrBean;
import com.milatec.friendcellphone.bean.index.IndexBean;
import com.milatec.friendcellphone.bean.seckill.GetNewlySeckillGoodsBean;
import com.milatec.friendcellphone.config.DataSet;

import okhttp3.Call;
import okhttp3.Response;

public class IndexInteracterImpl implements IndexInteracter {

    @Override
    public void loadData(String mId, OnRequestFinishedListener listener) {
        HttpParams p = new HttpParams();
        // A null or empty id leaves m_id out, so a guest gets the page without a member id.
        if (!TextUtils.isEmpty(mId))
            p.put("m_id", mId);
        new ApiTool().postApi("Index/index", p, new ApiListener<MilaTecResponse<IndexBean>>() {
            @Override
            public void onComplete(MilaTecResponse<IndexBean> response, Call call, Response rawResponse) {
                // onData runs before onSeckill, and both read the same response data.
                listener.onData(response.getData());
                listener.onSeckill(response.getData().getSeckills());
            }

            @Override
            public void onError(String result, Call call, Response rawResponse) {
                listener.onError(result);
            }
        });
    }

    @Override
    public void loadSeckill(OnRequestFinishedListener listener) {
        // No parameters are sent with this request.
        new ApiTool().postApi("Seckill/getNewlySeckillGoods", null, new ApiListener<MilaTecResponse<GetNewlySeckillGoodsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetNewlySeckillGoodsBean> response, Call call, Response rawResponse) {
                listener.onSeckill(response.getData());
            }

            @Override
            public void onError(String result, Call call, Response rawResponse) {
                // Failures go to onSeckillError rather than onError, so the caller can clear just
                // the seckill part.
                listener.onSeckillError(result);
            }
        });
    }

    @Override
    public void findGoodsAttr(String goodsId, OnRequestFinishedListener listener) {
        HttpParams p = new HttpParams();
        p.put("goods_id", goodsId);
        new ApiTool().postApi("Goods/findGoodsAttr", p, new ApiListener<MilaTecResponse<FindGoodsAttrBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FindGoodsAttrBean> response, Call call, Response rawResponse) {
                // Only the is_sku value is forwarded; the rest of the attribute data is not passed
                // on.
                listener.onFindGoodsAttr(response.getData().getIs_sku());
            }
        });
    }

    @Override
    public void addToCart(String goodsId, String quantity, String goodsAttrIds, String goodsAttrDesc, OnRequestFinishedListener listener) {
        HttpParams p = new HttpParams();
        // Requires a logged-in user in DataSet, since the member id is read from it.
        p.put("m_id", DataSet.getInstance().getUser().getM_id());
        p.put("goods_id", goodsId);
        p.put("quantity", quantity);
        // The attribute description is sent only together with non-empty attribute ids; for
        // example, ids "" sends just m_id, goods_id and quantity.
        if (!StringUtils.isEmpty(goodsAttrIds)) {
            p.put("goods_attr_ids", goodsAttrIds);
            p.put("goods_attr_desc", goodsAttrDesc);
        }
        new ApiTool().postApi("Cart/addToCart", p, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response rawResponse) {
                listener.onAddSucceed(response.getMessage());
            }
        });
    }
}
