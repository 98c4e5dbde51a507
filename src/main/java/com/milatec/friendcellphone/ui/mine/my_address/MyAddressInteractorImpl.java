/*
 * Sends the three address requests as form posts to Center endpoints and relays each result to the
 * listener. Every call builds fresh HttpParams with the member id, adds the address id where
 * needed, and maps success and failure onto separate listener methods. The list call passes on the
 * nested list; the other two pass only the server's message text. No request state is kept between
 * calls.
 */
package com.milatec.friendcellphone.ui.mine.my_address;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.center.MyAddressBean;

import okhttp3.Call;
import okhttp3.Response;

public class MyAddressInteractorImpl implements MyAddressInteractor {

    /**
     * Shared by the set-default and delete requests, so both send the address id under the same
     * parameter name.
     */
    private static final String KEY_ADR_ID = "adr_id";

    @Override
    public void getAddressList(String m_id, OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        new ApiTool<MilaTecResponse<MyAddressBean>>().postApi("Center/myAddress", params, new ApiListener<MilaTecResponse<MyAddressBean>>() {
            @Override
            public void onComplete(MilaTecResponse<MyAddressBean> bean, Call call, Response response) {
                // Assumes the data part is present. The list is passed on exactly as returned, so
                // it may be empty, and the caller decides what that means.
                listener.onGetListSucceed(bean.getData().getList());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void setDefaultAddress(String m_id, String adr_id, OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put(KEY_ADR_ID, adr_id);
        // Void type argument: this reply carries no data to parse, only the message forwarded on
        // success.
        new ApiTool<MilaTecResponse<Void>>().postApi("Center/setDefaultAddress", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> bean, Call call, Response response) {
                listener.onSetDefaultSucceed(bean.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }

    @Override
    public void deleteAddress(String m_id, String adr_id, OnRequestFinishListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put(KEY_ADR_ID, adr_id);
        new ApiTool<MilaTecResponse<Void>>().postApi("Center/delAddress", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> bean, Call call, Response response) {
                listener.onDeleteSucceed(bean.getMessage());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }
        });
    }
}
