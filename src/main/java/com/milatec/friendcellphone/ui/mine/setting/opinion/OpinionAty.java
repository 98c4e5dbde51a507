/*
 * Collects a feedback message and a contact detail from two text fields and posts them, with the
 * current user's m_id, to System/feedback. The user id is read once in onCreateActivity and kept
 * in mId. The commit button runs onViewClicked, which validates both fields before feedback sends
 * the request. The success and error callbacks both only show a toast, so the screen stays open
 * either way.
 */
package com.milatec.friendcellphone.ui.mine.setting.opinion;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.DataSet;

import okhttp3.Call;
import okhttp3.Response;

public class OpinionAty extends BaseAty {

    @BindView(R.id.opinion_edt_content)
    EditText opinionEdtContent;
    @BindView(R.id.opinion_edt_relation)
    EditText opinionEdtRelation;
    /**
     * User id captured from DataSet at creation and reused for every submission from this screen.
     */
    private String mId;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.advice_feedback);

        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_opinion;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {

    }

    @OnClick(R.id.opinion_fbtn_commit)
    public void onViewClicked() {
        String content = Commonly.getViewText(opinionEdtContent);
        String relation = Commonly.getViewText(opinionEdtRelation);
        // Content is checked before contact, so when both are empty only the content prompt is
        // shown. Either empty field stops the request.
        if (StringUtils.isEmpty(content)) {
            showToast(R.string.input_feedback_content);
            return;
        }
        if (StringUtils.isEmpty(relation)) {
            showToast(R.string.hint_leave_contact_information);
            return;
        }
        feedback(mId, content, relation);
    }

    /**
     * The wire names differ from the UI names: the contact text goes out as "contact". On success
     * the server's message is shown; on failure, the error message passed to onError.
     */
    private void feedback(String mId, String content, String relation) {
        HttpParams params = new HttpParams();
        params.put("m_id", mId);
        params.put("content", content);
        params.put("contact", relation);

        new ApiTool().postApi("System/feedback", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> voidMilaTecResponse, Call call, Response response) {
                showToast(voidMilaTecResponse.getMessage());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                showToast(message);
            }
        });
    }
}
