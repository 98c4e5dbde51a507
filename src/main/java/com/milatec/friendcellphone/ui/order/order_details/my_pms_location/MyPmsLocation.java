/*
 * Polls the courier location for one order while a user is logged in, posting m_id and order_id
 * and handing each parsed result to a listener. start sends one request. When that request
 * finishes with data, onFinish schedules start again after REFRESH_INTERVAL_TIME, which keeps the
 * loop going. A missing or failed result instead calls stop, which reports null, cancels the timer
 * and cancels in-flight requests tagged TAG. mCurrentBean keeps the last result so a listener
 * registered later gets it at once.
 */
package com.milatec.friendcellphone.ui.order.order_details.my_pms_location;

import android.text.TextUtils;
import android.util.Log;

import cn.zero.android.common.util.GSONUtils;

import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.milatec.frame.web.modle.SimpleResponse;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.bean.order_info.MyPmsLocationBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.Urls;
import com.milatec.friendcellphone.config.User;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Timer;
import java.util.TimerTask;

public class MyPmsLocation {

    public static final String TAG = MyPmsLocation.class.getSimpleName();

    /**
     * 30 * 1000L is 30000 ms, so the next poll starts 30 seconds after the previous request
     * finishes.
     */
    private static final long REFRESH_INTERVAL_TIME = 30 * 1000L;

    private String mOrderId;
    private Timer mTimer;
    /**
     * Becomes true when start finds a logged-in user. It goes false on stop, or at the top of the
     * next start, which then sets it again.
     */
    private boolean isStarted = false;
    private OnPmsLocationChangeListener mListener;
    /**
     * Null when logged out, stopped, or when the latest response lacked a "success" flag.
     */
    private MyPmsLocationBean mCurrentBean;

    public MyPmsLocation() {
    }

    /**
     * When polling is already running, the pending poll is dropped and a request for the new order
     * id goes out at once.
     */
    public void setOrderId(String orderId) {
        mOrderId = orderId;
        if (isStarted) {
            // 已经启动，直接停止，重新启动
            cancelTimer(); // 取消轮询,但不取消正在执行网络请求
            start();
        }
    }

    /**
     * 取消计时器
     */
    private void cancelTimer() {
        if (null == mTimer) {
            return;
        }

        // 取消计时器
        mTimer.cancel();

        // 清除计时器任务
        mTimer.purge();

        // A cancelled Timer cannot schedule again, so it is discarded here and onFinish creates a
        // fresh one.
        mTimer = null;
    }

    /**
     * 开始定位,每次请求结束后回调 {@link OnPmsLocationChangeListener}
     *
     * @return true表示已登录并发起请求
     */
    public boolean start() {
        // Restarting drops any pending poll first, so only one scheduled task is waiting at a
        // time.
        if (isStarted) {
            cancelTimer();
            isStarted = false;
        }
        User user = DataSet.getInstance().getUser();
        // A user whose m_id is empty counts as logged out. The listener gets null, start returns
        // false and isStarted stays false.
        if (null == user || TextUtils.isEmpty(user.getM_id())) {
            // 没有登录
            mCurrentBean = null;
            if (null != mListener) {
                mListener.onPmsLocation(null);
            }
            return false;
        }

        isStarted = true;
        myPmsLocation(user.getM_id(), mOrderId);
        return true;
    }

    /**
     * 停止定位
     */
    public void stop() {
        // Returning early when already stopped keeps the listener from getting null twice.
        if (!isStarted) {
            // 已经停止
            return;
        }
        // 回调坐标
        mCurrentBean = null;
        if (null != mListener) {
            mListener.onPmsLocation(null);
        }
        cancelTimer();
        // TAG is static, so this cancels tagged requests from every instance of this class, not
        // only this one.
        OkGo.getInstance().cancelTag(TAG);
        isStarted = false;
    }

    public void setOnPmsLocationChangeListener(OnPmsLocationChangeListener listener) {
        mListener = listener;
        // Replays the last known location so a listener attached mid-poll does not wait up to 30
        // seconds.
        if (null != listener && null != mCurrentBean) {
            mListener.onPmsLocation(mCurrentBean);
        }
    }

