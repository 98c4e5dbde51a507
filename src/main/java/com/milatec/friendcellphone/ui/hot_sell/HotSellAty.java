/*
 * Shows a paged, sortable and filterable goods list with a right-side filter drawer, passing every
 * user action to HotSellPresenterImpl and redrawing whatever the presenter pushes back through the
 * HotSellView callbacks. onCreateActivity wires up the list, the four sort tabs, the sort popup,
 * the drawer and the spec popup, and requestData hands the first load to presenter.initData. A tab
 * click recolors the tabs and flips the first tab's arrow before the presenter sorts. Closing the
 * sort popup resets the tabs 500 ms later through a Handler. Filter edits from the drawer fragment
 * reach the presenter through public setters, and closing the drawer reloads only when the
 * presenter reports changed filter values.
 */
package com.milatec.friendcellphone.ui.hot_sell;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.tool.Toolkit;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.FilterAttrListBean;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;
import com.milatec.friendcellphone.ui.goods_specification.PpwSpecification;
import com.milatec.friendcellphone.ui.hot_sell.adt.HotSellAdt;
import com.milatec.friendcellphone.ui.hot_sell.fgt.HotSellFiltrateFgt;
import com.milatec.friendcellphone.ui.hot_sell.ppw.PpwSortSynthesize;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：热卖商品
 */
