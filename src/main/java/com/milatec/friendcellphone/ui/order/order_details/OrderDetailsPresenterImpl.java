/*
 * Drives the order-details screen: it asks the interactor for data, keeps the last loaded order,
 * and turns taps and request results into view calls. Loading starts with acquireDetails. When a
 * detail arrives it is stored and shown, and a logistics request follows if the order has a
 * tracking number. Button taps are routed by view id and the order's status string, goods taps by
 * position and action type. Every result callback returns early when the view is null, so late
 * replies are dropped.
 */
package com.milatec.friendcellphone.ui.order.order_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.GetLogisticsBean;
import com.milatec.friendcellphone.bean.order_info.OrderDetailBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate.PublishEvaluateAty;
import com.milatec.friendcellphone.ui.order.logistics_details.LogisticsDetailsAty;
import com.milatec.friendcellphone.ui.order.refund.apply_refund.ApplyRefundAty;
import com.milatec.friendcellphone.ui.pay.PayAty;

public class OrderDetailsPresenterImpl extends OrderDetailsPresenter<OrderDetailsView> implements OrderDetailsInteractor.OnRequestFinishedListener {

    private OrderDetailsInteractor interactor;
    /**
     * Every request sends this member id.
     */
    private final String mId;
    /**
     * Comes from the opening intent's order_id extra; changeOrderId may replace it, and later
     * requests and the pay and refund screens use the current value.
     */
    private String orderId;
    /**
     * Null until the first load succeeds, which is why clickBtn ignores earlier taps. Errors do
     * not clear it, so a failed reload keeps the older detail.
     */
    private OrderDetailBean orderDetail;

    /**
     * The member id is read from the current user once, so a later user change is not seen by this
     * presenter.
     */
    public OrderDetailsPresenterImpl(Intent intent) {
        interactor = new OrderDetailsInteractorImpl();
        mId = DataSet.getInstance().getUser().getM_id();
        orderId = intent.getStringExtra("order_id");
    }

    @Override
    void acquireDetails(boolean init) {
        if (init) {
            view.showProgress();
        }
        interactor.orderDetail(mId, orderId, this);
    }

    @Override
    void confirmReceiving(String order_id) {
        // Signs for the id passed in, not the stored one; the reload after success uses the stored
        // id.
        interactor.signFor(mId, order_id, this);
    }

    @Override
    void clickBtn(View view) {
        // Both buttons act on the status of the loaded detail, so a tap before it has loaded is
        // ignored.
        if (orderDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.order_details_fbtn_function:
                // Statuses are compared as strings, and any status not listed makes the tap do
                // nothing. Example: status "3" on the function button shows the receipt prompt,
                // while "3" on the cancel text opens logistics.
                switch (orderDetail.getStatus()) {
                    case "1":
                        //  点击立即付款跳转支付界面
                        bundle.putString("order_id", orderId);
                        bundle.putString("payType", "goods");
                        this.view.startAty(PayAty.class, bundle);
                        break;
                    case "3":
                        // Nothing is signed here; the view shows a prompt carrying this id.
                        this.view.showReceivingHint(orderId);
                        break;
                    case "11":
                        // There is no confirmation step; a successful delete closes the screen
                        // through onDelSucceed.
                        interactor.delOrder(mId, orderId, this);
                        break;
                }
                break;
            case R.id.order_details_tv_cancel_order:
                switch (orderDetail.getStatus()) {
                    case "1":
                        // A successful cancel closes the screen instead of reloading it.
                        interactor.cancelOrder(mId, orderId, this);
                        break;
                    case "3":
                        //  点击查看物流跳转物流详情界面
                        bundle.putString("logisticsNumber", orderDetail.getLogistics_number());
                        this.view.startAty(LogisticsDetailsAty.class, bundle);
                        break;
                }
                break;
        }
    }

    @Override
    void clickGoods(int position, int type) {
        // position indexes the loaded goods list directly; for example, position 2 picks the third
        // item of goods_list.
        OrderDetailBean.GoodsListBean bean = this.orderDetail.getGoods_list().get(position);
        Bundle bundle = new Bundle();
        switch (type) {
            case 0:
                //  点击发表评价跳转发表评价界面
                bundle.putString("order_goods_id", bean.getOrder_goods_id());
                bundle.putString("cover_path", bean.getCover_path());
                bundle.putString("goods_attr_desc", bean.getGoods_attr_desc());
                bundle.putString("goods_name", bean.getGoods_name());
                bundle.putString("quantity", bean.getQuantity());
                bundle.putString("price", bean.getPrice());
                // Request codes 0 and 1 let the activity tell an evaluation result from a refund
                // result.
                view.startAtyForReq(PublishEvaluateAty.class, bundle, 0);
                break;
            case 1:
                //  点击申请退款跳转申请退款界面
                if (StringUtils.isEmpty(bean.getRefund_status())) {
                    bundle.putString("order_goods_id", bean.getOrder_goods_id());
                    bundle.putString("order_id", orderId);
                    bundle.putString("quantity", bean.getQuantity());
                    view.startAtyForReq(ApplyRefundAty.class, bundle, 1);
                }
                break;
        }
    }

    @Override
    void changeOrderId(String orderId) {
        // Only the id is replaced; nothing reloads until acquireDetails runs again.
        this.orderId = orderId;
    }

    @Override
    public void onGetDetailSucceed(OrderDetailBean orderDetail) {
        if (view == null) return;
        view.removeProgress();
        this.orderDetail = orderDetail;
        // The logistics request goes out before showDetails, so its reply can arrive after the
        // detail is drawn. With an empty number no request is made, and showLogistics is not
        // called for this load.
        String logistics_number = this.orderDetail.getLogistics_number();
        if (!StringUtils.isEmpty(logistics_number)) {
            interactor.getLogistics(mId, logistics_number, this);
        }
        view.showDetails(this.orderDetail);
    }

    @Override
    public void onSignForSucceed(String msg) {
        if (view == null) return;
        view.showToast(msg);
        view.removeProgress();
        // The reload runs without a progress indicator; the view updates when onGetDetailSucceed
        // runs.
        interactor.orderDetail(mId, orderId, this);
    }

    @Override
    public void onDelSucceed(String msg) {
        if (view == null) return;
        view.removeProgress();
        view.showToast(msg);
        // Both delete and cancel end with finishAty, so this screen never shows the changed order.
        view.finishAty();
    }

    @Override
    public void onCancelSucceed(String msg) {
        if (view == null) return;
        view.removeProgress();
        view.showToast(msg);
        view.finishAty();
    }

    @Override
    public void onGetLogisticsSucceed(GetLogisticsBean logistics) {
        if (view == null) return;
        view.removeProgress();
        view.showLogistics(logistics);
    }

    @Override
    public void onError(String message) {
        // One handler serves all five requests, so the toast shows the text without saying which
        // request failed.
        if (view == null) return;
        view.removeProgress();
        view.showToast(message);
    }


}
