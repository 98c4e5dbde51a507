/*
 * Turns the seckill screen's four requests into POST calls. Each method fills HttpParams, posts to
 * a fixed endpoint through ApiTool typed by the expected MilaTecResponse payload, and hands the
 * unwrapped data to one callback of the given OnRequestFinishedListener. Failures go to
 * listener.onError with a flag asking for a toast: the advert and session-list calls pass false,
 * while the goods call passes true. No state is kept between calls, so every result reaches only
 * the listener passed with that request.
 */
package com.milatec.friendcellphone.ui.index_root.index_seckill;

import cn.zero.android.common.util.StringUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.index.IndexKillBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 秒杀接口实现类
 */
public class IndexSeckillInteracterImpl implements IndexSeckillInteracter {

    @Override
    public void indexKill(String m_id, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);

        new ApiTool<MilaTecResponse<IndexKillBean>>().postApi("Index/index_kill", params, new ApiListener<MilaTecResponse<IndexKillBean>>() {
            @Override
            public void onComplete(MilaTecResponse<IndexKillBean> response, Call call, Response httpResponse) {
                listener.onRequestIndexKillSucceed(response.getData().getAdverts());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(false, message);
            }
        });
    }

    @Override
    public void getSeckillList(String day, final OnRequestFinishedListener listener) {
        HttpParams params = new HttpParams();
        // An empty or null day leaves the parameter out entirely rather than sending an empty
        // value.
        if (!StringUtils.isEmpty(day)) {
            params.put("day", day);
        }

        new ApiTool<MilaTecResponse<GetSeckillListBean>>().postApi("Seckill/getSeckillList", params, new ApiListener<MilaTecResponse<GetSeckillListBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSeckillListBean> response, Call call, Response httpResponse) {
                listener.onSeckillListSucceed(response.getData().getList());
            }

            @Override
            public void onError(String message, Call call, Response response) {
                listener.onError(false, message);
            }
        });
    }

    @Override
    public void getSeckillGoods(String seckillListId, String mId, final String page, final OnRequestFinishedListener listener) {
        // Each required argument is checked before any network call. The first empty one ends the
        // request with a toast-flagged error, so nothing is posted.
        if (StringUtils.isEmpty(seckillListId)) {
            listener.onError(true, "参数:seckillListId不能为空");
            return;
        }
        if (StringUtils.isEmpty(mId)) {
            listener.onError(true, "参数:mId不能为空");
            return;
        }
        if (StringUtils.isEmpty(page)) {
            listener.onError(true, "参数:p不能为空");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("seckill_list_id", seckillListId);
        params.put("p", page);
        params.put("m_id", mId);

        new ApiTool<MilaTecResponse<GetSeckillGoodsBean>>().postApi("Seckill/getSeckillGoods", params, new ApiListener<MilaTecResponse<GetSeckillGoodsBean>>() {
            @Override
            public void onComplete(MilaTecResponse<GetSeckillGoodsBean> response, Call call, Response httpResponse) {
                // The page string decides which callback runs. Exactly "1" means a fresh first
                // page that replaces the list, and any other value, such as "2", means a page to
                // append.
                if ("1".equals(page)) {
                    listener.onRefreshGoodsSucceed(response.getData().getList());
                } else {
                    listener.onLoadGoodsSucceed(response.getData().getList());
                }
            }

            @Override
            public void onError(String message, Call call, Response response) {
                // Goods failures ask for a toast, unlike the advert and session-list errors.
                listener.onError(true, message);
            }
        });
    }

    @Override
    public void seckillAppointment(String m_id, String goods_id, String seckill_list_id, String terminal, final OnRequestFinishedListener listener) {
        // All four values are sent as given, with no emptiness check here.
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("goods_id", goods_id);
        params.put("seckill_list_id", seckill_list_id);
        params.put("terminal", terminal);

        // The Void payload carries no data, so only the response message is handed on for display.
        new ApiTool<MilaTecResponse<Void>>().postApi("Seckill/seckillAppointment", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> response, Call call, Response httpResponse) {
                listener.onAppointmentSucceed(response.getMessage());
            }
        });
    }
}