public class HotSellAty extends BaseAty<HotSellView, HotSellPresenterImpl>
        implements PpwSortSynthesize.OnSynthesizeListener
        , HotSellView
        , DrawerLayout.DrawerListener, HotSellAdt.OnHotSellItemListener
        , OnRefreshListener, OnLoadMoreListener {
    /**
     * HotSellInteractorImpl uses these keys as the request parameter names for the goods list
     * query.
     */
    public static final String PARAM_KEYWORDS = "keywords";
    public static final String PARAM_GOODS_CATE_ID = "goods_cate_id";
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_PRICE_MIN = "price_min";
    public static final String PARAM_PRICE_MAX = "price_max";
    public static final String PARAM_BRAND_ID = "brand_id";
    public static final String PARAM_IS_DISCOUNT = "is_discount";
    public static final String PARAM_IS_FULL2CUT = "is_full2cut";
    public static final String PARAM_IS_FREIGHT2FREE = "is_freight2free";
    public static final String PARAM_FILTER_ATTR = "filter_attr";

    /**
     * Also request parameter names: "p" carries the page number, and a value of "1" makes
     * HotSellInteractorImpl report a refresh instead of a load-more.
     */
    static final String PARAM_P = "p";
    static final String PARAM_SORT = "sort";

    /**
     * Index of each sort tab in sortCalssifys. It equals the numeric suffix initSort appends when
     * looking the tab up, and SORT_CLASSIFY_COUNT is the number of tabs.
     */
    static final int SORT_CLASSIFY_SYNTHESIZE = 0;
    static final int SORT_CLASSIFY_SALES = 1;
    static final int SORT_CLASSIFY_EVALUATE = 2;
    static final int SORT_CLASSIFY_FILTRATE = 3;
    static final int SORT_CLASSIFY_COUNT = 4;

    /**
     * Stored on the first tab under R.id.tag_sort_synthesize so changeSortStatus can tell whether
     * its arrow is open, closed or in its default state.
     */
    static final String TAG_SYNTHESIZE_OPEN = "open";
    static final String TAG_SYNTHESIZE_CLOSE = "close";
    static final String TAG_SYNTHESIZE_DEFAULT = "default";
    public static final int REQUEST_CODE_STYLE = 1;

    @BindView(R.id.hot_sell_tv_sort)
    LinearLayout hotSellTvSort;
    @BindView(R.id.hot_sell_tv_content)
    SwipeToLoadRecyclerView hotSellTvContent;
    @BindView(R.id.hot_sell_tv_null)
    TextView hotSellTvNull;
    @BindView(R.id.hot_sell_tv_filtrate)
    FrameLayout hotSellTvFiltrate;
    @BindView(R.id.hot_sell_dlay_menu)
    DrawerLayout hotSellDlayMenu;

    /**
     * Filled in index order by initSort. changeSortStatus reads it by index, so initSort must run
     * before any call to changeSortStatus.
     */
    private List<TextView> sortCalssifys = new ArrayList<>(SORT_CLASSIFY_COUNT);
    private PpwSortSynthesize sortSynthesize;
    private HotSellAdt hotSellAdt;
    private PpwSpecification specification;
    private String goodsCateId;
    private HotSellFiltrateFgt sellFiltrateFgt;

    /**
     * Any message resets the tabs as if the first tab were chosen. onDismiss posts what=1 with a
     * 500 ms delay, and changeSortStatus removes pending what=1 messages, so a tab click within
     * that delay cancels the reset.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This also flips the first tab's open/close tag; for example, "open" becomes "close"
            // and the arrow drawable changes to match.
            changeSortStatus(0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through HotSellAty_ViewBinding, which throws if any of the
        // five ids is missing from the window's views or has the wrong type.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void requestData() {
        presenter.initData();
    }

    @Override
    protected HotSellPresenterImpl getPresenter() {
        return new HotSellPresenterImpl(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_hot_sell;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    /**
     * Creates the objects the view callbacks depend on. hotSellAdt must exist before changeData,
     * sellFiltrateFgt before the drawer and filter callbacks, and sortCalssifys before any tab
     * change.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        addFiltrateView();
        DpVerticalDecoration decoration = new DpVerticalDecoration(this, 1, 0);
        hotSellTvContent.getRecyclerView().addItemDecoration(decoration);
        hotSellAdt = new HotSellAdt();
        hotSellAdt.setOnHotSellItemListener(this);
        // Inflated with attachToRoot false, so the swipe list decides where the empty layout is
        // placed.
        hotSellTvContent.setEmptyView(
                LayoutInflater.from(this).inflate(R.layout.layout_null, hotSellTvContent, false));
        hotSellTvContent.setAdapter(hotSellAdt);
        hotSellTvContent.setOnRefreshListener(this);
        hotSellTvContent.setOnLoadMoreListener(this);
        sortSynthesize = new PpwSortSynthesize(this);
        sortSynthesize.setOnSynthesizeListener(this);
        initSort();
        hotSellDlayMenu.addDrawerListener(this);
        specification = new PpwSpecification(this);
    }

    /**
     * Puts the filter fragment into the drawer's hot_sell_tv_filtrate container. commit() is
     * asynchronous, so the fragment may not have its views yet when this returns.
     */
    private void addFiltrateView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        sellFiltrateFgt = new HotSellFiltrateFgt();
        transaction.add(R.id.hot_sell_tv_filtrate, sellFiltrateFgt);
        transaction.commit();
    }

    /**
     * 初始化排序分类
     */
    private void initSort() {
        // Looks up each tab by a name built from the hot_sell_tv_sort string plus 0 to 3, then
        // adds it to sortCalssifys in that order.
        for (int i = 0; i < SORT_CLASSIFY_COUNT; i++) {
            TextView sortCalssify = (TextView) findViewById(
                    Toolkit.getViewRes(this, getResources().getString(R.string.hot_sell_tv_sort) + i));
            sortCalssify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tab's position in the list gives the classify index 0 to 3, which
                    // matches the SORT_CLASSIFY_ constants.
                    final int classify = sortCalssifys.indexOf(view);
                    changeSortStatus(classify);
                    performSort(view, classify);
                }
            });
            sortCalssifys.add(sortCalssify);
        }
    }

    private void performSort(View view, int classify) {
        presenter.clickSort(view, classify);
    }

    /**
     * Colors the chosen tab with clr_main and the rest grey, then sets the first tab's right-hand
     * arrow. Example: the first tab starts with no tag, so the first click gives shiape1 and
     * "open", the next gives shape and "close", and a click on any other tab gives shape_default
     * and "default". After that, the next first-tab click goes back to "open".
     */
    private void changeSortStatus(int classify) {
        handler.removeMessages(1);
        for (int i = 0; i < SORT_CLASSIFY_COUNT; i++) {
            TextView sort = sortCalssifys.get(i);
            if (classify == i) {
                //当前排序设置为选中
                sort.setTextColor(ResourceUtils.getColor(this, R.color.clr_main));
            } else {
                //其余为未选中
                sort.setTextColor(0xFF656565);
            }
        }
        int drawableRes;
        TextView synthesize = sortCalssifys.get(SORT_CLASSIFY_SYNTHESIZE);
        if (classify == SORT_CLASSIFY_SYNTHESIZE) {
            //若是综合排序
            if (TAG_SYNTHESIZE_OPEN.equals(synthesize.getTag(R.id.tag_sort_synthesize))) {
                //若为开启状态
                drawableRes = R.drawable.shape;
                synthesize.setTag(R.id.tag_sort_synthesize, TAG_SYNTHESIZE_CLOSE);
            } else {
                drawableRes = R.drawable.shiape1;
                synthesize.setTag(R.id.tag_sort_synthesize, TAG_SYNTHESIZE_OPEN);
            }
        } else {
            synthesize.setTag(R.id.tag_sort_synthesize, TAG_SYNTHESIZE_DEFAULT);
            drawableRes = R.drawable.shape_default;
        }
        // Only the right-hand drawable is set; the zeros leave the other sides without a drawable.
        synthesize.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    @Override
    public void onSynthesize(String sortStyle) {
        presenter.changeSynthesizeSort(sortStyle);
    }

    @Override
    public void onDismiss() {
        //延迟一段时间再更改排序Tab状态
        handler.sendEmptyMessageDelayed(1, 500);
    }

    @Override
    public void changeData(List<GoodsListBean.ListBean> goodsList) {
        hotSellAdt.setGoodsList(goodsList);
    }

    /**
     * Switches between the list and the separate hotSellTvNull text. This is independent of the
     * empty layout given to setEmptyView.
     */
    @Override
    public void nullView(boolean isShowNull) {
        if (isShowNull) {
            hotSellTvContent.setVisibility(View.GONE);
            hotSellTvNull.setVisibility(View.VISIBLE);
        } else {
            hotSellTvContent.setVisibility(View.VISIBLE);
            hotSellTvNull.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSynthesizeSort(View view) {
        sortSynthesize.show(hotSellTvSort);
    }

    @Override
    public void showFilter() {
        hotSellDlayMenu.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void refreshOrLoadFinish() {
        hotSellTvContent.stopRefreshing();
        hotSellTvContent.stopLoadMore();
    }

    @Override
    public void changeFilterAttr(FilterAttrListBean.ListBean filterAttrListBean) {
        sellFiltrateFgt.changeFilterAttr(filterAttrListBean);
    }

    @Override
    public void showSpecification(String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("whence", "goods_list");
        params.put("good_id", goodsId);
        specification.setData(params);
        specification.show(hotSellDlayMenu);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        sellFiltrateFgt.requestData();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (presenter.isChangeFilterParam()) {
            presenter.refreshData();
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onHotSellItem(View view, int position, int type) {
        presenter.clickCommodity(position, type);
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.loadData();
    }

    public String getGoodsCateId() {
        return presenter.getGoodsCateId();
    }

    public void closeFilter() {
        // The null check covers calls after unbind has cleared the bound fields.
        if (hotSellDlayMenu != null) {
            hotSellDlayMenu.closeDrawer(Gravity.RIGHT);
        }
    }

    public void setPriceMin(String priceMin) {
        presenter.setPriceMin(priceMin);
    }

    public void setFilterAttr(String filterAttr) {
        presenter.setFilterAttr(filterAttr);
    }

    public void setPriceMax(String priceMax) {
        presenter.setPriceMax(priceMax);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.changeFilterParam(requestCode, resultCode, data);
    }

    /**
     * Hands the price range and attribute filter to the presenter in a single call.
     */
    public void changeFilter(String priceMin, String priceMax, String filterAttr) {
        presenter.changeFilter(priceMin, priceMax, filterAttr);
    }
}
