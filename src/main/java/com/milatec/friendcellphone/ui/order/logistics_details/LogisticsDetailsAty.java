/*
 * Shows the tracking steps for one logistics number in a pull-to-refresh list that has a header
 * and an empty view. The number is read from the launching intent, and an empty one closes the
 * screen. On every resume and every pull, refresh checks that a user is logged in and stored, and
 * otherwise opens the login screen. It then posts the member id and the number to
 * OrderInfo/getLogistics and hands the returned list to the adapter, and the list's refresh
 * indicator is stopped when the request finishes.
 */
package com.milatec.friendcellphone.ui.order.logistics_details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.order_info.GetLogisticsBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.order.logistics_details.adt.LogisticsDetailsAdt;
import com.milatec.friendcellphone.ui.order.logistics_details.decoration.LogisticsDec;

import okhttp3.Call;
import okhttp3.Response;

public class LogisticsDetailsAty extends BaseAty {

    @BindView(R.id.logistics_details_include_empty)
    RelativeLayout logisticsDetailsIncludeEmpty;
    /**
     * 物流详情
     */
    @BindView(R.id.logistics_details_stlrv_content)
    SwipeToLoadRecyclerView logisticsDetailsStlrvContent;

    /**
     * Intent extra key under which callers pass the logistics number.
     */
    public static final String KEY_LOGISTICS_NUMBER = "logisticsNumber";
    /**
     * Header row placed above the tracking entries through addHeaderView.
     */
    private View mHeadView;
    private LogisticsDetailsAdt logisticsDetailsAdt;
    /**
     * 物流单号
     */
    private String mLogisticsNumber;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_logistics_details;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * The header has to be inflated before addHeaderView receives it, so initHead runs first.
     */
    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        title();
        initHead();
        logisticsDetailsStlrvContent.addHeaderView(mHeadView);
        logisticsDetailsStlrvContent.setEmptyView(logisticsDetailsIncludeEmpty);

        // A pull reloads without the progress dialog, since the list shows its own refresh
        // indicator.
        logisticsDetailsStlrvContent.setOnRefreshListener(() -> refresh(false));

        logisticsDetailsAdt = new LogisticsDetailsAdt(this);
        logisticsDetailsStlrvContent.setAdapter(logisticsDetailsAdt);
        logisticsDetailsStlrvContent.getRecyclerView().addItemDecoration(new LogisticsDec(this));
    }

    private void initHead() {
        // Passing false uses the list only for layout parameters and leaves the header unattached
        // until addHeaderView adds it.
        mHeadView=LayoutInflater.from(this).inflate(R.layout.head_logistics_details,logisticsDetailsStlrvContent,false);
    }

    private void title() {
        setTitle(R.string.logistics_details);
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void initialized() {
        // A missing or empty number ends the activity.
        mLogisticsNumber = getIntent().getStringExtra(KEY_LOGISTICS_NUMBER);
        if (TextUtils.isEmpty(mLogisticsNumber)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data reloads on every resume, including the first, with a progress indicator.
        refresh(true);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void requestData() {

    }

    private void refresh(boolean showProgress) {
        // Both the login flag and the stored user are required; if either is missing, the login
        // screen opens and no request is sent.
        if (!LoginStatus.isLogin()) {
            startActivity(LoginAty.class, null);
            return;
        }
        User user = DataSet.getInstance().getUser();
        if (null == user) {
            startActivity(LoginAty.class, null);
            return;
        }

        if (showProgress) {
            showProgress();
        }
        getLogistics(user.getM_id(), mLogisticsNumber);

    }

    private void getLogistics(final String m_id, final String logistics_number) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("logistics_number", logistics_number);
        ApiTool<MilaTecResponse<GetLogisticsBean>> apiTool = new ApiTool<>();
        apiTool.postApi("OrderInfo/getLogistics", params, new ApiListener<MilaTecResponse<GetLogisticsBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GetLogisticsBean> response, Call call, Response response2) {
                // Replaces the adapter's entries with the list from the response data.
                logisticsDetailsAdt.setLogisticsBeans(response.getData().getList());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the pull indicator once the request ends, so a pull does not leave it
                // spinning.
                logisticsDetailsStlrvContent.stopRefreshing();
            }
        });
    }


}
