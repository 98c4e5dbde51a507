/*
 * Callbacks the presenter uses to drive the publish screen: show the uploaded images, mark the
 * result, open another screen and close this one.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.system.UploadBean;

import java.util.List;

public interface PublishEvaluateView extends BaseView {
    void changeImages(List<UploadBean.ListBean> data);

    void refreshOrderDetails();
    void finishAty();
    void startAty(Class clazz, Bundle bundle);
}
