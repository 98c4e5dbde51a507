/*
 * Loads one message for the current user and pushes the result to the view. The member id is read
 * from the shared user data at construction, so a user must already be stored by then. The
 * interactor calls back onLoadSucceed or onError, which either show the message or toast the error
 * and close the screen.
 */
package com.milatec.friendcellphone.ui.mine.message.details;

import com.milatec.friendcellphone.bean.home_message.MsgDetailBean;
import com.milatec.friendcellphone.config.DataSet;

public class MessageDetailsPresenterImpl extends MessageDetailsPresenter<MessageDetailsView> implements MessageDetailInteractor.OnRequestFinishedListener {

    private String homeMsgId;

    private String mId;

    private MessageDetailInteractor interactor;

    public MessageDetailsPresenterImpl(String homeMsgId) {
        this.homeMsgId = homeMsgId;
        mId = DataSet.getInstance().getUser().getM_id();
        interactor = new MessageDetailInteractorImpl();
    }

    @Override
    public void onLoadSucceed(MsgDetailBean msgDetailBean) {
        view.showProgress();
        view.showMsg(msgDetailBean);
    }

    @Override
    public void onError(String msg) {
        view.showToast(msg);
        view.finishAty();
    }

    @Override
    void loadMsg() {
        interactor.loadMsg(mId, homeMsgId, this);
    }
}
