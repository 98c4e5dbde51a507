/*
 * Presenter for the group-purchase list, sitting between MySpellGroupAty and
 * MySpellGroupInteractorImpl. It keeps the current tab status, the page counter and the loaded
 * items. Tab changes and refreshes request page 1, and load-more requests the next page. The
 * interactor's callbacks rebuild or extend the item list and then pass it to the view. Item clicks
 * are resolved against that same list.
 */
package com.milatec.friendcellphone.ui.spell_group.my_pell_group;

import android.os.Bundle;
import android.view.View;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.activity_group.GroupShareBean;
import com.milatec.friendcellphone.bean.activity_group.MyGroupBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.aty_details.AtyDetailsAty;
import com.milatec.friendcellphone.ui.spell_group.details.SpellGroupDetailsAty;

import java.util.ArrayList;
import java.util.List;

public class MySpellGroupPresenterImpl extends MySpellGroupPresenter<MySpellGroupView> implements MySpellGroupInteractor.OnRequestFinishedListener {
    /**
     * Page counter. Reset to 1 on tab change and refresh, incremented before each load-more, and
     * set back when that load fails.
     */
    private int p = 1;
    /**
     * Set by initGroup and reused by refreshGroup and loadGroup, so initGroup must run first.
     */
    private String status;

    private MySpellGroupInteractor interactor = new MySpellGroupInteractorImpl();

    /**
     * Read once from the logged-in user when the presenter is created.
     */
    private final String mId = DataSet.getInstance().getUser().getM_id();

    /**
     * One list instance is cleared and refilled across pages and passed to the view each time.
     */
    private List<MyGroupBean.ListBean> groups;

    /**
     * True only while a load-more request is pending, so onError knows to undo the page increment.
     */
    private boolean loadingMore;

    @Override
    void initGroup(String status) {
        this.status = status;
        view.showProgress();
        p = 1;
        loadingMore = false;
        interactor.requestMyGroup(mId, this.status, "" + p, this);
    }

    @Override
    void refreshGroup() {
        p = 1;
        loadingMore = false;
        interactor.requestMyGroup(mId, status, "" + p, this);
    }

    @Override
    void loadGroup() {
        p++;
        loadingMore = true;
        interactor.requestMyGroup(mId, status, "" + p, this);
    }

    @Override
    void clickItem(View view, int position, int type) {
        // position is resolved against groups, so it must index the list last passed to
        // changeGroup.
        MyGroupBean.ListBean listBean = groups.get(position);
        Bundle bundle = new Bundle();
        switch (type) {
            case 0:
                bundle.putString("group_list_id", listBean.getGroup_list_id());
                this.view.startAty(SpellGroupDetailsAty.class, bundle);
                break;
            case 1:
                interactor.delGroup(mId, listBean.getGroup_list_id(), this);
                break;
            case 2:
                // Status "3" opens the product details with the goods and group goods ids. Status
                // "1" opens the group details. Any other status does nothing.
                switch (listBean.getStatus()) {
                    case "3":
                        bundle.putString("details_type", "type_group");
                        bundle.putString("goods_id", listBean.getGoods_id());
                        bundle.putString("goods_attr_ids", listBean.getGoods_attr_ids());
                        bundle.putString("group_goods_id", listBean.getGroup_goods_id());
                        this.view.startAty(AtyDetailsAty.class, bundle);
                        break;
                    case "1":
                        bundle.putString("group_list_id", listBean.getGroup_list_id());
                        this.view.startAty(SpellGroupDetailsAty.class, bundle);
                        break;
                }
                break;
            case 3:
                this.view.showProgress();
                interactor.groupShare(mId, listBean.getGroup_list_id(), this);
                break;

        }

    }

    @Override
    public void onRefreshSucceed(List<MyGroupBean.ListBean> list) {
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(groups))
            groups = new ArrayList<>();
        groups.clear();
        // An empty first page shows the empty-state view and leaves groups empty.
        if (ListUtils.isEmpty(list)) {
            view.nullView();
            return;
        }
        groups.addAll(list);
        view.changeGroup(groups);
    }

    @Override
    public void onLoadSucceed(List<MyGroupBean.ListBean> list) {
        loadingMore = false;
        view.refreshOrLoadFinish();
        if (ListUtils.isEmpty(groups))
            groups = new ArrayList<>();
        // An empty further page keeps the existing items on screen without updating the view, and
        // p stays advanced.
        if (ListUtils.isEmpty(list))
            return;
        // Earlier pages are kept: 10 items plus a 10-item page 2 gives 20 items in the list.
        groups.addAll(list);
        if (ListUtils.isEmpty(groups)) {
            view.nullView();
            return;
        }
        view.changeGroup(groups);
    }

    @Override
    public void onDelSucceed(String message) {
        // 刷新
        refreshGroup();
        // The reload of page 1 with the current status is requested before the toast is shown.
        view.showToast(message);
    }

    @Override
    public void onGroupShareSucceed(GroupShareBean groupShareBean) {
        view.share(groupShareBean);
    }

    @Override
    public void onError(String message) {
        if (loadingMore) {
            loadingMore = false;
            // Example: a failed request for page 3 sets p back to 2, so the next load-more asks
            // for page 3 again. A failed refresh leaves p at 1.
            p--;
        }
        view.refreshOrLoadFinish();
        view.showToast(message);
    }
}
