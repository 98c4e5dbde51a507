/*
 * Implements the flash-sale requests as POSTs through ApiTool, building HttpParams from the
 * arguments and relaying each response or error message to the OnRequestFinishedListener. The
 * goods call checks its three arguments before sending. It then picks the refresh or load callback
 * from the page number, which is how the presenter tells a new list from an appended page.
 */
package com.milatec.friendcellphone.ui.seckill;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;

import okhttp3.Call;
import okhttp3.Response;

public class SeckillInteractorImpl implements SeckillInteractor {

    @Override
    public void getSeckillList(String day, OnRequestFinishedListener listener) {
        HttpParams paramsMap = new HttpParams();
        // With an empty day the parameter is left out entirely rather than sent blank.
        if (!StringUtils.isEmpty(day)) {
            paramsMap.put(SeckillAty.PARAM_DAY, day);
        }

        new ApiTool<>().postApi("Seckill/getSeckillList", paramsMap, new ApiListener<MilaTecResponse<GetSeckillListBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GetSeckillListBean> response, Call call, Response response2) {
                // Passes on only the session list from the response data.
                listener.onSeckillListSucceed(response.getData().getList());
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }

        });
    }

    @Override
    public void getSeckillGoods(String seckill_list_id, String m_id, String p, OnRequestFinishedListener listener) {
        // Each required argument is checked in turn. The first empty one is reported through
        // onError and no request is made, which in the presenter closes the screen.
        if (StringUtils.isEmpty(seckill_list_id)) {
            listener.onError("参数:seckillListId不能为空");
            return;
        }
        if (StringUtils.isEmpty(m_id)) {
            listener.onError("参数:mId不能为空");
            return;
        }
        if (StringUtils.isEmpty(p)) {
            listener.onError("参数:p不能为空");
            return;
        }

        HttpParams paramsMap = new HttpParams();
        paramsMap.put(SeckillAty.PARAM_SECKILL_LIST_ID, seckill_list_id);
        paramsMap.put(SeckillAty.PARAM_P, p);
        paramsMap.put("m_id", m_id);

        new ApiTool<>().postApi("Seckill/getSeckillGoods", paramsMap, new ApiListener<MilaTecResponse<GetSeckillGoodsBean>>() {

            @Override
            public void onComplete(MilaTecResponse<GetSeckillGoodsBean> response, Call call, Response response2) {
                // Page "1" is treated as a refresh that replaces the list. Any other page string,
                // such as "2", is delivered as a load to append.
                if ("1".equals(p)) {
                    listener.onRefreshGoodsSucceed(response.getData().getList());
                } else {
                    listener.onLoadGoodsSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String msg, Call call, Response response) {
                listener.onError(msg);
            }

        });
    }

    @Override
    public void seckillAppointment(String m_id, String goods_id, String seckill_list_id, String terminal, OnRequestFinishedListener listener) {
        HttpParams paramsMap = new HttpParams();
        paramsMap.put("m_id", m_id);
        paramsMap.put("goods_id", goods_id);
        paramsMap.put(SeckillAty.PARAM_SECKILL_LIST_ID, seckill_list_id);
        paramsMap.put("terminal", terminal);

        new ApiTool<>().postApi("Seckill/seckillAppointment", paramsMap, new ApiListener<MilaTecResponse<Void>>() {

            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response response2) {
                // The server message is passed on, and the presenter shows it in a hint.
                listener.onAppointmentSucceed(response.getMessage());
            }

        });
    }

}
