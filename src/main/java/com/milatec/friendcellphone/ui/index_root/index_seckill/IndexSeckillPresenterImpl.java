/*
 * Drives the seckill screen. It asks the interactor for adverts and the session list, picks a
 * session, shows its countdown, then pages that session's goods and pushes each result to the
 * view. It is its own listener, so every request comes back to one of its callbacks. Shared fields
 * carry state across calls: seckillListId keeps the chosen session across refreshes, page counts
 * loaded goods pages, sessionStatus and timer come from the chosen session, and goodPosition
 * remembers the item an appointment was made for.
 */
package com.milatec.friendcellphone.ui.index_root.index_seckill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.bean.index.IndexKillBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.ui.aty_details.AtyDetailsAty;
import com.milatec.friendcellphone.ui.login.LoginAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒杀界面逻辑层实现类
 */
public class IndexSeckillPresenterImpl extends IndexSeckillPresenter<IndexSeckillView> implements IndexSeckillInteracter.OnRequestFinishedListener {
    private List<IndexKillBean.AdvertsBean> killBean;
    private IndexSeckillInteracter interactor;
    private String day, seckillListId, timer, sessionStatus;
    private int page, goodPosition;
    private List<GetSeckillListBean.ListBean> sessions;
    private List<GetSeckillGoodsBean.ListBean> goods;

    private final String terminal = "1";

    public static final int DETAILS_SESSION = 0x0000;

    public IndexSeckillPresenterImpl() {
        interactor = new IndexSeckillInteracterImpl();
    }

    @Override
    public void onRequestIndexKillSucceed(List<IndexKillBean.AdvertsBean> killBean) {
        this.killBean = killBean;
        // The list is stored even when empty, so clickAdvert indexes whatever arrived last. The
        // view is only updated when there is something to show.
        if (ListUtils.isEmpty(killBean)) return;

        view.showAdverts(this.killBean);
    }

    @Override
    public void onSeckillListSucceed(List<GetSeckillListBean.ListBean> list) {
        // An empty session list yields an empty id. That shows the empty view and ends the refresh
        // without asking for goods.
        seckillListId = changeSeckillListId(list);
        if (TextUtils.isEmpty(seckillListId)) {
            view.nullView();
            view.refreshOrLoadSucceed();
            return;
        }

        GetSeckillListBean.ListBean bean = changeSelectedSessions(list, seckillListId);
        view.changeSession(list);
        setCountDown(bean);
        // page was reset to 1 by initData or refreshSession before the list was requested, so this
        // goods call is answered through onRefreshGoodsSucceed.
        interactor.getSeckillGoods(seckillListId, getMId(), page + "", this);
    }

    private String changeSeckillListId(List<GetSeckillListBean.ListBean> list) {
        this.sessions = list;

        if (0 == ListUtils.getSize(list)) return "";

        boolean isExit = false;
        for (int i = 0, size = ListUtils.getSize(list); i < size; i++) {
            if (list.get(i).getSeckill_list_id().equals(seckillListId)) {
                isExit = true;
                break;
            }
        }

        // Keeps the previously chosen session when it is still offered, and otherwise falls back
        // to the first one. For example, a remembered id "7" stays with ids "5","7" but becomes
        // "5" with ids "5","6".
        if (!isExit) {
            seckillListId = list.get(0).getSeckill_list_id();
        }
        return seckillListId;
    }

    private GetSeckillListBean.ListBean changeSelectedSessions(List<GetSeckillListBean.ListBean> list, String seckill_list_id) {
        GetSeckillListBean.ListBean selectedBean = null;
        // Marks the matching entries as selected, clears the flag on the rest and returns the last
        // match. The id passed by onSeckillListSucceed was taken from this same list, so a match
        // exists there.
        for (int i = 0, size = ListUtils.getSize(list); i < size; i++) {

            GetSeckillListBean.ListBean bean = list.get(i);
            if (bean.getSeckill_list_id().equals(seckill_list_id)) {
                bean.setSelected(true);
                selectedBean = bean;
            } else {
                bean.setSelected(false);
            }
        }

        return selectedBean;
    }

    private void setCountDown(GetSeckillListBean.ListBean bean) {
        sessionStatus = bean.getStatus();

        // Statuses "1" and "2" count toward the end time, "3" counts toward the start time, and
        // anything else sends "0" to the view.
        switch (sessionStatus) {
            case "1":
            case "2": {
                timer = bean.getEnd_time();
                break;
            }
            case "3":
                timer = bean.getStart_time();
                break;
            default:
                timer = "0";
                break;
        }

        view.setCountDown(timer, sessionStatus);
    }

