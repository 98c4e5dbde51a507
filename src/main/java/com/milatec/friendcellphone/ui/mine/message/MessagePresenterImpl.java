/*
 * Keeps the message list and the current page for the message screen, and turns the interactor's
 * results into view updates. initMsg and refreshMsg reset to page 1, and loadMsg advances one
 * page. Page-1 results replace the list, later pages append to it, and a failed load steps the
 * page back. clickMsg reads the same list to open the tapped message's details.
 */
package com.milatec.friendcellphone.ui.mine.message;

import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.home_message.MsgListBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.mine.message.details.MessageDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenterImpl extends MessagePresenter<MessageView> implements MessageInteractor.OnRequestFinishedListener {

    /**
     * The page last requested; for example, after pages 1 and 2 have loaded, loadMsg sends "3".
     */
    private int page = 1;
    private List<MsgListBean.ListBean> msg;
    private MessageInteractor interactor = new MessageInteractorImpl();
    /**
     * Read once when the presenter is built, so every request uses the user who was logged in at
     * that time.
     */
    private String mId = DataSet.getInstance().getUser().getM_id();

    @Override
    public void onRefreshSucceed(List<MsgListBean.ListBean> msg) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(this.msg)) {
            this.msg = new ArrayList<>();
        }
        // Clears and refills the same list object rather than replacing it, so an empty first page
        // leaves it empty.
        this.msg.clear();
        if (ListUtils.isEmpty(msg)) {
            view.nullView();
        } else {
            this.msg.addAll(msg);
            view.changeMsg(this.msg);
        }
    }

    @Override
    public void onLoadSucceed(List<MsgListBean.ListBean> msg) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(this.msg)) {
            this.msg = new ArrayList<>();
        }
        // An empty later page leaves the rows and the advanced page number as they were.
        if (ListUtils.isEmpty(msg)) {
            return;
        }
        this.msg.addAll(msg);
        view.changeMsg(this.msg);
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
        view.refreshOrLoadFinish();
        // With nothing loaded the empty layout shows; otherwise the rows stay, and a failed
        // load-more steps the page back so the next load asks for it again.
        if (ListUtils.isEmpty(msg))
            view.nullView();
        else if (page > 1)
            page--;
    }

    @Override
    void initMsg() {
        // Only the first load shows progress, since pull-to-refresh has its own indicator.
        view.showProgress();
        page = 1;
        interactor.requestMessage(mId, "" + page, this);
    }

    @Override
    void loadMsg() {
        page += 1;
        interactor.requestMessage(mId, "" + page, this);
    }

    @Override
    void refreshMsg() {
        page = 1;
        interactor.requestMessage(mId, "" + page, this);
    }

    @Override
    void clickMsg(View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes this.msg, the list last passed to changeMsg.
        bundle.putString("home_msg_id", msg.get(position).getHome_msg_id());
        this.view.startAty(MessageDetailsAty.class, bundle);
    }
}
