/*
 * Presenter for a refund detail screen that loads the refund detail, keeps it, and turns a tap
 * into a cancel or delete request based on the detail's status. acquireDetails shows progress and
 * asks the interactor for the detail, using the member id and the refund id taken from the
 * launching Intent. Each success callback hands the result to the view. After a cancel the detail
 * is loaded again so the new status shows; after a delete the screen closes.
 */
package com.milatec.friendcellphone.ui.order.refund.datails;

import android.content.Intent;
import android.view.View;

import com.milatec.friendcellphone.bean.order_info.CsDetailBean;
import com.milatec.friendcellphone.config.DataSet;

public class RefundDetailsPresenterImpl extends RefundDetailsPresenter<RefundDetailsView> implements RefundDetailsInteractor.OnRequestFinishListener {

    private RefundDetailsInteractor interactor = new RefundDetailsInteractorImpl();

    /**
     * Read once when the presenter is built, so every request from this screen uses the user who
     * was current at that moment.
     */
    private final String mId = DataSet.getInstance().getUser().getM_id();
    private final String orderRefundId;
    /**
     * Stays null until the first successful load; click ignores taps until then.
     */
    private CsDetailBean detail;

    public RefundDetailsPresenterImpl(Intent intent) {
        orderRefundId = intent.getStringExtra("order_refund_id");
    }

    @Override
    public void onAcquireSucceed(CsDetailBean detail) {
        this.detail = detail;
        view.showDetails(detail);
    }

    @Override
    public void onCancelSucceed(String msg) {
        // Loads the detail again so the view shows the status the cancel produced, then tells the
        // order list to refresh.
        acquireDetails();
        view.showToast(msg);
        view.refreshOrderList();
    }

    @Override
    public void onDelSucceed(String msg) {
        view.showToast(msg);
        view.refreshOrderList();
        // The refund record has been deleted, so the screen closes after the toast and list
        // refresh.
        view.finishAty();
    }

    @Override
    public void onError(String message) {

    }

    /**
     * 获取订单详情
     */
    @Override
    void acquireDetails() {
        view.showProgress();
        interactor.csDetail(mId, orderRefundId, this);
    }

    @Override
    void click(View v) {
        // The status decides the action. "7" cancels using the id from the intent. "8", "9" and
        // "10" delete using the id from the loaded detail. Any other status does nothing, and so
        // does a tap before the detail has loaded.
        if (detail == null) {
            return;
        }
        switch (detail.getRefund_status()) {
            // 撤销退款申请
            case "7":
                interactor.cancelRefund(mId, orderRefundId, this);
                break;
            case "8":
            case "9":
                interactor.delOrder(mId, detail.getOrder_refund_id(), this);
                break;
            case "10":
                interactor.delOrder(mId, detail.getOrder_refund_id(), this);
                break;
            default:
                break;
        }
    }
}
