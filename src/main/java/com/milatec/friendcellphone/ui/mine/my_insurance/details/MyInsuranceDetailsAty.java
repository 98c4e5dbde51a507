/*
 * Shows the details of one insurance record, identified by the id passed in the launch intent, and
 * lets the user apply for a claim or a deposit refund on it. The id is read in initialized, the
 * record is fetched from Center/insuranceDetail in requestData, and showDetails writes the reply
 * into the text views and two image grids. The two action views go through onViewClicked, which
 * asks for confirmation, checks that a user with a member id is present, and then posts to
 * Center/submitClaim or Center/refundDeposit. Every request sends the same record id, mInsId.
 */
package com.milatec.friendcellphone.ui.mine.my_insurance.details;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.view.FButton;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.InsuranceDetailBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.my_insurance.details.adt.InsuranceImageAdt;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

public class MyInsuranceDetailsAty extends BaseAty {
    /**
     * Intent extra key under which callers pass the insurance record id.
     */
    public static final String KEY_INS_ID = "insId";
    @BindView(R.id.insurance_details_tv_name)
    TextView insuranceDetailsTvName;
    @BindView(R.id.insurance_details_tv_contact_number)
    TextView insuranceDetailsTvContactNumber;
    @BindView(R.id.insurance_details_tv_id_card)
    TextView insuranceDetailsTvIdCard;
    @BindView(R.id.insurance_details_tv_phone_model)
    TextView insuranceDetailsTvPhoneModel;
    @BindView(R.id.insurance_details_tv_insurance_kind)
    TextView insuranceDetailsTvInsuranceKind;
    @BindView(R.id.insurance_details_tv_useful_life)
    TextView insuranceDetailsTvUsefulLife;
    @BindView(R.id.insurance_details_tv_cash_deposit)
    TextView insuranceDetailsTvCashDeposit;
    @BindView(R.id.insurance_details_tv_deposit_refund)
    TextView insuranceDetailsTvDepositRefund;
    @BindView(R.id.insurance_details_tv_phone_front)
    MeasureRecyclerView insuranceDetailsTvPhoneFront;
    @BindView(R.id.insurance_details_tv_phone_verso)
    MeasureRecyclerView insuranceDetailsTvPhoneVerso;
    @BindView(R.id.insurance_details_fbtn_claim_settlement)
    FButton insuranceDetailsFbtnClaimSettlement;

    private InsuranceImageAdt frontImageAdt;
    private InsuranceImageAdt versoImageAdt;

    /**
     * Record id from the intent; it is sent as ins_id with the detail, claim and refund requests.
     */
    private String mInsId;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Sets up the title and both image grids before any data arrives, so showDetails can hand
        // pictures to adapters that already exist.
        title();

