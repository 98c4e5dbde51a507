/*
 * Price overview screen made of a rotating banner, a horizontal brand filter and a scrollable
 * table, all filled from one server call. requestData calls getList with an empty brand id. Each
 * response refills the brand adapter and the banner list and rebuilds the table as the last child
 * of the root layout. Clicking a brand selects it and calls getList with its id, and clicks on
 * banners or table cells pass that item's target rule and parameter to Skip.ruleSkip. Banner
 * rotation stops in onPause and restarts in onResume.
 */
package com.milatec.friendcellphone.ui.quoted_price;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.banner.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cleveroad.adaptivetablelayout.AdaptiveTableLayout;
import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.list.GetListBean;
import com.milatec.friendcellphone.ui.quoted_price.adt.MyAdaptiveTableAdapter;
import com.milatec.friendcellphone.ui.quoted_price.adt.QuotedPriceAdt;
import com.milatec.friendcellphone.utils.Skip;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 报价一览表
 */
public class QuotedPriceAty extends BaseAty {

    public static final String TAG = QuotedPriceAty.class.getSimpleName();

    @BindView(R.id.quoted_price_cb_adverts)         //广告栏ConvenientBanner
    ConvenientBanner quotedPriceCbAdverts;
    @BindView(R.id.quoted_price_rv_filter)          //品牌筛选列表
    RecyclerView quotedPriceRvFilter;
    @BindView(R.id.quoted_price_conlay_root)        //根容器
    LinearLayout quotedPriceConlayRoot;

    private QuotedPriceAdt mQuotedPriceAdt;

