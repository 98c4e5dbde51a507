/*
 * Builds request params and posts them to Goods/goodsCategoryList through ApiTool. It then
 * forwards the parsed GoodsCategoryListBean, or the error message, to the caller's listener.
 */
package com.milatec.friendcellphone.ui.classify;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean;

import okhttp3.Call;
import okhttp3.Response;

public class ClassifyInteractorImpl implements ClassifyInteractor {

    @Override
    public void loadClassify(String parentCategoryId,OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // goods_cate_id is sent only for a non-empty id. TextUtils.isEmpty treats null as empty,
        // so null and "" both produce a request with no parameters.
        if (!TextUtils.isEmpty(parentCategoryId))
            params.put("goods_cate_id",parentCategoryId);

        // A fresh ApiTool is created per call, typed so the response body parses into
        // MilaTecResponse<GoodsCategoryListBean>.
        ApiTool<MilaTecResponse<GoodsCategoryListBean>> apiTool = new ApiTool<>();
        // Each path forwards to the listener. The data is passed unchanged on success, and the
        // message is passed on error, after the base handling has shown it.
        apiTool.postApi("Goods/goodsCategoryList", params, new ApiListener<MilaTecResponse<GoodsCategoryListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GoodsCategoryListBean> response, Call call, Response response2) {
                listener.onSucceed(response.getData());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                super.onError(msg, call, response);
                listener.onError(msg);
            }
        });
    }
}
