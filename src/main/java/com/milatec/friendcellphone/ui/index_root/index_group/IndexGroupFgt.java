/*
 * Shows a group-buying tab: a pull-to-refresh product list headed by an auto-turning advert
 * banner, plus a panel for the user's current order. Refresh, load-more, banner clicks and item
 * clicks are passed to IndexGroupPresenterImpl, which answers through the IndexGroupView methods
 * here. The banner reads the adverts field by reference, so showAdvert refills that same list and
 * then notifies the banner. The order panel is fed by the OrderInfo singleton. It is registered in
 * onCreateView after the views are bound, and removed in onDestroyView before they are unbound.
 */
package com.milatec.friendcellphone.ui.index_root.index_group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;
import com.milatec.friendcellphone.bean.index.IndexGroupBuyingBean;
import com.milatec.friendcellphone.bean.order_info.NowOrderBean;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.index_root.index_group.adt.IndexGroupAdt;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.utils.Skip;

import java.util.ArrayList;
import java.util.List;

/**
 * 团购
 */
public class IndexGroupFgt extends BaseFragment<IndexGroupView, IndexGroupPresenterImpl> implements IndexGroupView, OrderInfo.OnOrderInfoListener {

    @BindView(R.id.index_stlrvew_content)
    SwipeToLoadRecyclerView indexStlrvewContent;
    @BindView(R.id.main_include_order)
    ConstraintLayout mainIncludeOrder;
    @BindView(R.id.lately_tv_status)
    TextView latelyTvStatus;
    @BindView(R.id.lately_tv_horseman_distance)
    TextView latelyTvHorsemanDistance;

    @BindView(R.id.index_fralay_root)
    FrameLayout indexFralayRoot;

    /**
     * Header row built once by initHead and added above the adapter's rows, so it scrolls with the
     * list.
     */
    private View headView;
    //轮播图
    private List<IndexGroupBuyingBean.AdvertsBean> adverts = new ArrayList<>();
    private ConvenientBanner convenientBanner;

    private IndexGroupAdt indexGroupAdt;

    /**
     * Set in onCreateView and released in onDestroyView; unbinding nulls the bound view fields.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_index;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Must run before addHeaderView, because headView stays null until initHead inflates it.
        initHead();
        indexStlrvewContent.addHeaderView(headView);
        // Both gestures only call the presenter, which keeps the page counter; the spinners stop
        // when refreshOrLoadSucceed is called back.
        indexStlrvewContent.setOnRefreshListener(() -> presenter.refreshGoods());
        indexStlrvewContent.setOnLoadMoreListener(() -> presenter.loadGoods());

        indexGroupAdt = new IndexGroupAdt();
        indexGroupAdt.setOnGoodsItemListener(new IndexGroupAdt.OnGoodsItemListener() {
            @Override
            public void onGoodsItem(View view, int groupPosition, int type) {
                presenter.clickGoods(view, groupPosition, type);
            }
        });
        indexStlrvewContent.setAdapter(indexGroupAdt);
    }

    private void initHead() {
        // The list is passed as the parent so the layout params resolve, but attachToRoot is false
        // because the header is attached through addHeaderView instead.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.include_carousel_height_dp185_margin_lift_right_dp15, indexStlrvewContent, false);
        convenientBanner = headView.findViewById(R.id.convenient_banner);
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new CBHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, adverts).setOnItemClickListener(i -> presenter.clickAdvert(i)).setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).startTurning(5000);
    }

    /**
     * 轮播图Holder
     */
    public static class CBHolder extends Holder<IndexGroupBuyingBean.AdvertsBean> {

        private ImageView contentImage;

        public CBHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            contentImage = itemView.findViewById(R.id.item_banner_imageview);
        }

        @Override
        public void updateUI(IndexGroupBuyingBean.AdvertsBean data) {
            // The advert's abs_url is loaded into the page's image view.
            ImageLoader.loadUrl2Image(data.getAbs_url(), contentImage, 0);
        }
    }

    @Override
    protected IndexGroupPresenterImpl getPresenter() {
        return new IndexGroupPresenterImpl();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        // Resets paging to page 1 and asks for adverts and goods together.
        presenter.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after the base class inflates the view, so the annotated fields
        // are only usable from this point.
        unbinder = ButterKnife.bind(this, view);
        // From here on onInfo may be called to show or hide the order panel.
        OrderInfo.getInstance().addOnOrderInfoListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener before unbind stops onInfo from reaching views that unbind sets to
        // null.
        OrderInfo.getInstance().removeOnOrderInfoListener(this);
        unbinder.unbind();
    }

    @Override
    public void refreshOrLoadSucceed() {
        // A reply can arrive after onDestroyView has nulled the bound views, so the list is
        // touched only while it is bound.
        if (null != indexStlrvewContent) {
            indexStlrvewContent.stopRefreshing();
            indexStlrvewContent.stopLoadMore();
        }
    }

    @Override
    public void changeGoods(List<GoodsListBean.ListBean> goods) {
        indexGroupAdt.setGoods(goods);
    }

    @Override
    public void showAdvert(List<IndexGroupBuyingBean.AdvertsBean> adverts) {
        // Clearing and refilling, rather than assigning, keeps the list instance the banner was
        // given in initHead.
        this.adverts.clear();
        this.adverts.addAll(adverts);
        convenientBanner.notifyDataSetChanged();
    }

    @Override
    public void ruleSkip(String targetRule, String param) {
        Skip.ruleSkip(getContext(), targetRule, param);
    }

    @Override
    public void startAty(Class aClass, Bundle bundle) {
        startActivity(aClass,bundle);
    }

    @Override
    public void nullView() {

    }

    @Override
    public void onInfo(final NowOrderBean bean) {
        // The panel is hidden when there is no order or the order id is empty.
        if (null == bean || TextUtils.isEmpty(bean.getOrder_id())) {
            mainIncludeOrder.setVisibility(View.GONE);
        } else {
            mainIncludeOrder.setVisibility(View.VISIBLE);
            // 点击订单跳转详情
            mainIncludeOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", bean.getOrder_id());
                    startActivity(OrderDetailsAty.class, bundle);
                }
            });
            latelyTvStatus.setText(bean.getStatus_str());
            // The distance is formatted into the str_distance_to_you string resource.
            latelyTvHorsemanDistance.setText(String.format(getStr(R.string.str_distance_to_you), bean.getDistance()));

            // The distance line is shown only when order_status is exactly the string "3"; every
            // other status hides it.
            latelyTvHorsemanDistance.setVisibility(("3".equals(bean.getOrder_status())) ? View.VISIBLE : View.GONE);
        }
    }

    protected String getStr(int resId) {
        return getResources().getString(resId);
    }
}
