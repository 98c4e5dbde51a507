/*
 * Screen for flash-sale sessions: a horizontal strip of time sessions sits above a
 * pull-to-refresh, load-more goods list whose header holds a countdown. Session taps, goods taps,
 * refresh and load-more are forwarded to SeckillPresenterImpl. The presenter calls back through
 * the SeckillView methods here to fill the adapters, set the countdown, show hints or close the
 * screen. At most one Timer is live, since each setCountDown call cancels the old one and
 * onDestroy cancels the last.
 */
package com.milatec.friendcellphone.ui.seckill;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;
import com.milatec.friendcellphone.ui.seckill.adt.SeckillContentAdt;
import com.milatec.friendcellphone.ui.seckill.adt.SeckillTimeAdt;
import com.milatec.friendcellphone.ui.seckill.ppw.OrderPpw;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.utils.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * 秒杀
 */
public class SeckillAty extends BaseAty<SeckillView, SeckillPresenterImpl> implements SeckillView, SeckillTimeAdt.OnSeckillTimeItemListener, SeckillContentAdt.OnSeckillItemListener, OnRefreshListener, OnLoadMoreListener {

    static final String TAG = "SeckillAty";

    /**
     * Session status codes as the server sends them. setCountDown and the presenter switch on them
     * to pick the hint text and whether to count to the end or the start time.
     */
    public static final String STATUS_HAS_BEGUN = "1";
    public static final String STATUS_UNDERWAY = "2";
    public static final String STATUS_STRAIGHT_AWAY = "3";

    /**
     * Request parameter names shared with the interactor. PARAM_DAY is also the Intent extra key
     * the presenter reads.
     */
    public static final String PARAM_DAY = "day";
    static final String PARAM_P = "p";
    static final String PARAM_SECKILL_LIST_ID = "seckill_list_id";
    @BindView(R.id.seckill_mrview_times)
    RecyclerView seckillMrviewTimes;
    @BindView(R.id.seckill_swtlrview_content)
    SwipeToLoadRecyclerView seckillSwtlrviewContent;
    @BindView(R.id.seckill_rellay_null)
    RelativeLayout seckillRellayNull;

    private SeckillTimeAdt seckillTimeAdt;
    private SeckillContentAdt goods;

    private View headerView;

    /**
     * The running countdown, or null. It is kept so it can be cancelled before a new one starts
     * and when the screen is destroyed.
     */
    private Timer timer;
    private TextView seckillTvTimeActivityHint;
    private TextView seckillTvTimeHour;
    private TextView seckillTvTimeMinute;
    private TextView seckillTvTimeSecond;

