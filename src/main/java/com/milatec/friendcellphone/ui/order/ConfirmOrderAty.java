/*
 * Runs the order-confirmation screen. The launching Intent is handed to ConfirmOrderPresenterImpl;
 * its KEY_WHENCE extra picks cart, group, seckill or instant-buy checkout, and the matching extras
 * go with it. The presenter loads the order and calls back through ConfirmOrderView, and
 * showDetails paints the address, integral deduction, coupon, freight and totals from a
 * ConfirmOrderBean. ConfirmOrderAdt lists the goods and reports quantity taps to onAdd and
 * onSubtract. Taps on the pay button, coupon, integral row and address rows go through
 * onViewClicked to the presenter. The selected state of the integral and coupon views is screen
 * state that later refreshes read back.
 */
package com.milatec.friendcellphone.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyAddressBean;
import com.milatec.friendcellphone.bean.flow.ConfirmOrderBean;
import com.milatec.friendcellphone.ui.order.adt.ConfirmOrderAdt;

import java.util.List;

/**
 * Acts both as the view the presenter drives and as the adapter's edit listener, so quantity taps
 * from the goods rows and presenter callbacks meet here.
 */
public class ConfirmOrderAty extends BaseAty<ConfirmOrderView, ConfirmOrderPresenterImpl> implements ConfirmOrderView, ConfirmOrderAdt.OnEditListener {

    /**
     * Intent extra read in onCreateActivity and passed to ConfirmOrderAdt; its value is one of the
     * WHENCE_VALUE_ constants.
     */
    public static final String KEY_WHENCE = "whence";   // 结算来源

    public static final String WHENCE_VALUE_CART = "cart";   // 购物车结算
    public static final String CART_KEY_CART_IDS = "cart_ids";   // 购物车ID

    /**
     * Group, seckill and instant-buy keys reuse the same strings such as "goods_attr_ids",
     * "goods_attr_desc" and "quantity", so the keys alone cannot tell the sources apart; only the
     * whence value separates them.
     */
    public static final String WHENCE_VALUE_GROUP = "group";   // 拼团结算
    public static final String GROUP_KEY_GROUP_LIST_ID = "group_list_id";   // 拼团列表ID
    public static final String GROUP_KEY_GOODS_ATTR_IDS = "goods_attr_ids";   //商品属性id
    public static final String GROUP_KEY_GROUP_GOODS_ID = "group_goods_id";   //拼团商品id
    public static final String GROUP_KEY_GOODS_ATTR_DESC = "goods_attr_desc";   //商品属性介绍
    public static final String GROUP_KEY_QUANTITY = "quantity";   //购买数量

    public static final String WHENCE_VALUE_SECKILL = "seckill";   // 秒杀结算
    public static final String SECKILL_KEY_SECKILL_LIST_ID = "seckill_list_id";
    public static final String SECKILL_KEY_GOODS_ID="goods_id";//商品id
    public static final String SECKILL_KEY_GOODS_ATTR_IDS = "goods_attr_ids";   //商品属性id
    public static final String SECKILL_KEY_GOODS_ATTR_DESC = "goods_attr_desc";   //商品属性介绍
    public static final String SECKILL_KEY_QUANTITY = "quantity";   //购买数量

    public static final String WHENCE_VALUE_PUY = "puy";   // 立即购买
    public static final String PUY_KEY_GOODS_ID = "goods_id";   // 商品ID
    public static final String PUY_KEY_GOODS_ATTR_IDS = "goods_attr_ids";   //商品属性id
    public static final String PUY_KEY_GOODS_ATTR_DESC = "goods_attr_desc";   //商品属性介绍
    public static final String PUY_KEY_QUANTITY = "quantity";   //购买数量

    public static final String RETURN_KEY_ADDRESS = "address";
    public static final String RETURN_KEY_M_CPN_ID = "m_cpn_id";
    /**
     * Created in onCreateActivity; its goods rows are replaced by both showDetails and
     * refreshGoodsList.
     */
    private ConfirmOrderAdt confirmOrderAdt;

