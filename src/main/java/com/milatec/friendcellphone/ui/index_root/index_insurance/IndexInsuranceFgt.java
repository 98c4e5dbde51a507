/*
 * Shows the insurance home page: a refreshable, paged list of insurance products below an
 * auto-turning advert banner, with a floating payment button over the list. onCreateFragment
 * builds the button and banner, then wires refresh, load-more, item clicks and advert clicks to
 * the presenter. requestData asks the presenter for the first page. The presenter answers through
 * the IndexInsuranceView methods. These copy adverts into the list the banner was built on, hand
 * products to the adapter, stop the refresh and load indicators, and start activities.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexInsuranceBean;
import com.milatec.friendcellphone.ui.index_root.index_insurance.adt.IndexInsuranceAdt;
import com.milatec.friendcellphone.ui.insurance.InsuranceAty;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.utils.Skip;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IndexInsuranceFgt extends BaseFragment<IndexInsuranceView, IndexInsurancePresenterImpl> implements IndexInsuranceView {

    @BindView(R.id.index_stlrvew_content)
    SwipeToLoadRecyclerView indexStlrvewContent;
    @BindView(R.id.index_fralay_root)
    FrameLayout indexFralayRoot;
    /**
     * Built in initHead and added as the list's header; its pages read from advertsBean.
     */
    private ConvenientBanner headerView;
    private IndexInsuranceAdt indexInsuranceAdt;
    /**
     * The banner keeps this exact list instance, so it must be refilled in place rather than
     * reassigned.
     */
    private List<IndexInsuranceBean.AdvertsBean> advertsBean = new ArrayList<>();
    private View paymentBtn;
    Unbinder unbinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_index;
    }

    @Override
    protected void initialized() {
        ;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // initHead must run before addHeaderView below, because headerView is null until then.
        addPaymentBtn();
        initHead();
        indexStlrvewContent.addHeaderView(headerView);
        indexStlrvewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(getContext(), 1, 1));
        // In the presenter, refresh resets to page 1 and load-more asks for the next page.
        indexStlrvewContent.setOnRefreshListener(() -> presenter.refreshData());
        indexStlrvewContent.setOnLoadMoreListener(() -> presenter.loadData());
        indexInsuranceAdt = new IndexInsuranceAdt(getContext());
        // The adapter position goes straight to the presenter, which uses it as an index into its
        // own product list.
        indexInsuranceAdt.setOnInsuranceItemListener((view, position) -> {
            presenter.clickItem(position);
        });
        indexStlrvewContent.setAdapter(indexInsuranceAdt);
    }

    @Override
    protected IndexInsurancePresenterImpl getPresenter() {
        return new IndexInsurancePresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the base teardown; calling unbind a second time would
        // throw.
        unbinder.unbind();
    }
    /**
     * 向根布局添加 支付 布局. 位于{@link SwipeToLoadRecyclerView}之上
     */
    private void addPaymentBtn() {
        paymentBtn = LayoutInflater.from(getContext()).inflate(R.layout.include_insurance_payment, indexFralayRoot, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchors the button to the bottom-right corner, 15dp from the right edge and 30dp from
        // the bottom.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParams.setMargins(0, 0, dp2px(15), dp2px(30));
        paymentBtn.setLayoutParams(layoutParams);
        paymentBtn.setOnClickListener(v -> {
            // Login is checked on every tap, so once the user has logged in, the next tap opens
            // the insurance page instead of the login page.
            if (!LoginStatus.isLogin()) {
                startActivity(LoginAty.class, null);
            } else {
                startActivity(InsuranceAty.class, null);
            }
        });
        // Index 1 puts the button after the root's first child, so FrameLayout draws it on top.
        // The root must already hold at least one child, or addView throws.
        indexFralayRoot.addView(paymentBtn, 1);
    }

    private void initHead() {
        headerView = new ConvenientBanner(getContext());
        // The banner spans the full width and is 140dp tall.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(140)));
        headerView.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new CBHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, advertsBean)
                .setOnItemClickListener(position -> presenter.clickAdvert(position))
                .setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Starts automatic page turning with an interval value of 5000.
        headerView.startTurning(5000);
    }

    /**
     * Renders one banner page: initView finds the image view and updateUI loads the advert's image
     * URL into it.
     */
    private static class CBHolder extends Holder<IndexInsuranceBean.AdvertsBean> {

        private ImageView contentImage;

        public CBHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            contentImage = itemView.findViewById(R.id.item_banner_imageview);
        }

        @Override
        public void updateUI(IndexInsuranceBean.AdvertsBean data) {
            ImageLoader.loadUrl2Image(data.getAbs_url(), contentImage, 0);
        }
    }

    /**
     * Converts dp to pixels with AutoSizeUtils, using this fragment's context.
     */
    private int dp2px(float dpValue) {
        return AutoSizeUtils.dp2px(getContext(), dpValue);
    }

    @Override
    public void showAdvert(List<IndexInsuranceBean.AdvertsBean> adverts) {
        // Clears and refills the list the banner holds, instead of replacing it, and then tells
        // the banner to redraw.
        advertsBean.clear();
        advertsBean.addAll(adverts);
        headerView.notifyDataSetChanged();
    }

    @Override
    public void showInsurance(List<IndexInsuranceBean.InsuranceBean> insurances) {
        indexInsuranceAdt.setInsuranceBean(insurances);
    }

    @Override
    public void ruleSkip(String targetRule, String param) {
        // Casts the host activity to BaseActivity, so this call throws if the fragment is hosted
        // anywhere else.
        Skip.ruleSkip((BaseActivity) getActivity(), targetRule, param);
    }

    @Override
    public void stopRefreshOrLoad() {
        // Both indicators are stopped because the presenter does not say which request finished.
        indexStlrvewContent.stopRefreshing();
        indexStlrvewContent.stopLoadMore();
    }

    @Override
    public void startAty(Class<? extends Activity> clazz, Bundle extras) {
        startActivity(clazz, extras);
    }
}
