/*
 * Renders a product detail screen for either a seckill item or a group-buy item, acting as the
 * passive view of AtyDetailsPresenterImpl. Clicks, the first resume and requestData go to the
 * presenter, which calls back the show* methods to fill the banner, prices, countdown, description
 * tabs, comments, groups and spec lists. The banner and the presenter share the adverts list, and
 * each description tab caches its HTML in a view tag until that tab is shown. The adapters and
 * popups created in onCreateActivity must exist before the presenter delivers data, and
 * initSpecification must run before showSpecification.
 */
package com.milatec.friendcellphone.ui.aty_details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.banner.listener.OnItemClickListener;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GroupInfoBean;
import com.milatec.friendcellphone.bean.activity_group.GroupListBean;
import com.milatec.friendcellphone.bean.goods.DetailCommInfoBean;
import com.milatec.friendcellphone.bean.goods.DetailDescBean;
import com.milatec.friendcellphone.bean.goods.DetailInsuranceBean;
import com.milatec.friendcellphone.bean.goods.DetailParamBean;
import com.milatec.friendcellphone.bean.goods.GetSpecAttrBean;
import com.milatec.friendcellphone.bean.goods.GoodsDetailBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsDetailsBean;
import com.milatec.friendcellphone.ui.aty_details.adt.DetailCommInfoAdt;
import com.milatec.friendcellphone.ui.aty_details.adt.OfferedAdt;
import com.milatec.friendcellphone.ui.commodity_details.adt.SpecAttrAdt;
import com.milatec.friendcellphone.ui.goods_specification.PpwSpecification;
import com.milatec.friendcellphone.ui.seckill.ppw.OrderPpw;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.utils.TimeUtils;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.MeasureWebView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyLinearLayoutManager;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class AtyDetailsAty extends BaseActivity<AtyDetailsView, AtyDetailsPresenterImpl> implements AtyDetailsView, PpwSpecification.OnSpecificationListener, OfferedAdt.OnGroupItemListener {
    /* 详情类型 */
    public static final String DETAILS_TYPE = "details_type";
    /* 团购 */
    public static final String TYPE_GROUP = "type_group";
    /* 秒杀 */
    public static final String TYPE_SECKILL = "type_seckill";

    /* 团购商品id */
    public static final String PARAM_GROUP_GOODS_ID = "group_goods_id";
    /* 秒杀列表id */
    public static final String PARAM_SECKILL_LIST_ID = "seckill_list_id";
    /* 秒杀时间 */
    public static final String PARAM_SECKILL_TIMER = "seckill_timer";

    /* 商品id */
    public static final String PARAM_GOODS_ID = "goods_id";
    /* 商品规格属性id */
    public static final String PARAM_GOODS_ATTR_IDS = "goods_attr_ids";

    static final String PARAM_BRAND_ID = "brand_id";
    static final String PARAM_IS_COLL = "is_coll";

    /**
     * Values compared with getSeckill_activity_status() in showSeckillCommodity to choose the
     * status label, the countdown target and the order button look.
     */
    static final int STATUS_HAS_BEGUN = 1;
    static final int STATUS_UNDERWAY = 2;
    static final int STATUS_STRAIGHT_AWAY = 3;

    static final String TAG = "SeckillDetails";
    @BindView(R.id.aty_details_linlay_title)
    LinearLayout atyDetailsLinlayTitle;
    @BindView(R.id.aty_details_iv_back)
    ImageView atyDetailsIvBack;
    @BindView(R.id.saty_details_iv_share)
    ImageView satyDetailsIvShare;
    @BindView(R.id.aty_details_conbanner_carousel)
    ConvenientBanner atyDetailsConbannerCarousel;
    @BindView(R.id.aty_details_tv_status_name)
    TextView atyDetailsTvStatusName;
    @BindView(R.id.aty_details_tv_hour)
    TextView atyDetailsTvHour;
    @BindView(R.id.aty_details_tv_minute)
    TextView atyDetailsTvMinute;
    @BindView(R.id.aty_details_tv_second)
    TextView atyDetailsTvSecond;
    @BindView(R.id.aty_details_linlay_rush)
    LinearLayout atyDetailsLinlayRush;
    @BindView(R.id.aty_details_linlay_rule)
    LinearLayout atyDetailsLinlayRule;
    @BindView(R.id.aty_details_linlay_group)
    LinearLayout atyDetailsLinlayGroup;
    @BindView(R.id.aty_details_tv_name)
    TextView atyDetailsTvName;
    @BindView(R.id.aty_details_tv_price)
    TextView atyDetailsTvPrice;
    @BindView(R.id.aty_details_tv_raw_price)
    TextView atyDetailsTvRawPrice;
    @BindView(R.id.aty_details_tv_cute_pet)
    TextView atyDetailsTvCutePet;
    @BindView(R.id.aty_details_tv_look)
    TextView atyDetailsTvLook;
    @BindView(R.id.atyl_details_iv_collect)
    ImageView atyDetailsIvCollect;

    @BindView(R.id.aty_details_tv_specification)
    TextView atyDetailsTvSpecification;

    @BindView(R.id.aty_details_linlay_specification)
    LinearLayout atyDetailsLinlaySpecification;

    @BindView(R.id.aty_details_linlay_comments)
    LinearLayout atyDetailsLinlayComments;

    @BindView(R.id.aty_details_mrview_comments)
    MeasureRecyclerView atyDetailsMrviewComments;
    @BindView(R.id.aty_details_linlay_group_control)
    LinearLayout atyDetailsLinlayGroupControl;


    @BindView(R.id.aty_details_mrview_offered)
    MeasureRecyclerView atyDetailsMrviewOffered;
    @BindView(R.id.aty_details_btn_order)
    Button atyDetailsBtnOrder;


    /**
     * Set on creation and cleared on the first onResume, so the automatic loadCommodity(false)
     * runs once per activity instance and not on every return to the screen.
     */
    private boolean isCreate;
    /**
     * Image URLs backing the banner. The banner keeps this same list object, so the show* methods
     * refill it in place and then call notifyDataSetChanged instead of handing over a new list.
     */
    private List<String> adverts = new ArrayList<>();
    @BindView(R.id.aty_details_tv_pay_price)
    TextView atyDetailsTvPayPrice;
    @BindView(R.id.aty_details_tv_open_group_price)
    TextView atyDetailsTvOpenGroupPrice;
    @BindView(R.id.intro_tv_details)
    TextView introTvDetails;
    @BindView(R.id.intro_tv_guarantee)
    TextView introTvGuarantee;
    @BindView(R.id.intro_mwview_content)
    MeasureWebView introMwviewContent;
    @BindView(R.id.aty_details_tv_rule)
    TextView atyDetailsTvRule;
    @BindView(R.id.aty_details_tv_rule_details)
    TextView atyDetailsTvRuleDetails;
    @BindView(R.id.aty_details_inclue_specifications)
    ConstraintLayout atyDetailsInclueSpecifications;
    @BindView(R.id.good_specification_mrv_content)
    MeasureRecyclerView goodSpecificationMrvContent;
    @BindView(R.id.intro_tv_image_text)
    TextView introTvImageText;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        //设置沉浸式
        mActionBar.hide();
        // Pushes the title bar's content below the status bar, which translucentStatusBar() makes
        // see-through.
        setImmerseLayout(atyDetailsLinlayTitle);

        isCreate = true;

        // The order popup is built up front so showOrderHint only has to set its text and show it.
        orderPpw = new OrderPpw(this);
        //-------创建轮播图-----------
        atyDetailsConbannerCarousel.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ConvenientBannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, adverts).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The presenter receives the whole URL list plus the tapped index and decides what
                // a banner tap opens.
                presenter.clickAdvert(adverts, position);
            }
        }).setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // This strikes through the original price. The strike-through flag is added to the paint's
        // existing flags.
        atyDetailsTvRawPrice.getPaint().setFlags(atyDetailsTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The adapters must exist before any presenter callback such as showCommInfo or
        // showSpecAttr reaches them.
        setRecyclerView();
        // Marks the image-text tab as selected at start. Its tag is still empty here, so the web
        // view starts hidden until showDesc stores HTML and re-renders.
        changeGoodsMessage(introTvImageText);
        // JavaScript is needed because imgReset injects a javascript: URL into the loaded page.
        introMwviewContent.getSettings().setJavaScriptEnabled(true);
        introMwviewContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, including the empty page loaded when a tab has no
                // data, so content images are resized once the HTML exists.
                imgReset();//重置webview中img标签的图片大小
            }
        });
    }

    //适配recyclerview
    private void setRecyclerView() {
        // Comments and offered groups use non-scrolling vertical managers, with a
        // DpVerticalDecoration between rows.
        atyDetailsMrviewComments.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(this));
        atyDetailsMrviewComments.addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        detailCommInfoAdt = new DetailCommInfoAdt(this);
        atyDetailsMrviewComments.setAdapter(detailCommInfoAdt);

        atyDetailsMrviewOffered.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(this));
        atyDetailsMrviewOffered.addItemDecoration(new DpVerticalDecoration(this, 1, 1));
        offeredAdt = new OfferedAdt();
        offeredAdt.setOnGroupItemListener(this);
        atyDetailsMrviewOffered.setAdapter(offeredAdt);


        // The spec attribute list is laid out horizontally.
        goodSpecificationMrvContent.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        specAttrAdt = new SpecAttrAdt(this);
        specAttrAdt.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // Hides the whole specification block when the adapter has no items. Visibility is
                // recomputed only in onChanged, so only a full data-change notification from the
                // adapter updates it.
                atyDetailsInclueSpecifications.setVisibility(specAttrAdt.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        goodSpecificationMrvContent.setAdapter(specAttrAdt);
    }


    /**
     * Switches the description tabs. It clears all three selections, selects the tab matching v,
     * and loads the HTML cached in that tab's tag into the web view. A view id other than the
     * three tabs leaves no tab selected and hides the web view.
     */
    private void changeGoodsMessage(View v) {

        introTvImageText.setSelected(false);
        introTvDetails.setSelected(false);
        introTvGuarantee.setSelected(false);
        String data = null;
        switch (v.getId()) {
            case R.id.intro_tv_details:
                introTvDetails.setSelected(true);
                data = (String) introTvDetails.getTag(R.id.tag_goods_message);
                break;
            case R.id.intro_tv_guarantee:
                introTvGuarantee.setSelected(true);
                data = (String) introTvGuarantee.getTag(R.id.tag_goods_message);
                break;
            case R.id.intro_tv_image_text:
                introTvImageText.setSelected(true);
                data = (String) introTvImageText.getTag(R.id.tag_goods_message);
                break;
        }
        // A tab whose data has not arrived yet (null tag) hides the web view and loads an empty
        // page, so the previous tab's HTML is not left showing.
        if (data != null) {
            introMwviewContent.setVisibility(View.VISIBLE);
            // The empty base URL and null history URL mean the HTML is loaded without an origin
            // address.
            introMwviewContent.loadDataWithBaseURL("", data, "text/html", "UTF-8", null);
        } else {
            introMwviewContent.setVisibility(View.GONE);
            introMwviewContent.loadDataWithBaseURL("", "", "text/html", "UTF-8", null);
        }
    }

    //重置webview中img标签的图片大小
    private void imgReset() {
        // Caps every img element at the page width and scales its height to keep the aspect ratio,
        // so large description images fit the screen instead of overflowing horizontally.
        introMwviewContent.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++) " + " {" + "var img = objs[i]; " + "      img.style.maxWidth = '100%'; img.style.height = 'auto'; " + " }" + "})()");
    }


    /**
     * 沉浸式布局(将传入view的padding设为状态栏高度)
     *
     * @param view
     */
    protected void setImmerseLayout(View view) {
        // Below KITKAT the view's padding is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight(this
                    .getBaseContext());
            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * 获取状态栏高度值
     *
     * @param context
     * @return 返回int类型大小的状态栏
     */
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform's own status_bar_height dimension by name. getIdentifier returns 0
        // when it is missing, which leaves the result at 0 so no padding is added.
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(
                    resourceId);
        }
        return statusBarHeight;
    }


    @Override
    protected AtyDetailsPresenterImpl getPresenter() {
        return new AtyDetailsPresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume after creation triggers a load; later resumes rely on the
        // presenter or requestData to refresh.
        if (isCreate) {
            isCreate = false;
            presenter.loadCommodity(false);
        }
    }

    @Override
    protected void requestData() {
        // Calls the same loader as onResume but with true instead of false.
        presenter.loadCommodity(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_aty_details;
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }

    /**
     * Every listed view routes to a single presenter method, which dispatches on the view it
     * receives.
     */
    @OnClick({R.id.aty_details_linlay_check_all, R.id.aty_details_linlay_comments, R.id.intro_tv_image_text, R.id.intro_tv_details, R.id.intro_tv_guarantee, R.id.aty_details_iv_back, R.id.aty_details_tv_specification, R.id.aty_details_btn_order, R.id.saty_details_iv_share, R.id.atyl_details_iv_collect, R.id.aty_details_tv_rule_details})
    public void onViewClicked(View view) {
        presenter.click(view);
    }

    @Override
    public void showSeckillCommodity(GetSeckillGoodsDetailsBean getSeckillGoodsDetailsBean) {

        // Seckill mode shows the countdown section and hides both group-buy sections;
        // showGroupCommodity does the reverse.
        atyDetailsLinlayGroupControl.setVisibility(View.GONE);
        atyDetailsLinlayRush.setVisibility(View.VISIBLE);
        atyDetailsLinlayGroup.setVisibility(View.GONE);

        // The default spec name is shown only when a default attribute id exists; otherwise the
        // text view keeps its current text.
        if (!StringUtils.isEmpty(getSeckillGoodsDetailsBean.getDefault_goods_attr_id())) {
            atyDetailsTvSpecification.setText(getSeckillGoodsDetailsBean.getDefault_attr_name());
        }

        long second = 0;
        switch (getSeckillGoodsDetailsBean.getSeckill_activity_status()) {
            case STATUS_HAS_BEGUN:
                atyDetailsTvStatusName.setText(getResources().getString(R.string.distance_end_gptu));
                // The server times are treated as whole seconds and converted to milliseconds to
                // compare with Date.getTime(). A non-numeric value makes Long.parseLong throw
                // NumberFormatException.
                second = Long.parseLong(getSeckillGoodsDetailsBean.getSeckill_end_time()) * 1000L;
                atyDetailsBtnOrder.setText(getResources().getString(R.string.snapped_up_immediately));
                atyDetailsBtnOrder.setBackgroundColor(0xffff1913);
                break;
            case STATUS_UNDERWAY:
                atyDetailsTvStatusName.setText(getResources().getString(R.string.distance_end_gptu));
                second = Long.parseLong(getSeckillGoodsDetailsBean.getSeckill_end_time()) * 1000L;
                atyDetailsBtnOrder.setText(getResources().getString(R.string.snapped_up_immediately));
                atyDetailsBtnOrder.setBackgroundColor(0xffff1913);
                break;
            case STATUS_STRAIGHT_AWAY:
                atyDetailsTvStatusName.setText(getResources().getString(R.string.distance_status_gptu));
                second = Long.parseLong(getSeckillGoodsDetailsBean.getSeckill_start_time()) * 1000L;
                atyDetailsBtnOrder.setText(getResources().getString(R.string.promptly_subscribe));
                // When getIs_appoint() is "1" the button gets a different background from the
                // other case; the text stays the same either way.
                if ("1".equals(getSeckillGoodsDetailsBean.getIs_appoint())) {
                    atyDetailsBtnOrder.setBackgroundColor(0xff999999);
                } else {
                    atyDetailsBtnOrder.setBackgroundColor(0xff13aeff);
                }
                break;
        }
        // Cancels any running countdown before a new one starts, so two timers never write to the
        // same hour, minute and second views after a refresh.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        Date date = new Date();
        long nowTime = date.getTime();
        // Milliseconds left until the target. For example, a target 90 seconds ahead gives about
        // 90000, and the Timer ticks every 500 ms down from that.
        long del = second - nowTime;
        // An already passed end time with STATUS_HAS_BEGUN shows zeros and starts no timer. In
        // other cases a non-positive del still creates a Timer; CountDownTimer then calls onFinish
        // at once, which shows zeros, and since no tick has set isRefresh, no refresh follows.
        if (0 >= del && STATUS_HAS_BEGUN == getSeckillGoodsDetailsBean.getSeckill_activity_status()) {
            atyDetailsTvHour.setText("00");
            atyDetailsTvMinute.setText("00");
            atyDetailsTvSecond.setText("00");
        } else {
            timer = new Timer(del);
            timer.start();
        }

        atyDetailsTvName.setText(getSeckillGoodsDetailsBean.getGoods_name());
        atyDetailsTvPrice.setText(getSeckillGoodsDetailsBean.getSeckill_price());
        atyDetailsTvRawPrice.setText(getResources().getString(R.string.currency) + getSeckillGoodsDetailsBean.getPrice());
        atyDetailsTvCutePet.setText(getSeckillGoodsDetailsBean.getSales_num());

        // A non-zero is_coll marks the item as collected.
        atyDetailsIvCollect.setSelected(getSeckillGoodsDetailsBean.getIs_coll() == 0 ? false : true);

        List<GetSeckillGoodsDetailsBean.PicturesBean> pictures = getSeckillGoodsDetailsBean.getPictures();
        // An empty or missing picture list keeps the previous banner URLs rather than clearing
        // them.
        if (!ListUtils.isEmpty(pictures)) {
            adverts.clear();
            for (GetSeckillGoodsDetailsBean.PicturesBean picture : pictures) {
                adverts.add(picture.getAbs_url());
            }
        }
        atyDetailsConbannerCarousel.notifyDataSetChanged();
    }

    @Override
    public void showGroupCommodity(GoodsDetailBean goodsDetailBean) {

        atyDetailsLinlayGroup.setVisibility(View.VISIBLE);
        atyDetailsLinlayGroupControl.setVisibility(View.VISIBLE);
        atyDetailsLinlayRush.setVisibility(View.GONE);
        atyDetailsTvName.setText(goodsDetailBean.getGoods_name());
        atyDetailsTvPrice.setText(goodsDetailBean.getPrice_range());
        atyDetailsIvCollect.setSelected(goodsDetailBean.getIs_coll() != 0);

        // An empty original price hides the struck-through price view instead of showing only the
        // currency sign.
        String originalPrice = goodsDetailBean.getActivity().getOriginal_price();
        if (StringUtils.isEmpty(originalPrice)) {
            atyDetailsTvRawPrice.setVisibility(View.GONE);
        } else {
            atyDetailsTvRawPrice.setVisibility(View.VISIBLE);
            atyDetailsTvRawPrice.setText(x.app().getString(R.string.currency) + originalPrice);
        }
        if (!StringUtils.isEmpty(goodsDetailBean.getDefault_goods_attr_id())) {
            atyDetailsTvSpecification.setText(goodsDetailBean.getDefault_attr_name());
        }
        // The group-buy screen shows getSales() here, while the seckill screen shows
        // getSales_num().
        atyDetailsTvCutePet.setText(goodsDetailBean.getSales());

        List<GoodsDetailBean.PicturesBean> pictures = goodsDetailBean.getPictures();
        if (!ListUtils.isEmpty(pictures)) {
            adverts.clear();
            for (GoodsDetailBean.PicturesBean picture : pictures) {
                adverts.add(picture.getAbs_url());
            }
        }
        atyDetailsConbannerCarousel.notifyDataSetChanged();
    }

    @Override
    public void showDesc(DetailDescBean detailDescBean) {
        // Caches the description HTML on its tab, and re-renders only if that tab is the one
        // currently selected. This lets the three detail requests arrive in any order.
        introTvImageText.setTag(R.id.tag_goods_message, detailDescBean.getGoods_desc());
        if (introTvImageText.isSelected()) {
            changeGoodsMessage(introTvImageText);
        }
    }

    @Override
    public void showParam(DetailParamBean detailParamBean) {
        // Same caching as showDesc, for the parameters tab.
        introTvDetails.setTag(R.id.tag_goods_message, detailParamBean.getParam_str());
        if (introTvDetails.isSelected()) {
            changeGoodsMessage(introTvDetails);
        }

    }

    @Override
    public void showInsurance(DetailInsuranceBean detailInsuranceBean) {
        // Same caching as showDesc, for the guarantee tab.
        introTvGuarantee.setTag(R.id.tag_goods_message, detailInsuranceBean.getInsurance_info());
        if (introTvGuarantee.isSelected()) {
            changeGoodsMessage(introTvGuarantee);
        }
    }

    @Override
    public void showGroupList(List<GroupListBean.ListBean> list) {
        offeredAdt.setGroupList(list);
    }

    @Override
    public void showCommInfo(List<DetailCommInfoBean.CommentsBean> commentsBeans) {
        // The comments block is hidden when the list is null or empty; the adapter still receives
        // the list either way.
        atyDetailsLinlayComments.setVisibility(ListUtils.isEmpty(commentsBeans) ? View.GONE : View.VISIBLE);
        detailCommInfoAdt.setComments(commentsBeans);
    }

    @Override
    public void finishAty(boolean delay) {
        // With delay, the activity finishes after 2000 ms; the 500 ms ticks do nothing.
        if (!delay) {
            finish();
            return;
        }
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

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void changeCollectStatus() {
        // Flips the collect icon locally without rereading the server state, so it relies on the
        // presenter calling it only after a successful toggle.
        atyDetailsIvCollect.setSelected(!atyDetailsIvCollect.isSelected());
    }

    @Override
    public void onAddSucceed() {
    }

    @Override
    public void showGroupInfo(GroupInfoBean groupInfoBean) {
        // Both prices are shown with the currency string prepended to the raw server values.
        atyDetailsTvPayPrice.setText(x.app().getString(R.string.currency) + groupInfoBean.getPrice());
        atyDetailsTvOpenGroupPrice.setText(x.app().getString(R.string.currency) + groupInfoBean.getGroup_price());
    }

    @Override
    public void initSpecification(String type) {
        // Both known types build the same PpwSpecification. For any other type the field keeps its
        // previous value, which is null if nothing was built before.
        switch (type) {
            case TYPE_GROUP:
                specification = new PpwSpecification(this);
                break;
            case TYPE_SECKILL:
                specification = new PpwSpecification(this);
                break;
            default:
        }
        specification.setOnSpecificationListener(this);
    }

    @Override
    public void showSpecification(Map<String, String> specifications) {
        // Requires initSpecification to have run first. The popup is anchored to the specification
        // text view.
        specification.setData(specifications);
        specification.show(atyDetailsTvSpecification);
    }

    @Override
    public void showOrderHint(String hint) {
        orderPpw.setData(hint);
        // The hint popup is anchored to the order button.
        orderPpw.show(atyDetailsBtnOrder);
    }

    @Override
    public void changeShowSpecification(boolean isShow) {
        atyDetailsLinlaySpecification.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void changeMessage(View v) {
        // Lets the presenter switch description tabs when it handles a tab click.
        changeGoodsMessage(v);
    }

    /**
     * Countdown for the seckill section that updates the hour, minute and second views every 500
     * ms and can ask the presenter for fresh seckill data when it ends.
     */
    class Timer extends CountDownTimer {
        private boolean isRefresh = false;
        private int countNumber = 0;

        public Timer(long millisInFuture) {
            super(millisInFuture, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            atyDetailsTvHour.setText(TimeUtils.getHour(millisUntilFinished));
            atyDetailsTvMinute.setText(TimeUtils.getMinute(millisUntilFinished));
            atyDetailsTvSecond.setText(TimeUtils.getSecond(millisUntilFinished));
            // countNumber counts ticks; isRefresh turns on only after the third tick. For example,
            // a countdown of 1000 ms ends after at most two ticks and so finishes without a
            // refresh.
            if (2 < ++countNumber) {
                isRefresh = true;
            }
        }

        @Override
        public void onFinish() {
            atyDetailsTvHour.setText("00");
            atyDetailsTvMinute.setText("00");
            atyDetailsTvSecond.setText("00");
            // The flag and counter are reset before the refresh request, so a new countdown built
            // from the refreshed data starts counting from zero.
            if (isRefresh) {
                isRefresh = false;
                countNumber = 0;
                presenter.refreshSeckillGood();
            }
        }
    }

    /**
     * Banner page that shows one URL from adverts as a center-cropped image.
     */
    class ConvenientBannerHolder extends Holder<String> {

        private android.widget.ImageView itemImageView;

        public ConvenientBannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            itemImageView = (android.widget.ImageView) itemView.findViewById(R.id.item_banner_imageview);
            itemImageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void updateUI(String data) {
            // The URL string for this page comes from the adverts entry at the page's position.
            com.milatec.frame.image.ImageLoader.loadUrl2Image(data, itemImageView, 0);
        }
    }

    //开团信息
    private OfferedAdt offeredAdt;
    //商品评价
    private DetailCommInfoAdt detailCommInfoAdt;

    /**
     * Created in initSpecification and reused by showSpecification.
     */
    private PpwSpecification specification;

    //下单时的pop
    private OrderPpw orderPpw;
    /**
     * The seckill countdown currently running, or null; it is replaced in showSeckillCommodity and
     * cancelled in onDestroy.
     */
    private Timer timer;
    private SpecAttrAdt specAttrAdt;

    @Override
    public void onSpecification(String attrIds, String attrDesc, String stock, String number) {
        // Shows the chosen spec description right away, then passes the ids, stock and number on
        // so the presenter can update its order state.
        atyDetailsTvSpecification.setText(attrDesc);
        //商品规格
        presenter.changeSpecification(attrIds, attrDesc, stock, number);
    }

    @Override
    public void onGroupItem(View view, int position, int type) {
        // Forwards a tap on an offered group row, with its position and type, to the presenter.
        presenter.clickGroupItem(view, position, type);
    }

    @Override
    public void onRefreshGroup() {
        // Called from the offered groups adapter to ask the presenter to reload the group list.
        presenter.refreshGroupList();
    }

    @Override
    public void showSpecAttr(List<GetSpecAttrBean.SpecAttrListBean> specAttrBeans) {
        this.specAttrAdt.setSpecAttrBeans(specAttrBeans);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops automatic banner paging while the screen is not in the foreground.
        atyDetailsConbannerCarousel.stopTurning();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so no further ticks update views, or call the presenter, after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the Umeng share SDK so a share started from this screen
        // receives its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
