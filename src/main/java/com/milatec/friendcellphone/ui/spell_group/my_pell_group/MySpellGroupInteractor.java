package com.milatec.friendcellphone.ui.spell_group.my_pell_group;

import com.milatec.friendcellphone.bean.activity_group.GroupShareBean;
import com.milatec.friendcellphone.bean.activity_group.MyGroupBean;

import java.util.List;

/**
 * Server calls for the "my group-buys" screen. Results come back through
 * OnRequestFinishedListener.
 */
public interface MySpellGroupInteractor {

    /**
     * 请求我的拼团
     *
     * @param m_id     会员身份ID
     * @param status   状态
     * @param p        页数
     */
    void requestMyGroup(String m_id, String status, String p, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * 请求 删除解散拼团
     *
     * @param m_id          会员身份ID
     * @param group_list_id 拼团列表的主键ID
     */
    void delGroup(String m_id, String group_list_id, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * 请求 拼团分享
     *
     * @param m_id          会员身份ID
     * @param group_list_id 拼团列表的主键ID
     */
    void groupShare(String m_id, String group_list_id, OnRequestFinishedListener onRequestFinishedListener);

    /**
     * A page result goes to onRefreshSucceed when the page was "1", and to onLoadSucceed
     * otherwise.
     */
    interface OnRequestFinishedListener {

        void onRefreshSucceed(List<MyGroupBean.ListBean> list);

        void onLoadSucceed(List<MyGroupBean.ListBean> list);

        void onDelSucceed(String message);

        void onGroupShareSucceed(GroupShareBean groupShareBean);

        void onError(String message);

    }
}
