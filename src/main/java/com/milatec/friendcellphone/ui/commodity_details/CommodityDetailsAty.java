/*
 * Shows one product's details: banner pictures, name, prices, sales, stock, collect state,
 * comments, spec attributes, cart badge and three tabbed HTML sections in a web view. The activity
 * acts as a passive view: the presenter loads data and pushes it back through the show callbacks,
 * and every bound click goes to presenter.click. Each intro tab keeps its HTML in a view tag under
 * tag_goods_message; changeGoodsMessage selects one tab and loads that stored HTML, and a show
 * callback reloads the web view only when its own tab is selected. The delivery location comes
 * from ProjectCache, or from a location request once permissions are granted, which then fills
 * that cache.
 */
package com.milatec.friendcellphone.ui.commodity_details;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.banner.listener.OnItemClickListener;

import com.amap.api.location.AMapLocation;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.cart.GetTotalQuantityBean;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.bean.goods.DetailDescBean;
import com.milatec.friendcellphone.bean.goods.DetailInsuranceBean;
import com.milatec.friendcellphone.bean.goods.DetailParamBean;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsDetailBean;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.ui.commodity_details.adt.DetailCommInfoAdt;
import com.milatec.friendcellphone.ui.commodity_details.adt.SpecAttrAdt;
import com.milatec.friendcellphone.ui.goods_specification.PpwSpecification;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.MeasureWebView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyLinearLayoutManager;
import com.milatec.map.location.LocationListener;
import com.milatec.map.location.MilaTecLocationApi;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * Implements the view contract for the presenter and receives the spec popup's choice through
 * onSpecification.
 */
public class CommodityDetailsAty extends BaseActivity<CommodityDetailsView, CommodityDetailsPresenterImpl> implements CommodityDetailsView, PpwSpecification.OnSpecificationListener {

    @BindView(R.id.commodity_details_conbanner_carousel)
    ConvenientBanner commodityDetailsConbannerCarousel;
    @BindView(R.id.commodity_details_tv_name)
    TextView commodityDetailsTvName;
    @BindView(R.id.commodity_details_tv_price)
    TextView commodityDetailsTvPrice;
    @BindView(R.id.commodity_details_tv_raw_price)
    TextView commodityDetailsTvRawPrice;
    @BindView(R.id.commodity_details_tv_cute_pet)
    TextView commodityDetailsTvCutePet;
    @BindView(R.id.commodity_details_tv_look)
    TextView commodityDetailsTvLook;
    @BindView(R.id.commodity_details_iv_collect)
    ImageView commodityDetailsIvCollect;
    @BindView(R.id.commodity_details_tv_collect)
    TextView commodityDetailsTvCollect;
    @BindView(R.id.commodity_details_tv_repertory)
    TextView commodityDetailsTvRepertory;
    @BindView(R.id.commodity_details_linlay_specification)
    LinearLayout commodityDetailsLinlaySpecification;
    @BindView(R.id.commodity_details_linlay_comments)
    LinearLayout commodityDetailsLinlayComments;
    @BindView(R.id.commodity_details_tv_specification)
    TextView commodityDetailsTvSpecification;
    @BindView(R.id.commodity_details_mrview_comments)
    MeasureRecyclerView commodityDetailsMrviewComments;
    @BindView(R.id.commodity_details_tv_cart)
    TextView commodityDetailsTvCart;
    @BindView(R.id.commodity_details_tv_cart_quantity)
    TextView commodityDetailsTvCartQuantity;

    @BindView(R.id.intro_tv_image_text)
    TextView introTvImageText;
    @BindView(R.id.intro_tv_details)
    TextView introTvDetails;
    @BindView(R.id.intro_mwview_content)
    MeasureWebView introMwviewContent;
    @BindView(R.id.intro_tv_guarantee)
    TextView introTvGuarantee;

    private boolean isLogin;

