/*
 * Shows the comments held under the user id from DataSet in a swipe-to-load list and sends
 * refresh, load-more, item actions and delete confirmation to MyEvaluatePresenterImpl. The
 * presenter calls back through the MyEvaluateView methods to fill the list, show the empty layout
 * or stop the loading indicators. Deleting takes two steps: an item action makes the presenter
 * remember the row and call showHint, which pops up MyEvaluatePpw. Confirming that popup calls
 * confirmDelete, which deletes the remembered row.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.MyCommentsBean;
import com.milatec.friendcellphone.ui.mine.my_evaluate.adt.MyEvaluateAdt;
import com.milatec.friendcellphone.ui.mine.my_evaluate.ppw.MyEvaluatePpw;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

public class MyEvaluateAty extends BaseAty<MyEvaluateView, MyEvaluatePresenterImpl>
        implements MyEvaluateView, OnRefreshListener, OnLoadMoreListener, MyEvaluatePpw.OnConfirmListener, MyEvaluateAdt.OnMyEvaluateListener {

    /**
     * These two fields are filled by ButterKnife.bind in onCreate through
     * MyEvaluateAty_ViewBinding, so they stay null until that call has run.
     */
    @BindView(R.id.my_evaluate_stlrview_content)
    SwipeToLoadRecyclerView myEvaluateStlrviewContent;
    @BindView(R.id.my_evaluate_linlay_null)
    LinearLayout myEvaluateLinlayNull;

    private MyEvaluateAdt myEvaluateAdt;
    private MyEvaluatePpw deleteHint;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.my_evaluate);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        // The activity listens for both gestures. A pull refreshes from page 1, and reaching the
        // end asks the presenter for the next page.
        myEvaluateStlrviewContent.setOnRefreshListener(this);
        myEvaluateStlrviewContent.setOnLoadMoreListener(this);

        // Draws dividers of height 1 starting at item 1 rather than item 0, with a line under the
        // last row as well.
        DpVerticalDecoration decoration = new DpVerticalDecoration(this);
        decoration.setDividerHeight(1);
        decoration.setStartItem(1);
        decoration.setBottomLine(true);
        myEvaluateStlrviewContent.getRecyclerView().addItemDecoration(decoration);

        // The adapter reports item actions back to onItem, which hands them to the presenter.
        myEvaluateAdt = new MyEvaluateAdt(this);
        myEvaluateAdt.setOnMyEvaluateListener(this);
        myEvaluateStlrviewContent.setAdapter(myEvaluateAdt);

        // One popup is built here and reused for every delete. Its confirm button reaches the
        // presenter through onConfirm.
        deleteHint = new MyEvaluatePpw(this);
        deleteHint.setOnConfirmListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_evaluate;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected MyEvaluatePresenterImpl getPresenter() {
        return new MyEvaluatePresenterImpl();
    }

    @Override
    protected void requestData() {
        // Starts the first page load through initEvaluate, which shows the progress view and
        // resets the page to 1.
        presenter.initEvaluate();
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
    public void showHint() {
        deleteHint.show(myEvaluateStlrviewContent);
    }

    @Override
    public void changeEvaluate(List<MyCommentsBean.ListBean> comments) {
        // Brings the list back if nullView hid it after an earlier empty result.
        if (myEvaluateStlrviewContent.getVisibility() != View.VISIBLE)
            myEvaluateStlrviewContent.setVisibility(View.VISIBLE);
        myEvaluateAdt.setComments(comments);
    }

    @Override
    public void nullView() {
        myEvaluateStlrviewContent.setVisibility(View.GONE);
        myEvaluateLinlayNull.setVisibility(View.VISIBLE);
    }

    /**
     * Both indicators are stopped because the presenter calls this after every fetch result and
     * does not track which gesture started it.
     */
    @Override
    public void refreshOrLoadFinish() {
        myEvaluateStlrviewContent.stopLoadMore();
        myEvaluateStlrviewContent.stopRefreshing();
    }

    @Override
    public void onRefresh() {
        presenter.refreshEvaluate();
    }

    @Override
    public void onLoadMore() {
        presenter.loadEvaluate();
    }

    @Override
    public void onConfirm(View view) {
        presenter.confirmDelete();
    }

    /**
     * The index picks the action on the row at position, and the presenter treats index 0 as a
     * delete request.
     */
    @Override
    public void onItem(View view, int position, int index) {
        presenter.clickItem(view, position, index);
    }

}
