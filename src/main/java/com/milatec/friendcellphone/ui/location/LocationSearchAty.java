/*
 * Lets the user pick a place by keyword. Each edit of the input box starts a fresh POI search
 * limited to the city id passed in the intent, and the results fill a list. Scrolling to the end
 * of the list fetches the next page, and tapping a row returns that PoiItem to the caller as the
 * activity result. mPoiSearch holds the latest search and is shared by search() and the load-more
 * listener, so paging always continues the most recent keyword. Clearing the input empties the
 * list instead of searching.
 */
package com.milatec.friendcellphone.ui.location;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ui.location.adt.LocationSearchAdt;

import java.util.ArrayList;

public class LocationSearchAty extends BaseAty {
    /**
     * Intent extra read by requestData(). The caller supplies the city that searches are
     * restricted to.
     */
    public static final String KEY_CITY_ID = "cityId";
    /**
     * Extra key under which the chosen PoiItem is returned with RESULT_OK.
     */
    public static final String KEY_SEARCH_RESULT = "searchResult";

    @BindView(R.id.location_search_iv_back)
    ImageView locationSearchIvBack;
    @BindView(R.id.location_search_edt_input)
    EditText locationSearchEdtInput;
    @BindView(R.id.location_search_rv_content)
    RecyclerView locationSearchRvContent;

    private LocationSearchAdt mLocationAdt;
    /**
     * The most recent search started by search(). The load-more listener reuses its query, so this
     * is null until the first non-empty input.
     */
    private PoiSearch mPoiSearch;
    private String cityId;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_location_search;
    }


    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void requestData() {
        // A missing or empty extra becomes the empty string, so the query constructor never
        // receives null as the city.
        cityId = getIntent().getStringExtra(KEY_CITY_ID);
        if (TextUtils.isEmpty(cityId)) {
            cityId = "";
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        mActionBar.hide();
        locationSearchEdtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change starts a new page-1 search; typing "cafe" letter by letter
                // starts four searches, each replacing mPoiSearch. An empty box clears the list
                // rather than querying.
                String input = s.toString();
                if (TextUtils.isEmpty(input)) {
                    mLocationAdt.setNewData(null);
                } else {
                    search(input);
                }
            }
        });
        locationSearchRvContent.setLayoutManager(new LinearLayoutManager(this));
        locationSearchRvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // mLocationAdt is read when offsets are computed, not when this decoration is
                // created, so it is assigned by then. With no data nothing is offset, which leaves
                // the empty view where it is.
                if (ListUtils.isEmpty(mLocationAdt.getData())) {
                    return;
                }
                // Each row gets a 1dp gap above it.
                outRect.top = dp2px(1);
            }
        });
        mLocationAdt = new LocationSearchAdt(null);
        mLocationAdt.setEnableLoadMore(true);
        mLocationAdt.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the previous query by one page. After page 1 (20 items) this requests
                // page 2, items 21 to 40, and the listener set in search() appends them.
                PoiSearch.Query query = mPoiSearch.getQuery();
                query.setPageNum(query.getPageNum() + 1);
                mPoiSearch.setQuery(query);
                mPoiSearch.searchPOIAsyn();
            }
        }, locationSearchRvContent);
        mLocationAdt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PoiItem poiItem = (PoiItem) mLocationAdt.getItem(position);
                setResult(poiItem);
                finish();
            }
        });
        // Shown whenever the adapter's data is null or empty, including after the input is
        // cleared.
        mLocationAdt.setEmptyView(R.layout.layout_empty, locationSearchRvContent);
        locationSearchRvContent.setAdapter(mLocationAdt);
    }

    @Override
    protected void initialized() {

    }

    @OnClick(R.id.location_search_iv_back)
    public void onViewClicked() {
        finish();
    }

    private void search(String keyword) {
        // Builds a page-1 query of 20 results for the keyword, limited to the listed POI type
        // codes and to cityId.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "200000|990000|190000|170000|160000|150000|140000|130000|120000|110000|100000|090000|080000|070000|060000|050000|020000|010000", cityId);
        query.setPageSize(20);
        query.setPageNum(1);
        Log.e("LocationSearchAty", query.toString());
        mPoiSearch = new PoiSearch(this, query);
        mPoiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // A failed or null result only matters to a pending load-more, which is marked
                // failed so it can be retried. A fresh search just leaves the list as it was.
                if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                    if (mLocationAdt.isLoading()) {
                        mLocationAdt.loadMoreFail();
                    }
                    return;
                }
                ArrayList<PoiItem> pois = poiResult.getPois();
                // isLoading() separates a load-more page from a fresh search. An empty page ends
                // paging and any other page is appended; a fresh search replaces the whole list,
                // and an empty result brings up the empty view.
                if (mLocationAdt.isLoading()) {
                    if (ListUtils.isEmpty(pois)) {
                        mLocationAdt.loadMoreEnd();
                    } else {
                        mLocationAdt.loadMoreComplete();
                        mLocationAdt.addData(pois);
                    }
                } else {
                    mLocationAdt.setNewData(pois);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        mPoiSearch.searchPOIAsyn();
    }

    private void setResult(PoiItem poiItem) {
        Intent intent = new Intent();
        // The caller reads the chosen place from the result intent under KEY_SEARCH_RESULT.
        intent.putExtra(KEY_SEARCH_RESULT, poiItem);
        setResult(Activity.RESULT_OK, intent);
    }
}