    /** 详情轮播图数据 */
    private List<GoodsDetailBean.PicturesBean> pictures = new ArrayList<>();
    /**
     * Adapter for the comment list, created in onCreateActivity and filled by showCommInfo.
     */
    private DetailCommInfoAdt commInfoAdt;

    /**
     * Popup for choosing a spec, created once with this activity as its listener;
     * showSpecification fills it and anchors it to the spec label.
     */
    private PpwSpecification specification;

    /**
     * Horizontal list of spec attributes; an observer registered on it hides the whole included
     * block while it is empty.
     */
    private SpecAttrAdt specAttrAdt;
    @BindView(R.id.commodity_details_linlay_title)
    LinearLayout commodityDetailsLinlayTitle;
    @BindView(R.id.commodity_details_relay_send_to)
    RelativeLayout commodityDetailsRelaySendTo;
    @BindView(R.id.commodity_details_tv_location)
    TextView commodityDetailsTvLocation;
    @BindView(R.id.commodity_details_include_specification)
    ConstraintLayout commodityDetailsIncludeSpecification;
    @BindView(R.id.good_specification_mrv_content)
    MeasureRecyclerView goodSpecificationMrvContent;

    /**
     * Intent extra keys; only PARAM_GOODS_ID is public.
     */
    static final String PARAM_IS_COLL = "is_coll";
    public static final String PARAM_GOODS_ID = "goods_id";
    static final String PARAM_BRAND_ID = "brand_id";

    /**是否刷新*/
    private boolean isRefresh = false;

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        // The layout supplies its own title bar, padded by setImmerseLayout, so the base action
        // bar is hidden.
        mActionBar.hide();

        // Because the flag starts false, the first onResume after creation skips its reload and
        // only sets it, so only later resumes call loadCommodity(false).
        isRefresh = false;

        // translucentStatusBar returns true, so the title bar is pushed down by the status bar
        // height to stay out from under it.
        setImmerseLayout(commodityDetailsLinlayTitle);

        isLogin = LoginStatus.isLogin();