    @Override
    public void onRefreshGoodsSucceed(List<GetSeckillGoodsBean.ListBean> list) {
        // An empty page clears the current goods.
        if (ListUtils.isEmpty(goods)) {
            goods = new ArrayList<>();
        }
        goods.clear();
        if (!ListUtils.isEmpty(list)) goods.addAll(list);
        view.refreshOrLoadSucceed();

        view.changeCommodity(goods, sessionStatus);
    }

    @Override
    public void onLoadGoodsSucceed(List<GetSeckillGoodsBean.ListBean> list) {
        // An empty page leaves page unchanged, so the next loadData asks for the same page number
        // again.
        if (ListUtils.isEmpty(list)) {
            view.refreshOrLoadSucceed();
            return;
        }
        page++;
        if (ListUtils.isEmpty(goods)) {
            goods = new ArrayList<>();
        }
        goods.addAll(list);
        view.refreshOrLoadSucceed();

        view.changeCommodity(goods, sessionStatus);
    }

    @Override
    public void onAppointmentSucceed(String message) {
        // goodPosition was set by the clickCommodity that started this appointment, so the flag
        // lands on that item before the list is redrawn.
        goods.get(goodPosition).setIs_appointment(1);
        view.changeCommodity(goods, sessionStatus);

        view.showHint(message);
    }

    @Override
    public void onError(boolean toast, String message) {
        // Every failure still ends the view's refresh or load indicator. The message is only shown
        // when the interactor flagged it for a toast.
        view.refreshOrLoadSucceed();
        if (toast) {
            view.showToast(message);
        }
    }

    @Override
    void initData() {
        page = 1;
        if (StringUtils.isEmpty(day)) day = null;

        interactor.indexKill(getMId(), this);
        interactor.getSeckillList(day, this);
    }

    @Override
    void refreshSession() {
        page = 1;
        if (StringUtils.isEmpty(day)) day = null;

        interactor.getSeckillList(day, this);
    }

    @Override
    void loadData() {
        if (TextUtils.isEmpty(seckillListId)) {
            refreshSession();
        } else {
            // Requests the next page; page advances only when it arrives, so after page 1 this
            // requests "2". Without a chosen session, the sessions are reloaded instead.
            interactor.getSeckillGoods(seckillListId, getMId(), (page + 1) + "", this);
        }
    }

    @Override
    void refreshData() {
        refreshSession();
    }

    @Override
    void clickSession(View v, int position) {
        // The session is taken from the list last stored by changeSeckillListId. Its countdown is
        // shown before the refresh reloads the list and goods for that id.
        GetSeckillListBean.ListBean bean = sessions.get(position);
        seckillListId = bean.getSeckill_list_id();
        setCountDown(bean);
        refreshData();
    }

    @Override
    void clickCommodity(View v, int position, int code) {
        // goodPosition is saved before any branch so an appointment callback can find the item.
        goodPosition = position;
        GetSeckillGoodsBean.ListBean bean = goods.get(position);
        // Code 0 opens the details page. Code 1 books an appointment when the session status is
        // "3" and otherwise also opens details. Any other code does nothing.
        if (code != 0) {
            if (code != 1) return;
            // 场次未开始时预约，其余状态进入详情
            switch (sessionStatus) {
                case "3":
                    String m_id = getMId();
                    if (TextUtils.isEmpty(m_id)) {
                        view.startAty(LoginAty.class, null);
                    } else {
                        interactor.seckillAppointment(m_id, bean.getGoods_id(), bean.getSeckill_list_id(), terminal, this);
                    }
                    return;
                default:
                    break;
            }
        }
        // Both paths need a member id; without one, the login screen is opened instead.
        if (TextUtils.isEmpty(getMId())) {
            view.startAty(LoginAty.class, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("details_type", "type_seckill");
            bundle.putString("goods_id", bean.getGoods_id());
            bundle.putString("seckill_timer", timer);
            bundle.putString("seckill_list_id", bean.getSeckill_list_id());
            view.startAty(AtyDetailsAty.class, bundle);
        }
    }

    @Override
    void clickAdvert(int position) {
        IndexKillBean.AdvertsBean bean = killBean.get(position);
        view.adverstsSkip(bean.getTarget_rule(), bean.getParam());
    }

    private String getMId() {
        User user = null;
        // Returns "" when not logged in or when no user is stored. getSeckillGoods rejects that
        // value with a toast-flagged error.
        if (LoginStatus.isLogin()) {
            user = DataSet.getInstance().getUser();
        }
        return user != null ? user.getM_id() : "";
    }
}
