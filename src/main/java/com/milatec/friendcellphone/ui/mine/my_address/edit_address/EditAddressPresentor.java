/*
 * Declares the presenter operations the edit-address screen calls: loading the stored address and
 * the region list, choosing a region, setting the default flag, and validating then saving the
 * form.
 */
package com.milatec.friendcellphone.ui.mine.my_address.edit_address;

import com.milatec.frame.ui.BasePresenter;

public abstract class EditAddressPresentor<T> extends BasePresenter<T> {

    abstract void loadAddressInfo();

    abstract void loadPathList();

    abstract void saveAddress(String contacts, String mobile, String address);

    abstract void changeAddress(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName, String lat, String lng);

    abstract void setDetails(boolean def);
}
