package com.milatec.friendcellphone.ui.mine.my_address;

import android.os.Bundle;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.MyAddressBean;

import java.util.List;

/**
 * Screen operations the address list presenter calls. finishAty closes the screen, and the two
 * return methods hand a picked address back to whichever screen opened the list.
 */
public interface MyAddressView extends BaseView {
    /**
     * 改变地址
     *
     * @param list
     */
    void changeAddress(List<MyAddressBean.ListBean> list);

    /**
     * 关闭窗口
     */
    void finishAty();

    /**
     * 没有数据视图
     */
    void nullView();

    /**
     * Start an activity.
     *
     * @param cls    The class of the activity to start.
     * @param bundle Pass some data.
     */
    void startAty(Class cls, Bundle bundle);

    /**
     * Start an activity for result.
     *
     * @param cls         The class of the activity to start.
     * @param bundle      Pass some data.
     * @param requestCode The request code.
     */
    void startAtyForReq(Class cls, Bundle bundle, int requestCode);

    /**
     * 返回地址给修改信息
     *
     * @param provinceId
     * @param provinceName
     * @param cityId
     * @param cityName
     * @param districtId
     * @param districtName
     */
    void returnChangeInfoAddress(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName);

    /**
     * 返回地址给确认订单
     *
     * @param addressBean
     */
    void returnConfirmOrderAddress(MyAddressBean.ListBean addressBean);
}
