/*
 * Drives the flash-sale screen: it reads the day from the launching Intent and the member id from
 * the logged-in user. It then requests sessions, selects the first one, sets the countdown and
 * loads that session's goods page by page. The session list, merged goods list, current session id
 * and status, countdown target and page number p are shared state between callbacks. initData must
 * run first; without a member id it sends the user to login and closes.
 */
package com.milatec.friendcellphone.ui.seckill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.aty_details.AtyDetailsAty;
import com.milatec.friendcellphone.ui.login.LoginAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀
 */
public class SeckillPresenterImpl extends SeckillPresenter<SeckillView> implements SeckillInteractor.OnRequestFinishedListener {

    public static final int DETAILS_SESSION = 0;

    private SeckillInteractor interactor;

    private Context context;

    private String m_id;
    private String day;
    private int goodPosition;
    private String seckillListId;
    private final String terminal = "1";

    private String sessionStatus;
    private String timer;
    private List<GetSeckillListBean.ListBean> sessions;
    private List<GetSeckillGoodsBean.ListBean> goods;

    /**
     * Page number of the goods list. It is reset to 1 on refresh and session changes and increased
     * by one per load-more.
     */
    private int p;

    public SeckillPresenterImpl(Context context) {
        this.context = context;

        Intent intent = ((BaseAty) context).getIntent();
        day = intent.getStringExtra(SeckillAty.PARAM_DAY);

        // m_id stays null when not logged in, which initData treats as needing login.
        if (LoginStatus.isLogin()) {
            m_id = DataSet.getInstance().getUser().getM_id();
        }

        interactor = new SeckillInteractorImpl();
    }

    @Override
    public void onSeckillListSucceed(List<GetSeckillListBean.ListBean> sessions) {
        if (null == view) {
            return;
        }
        // An empty session list clears the session id and switches the screen to its empty state
        // without loading goods.
        if (ListUtils.isEmpty(sessions)) {
            seckillListId = "";
            view.nullView();
            return;
        }

        this.sessions = sessions;
        // The first session is selected by default. Its id and countdown are set before its goods
        // are requested with the current p, which the callers have set to 1.
        GetSeckillListBean.ListBean session = sessions.get(0);

        view.changeSession(sessions);
        seckillListId = session.getSeckill_list_id();

        setCountDown(session);

        interactor.getSeckillGoods(seckillListId, m_id, "" + p, this);
    }

    private void setCountDown(GetSeckillListBean.ListBean session) {
        sessionStatus = session.getStatus();
        // HAS_BEGUN and UNDERWAY count to the end time, and STRAIGHT_AWAY to the start time. An
        // unknown status uses "0", which the screen treats as already expired.
        switch (sessionStatus) {
            case SeckillAty.STATUS_HAS_BEGUN:
            case SeckillAty.STATUS_UNDERWAY:
                timer = session.getEnd_time();
                break;
            case SeckillAty.STATUS_STRAIGHT_AWAY:
                timer = session.getStart_time();
                break;
            default:
                timer = "0";
                break;
        }
        view.setCountDown(timer, sessionStatus);
    }

    @Override
    public void onRefreshGoodsSucceed(List<GetSeckillGoodsBean.ListBean> goods) {
        // With no goods the cached list is emptied and the view gets a new empty list, so goods
        // from another session disappear.
        if (ListUtils.isEmpty(goods)) {
            if (this.goods != null) {
                this.goods.clear();
            }
            view.refreshOrLoadSucceed();
            view.changeCommodity(new ArrayList<GetSeckillGoodsBean.ListBean>(), sessionStatus);
            return;
        }
        if (ListUtils.isEmpty(this.goods)) {
            this.goods = new ArrayList<>();
        }
        this.goods.clear();
        this.goods.addAll(goods);

        view.refreshOrLoadSucceed();

        view.changeCommodity(goods, sessionStatus);
    }

    @Override
    public void onLoadGoodsSucceed(List<GetSeckillGoodsBean.ListBean> goods) {
        // A load page is appended only when a refreshed list is already cached; otherwise the page
        // is dropped.
        if (ListUtils.isEmpty(this.goods)) {
            return;
        }
        if (ListUtils.isEmpty(this.goods)) {
            this.goods = new ArrayList<>();
        }
        this.goods.addAll(goods);

        view.refreshOrLoadSucceed();

        view.changeCommodity(this.goods, sessionStatus);
    }

    @Override
    public void onAppointmentSucceed(String msg) {
        // goodPosition was stored by clickCommodity when the appointment was requested, so the
        // flag is set on that same item before the list is redrawn.
        goods.get(goodPosition).setIs_appointment(1);
        view.changeCommodity(goods, sessionStatus);
        view.showHint(msg);
    }

    @Override
    public void onError(String msg) {
        // Any failed request logs the message, stops the indicators and closes the screen.
        Log.e(SeckillAty.TAG, msg);
        view.refreshOrLoadSucceed();
        view.finishAty();
    }

    @Override
    void initData() {
        if (StringUtils.isEmpty(m_id)) {
            view.startAty(LoginAty.class, null);
            view.finishAty();
            return;
        }

        view.showProgress();
        p = 1;
        // An empty day becomes null, so the session request is sent without a day parameter.
        if (StringUtils.isEmpty(day)) {
            day = null;
        }
        interactor.getSeckillList(day, this);
    }

    @Override
    void refreshSession() {
        p = 1;
        if (StringUtils.isEmpty(day)) {
            day = null;
        }
        interactor.getSeckillList(day, this);
    }

    @Override
    void loadData() {
        p++;
        interactor.getSeckillGoods(seckillListId, m_id, "" + p, this);
    }

    @Override
    void refreshData() {
        p = 1;
        interactor.getSeckillGoods(seckillListId, m_id, "" + p, this);
    }

    @Override
    void clickSession(View view, int sessionPosition) {
        // Switching session updates the selected id and countdown, then reloads that session's
        // goods from page 1.
        GetSeckillListBean.ListBean session = sessions.get(sessionPosition);

        seckillListId = session.getSeckill_list_id();

        setCountDown(session);

        refreshData();
    }

    @Override
    void clickCommodity(View view, int goodPosition, int option) {
        this.goodPosition = goodPosition;
        GetSeckillGoodsBean.ListBean commodity = goods.get(goodPosition);
        // Option 0 opens the details page. Option 1 opens it too for every status except
        // STRAIGHT_AWAY, which maps to previewStatus 0. Any other option does nothing.
        switch (option) {
            case 0:
                break;
            case 1:
                int previewStatus = -1;
                switch (sessionStatus) {
                    case SeckillAty.STATUS_HAS_BEGUN:
                        previewStatus = 1;
                        break;
                    case SeckillAty.STATUS_UNDERWAY:
                        previewStatus = 2;
                        break;
                    case SeckillAty.STATUS_STRAIGHT_AWAY:
                        previewStatus = 0;
                        break;
                }
                // Sessions not started yet get an appointment instead of the details page
                if (previewStatus == 0) {
                    interactor.seckillAppointment(m_id, commodity.getGoods_id(), commodity.getSeckill_list_id(), terminal, this);
                    return;
                }
                break;
            default:
                return;
        }
        // The details page receives the goods id, the session id and the same countdown target the
        // header uses.
        Bundle bundle = new Bundle();
        bundle.putString("details_type", "type_seckill");
        bundle.putString("goods_id", commodity.getGoods_id());
        bundle.putString("seckill_timer", timer);
        bundle.putString(SeckillAty.PARAM_SECKILL_LIST_ID, commodity.getSeckill_list_id());
        this.view.startAty(AtyDetailsAty.class, bundle);
    }

}
