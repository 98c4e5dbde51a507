/*
 * Locates the device once, marks the position on the map, then searches places by the district
 * name within the located city to fill the list. Picking a row returns that PoiItem and finishes.
 * So does a RESULT_OK from LocationSearchAty, which is started with the located city. city is set
 * only when locating succeeds, so a search opened before then receives a null city. The MapView
 * gets the Activity's onCreate, onResume, onPause, onDestroy and onSaveInstanceState forwarded,
 * and onDestroy also stops location in case no answer came.
 */
package com.milatec.friendcellphone.ui.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ui.location.adt.LocationSearchAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.map.location.LocationListener;
import com.milatec.map.location.MilaTecLocationApi;

import java.util.ArrayList;

/**
 * Map picker of an address area: shows the current position on the map and the places of its
 * district below it; the search bar opens LocationSearchAty. The picked PoiItem goes back to the
 * caller under KEY_LOCATION_RESULT with RESULT_OK.
 */
public class LocationMapAty extends BaseAty {

    /**
     * Result extra key. Its value is a PoiItem parcel.
     */
    public static final String KEY_LOCATION_RESULT = "locationResult";
    /**
     * Request code of the search screen, checked in onActivityResult.
     */
    private static final int REQUEST_CODE_SEARCH = 1;

    private MapView locationMapMvMap;
    private LocationSearchAdt mLocationAdt;
    /**
     * The located city, passed to the search screen and used as the city of the nearby query.
     */
    private String city;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_location_map;
    }

    @Override
    protected void initialized() {
        locationMapMvMap = findViewById(R.id.location_map_mv_map);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.select_address);
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // MapView needs each Activity lifecycle call forwarded, starting with the saved state.
        locationMapMvMap.onCreate(savedInstanceState);
        // Zoom level 15 applies until the marker is added.
        locationMapMvMap.getMap().moveCamera(CameraUpdateFactory.zoomTo(15));
        findViewById(R.id.location_map_tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(LocationSearchAty.KEY_CITY_ID, city);
                startActivityForResult(LocationSearchAty.class, bundle, REQUEST_CODE_SEARCH);
            }
        });
        RecyclerView content = findViewById(R.id.location_map_rv_content);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.addItemDecoration(new DpVerticalDecoration(this, 1, 0));
        // Starts empty. setNewData fills it when the search answers.
        mLocationAdt = new LocationSearchAdt(null);
        mLocationAdt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the row's item to PoiItem; searchNearby is what fills the adapter, with
                // PoiItems.
                result((PoiItem) mLocationAdt.getItem(position));
            }
        });
        content.setAdapter(mLocationAdt);
    }

    @Override
    protected void requestData() {
        // A one-shot fix: location stops after the first success or failure.
        MilaTecLocationApi.getInstance(this).setLocationListener(new LocationListener() {
            @Override
            public void onLocationSuccess(AMapLocation location) {
                // Stopped first, so a later location update does not add another marker and
                // search.
                MilaTecLocationApi.getInstance(LocationMapAty.this).stop();
                city = location.getCity();
                ArrayList<MarkerOptions> markers = new ArrayList<>();
                markers.add(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())));
                // With true, the camera moves to show the added marker.
                locationMapMvMap.getMap().addMarkers(markers, true);
                // The district name is used as a keyword, so the list shows places matching that
                // name in the city, not places within a radius of the point.
                searchNearby(location.getDistrict());
            }

            @Override
            public void onLocationFail() {
                MilaTecLocationApi.getInstance(LocationMapAty.this).stop();
                showToast(R.string.locate_error_hint);
            }
        }).start();
    }

    /**
     * Lists the first 20 places found for the district name within the city.
     */
    private void searchNearby(String district) {
        PoiSearch.Query query = new PoiSearch.Query(district, "", city);
        query.setPageSize(20);
        // One page of up to 20 places; no further page is requested.
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Replaces the list with this page's places.
                mLocationAdt.setNewData(poiResult.getPois());
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search returns nothing and keeps this screen open.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK) {
            // The search screen's pick is passed straight on, so both ways of choosing end in
            // result.
            result((PoiItem) data.getParcelableExtra(LocationSearchAty.KEY_SEARCH_RESULT));
        }
    }

    private void result(PoiItem poiItem) {
        // The result is set before finish so that the caller receives it.
        setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_LOCATION_RESULT, poiItem));
        finish();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationMapMvMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationMapMvMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location in case neither success nor failure arrived before the screen closed.
        MilaTecLocationApi.getInstance(this).stop();
        locationMapMvMap.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its state into the bundle that onCreate hands back to it.
        locationMapMvMap.onSaveInstanceState(outState);
    }
}
