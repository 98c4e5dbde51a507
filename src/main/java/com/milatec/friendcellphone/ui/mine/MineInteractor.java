/*
 * Contract for the two user-center requests. Both report back through one
 * OnRequestFinishedListener, whose four callbacks cover success and failure for the two calls.
 */
package com.milatec.friendcellphone.ui.mine;

import com.milatec.friendcellphone.bean.center.GetCenterBackgroundBean;
import com.milatec.friendcellphone.bean.center.GetInfoBean;

public interface MineInteractor {
    /**
     * 获取用户信息
     */
    void requestUserInfo(String m_id, String fields_identify, MineInteractor.OnRequestFinishedListener listener);
    /**
     * 获取个人中心背景
     */
    void getCenterBackground(MineInteractor.OnRequestFinishedListener listener);

    /**
     * A single listener type serves both requests, so an implementer receives all four callbacks
     * even when only one request is used.
     */
    interface OnRequestFinishedListener {
        void onSucceed(GetInfoBean bean);

        void onInfoError(GetInfoBean getInfoBean);

        /**
         * @param error 错误信息
         */
        void onError(String error, boolean flag);

        void onGetSucceed(GetCenterBackgroundBean getCenterBackgroundBean);
    }
}
