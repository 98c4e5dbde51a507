package com.milatec.friendcellphone.ui.mine;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.GetCenterBackgroundBean;
import com.milatec.friendcellphone.bean.center.GetInfoBean;

/**
 * 描述：Mine View
 */
public interface MineView extends BaseView {

    /**
     * 已经登录
     *
     * @param getInfoBean
     */
    void Login(GetInfoBean getInfoBean);

    /**
     * 绑定头部背景图
     *
     * @param response
     */
    void showHeaderBg(GetCenterBackgroundBean response);

    /**
     * 未登录
     */
    void notLogin();

    /**
     * 开启页面
     *
     * @param cls
     * @param params
     */
    void startAty(Class<?> cls, Bundle params);

    /**
     * 开启页面，可回调。
     *
     * @param cls
     * @param params
     * @param requestCode
     */
    void startAtyForReq(Class<?> cls, Bundle params, int requestCode);
}
