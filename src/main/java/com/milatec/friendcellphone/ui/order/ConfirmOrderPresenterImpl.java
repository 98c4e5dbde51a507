/*
 * Drives the order-confirmation screen for the route named by the intent's "whence" extra ("cart",
 * "puy", "group" or "seckill"). It keeps the current choices (points flag, coupon id, address id,
 * quantity) in fields, and every change re-runs acquireDetails, which sends them to the matching
 * interactor confirm call. Confirm results fill confirmOrder, goodsIdString and adrId, which
 * useCoupon and commitOrder later read, so details must load before those are used. Submitting
 * calls the route's submit method and, on success, opens the payment screen with the new order id.
 */
package com.milatec.friendcellphone.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyAddressBean;
import com.milatec.friendcellphone.bean.flow.ConfirmOrderBean;
import com.milatec.friendcellphone.bean.flow.SubmitOrderBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.coupon.use_coupon.UseCouponAty;
import com.milatec.friendcellphone.ui.mine.my_address.MyAddressAty;
import com.milatec.friendcellphone.ui.pay.PayAty;

import java.util.List;

import org.xutils.x;

public class ConfirmOrderPresenterImpl extends ConfirmOrderPresenter<ConfirmOrderView> implements ConfirmOrderInteractor.OnRequestFinishListener {
    /**
     * Read once when the presenter is built, so the user must already be available in DataSet at
     * that point.
     */
    private final String mId = DataSet.getInstance().getUser().getM_id();

    private static final int REQUEST_CODE_COUPON = 0;
    private static final int REQUEST_CODE_ADDRESS = 1;
    private ConfirmOrderInteractor interactor;
    private String isUseItgded;
    private String adrId;
    private String cartIds;
    private String mCpnId;
    private String goodsId;
    private String goodsAttrIds;
    private String goodsAttrDesc;
    private String seckillListId;
    private String groupListId;
    private String groupGoodsId;
    private String repertory;
    private String quantity;
    private List<ConfirmOrderBean.GoodsListBean> goodsListBeans;
    private ConfirmOrderBean confirmOrder;
    private String whence;
    private String goodsIdString;

    /**
     * The defaults mean the first request asks for no points ("0") and no coupon (the empty id is
     * left out of the request).
     */
    public ConfirmOrderPresenterImpl(Intent intent) {
        interactor = new ConfirmOrderInteractorImpl();
        isUseItgded = "0";
        mCpnId = "";
        acquireParam(intent);
    }

    /**
     * Only the extras for the chosen route are read; the fields of the other routes stay null.
     * Switching on a null whence throws NullPointerException, and an unknown value leaves every
     * route field unset.
     */
    private void acquireParam(Intent intent) {
        whence = intent.getStringExtra("whence");
        switch (whence) {
            case "cart":
                cartIds = intent.getStringExtra("cart_ids");
                break;
            case "puy":
                repertory = intent.getStringExtra("repertory");
                goodsId = intent.getStringExtra("goods_id");
                goodsAttrDesc = intent.getStringExtra("goods_attr_desc");
                goodsAttrIds = intent.getStringExtra("goods_attr_ids");
                quantity = intent.getStringExtra("quantity");
                break;
            case "group":
                repertory = intent.getStringExtra("repertory");
                groupGoodsId = intent.getStringExtra("group_goods_id");
                groupListId = intent.getStringExtra("group_list_id");
                goodsAttrIds = intent.getStringExtra("goods_attr_ids");
                goodsAttrDesc=intent.getStringExtra("goods_attr_desc");
                // For group buys, goodsId mirrors group_goods_id, so code that reads goodsId works
                // on every non-cart route.
                goodsId = intent.getStringExtra("group_goods_id");
                quantity = intent.getStringExtra("quantity");
                break;
            case "seckill":
                repertory = intent.getStringExtra("repertory");
                goodsAttrIds = intent.getStringExtra("goods_attr_ids");
                goodsAttrDesc = intent.getStringExtra("goods_attr_desc");
                seckillListId = intent.getStringExtra("seckill_list_id");
                goodsId = intent.getStringExtra("goods_id");
                quantity = intent.getStringExtra("quantity");
                break;
        }
    }

    @Override
    public void onCofirmOrderSucceed(ConfirmOrderBean confirmOrderBean) {
        this.confirmOrder = confirmOrderBean;
        goodsListBeans = confirmOrder.getGoods_list();
        getGoodsIdString(confirmOrder);
        ConfirmOrderBean.AddressBean addressBean = confirmOrder.getAddress();
        if (null != addressBean) {
            adrId = addressBean.getAdr_id();
        }
        view.showDetails(confirmOrder);
    }

