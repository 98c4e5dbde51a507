/*
 * Contract for the profile screen's four server operations: upload an avatar, fetch the profile,
 * save changes and remove the account. Each reports back asynchronously through the
 * OnRequestFinishedListener passed in.
 */
package com.milatec.friendcellphone.ui.mine.change_info;

import com.milatec.friendcellphone.bean.center.GetInfoBean;
import com.milatec.friendcellphone.bean.system.UploadBean;

import java.io.File;

public interface ChangeInfoInteractor {

    void uploadHead(File head,String folder,OnRequestFinishedListener listener);

    void acquireUserInfo(String m_id, String fields_identify,OnRequestFinishedListener listener);

    void changeInfo(String m_id, String avatar, String gender, String province_id, String province_name, String city_id, String city_name, String district_id, String district_name, String nickname,OnRequestFinishedListener listener);

    void removeAccount(String m_id,OnRequestFinishedListener listener);

    /**
     * Has one success callback per operation. Errors go to onError, except profile fetch errors,
     * which go to onInfoError.
     */
    interface OnRequestFinishedListener{

        void onUploadSucceed(UploadBean.ListBean listBean);

        void onAcquireSucceed(GetInfoBean infoBean);

        /**
         * Receives the error body of a profile fetch after it has been parsed as a GetInfoBean.
         */
        void onInfoError(GetInfoBean infoBean);

        void onChangeSucceed(String message);

        void onRemoveAccountSucceed(String message);

        void onError(String error);

    }

}