    private OrderPpw orderPpw;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.deseno_seckill);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        seckillSwtlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 1));

        seckillSwtlrviewContent.setOnRefreshListener(this);
        seckillSwtlrviewContent.setOnLoadMoreListener(this);

        initHeader();

        bindAdt();

        orderPpw = new OrderPpw(this);
    }

    private void initHeader() {
        // Inflated with the list as parent but not attached, so layout params apply while
        // addHeaderView does the attaching.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_seckills, seckillSwtlrviewContent, false);

        seckillTvTimeActivityHint = headerView.findViewById(R.id.seckill_tv_time_activity_hint);
        seckillTvTimeHour = headerView.findViewById(R.id.seckill_tv_time_hour);
        seckillTvTimeMinute = headerView.findViewById(R.id.seckill_tv_time_minute);
        seckillTvTimeSecond = headerView.findViewById(R.id.seckill_tv_time_second);

        seckillSwtlrviewContent.addHeaderView(headerView);
    }

    private void bindAdt() {
        seckillMrviewTimes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        seckillTimeAdt = new SeckillTimeAdt();
        seckillTimeAdt.setOnSeckillTimeItemListener(this);
        seckillMrviewTimes.setAdapter(seckillTimeAdt);

        goods = new SeckillContentAdt();
        goods.setOnSeckillItemListener(this);
        seckillSwtlrviewContent.setAdapter(goods);
    }

    @Override
    protected SeckillPresenterImpl getPresenter() {
        return new SeckillPresenterImpl(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_seckill;
    }

    @Override
    protected void initialized() {/*空，不可删*/}

    @Override
    protected void requestData() {
        presenter.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to the header views after the activity is
        // gone.
        if (null != this.timer) {
            this.timer.cancel();
            this.timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void changeSession(List<GetSeckillListBean.ListBean> sessions) {
        seckillTimeAdt.setSessions(sessions);
    }

    @Override
    public void changeCommodity(List<GetSeckillGoodsBean.ListBean> goods, String status) {
        this.goods.setGoods(goods, status);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void setCountDown(String timer, String status) {
        // HAS_BEGUN and UNDERWAY share the time-remaining hint, and STRAIGHT_AWAY gets the
        // time-to-start hint. Any other value leaves the hint as it was.
        switch (status) {
            case STATUS_HAS_BEGUN:
                seckillTvTimeActivityHint.setText(R.string.has_still_time_to_go);
                break;
            case STATUS_UNDERWAY:
                seckillTvTimeActivityHint.setText(R.string.has_still_time_to_go);
                break;
            case STATUS_STRAIGHT_AWAY:
                seckillTvTimeActivityHint.setText(R.string.there_is_still_time_to_start_the_activity);
                break;
        }

        // Cancel the previous countdown first so two timers never write to the same header views.
        if (null != this.timer) {
            this.timer.cancel();
            this.timer = null;
        }

        // timer is read as seconds and converted to milliseconds before the current time in
        // milliseconds is subtracted. For example, a target 90 seconds ahead gives l = 90000. A
        // non-numeric string throws NumberFormatException.
        long l = Long.parseLong(timer) * 1000 - new Date().getTime();
        // A HAS_BEGUN session already past its time just shows 00:00:00 with no timer. For other
        // statuses a non-positive l still starts a Timer, which finishes at once without ticking
        // and so does not trigger a session refresh.
        if (0 >= l && SeckillAty.STATUS_HAS_BEGUN.equals(status)) {
            seckillTvTimeHour.setText("00");
            seckillTvTimeMinute.setText("00");
            seckillTvTimeSecond.setText("00");
        } else {
            this.timer = new Timer(l);
            this.timer.start();
        }
    }

    @Override
    public void showHint(String msg) {
        orderPpw.setData(msg);
        orderPpw.show(seckillMrviewTimes);
    }

    @Override
    public void refreshOrLoadSucceed() {
        // Both indicators are stopped because the presenter uses this one callback after refresh,
        // load-more and errors alike.
        seckillSwtlrviewContent.stopRefreshing();
        seckillSwtlrviewContent.stopLoadMore();
    }

    @Override
    public void nullView() {
        seckillMrviewTimes.setVisibility(View.GONE);
        seckillSwtlrviewContent.setVisibility(View.GONE);
        seckillRellayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSeckillTimeItem(View view, int sessionPosition) {
        presenter.clickSession(view, sessionPosition);
    }

    @Override
    public void onSeckillItem(View view, int goodPosition, int option) {
        presenter.clickCommodity(view, goodPosition, option);
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.loadData();
    }

    /**
     * Counts down to the session time at a 500 ms interval, writing hours, minutes and seconds
     * into the header on each tick.
     */
    class Timer extends CountDownTimer {

        private boolean isRefresh = false;
        private int countNumber = 0;

        public Timer(long millisInFuture) {
            super(millisInFuture, 500);
        }

        @Override
        public void onTick(long l) {
            seckillTvTimeHour.setText(TimeUtils.getHour(l));
            seckillTvTimeMinute.setText(TimeUtils.getMinute(l));
            seckillTvTimeSecond.setText(TimeUtils.getSecond(l));
            // isRefresh is set after the third tick, so only a countdown that actually ran reloads
            // sessions when it ends. A countdown that expires at once cannot start a reload loop.
            countNumber++;
            if (2 < countNumber) {
                isRefresh = true;
            }
        }

        @Override
        public void onFinish() {
            seckillTvTimeHour.setText("00");
            seckillTvTimeMinute.setText("00");
            seckillTvTimeSecond.setText("00");
            // The flag and counter are reset before asking the presenter to refresh sessions,
            // which ends in a new setCountDown call and a new Timer.
            if (isRefresh) {
                isRefresh = false;
                countNumber = 0;
                presenter.refreshSession();
            }
        }

    }

}