    /**
     * This same list object is given to the banner in setPages, so updateBannerData changes its
     * contents in place rather than reassigning the field.
     */
    private List<GetListBean.BannerBean> adverts = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_quoted_price;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle("报价一览表");
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //广告栏
        quotedPriceCbAdverts.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ConvenientBannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, adverts)
                .setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes adverts, which holds exactly the banner's pages.
                        GetListBean.BannerBean bannerBean = adverts.get(position);
                        Skip.ruleSkip(QuotedPriceAty.this, bannerBean.getTarget_rule(), bannerBean.getParam());
                    }
                })
                .startTurning(5000);

        //筛选
        quotedPriceRvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Gives each brand chip 15dp on the outer ends, 10dp between neighbours and 15dp above and
        // below. With 3 items, position 0 gets left 15dp, positions 1 and 2 get left 10dp, and
        // position 2 also gets right 15dp.
        quotedPriceRvFilter.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Relies on the adapter set further down; decorations are measured only once items
                // are laid out.
                int itemCount = parent.getAdapter().getItemCount();
                int childLayoutPosition = parent.getChildLayoutPosition(view);
                if (0 == childLayoutPosition)
                    outRect.left = AutoSizeUtils.dp2px(QuotedPriceAty.this, 15f);
                else
                    outRect.left = AutoSizeUtils.dp2px(QuotedPriceAty.this, 10f);
                // True only for the last item (itemCount minus position equals 1).
                if (1 == itemCount - childLayoutPosition)
                    outRect.right = AutoSizeUtils.dp2px(QuotedPriceAty.this, 15f);
                outRect.top = AutoSizeUtils.dp2px(QuotedPriceAty.this, 15f);
                outRect.bottom = AutoSizeUtils.dp2px(QuotedPriceAty.this, 15f);
            }
        });
        //添加适配器
        mQuotedPriceAdt = new QuotedPriceAdt(null);
        mQuotedPriceAdt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting first makes getSelectedItem return the clicked brand, whose id then
                // drives the new request.
                mQuotedPriceAdt.selectPosition(position);
                GetListBean.BrandBean brandBean = mQuotedPriceAdt.getSelectedItem();
                getList(brandBean.getBrand_id());
            }
        });
        quotedPriceRvFilter.setAdapter(mQuotedPriceAdt);
    }

    @Override
    protected void requestData() {
        showProgress();
        // The first request passes an empty brand id; later requests pass the clicked brand's id.
        getList("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts rotation only when stopped, so it is not started twice.
        if (null != quotedPriceCbAdverts && !quotedPriceCbAdverts.isTurning()) quotedPriceCbAdverts.startTurning();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != quotedPriceCbAdverts && quotedPriceCbAdverts.isTurning()) quotedPriceCbAdverts.stopTurning();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; the banner, filter and table code
        // all reads these fields.
        ButterKnife.bind(this);
    }

    /**
     * 更新广告栏
     *
     * @param banners
     */
    private void updateBannerData(List<GetListBean.BannerBean> banners) {
        // Clearing first keeps old banners from piling up; null or empty input leaves the banner
        // with no pages.
        adverts.clear();
        if (!ListUtils.isEmpty(banners)) adverts.addAll(banners);
        quotedPriceCbAdverts.notifyDataSetChanged();
    }

    /**
     * 报价表格
     *
     * @param tableData
     */
    private void showTable(GetListBean.ListBean tableData) {
        // remove previous table
        View previousTable = quotedPriceConlayRoot.getChildAt(quotedPriceConlayRoot.getChildCount() - 1);
        if (previousTable instanceof AdaptiveTableLayout) {
            quotedPriceConlayRoot.removeView(previousTable);
        }
        // init table
        AdaptiveTableLayout tableLayout = new AdaptiveTableLayout(this);
        tableLayout.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Weight 1 lets the table take the space left in the root layout; the 1dp top margin
        // separates it from the view above.
        linearLayoutParams.weight = 1;
        linearLayoutParams.topMargin = AutoSizeUtils.dp2px(this, 1);
        tableLayout.setLayoutParams(linearLayoutParams);
        // make header fixed
        tableLayout.setHeaderFixed(true);
        tableLayout.setSolidRowHeader(false);
        tableLayout.setDragAndDropEnabled(false);
        quotedPriceConlayRoot.addView(tableLayout);

        MyAdaptiveTableAdapter adapter = new MyAdaptiveTableAdapter();
        adapter.setTableData(tableData);
        // All item click events will be delegated to this listener
        adapter.setOnItemClickListener(new com.cleveroad.adaptivetablelayout.OnItemClickListener() {
            @Override
            public void onItemClick(int rowPosition, int columnPosition) {
                // Row and column indexes are checked against the data lists, so clicks past them
                // are ignored: on a row with 4 cells, a click at column 5 returns without
                // navigating.
                List<GetListBean.ListBean.DataBean> data = tableData.getData();
                if (rowPosition >= ListUtils.getSize(data)) return;
                List<GetListBean.ListBean.DataBean.LineBean> lineBeans = data.get(rowPosition).getList();
                if (columnPosition >= ListUtils.getSize(lineBeans)) return;
                Skip.ruleSkip(QuotedPriceAty.this, lineBeans.get(columnPosition).getTarget_rule(), lineBeans.get(columnPosition).getParam());
            }

            @Override
            public void onRowHeaderClick(int rowPosition) {
            }

            @Override
            public void onColumnHeaderClick(int columnPosition) {
            }

            @Override
            public void onLeftTopHeaderClick() {
            }
        });
        tableLayout.setAdapter(adapter);
    }

    /**
     * 请求一览表列表
     *
     * @param brand_id
     */
    private void getList(String brand_id) {
        HttpParams params = new HttpParams();
        params.put("brand_id", brand_id);
        // Posts the brand id to the "List/getList" endpoint. On completion the brand list, the
        // banners and the table are replaced in that order.
        new ApiTool<MilaTecResponse<GetListBean>>().postApi("List/getList", params, new ApiListener<MilaTecResponse<GetListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetListBean> response, Call call, Response resp) {
                GetListBean getListBean = response.getData();
                // Replaces the brand chips with the server's list.
                mQuotedPriceAdt.setNewData(getListBean.getBrand());
                updateBannerData(getListBean.getBanner());
                showTable(getListBean.getList());
            }
        });
    }

    /**
     * 网络加载封面
     */
    class ConvenientBannerHolder extends Holder<GetListBean.BannerBean> {

        private ImageView itemImageView;

        public ConvenientBannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // FIT_XY stretches the image to fill the banner slot, ignoring its aspect ratio.
            itemImageView = (ImageView) itemView.findViewById(R.id.item_banner_imageview);
            itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(GetListBean.BannerBean data) {
            // Loads the banner's image address into the slot's ImageView.
            ImageLoader.loadUrl2Image(data.getImg(), itemImageView, 0);
        }
    }

}
