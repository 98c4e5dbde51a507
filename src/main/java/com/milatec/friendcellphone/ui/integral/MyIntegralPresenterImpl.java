/*
 * Keeps the page counter and the growing list of point records for the points screen, asks the
 * interactor for pages and the balance, and pushes the results to the view. initIntegral loads
 * page 1 and the balance, refreshIntegral reloads page 1, and loadIntegral asks for the next page.
 * The replies return through the listener methods, which either replace or extend the record list
 * and pass it to the view. The member id is read once at construction, so DataSet must already
 * hold a user then.
 */
package com.milatec.friendcellphone.ui.integral;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.finance.PointsRecordsBean;
import com.milatec.friendcellphone.config.DataSet;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralPresenterImpl extends MyIntegralPresenter<MyIntegralView> implements MyIntegralInteractor.OnRequestFinishedListener {

    private final String mId;
    private final String fieldsIdentify = "10";
    private List<PointsRecordsBean.ListBean> pointsRecords;

    private int page = 1;
    /**
     * True only while a load-more request is waiting for its reply, so onError knows whether to
     * step the page back.
     */
    private boolean loadingMore;
    private MyIntegralInteractor interactor = new MyIntegralInteractorImpl();

    public MyIntegralPresenterImpl() {
        mId = DataSet.getInstance().getUser().getM_id();
    }

    @Override
    public void onRefreshSucceed(List<PointsRecordsBean.ListBean> pointsRecordsBeans) {

        view.refreshOrLoadFinish();

        if (ListUtils.isEmpty(pointsRecords))
            pointsRecords = new ArrayList<>();

        // Cleared so a refresh replaces the earlier pages instead of adding to them.
        pointsRecords.clear();

        if (ListUtils.isEmpty(pointsRecordsBeans)) {
            view.nullView();
        } else {
            pointsRecords.addAll(pointsRecordsBeans);
            view.changeIntegral(pointsRecords);
        }
    }

    @Override
    public void onAcquireSucceed(GetInfoBean getInfoBean) {

        view.showIntegral(getInfoBean.getIntegral());

    }

    @Override
    public void onLoadSucceed(List<PointsRecordsBean.ListBean> pointsRecordsBeans) {

        loadingMore = false;
        view.refreshOrLoadFinish();

        if (ListUtils.isEmpty(pointsRecords))
            pointsRecords = new ArrayList<>();

        // An empty later page leaves both the list and the screen unchanged.
        if (ListUtils.isEmpty(pointsRecordsBeans)) {
        } else {
            pointsRecords.addAll(pointsRecordsBeans);
            view.changeIntegral(pointsRecords);
        }
    }

    @Override
    public void onError(String message) {
        // A failure of either request shows the empty state and stops both indicators. A failed
        // load-more steps the page back so the same page is asked for again.
        if (loadingMore) {
            loadingMore = false;
            --page;
        }
        view.nullView();
        view.refreshOrLoadFinish();
    }

    @Override
    void initIntegral() {
        view.showProgress();

        // Resetting loadingMore means a late error from an earlier load-more cannot step the page
        // back: if page 2 was loading and a refresh sets page to 1, that error would otherwise
        // take page down to 0.
        page = 1;
        loadingMore = false;
        interactor.requestIntegral(mId, "" + page, this);
        // The two requests run independently: the balance returns through onAcquireSucceed, and
        // the records return through onRefreshSucceed because the page sent is "1".
        interactor.acquireIntegral(mId, fieldsIdentify, this);
    }

    @Override
    void refreshIntegral() {
        page = 1;
        loadingMore = false;
        interactor.requestIntegral(mId, "" + page, this);
    }

    @Override
    void loadIntegral() {
        // The page goes up before the request, so after page 1 a load-more sends "2"; onError
        // undoes the increase if the request fails.
        ++page;
        loadingMore = true;
        interactor.requestIntegral(mId, "" + page, this);
    }
}
