/*
 * Screen operations the profile presenter calls: it shows loaded data and upload results, reads
 * and clears the nickname input, and opens other screens.
 */
package com.milatec.friendcellphone.ui.mine.change_info;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.system.UploadBean;

/**
 * <pre>
 *     desc   : 个人信息View接口
 * </pre>
 */
public interface ChangeInfoView extends BaseView {

    void showInfo(GetInfoBean userInfo);

    void showHead(UploadBean.ListBean listBean);

    /**
     * The presenter calls this after a successful save, on the back click, and when the login
     * status forces a new login.
     */
    void finishAty();

    /**
     * 获取昵称
     */
    String acquireAlias();

    /**
     * 清除昵称
     */
    void clearAlias();

    void acquireHead();

    void changeShowAddress(String provinceName, String cityName, String districtName);

    void showDeleteAccountHintDialog();

    void removeAccountSucceed();

    void startAty(Class clazz, Bundle bundle);

    /**
     * The code passed here is one of the presenter's REQUEST_ constants.
     */
    void startAtyForResult(Class clazz, Bundle bundle, int code);

}
