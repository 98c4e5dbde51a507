/*
 * Customer service screen that lists the entries returned by System/getServicePhone and opens the
 * dialer for a row when it is tapped. onCreateActivity wires up the empty view, the click handler,
 * the divider and the adapter. requestData then shows progress and posts the request. The callback
 * stores the list in phoneBeans and hands the same list to ServiceAdt. The click handler reads
 * phoneBeans by row position, so row N always dials entry N of the list the adapter is showing.
 */
package com.milatec.friendcellphone.ui.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.GetServicePhoneBean;
import com.milatec.friendcellphone.ui.service.adt.ServiceAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ServiceAty extends BaseAty {
    @BindView(R.id.service_stlrv_content)
    SwipeToLoadRecyclerView serviceStlrvContent;
    @BindView(R.id.service_include_empty)
    RelativeLayout serviceIncludeEmpty;

    /**
     * Null until the first response arrives. The same list instance is given to mServiceAdt, so
     * screen positions and list indexes match.
     */
    private List<GetServicePhoneBean.ListBean> phoneBeans;
    private ServiceAdt mServiceAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_service;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        title();

        serviceStlrvContent.setEmptyView(serviceIncludeEmpty);
        // The position comes from the adapter, whose row count is the size of this same list, so
        // it indexes phoneBeans directly.
        serviceStlrvContent.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phoneBeans.get(position).getMobile()));
            startActivity(intent);
        });

        DpVerticalDecoration mDecoration = new DpVerticalDecoration(this, RecyclerView.VERTICAL, 0);
        mDecoration.setBottomLine(true);
        serviceStlrvContent.getRecyclerView().addItemDecoration(mDecoration);

        // The adapter starts empty; rows appear only after getServicePhone passes it the list.
        mServiceAdt = new ServiceAdt(this);

        serviceStlrvContent.setAdapter(mServiceAdt);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void requestData() {
        showProgress();
        getServicePhone();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }


    private void title() {
        setTitle(R.string.customer_service);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // set only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
    }

    /**
     * 获取客服电话
     */
    private void getServicePhone() {
        new ApiTool<>().postApi("System/getServicePhone", null, new ApiListener<MilaTecResponse<GetServicePhoneBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetServicePhoneBean> response, Call call, Response httpResponse) {
                // This assumes the response carries a data object. The list reference is kept here
                // for dialing and also given to the adapter, which redraws every row.
                phoneBeans = response.getData().getList();
                mServiceAdt.setPhoneBeans(phoneBeans);


            }
        });
    }


}
