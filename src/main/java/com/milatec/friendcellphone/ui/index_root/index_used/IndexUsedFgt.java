/*
 * Builds a home screen: a pull-to-refresh list whose header holds an auto-turning advert banner
 * and a paged navigation grid, followed by sectioned content, plus a panel for the user's current
 * order. The fragment sets up the header and adapter in onCreateFragment and asks the presenter
 * for data in requestData and on pull-to-refresh. The presenter answers through the IndexUsedView
 * methods, which fill each part of the screen. Banner, nav and section clicks reach the presenter
 * only as positions; it resolves them against its loaded data and calls back ruleSkip or startAty.
 * While the view exists, the fragment is registered with the OrderInfo singleton, and onInfo shows
 * or hides the order panel.
 */
package com.milatec.friendcellphone.ui.index_root.index_used;

import android.app.Activity;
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
import cn.zero.android.common.view.navigation.FlipNavigationView;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexBean;
import com.milatec.friendcellphone.bean.index.IndexErBean;
import com.milatec.friendcellphone.bean.order_info.NowOrderBean;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.goods_specification.PpwSpecification;
import com.milatec.friendcellphone.ui.index.adt.SectionsAdt;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.utils.Skip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexUsedFgt extends BaseFragment<IndexUsedView, IndexUsedPresenterImpl> implements IndexUsedView,
        OrderInfo.OnOrderInfoListener {
    Unbinder unbinder;
    @BindView(R.id.index_stlrvew_content)
    SwipeToLoadRecyclerView indexStlrvewContent;
    @BindView(R.id.index_fralay_root)
    FrameLayout indexFralayRoot;

    private View headerView;
    private FlipNavigationView indexUsedFnviewModule;
    private TextView indexTvRecommend;
    private ConvenientBanner convenientBanner;
    /**
     * The banner is handed this same list instance in initHead. showAdverts refills it in place
     * and then notifies, so assigning a new list here would leave the banner showing the old one.
     */
    private List<IndexErBean.AdvertsBean> advertsBean = new ArrayList<>();
    private SectionsAdt sectionsAdt;
    private PpwSpecification specification;
    @BindView(R.id.main_include_order)
    ConstraintLayout mainIncludeOrder;
    @BindView(R.id.lately_tv_status)
    TextView latelyTvStatus;
    @BindView(R.id.lately_tv_horseman_distance)
    TextView latelyTvHorsemanDistance;


    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_index;
    }

    @Override
    protected void initialized() {
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // initHead must run first: headerView is null until it has been inflated there.
        initHead();
        indexStlrvewContent.addHeaderView(headerView);
        // Pull-to-refresh passes false, so a reload relies on the refresh indicator instead of the
        // progress view used on first load.
        indexStlrvewContent.setOnRefreshListener(() -> presenter.loadData(false));
        indexStlrvewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(getContext(), 10, 1));

        sectionsAdt = new SectionsAdt();
        // The section and child indices are passed through unchanged. The presenter uses them as
        // positions in getSection() and in that section's getConfigure() list, so the adapter's
        // order must match the loaded data.
        sectionsAdt.setOnSectionsItemListener(new SectionsAdt.OnSectionsItemListener() {
            @Override
            public void onSectionsItem(View view, int section, int child) {
                presenter.sectionsClick(section, child);
            }

            @Override
            public void onClickMore(View view, int section) {
                presenter.sectionsMoreClick(section);
            }
        });

        indexStlrvewContent.setAdapter(sectionsAdt);

        // This one popup is created here and reused by every showSpecification call.
        specification = new PpwSpecification(getContext());
    }

    private void initHead() {
        // The list is passed as parent only so the header gets proper layout params. attachToRoot
        // is false because addHeaderView attaches it.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_index_used, indexStlrvewContent, false);

        indexUsedFnviewModule = headerView.findViewById(R.id.index_used_fnview_module);
        indexTvRecommend = headerView.findViewById(R.id.index_tv_recommend);

        convenientBanner = headerView.findViewById(R.id.convenient_banner);
        // At this point the shared list is empty; pages appear once showAdverts fills it. A click
        // position is an index into the presenter's adverts list, and turning runs until onDestroy
        // stops it.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new CBHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, advertsBean)
                .setOnItemClickListener(position -> {
                    presenter.clickAdvert(position);
                })
                .setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops auto-turning so the banner's timer does not keep running after the fragment is
        // destroyed.
        convenientBanner.stopTurning();
    }

    @Override
    protected IndexUsedPresenterImpl getPresenter() {
        return new IndexUsedPresenterImpl();
    }

    @Override
    protected void requestData() {
        // The first load passes true so the presenter shows the progress view before the request.
        presenter.loadData(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because it needs the inflated view; until then
        // every @BindView field is null. The order listener is added here and removed in
        // onDestroyView, so onInfo runs only while those fields are bound.
        unbinder = ButterKnife.bind(this, view);
        OrderInfo.getInstance().addOnOrderInfoListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before unbind nulls the bound fields, so a late onInfo cannot
        // reach a cleared view.
        OrderInfo.getInstance().removeOnOrderInfoListener(this);
        unbinder.unbind();
    }

    @Override
    public void showAdverts(List<IndexErBean.AdvertsBean> adverts) {
        // Clearing and refilling keeps the list object the banner holds, so the banner sees the
        // new adverts after notifyDataSetChanged.
        advertsBean.clear();
        advertsBean.addAll(adverts);
        convenientBanner.notifyDataSetChanged();
    }

    @Override
    public void showNavs(String navigation_count, List<IndexErBean.NavsBean> navs) {
        // Page size is 10 when the count is empty, otherwise twice the count: "4" gives 8. A
        // non-numeric count makes parseInt throw NumberFormatException.
        indexUsedFnviewModule.setPage_size(TextUtils.isEmpty(navigation_count) ? 10 : (Integer.parseInt(navigation_count) * 2));
        indexUsedFnviewModule.setData(navs, new String[]{"icon_path", "name"}
                , position -> {
                    presenter.clickNavs(position);
                });
    }

    @Override
    public void showRecommends(List<IndexErBean.RecommendsBean> recommends) {
    }

    @Override
    public void ruleSkip(final String targetRule, final String param) {
        // Assumes the host activity is a BaseActivity; the cast throws otherwise.
        Skip.ruleSkip((BaseActivity) getActivity(), targetRule, param);
    }

    @Override
    public void showSpecification(String goodsId) {
        // Gives the popup the goods id plus a "whence" marker of "goods_list". The popup reads
        // these keys, so their spelling must match.
        Map<String, String> map = new HashMap<>();
        map.put("whence", "goods_list");
        map.put("good_id", goodsId);
        specification.setData(map);
        specification.show(getContent());
    }

    @Override
    public void stopRefresh() {
        // The presenter may call this after onDestroyView has unbound the views; the null check
        // makes it return quietly then.
        if (indexStlrvewContent == null) return;
        indexStlrvewContent.stopRefreshing();
        indexStlrvewContent.stopLoadMore();
    }

    @Override
    public void showSections(List<IndexBean.SectionsBean> sections) {
        sectionsAdt.setSections(sections);
    }

    @Override
    public void refreshCartNumber() {
        ((MainAty) getActivity()).getTotalQuantity();
    }

    @Override
    public void startAty(Class<? extends Activity> cls, Bundle bundle) {
        // Lets the presenter open an activity without holding a Context.
        startActivity(cls, bundle);
    }

    @Override
    public void onInfo(final NowOrderBean bean) {
        // The panel is hidden when there is no order or its id is empty. Otherwise the click
        // listener is replaced on each call, so it always opens the order from the latest bean.
        if (bean == null || TextUtils.isEmpty(bean.getOrder_id())) {
            mainIncludeOrder.setVisibility(View.GONE);
        } else {
            mainIncludeOrder.setVisibility(View.VISIBLE);
            mainIncludeOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", bean.getOrder_id());
                    startActivity(OrderDetailsAty.class, bundle);
                }
            });
            latelyTvStatus.setText(bean.getStatus_str());
            // The distance is inserted into the str_distance_to_you format string, and the
            // distance line is shown only when the order status is the string "3".
            latelyTvHorsemanDistance.setText(String.format(getStr(R.string.str_distance_to_you), bean.getDistance()));
            latelyTvHorsemanDistance.setVisibility("3".equals(bean.getOrder_status()) ? View.VISIBLE : View.GONE);
        }
    }

    protected String getStr(int resId) {
        // Resolves through the fragment's resources, so the fragment must be attached to an
        // activity.
        return getResources().getString(resId);
    }

    /**
     * Static, so it holds no reference to the fragment. The banner creates one per page through
     * createHolder; initView finds the image and updateUI loads the advert's abs_url into it.
     */
    private static class CBHolder extends Holder<IndexErBean.AdvertsBean> {
        private ImageView contentImage;

        public CBHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            contentImage = itemView.findViewById(R.id.item_banner_imageview);
        }

        @Override
        public void updateUI(IndexErBean.AdvertsBean data) {
            ImageLoader.loadUrl2Image(data.getAbs_url(), contentImage, 0);
        }
    }
}
