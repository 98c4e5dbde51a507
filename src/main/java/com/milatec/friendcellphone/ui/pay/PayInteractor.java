/*
 * Network operations for paying a goods order or an insurance item, each reporting back through
 * OnRequestFinishListener. The goods path uses intoPay, doPay, balancePay and appCallBack, and the
 * insurance path uses insPay, doInsPay, balanceInsPay and insCallback. The balance calls take the
 * pay password and continue into the matching confirmation call.
 */
package com.milatec.friendcellphone.ui.pay;

import com.milatec.friendcellphone.bean.flow.PayBean;

public interface PayInteractor {

    interface OnRequestFinishListener {

        void onIntoSucceed(PayBean bean);

        void onPaySucceed(String msg);

        /**
         * showToast tells the listener whether msg should be displayed.
         */
        void onError(boolean showToast, String msg);

    }

    void intoPay(String mId, String orderId, OnRequestFinishListener listener);

    void doPay(String mId, String orderId, String payment, OnRequestFinishListener listener);

    void appCallBack(String mId, String orderId, OnRequestFinishListener listener);

    void insPay(String mId, String insuranceId, OnRequestFinishListener listener);

    void balancePay(String m_id, String order_id, String payment, String pay_pass, OnRequestFinishListener listener);

    void balanceInsPay(String m_id, String insurance_id, String payment, String pay_pass, OnRequestFinishListener listener);

    void doInsPay(String mId, String insuranceId, String payment, OnRequestFinishListener listener);

    void insCallback(String m_id, String insurance_id, OnRequestFinishListener listener);

}
