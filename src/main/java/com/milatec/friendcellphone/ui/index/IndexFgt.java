/*
 * Builds and drives the shop home screen: a pull-to-refresh list whose header holds an advert
 * carousel, a paged navigation grid, a seckill strip with a live countdown, a four-slot
 * group-buying block, section lists, and a recommendations title. The presenter loads data and
 * pushes each part back through the IndexView callbacks, which show or hide that part and feed its
 * adapter. Every click, from the banner, grid, adapters or header views, goes back to the
 * presenter as a position plus a numeric source code. A shared OrderInfo singleton reports the
 * current order, which toggles a bottom order bar and moves a floating service button above it.
 */
package com.milatec.friendcellphone.ui.index;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.banner.listener.OnItemClickListener;
import cn.zero.android.common.view.navigation.FlipNavigationView;
import cn.zero.android.common.view.navigation.OnNavigationClickListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexBean;
import com.milatec.friendcellphone.bean.order_info.NowOrderBean;
import com.milatec.friendcellphone.bean.seckill.GetNewlySeckillGoodsBean;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.goods_specification.PpwSpecification;
import com.milatec.friendcellphone.ui.index.adt.IndexAdt;
import com.milatec.friendcellphone.ui.index.adt.SeckillAdt;
import com.milatec.friendcellphone.ui.index.adt.SectionsAdt;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.ui.service.ServiceAty;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.utils.Skip;
import com.milatec.friendcellphone.utils.TimeUtils;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.xutils.x;

/**
 * Implements many listener interfaces so that one object receives view, adapter, popup, refresh
 * and order callbacks; most of them only forward a position and a fixed code to the presenter.
 */
