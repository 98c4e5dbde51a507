/*
 * Posts the member id and page number to Finance/withdrawRecords and passes the returned record
 * list to the listener. The page string alone decides which success callback runs. Errors pass
 * only the message on.
 */
package com.milatec.friendcellphone.ui.mine.withdraw_deposit.record;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.finance.WithdrawRecordsBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Model
 * 异步操作处理实现类
 */

public class RecordInteractorImpl implements RecordInteractor {
    @Override
    public void withdrawRecords(String m_id, final String p, final onRequstFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("p", p);
        new ApiTool<MilaTecResponse<WithdrawRecordsBean>>().postApi("Finance/withdrawRecords", params, new ApiListener<MilaTecResponse<WithdrawRecordsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<WithdrawRecordsBean> response, Call call, Response httpResponse) {
                // Example: p "1" goes to onRefreshSucceed, which replaces the list; p "3" goes to
                // onLoadSucceed, which appends.
                if ("1".equals(p)) {
                    listener.onRefreshSucceed(response.getData().getList());
                } else {
                    listener.onLoadSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String msg, Call call, Response httpResponse) {
                listener.onError(msg);
            }
        });
    }
}
