/*
 * Presenter for the order list screen: it keeps the loaded orders and the current page, asks the
 * interactor for orders filtered by status, and receives the results through its own
 * OnRequestFinishedListener callbacks. Tab positions 0–4 map to status codes "-1" and "1"–"4".
 * Each successful load or refresh pushes the merged list to the view with changeOrder. Clicks on a
 * row are routed by the adapter's click type and the order's status code, either to another screen
 * or to a cancel, delete or sign-for request. After any of those three requests succeeds, the list
 * is reloaded from page 1.
 */
package com.milatec.friendcellphone.ui.order.my_order;

import android.content.Intent;
import android.os.Bundle;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.order_info.OrderListBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate.PublishEvaluateAty;
import com.milatec.friendcellphone.ui.order.logistics_details.LogisticsDetailsAty;
import com.milatec.friendcellphone.ui.order.my_order.adt.MyOrderAdt;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.ui.pay.PayAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：我的订单
 * <br/>
 */

public class MyOrderPresenterImpl extends MyOrderPresenter<MyOrderView> implements MyOrderInteractor.OnRequestFinishedListener {

    private MyOrderInteractor interactor;
    private String status;
    /**
     * Backing list handed to the view. Callbacks replace it only while it is empty, and later
     * callbacks refill it in place. clickOrder indexes into it with adapter positions.
     */
    private List<OrderListBean.ListBean> orders;
    private final String mId;
    /**
     * Last page that was loaded, 1-based. Refresh and init reset it to 1, and onLoadOrderSucceed
     * advances it.
     */
    private int p = 1;

    /**
     * The initial status comes from the "status" extra of the launching intent. The member id is
     * read once from the logged-in user in DataSet, so a user must be present when the presenter
     * is built.
     */
    public MyOrderPresenterImpl(Intent intent) {
        status = intent.getStringExtra("status");
        interactor = new MyOrderInteractorImpl();
        mId = DataSet.getInstance().getUser().getM_id();
    }
    @Override
    void initOrder(int position) {
        // Only the initial load shows progress; refreshOrder and loadOrder rely on the view's own
        // refresh indicators.
        view.showProgress();
        // The tab position replaces the status taken from the intent, so later refreshes and loads
        // use the tab's filter.
        status = positionToStatus(position);
        p = 1;
        interactor.requestOrder(mId, status, "" + p, this);
    }

    @Override
    void refreshOrder() {
        // Resetting the page means that a later loadOrder asks for page 2. For example, refresh
        // sets p = 1, a load requests 2, and a successful load makes p = 2.
        p = 1;
        interactor.requestOrder(mId, status, "" + p, this);
    }

    @Override
    void loadOrder() {
        // The next page is requested and p advances only when that request succeeds, even with an
        // empty page, so the next load asks for the page after it.
        interactor.requestOrder(mId, status, "" + (p + 1), this);
    }

    @Override
    void initStatus() {
        view.initStatus(statusToPosition(status));
    }