    public static final String KEY_REPERTORY = "repertory";
    @BindView(R.id.confirm_order_tv_name)
    TextView confirmOrderTvName;
    @BindView(R.id.confirm_order_tv_phome)
    TextView confirmOrderTvPhome;
    @BindView(R.id.confirm_order_tv_address)
    TextView confirmOrderTvAddress;
    @BindView(R.id.confirm_order_tv_integral_number)
    TextView confirmOrderTvIntegralNumber;
    @BindView(R.id.confirm_order_tv_integral_discount)
    TextView confirmOrderTvIntegralDiscount;
    @BindView(R.id.confirm_order_linlay_integral_discount)
    LinearLayout confirmOrderLinlayIntegralDiscount;
    @BindView(R.id.confirm_order_tv_discount_coupon)
    TextView confirmOrderTvDiscountCoupon;
    @BindView(R.id.confirm_order_tv_aggregate)
    TextView confirmOrderTvAggregate;
    @BindView(R.id.confirm_order_tv_freight)
    TextView confirmOrderTvFreight;
    @BindView(R.id.confirm_order_tv_discount)
    TextView confirmOrderTvDiscount;
    @BindView(R.id.confirm_order_tv_replenish)
    EditText confirmOrderTvReplenish;
    @BindView(R.id.confirm_order_tv_amount)
    TextView confirmOrderTvAmount;
    @BindView(R.id.confirm_order_fbtn_pay)
    FButton confirmOrderFbtnPay;
    @BindView(R.id.confirm_order_linlay_address)
    LinearLayout confirmOrderLinlayAddress;
    @BindView(R.id.confirm_order_linlay_add_address)
    LinearLayout confirmOrderLinlayAddAddress;
    @BindView(R.id.confirm_order_llview_commodity)
    LinearListView confirmOrderLlviewCommodity;
    @BindView(R.id.confirm_order_linlay_discount)
    LinearLayout confirmOrderLinlayDiscount;
    @BindView(R.id.confirm_order_tv_coupon_discount)
    TextView confirmOrderTvCouponDiscount;
    @BindView(R.id.confirm_order_linlay_coupon_discount)
    LinearLayout confirmOrderLinlayCouponDiscount;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    /**
     * Sets the title and back arrow, then builds the goods adapter from the whence extra (null if
     * the caller set none) and registers this activity for its add and subtract callbacks.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.confirm_order);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        confirmOrderAdt = new ConfirmOrderAdt(getIntent().getStringExtra(KEY_WHENCE));
        confirmOrderAdt.setOnEditListener(this);
        confirmOrderLlviewCommodity.setAdapter(confirmOrderAdt);
    }

    /**
     * Every result, whatever its request or result code, goes straight to the presenter, which
     * decides what the returned data means; super is not called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.acquireRequestData(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_confirm_order;
    }

    @Override
    protected void initialized() {

    }

    /**
     * The presenter is built from the launching Intent, so the extras above are what select the
     * order source and its items.
     */
    @Override
    protected ConfirmOrderPresenterImpl getPresenter() {
        return new ConfirmOrderPresenterImpl(getIntent());
    }

