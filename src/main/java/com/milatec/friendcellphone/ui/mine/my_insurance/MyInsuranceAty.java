/*
 * Shows the signed-in user's insurance policies in a paged list with pull-to-refresh and
 * load-more. requestData loads page one with a progress indicator; refresh restarts at page one
 * and load-more advances the shared page counter. Both paths post m_id and p to
 * "Center/myInsuranceList". The callback replaces the list for page one and appends otherwise,
 * rolls the counter back when a later page fails, and always stops both loading indicators. Item
 * taps and the payment button require a logged-in user with a stored User, otherwise LoginAty is
 * opened.
 */
package com.milatec.friendcellphone.ui.mine.my_insurance;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyInsuranceListBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.ui.insurance.InsuranceAty;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.my_insurance.adt.MyInsuranceAdt;
import com.milatec.friendcellphone.ui.mine.my_insurance.details.MyInsuranceDetailsAty;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description： 我的保单 .<br/>
 */
public class MyInsuranceAty extends BaseAty {

    @BindView(R.id.my_insurance_stlrv_content)
    SwipeToLoadRecyclerView myInsuranceStlrvContent;
    @BindView(R.id.empty_iv_icon)
    ImageView emptyIvIcon;
    @BindView(R.id.empty_tv_hint)
    TextView emptyTvHint;
    @BindView(R.id.my_insurance_include_empty)
    ConstraintLayout myInsuranceIncludeEmpty;
    @BindView(R.id.my_insurance_fbtn_go_payment)
    FButton myInsuranceFbtnGoPayment;

    private MyInsuranceAdt insuranceAdt;
    /**
     * Rows accumulated across pages, created lazily in the request callbacks; item clicks index it
     * by adapter position.
     */
    private List<MyInsuranceListBean.ListBean> insuranceList;
    /**
     * One-based number of the last page requested; advanced before a load-more request and
     * decremented if that request fails.
     */
    private int page = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_insurance;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        title();
        // The list widget shows the empty layout when there are no rows.
        myInsuranceStlrvContent.setEmptyView(myInsuranceIncludeEmpty);
        myInsuranceStlrvContent.setOnRefreshListener(() -> {
            refreshInsuranceList(false);
        });
        myInsuranceStlrvContent.setOnLoadMoreListener(this::loadInsuranceList);

        DpVerticalDecoration decoration = new DpVerticalDecoration(this, 1, 0);
        decoration.setBottomLine(true);
        myInsuranceStlrvContent.getRecyclerView().addItemDecoration(decoration);

        // Both the login flag and a stored User are checked; either missing sends the user to
        // login instead of the details screen.
        myInsuranceStlrvContent.setOnItemClickListener((parent, position) -> {
            if (LoginStatus.isLogin()) {
                User user = DataSet.getInstance().getUser();
                if (null == user) {
                    startActivity(LoginAty.class, null);
                    return;
                }

                Bundle bundle = new Bundle();
                // The tapped row's ins_id is passed to the details screen under the key "insId".
                bundle.putString("insId", insuranceList.get(position).getIns_id());
                startActivity(MyInsuranceDetailsAty.class, bundle);
            } else {
                startActivity(LoginAty.class, null);
            }
        });

        insuranceAdt = new MyInsuranceAdt(this);
        myInsuranceStlrvContent.setAdapter(insuranceAdt);
    }

    @Override
    protected void requestData() {
        refreshInsuranceList(true);
    }

    private void title() {
        setTitle(R.string.my_insurance);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
    }
    @Override
    protected boolean isChangeStatusBar() {
        return true;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }

    @OnClick(R.id.my_insurance_fbtn_go_payment)
    public void onViewClicked() {

        if (LoginStatus.isLogin()) {
            User user = DataSet.getInstance().getUser();
            if (null == user) {
                startActivity(LoginAty.class, null);
                return;
            }
            startActivity(InsuranceAty.class, null);
        } else {
            startActivity(LoginAty.class, null);
        }
    }

    private void refreshInsuranceList(boolean isShowProgress) {
        User user = DataSet.getInstance().getUser();
        // Without a user or with an empty m_id no request is sent; the login screen opens instead.
        if (null == user || TextUtils.isEmpty(user.getM_id())) {
            startActivity(LoginAty.class, null);
            return;
        }

        if (isShowProgress) {
            showProgress();
        }

        // Resetting to 1 makes the callback clear the old rows, so a refresh replaces the list
        // rather than appending.
        this.page = 1;
        myInsuranceList(user.getM_id(), "" + page);
    }

    private void loadInsuranceList() {
        User user = DataSet.getInstance().getUser();
        if (null == user || TextUtils.isEmpty(user.getM_id())) {
            startActivity(LoginAty.class, null);
            return;
        }

        // Incremented before the request, e.g. from 2 to 3; onError undoes it if page 3 fails.
        ++page;
        myInsuranceList(user.getM_id(), "" + page);
    }

    /**
     * The page parameter is a fixed string of the number at send time, so callbacks compare
     * against it rather than the field, which may have changed since.
     */
    private void myInsuranceList(String mId, final String page){
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("p", page);
        new ApiTool<MilaTecResponse<MyInsuranceListBean>>()
                .postApi("Center/myInsuranceList", params, new ApiListener<MilaTecResponse<MyInsuranceListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyInsuranceListBean> response, Call call, Response rawResponse) {
                if (null == insuranceList) {
                    insuranceList = new ArrayList<>();
                }
                // Page "1" means a refresh or first load, so earlier rows are dropped before the
                // new ones are added.
                if ("1".equals(page)) {
                    insuranceList.clear();
                }

                insuranceList.addAll(response.getData().getList());
                insuranceAdt.setInsuranceList(insuranceList);
            }

            @Override
            public void onError(String resultInfo, Call call, Response rawResponse) {
                // A failed first page empties the list, which makes the empty view show.
                if ("1".equals(page)) {
                    if (null == insuranceList) {
                        insuranceList = new ArrayList<>();
                    }
                    insuranceList.clear();
                    insuranceAdt.setInsuranceList(insuranceList);
                } else if (String.valueOf(MyInsuranceAty.this.page).equals(page)) {
                    MyInsuranceAty.this.page--;
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure, stopping both indicators whichever of them was
                // active.
                super.onFinish();

                myInsuranceStlrvContent.stopRefreshing();
                myInsuranceStlrvContent.stopLoadMore();
            }
        });
    }

}
