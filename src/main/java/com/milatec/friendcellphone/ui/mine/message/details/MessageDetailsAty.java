/*
 * Shows one message's title, time and content. It reads the message id from the launching Intent
 * under KEY_HOME_MSG_ID and hands it to a new presenter, and requestData asks that presenter to
 * load. The presenter later calls back showMsg with the result, or finishAty on failure. When an
 * action bar is present, it gets an up arrow with a custom icon.
 */
package com.milatec.friendcellphone.ui.mine.message.details;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.home_message.MsgDetailBean;

public class MessageDetailsAty extends BaseAty<MessageDetailsView, MessageDetailsPresenterImpl> implements MessageDetailsView {

    /**
     * Intent extra key that callers must set; without it getStringExtra gives null and the
     * presenter is built with a null message id.
     */
    public static final String KEY_HOME_MSG_ID = "home_msg_id";

    @BindView(R.id.message_details_tv_title)
    TextView messageDetailsTvTitle;
    @BindView(R.id.message_details_tv_time)
    TextView messageDetailsTvTime;
    @BindView(R.id.message_details_tv_content)
    TextView messageDetailsTvContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_message_details;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.message_details);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
    }

    @Override
    protected MessageDetailsPresenterImpl getPresenter() {
        return new MessageDetailsPresenterImpl(getIntent().getStringExtra(KEY_HOME_MSG_ID));
    }

    @Override
    protected void requestData() {
        presenter.loadMsg();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are bound only after super.onCreate returns, so no code reached from inside it
        // may use them.
        ButterKnife.bind(this);
    }

    @Override
    public void showMsg(MsgDetailBean bean) {
        messageDetailsTvTitle.setText(bean.getSubject());
        messageDetailsTvTime.setText(bean.getCreate_time());
        messageDetailsTvContent.setText(bean.getContent());
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }
}