    /**
     * Asks the presenter for the order details; the answer arrives in showDetails.
     */
    @Override
    protected void requestData() {
        presenter.acquireDetails(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Five views share this handler, which dispatches on the view id.
     */
    @OnClick({R.id.confirm_order_tv_discount_coupon, R.id.confirm_order_linlay_integral_discount, R.id.confirm_order_fbtn_pay, R.id.confirm_order_linlay_address, R.id.confirm_order_linlay_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_fbtn_pay:
                // Sends the remark box text along with the order.
                presenter.commitOrder(Commonly.getViewText(confirmOrderTvReplenish));
                break;
            // Requests the inverse of the coupon view's current selection, but the view itself is
            // reselected only when the presenter calls changeUseCoupon.
            case R.id.confirm_order_tv_discount_coupon:
                presenter.useCoupon(!view.isSelected());
                break;
            // The selection is flipped first and then read back, so the row and the presenter both
            // get the new state: unselected, then selected becomes true, the discount row turns
            // VISIBLE and useIntegral(true) is called.
            case R.id.confirm_order_linlay_integral_discount:
                confirmOrderTvIntegralDiscount.setSelected(!confirmOrderTvIntegralDiscount.isSelected());
                boolean selected = confirmOrderTvIntegralDiscount.isSelected();
                confirmOrderLinlayDiscount.setVisibility(selected ? View.VISIBLE : View.GONE);
                presenter.useIntegral(selected);
                break;
            case R.id.confirm_order_linlay_address:
            case R.id.confirm_order_linlay_add_address:
                presenter.changeAddress();
                break;
        }
    }

    /**
     * Rebuilds the whole summary from one ConfirmOrderBean, so it can run after every presenter
     * reload; the only state it keeps across calls is the selection of the integral and coupon
     * views.
     */
    @Override
    public void showDetails(ConfirmOrderBean bean) {
        ConfirmOrderBean.AddressBean addrBean = bean.getAddress();
        // An address with no adr_id counts as missing. A null bean or an empty id shows only the
        // add-address row; otherwise only the filled address row shows.
        if (null == addrBean || StringUtils.isEmpty(addrBean.getAdr_id())) {
            confirmOrderLinlayAddress.setVisibility(View.GONE);
            confirmOrderLinlayAddAddress.setVisibility(View.VISIBLE);
        } else {
            confirmOrderLinlayAddress.setVisibility(View.VISIBLE);
            confirmOrderLinlayAddAddress.setVisibility(View.GONE);
            confirmOrderTvName.setText(addrBean.getContacts());
            confirmOrderTvPhome.setText(addrBean.getMobile());
            confirmOrderTvAddress.setText(addrBean.getProvince_name() + addrBean.getCity_name() + addrBean.getDistrict_name() + addrBean.getAddress());
        }
        // The usable integral count sits between two string resources, the opening-bracket text
        // and the closing discount text.
        confirmOrderTvIntegralNumber.setText(getStr(R.string.left_bracket_usable) + bean.getCan_use_itg() + getStr(R.string.friend_gold_coin_discount_right_bracket));
        // The deduction is written only while the integral row is selected; otherwise the text is
        // cleared even though the bean still carries an amount.
        if (confirmOrderTvIntegralDiscount.isSelected()) {
            confirmOrderTvIntegralDiscount.setText("－" + getStr(R.string.currency) + bean.getItgded_amounts());
        } else {
            confirmOrderTvIntegralDiscount.setText("");
        }
        confirmOrderTvAggregate.setText(getStr(R.string.currency) + bean.getGoods_amounts());
        confirmOrderTvFreight.setText(getStr(R.string.currency) + bean.getFreight_amounts());
        // This line always gets the integral amount, but its row shows only while integral is
        // selected, which matches the toggle in onViewClicked.
        confirmOrderTvDiscount.setText("－" + getStr(R.string.currency) + bean.getItgded_amounts());
        confirmOrderLinlayDiscount.setVisibility(confirmOrderTvIntegralDiscount.isSelected() ? View.VISIBLE : View.GONE);
        confirmOrderTvAmount.setText(getStr(R.string.currency) + bean.getPay_amounts());
        confirmOrderAdt.setGoods(bean.getGoods_list());
        // Coupon row visibility follows the coupon view's selection, which only changeUseCoupon
        // sets.
        confirmOrderLinlayCouponDiscount.setVisibility(confirmOrderTvDiscountCoupon.isSelected() ? View.VISIBLE : View.GONE);
        confirmOrderTvCouponDiscount.setText("－" + getStr(R.string.currency) + bean.getCoupon_amounts());
    }

    @Override
    public void startAty(Class activityClazz, Bundle bundle) {
        this.startActivity(activityClazz, bundle);
    }

    @Override
    public void startAtyForReq(Class activityClazz, Bundle bundle, int requestCode) {
        this.startActivityForResult(activityClazz, bundle, requestCode);
    }

    /**
     * Fills the address rows from an address chosen elsewhere and hides the add-address row,
     * without touching the totals.
     */
    @Override
    public void changeAddress(MyAddressBean.ListBean addressBean) {
        confirmOrderLinlayAddress.setVisibility(View.VISIBLE);
        confirmOrderLinlayAddAddress.setVisibility(View.GONE);
        confirmOrderTvName.setText(addressBean.getContacts());
        confirmOrderTvPhome.setText(addressBean.getMobile());
        confirmOrderTvAddress.setText(addressBean.getProvince_name() + addressBean.getCity_name() + addressBean.getDistrict_name() + addressBean.getAddress());
    }

    @Override
    public void changeUseCoupon(boolean select) {
        confirmOrderTvDiscountCoupon.setSelected(select);
    }

    @Override
    public void finishAty() {
        this.finish();
    }

    /**
     * Replaces only the goods rows and leaves the totals as they are.
     */
    @Override
    public void refreshGoodsList(List<ConfirmOrderBean.GoodsListBean> goods_list) {
        confirmOrderAdt.setGoods(goods_list);
    }

    /**
     * The position is the adapter's row index; the presenter changes that row's quantity.
     */
    @Override
    public void onAdd(View view, int position) {
        presenter.addQuantity(position);
    }

    @Override
    public void onSubtract(View view, int position) {
        presenter.subtractQuantity(position);
    }
}
