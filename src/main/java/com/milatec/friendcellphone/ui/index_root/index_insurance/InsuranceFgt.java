/*
 * Shows a home-screen insurance tab: an auto-rotating advert banner as the list header, a paged
 * pull-to-refresh list of insurance templates from which one must be picked before opening its
 * details, and a panel for the user's current order. Loading starts in requestData. It resets to
 * page one and fetches both the adverts and the first template page, while load-more appends later
 * pages to the same list. Clicks and loads both send a user who is not logged in to the login
 * screen first. The order panel is fed by the OrderInfo singleton, which this fragment subscribes
 * to only while its view exists.
 */
package com.milatec.friendcellphone.ui.index_root.index_insurance;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseActivity;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.TemplateTemListBean;
import com.milatec.friendcellphone.bean.index.IndexInsurance2Bean;
import com.milatec.friendcellphone.bean.order_info.NowOrderBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.insurance.adt.InsuranceAdt;
import com.milatec.friendcellphone.ui.insurance.dec.InsuranceDecoration;
import com.milatec.friendcellphone.ui.insurance.details.InsuranceDetailsAty;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.my_insurance.MyInsuranceAty;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.utils.Skip;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 首页 - 保险 Fragment
 */
public class InsuranceFgt extends BaseFragment implements OrderInfo.OnOrderInfoListener {

    @BindView(R.id.insurance_tv_empty)
    TextView insuranceTvEmpty;
    @BindView(R.id.insurance_stlrv_content)
    SwipeToLoadRecyclerView insuranceStlrvContent;
    @BindView(R.id.insurance_fbtn_insure)
    FButton insuranceFbtnInsure;
    /* 最近的订单开始 */
    @BindView(R.id.main_include_order)
    ConstraintLayout mainIncludeOrder;
    @BindView(R.id.lately_tv_status)
    TextView latelyTvStatus;
    @BindView(R.id.lately_tv_horseman_distance)
    TextView latelyTvHorsemanDistance;
    /* 最近的订单结束 */
    private ConvenientBanner headerView;
    /**
     * Backing list handed to the banner by reference; indexInsurance2 refills it in place and then
     * notifies the banner, so the field must not be reassigned.
     */
    private List<IndexInsurance2Bean.AdvertsBean> advertsBean = new ArrayList<>();

    private InsuranceAdt insuranceAdt;
    /**
     * Templates from every loaded page, created on the first response; the adapter's selected
     * position is used as an index into it.
     */
    private List<TemplateTemListBean.ListBean> templateList;
    Unbinder unbinder;
    /**
     * Page of the latest template request: set to 1 on refresh, incremented before load-more, and
     * decremented again if that page fails.
     */
    private int page = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_insurance;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // The banner has to be built before it can be added as the list header.
        initHead();
        insuranceStlrvContent.addHeaderView(headerView);
        insuranceStlrvContent.setEmptyView(insuranceTvEmpty);
        // Pull-to-refresh passes false, so only the first load from requestData shows the progress
        // indicator.
        insuranceStlrvContent.setOnRefreshListener(() -> refreshTemplate(false));
        insuranceStlrvContent.setOnLoadMoreListener(() -> loadTemplate());

        InsuranceDecoration insuranceDecoration = new InsuranceDecoration(getContext());
        insuranceDecoration.setHeadPosition(1);
        insuranceDecoration.setDividerId(R.layout.dec_insurance);
        insuranceDecoration.setShowContentViewId(R.id.insurance_tv_header);
        insuranceDecoration.setShowContent(Html.fromHtml(getResources().getString(R.string.select_insure_hint)));
        insuranceStlrvContent.getRecyclerView().addItemDecoration(insuranceDecoration);

