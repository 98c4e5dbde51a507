/*
 * Form screen for adding or editing an address. requestData asks the presenter for the existing
 * address and for the region path list. The presenter answers through showAddress, which fills the
 * form, and setPaths, which feeds the region popup. Tapping the area row opens LocationMapAty for
 * a result. The returned PoiItem's region codes, names and coordinates go to the presenter, and
 * its title fills the street field. Save passes only name, phone and street text, because the
 * region and default flag reach the presenter earlier through changeAddress and setDetails.
 * finishAty returns RESULT_OK, which makes the address list's onAtyRst reload.
 */
package com.milatec.friendcellphone.ui.mine.my_address.edit_address;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.AddressBean;
import com.milatec.friendcellphone.bean.system.PathsBean;
import com.milatec.friendcellphone.ui.location.LocationMapAty;
import com.milatec.friendcellphone.ui.mine.my_address.edit_address.ppw.SelectPathPpw;

import java.util.List;

/**
 * Description：编辑地址
 */
public class EditAddressAty extends BaseAty<EditAddressView, EditAddressPresentorImpl> implements EditAddressView, SelectPathPpw.OnConfirmListener {

    /**
     * 地址id
     */
    public static final String KEY_ADR_ID = "adr_id";

    /**
     * Request code for LocationMapAty; it is the only code onActivityResult acts on.
     */
    private static final int REQUEST_CODE_AREA = 1;

    @BindView(R.id.edit_address_edt_name)
    EditText editAddressEdtName;
    @BindView(R.id.edit_address_edt_phone)
    EditText editAddressEdtPhone;
    @BindView(R.id.edit_address_edt_area)
    TextView editAddressEdtArea;
    @BindView(R.id.edit_address_linlay_area)
    LinearLayout editAddressLinlayArea;
    @BindView(R.id.edit_address_edt_details_location)
    EditText editAddressEdtDetailsLocation;
    @BindView(R.id.edit_address_tv_default)
    TextView editAddressTvDefault;

    /**
     * Region picker popup; its confirm callback arrives in onConfirm.
     */
    private SelectPathPpw selectPathPpw;

    @Override
    protected void initialized() {
    }
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Must exist before setPaths is called, because setPaths hands the list straight to it.
        selectPathPpw = new SelectPathPpw(this);
        selectPathPpw.setOnConfirmListener(this);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }
    
    @Override
    protected EditAddressPresentorImpl getPresenter() {
        return new EditAddressPresentorImpl(this);
    }

    @Override
    protected void requestData() {
        presenter.loadAddressInfo();
        presenter.loadPathList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_edit_address;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.edit_address_relay_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler; the fields are null until this
        // returns.
        ButterKnife.bind(this);
    }

    static final String TAG = "EditAddressAty";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data is only read when the result is RESULT_OK.
        if (RESULT_OK != resultCode) return;
        switch (requestCode) {
            case REQUEST_CODE_AREA:
                // The picked place arrives as a PoiItem under the "locationResult" extra.
                PoiItem poiItem = data.getParcelableExtra("locationResult");
                Log.e("EditAddress",poiItem.toString());
                // Passes code and name pairs for province, city and district (ad code), then
                // latitude and longitude as strings; e.g. latitude 31.25 becomes "31.25".
                presenter.changeAddress(poiItem.getProvinceCode(),poiItem.getProvinceName(), poiItem.getCityCode(),poiItem.getCityName(), poiItem.getAdCode(),poiItem.getAdName(),""+poiItem.getLatLonPoint().getLatitude(),""+poiItem.getLatLonPoint().getLongitude());
                // The street field is prefilled with the place's title and can still be edited
                // before saving.
                editAddressEdtDetailsLocation.setText(poiItem.getTitle());
                break;
            default:
                break;
        }
    }

    /**
     * 选择地址确认
     *
     * @param pProvinceId
     * @param pProvinceName
     * @param pCityId
     * @param pCityName
     * @param pDistrictId
     * @param pDistrictName
     */
    @Override
    public void onConfirm(String pProvinceId, String pProvinceName, String pCityId, String pCityName, String pDistrictId, String pDistrictName) {
    }

    /**
     * One handler serves four ids; EditAddressAty_ViewBinding attaches it with debounced
     * listeners.
     */
    @OnClick({R.id.edit_address_iv_back, R.id.edit_address_tv_save, R.id.edit_address_linlay_area, R.id.edit_address_tv_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.edit_address_iv_back:
                finish();
                break;
            // 地区选择
            case R.id.edit_address_linlay_area:
                // The result comes back in onActivityResult under REQUEST_CODE_AREA.
                startActivityForResult(LocationMapAty.class,null,REQUEST_CODE_AREA);
                break;
            case R.id.edit_address_tv_default:
                // view is this same TextView, so view.isSelected() reads the state that was just
                // flipped.
                editAddressTvDefault.setSelected(!editAddressTvDefault.isSelected());
                presenter.setDetails(view.isSelected());
                break;
            // 保存
            case R.id.edit_address_tv_save:
                presenter.saveAddress(Commonly.getViewText(editAddressEdtName), Commonly.getViewText(editAddressEdtPhone),
                        Commonly.getViewText(editAddressEdtDetailsLocation));
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddress(AddressBean addressBean) {
        editAddressEdtName.setText(addressBean.getContacts());
        editAddressEdtPhone.setText(addressBean.getMobile());
        // Region names are joined with no separator, unlike the spaced text in the list rows.
        editAddressEdtArea.setText(addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getDistrict_name());
        editAddressEdtDetailsLocation.setText(addressBean.getAddress());
        editAddressTvDefault.setSelected("1".equals(addressBean.getIs_default()));
    }

    @Override
    public void setPaths(List<PathsBean> pPaths) {
        selectPathPpw.setData(pPaths);
    }

    @Override
    public void finishAty() {
        // RESULT_OK with an empty intent is what makes MyAddressPresentorImpl.onAtyRst reload the
        // list.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showAddress(String pProvinceName, String pCityName, String pDistrictName) {
        // Updates only the region text; the street and contact fields are left unchanged.
        editAddressEdtArea.setText(pProvinceName + pCityName + pDistrictName);
    }

}