        initRecycler();
    }

    @Override
    protected void initialized() {
        mInsId = getIntent().getStringExtra(KEY_INS_ID);
        // Without an id there is no record to show, so the screen closes; a null extra counts as
        // empty here.
        if (TextUtils.isEmpty(mInsId)) {
            finish();
        }
    }

    @Override
    protected void requestData() {
        showProgress();
        // The current user's member id plus the record id select the record; the progress
        // indicator is shown before the request starts.
        insuranceDetail(DataSet.getInstance().getUser().getM_id(), mInsId);
    }

    private void title() {
        setTitle(R.string.insurance_details);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Replaces the default up arrow with the app's own icon, only when the activity has an
            // action bar.
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers onto this activity once super.onCreate has
        // run; initRecycler dereferences these views, so it needs this binding in place.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.insurance_details_fbtn_claim_settlement, R.id.insurance_details_tv_deposit_refund})
    public void onViewClicked(View view) {
        // Both actions follow the same path: a confirm/cancel dialog, then on confirm a fresh
        // login check, then a POST. The cancel button gets a null listener, so it only dismisses
        // the dialog.
        switch (view.getId()) {
            case R.id.insurance_details_fbtn_claim_settlement:
                showDialog(getStr(R.string.hint), getStr(R.string.is_apply_claim_settlement),
                        getStr(R.string.confirm), getStr(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The user is read when confirm is pressed, not when the screen
                                // starts, so a login or logout in between is honoured. A missing
                                // user or an empty member id opens the login screen instead of
                                // posting.
                                User user = DataSet.getInstance().getUser();
                                if (null == user || TextUtils.isEmpty(user.getM_id())) {
                                    startActivity(LoginAty.class, null);
                                } else {
                                    showProgress();
                                    submitClaim(user.getM_id(), mInsId);
                                }
                            }
                        }, null);
                break;
            case R.id.insurance_details_tv_deposit_refund:
                showDialog(getStr(R.string.hint), getStr(R.string.is_apply_cash_pledge),
                        getStr(R.string.confirm), getStr(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same login check as the claim path, but a confirmed request asks
                                // for the deposit refund.
                                User user = DataSet.getInstance().getUser();
                                if (null == user || TextUtils.isEmpty(user.getM_id())) {
                                    startActivity(LoginAty.class, null);
                                } else {
                                    showProgress();
                                    refundDeposit(user.getM_id(), mInsId);
                                }
                            }
                        }, null);
                break;
        }
    }

    private void initRecycler() {
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };

        // Each picture list is a three-column grid. Front and back pictures get separate adapters,
        // so showDetails can fill each one on its own.
        insuranceDetailsTvPhoneFront.setLayoutManager(new NotScrollVerticallyGridLayoutManager(this, 3));
        insuranceDetailsTvPhoneFront.addItemDecoration(itemDecoration);
        frontImageAdt = new InsuranceImageAdt(this);
        insuranceDetailsTvPhoneFront.setAdapter(frontImageAdt);

        insuranceDetailsTvPhoneVerso.setLayoutManager(new NotScrollVerticallyGridLayoutManager(this, 3));
        insuranceDetailsTvPhoneVerso.addItemDecoration(itemDecoration);
        versoImageAdt = new InsuranceImageAdt(this);
        insuranceDetailsTvPhoneVerso.setAdapter(versoImageAdt);
    }


    private void showDetails(InsuranceDetailBean data) {
        insuranceDetailsTvName.setText(data.getContacts());
        insuranceDetailsTvContactNumber.setText(data.getMobile());
        insuranceDetailsTvIdCard.setText(data.getId_card());
        insuranceDetailsTvPhoneModel.setText(data.getPhone_models());
        insuranceDetailsTvInsuranceKind.setText(data.getInsurance_type());
        insuranceDetailsTvUsefulLife.setText(data.getMonth());
        // The deposit amount is shown after a fixed one-character symbol, with no number
        // formatting applied to the value.
        insuranceDetailsTvCashDeposit.setText("\uFFE5" + data.getInsurance_amounts());

        // The refund link appears only when can_refund is exactly the string "1". "0", null or any
        // other value hides it, and GONE also removes the space it takes in the layout.
        insuranceDetailsTvDepositRefund.setVisibility("1".equals(data.getCan_refund()) ? View.VISIBLE : View.GONE);

        // Front pictures go to the first grid and back pictures go to the second.
        frontImageAdt.setPictures(data.getIndex_picture());
        versoImageAdt.setPictures(data.getBack_picture());
    }

    /**
     * 参保用户信息详情
     *
     * @param m_id
     * @param ins_id
     */
    private void insuranceDetail(String m_id, String ins_id) {
        // Sends m_id and ins_id as request parameters; the typed ApiTool reads the reply's data as
        // an InsuranceDetailBean.
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("ins_id", ins_id);
        new ApiTool<InsuranceDetailBean>().postApi("Center/insuranceDetail", params, new ApiListener<MilaTecResponse<InsuranceDetailBean>>() {
            @Override
            public void onComplete(MilaTecResponse<InsuranceDetailBean> response, Call call, okhttp3.Response rawResponse) {
                // On success, the record's fields are written into the views.
                showDetails(response.getData());
            }

            @Override
            public void onError(String message, Call call, okhttp3.Response rawResponse) {
                super.onError(message, call, rawResponse);
                // After the base listener's error handling, the screen closes because there is no
                // record to show.
                finish();
            }
        });

    }

    /**
     * 提交理赔申请
     *
     * @param m_id
     * @param ins_id
     */
    private void submitClaim(String m_id, String ins_id) {
        // Uses the same parameter pair as the detail request; the reply carries no data, only a
        // message.
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("ins_id", ins_id);
        new ApiTool<Void>().postApi("Center/submitClaim", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, okhttp3.Response rawResponse) {
                // The server's message is shown as a toast, and the details on screen are not
                // reloaded after the claim.
                showToast(response.getMessage());
            }
        });
    }

    /**
     * 申请退押金
     *
     * @param m_id
     * @param ins_id
     */
    private void refundDeposit(String m_id, String ins_id) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("ins_id", ins_id);
        new ApiTool<Void>().postApi("Center/refundDeposit", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, okhttp3.Response rawResponse) {
                // As with the claim, only the server message is shown; this method does not change
                // the refund link's visibility.
                showToast(response.getMessage());
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        // Layout for this screen; it must contain every view id annotated above, or binding fails.
        return R.layout.aty_my_insurance_details;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used: the network calls live directly in this activity.
        return null;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }
}
