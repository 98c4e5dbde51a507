/*
 * Callbacks the presenter uses to drive the edit-address screen: filling the form from a loaded
 * address, showing a chosen region, supplying the region list for picking, and closing the screen.
 */
package com.milatec.friendcellphone.ui.mine.my_address.edit_address;

import com.milatec.frame.ui.BaseView;
import com.milatec.friendcellphone.bean.center.AddressBean;
import com.milatec.friendcellphone.bean.system.PathsBean;

import java.util.List;

public interface EditAddressView extends BaseView {

    void showAddress(AddressBean info); //显示地址

    void showAddress(String provinceName, String cityName, String districtName);

    void setPaths(List<PathsBean> pathsBeans);

    void finishAty();

}
