/*
 * Holds the screen's comment list, the current page and the position waiting to be deleted. It
 * turns view gestures into interactor requests and interactor callbacks into view updates. A
 * page-1 result replaces the list, later pages append to it, and a successful delete removes the
 * remembered row. Every fetch outcome first calls refreshOrLoadFinish.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate;

import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.center.MyCommentsBean;
import com.milatec.friendcellphone.config.DataSet;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluatePresenterImpl extends MyEvaluatePresenter<MyEvaluateView> implements MyEvaluateInteractor.OnRequestFinishedListener {

    /**
     * The page is 1-based. It is reset to 1 by init and refresh and raised before each load-more
     * request.
     */
    private int page = 1;

    /**
     * The same list object is handed to the view after every change. It stays null until the first
     * successful fetch.
     */
    private List<MyCommentsBean.ListBean> comments;

    /**
     * Set by clickItem, then read by confirmDelete and onDeleteSucceed. It is reset to -1 after a
     * delete succeeds.
     */
    private int deleteItem;

    private MyEvaluateInteractor interactor = new MyEvaluateInteractorImpl();

    /**
     * Read once, when the presenter is constructed, from the user held by DataSet.
     */
    private String mId = DataSet.getInstance().getUser().getM_id();

    @Override
    public void onRefreshSucceed(List<MyCommentsBean.ListBean> _comments) {
        view.refreshOrLoadFinish();
        
        // isEmpty holds for both null and an empty list, so a missing list is created before clear
        // runs.
        if (ListUtils.isEmpty(comments))
            comments = new ArrayList<>();
        comments.clear();
        
        // An empty first page leaves the list cleared and shows the empty layout instead.
        if (ListUtils.isEmpty(_comments)) {
            view.nullView();
            return;
        }
        
        comments.addAll(_comments);
        view.changeEvaluate(comments);
    }

    @Override
    public void onLoadSucceed(List<MyCommentsBean.ListBean> _comments) {
        view.refreshOrLoadFinish();
        
        if (ListUtils.isEmpty(comments))
            comments = new ArrayList<>();

        // An empty later page changes nothing on screen.
        if (ListUtils.isEmpty(_comments))
            return;
        
        comments.addAll(_comments);
        view.changeEvaluate(comments);
    }

    @Override
    public void onDeleteSucceed(String message) {
        // Removes by index, not by object. With rows 0 to 4, deleting position 2 moves the former
        // row 3 to index 2.
        comments.remove(deleteItem);
        deleteItem = -1;
        view.changeEvaluate(comments);
        
        view.showToast(message);
    }

    @Override
    public void onDeleteError(String message) {
        view.showToast(message);
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
        view.refreshOrLoadFinish();
        // With nothing loaded the empty layout shows; otherwise the rows stay, and a failed
        // load-more steps the page back so the next load asks for it again.
        if (ListUtils.isEmpty(comments))
            view.nullView();
        else if (page > 1)
            page--;
    }

    @Override
    void initEvaluate() {
        view.showProgress();
        page = 1;
        interactor.requestEvaluate(mId, page + "", this);
    }

    @Override
    void loadEvaluate() {
        // The counter goes up before the request: from page 1 this asks for "2". onError steps it
        // back if that request fails.
        page++;
        interactor.requestEvaluate(mId, page + "", this);
    }

    @Override
    void refreshEvaluate() {
        page = 1;
        interactor.requestEvaluate(mId, page + "", this);
    }

    @Override
    void clickItem(View view, int position, int index) {
        // index 0 asks for deleting the comment at position
        switch (index) {
            case 0:
                deleteItem = position;
                this.view.showHint();
                break;
            default:
                break;
        }
    }

    @Override
    void confirmDelete() {
        // deleteItem must already be set by clickItem, which is done before showHint shows the
        // popup this confirmation comes from.
        interactor.deleteEvaluate(mId, comments.get(deleteItem).getGoods_comm_id(), this);
    }
}
