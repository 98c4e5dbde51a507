/*
 * Supplies the rows of the location search list, binding each PoiItem from the adapter's data into
 * the listitem_location_search layout and logging the item's region codes as it does.
 */
package com.milatec.friendcellphone.ui.location.adt;

import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milatec.friendcellphone.R;

import java.util.List;

/**
 * One row per PoiItem: the title, and a details line built from the city name, area name and
 * snippet.
 */
public class LocationSearchAdt extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public LocationSearchAdt(@Nullable List<PoiItem> data) {
        // A null list starts the adapter empty; LocationSearchAty passes null and fills it later.
        super(R.layout.listitem_location_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The details text puts a space between city and area but appends the snippet directly, so
        // city "A", area "B", snippet "C" gives "A BC".
        helper.setText(R.id.location_tv_name, item.getTitle())
                .setText(R.id.location_tv_details, item.getCityName() + " " + item.getAdName() + item.getSnippet());
        // Runs for every row bound, so the codes are logged again each time a row is rebound while
        // scrolling.
        Log.e("EditAddress", "provinceId:" + item.getProvinceCode() + "\n" +
                "cityId:" + item.getCityCode() + "\n" +
                "districtId:" + item.getAdCode());
    }
}