    /**
     * Joins the goods ids of the returned list with commas, for example ids 12 and 34 give "12,34"
     * and an empty list gives "". The coupon screen receives this string.
     */
    private void getGoodsIdString(ConfirmOrderBean confirmOrderBean) {
        List<ConfirmOrderBean.GoodsListBean> goodsListBeans = confirmOrderBean.getGoods_list();
        int size = ListUtils.getSize(goodsListBeans);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(goodsListBeans.get(i).getGoods_id());
        }
        goodsIdString = sb.toString();
    }


    @Override
    public void onSubmitSucceed(SubmitOrderBean submitOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", submitOrderBean.getOrder_id());
        bundle.putString("payType", "goods");
        view.startAty(PayAty.class, bundle);
        view.finishAty();
    }

    @Override
    public void onError(String errorMsg) {
        view.showToast(errorMsg);
    }

    /**
     * A failed details load closes the screen after the toast, since there is nothing valid left
     * to show; submit errors go to onError and only show a toast.
     */
    @Override
    public void onConfirmOrderError(String errorMsg) {
        view.showToast(errorMsg);
        view.finishAty();
    }

    @Override
    void acquireDetails(boolean showProgress) {
        if (showProgress) {
            view.showProgress();
        }
        switch (whence) {
            case "cart":
                interactor.confirmOrder(mId, cartIds, isUseItgded, mCpnId, this);
                break;
            case "puy":
                interactor.fastConfirmOrder(mId, goodsId, quantity, goodsAttrIds, goodsAttrDesc, isUseItgded, mCpnId, this);
                break;
            case "group":
                interactor.oojGroup(mId, groupListId, quantity, isUseItgded, mCpnId, groupGoodsId, goodsAttrIds, goodsAttrDesc, this);
                break;
            case "seckill":
                interactor.sckillConfirmOrder(mId, goodsId, quantity, goodsAttrIds, goodsAttrDesc, isUseItgded, mCpnId, seckillListId, this);
                break;
        }

    }

    @Override
    void commitOrder(String remark) {
        if (StringUtils.isEmpty(adrId)) {
            view.showToast(x.app().getString(R.string.select_address));
            return;
        }
        switch (whence) {
            case "cart":
                interactor.submitOrder(mId, adrId, cartIds, isUseItgded, mCpnId, remark, this);
                break;
            case "puy":
                interactor.fastSubmitOrder(mId, adrId, goodsId, quantity, goodsAttrIds, goodsAttrDesc, isUseItgded, mCpnId, remark, this);
                break;
            case "group":
                // The group submit takes its arguments in a different order, with adrId near the
                // end, matching groupSubmitOrder's parameter list.
                interactor.groupSubmitOrder(mId, groupGoodsId, quantity, isUseItgded, mCpnId, groupListId, goodsAttrIds, goodsAttrDesc, adrId, remark, this);
                break;
            case "seckill":
                interactor.sckillSubmitOrder(mId, adrId, goodsId, quantity, goodsAttrIds, goodsAttrDesc, isUseItgded, mCpnId, remark, seckillListId, this);
                break;
        }
    }

    @Override
    void useCoupon(boolean isUse) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_amounts", confirmOrder.getGoods_amounts() + "");
        bundle.putString("goods_id_string", goodsIdString);
        bundle.putString("m_cpn_id", mCpnId);
        view.startAtyForReq(UseCouponAty.class, bundle, REQUEST_CODE_COUPON);
    }

    @Override
    void useIntegral(boolean isUse) {
        isUseItgded = isUse ? "1" : "0";
        acquireDetails(false);
    }

    @Override
    void changeAddress() {
        Bundle bundle = new Bundle();
        bundle.putString("whence", "confirm_order");
        view.startAtyForReq(MyAddressAty.class, bundle, REQUEST_CODE_ADDRESS);
    }

    @Override
    void acquireRequestData(int requestCode, int resultCode, Intent intent) {
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_COUPON:
                    mCpnId = intent.getStringExtra("m_cpn_id");
                    // The empty string means no coupon, so the view shows the coupon as used only
                    // when an id came back.
                    view.changeUseCoupon(!"".equals(mCpnId));
                    acquireDetails(false);
                    break;
                case REQUEST_CODE_ADDRESS:
                    MyAddressBean.ListBean listBean = intent.getParcelableExtra("address");
                    adrId = listBean.getAdr_id();
                    view.changeAddress(listBean);
                    break;
            }
        }
    }

    @Override
    void addQuantity(int stock) {
        if (StringUtils.isEmpty(quantity)) {
            return;
        }
        int quantityNumber = Integer.parseInt(quantity);
        if (StringUtils.isEmpty(repertory)) {
            return;
        }
        Log.e("repertory", repertory);
        int repertoryNumber = Integer.parseInt(repertory);
        if (quantityNumber < repertoryNumber) {
            quantity = "" + (++quantityNumber);
            acquireDetails(false);
        }
    }

    @Override
    void subtractQuantity(int stock) {
        if (StringUtils.isEmpty(quantity)) {
            return;
        }
        int quantityNumber = Integer.parseInt(quantity);
        if (1 < quantityNumber) {
            quantity = "" + (--quantityNumber);
            acquireDetails(false);
        }
    }
}