    @Override
    void clickOrder(int position, int type) {
        // The position is the one the adapter stored on the row, so it indexes the same list that
        // was passed to changeOrder.
        OrderListBean.ListBean bean = orders.get(position);
        Bundle bundle;
        switch (type) {
            case MyOrderAdt.TYPE_ITEM:
                bundle = new Bundle();
                bundle.putString("order_id", bean.getOrder_id());
                view.startAty(OrderDetailsAty.class, bundle);
                break;
            case MyOrderAdt.TYPE_CANCEL:
                // For the cancel button, status "1" cancels the order and "3" opens logistics by
                // tracking number. Any other status does nothing here.
                switch (bean.getStatus()) {
                    case "1":
                        interactor.cancelOrder(mId, bean.getOrder_id(), this);
                        break;
                    case "3":
                        bundle = new Bundle();
                        bundle.putString("logisticsNumber", bean.getLogistics_number());
                        view.startAty(LogisticsDetailsAty.class, bundle);
                        break;
                }
                break;
            case MyOrderAdt.TYPE_FUNCTION:
                // For the function button, status "1" opens payment, "3" asks the view to confirm
                // receipt, "4" opens the evaluation screen, and "11" deletes the order.
                switch (bean.getStatus()) {
                    case "1":
                        bundle = new Bundle();
                        bundle.putString("order_id", bean.getOrder_id());
                        bundle.putString("payType", "goods");
                        view.startAty(PayAty.class, bundle);
                        break;
                    case "3":
                        view.showReceivingHint(bean.getOrder_id());
                        break;
                    case "4":
                        // Only the first goods item of the order is passed to the evaluation
                        // screen. This assumes that the goods list has at least one entry.
                        OrderListBean.ListBean.GoodsListBean goodsListBean = bean.getGoods_list().get(0);
                        bundle = new Bundle();
                        bundle.putString("order_goods_id", goodsListBean.getOrder_goods_id());
                        bundle.putString("cover_path", goodsListBean.getCover_path());
                        bundle.putString("goods_attr_desc", goodsListBean.getGoods_attr_desc());
                        bundle.putString("goods_name", goodsListBean.getGoods_name());
                        bundle.putString("quantity", goodsListBean.getQuantity());
                        bundle.putString("price", goodsListBean.getPrice());
                        view.startAty(PublishEvaluateAty.class, bundle);
                        break;
                    case "11":
                        interactor.delOrder(mId, bean.getOrder_id(), this);
                        break;
                }
                break;
        }
    }

    @Override
    void confirmReceiving(String orderId) {
        // Called after the receiving hint is confirmed; the outcome comes back through
        // onSignForSucceed or onError.
        interactor.signFor(mId, orderId, this);
    }

    @Override
    public void onRefreshOrderSucceed(List<OrderListBean.ListBean> list) {
        view.refreshOrLoadFinish();
        // The list is created lazily and cleared in place, so the reference the view already holds
        // keeps pointing to the current data.
        if (ListUtils.isEmpty(orders))
            orders = new ArrayList<>();
        orders.clear();

        // An empty first page shows the empty view and skips changeOrder, so no rows are pushed to
        // the view.
        if (ListUtils.isEmpty(list)) {
            view.nullView();
            return;
        }

        orders.addAll(list);
        view.changeOrder(orders);
    }

    @Override
    public void onLoadOrderSucceed(List<OrderListBean.ListBean> list) {
        view.refreshOrLoadFinish();
        // The page advances even when the returned page is empty, matching the p + 1 that
        // loadOrder requested.
        p ++;
        if (ListUtils.isEmpty(orders))
            orders = new ArrayList<>();

        // An empty page leaves the shown list unchanged.
        if (ListUtils.isEmpty(list))
            return;

        orders.addAll(list);
        view.changeOrder(orders);
    }

    @Override
    public void onSignForSucceed(String message) {
        view.showToast(message);
        // Signing for an order, deleting it or cancelling it all reload from page 1 with the
        // current status filter.
        refreshOrder();
    }

    @Override
    public void onDelSucceed(String message) {
        view.showToast(message);
        refreshOrder();
    }

    @Override
    public void onCancelSucceed(String message) {
        view.showToast(message);
        refreshOrder();
    }

    @Override
    public void onError(String message) {
        // The page is left unchanged on error, so a retried load asks for the same page again.
        view.refreshOrLoadFinish();
        view.showToast(message);
    }

    /**
     * Status "1"–"4" maps to tab 1–4. "-1" and any other code, such as "11", fall back to tab 0.
     */
    private int statusToPosition(String status) {
        int position;
        switch (status) {
            case "1":
                position = 1;
                break;
            case "2":
                position = 2;
                break;
            case "3":
                position = 3;
                break;
            case "4":
                position = 4;
                break;
            case "-1":
            default:
                position = 0;
                break;
        }
        return position;
    }

    /**
     * This is the inverse of statusToPosition: tab 0 or any unknown position gives "-1".
     */
    private String positionToStatus(int position) {
        String status;
        switch (position) {
            case 1:
                status = "1";
                break;
            case 2:
                status = "2";
                break;
            case 3:
                status = "3";
                break;
            case 4:
                status = "4";
                break;
            case 0:
            default:
                status = "-1";
                break;
        }
        return status;
    }
}
