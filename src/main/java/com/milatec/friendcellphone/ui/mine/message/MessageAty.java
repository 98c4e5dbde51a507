/*
 * Shows the user's messages in a pull-to-refresh, load-more list and switches to an empty layout
 * when there are none. The activity forwards each user action to MessagePresenterImpl. Resuming
 * calls initMsg, pulling down calls refreshMsg, reaching the end calls loadMsg, and tapping a row
 * calls clickMsg. The presenter answers through the MessageView methods. These either hand the
 * adapter the full list or show the empty layout, and stop the refresh and load indicators.
 */
package com.milatec.friendcellphone.ui.mine.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.home_message.MsgListBean;
import com.milatec.friendcellphone.ui.mine.message.adt.MessageAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

public class MessageAty extends BaseAty<MessageView, MessagePresenterImpl> implements MessageView, OnRefreshListener, OnLoadMoreListener, MessageAdt.OnMessageItemListener {

    @BindView(R.id.message_stlrview_content)
    SwipeToLoadRecyclerView messageStlrviewContent;
    @BindView(R.id.message_relay_null)
    RelativeLayout messageRelayNull;

    private MessageAdt messageAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_message;
    }

    @Override
    protected MessagePresenterImpl getPresenter() {
        return new MessagePresenterImpl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the first one after creation, so
        // returning from a message's details shows a fresh list.
        requestData();
    }

    @Override
    protected void requestData() {
        presenter.initMsg();
    }

    @Override
    protected void initialized() {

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
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.message);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // This activity is both listeners, so pull and scroll-end gestures reach onRefresh and
        // onLoadMore below.
        messageStlrviewContent.setOnRefreshListener(this);
        messageStlrviewContent.setOnLoadMoreListener(this);
        messageStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 10, 0));

        // The adapter starts with no rows, which arrive only through changeMsg.
        messageAdt = new MessageAdt();
        messageAdt.setOnMessageItemListener(this);
        messageStlrviewContent.setAdapter(messageAdt);
    }

    @Override
    public void changeMsg(List<MsgListBean.ListBean> msg) {
        // nullView may have hidden the list earlier, so it is shown again before new rows are set.
        if (messageStlrviewContent.getVisibility() != View.VISIBLE) {
            messageStlrviewContent.setVisibility(View.VISIBLE);
        }
        messageRelayNull.setVisibility(View.GONE);
        messageAdt.setMsg(msg);
    }

    @Override
    public void nullView() {
        // Hides the list, so the empty layout is the only content on screen.
        messageStlrviewContent.setVisibility(View.GONE);
        messageRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    /**
     * Stops both indicators because one callback ends whichever of refresh or load-more was
     * running.
     */
    @Override
    public void refreshOrLoadFinish() {
        messageStlrviewContent.stopLoadMore();
        messageStlrviewContent.stopRefreshing();
    }

    @Override
    public void onRefresh() {
        presenter.refreshMsg();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMsg();
    }

    @Override
    public void onMsg(View view, int position) {
        // The position goes through unchanged; the presenter looks it up in its own list, the one
        // it last passed to changeMsg.
        presenter.clickMsg(view, position);
    }
}
