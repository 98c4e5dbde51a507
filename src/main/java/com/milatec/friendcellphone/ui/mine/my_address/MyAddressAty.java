/*
 * Lists the user's saved addresses and lets the user add one, act on a row, or pick one to return.
 * The presenter is built from the "whence" Intent extra and loads data in requestData. It receives
 * every click, row action and activity result, and drives the screen back through changeAddress,
 * nullView, the start methods and the two return methods, which set RESULT_OK with the chosen
 * address and finish.
 */
package com.milatec.friendcellphone.ui.mine.my_address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyAddressBean;
import com.milatec.friendcellphone.ui.mine.my_address.adt.MyAddressAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

public class MyAddressAty extends BaseAty<MyAddressView, MyAddressPresentorImpl> implements MyAddressView, MyAddressAdt.OnMyAddressItemListener {

    /**
     * Intent extra key read in getPresenter; the WHENCE_VALUE constants below are the values
     * defined for it here.
     */
    public static final String KAY_WHENCE = "whence";

    public static final String WHENCE_VALUE_CHANGE_INFO = "change_info";

    public static final String WHENCE_VALUE_CONFIRM_ORDER = "confirm_order";

    public static final String WHENCE_VALUE_MY_MINE = "my_mine";

    @BindView(R.id.my_address_stlrview_content)
    SwipeToLoadRecyclerView muAddressStlrviewContent;
    @BindView(R.id.my_address_linlay_null)
    LinearLayout muAddressLinlayNull;

    private MyAddressAdt myAddressAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_address;
    }

    /**
     * 如果有标题栏，设置其id
     */
    @Override
    protected int getTitlebarResId() {
        return R.id.my_address_relay_title;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        DpVerticalDecoration decoration = new DpVerticalDecoration(this);
        decoration.setDividerHeight(10);
        decoration.setStartItem(1);
        muAddressStlrviewContent.getRecyclerView().addItemDecoration(decoration);

        // The adapter starts empty and reports row actions through onItem; it gets data only when
        // changeAddress runs.
        myAddressAdt = new MyAddressAdt();
        myAddressAdt.setOnMyAddressItemListener(this);
        muAddressStlrviewContent.setAdapter(myAddressAdt);
    }

    @Override
    protected MyAddressPresentorImpl getPresenter() {
        return new MyAddressPresentorImpl(getIntent().getStringExtra(KAY_WHENCE));
    }

    @Override
    protected void requestData() {
        presenter.initAddress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.my_address_tv_add, R.id.my_address_iv_back})
    public void onViewClicked(View view) {
        presenter.click(view);
    }

    @Override
    public void changeAddress(List<MyAddressBean.ListBean> listBeans) {
        // Undoes nullView: if the list was hidden with GONE, show it again and hide the
        // empty-state layout before filling it; a list hidden with INVISIBLE would not pass this
        // check.
        if (View.GONE == muAddressStlrviewContent.getVisibility()) {
            muAddressStlrviewContent.setVisibility(View.VISIBLE);
            muAddressLinlayNull.setVisibility(View.GONE);
        }

        myAddressAdt.setAddressBeans(listBeans);
    }

    @Override
    public void startAty(Class aty, Bundle bundle) {
        startActivity(aty, bundle);
    }

    @Override
    public void startAtyForReq(Class aty, Bundle bundle, int reqCode) {
        startActivityForResult(aty, bundle, reqCode);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void nullView() {
        muAddressStlrviewContent.setVisibility(View.GONE);
        muAddressLinlayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnChangeInfoAddress(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName) {
        Intent intent = new Intent();
        intent.putExtra("province_id", provinceId);
        intent.putExtra("province_name", provinceName);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        intent.putExtra("district_id", districtId);
        intent.putExtra("district_name", districtName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void returnConfirmOrderAddress(MyAddressBean.ListBean address) {
        Intent intent = new Intent();
        // The whole address row goes back under "address"; ListBean must be Parcelable or
        // Serializable for this putExtra overload to compile.
        intent.putExtra("address", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItem(View view, int position, int viewId) {
        presenter.clickAddress(view, position, viewId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super.onActivityResult is not called, so every result goes to the presenter alone.
        presenter.changedAddress(requestCode, resultCode, data);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }
}