public class IndexFgt extends BaseFragment<IndexView, IndexPresenterImpl> implements IndexView, OnNavigationClickListener, OnItemClickListener, IndexAdt.OnIndexItemListener,
    SectionsAdt.OnSectionsItemListener, SeckillAdt.OnSeckillItemListener, View.OnClickListener, PpwSpecification.OnSpecificationListener,
    OnRefreshListener,OrderInfo.OnOrderInfoListener{
    private ConvenientBanner indexCbannerCarousel;
    private FlipNavigationView indexFnviewModule;
    private LinearLayout indexLinlaySeckill;
    private MeasureRecyclerView indexMrviewSections;
    private TextView indexTvRecommend;
    private TextView indexTvSeckillStatus;
    private TextView indexTvHour;
    private TextView indexTvMinute;
    private TextView indexTvSeconds;
    private TextView indexTvSeckillMore;
    private LinearLayout indexLinlayGroupBuying;
    private TextView indexTvGroupBuyingMore;
    private MeasureRecyclerView indexMrviewSeckill;
    private LinearLayout indexLinlayRoot;
    private TextView groupBuyingTvName;
    private TextView groupBuyingTvPrice;
    private TextView groupBuyingTvRawPrice;
    private LinearLayout groupBuyingLinlayImage0;
    private ImageView groupBuyingIvImage0;
    private TextView groupBuyingTvNumber0;
    private RelativeLayout groupBuyingRelayImage1;
    private ImageView groupBuyingIvImage1;
    private TextView groupBuyingTvNumber1;
    private RelativeLayout groupBuyingRelayImage2;
    private ImageView groupBuyingIvImage2;
    private TextView groupBuyingTvNumber2;
    private RelativeLayout groupBuyingRelayImage3;
    private ImageView groupBuyingIvImage3;
    private TextView groupBuyingTvNumber3;


    @BindView(R.id.index_fralay_root)
    FrameLayout indexFralayRoot;
    @BindView(R.id.index_stlrvew_content)
    SwipeToLoadRecyclerView indexStlrvewContent;
    @BindView(R.id.main_include_order)
    ConstraintLayout mainIncludeOrder;
    @BindView(R.id.lately_tv_status)
    TextView latelyTvStatus;
    @BindView(R.id.lately_tv_horseman_distance)
    TextView latelyTvHorsemanDistance;

    /**
     * Header view inflated once in initHeader and added above the recommendation rows of the
     * refreshable list.
     */
    private View indexHeader;
    /**
     * Goods specification popup, created once in onCreateFragment and reused for every
     * showSpecification call.
     */
    private PpwSpecification specification;

    private List<Map<String, String>> moduleList = new ArrayList<>();
    /**
     * The same list instance handed to the banner in initHeader; adverts() refills it in place
     * rather than assigning a new list.
     */
    private List<IndexBean.AdvertsBean> adverts = new ArrayList<>();
    private boolean isLoading = false;

    private IndexAdt indexAdt;
    private SectionsAdt sectionsAdt;
    private SeckillAdt seckillAdt;

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {

        // The header must be built before the refresh listener and decoration are attached,
        // because initHeader also creates and sets all three adapters.
        initHeader();

        indexStlrvewContent.setOnRefreshListener(this);
        indexStlrvewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(getContext(), 1, 1));
        specification = new PpwSpecification(getContext());
        specification.setOnSpecificationListener(this);

        addServiceBtn();
    }

    private void initHeader() {
        // Inflated with the list as parent but not attached, so its layout params come from that
        // parent; it is added later through addHeaderView.
        indexHeader = LayoutInflater.from(getContext()).inflate(R.layout.header_index, indexStlrvewContent, false);
        indexLinlayRoot = (LinearLayout) indexHeader.findViewById(R.id.index_linlay_root);
        indexCbannerCarousel = (ConvenientBanner) indexHeader.findViewById(R.id.index_cbanner_carousel);
        indexCbannerCarousel.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ConvenientBannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, adverts).setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected})
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).setOnItemClickListener(this).startTurning(5000);
        indexFnviewModule = indexHeader.findViewById(R.id.index_fnview_module);
        indexLinlaySeckill = indexHeader.findViewById(R.id.index_linlay_seckill);
        indexTvSeckillStatus = indexHeader.findViewById(R.id.index_tv_seckill_status);
        indexTvHour = indexHeader.findViewById(R.id.index_tv_hour);
        indexTvMinute = indexHeader.findViewById(R.id.index_tv_minute);
        indexTvSeconds = indexHeader.findViewById(R.id.index_tv_seconds);
        indexTvSeckillMore = indexHeader.findViewById(R.id.index_tv_seckill_more);
        indexTvSeckillMore.setOnClickListener(this);
        indexMrviewSeckill = indexHeader.findViewById(R.id.index_mrview_seckill);
        // Seckill goods scroll sideways inside the header rather than stacking vertically.
        indexMrviewSeckill.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        indexLinlayGroupBuying = indexHeader.findViewById(R.id.index_linlay_group_buying);
        indexTvGroupBuyingMore = indexHeader.findViewById(R.id.index_tv_group_buying_more);
        indexTvGroupBuyingMore.setOnClickListener(this);
        groupBuyingTvName = indexHeader.findViewById(R.id.group_buying_tv_name);
        groupBuyingTvPrice = indexHeader.findViewById(R.id.group_buying_tv_price);
        groupBuyingTvRawPrice = indexHeader.findViewById(R.id.group_buying_tv_raw_price);
        // The original group price keeps its existing paint flags and gains a strike-through, so
        // it reads as the price before discount.
        groupBuyingTvRawPrice.getPaint().setFlags(groupBuyingTvRawPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        groupBuyingTvNumber0 = indexHeader.findViewById(R.id.group_buying_tv_number0);
        groupBuyingTvNumber1 = indexHeader.findViewById(R.id.group_buying_tv_number1);
        groupBuyingTvNumber2 = indexHeader.findViewById(R.id.group_buying_tv_number2);
        groupBuyingTvNumber3 = indexHeader.findViewById(R.id.group_buying_tv_number3);
        groupBuyingLinlayImage0 = indexHeader.findViewById(R.id.group_buying_linlay_image0);
        groupBuyingLinlayImage0.setOnClickListener(this);
        groupBuyingRelayImage1 = indexHeader.findViewById(R.id.group_buying_relay_image1);
        groupBuyingRelayImage1.setOnClickListener(this);
        groupBuyingRelayImage2 = indexHeader.findViewById(R.id.group_buying_relay_image2);
        groupBuyingRelayImage2.setOnClickListener(this);
        groupBuyingRelayImage3 = indexHeader.findViewById(R.id.group_buying_relay_image3);
        groupBuyingRelayImage3.setOnClickListener(this);
        groupBuyingIvImage0 = indexHeader.findViewById(R.id.group_buying_iv_image0);
        groupBuyingIvImage1 = indexHeader.findViewById(R.id.group_buying_iv_image1);
        groupBuyingIvImage2 = indexHeader.findViewById(R.id.group_buying_iv_image2);
        groupBuyingIvImage3 = indexHeader.findViewById(R.id.group_buying_iv_image3);
        indexMrviewSections = indexHeader.findViewById(R.id.index_mrview_sections);
        indexMrviewSections.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(getContext()));
        // This decoration reads sectionsAdt, which is assigned in setAdt at the end of initHeader,
        // before any layout pass can call it.
        indexMrviewSections.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                // Consecutive items of view type 4 get no top spacing between them
                if (4 == sectionsAdt.getItemViewType(position)) {
                    if (position != 0 && 4 == sectionsAdt.getItemViewType(position - 1)) {
                        return;
                    }
                    // The 10 dp is converted to pixels through AutoSize, so the gap scales with
                    // its screen adaptation.
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 10);
                }else {
                    outRect.top = AutoSizeUtils.dp2px(getContext(), 10);
                }
            }
        });
        indexTvRecommend = indexHeader.findViewById(R.id.index_tv_recommend);

        indexStlrvewContent.addHeaderView(indexHeader);

        setAdt();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_index;
    }

    /**
     * Creates one adapter per list and registers this fragment as each adapter's item listener, so
     * adapter clicks end in the presenter.
     */
    private void setAdt() {
        seckillAdt = new SeckillAdt();
        seckillAdt.setOnSeckillItemListener(this);
        indexMrviewSeckill.setAdapter(seckillAdt);
        sectionsAdt = new SectionsAdt();
        sectionsAdt.setOnSectionsItemListener(this);
        indexMrviewSections.setAdapter(sectionsAdt);
        indexAdt = new IndexAdt();
        indexAdt.setOnIndexItemListener(this);
        indexStlrvewContent.setAdapter(indexAdt);
    }

    @Override
    protected void initialized() {
        initData();
    }

    private void initData() {
        // Fills moduleList with ten identical name/icon maps.
        for (int i=0;i<10;i++){
            HashMap<String, String> map = new HashMap<>();
            map.put("name", "热销排行");
            map.put("icon", "http://pro-file.shop.example/Uploads/Navigation/2018-08-29/5b8670b4095da.png");
            moduleList.add(map);
        }
    }

    @Override
    protected IndexPresenterImpl getPresenter() {
        return new IndexPresenterImpl(getContext());
    }

    @Override
    protected void requestData() {
        presenter.loadData();
    }

    @Override
    public void dataNull() {

    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields against the view returned by the base class, and
        // the OrderInfo listener is registered at the same point in the lifecycle.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        OrderInfo.getInstance().addOnOrderInfoListener(this);
        return view;
    }
    @Override
    public void onDestroyView() {
        // Teardown mirrors onCreateView: the listener is removed, any running countdown is
        // cancelled so it stops writing to the header, and unbind clears the bound fields.
        super.onDestroyView();
        OrderInfo.getInstance().removeOnOrderInfoListener(this);
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        unbinder.unbind();
    }

