/*
 * Declares the two spell-group requests, each keyed by member id and group list id, and the
 * callback that receives each result or error.
 */
package com.milatec.friendcellphone.ui.spell_group.details;

import com.milatec.friendcellphone.bean.activity_group.GroupDetailBean;
import com.milatec.friendcellphone.bean.activity_group.GroupShareBean;

public interface SpellGroupDetailsInteracter {

    /**
     * 拼团详情
     */
    void groupDetail(String mId, String groupListId, OnRequestFinishedListener listener);

    /**
     * 邀请好友，返回分享的 内容
     */
    void groupShare(String mId, String groupListId, OnRequestFinishedListener listener);

    /**
     * One listener serves both requests, so a failure of either arrives at the same onError.
     */
    interface OnRequestFinishedListener {

        void onError(String errorMsg);

        void onGetDetailSucceed(GroupDetailBean detailBean);

        void onGroupShareSucceed(GroupShareBean shareBean);
    }
}
