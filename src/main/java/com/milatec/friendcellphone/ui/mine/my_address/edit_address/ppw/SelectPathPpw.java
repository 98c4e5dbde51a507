/*
 * Bottom popup with three linked number pickers for choosing province, city and district from the
 * region tree. bindData fills each picker from entry 0 of the level above and records those
 * entries as the current choice. The value-change listeners then keep the lower pickers and the
 * six id/name fields in step, using provincePositition and cityPositition to find the chosen
 * branch. Confirm passes the six current values to the OnConfirmListener, and either button closes
 * the popup.
 */
package com.milatec.friendcellphone.ui.mine.my_address.edit_address.ppw;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.PathsBean;
import com.milatec.friendcellphone.ppw.BasePpw;

import java.util.List;

/**
 * 选择地址的ppw
 */
public class SelectPathPpw extends BasePpw<List<PathsBean>> implements View.OnClickListener {

    private TextView editAddressTvCancel;
    private TextView editAddressTvConfirm;
    private NumberPickerView editAddressPrickerProvince;
    private NumberPickerView editAddressPrickerCity;
    private NumberPickerView editAddressPrickerDistrict;

    /**
     * Kept from bindData so the change listeners can index into the tree by picker position.
     */
    private List<PathsBean> pathsBeans;

    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    /**
     * Current province and city indexes. The district listener needs both to reach its list, so
     * the upper listeners must keep them up to date.
     */
    private int provincePositition;
    private int cityPositition;

    private OnConfirmListener listener;

    public SelectPathPpw(Context context) throws Resources.NotFoundException {
        super(context, R.layout.ppw_select_path);
    }

    /**
     * Nothing is set up here; views are looked up and listeners attached in bindData once the
     * region list arrives.
     */
    @Override
    protected void initContentView(final ViewHolder holder) {
    }

