/*
 * Polls the server for the logged-in user's current order and passes each result to registered
 * listeners. start() calls requestNowOrder(), which either clears the order when there is no user
 * id or posts that id to the OrderInfo/nowOrder endpoint. onSuccess stores the returned data and
 * notifies every listener. onFinish then schedules one more request 30 seconds later, but only
 * while the stored order has a non-empty order id. stop() cancels the timer and any in-flight
 * request tagged TAG, then clears the order and notifies null. The singleton owns this shared
 * state: the current order, the listener list and the timer.
 */
package com.milatec.friendcellphone.order_info;

import android.text.TextUtils;

import cn.zero.android.common.util.GSONUtils;

import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.milatec.frame.web.modle.SimpleResponse;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.order_info.NowOrderBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.Urls;
import com.milatec.friendcellphone.config.User;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderInfo {

    public static final String TAG = OrderInfo.class.getSimpleName();
    /**
     * Delay between refreshes in milliseconds: 30 * 1000 = 30000, so 30 seconds.
     */
    private static final long REFRESH_INTERVAL_TIME = 30 * 1000;
    /**
     * Latest order from the server; null when there is no user, the response flag is not
     * "success", or after stop().
     */
    private NowOrderBean currentOrderBean;
    private final List<OnOrderInfoListener> orderInfoListeners = new ArrayList<>();
    private Timer refreshTimer;
    /**
     * volatile so the double-checked lock in getInstance() sees a fully constructed instance.
     */
    private static volatile OrderInfo instance;

    private OrderInfo() {

    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the inner
     * check stops two racing threads from each creating one.
     */
    public static OrderInfo getInstance() {
        if (instance == null) {
            synchronized (OrderInfo.class) {
                if (instance == null) {
                    instance = new OrderInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Duplicates (by equals) are ignored. A new listener is called at once with the current order,
     * which is null before the first response, so it never waits for the next poll.
     */
    public void addOnOrderInfoListener(OnOrderInfoListener l) {
        if (l == null) return;
        int index = orderInfoListeners.indexOf(l);
        if (index >= 0) return;
        l.onInfo(currentOrderBean);
        orderInfoListeners.add(l);
    }

    public void removeOnOrderInfoListener(OnOrderInfoListener l) {
        if (l == null) return;
        int index = orderInfoListeners.indexOf(l);
        if (index < 0) return;
        orderInfoListeners.remove(l);
    }

    public void start() {
        requestNowOrder();
    }

    public void stop() {
        cancelTimer();
        OkGo.getInstance().cancelTag(TAG);
        // Clearing and notifying null tells every listener that no order is being tracked.
        currentOrderBean = null;
        callbackOnOrderInfoListener(null);
    }

    private void requestNowOrder() {
        User user = DataSet.getInstance().getUser();
        // Without a user id no request is sent; listeners get null and any pending refresh is
        // cancelled, which ends the polling chain.
        if (user == null || TextUtils.isEmpty(user.getM_id())) {
            currentOrderBean = null;
            callbackOnOrderInfoListener(null);
            cancelTimer();
        } else {
            nowOrder(user.getM_id());
        }
    }

    private void cancelTimer() {
        if (refreshTimer == null) return;
        refreshTimer.cancel();
        // A cancelled Timer cannot schedule again, so the field is nulled to let onFinish create a
        // fresh Timer on the next start.
        refreshTimer.purge();
        refreshTimer = null;
    }

    private void callbackOnOrderInfoListener(NowOrderBean orderBean) {
        for (int i = 0, size = orderInfoListeners.size(); i < size; i++) {
            orderInfoListeners.get(i).onInfo(orderBean);
        }
    }

    private void nowOrder(String mID) {
        HttpParams params = new HttpParams();
        params.put("m_id", mID);
        OkGo.<MilaTecResponse<NowOrderBean>>post(Urls.getInstance().getBaseUrl() + "OrderInfo/nowOrder")
                .tag(TAG)
                .params(params)
                .execute(new AbsCallback<MilaTecResponse<NowOrderBean>>() {
                    @Override
                    public void onSuccess(Response<MilaTecResponse<NowOrderBean>> response) {
                        MilaTecResponse<NowOrderBean> body = response.body();
                        // Only a body whose flag is exactly "success" keeps its data; any other
                        // flag or a missing body clears the order.
                        if (body != null && "success".equals(body.getFlag())) {
                            currentOrderBean = body.getData();
                        } else {
                            currentOrderBean = null;
                        }
                        callbackOnOrderInfoListener(currentOrderBean);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success and after failure. A failed request leaves the
                        // previous order in place, so polling continues on the old value. For
                        // example, order id "A" schedules another request in 30000 ms, while a
                        // null order or an empty id stops the chain.
                        if (currentOrderBean != null && !TextUtils.isEmpty(currentOrderBean.getOrder_id())) {
                            // The same Timer is reused for every one-shot refresh task until
                            // cancelTimer() drops it.
                            if (refreshTimer == null) refreshTimer = new Timer();
                            refreshTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    requestNowOrder();
                                }
                            }, REFRESH_INTERVAL_TIME);
                        }
                    }

                    @Override
                    public MilaTecResponse<NowOrderBean> convertResponse(okhttp3.Response response) throws Throwable {
                        // Reads the type argument of this anonymous AbsCallback subclass,
                        // MilaTecResponse<NowOrderBean>. It throws if that argument is not itself
                        // parameterized.
                        Type genType = getClass().getGenericSuperclass();
                        // The anonymous callback's superclass is
                        // AbsCallback<MilaTecResponse<NowOrderBean>>, so argument 0 is
                        // MilaTecResponse<NowOrderBean>.
                        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                        if (!(type instanceof ParameterizedType)) throw new IllegalStateException("请填写泛型参数");
                        Type rawType = ((ParameterizedType) type).getRawType();
                        Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];
                        String responseData = response.body().string();
                        // A Void data type means only flag-level fields are expected, so the body
                        // is parsed as SimpleResponse. Here the type argument is NowOrderBean, so
                        // the MilaTecResponse branch is taken.
                        if (typeArgument == Void.class) {
                            SimpleResponse simpleResponse = GSONUtils.fromJson(responseData, SimpleResponse.class);
                            response.close();
                            return simpleResponse.toMilaTecResponse();
                        } else if (rawType == MilaTecResponse.class) {
                            MilaTecResponse milaTecResponse;
                            try {
                                milaTecResponse = GSONUtils.fromJson(responseData, type);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // When the data field does not match NowOrderBean's shape, the
                                // body is reparsed without data so that its flag can still be
                                // read.
                                milaTecResponse = GSONUtils.fromJson(responseData, SimpleResponse.class).toMilaTecResponse();
                            }
                            response.close();
                            return milaTecResponse;
                        } else {
                            response.close();
                            return (MilaTecResponse) GSONUtils.fromJson(responseData, rawType);
                        }
                    }
                });
    }

    /**
     * Receives each order update; the argument is null whenever there is no current order.
     */
    public interface OnOrderInfoListener {
        void onInfo(NowOrderBean orderBean);
    }

}
