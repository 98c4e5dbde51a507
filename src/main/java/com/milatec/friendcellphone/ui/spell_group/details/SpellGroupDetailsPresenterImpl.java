/*
 * Drives the spell-group details screen: it loads the group detail and the share content through
 * the interactor and relays results to the view. A successful detail load records the group status
 * and order id, which later decide what the look-order button does; before any load succeeds, that
 * button is ignored. The presenter itself is the interactor's callback for both requests.
 */
package com.milatec.friendcellphone.ui.spell_group.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GroupDetailBean;
import com.milatec.friendcellphone.bean.activity_group.GroupShareBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;

public class SpellGroupDetailsPresenterImpl extends SpellGroupDetailsPresenter<SpellGroupDetailsView> implements SpellGroupDetailsInteracter.OnRequestFinishedListener {
    /**
     * Read from the launching intent's group_list_id extra; null if the extra is missing, and then
     * sent with both requests as is.
     */
    private String groupListId;

    private final String mId;
    private SpellGroupDetailsInteracter interacter;
    private String status;
    private String orderId;

    public SpellGroupDetailsPresenterImpl(Intent intent) {
        interacter = new SpellGroupDetailsInteracterImpl();
        // Throws NullPointerException if DataSet holds no user when the presenter is constructed.
        mId = DataSet.getInstance().getUser().getM_id();

        groupListId = intent.getStringExtra("group_list_id");
    }

    @Override
    void acquireGroupDetail() {
        view.showProgress();
        interacter.groupDetail(mId, groupListId, this);
    }

    @Override
    void refreshDetail() {
        // Same request as acquireGroupDetail, but without calling showProgress first.
        interacter.groupDetail(mId, groupListId, this);
    }

    @Override
    void clickBtn(View v) {
        switch (v.getId()) {
            case R.id.spell_group_details_btn_look_order:
                // status is set only by a successful detail load; while it is null the click is
                // ignored. "2" opens the order, "3" closes the screen, and any other value does
                // nothing.
                if (status == null) {
                    break;
                }
                switch (status) {
                    case "2":
                        // For example, status "2" with an empty order_id leaves the click with no
                        // effect.
                        if (TextUtils.isEmpty(orderId)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", orderId);
                        view.startAty(OrderDetailsAty.class, bundle);
                        break;
                    case "3":
                        view.finishAty();
                        break;
                }
                break;
            case R.id.spell_group_details_fbtn_invite_friends:
                // The share content reaches view.share() once onGroupShareSucceed runs.
                view.showProgress();
                interacter.groupShare(mId, groupListId, this);
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
    }

    @Override
    public void onGetDetailSucceed(GroupDetailBean detailBean) {
        // Overwritten on every successful load, so the look-order button follows the latest
        // status.
        status = detailBean.getStatus();
        orderId = detailBean.getOrder_id();
        view.showDetails(detailBean);
    }

    @Override
    public void onGroupShareSucceed(GroupShareBean shareBean) {
        view.share(shareBean);
    }
}
