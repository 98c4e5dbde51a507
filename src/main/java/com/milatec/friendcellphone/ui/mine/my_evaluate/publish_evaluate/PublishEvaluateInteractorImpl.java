/*
 * Sends the screen's requests through ApiTool as POST form parameters: image files to
 * System/upload and the comment to OrderInfo/comment. Each call answers asynchronously through the
 * given listener, forwarding either the server's data or its error message.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.system.UploadBean;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PublishEvaluateInteractorImpl implements PublishEvaluateInteractor {
    @Override
    public void upload(List<String> pathList, String folder, final OnRequestFinishedListener listener) {
        HttpParams param = new HttpParams();
        int size = ListUtils.getSize(pathList);
        for (int index = 0; index < size; index += 1) {
            // Each file gets a numbered key, e.g. two paths yield publish_evaluate0 and
            // publish_evaluate1.
            param.put("publish_evaluate" + index, new File(pathList.get(index)));
        }
        param.put("folder", folder);
        new ApiTool<MilaTecResponse<UploadBean>>().postApi("System/upload", param, new ApiListener<MilaTecResponse<UploadBean>>() {
            @Override
            public void onComplete(MilaTecResponse<UploadBean> response, Call call, Response response1) {
                // Passes on the uploaded item list; the presenter later joins those items' ids
                // into the comment's pictures field.
                listener.onUploadSucceed(response.getData().getList());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void comment(String mId, String orderGoodsId, String level, String content, String pictures, final OnRequestFinishedListener listener) {
        HttpParams param = new HttpParams();
        param.put("m_id", mId);
        param.put("order_goods_id", orderGoodsId);
        param.put("level", level);
        param.put("content", content);
        // With no uploaded images, the pictures field is left out of the form entirely rather than
        // sent empty.
        if (!StringUtils.isEmpty(pictures)) {
            param.put("pictures", pictures);
        }
        new ApiTool<MilaTecResponse<Void>>().postApi("OrderInfo/comment", param, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response1) {
                // Only the message is read, because this response carries no data type.
                listener.onCommentSucceed(response.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
