/*
 * Shows the user-center screen and keeps it in step with the current user and the latest order.
 * Each resume asks the presenter for user info, and the presenter answers through the MineView
 * callbacks: notLogin resets the header and order badges, Login fills them from a GetInfoBean, and
 * showHeaderBg loads the header background. From view creation to view destruction the fragment is
 * also registered with the OrderInfo singleton, so onInfo can show or hide the latest-order card.
 * Taps on the bound controls all go to presenter.click, and startAty and startAtyForReq let the
 * presenter open other screens.
 */
package com.milatec.friendcellphone.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.GetCenterBackgroundBean;
import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.order_info.NowOrderBean;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;

/**
 * "我的(现Fragment)"界面
 */
public class MineFgt extends BaseFragment<MineView, MinePresenterImpl> implements MineView, OrderInfo.OnOrderInfoListener {


    /**
     * These views are filled by ButterKnife in onCreateView and set to null again by unbind in
     * onDestroyView, so the view callbacks below may only run while the fragment's view exists.
     */
    @BindView(R.id.mine_iv_my_bg)
    ImageView mineIvMyBg;
    @BindView(R.id.mine_iv_head)
    CircularImageView mineIvHead;
    @BindView(R.id.mine_tv_login)
    TextView mineTvLogin;
    @BindView(R.id.mine_tv_alisa)
    TextView mineTvAlisa;
    @BindView(R.id.mine_tv_wholesaler_type)
    TextView mineTvWholesalerType;
    @BindView(R.id.mine_tv_integral)
    TextView mineTvIntegral;
    @BindView(R.id.mine_tv_balance)
    TextView mineTvBalance;
    @BindView(R.id.mine_linlay_personal)
    LinearLayout mineLinlayPersonal;
    @BindView(R.id.mine_linlay_function_three_line)
    LinearLayout mineLinlayFunctionThreeLine;
    @BindView(R.id.mine_tv_await_payment_number)
    TextView mineTvAwaitPaymentNumber;
    @BindView(R.id.mine_tv_await_shipments_number)
    TextView mineTvAwaitShipmentsNumber;
    @BindView(R.id.mine_tv_await_receiving_number)
    TextView mineTvAwaitReceivingNumber;
    @BindView(R.id.mine_tv_already_accomplish_number)
    TextView mineTvAlreadyAccomplishNumber;
    @BindView(R.id.mine_tv_refund_number)
    TextView mineTvRefundNumber;
    @BindView(R.id.main_include_order)
    ConstraintLayout mainIncludeOrder;
    @BindView(R.id.lately_tv_status)
    TextView latelyTvStatus;
    @BindView(R.id.lately_tv_horseman_distance)
    TextView latelyTvHorsemanDistance;
    /**
     * Handle returned by ButterKnife.bind. onDestroyView releases the bindings through it.
     */
    Unbinder unbinder;

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.mine_relay_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_mine;
    }

    @Override
    protected MinePresenterImpl getPresenter() {
        return new MinePresenterImpl();
    }

    @Override
    protected void initialized() {
    }

    /**
     * Called from onResume, so the user info is fetched again every time the fragment resumes.
     */
    @Override
    protected void requestData() {
        presenter.getUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding has to follow super.onCreateView because the view it searches is the one the
        // base class returns.
        unbinder = ButterKnife.bind(this, view);
        // This registration is paired with the removal in onDestroyView, so the singleton stops
        // calling onInfo once the bound views are gone.
        OrderInfo.getInstance().addOnOrderInfoListener(MineFgt.this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before unbind, so no order update can reach the fields after
        // they have been cleared.
        OrderInfo.getInstance().removeOnOrderInfoListener(MineFgt.this);
        unbinder.unbind();
    }

    /**
     * All nineteen ids share this one handler. The presenter receives the clicked view itself and
     * decides what to do with it.
     */
    @OnClick({R.id.mine_iv_setting, R.id.mine_iv_message, R.id.mine_relay_personal, R.id.mine_tv_spell_group, R.id.mine_tv_all_order,
            R.id.mine_tv_await_payment, R.id.mine_tv_await_shipments, R.id.mine_tv_await_receiving, R.id.mine_tv_already_accomplish,
            R.id.mine_tv_refund, R.id.mine_linlay_delivery_address, R.id.mine_linlay_my_coupon, R.id.mine_linlay_my_integral,
            R.id.mine_linlay_my_evaluate, R.id.mine_linlay_my_wallet, R.id.mine_linlay_my_collect, R.id.mine_linlay_my_allot,
            R.id.mine_linlay_sign_in, R.id.mine_linlay_application_wholesaler})
    public void onViewClicked(View v) {
        presenter.click(v);
    }

    /**
     * Puts the screen into its logged-out look: the default avatar drawable, the login prompt
     * shown, the personal block and all five order-count badges hidden, and the three-line
     * function row shown.
     */
    @Override
    public void notLogin() {
        ImageLoader.loadResId2Image(R.drawable.photo_myset, mineIvHead, 0);
        mineTvLogin.setVisibility(View.VISIBLE);
        mineLinlayPersonal.setVisibility(View.GONE);
        mineTvAwaitPaymentNumber.setVisibility(View.GONE);
        mineTvAwaitShipmentsNumber.setVisibility(View.GONE);
        mineTvAwaitReceivingNumber.setVisibility(View.GONE);
        mineTvAlreadyAccomplishNumber.setVisibility(View.GONE);
        mineTvRefundNumber.setVisibility(View.GONE);
        mineLinlayFunctionThreeLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void Login(GetInfoBean getInfoBean) {
        mineTvLogin.setVisibility(View.GONE);
        mineLinlayPersonal.setVisibility(View.VISIBLE);
        ImageLoader.loadUrl2Image(getInfoBean.getAvatar_path(), mineIvHead, 0);

        String type = getInfoBean.getType();
        String nickname = getInfoBean.getNickname();

        // Only a type of exactly "1" counts as an ordinary user. Any other value, null included,
        // gets the wholesaler label and also hides the three-line function row below.
        if ("1".equals(type))
            mineTvWholesalerType.setText(R.string.str_ordinary_user);
        else
            mineTvWholesalerType.setText(R.string.str_wholesaler_user);
        mineLinlayFunctionThreeLine.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        mineTvAlisa.setText(nickname);
        mineTvIntegral.setText(getInfoBean.getIntegral());
        // The text is the currency resource string followed by the raw balance. For a balance of
        // "12.50" that is the currency string plus "12.50".
        mineTvBalance.setText(getResources().getString(R.string.currency) + getInfoBean.getBalance());
        GetInfoBean.OrderStatBean orderStat = getInfoBean.getOrder_stat();

        // Each badge is hidden when its count is empty or "0" and shown otherwise, and its text is
        // set either way. For example, status_1 "3" shows "3" on the payment badge, while "0"
        // hides it.
        String status_1 = orderStat.getStatus_1();
        mineTvAwaitPaymentNumber.setVisibility(StringUtils.isEmpty(status_1) || "0".equals(status_1) ? View.GONE : View.VISIBLE);
        mineTvAwaitPaymentNumber.setText(status_1);

        String status_2 = orderStat.getStatus_2();
        mineTvAwaitShipmentsNumber.setVisibility(StringUtils.isEmpty(status_2) || "0".equals(status_2) ? View.GONE : View.VISIBLE);
        mineTvAwaitShipmentsNumber.setText(status_2);

        String status_3 = orderStat.getStatus_3();
        mineTvAwaitReceivingNumber.setVisibility(StringUtils.isEmpty(status_3) || "0".equals(status_3) ? View.GONE : View.VISIBLE);
        mineTvAwaitReceivingNumber.setText(status_3);

        String status_4 = orderStat.getStatus_4();
        mineTvAlreadyAccomplishNumber.setVisibility(StringUtils.isEmpty(status_4) || "0".equals(status_4) ? View.GONE : View.VISIBLE);
        mineTvAlreadyAccomplishNumber.setText(status_4);

        // The refund badge is driven by status_7. Statuses 5 and 6 are not read on this screen.
        String status_7 = orderStat.getStatus_7();
        mineTvRefundNumber.setVisibility(StringUtils.isEmpty(status_7) || "0".equals(status_7) ? View.GONE : View.VISIBLE);
        mineTvRefundNumber.setText(status_7);
    }

    @Override
    public void startAty(Class aty, Bundle extras) {
        startActivity(aty, extras);
    }

    /**
     * Starts the screen through the host activity, so the result is delivered to that activity.
     * The host must be a MainAty, or the cast throws.
     */
    @Override
    public void startAtyForReq(Class aty, Bundle extras, int requestCode) {
        ((MainAty) getActivity()).startActivityForResult(aty, extras, requestCode);
    }

    @Override
    public void showHeaderBg(GetCenterBackgroundBean getCenterBackgroundBean) {
        ImageLoader.loadUrl2Image(getCenterBackgroundBean.getAbs_url(), mineIvMyBg, 0);
    }

    /**
     * OrderInfo calls this with the latest order. A null bean or an empty order id hides the whole
     * card.
     */
    @Override
    public void onInfo(NowOrderBean bean) {
        if (null == bean || TextUtils.isEmpty(bean.getOrder_id())) {
            mainIncludeOrder.setVisibility(View.GONE);
        } else {
            mainIncludeOrder.setVisibility(View.VISIBLE);
            // The listener captures this bean, so a tap opens OrderDetailsAty for the order shown
            // at the most recent update, passing its id under the "order_id" key.
            mainIncludeOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", bean.getOrder_id());
                    startActivity(OrderDetailsAty.class, bundle);
                }
            });
            latelyTvStatus.setText(bean.getStatus_str());
            // The distance is put into the str_distance_to_you format string, but the line is
            // visible only when the order status is exactly "3". A status of "2", for example,
            // hides it.
            latelyTvHorsemanDistance.setText(String.format(getStr(R.string.str_distance_to_you), bean.getDistance()));
            latelyTvHorsemanDistance.setVisibility("3".equals(bean.getOrder_status()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Looks up a resource string. Like getResources, this needs the fragment to be attached.
     */
    protected String getStr(int resId) {
        return getResources().getString(resId);
    }
}