        insuranceAdt = new InsuranceAdt(getContext());
        insuranceStlrvContent.setAdapter(insuranceAdt);
    }

    @Override
    protected void requestData() {
        refreshTemplate(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding and the OrderInfo subscription are both undone in onDestroyView, and the
        // listener is removed before unbinding so onInfo is not delivered to released views.
        unbinder = ButterKnife.bind(this, rootView);
        OrderInfo.getInstance().addOnOrderInfoListener(this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OrderInfo.getInstance().removeOnOrderInfoListener(this);
        unbinder.unbind();
    }

    @OnClick({R.id.insurance_fbtn_insure, R.id.insurance_tv_my_insurance})
    public void onViewClicked(View view) {
        // Login is checked before the switch, so both buttons require a logged-in user.
        if (!LoginStatus.isLogin()) {
            startActivity(LoginAty.class, null);
            return;
        }

        switch (view.getId()) {
            case R.id.insurance_fbtn_insure:
                int selectedPosition = insuranceAdt.getSelectedPosition();
                // A negative position means nothing is selected, and a toast is shown instead of
                // reading templateList.
                if (selectedPosition < 0) {
                    showToast(R.string.select_insure_insurance);
                    return;
                }
                TemplateTemListBean.ListBean selected = templateList.get(selectedPosition);
                Bundle bundle = new Bundle();
                bundle.putString("insId", selected.getIns_id());
                startActivity(InsuranceDetailsAty.class, bundle);
                break;
            case R.id.insurance_tv_my_insurance:
                startActivity(MyInsuranceAty.class, null);
                break;
        }
    }

    private int dp2px(int dp) {
        return AutoSizeUtils.dp2px(getContext(), dp);
    }

    private void initHead() {
        headerView = new ConvenientBanner<>(getContext());
        // Height is 140 dp converted through AutoSize, so the banner follows the app's screen
        // adaptation.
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
                .setOnItemClickListener(position -> {
                    // The local variable shadows the field, so this.advertsBean refers to the
                    // shared list that the banner pages are built from.
                    IndexInsurance2Bean.AdvertsBean advertsBean = this.advertsBean.get(position);
                    Skip.ruleSkip((BaseActivity) getActivity(), advertsBean.getTarget_rule(), advertsBean.getParam());
                })
                .setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(5000);
    }

    /**
     * Binds one advert to the banner item layout by loading its image URL into the item's
     * ImageView.
     */
    private static class CBHolder extends Holder<IndexInsurance2Bean.AdvertsBean> {
        private ImageView contentImage;

        public CBHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            contentImage = itemView.findViewById(R.id.item_banner_imageview);
        }

        @Override
        public void updateUI(IndexInsurance2Bean.AdvertsBean data) {
            ImageLoader.loadUrl2Image(data.getAbs_url(), contentImage, 0);
        }
    }

    /**
     * Reloads from page 1 and refetches both the adverts and the first template page. isAll only
     * controls the progress indicator. Without a stored user it opens login and requests nothing.
     */
    private void refreshTemplate(boolean isAll) {
        User user = DataSet.getInstance().getUser();
        if (null == user) {
            startActivity(LoginAty.class, null);
            return;
        }
        if (isAll) showProgress();
        page = 1;
        indexInsurance2();
        templateTemList(user.getM_id(), page + "");
    }

    /**
     * Advances the page before the request. For example, page 2 becomes 3 and "3" is sent; onError
     * rolls this back if that page fails.
     */
    private void loadTemplate() {
        User user = DataSet.getInstance().getUser();
        if (null == user) {
            startActivity(LoginAty.class, null);
            return;
        }
        page++;
        templateTemList(user.getM_id(), page + "");
    }

    @Override
    public void onInfo(NowOrderBean bean) {
        // A missing bean or empty order id hides the panel and returns early, leaving the earlier
        // click listener and texts in place.
        if (null == bean || TextUtils.isEmpty(bean.getOrder_id())) {
            mainIncludeOrder.setVisibility(View.GONE);
            return;
        } else {
            mainIncludeOrder.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every update so that it uses the latest bean's order id.
        mainIncludeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", bean.getOrder_id());
                startActivity(OrderDetailsAty.class, bundle);
            }
        });

        latelyTvStatus.setText(bean.getStatus_str());

        latelyTvHorsemanDistance.setText(String.format(getStr(R.string.str_distance_to_you), bean.getDistance()));
        // The distance line is shown only when the order status string is "3".
        latelyTvHorsemanDistance.setVisibility("3".equals(bean.getOrder_status()) ? View.VISIBLE : View.GONE);
    }

    protected String getStr(int resid) {
        return getResources().getString(resid);
    }


    /**
     * 获取模板列表
     *
     * @param userId 用户ID
     * @param p      页码
     */
    private void templateTemList(String userId, String p) {
        HttpParams params = new HttpParams();
        params.put("m_id", userId);
        // Both the user id and the page are sent as strings; the page string also tells the
        // callbacks which request they belong to.
        params.put("p", p);
        new ApiTool<MilaTecResponse<TemplateTemListBean>>().postApi("Center/templateTemList", params, new ApiListener<MilaTecResponse<TemplateTemListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<TemplateTemListBean> bean, Call call, Response response) {
                // Page "1" replaces the list and later pages append to it. Missing or empty data
                // adds nothing, but the adapter is still refreshed.
                if (templateList == null) templateList = new ArrayList<>();
                if ("1".equals(p)) {
                    templateList.clear();
                }
                TemplateTemListBean templateTemListBean = bean.getData();
                if (templateTemListBean != null && !ListUtils.isEmpty(templateTemListBean.getList())) {
                    templateList.addAll(templateTemListBean.getList());
                }
                insuranceAdt.setTemplateList(templateList);
            }

            @Override
            public void onError(String message, Call call, Response response) {
                // A failed first page clears the list so the empty view can show. A failed later
                // page decrements page only if p still matches it. For example, if page 3 fails
                // while page is 3, page goes back to 2 and the next load-more asks for 3 again. If
                // a refresh has reset page to 1 in the meantime, it is left alone.
                if ("1".equals(p)) {
                    if (templateList == null) templateList = new ArrayList<>();
                    templateList.clear();
                    insuranceAdt.setTemplateList(templateList);
                } else if ((page + "").equals(p)) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // unbind sets this field to null, so a response that finishes after the view is
                // destroyed must not touch it.
                if (null != insuranceStlrvContent) {
                    insuranceStlrvContent.stopRefreshing();
                    insuranceStlrvContent.stopLoadMore();
                }
            }

        });
    }


    private void indexInsurance2() {
        new ApiTool<MilaTecResponse<IndexInsurance2Bean>>().postApi("Index/index_insurance2", null, new ApiListener<MilaTecResponse<IndexInsurance2Bean>>() {
            @Override
            public void onComplete(MilaTecResponse<IndexInsurance2Bean> bean, Call call, Response response) {
                // The list is cleared even when the response has no adverts, so old banner pages
                // are removed.
                advertsBean.clear();
                IndexInsurance2Bean indexInsurance2Bean = bean.getData();
                if (indexInsurance2Bean != null && !ListUtils.isEmpty(indexInsurance2Bean.getAdverts())) {
                    advertsBean.addAll(indexInsurance2Bean.getAdverts());
                }
                headerView.notifyDataSetChanged();
            }
        });
    }
}