    /**
     * 获取配送员坐标
     *
     * @param mid m_id
     * @param oid order_id
     */
    private void myPmsLocation(String mid, String oid) {
        HttpParams params = new HttpParams();
        params.put("m_id", mid);
        params.put("order_id", oid);

        OkGo.<MilaTecResponse<MyPmsLocationBean>>post(Urls.getInstance().getBaseUrl() + "OrderInfo/myPmsLocation")
                .tag(TAG)
                .params(params)
                .execute(new AbsCallback<MilaTecResponse<MyPmsLocationBean>>() {
                    @Override
                    public MilaTecResponse<MyPmsLocationBean> convertResponse(okhttp3.Response response) throws Throwable {
                        // 从回调的泛型参数中取得要解析的类型
                        Type genType = getClass().getGenericSuperclass();
                        // For this callback the argument is MilaTecResponse<MyPmsLocationBean>, so
                        // it is a ParameterizedType and the MilaTecResponse branch below is taken.
                        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                        if (!(type instanceof ParameterizedType)) {
                            throw new IllegalStateException("请填写泛型参数");
                        }
                        ParameterizedType parameterizedType = (ParameterizedType) type;
                        Type rawType = parameterizedType.getRawType();
                        Type typeArgument = parameterizedType.getActualTypeArguments()[0];
                        // The body is read into a string once, before any branch. Each branch then
                        // closes the response after parsing.
                        String responseBodyString = response.body().string();
                        if (typeArgument == Void.class) {
                            SimpleResponse simpleResponse = GSONUtils.fromJson(responseBodyString, SimpleResponse.class);
                            response.close();
                            return simpleResponse.toMilaTecResponse();
                        } else if (rawType == MilaTecResponse.class) {
                            MilaTecResponse milaTecResponse;
                            // If the data does not fit MyPmsLocationBean, the body is parsed again
                            // as a SimpleResponse so the envelope is still returned.
                            try {
                                milaTecResponse = (MilaTecResponse) GSONUtils.fromJson(responseBodyString, type);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                SimpleResponse simpleResponse = GSONUtils.fromJson(responseBodyString, SimpleResponse.class);
                                milaTecResponse = simpleResponse.toMilaTecResponse();
                            }
                            response.close();
                            return milaTecResponse;
                        } else {
                            response.close();
                            return (MilaTecResponse) GSONUtils.fromJson(responseBodyString, rawType);
                        }
                    }

                    @Override
                    public void onSuccess(Response<MilaTecResponse<MyPmsLocationBean>> response) {
                        MilaTecResponse<MyPmsLocationBean> result = response.body();
                        // Only the flag "success" keeps data. Any other flag, or a null body,
                        // clears mCurrentBean, so the listener gets null and onFinish then stops
                        // polling.
                        if (null == result || !"success".equals(result.getFlag())) {
                            mCurrentBean = null;
                        } else {
                            mCurrentBean= result.getData();
                        }

                        if (null != mListener) {
                            mListener.onPmsLocation(mCurrentBean);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // On an error callback onSuccess is skipped, so mCurrentBean keeps the
                        // previous poll's value and polling continues.
                        if (null == mCurrentBean) {
                            // 定位失败
                            stop();
                            return;
                        }
                        if (null == mTimer) {
                            mTimer = new Timer();
                        }
                        mTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Runs on the Timer's own thread. Because isStarted is still true,
                                // start cancels this Timer and sends the next request, and that
                                // request's onFinish creates a new Timer.
                                start();
                                Log.e(TAG, "计算器方法执行了");
                            }
                        }, REFRESH_INTERVAL_TIME);
                    }
                });
    }

    /**
     * data is null when there is no usable location: logged out, stopped, or a failed response.
     */
    public interface OnPmsLocationChangeListener {
        void onPmsLocation(MyPmsLocationBean data);
    }

}