//*****************************************界面控件回调*********************************************

    @Override
    public void onNavigationClick(int position) {
        // Navigation grid clicks are sent with code 1 and banner clicks with code 0, so the
        // presenter can tell the sources apart by that code.
        presenter.itemClick(position, 1);
    }

    @Override
    public void onItemClick(int position) {
        presenter.itemClick(position, 0);
    }


    //*****************************************数据回调*************************************************

    @Override
    public void adverts(List<IndexBean.AdvertsBean> advertsBeanList) {
        // With no adverts the banner is hidden and the header root loses its selected state; that
        // selected flag tracks whether the carousel is showing.
        if (ListUtils.isEmpty(advertsBeanList)) {
            indexCbannerCarousel.setVisibility(View.GONE);
            indexLinlayRoot.setSelected(false);
            return;
        }
        if (View.GONE == indexCbannerCarousel.getVisibility())
            indexCbannerCarousel.setVisibility(View.VISIBLE);
        indexLinlayRoot.setSelected(true);
        // The shared list is cleared and refilled before notifyDataSetChanged, so the banner
        // redraws from the new adverts.
        adverts.clear();
        adverts.addAll(advertsBeanList);
        indexCbannerCarousel.notifyDataSetChanged();
    }

    @Override
    public void navs(List<IndexBean.NavsBean> list, String number) {
        if (ListUtils.isEmpty(list)) {
            indexFnviewModule.setVisibility(View.GONE);
            return;
        }
        if (View.GONE == indexFnviewModule.getVisibility())
            indexFnviewModule.setVisibility(View.VISIBLE);
        // Page size is twice the server number, for example "4" gives 8 icons per page;
        // Integer.parseInt throws on a null or non-numeric number.
        indexFnviewModule.setPage_size(Integer.parseInt(number)*2);
        // Null data is set first, so each call rebinds the grid from a cleared state before the
        // new list, its icon_path and name keys, and the indicators are applied.
        indexFnviewModule.setData(null, null, null);
        indexFnviewModule.setData(list, new String[]{"icon_path", "name"}, this).setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected})
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            .notifyDataSetChanged();

    }

    @Override
    public void groups(List<IndexBean.GroupsBean> list) {
        // The block has four fixed slots, so fewer than four groups hides it entirely; a list
        // longer than four shows only its first four.
        if (ListUtils.isEmpty(list) || 4 > ListUtils.getSize(list)) {
            indexLinlayGroupBuying.setVisibility(View.GONE);
            return;
        }
        if (View.VISIBLE != indexLinlayGroupBuying.getVisibility())
            indexLinlayGroupBuying.setVisibility(View.VISIBLE);
        bindOneImg(list.get(0));
        bindTwoImg(list.get(1));
        bindThreeImg(list.get(2));
        bindFourImg(list.get(3));
    }

    /**
     * Each bindXImg fills one slot's cover and participant label; prices come only from the first
     * group.
     */
    private void bindFourImg(IndexBean.GroupsBean beanFour) {
        ImageLoader.loadUrl2Image(beanFour.getCover_path(), groupBuyingIvImage3, 0);
        groupBuyingTvNumber3.setText(beanFour.getPeople_limit() + x.app().getString(R.string.person_put_together));
    }

    private void bindThreeImg(IndexBean.GroupsBean beanThree) {
        ImageLoader.loadUrl2Image(beanThree.getCover_path(), groupBuyingIvImage2, 0);
        groupBuyingTvNumber2.setText(beanThree.getPeople_limit()+ x.app().getString(R.string.person_put_together));
    }

    private void bindTwoImg(IndexBean.GroupsBean beanTwo) {
        ImageLoader.loadUrl2Image(beanTwo.getCover_path(), groupBuyingIvImage1, 0);
        groupBuyingTvNumber1.setText(beanTwo.getPeople_limit()+x.app().getString(R.string.person_put_together));
    }

    private void bindOneImg(IndexBean.GroupsBean beanOne) {
        ImageLoader.loadUrl2Image(beanOne.getCover_path(), groupBuyingIvImage0, 0);
        groupBuyingTvNumber0.setText(beanOne.getPeople_limit()+x.app().getString(R.string.person_put_together));
        // Both the group price and the original price carry the currency string as a prefix; the
        // original price is the struck-through one.
        groupBuyingTvPrice.setText(getResources().getString(R.string.currency)+beanOne.getGroup_price());
        groupBuyingTvRawPrice.setText(getResources().getString(R.string.currency)+beanOne.getPrice());
    }

    @Override
    public void sections(List<IndexBean.SectionsBean> sectionsList) {
        // The adapter still receives the list when it is empty or null; only the container's
        // visibility depends on it.
        indexMrviewSections.setVisibility(ListUtils.isEmpty(sectionsList) ? View.GONE : View.VISIBLE);
        sectionsAdt.setSections(sectionsList);
    }

    @Override
    public void recommends(List<IndexBean.RecommendsBean> recommendsList) {
        indexTvRecommend.setVisibility(ListUtils.isEmpty(recommendsList) ? View.GONE : View.VISIBLE);
        indexAdt.setRecommends(recommendsList);
    }

    /**
     * At most one countdown exists at a time; seckills() and onDestroyView cancel it and set it to
     * null before anything else.
     */
    private Timer timer;

    @Override
    public void seckills(GetNewlySeckillGoodsBean bean) {
        // Cancelling first means a stale countdown never keeps writing to the hour, minute and
        // second labels after new data arrives, even when this call then hides the strip.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        // The strip is hidden when there is no bean, no end time or no goods.
        if (null == bean || StringUtils.isEmpty(bean.getStatus_time()) || ListUtils.isEmpty(bean.getList())) {
            indexLinlaySeckill.setVisibility(View.GONE);
            return;
        }
        if (View.GONE == indexLinlaySeckill.getVisibility())
            indexLinlaySeckill.setVisibility(View.VISIBLE);
        indexTvSeckillStatus.setText(bean.getStatus_msg());
        // status_time is read as epoch seconds and becomes the milliseconds left until then; for
        // example, a time 90 s ahead gives about 90000 ms, ticking every 500 ms, while a time
        // already past gives a negative value and the countdown finishes at once.
        timer = new Timer(Long.parseLong(bean.getStatus_time()) * 1000 - new Date().getTime());
        timer.start();
        seckillAdt.setSeckillGoods(bean.getList());
    }

    /**
     * Countdown for the seckill strip; it writes the remaining time into the three header labels
     * and may ask the presenter to reload the seckill data when time runs out.
     */
    class Timer extends CountDownTimer {

        /**
         * isRefresh and countNumber persist for this timer only; a new Timer in seckills() starts
         * again from false and 0.
         */
        private boolean isRefresh = false;
        private int countNumber = 0;

        public Timer(long millisInFuture) {
            super(millisInFuture, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            indexTvHour.setText(TimeUtils.getHour(millisUntilFinished));
            indexTvMinute.setText(TimeUtils.getMinute(millisUntilFinished));
            indexTvSeconds.setText(TimeUtils.getSecond(millisUntilFinished));
            countNumber++;
            // Only reload the seckill data on finish once the countdown has ticked more than twice
            if (2 < countNumber) {
                isRefresh = true;
            }
        }

        @Override
        public void onFinish() {
            // The flags are reset before refreshSeckill so that this same timer does not request
            // another reload without first ticking again.
            if (isRefresh) {
                isRefresh = false;
                countNumber = 0;
                presenter.refreshSeckill();
            }
            // The labels are zeroed whether or not a reload was requested, so the display ends at
            // 00:00:00.
            indexTvHour.setText("00");
            indexTvMinute.setText("00");
            indexTvSeconds.setText("00");
        }
    }

    @Override
    public void refreshCartNumber() {
        ((MainAty) getContext()).getTotalQuantity();
    }

    @Override
    public void showSpecification(String goodsId) {
        // The popup is told the request comes from the goods list and which goods to show, and it
        // is anchored to the content list.
        HashMap<String, String> map = new HashMap<>();
        map.put("whence", "goods_list");
        map.put("good_id", goodsId);
        specification.setData(map);
        specification.show(indexStlrvewContent);
    }

    @Override
    public void refreshFinish() {
        // The null check covers calls that arrive after onDestroyView, when ButterKnife unbind has
        // cleared the bound field.
        if (null != indexStlrvewContent) indexStlrvewContent.stopRefreshing();
    }

    @Override
    public void ruleSkip(String whence, String info) {
        Skip.ruleSkip((BaseActivity) getActivity(), whence, info);
    }

    //*****************************************Adapter回调**********************************************

    @Override
    public void onIndexItem(View view, int position, int index) {
        // Recommendation adapter clicks are mapped by index: 0 sends code 8 and 1 sends code 5;
        // any other index is ignored.
        switch (index) {
            case 0:
                presenter.itemClick(position, 8);
                break;
            case 1:
                presenter.itemClick(position, 5);
                break;
        }

    }

    //*****************************************SectionsAdt回调******************************************
    @Override
    public void onSectionsItem(View view, int sectionsPosition, int itemPosition) {
        // Section clicks pass the section index and the item index within it; the presenter
        // resolves both.
        presenter.sectionsClick(sectionsPosition, itemPosition);
    }

    @Override
    public void onClickMore(View view, int sectionsPosition) {
        presenter.sectionsMoreClick(sectionsPosition);
    }

    //*****************************************SeckillAdt回调******************************************
    @Override
    public void onSeckillItem(View view, int position) {
        // Seckill item clicks use code 2, the same code that onClick passes to Click for the
        // seckill "more" link.
        presenter.itemClick(position, 2);
    }


    //******************************************其他**************************************************

    @Override
    public void onSpecification(String attrIds, String attrDesc, String stock, String number) {

    }


    @Override
    public void onAddSucceed() {
        // A goods item added from the popup updates the cart count through the host activity.
        refreshCartNumber();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the presenter; refreshFinish stops the spinner when it
        // reports back.
        presenter.refreshData();
    }

    @Override
    public void onInfo(final NowOrderBean bean) {
        // The order bar shows only for a bean with a non-empty order id; any other bean, including
        // null, hides it.
        if (null != bean && !TextUtils.isEmpty(bean.getOrder_id())) {
            mainIncludeOrder.setVisibility(View.VISIBLE);
            mainIncludeOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The listener is replaced on every call and captures this bean, so a click
                    // opens details for the most recent order.
                    bundle.putString("order_id", bean.getOrder_id());
                    startActivity(OrderDetailsAty.class, bundle);
                }
            });
            latelyTvStatus.setText(bean.getStatus_str());
            latelyTvHorsemanDistance.setText(String.format(getStr(R.string.str_distance_to_you), bean.getDistance()));
            // The distance line shows only when the order status is the string "3"; otherwise it
            // is hidden even though its text is still set.
            latelyTvHorsemanDistance.setVisibility("3".equals(bean.getOrder_status()) ? View.VISIBLE : View.GONE);
        } else {
            mainIncludeOrder.setVisibility(View.GONE);
        }
        // The order bar may have just appeared or gone, so the service button is rebuilt to sit
        // above or in place of it.
        addServiceBtn();
    }

    @Override
    public void onClick(View v) {
        // The four group-buying slots pass their fixed slot index 0 to 3 with code 3, matching the
        // order in which groups() bound list items 0 to 3.
        switch (v.getId()) {
            case R.id.index_tv_seckill_more:
                presenter.Click(2);
                break;
            case R.id.index_tv_group_buying_more:
                presenter.Click(3);
                break;
            case R.id.group_buying_linlay_image0:
                presenter.itemClick(0, 3);
                break;
            case R.id.group_buying_relay_image1:
                presenter.itemClick(1, 3);
                break;
            case R.id.group_buying_relay_image2:
                presenter.itemClick(2, 3);
                break;
            case R.id.group_buying_relay_image3:
                presenter.itemClick(3, 3);
                break;
        }
    }

    /**
     * Keeps exactly one floating service button in the root frame, 50 dp square at bottom right,
     * and places it above the order bar when that bar is visible.
     */
    private void addServiceBtn() {
        int childCount = indexFralayRoot.getChildCount();
        // Any earlier button is found by its id and removed before a new one is built.
        for (int i = 0; i < childCount; i++) {
            View childAt = indexFralayRoot.getChildAt(i);
            if (R.id.index_iv_service == childAt.getId()) {
                indexFralayRoot.removeView(childAt);
                break;
            }
        }
        final ImageView serviceBtn = new ImageView(getContext());
        serviceBtn.setId(R.id.index_iv_service);
        serviceBtn.setScaleType(ImageView.ScaleType.CENTER);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp2px(50), dp2px(50));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        if (mainIncludeOrder.getVisibility() == View.VISIBLE)
            mainIncludeOrder.post(new Runnable() {
                @Override
                public void run() {
                    // For example, a bar 120 px high with a 10 px bottom margin and 5 dp equal to
                    // 15 px puts the button 145 px from the bottom.
                    int marginBottom = dp2px(5) + mainIncludeOrder.getHeight();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainIncludeOrder.getLayoutParams();
                    if (null != layoutParams) marginBottom += layoutParams.bottomMargin;
                    params.setMargins(0, 0, dp2px(30), marginBottom);
                    serviceBtn.setLayoutParams(params);
                    serviceBtn.setOnClickListener(v -> startActivity(ServiceAty.class, null));
                    ImageLoader.loadResId2Image(R.drawable.icon_kefu, serviceBtn, 0);
                    // Removal is repeated here because another call may have added a button
                    // between posting this Runnable and running it.
                    View oldBtn = indexFralayRoot.findViewById(R.id.index_iv_service);
                    if (null != oldBtn) indexFralayRoot.removeView(oldBtn);
                    // Inserting at index 1 draws the button above the frame's first child and
                    // below any later ones.
                    indexFralayRoot.addView(serviceBtn, 1);
                }
            });
        else {
            // Without the order bar the button sits 30 dp from both the right and bottom edges.
            params.setMargins(0, 0, dp2px(30), dp2px(30));
            serviceBtn.setLayoutParams(params);
            serviceBtn.setOnClickListener(v -> startActivity(ServiceAty.class, null));
            ImageLoader.loadResId2Image(R.drawable.icon_kefu, serviceBtn, 0);
            indexFralayRoot.addView(serviceBtn, 1);
        }

    }

    private int dp2px(float value) {
        return AutoSizeUtils.dp2px(getContext(), value);
    }

    /**
     * Banner page holder: each page is one image stretched to fill the item, loaded from the
     * advert's abs_url.
     */
    class ConvenientBannerHolder extends Holder<IndexBean.AdvertsBean> {
        private ImageView itemImageView;

        public ConvenientBannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            itemImageView = (ImageView) itemView.findViewById(R.id.item_banner_imageview);
            itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(IndexBean.AdvertsBean data) {
            ImageLoader.loadUrl2Image(data.getAbs_url(), itemImageView, 0);
        }
    }

    /**
     * Resolves a string resource through the fragment's resources, so it needs the fragment to be
     * attached.
     */
    protected String getStr(@StringRes int resId) {
        return getResources().getString(resId);
    }
}
