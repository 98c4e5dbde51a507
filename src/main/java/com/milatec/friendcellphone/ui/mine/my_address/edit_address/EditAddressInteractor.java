package com.milatec.friendcellphone.ui.mine.my_address.edit_address;

import com.milatec.friendcellphone.bean.center.AddressBean;
import com.milatec.friendcellphone.bean.system.PathsBean;

import java.util.List;

/**
 * Requests of the address editor: load one address, save it, and read the bundled region list.
 * Every result comes back through the listener.
 */
public interface EditAddressInteractor {

    /**
     * Center/address
     */
    void acquireAddress(String mId, String adrId, OnRequestFinishedListener listener);

    /**
     * Center/updAddress; an empty adrId adds a new address.
     */
    void saveAddress(String mId, String adrId, String contacts, String mobile, String provinceId, String provinceName,
                     String cityId, String cityName, String districtId, String districtName, String lat, String lng,
                     String address, String is_default, OnRequestFinishedListener listener);

    /**
     * Reads the province/city/district tree from the assets.
     */
    void readAddress(OnRequestFinishedListener listener);

    interface OnRequestFinishedListener {
        void onAcquireSucceed(AddressBean data);

        void onSaveSucceed(String message);

        void onReadSucceed(List<PathsBean> pathsBeans);

        void onError(String message);
    }
}
