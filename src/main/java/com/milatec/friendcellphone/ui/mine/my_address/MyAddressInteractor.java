/*
 * Declares three address requests (list, set default and delete), each keyed by member id, with an
 * address id added for the last two. One listener type receives every outcome, so a single
 * presenter can handle all of them along with forwarded activity results.
 */
package com.milatec.friendcellphone.ui.mine.my_address;

import android.content.Intent;

import com.milatec.friendcellphone.bean.center.MyAddressBean;

import java.util.List;

public interface MyAddressInteractor {

    void getAddressList(String m_id, OnRequestFinishListener listener);

    void setDefaultAddress(String m_id, String adr_id, OnRequestFinishListener listener);

    void deleteAddress(String m_id, String adr_id, OnRequestFinishListener listener);

    interface OnRequestFinishListener {
        void onGetListSucceed(List<MyAddressBean.ListBean> listBeans);

        void onSetDefaultSucceed(String msg);

        void onDeleteSucceed(String msg);

        void onError(String msg);

        void changedAddress(int reqCode, int resCode, Intent data);
    }
}
