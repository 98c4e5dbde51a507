/*
 * Keeps the refund list and page counter for the refund screen, fetches pages through
 * RefundInteractorImpl and pushes results to the view. A refresh replaces the list with page 1 and
 * a load-more appends the next page. Cancelling takes two steps: clickOrder stores the row and
 * asks for confirmation, then confirmCancel sends the request, and success reloads page 1.
 */
package com.milatec.friendcellphone.ui.order.refund;

import android.os.Bundle;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.order_info.CsListBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.order.refund.datails.RefundDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class RefundPresenterImpl extends RefundPresenter<RefundView> implements RefundInteractor.OnRefreshedListener {
    private static final int REQUEST_CODE = 0;

    private List<CsListBean.ListBean> refundOrders;
    /**
     * 1-based. Init and refresh reset it to 1, and load-more increments it once its request succeeds.
     */
    private int page = 1;
    /**
     * Row chosen for cancellation, or -1 when none; clickOrder with flag 1 sets it and
     * confirmCancel clears it.
     */
    private int position = -1;

    private RefundInteractor interactor = new RefundInteractorImpl();
    /**
     * Read once when the presenter is built, so every request uses the user logged in at that
     * time.
     */
    private final String mId = DataSet.getInstance().getUser().getM_id();

    @Override
    public void onRefreshSucceed(List<CsListBean.ListBean> refundOrders) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(this.refundOrders)) {
            this.refundOrders = new ArrayList<>();
        }
        this.refundOrders.clear();
        if (!ListUtils.isEmpty(refundOrders)) {
            this.refundOrders.addAll(refundOrders);
        }
        // an empty result is still handed on so the empty view shows
        view.changeRefunds(this.refundOrders);
    }

    @Override
    public void onError(String e) {
        view.refreshOrLoadFinish();
    }

    @Override
    public void onLoadSucceed(List<CsListBean.ListBean> refundOrders) {
        // Advanced on any success, even an empty page: once page 2 arrives, page is 2 and the next
        // load asks for 3.
        page++;
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(this.refundOrders)) {
            this.refundOrders = new ArrayList<>();
        }
        // An empty page leaves the shown list untouched and skips changeRefunds.
        if (ListUtils.isEmpty(refundOrders)) {
            return;
        }
        this.refundOrders.addAll(refundOrders);
        view.changeRefunds(this.refundOrders);
    }

    @Override
    public void onCancelSucceed(String message) {
        // Reloads page 1 without the progress indicator, then shows the server message.
        refreshRefunds();
        view.showToast(message);
    }

    @Override
    void initRefunds() {
        view.showProgress();
        page = 1;
        interactor.requestCsList(mId, page + "", this);
    }

    @Override
    void refreshRefunds() {
        page = 1;
        interactor.requestCsList(mId, page + "", this);
    }

    @Override
    void loadRefunds() {
        // Page is not advanced here, so a failed load retries the same page next time.
        interactor.requestCsList(mId, (page + 1) + "", this);
    }

    @Override
    void clickOrder(int position, int flag) {
        Bundle bundle = new Bundle();
        switch (flag) {
            case 0:     // itemView
                // Position indexes this presenter's list, the same one last passed to
                // changeRefunds.
                bundle.putString("order_refund_id", refundOrders.get(position).getOrder_refund_id());
                view.startAtyForReq(RefundDetailsAty.class, bundle, REQUEST_CODE);
                break;
            case 1:     // 取消
                this.position = position;
                view.showHint();
                break;
        }
    }

    @Override
    void confirmCancel() {
        String order_refund_id = refundOrders.get(position).getOrder_refund_id();
        position = -1;
        interactor.cancelRefund(mId, order_refund_id, this);
    }


}