        // The banner holds this same pictures list, so showCommodity refills it in place and calls
        // notifyDataSetChanged; assigning a new list would leave the banner on the old one.
        commodityDetailsConbannerCarousel.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ConvenientBannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, pictures).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped page position goes to the presenter unchanged.
                presenter.clickAdvert(position);
            }
        }).setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // OR-ing keeps the paint's existing flags and adds the strike-through that marks the
        // original price.
        commodityDetailsTvRawPrice.getPaint().setFlags(commodityDetailsTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        commodityDetailsMrviewComments.setLayoutManager(new LinearLayoutManager(this));
        commodityDetailsMrviewComments.addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        commInfoAdt = new DetailCommInfoAdt(this);
        commodityDetailsMrviewComments.setAdapter(commInfoAdt);

        specification = new PpwSpecification(this);
        specification.setOnSpecificationListener(this);

        // Selects the image-text tab at start; no HTML is tagged yet, so the message is null and
        // the web view stays hidden until showDesc arrives.
        changeGoodsMessage(introTvImageText);
        // JavaScript must be on for the javascript: URL run by imgReset to take effect.
        introMwviewContent.getSettings().setJavaScriptEnabled(true);
        introMwviewContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, so each tab's HTML gets its images resized once
                // loaded.
                imgReset();
            }

        });

        goodSpecificationMrvContent.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        specAttrAdt = new SpecAttrAdt(this);
        // Only the full-dataset onChanged is handled, so visibility follows
        // notifyDataSetChanged-style updates; an empty list gives GONE, any item gives VISIBLE.
        specAttrAdt.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                commodityDetailsIncludeSpecification.setVisibility(specAttrAdt.getItemCount() == 0 ? View.GONE : View.VISIBLE);

            }
        });
        goodSpecificationMrvContent.setAdapter(specAttrAdt);

        // A cached city and district shows the send-to row at once; with none cached the row stays
        // hidden and a location request begins.
        String cityAndDistrict = ProjectCache.getCityAndDistrict();
        if (!TextUtils.isEmpty(cityAndDistrict)) {
            commodityDetailsRelaySendTo.setVisibility(View.VISIBLE);
            commodityDetailsTvLocation.setText(cityAndDistrict);
        } else {
            commodityDetailsRelaySendTo.setVisibility(View.GONE);
            requestLocation();
        }
    }

    /**
     * Clears the selected state on all three tabs, then selects the one whose id matches v and
     * reads the HTML stored in its tag. An id outside the three, or a tab not yet tagged, leaves
     * message null.
     */
    private void changeGoodsMessage(View v) {
        introTvImageText.setSelected(false);
        introTvDetails.setSelected(false);
        introTvGuarantee.setSelected(false);
        String message = null;
        switch (v.getId()) {
            case R.id.intro_tv_image_text:
                introTvImageText.setSelected(true);
                message = (String) introTvImageText.getTag(R.id.tag_goods_message);
                break;
            case R.id.intro_tv_details:
                introTvDetails.setSelected(true);
                message = (String) introTvDetails.getTag(R.id.tag_goods_message);
                break;
            case R.id.intro_tv_guarantee:
                introTvGuarantee.setSelected(true);
                message = (String) introTvGuarantee.getTag(R.id.tag_goods_message);
                break;
        }
        if (message != null) {
            introMwviewContent.setVisibility(View.VISIBLE);
            Log.e("details",message);
            // An empty base URL is given and the string is loaded as UTF-8 HTML.
            introMwviewContent.loadDataWithBaseURL("", message, "text/html", "UTF-8", null);
        } else {
            introMwviewContent.setVisibility(View.GONE);
            // Loading empty HTML clears the previous tab's page so it cannot stay behind the
            // hidden view.
            introMwviewContent.loadDataWithBaseURL("", "", "text/html", "UTF-8", null);
        }
    }

    /**
     * 设置沉浸式标题
     *
     * @param view 要设置padding的视图
     */
    protected void setImmerseLayout(View view) {
        // Padding is only applied on API 19 and above; below that the view is left unchanged.
        if (Build.VERSION.SDK_INT >= 19) {
            view.setPadding(0, getStatusBarHeight(getBaseContext()), 0, 0);
        }
    }

    /**
     * 获取状态栏的高度
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 设置图片自适应屏幕
     */
    private void imgReset() {
        // Sets every img in the loaded page to max-width 100% with auto height, so a picture wider
        // than the web view shrinks to its width and keeps its aspect ratio.
        introMwviewContent.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");

    }

    @Override
    protected CommodityDetailsPresenterImpl getPresenter() {
        return new CommodityDetailsPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume except the first after creation, picking up changes made on
        // other screens such as cart or collect state.
        if (isRefresh){
            presenter.loadCommodity(false);
        }
        isRefresh = true;
    }

    @Override
    protected void requestData() {
        // The initial load passes true, while resumes pass false.
        presenter.loadCommodity(true);
    }

    @Override
    public void showShare() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_commodity_details;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 注意无需将ButterKnife.bind()放在onCreateActivity方法中;
         */
        ButterKnife.bind(this);
    }

    /**
     * Every listed view, including the three intro tabs, goes to presenter.click, which tells them
     * apart by view id.
     */
    @OnClick({
            R.id.intro_tv_image_text,
            R.id.intro_tv_details,
            R.id.intro_tv_guarantee,
            R.id.commodity_details_iv_cart,
            R.id.commodity_details_tv_cart,
            R.id.commodity_details_tv_buy_now,
            R.id.commodity_details_linlay_store,
            R.id.commodity_details_linlay_caoneixian_first,
            R.id.commodity_details_linlay_caoneixian_last,
            R.id.commodity_details_iv_collect,
            R.id.commodity_details_tv_collect,
            R.id.commodity_details_tv_location,
    })
    public void onViewClicked(View v) {
        presenter.click(v);
    }

    @Override
    public void showCommodity(GoodsDetailBean detailBean) {
        // Refills the list shared with the banner instead of replacing it, then tells the banner
        // to redraw.
        pictures.clear();
        pictures.addAll(detailBean.getPictures());
        commodityDetailsConbannerCarousel.notifyDataSetChanged();
        commodityDetailsTvName.setText(detailBean.getGoods_name());
        commodityDetailsTvPrice.setText(detailBean.getPrice_range());
        // An empty original price hides the struck-out text; otherwise the currency string is
        // prefixed, so "199" shows as the currency sign followed by 199.
        String active_price = detailBean.getActivity().getOriginal_price();
        if (StringUtils.isEmpty(active_price)){
            commodityDetailsTvRawPrice.setVisibility(View.GONE);
        }else {
            commodityDetailsTvRawPrice.setVisibility(View.VISIBLE);
            commodityDetailsTvRawPrice.setText(x.app().getString(R.string.currency)+active_price);
        }
        // The spec label changes only when a default attribute id is present; otherwise it keeps
        // its current text, such as one chosen earlier in the popup.
        if (!StringUtils.isEmpty(detailBean.getDefault_goods_attr_id())) {
            commodityDetailsTvSpecification.setText(detailBean.getDefault_attr_name());
        }
        commodityDetailsTvCutePet.setText(detailBean.getSales());
        // Any nonzero is_coll marks both the icon and the text as collected.
        commodityDetailsIvCollect.setSelected(detailBean.getIs_coll() != 0);
        commodityDetailsTvCollect.setSelected(detailBean.getIs_coll() != 0);
        commodityDetailsTvRepertory.setText(detailBean.getStock_str());
    }

    @Override
    public void showDesc(DetailDescBean detailDescBean) {
        // Stores the HTML on the tab; it is shown now only if this tab is selected, otherwise it
        // waits until the tab is chosen.
        introTvImageText.setTag(R.id.tag_goods_message, detailDescBean.getGoods_desc());
        if (introTvImageText.isSelected()) {
            changeGoodsMessage(introTvImageText);
        }
    }

    @Override
    public void showParam(DetailParamBean detailParamBean) {
        introTvDetails.setTag(R.id.tag_goods_message, detailParamBean.getParam_str());
        if (introTvDetails.isSelected()) {
            changeGoodsMessage(introTvDetails);
        }
    }

    @Override
    public void showInsurance(DetailInsuranceBean detailInsuranceBean) {
        introTvGuarantee.setTag(R.id.tag_goods_message, detailInsuranceBean.getInsurance_info());
        if (introTvGuarantee.isSelected()) {
            changeGoodsMessage(introTvGuarantee);
        }
    }

    @Override
    public void showCommInfo(List<DetailCommInfoBean.CommentsBean> comments) {
        // A null or empty list hides the whole comments block; the adapter keeps its previous
        // comments in that case.
        if (ListUtils.isEmpty(comments)){
            commodityDetailsLinlayComments.setVisibility(View.GONE);
        }else {
            commodityDetailsLinlayComments.setVisibility(View.VISIBLE);
            commInfoAdt.setComments(comments);
        }
    }

    @Override
    public void finishAty(boolean isDelay) {
        if (!isDelay) {
            finish();
        } else {
            // Finishes after 2000 ms; the 500 ms ticks do nothing.
            new CountDownTimer(2000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    finish();
                }
            }.start();
        }
    }

    @Override
    public void startAty(Class cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    @Override
    public void changeCollectStatus() {
        // Flips the icon and the text separately from their current state rather than from a
        // server value, so both stay in step only if they started in step.
        commodityDetailsIvCollect.setSelected(!commodityDetailsIvCollect.isSelected());
        commodityDetailsTvCollect.setSelected(!commodityDetailsTvCollect.isSelected());
    }

    @Override
    public void showSpecification(Map<String, String> spec) {
        // Data is set before showing so the popup opens with the new specs, anchored to the spec
        // label.
        specification.setData(spec);
        specification.show(commodityDetailsTvSpecification);
    }

    @Override
    public void onAddSucceed() {

    }

    @Override
    public void showQuantity(GetTotalQuantityBean bean) {
        String cart_quantity = bean.getQuantity_total();
        // An empty total or "0" hides the badge; "3" shows the badge with 3.
        if (StringUtils.isEmpty(cart_quantity)||"0".equals(cart_quantity)){
            commodityDetailsTvCartQuantity.setVisibility(View.GONE);
        }else {
            commodityDetailsTvCartQuantity.setVisibility(View.VISIBLE);
            commodityDetailsTvCartQuantity.setText(cart_quantity);
        }
    }

    @Override
    public void showOrHideSpecification(boolean hasAttr) {
        // Shows the spec row only when the goods have attributes.
        commodityDetailsLinlaySpecification.setVisibility(hasAttr ? View.VISIBLE : View.GONE);
    }

    @Override
    public void changeMessage(View v) {
        changeGoodsMessage(v);
    }

    @Override
    public void showSpecAttr(List<GetSpecAttrBean.SpecAttrListBean> specAttrListBeans) {
        specAttrAdt.setSpecAttrBeans(specAttrListBeans);
    }

    /**
     * Banner page holder: initView finds the image once and sets centre crop, and updateUI loads
     * each picture's abs_url into it.
     */
    class ConvenientBannerHolder extends Holder<GoodsDetailBean.PicturesBean> {
        private ImageView itemImageView;

        public ConvenientBannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            itemImageView = itemView.findViewById(R.id.item_banner_imageview);
            itemImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void updateUI(GoodsDetailBean.PicturesBean item) {
            ImageLoader.loadUrl2Image(item.getAbs_url(), itemImageView, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops auto-turning so the banner does not keep paging while the screen is not visible.
        commodityDetailsConbannerCarousel.stopTurning();
    }

    @Override
    protected void onDestroy() {
        // Stops the location client before destruction in case a request started here is still
        // running.
        MilaTecLocationApi.getInstance(this).stop();
        super.onDestroy();
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void onSpecification(String attrIds, String attrDesc, String stock, String number) {
        // The label changes at once. The presenter receives the chosen attribute ids, description,
        // stock and quantity to apply the rest.
        commodityDetailsTvSpecification.setText(attrDesc);
        presenter.changeSpecification(attrIds, attrDesc, stock, number);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so a share flow started from this screen can receive its
        // result.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data);
    }
    public void requestLocation() {
        // Request code 304 links this request to the success and failure handlers below.
        requestPermissions(304, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @PermissionSuccess(requestCode = 304)
    public void requestSuccess() {
        // Caches the city and district on success so later screens read them from ProjectCache
        // without locating again; success and failure both stop the client after one result.
        MilaTecLocationApi.getInstance(this).setLocationListener(new LocationListener() {
            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                ProjectCache.saveCityAndDistrict(aMapLocation.getCity(), aMapLocation.getDistrict());
                commodityDetailsRelaySendTo.setVisibility(View.VISIBLE);
                // Reads the value back from the cache so the label shows the same formatted text
                // as a cached start.
                commodityDetailsTvLocation.setText(ProjectCache.getCityAndDistrict());
                MilaTecLocationApi.getInstance(CommodityDetailsAty.this).stop();
            }

            @Override
            public void onLocationFail() {
                MilaTecLocationApi.getInstance(CommodityDetailsAty.this).stop();
            }
        }).start();
    }

    @PermissionFail(requestCode = 304)
    public void requestFailure() {
        // On denial only a toast is shown; the send-to row stays hidden.
        showToast(R.string.locate_error_hint);
    }

}
