/*
 * Posts the category id, plus the attribute filter when one is given, to "Goods/filterAttrList".
 * It then passes the list inside the response data, or the error message, to the listener.
 */
package com.milatec.friendcellphone.ui.hot_sell.fgt;

import android.util.Log;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;

import okhttp3.Call;
import okhttp3.Response;

public class HotSellFiltrateInteractorImpl implements HotSellFiltrateInteractor{

    private static final String TAG = "FiltrateInteractorImpl";

    /**
     * 加载 筛选
     * @param goodsCateId
     * @param filterAttr
     * @param listener
     */
    @Override
    public void loadFilter(String goodsCateId, String filterAttr, final OnRequestFinishedListener listener) {
        // An empty category id ends the call with only a log entry; the listener gets neither
        // callback, so the view stays unchanged.
        if (StringUtils.isEmpty(goodsCateId)) {
            Log.e(TAG, "参数:goodsCateId不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put(HotSellFiltrateFgt.PARAM_GOODS_CATE_ID, goodsCateId);
        // The presenter passes null here, so its requests carry only the category id.
        if (!StringUtils.isEmpty(filterAttr)) {
            params.put(HotSellFiltrateFgt.PARAM_FILTER_ATTR, filterAttr);
        }
        new ApiTool<>().postApi("Goods/filterAttrList", params, new ApiListener<MilaTecResponse<FilterAttrListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<FilterAttrListBean> filterAttrListBeanMilaTecResponse, Call call, Response response) {
                // Hands over only the inner list; whether it is empty is decided by the presenter.
                listener.onLoadSucceed(filterAttrListBeanMilaTecResponse.getData().getList());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
