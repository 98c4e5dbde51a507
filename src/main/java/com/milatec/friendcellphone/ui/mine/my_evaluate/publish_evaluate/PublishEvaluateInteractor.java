/*
 * Contract for the publish-evaluate screen's two network calls: uploading image files and posting
 * a comment. Both report back through one listener, with either success data or an error message.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate;

import com.milatec.friendcellphone.bean.system.UploadBean;

import java.util.List;

public interface PublishEvaluateInteractor {
    interface OnRequestFinishedListener{
        void onUploadSucceed(List<UploadBean.ListBean> images);
        void onCommentSucceed(String message);
        void onError(String message);
    }

    void upload(List<String> pathList, String folder, OnRequestFinishedListener listener);
    void comment(String mId, String orderGoodsId, String level, String content, String pictures, OnRequestFinishedListener listener);
}
