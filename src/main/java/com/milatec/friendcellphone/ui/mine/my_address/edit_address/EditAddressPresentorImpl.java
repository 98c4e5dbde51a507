/*
 * Holds the address being edited and moves it between the screen and the interactor. The
 * constructor takes adr_id from the launching activity's intent and the member id from the
 * logged-in user. loadAddressInfo fetches the stored address only when an id was passed, and
 * onAcquireSucceed copies every field into this object. Region fields change through changeAddress
 * and the default flag through setDetails. saveAddress adds the typed contact, phone and detail
 * text, checks them and sends everything. Each interactor callback is passed to the view as a
 * toast, a redraw or closing the screen.
 */
package com.milatec.friendcellphone.ui.mine.my_address.edit_address;

import android.content.Context;
import android.util.Log;

import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.AddressBean;
import com.milatec.friendcellphone.bean.system.PathsBean;
import com.milatec.friendcellphone.config.DataSet;

import java.util.List;

import org.xutils.x;

/**
 * 收货地址编辑
 */
public class EditAddressPresentorImpl extends EditAddressPresentor<EditAddressView> implements EditAddressInteractor.OnRequestFinishedListener {

    private String mId;
    private String adrId;
    private EditAddressInteractor interactor = new EditAddressInteractorImpl();

    private String contacts;
    private String mobile;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String lat;
    private String lng;
    private String address;
    /**
     * Starts at "0", so a new address is not the default unless setDetails(true) runs or a loaded
     * address says otherwise.
     */
    private String isDefault = "0";

    /**
     * The Context must be the EditAddressAty itself, because it is cast to read the intent. A
     * missing extra leaves adrId null, so loadAddressInfo skips the fetch.
     */
    public EditAddressPresentorImpl(Context context) {
        adrId = ((EditAddressAty) context).getIntent().getStringExtra("adr_id");
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onAcquireSucceed(AddressBean data) {
        // adrId is replaced by the id the server returns, so a later save targets that record.
        adrId = data.getAdr_id(); //地址id
        contacts = data.getContacts(); //联系人
        mobile = data.getMobile(); //联系电话
        provinceId = data.getProvince_id(); //省id
        provinceName = data.getProvince_name(); //省
        cityId = data.getCity_id(); //市id
        cityName = data.getCity_name(); //市
        districtId = data.getDistrict_id(); //区id
        districtName = data.getDistrict_name(); //区
        lat = data.getLat(); //纬度
        lng = data.getLng(); //经度
        address = data.getAddress(); //详细地址
        isDefault = data.getIs_default(); //default 1是 0否

        view.showAddress(data); //显示地址
    }

    @Override
    public void onSaveSucceed(String message) {
        view.showToast(message);
        view.finishAty();
    }

    @Override
    public void onReadSucceed(List<PathsBean> pathsBeans) {
        view.setPaths(pathsBeans);
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }

    @Override
    void loadAddressInfo() {
        if (null != adrId) {
            interactor.acquireAddress(mId, adrId, this);
        }
    }

    @Override
    void loadPathList() {
        interactor.readAddress(this);
    }

    @Override
    void saveAddress(String contacts, String mobile, String address) {
        this.contacts = contacts;
        this.mobile = mobile;
        this.address = address;
        if (StringUtils.isEmpty(this.contacts)) {
            view.showToast(x.app().getString(R.string.input_contacts));
            return;
        } else if (StringUtils.isEmpty(this.mobile)) {
            view.showToast(x.app().getString(R.string.input_phone_code));
            return;
        } else if (StringUtils.isEmpty(provinceId)) {
            view.showToast(x.app().getString(R.string.select_city));
            return;
        } else if (StringUtils.isEmpty(cityId)) {
            view.showToast(x.app().getString(R.string.select_city));
            return;
        } else if (StringUtils.isEmpty(districtId)) {
            view.showToast(x.app().getString(R.string.select_city));
            return;
        } else if (StringUtils.isEmpty(this.address)) {
            view.showToast(x.app().getString(R.string.input_details_address));
            return;
        }

        // Region names, lat and lng are not checked. They are sent as last set by changeAddress or
        // onAcquireSucceed.
        interactor.saveAddress(mId, adrId, this.contacts, this.mobile, provinceId, provinceName, cityId, cityName, districtId, districtName, lat, lng, this.address, isDefault, this);
    }

    @Override
    void changeAddress(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName, String lat, String lng) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.districtId = districtId;
        this.districtName = districtName;
        this.lat = lat;
        this.lng = lng;
        view.showAddress(provinceName, cityName, districtName);
        Log.e("EditAddress", "provinceId:" + provinceId + "\n" +
                "provinceName:" + provinceName + "\n" +
                "cityId:" + cityId + "\n" +
                "cityName:" + cityName + "\n" +
                "districtId:" + districtId + "\n" +
                "districtName:" + districtName + "\n" +
                "lat:" + lat + "\n" +
                "lng:" + lng);
    }

    @Override
    void setDetails(boolean def) {
        // Maps the checkbox state to the string sent as is_default: true becomes "1" and false
        // becomes "0".
        isDefault = def ? "1" : "0";
    }
}
