/*
 * Shows one order's details and the actions its status allows, with a live map for orders being
 * delivered. The presenter loads the order and calls back showDetails, which fills the views and
 * switches on the status string to choose the buttons and whether the map shows. For status "3"
 * only, a MyPmsLocation instance is started, and each location it reports redraws two markers: one
 * with the avatar at lat/lng and one at pms_lat/pms_lng. Clicks and goods-item taps go to the
 * presenter. Any RESULT_OK from a screen started for a result sets isRefresh, so the next onResume
 * reloads the order.
 */
package com.milatec.friendcellphone.ui.order.order_details;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.GetLogisticsBean;
import com.milatec.friendcellphone.bean.order_info.MyPmsLocationBean;
import com.milatec.friendcellphone.bean.order_info.OrderDetailBean;
import com.milatec.friendcellphone.ui.order.order_details.adt.GoodsAdt;
import com.milatec.friendcellphone.ui.order.order_details.my_pms_location.MyPmsLocation;
import com.milatec.friendcellphone.view.FrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情 Activity
 */
public class OrderDetailsAty extends BaseAty<OrderDetailsView, OrderDetailsPresenterImpl> implements OrderDetailsView, GoodsAdt.OnGoodsListener {

    @BindView(R.id.order_details_tv_name)
    TextView orderDetailsTvName;
    @BindView(R.id.order_details_tv_phome)
    TextView orderDetailsTvPhome;
    @BindView(R.id.order_details_tv_address)
    TextView orderDetailsTvAddress;
    @BindView(R.id.order_details_llview_commodity)
    LinearListView orderDetailsLlviewCommodity;
    @BindView(R.id.order_details_tv_delivery_time)
    TextView orderDetailsTvDeliveryTime;
    @BindView(R.id.order_details_linlay_delivery_time)
    LinearLayout orderDetailsLinlayDeliveryTime;

    @BindView(R.id.order_details_tv_serial_number)
    TextView orderDetailsTvSerialNumber;
    @BindView(R.id.order_details_tv_order_status)
    TextView orderDetailsTvOrderStatus;
    @BindView(R.id.order_details_tv_pay_manner)
    TextView orderDetailsTvPayManner;

    @BindView(R.id.order_details_tv_aggregate)
    TextView orderDetailsTvAggregate;
    @BindView(R.id.order_details_tv_integral_discount)
    TextView orderDetailsTvIntegralDiscount;
    @BindView(R.id.order_details_linlay_integral_discount)
    LinearLayout orderDetailsLinlayIntegralDiscount;
    @BindView(R.id.order_details_tv_coupon_discount)
    TextView orderDetailsTvCouponDiscount;
    @BindView(R.id.order_details_linlay_coupon_discount)
    LinearLayout orderDetailsLinlayCouponDiscount;
    @BindView(R.id.order_details_tv_businesses_reduction)
    TextView orderDetailsTvBusinessesReduction;
    @BindView(R.id.order_details_linlay_businesses_reduction)
    LinearLayout orderDetailsLinlayBusinessesReduction;
    @BindView(R.id.order_details_tv_actual_payment)
    TextView orderDetailsTvActualPayment;

    @BindView(R.id.order_details_tv_order_time)
    TextView orderDetailsTvOrderTime;
    @BindView(R.id.order_details_tv_remark)
    TextView orderDetailsTvRemark;
    @BindView(R.id.order_details_tv_apply_refund_reason)
    TextView orderDetailsTvApplyRefundReason;
    @BindView(R.id.order_details_linlay_apply_refund_reason)
    LinearLayout orderDetailsLinlayApplyRefundReason;
    @BindView(R.id.order_details_linlay_order_status)
    LinearLayout orderDetailsLinlayOrderStatus;
    @BindView(R.id.order_details_tv_refunded)
    TextView orderDetailsTvRefunded;
    @BindView(R.id.order_details_linlay_refunded)
    LinearLayout orderDetailsLinlayRefunded;
    @BindView(R.id.order_details_linlay_pay_manner)
    LinearLayout orderDetailsLinlayPayManner;

    @BindView(R.id.order_details_linlay_contact_horseman)
    LinearLayout orderDetailsLinlayContactHorseman;
    @BindView(R.id.order_details_linlay_contact_service)
    LinearLayout orderDetailsLinlayContactService;
    @BindView(R.id.order_details_fbtn_function)
    FButton orderDetailsFbtnFunction;
    @BindView(R.id.order_details_tv_cancel_order)
    TextView orderDetailsTvCancelOrder;
    @BindView(R.id.order_details_linlay_function)
    LinearLayout orderDetailsLinlayFunction;

