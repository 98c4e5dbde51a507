/*
 * Shows one special zone's goods as a pull-to-refresh, load-more list under a banner header. The
 * activity only builds views and forwards events: refresh, load-more and item taps go to
 * SpecialCommodityPresenterImpl. The presenter answers through changGoods, showDetails, title and
 * refreshOrLoadSucceed to update the list, banner, title and loading indicators. The zone id
 * reaches the presenter through the spe_id intent extra, which the presenter's constructor reads.
 */
package com.milatec.friendcellphone.ui.special;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;
import com.milatec.friendcellphone.bean.goods.SpecialDetailBean;
import com.milatec.friendcellphone.ui.special.adt.SpecialCommodityAdt;
import com.milatec.friendcellphone.utils.VerticalDecoration;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SpecialCommodityAty extends BaseAty<SpecialCommodityView, SpecialCommodityPresenterImpl> implements SpecialCommodityView
        , SpecialCommodityAdt.OnSpecialItemListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Log tag the presenter uses when a request fails.
     */
    static final String TAG = "SpecialCommodity";

    /**
     * Key of the intent extra carrying the zone id; the interactor also uses it as the request
     * parameter name for that id.
     */
    public static final String PARAM_SPE_ID = "spe_id";
    /**
     * Request parameter name for the page number sent with each goods request.
     */
    static final String PARAM_P = "p";

    @BindView(R.id.commodity_stlrview_content)
    SwipeToLoadRecyclerView commodityStlrviewContent;

    private View headView;

    private ImageView specialCommodityIvBanner;
    private SpecialCommodityAdt specialCommodityAdt;

    @Override
    protected SpecialCommodityPresenterImpl getPresenter() {
        // Passes this activity as the Context; the presenter casts it back to SpecialCommodityAty
        // to read the intent, so only this activity can create it.
        return new SpecialCommodityPresenterImpl(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_special_commodity;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Fills commodityStlrviewContent through SpecialCommodityAty_ViewBinding; the field stays
        // null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.special_commodity_page);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        // The header is added before the adapter is set, and the decoration starts at item 1, the
        // position after that single header, with 10dp gaps between goods.
        initHead();
        VerticalDecoration decoration = new VerticalDecoration();
        decoration.setStartItem(1);
        decoration.setDividerHeight(AutoSizeUtils.dp2px(this, 10));
        commodityStlrviewContent.getRecyclerView().addItemDecoration(decoration);
        specialCommodityAdt = new SpecialCommodityAdt();
        specialCommodityAdt.setOnSpecialItemListener(this);
        commodityStlrviewContent.setAdapter(specialCommodityAdt);
        commodityStlrviewContent.setOnRefreshListener(this);
        commodityStlrviewContent.setOnLoadMoreListener(this);
        // The placeholder layout is inflated with the list as its parent but is not attached, and
        // is handed to the list to show when it has no goods.
        commodityStlrviewContent.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_null, commodityStlrviewContent, false));
    }

    @Override
    protected void requestData() {
        // Asks for page 1 of the goods and for the zone details together; the two results may
        // arrive in either order.
        presenter.initSpecial();
    }

    @Override
    protected void initialized() {

    }

    /**
     * 初始化头部
     */
    private void initHead() {
        // Inflated without attaching and then added as the list's header; the banner image view is
        // kept for showDetails.
        headView = LayoutInflater.from(this).inflate(R.layout.header_special_commodity, commodityStlrviewContent, false);
        specialCommodityIvBanner = headView.findViewById(R.id.special_commodity_iv_banner);
        commodityStlrviewContent.addHeaderView(headView);
    }

    @Override
    public void changGoods(List<GoodsListBean.ListBean> goods) {
        // The presenter passes its own accumulated list each time, so after a load the adapter
        // gets every good loaded so far, not just the new page.
        specialCommodityAdt.setGoods(goods);
    }

    @Override
    public void showDetails(SpecialDetailBean specialDetailBean) {
        // Only the cover image is used here; the zone name reaches the screen separately through
        // title.
        ImageLoader.loadUrl2Image(specialDetailBean.getCover_path(), specialCommodityIvBanner, 0);
    }

    @Override
    public void startAty(Class aty, Bundle bundle) {
        startActivity(aty, bundle);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void refreshOrLoadSucceed() {
        // Both indicators are stopped on every call, because the presenter uses this one method
        // after refresh, load-more and failure alike.
        commodityStlrviewContent.stopLoadMore();
        commodityStlrviewContent.stopRefreshing();
    }

    @Override
    public void title(String title) {
        // A null or empty zone name falls back to the default page title.
        if (TextUtils.isEmpty(title)) {
            setTitle(R.string.special_commodity_page);
        } else {
            setTitle(title);
        }
    }

    @Override
    public void onSpecialItem(View view, int position) {
        // The position is used directly as an index into the presenter's goods list.
        presenter.clickGoods(view, position);
    }

    @Override
    public void onRefresh() {
        presenter.refreshSpecial();
    }

    @Override
    public void onLoadMore() {
        presenter.loadSpecial();
    }
}