    @Override
    protected void changePpwConfig(PopupWindow window) {
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isChangeAlpha() {
        return true;
    }

    @Override
    protected void bindData(ViewHolder holder, List<PathsBean> data) {
        pathsBeans = data;
        editAddressTvCancel = (TextView) holder.getView(R.id.edit_address_tv_cancel);
        editAddressTvConfirm = (TextView) holder.getView(R.id.edit_address_tv_confirm);
        editAddressPrickerProvince = (NumberPickerView) holder.getView(R.id.edit_address_pricker_province);
        editAddressPrickerCity = (NumberPickerView) holder.getView(R.id.edit_address_pricker_city);
        editAddressPrickerDistrict = (NumberPickerView) holder.getView(R.id.edit_address_pricker_district);

        String[] provinceNames = getProvinceNames(data);
        editAddressPrickerProvince.refreshByNewDisplayedValues(provinceNames);
        // Entry 0 of every level is the starting choice, so confirming without scrolling still
        // returns a complete province, city and district. Ids here and in every listener come from
        // getParent_id.
        provinceId = data.get(0).getParent_id();
        provinceName = data.get(0).getRegion_name();

        List<PathsBean.CityResultBean> cityResult = data.get(0).getCity_result();
        String[] cityNames = getCityNames(cityResult);
        editAddressPrickerCity.refreshByNewDisplayedValues(cityNames);
        cityId = cityResult.get(0).getParent_id();
        cityName = cityResult.get(0).getRegion_name();

        List<PathsBean.CityResultBean.ChildCountryBean> childCountryBeen = data.get(0).getCity_result().get(0).getChild_country();
        String[] districtNames = getDistrictNames(childCountryBeen);
        editAddressPrickerDistrict.refreshByNewDisplayedValues(districtNames);
        districtId = childCountryBeen.get(0).getParent_id();
        districtName = childCountryBeen.get(0).getRegion_name();

        bindListener();
    }

    private void bindListener() {
        editAddressTvCancel.setOnClickListener(this);
        editAddressTvConfirm.setOnClickListener(this);
        editAddressPrickerProvince.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // A province change resets both lower levels. The city list is replaced and its
                // first entry becomes the city, and the district list is reset the same way under
                // that city.
                provincePositition = newVal;
                PathsBean pathsBean = pathsBeans.get(provincePositition);
                provinceId = pathsBean.getParent_id();
                provinceName = pathsBean.getRegion_name();

                String[] cityNames = getCityNames(pathsBean.getCity_result());
                // The picker is moved to entry 0 before its values are swapped, which matches the
                // city fields set below from entry 0.
                editAddressPrickerCity.setValue(0);
                editAddressPrickerCity.refreshByNewDisplayedValues(cityNames);
                // the city picker was reset to its first entry
                cityPositition = 0;

                String[] districtNames = getDistrictNames(pathsBean.getCity_result().get(0).getChild_country());
                PathsBean.CityResultBean cityResultBean = pathsBeans.get(provincePositition).getCity_result().get(0);
                cityId = cityResultBean.getParent_id();
                cityName = cityResultBean.getRegion_name();

                // The districts shown are those of the new province's first city, again starting
                // at entry 0.
                editAddressPrickerDistrict.setValue(0);
                editAddressPrickerDistrict.refreshByNewDisplayedValues(districtNames);
                PathsBean.CityResultBean.ChildCountryBean childCountryBean = pathsBeans.get(provincePositition).getCity_result().get(0).getChild_country().get(0);
                districtId = childCountryBean.getParent_id();
                districtName = childCountryBean.getRegion_name();
            }
        });

        editAddressPrickerCity.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Only the district level is reset here; the province and provincePositition stay
                // as they are.
                cityPositition = newVal;
                PathsBean.CityResultBean cityResultBean = pathsBeans.get(provincePositition).getCity_result().get(cityPositition);
                cityId = cityResultBean.getParent_id();
                cityName = cityResultBean.getRegion_name();

                String[] names = getDistrictNames(cityResultBean.getChild_country());
                editAddressPrickerDistrict.setValue(0);
                editAddressPrickerDistrict.refreshByNewDisplayedValues(names);

                PathsBean.CityResultBean.ChildCountryBean childCountryBean = pathsBeans.get(provincePositition).getCity_result().get(cityPositition).getChild_country().get(0);
                districtId = childCountryBean.getParent_id();
                districtName = childCountryBean.getRegion_name();
            }
        });

        editAddressPrickerDistrict.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // newVal indexes the district list under the province and city recorded by the two
                // upper listeners. For example, province 2, city 1 and newVal 3 read
                // pathsBeans[2].city_result[1].child_country[3].
                PathsBean.CityResultBean.ChildCountryBean childCountryBean = pathsBeans.get(provincePositition).getCity_result().get(cityPositition).getChild_country().get(newVal);
                districtId = childCountryBean.getParent_id();
                districtName = childCountryBean.getRegion_name();
            }
        });
    }

    public void show(View view) {
        super.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_address_tv_cancel:
                break;
            case R.id.edit_address_tv_confirm:
                if (null != listener)
                    listener.onConfirm(provinceId, provinceName, cityId, cityName, districtId, districtName);
                break;
        }
        super.close();
    }

    /**
     * Turns one level into display names in list order, so picker index i maps to element i. An
     * empty list gives an empty array.
     */
    private String[] getProvinceNames(List<PathsBean> data) {
        if (ListUtils.isEmpty(data)) {
            return new String[0];
        }
        String[] strings = new String[data.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = data.get(i).getRegion_name();
        }
        return strings;
    }

    /**
     * Same mapping for the cities of one province: picker index i is city i of the current
     * province.
     */
    private String[] getCityNames(List<PathsBean.CityResultBean> list) {
        if (ListUtils.isEmpty(list)) {
            return new String[0];
        }
        String[] strings = new String[list.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = list.get(i).getRegion_name();
        }
        return strings;
    }

    /**
     * Same mapping for the districts of one city: picker index i is district i of the current
     * city.
     */
    private String[] getDistrictNames(List<PathsBean.CityResultBean.ChildCountryBean> list) {
        if (ListUtils.isEmpty(list)) {
            return new String[0];
        }
        String[] strings = new String[list.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = list.get(i).getRegion_name();
        }
        return strings;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {

        void onConfirm(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName);

    }
}