    @BindView(R.id.order_details_mv_map)
    MapView orderDetailsMvMap;
    @BindView(R.id.order_details_fralay_map)
    FrameLayout orderDetailsFralayMap;

    private GoodsAdt goodsAdt;
    /* 从其他页面操作成功返回时，应该刷新该 Activity */
    private boolean isRefresh = false;

    static final int REQUEST_CODE_EVALUATE = 0;
    static final int REQUEST_CODE_REDUND = 1;
    /**
     * Intent extra holding the order id, read when the screen is created and again in onNewIntent
     * when the activity is reused.
     */
    public static final String KEY_ORDER_ID = "order_id";
    /**
     * Created in onCreateActivity, started only for status "3" in showDetails, and stopped at the
     * start of every showDetails and in onDestroy.
     */
    private MyPmsLocation myPmsLocation;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.order_details);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            /* 设置返回按钮图标 */
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        myPmsLocation = new MyPmsLocation();
        myPmsLocation.setOrderId(getIntent().getStringExtra(KEY_ORDER_ID));
        myPmsLocation.setOnPmsLocationChangeListener(new MyPmsLocation.OnPmsLocationChangeListener() {
            @Override
            public void onPmsLocation(MyPmsLocationBean data) {
                // Old markers are removed first, so each location update replaces the pair instead
                // of stacking new markers on the old ones.
                clearMarker();
                addMarkers(data);
            }
        });

        // The adapter reports item taps through onGood, which passes the position and type
        // straight to the presenter.
        goodsAdt = new GoodsAdt();
        goodsAdt.setOnGoodsListener(this);
        orderDetailsLlviewCommodity.setAdapter(goodsAdt);

        // The MapView needs its own onCreate before getMap is used in initialiseMap; onResume,
        // onPause, onDestroy and onSaveInstanceState below forward the other lifecycle calls to
        // it.
        orderDetailsMvMap.onCreate(savedInstanceState);
        initialiseMap();
    }

    @Override
    protected OrderDetailsPresenterImpl getPresenter() {
        return new OrderDetailsPresenterImpl(getIntent());
    }

    @Override
    protected void initialized() {
        // do nothing
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isRefresh is cleared only inside showDetails, so it stays set and each resume requests
        // again until details are shown.
        if (isRefresh) {
            requestData();
        }
        orderDetailsMvMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        orderDetailsMvMap.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the locator keeps its listener from redrawing markers on a map that is being
        // destroyed.
        myPmsLocation.stop();
        orderDetailsMvMap.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        orderDetailsMvMap.onSaveInstanceState(outState);
    }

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
     * 初始化地图
     */
    private void initialiseMap() {
        AMap aMap = orderDetailsMvMap.getMap();
        // Sets a fixed starting zoom; addMarkers may later move the camera.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                // Only the marker given a title in addMarkers gets the custom window; the avatar
                // marker has no title, so it falls back to the default handling.
                if (TextUtils.isEmpty(marker.getTitle())) {
                    return null;
                }
                View view_custom_window = View.inflate(OrderDetailsAty.this, R.layout.layout_details_dispatching_info, null);
                TextView tv_message = view_custom_window.findViewById(R.id.info_tv_message);
                tv_message.setText(marker.getTitle());
                return view_custom_window;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null; // 默认窗口
            }

        });
        UiSettings aMapSettings = aMap.getUiSettings();
        // Hides the on-map zoom buttons; gestures still work through the map's default settings.
        aMapSettings.setZoomControlsEnabled(false);
    }

    /**
     * 清除原有的地图标记
     */
    private void clearMarker() {
        if (null == orderDetailsMvMap) return;
        // Only the markers that getMapScreenMarkers returns are removed here.
        List<Marker> mapScreenMarkers = orderDetailsMvMap.getMap().getMapScreenMarkers();
        int size = ListUtils.getSize(mapScreenMarkers);
        for (int index = 0; index < size; index++) {
            mapScreenMarkers.get(index).remove();
        }
    }

    private void addMarkers(MyPmsLocationBean location) {
        if (null == location) {
            return;
        }

        final MarkerOptions consignee = new MarkerOptions();
        // A null or non-numeric coordinate string makes parseDouble throw, so the location bean
        // must carry numeric lat/lng strings.
        consignee.position(new LatLng(Double.parseDouble(location.getLat()), Double.parseDouble(location.getLng())));
        consignee.draggable(false);

        final View consigneeHead = View.inflate(this, R.layout.layout_consignee_head, null);
        final CircleImageView consigneeCivHead = consigneeHead.findViewById(R.id.consignee_civ_head);
        // The avatar loads asynchronously; both markers are built and added only inside
        // onResourceReady, so if the image never arrives, no markers are drawn for this update.
        Glide.with(this).asBitmap().load(location.getAvatar()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                consigneeCivHead.setImageBitmap(bitmap);
                // The bitmap must be set on the inflated view before fromView snapshots it, or the
                // icon would show an empty head.
                consignee.icon(BitmapDescriptorFactory.fromView(consigneeHead));

                ArrayList<MarkerOptions> markerOption = new ArrayList<>();
                markerOption.add(consignee);

                MarkerOptions pms = new MarkerOptions();
                pms.position(new LatLng(Double.parseDouble(location.getPms_lat()), Double.parseDouble(location.getPms_lng())));
                pms.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_horsemanno_bg));
                markerOption.add(pms);

                // The true flag asks the map to fit the camera to the added markers, and the
                // returned list keeps the order of markerOption.
                ArrayList<Marker> markers = orderDetailsMvMap.getMap().addMarkers(markerOption, true);
                int size = ListUtils.getSize(markers);
                if (1 < size) {
                    // Index 1 is the pms marker, because it was added second; centring the anchor
                    // puts its icon on the point instead of above it.
                    Marker marker = markers.get(1);
                    marker.setAnchor(0.5f, 0.5f);
                    // Setting a non-empty title is what makes the custom window from initialiseMap
                    // show, with the distance text formatted into R.string.str_distance_to_you.
                    marker.setTitle(String.format(getStr(R.string.str_distance_to_you), location.getDistance()));
                    marker.showInfoWindow();
                }
            }
        });

    }

    @Override
    public void showDetails(OrderDetailBean details) {
        // Clearing the flag here marks the reload as done after a child screen returned RESULT_OK.
        isRefresh = false;

        orderDetailsTvName.setText(details.getContacts());
        orderDetailsTvPhome.setText(details.getMobile());
        // The address parts are joined with no separators, e.g. province "A", city "B", district
        // "C", address "D" show as "ABCD".
        orderDetailsTvAddress.setText(details.getProvince_name() + details.getCity_name() + details.getDistrict_name() + details.getAddress());

        goodsAdt.setStatus(details.getStatus());
        goodsAdt.setGoods(details.getGoods_list());

        orderDetailsTvSerialNumber.setText(details.getOrder_sn());
        orderDetailsTvOrderStatus.setText(details.getStatus_name());
        orderDetailsTvPayManner.setText(details.getPayment_name());

        /* 商品总额 */
        orderDetailsTvAggregate.setText(getResources().getString(R.string.currency) + details.getGoods_amounts());
        /* 积分抵扣 */
        String itgded_amounts = details.getItgded_amounts();
        // Each amount is shown as a minus sign, the currency symbol and the raw string; the row
        // hides only for an empty string or exactly "0", so "5" shows as minus currency 5.
        orderDetailsTvIntegralDiscount.setText("－" + getResources().getString(R.string.currency) + itgded_amounts);
        if (StringUtils.isEmpty(itgded_amounts) || "0".equals(itgded_amounts)) {
            orderDetailsLinlayIntegralDiscount.setVisibility(View.GONE);
        }
        /* 优惠卷抵扣 */
        String coupon_amounts = details.getCoupon_amounts();
        orderDetailsTvCouponDiscount.setText("－" + getResources().getString(R.string.currency) + coupon_amounts);
        if (StringUtils.isEmpty(coupon_amounts) || "0".equals(coupon_amounts)) {
            orderDetailsLinlayCouponDiscount.setVisibility(View.GONE);
        }
        /* 业务减免 */
        String full2cut_amounts = details.getFull2cut_amounts();
        orderDetailsTvBusinessesReduction.setText("－" + getResources().getString(R.string.currency) + full2cut_amounts);
        if (StringUtils.isEmpty(full2cut_amounts) || "0".equals(full2cut_amounts)) {
            orderDetailsLinlayBusinessesReduction.setVisibility(View.GONE);
        }
        /* 实际付款 */
        orderDetailsTvActualPayment.setText(details.getPay_amounts());

        orderDetailsTvOrderTime.setText(details.getCreate_time());
        orderDetailsTvRemark.setText(TextUtils.isEmpty(details.getRemark()) ? getResources().getString(R.string.no_have_remark_hint) : details.getRemark());

        // The phone numbers ride on the rows' tags so onViewClicked can dial them; the first row
        // is hidden when its number is empty.
        orderDetailsLinlayContactHorseman.setTag(details.getPms_mobile());
        orderDetailsLinlayContactHorseman.setVisibility(TextUtils.isEmpty(details.getPms_mobile()) ? View.GONE : View.VISIBLE);
        orderDetailsLinlayContactService.setTag(details.getShop_mobile());

        // The function bar, both buttons, the map and tracking are reset to one baseline before
        // the switch, so a reloaded order in a new status does not keep the previous status's
        // layout.
        orderDetailsLinlayApplyRefundReason.setVisibility(View.GONE);

        String refunded_amounts = details.getRefunded_amounts();
        orderDetailsTvRefunded.setText("－" + getResources().getString(R.string.currency) + refunded_amounts);
        orderDetailsLinlayRefunded.setVisibility((StringUtils.isEmpty(refunded_amounts) || "0".equals(refunded_amounts)) ? View.GONE : View.VISIBLE);

        orderDetailsLinlayFunction.setVisibility(View.VISIBLE);
        orderDetailsTvCancelOrder.setVisibility(View.VISIBLE);
        orderDetailsFbtnFunction.setVisibility(View.VISIBLE);

        orderDetailsFralayMap.setVisibility(View.GONE);
        // Tracking stops on every refresh and is restarted only by the status "3" branch.
        myPmsLocation.stop();

        // Statuses not listed keep the baseline: bar and both buttons visible, with whatever text
        // they already had.
        switch (details.getStatus()) {
            case "1":
                orderDetailsTvCancelOrder.setText(R.string.cancel);
                orderDetailsFbtnFunction.setText(R.string.pay);
                break;
            case "2":
                orderDetailsLinlayFunction.setVisibility(View.GONE);
                break;
            case "3":
                orderDetailsTvCancelOrder.setVisibility(View.VISIBLE);
                orderDetailsFbtnFunction.setVisibility(View.VISIBLE);
                orderDetailsTvCancelOrder.setText(R.string.check_logistics);
                orderDetailsFbtnFunction.setText(R.string.confirm_receiving);

                orderDetailsFralayMap.setVisibility(View.VISIBLE);
                // Location updates begin only here, and the map frame is shown at the same time so
                // the markers are visible.
                myPmsLocation.start();
                break;
            case "4":
                orderDetailsLinlayFunction.setVisibility(View.GONE);
                break;
            case "11":
                // Only the single function button remains for this status, relabelled as delete
                // order.
                orderDetailsTvCancelOrder.setVisibility(View.GONE);
                orderDetailsFbtnFunction.setVisibility(View.VISIBLE);
                orderDetailsFbtnFunction.setText(R.string.delete_order);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        /* 改变 OrderId 从新请求数据 */
        presenter.changeOrderId(intent.getStringExtra(KEY_ORDER_ID));
        // The locator also gets the new id, so tracking follows the new order once showDetails
        // restarts it.
        myPmsLocation.setOrderId(intent.getStringExtra(KEY_ORDER_ID));
        requestData();
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void startAtyForReq(Class clazz, Bundle bundle, int reqCode) {
        startActivityForResult(clazz, bundle, reqCode);
    }

    @Override
    public void finishAty() {
        finish();
    }

    /**
     * 收货提示
     *
     * @param orderId 订单 Id
     */
    @Override
    public void showReceivingHint(final String orderId) {
        showDialog(getStr(R.string.hint), getStr(R.string.receiving_hint), getStr(R.string.confirm), getStr(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the confirm button calls the presenter; the cancel action passes a
                        // null listener and takes no action here.
                        presenter.confirmReceiving(orderId);
                    }
                }, null);

    }

    @Override
    public void showLogistics(GetLogisticsBean logistics) {
        List<GetLogisticsBean.ListBean> list = logistics.getList();
        if (!ListUtils.isEmpty(list)) {
            // Only the first logistics entry's time is shown; with an empty list the delivery-time
            // row keeps whatever visibility it had.
            orderDetailsTvDeliveryTime.setText(list.get(0).getTime());
            orderDetailsLinlayDeliveryTime.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.order_details_fbtn_function, R.id.order_details_linlay_contact_horseman, R.id.order_details_linlay_contact_service, R.id.order_details_tv_cancel_order})
    public void onViewClicked(View view) {
        // The presenter sees every one of the four clicks first; the two contact rows are
        // additionally handled here by dialing.
        presenter.clickBtn(view);
        switch (view.getId()) {
            case R.id.order_details_linlay_contact_horseman:
            case R.id.order_details_linlay_contact_service:
                Object tag = view.getTag();
                // A missing tag becomes null, which dial treats as empty and ignores.
                dial(null == tag ? null : tag.toString());
                break;

        }
    }


    @Override
    public void onGood(int position, int type) {
        presenter.clickGoods(position, type);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_order_details;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /* 只要有一个操作成功， 就应该刷新数据 */
        if (RESULT_OK == resultCode) {
            // The request code is not checked, so RESULT_OK from either evaluate or refund
            // screens, or any other, triggers the reload in onResume.
            isRefresh = true;
        }
    }

    /**
     * 拨号
     */
    private void dial(String phone) {
        if (TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent();
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

}
