/*
 * Holds the refund form's state: the user and order ids, the chosen quantity bounded by the item's
 * total, and the selected preset reason. initData requests reasons and the amount for the current
 * quantity. changeQuantity moves the quantity within 1 and totalQuantity and asks for the amount
 * again. changeCause toggles one preset reason, and commitApply joins it with the typed text and
 * submits. Interactor callbacks update the view; a successful application takes the quantity off
 * the total, sets an OK result and closes the screen.
 */
package com.milatec.friendcellphone.ui.order.refund.apply_refund;

import android.content.Intent;

import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.GetRefundAmountsBean;
import com.milatec.friendcellphone.bean.system.GetReasonBean;
import com.milatec.friendcellphone.config.DataSet;

import java.util.List;

import org.xutils.x;

public class ApplyRefundPresenterImpl extends ApplyRefundPresenter<ApplyRefundView> implements ApplyRefundInteractor.OnRequestFinishListener {

    /**
     * One interactor per presenter; every request passes this presenter as its listener.
     */
    private ApplyRefundInteractor interactor = new ApplyRefundInteractorImpl();
    private final String mId;
    /**
     * Fixed value sent as the reason type to getReason.
     */
    private final String type = "1";
    private final String orderId;
    private final String orderGoodsId;
    /**
     * Set by onGetReasonSucceed; changeCause indexes it, so it must have arrived before any reason
     * tap.
     */
    private List<GetReasonBean.ListBean> reason;
    /**
     * At most one preset reason is held; an empty string or null means none is selected.
     */
    private String applyRefundReason;
    private int quantity = 1;
    /**
     * Upper bound for quantity, starting as the quantity passed in the intent.
     */
    private int totalQuantity;

    public ApplyRefundPresenterImpl(Intent intent) {
        mId = DataSet.getInstance().getUser().getM_id();
        orderId = intent.getStringExtra(ApplyRefundAty.KEY_ORDER_ID);
        orderGoodsId = intent.getStringExtra(ApplyRefundAty.KEY_ORDER_GOODS_ID);
        // Both start at the intent's value, e.g. "3" gives quantity 3 and total 3; parseInt throws
        // if the extra is missing or not an integer.
        quantity = totalQuantity = Integer.parseInt(intent.getStringExtra(ApplyRefundAty.KEY_QUANTITY));
    }

    @Override
    void initData() {
        view.showProgress();
        // The two requests are sent without waiting on each other, so their callbacks can arrive
        // in either order.
        interactor.getReason(type, this);
        interactor.getRefundAmounts(mId, orderId, orderGoodsId, quantity + "", this);
    }

    @Override
    void changeQuantity(int type) {
        switch (type) {
            case ApplyRefundAty.BTN_TYPE_MINUS:
                // Quantity never drops below 1: at 1, a minus step only shows a toast and leaves
                // it at 1.
                if (1 < quantity) quantity--;
                else view.showToast(x.app().getString(R.string.min_number));
                break;
            case ApplyRefundAty.BTN_TYPE_ADD:
                // Quantity never exceeds totalQuantity: with total 3 and quantity 3, an add step
                // only shows a toast.
                if (quantity < totalQuantity) quantity++;
                else view.showToast(x.app().getString(R.string.max_number));
                break;
        }
        view.showQuantity(quantity + "");
        // The amount is fetched again even when the bound stopped the step, and its callback
        // rewrites the quantity text with a "×" prefix.
        interactor.getRefundAmounts(mId, orderId, orderGoodsId, quantity + "", this);
    }

    @Override
    void changeCause(int position) {
        String reason = this.reason.get(position).getReason();
        // Tapping the selected reason again clears it; tapping another replaces it, so only one
        // preset reason is kept.
        if (reason.equals(applyRefundReason)) {
            applyRefundReason = "";
        } else {
            this.applyRefundReason = reason;
        }
    }

    @Override
    void commitApply(String elseReason) {
        String applyRefundReason = this.applyRefundReason;
        // Joins the preset and typed reasons, e.g. "A" and "note" give "A,note"; a preset with
        // empty text gives "A,".
        if (!StringUtils.isEmpty(applyRefundReason)) elseReason = applyRefundReason + "," + elseReason;
        // With no preset and no text, or a lone comma, nothing is sent and a toast asks for a
        // reason.
        if (StringUtils.isEmpty(elseReason) || ",".equals(elseReason)) {
            view.showToast(x.app().getString(R.string.input_refund_cause));
            return;
        }
        // Drops the comma left by an empty typed reason, so "A," is sent as "A".
        if (elseReason.endsWith(",")) elseReason = elseReason.substring(0, elseReason.length() - 1);
        // 回调在onApplySucceed
        interactor.applyRefund(mId, orderId, orderGoodsId, quantity + "", elseReason, this);
    }

    @Override
    public void onGetReasonSucceed(List<GetReasonBean.ListBean> reasonBeans) {
        this.reason = reasonBeans;
        // The same list goes to the adapter, keeping adapter positions and changeCause's index in
        // step.
        view.showCause(reasonBeans);
    }

    @Override
    public void onGetRefundAmountsSucceed(GetRefundAmountsBean refundAmountsBean) {
        view.showPrice(refundAmountsBean);
        // Shown with "×", unlike the bare number changeQuantity writes just before the request.
        view.showQuantity("×" + quantity);
    }

    @Override
    public void onApplySucceed(String message) {
        // Takes the applied amount off the total, e.g. total 3 and quantity 2 leave total 1 and
        // quantity 1; applying all 3 leaves total 0 and quantity 0.
        totalQuantity = totalQuantity - quantity;
        if (0 < totalQuantity) quantity = 1;
        else quantity = 0;
        view.showQuantity(quantity + "");
        // The result is set before finishAty so the caller sees it when the screen closes.
        view.refreshOrder();
        view.showToast(message);
        view.finishAty();
    }

    @Override
    public void onError(String message) {
    }
}
