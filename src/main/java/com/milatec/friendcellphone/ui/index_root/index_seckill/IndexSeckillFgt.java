/*
 * Runs the flash-sale home screen: a list of goods with pull-to-refresh and load-more, and a
 * header row holding an advert banner, a horizontal row of sessions and an hour/minute/second
 * countdown. User actions are passed to the presenter: refresh, load more, banner click, session
 * click and goods click. The presenter answers through the view methods changeSession,
 * changeCommodity, showAdverts, setCountDown and the others, which fill the adapters and the
 * countdown. The fragment also listens to the shared OrderInfo instance and shows or hides a strip
 * for the current order. onCreateView binds views and registers that listener; onDestroyView
 * removes the listener, cancels any countdown and unbinds.
 */
package com.milatec.friendcellphone.ui.index_root.index_seckill;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexKillBean;
import com.milatec.friendcellphone.bean.order_info.NowOrderBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillGoodsBean;
import com.milatec.friendcellphone.bean.seckill.GetSeckillListBean;
import com.milatec.friendcellphone.order_info.OrderInfo;
import com.milatec.friendcellphone.ui.index_root.index_seckill.adt.IndexSeckillContentAdt;
import com.milatec.friendcellphone.ui.index_root.index_seckill.adt.SeckillTimeAdt;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.ui.seckill.ppw.OrderPpw;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.utils.Skip;
import com.milatec.friendcellphone.utils.TimeUtils;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IndexSeckillFgt extends BaseFragment<IndexSeckillView, IndexSeckillPresenterImpl> implements IndexSeckillView, OnRefreshListener, OnLoadMoreListener, IndexSeckillContentAdt.OnSeckillItemListener, SeckillTimeAdt.OnSeckillTimeItemListener, OrderInfo.OnOrderInfoListener {

    @BindView(R.id.index_stlrvew_content)
    SwipeToLoadRecyclerView indexStlrvewContent;
    @BindView(R.id.index_fralay_root)
    FrameLayout indexFralayRoot;
    @BindView(R.id.main_include_order)
    ConstraintLayout mainIncludeOrder;
    @BindView(R.id.lately_tv_status)
    TextView latelyTvStatus;
    @BindView(R.id.lately_tv_horseman_distance)
    TextView latelyTvHorsemanDistance;
    Unbinder unbinder;
    private View headerView;
    private ConvenientBanner convenientBanner;
    private TextView seckillTvTimeActivityHint;
    private LinearLayout seckillIncludeTimerHint;
    private TextView seckillTvTimeHour;
    private TextView seckillTvTimeMinute;
    private TextView seckillTvTimeSecond;
    private MeasureRecyclerView seckillMrviewTimes;

    /**
     * The banner is given this exact list instance, so showAdverts changes it in place instead of
     * replacing it.
     */
    private List<IndexKillBean.AdvertsBean> adverts = new ArrayList<>();
    private IndexSeckillContentAdt goods;
    private SeckillTimeAdt seckillTimeAdt;


    /**
     * At most one countdown runs at a time; setCountDown and onDestroyView cancel the previous one
     * before it is dropped.
     */
    private Timer timer;
    private OrderPpw orderPpw;

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // The header must be built first, because addHeaderView below uses headerView.
        initHeaderView();

        indexStlrvewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(getContext(), 1, 1));
        indexStlrvewContent.setOnRefreshListener(this);
        indexStlrvewContent.setOnLoadMoreListener(this);
        indexStlrvewContent.addHeaderView(headerView);

        goods = new IndexSeckillContentAdt();
        goods.setOnSeckillItemListener(this);

        indexStlrvewContent.setAdapter(goods);
        orderPpw = new OrderPpw(getContext());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_index;
    }

    @Override
    protected IndexSeckillPresenterImpl getPresenter() {
        return new IndexSeckillPresenterImpl();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        // The first load is left to the presenter; the lists stay empty until it calls back.
        presenter.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);

        // Registering here and removing in onDestroyView keeps the shared OrderInfo instance from
        // calling into a fragment whose views are gone.
        OrderInfo.getInstance().addOnOrderInfoListener(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        OrderInfo.getInstance().removeOnOrderInfoListener(this);
        // The countdown is cancelled before unbinding, so no pending tick writes to header views
        // after the view is destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        unbinder.unbind();
    }

    /**
     * RecyclerView 头部
     */
    private void initHeaderView() {
        // Inflating with attachToRoot false gives the header the list's layout params without
        // adding it to the list directly; addHeaderView adds it later.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.head_index_sackill, indexStlrvewContent, false);

        convenientBanner = headerView.findViewById(R.id.convenient_banner);
        seckillTvTimeActivityHint = headerView.findViewById(R.id.seckill_tv_time_activity_hint);
        seckillIncludeTimerHint = headerView.findViewById(R.id.seckill_include_timer_hint);
        seckillTvTimeHour = headerView.findViewById(R.id.seckill_tv_time_hour);
        seckillTvTimeMinute = headerView.findViewById(R.id.seckill_tv_time_minute);
        seckillTvTimeSecond = headerView.findViewById(R.id.seckill_tv_time_second);
        seckillMrviewTimes = headerView.findViewById(R.id.seckill_mrview_times);


        // The banner pages are built from the shared adverts list, and startTurning is given 5000
        // as the turning interval.
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new CHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_banner;
                    }
                }, adverts)
                .setOnItemClickListener(position -> presenter.clickAdvert(position))
                .setPageIndicator(new int[]{R.drawable.index_dot_default, R.drawable.index_dot_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(5000);

        seckillMrviewTimes.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        seckillTimeAdt = new SeckillTimeAdt();
        // Only onChanged is overridden, so the countdown row is shown or hidden only on full-data
        // notifications such as notifyDataSetChanged. It is hidden when there are no sessions;
        // range notifications do not change it.
        seckillTimeAdt.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                seckillIncludeTimerHint.setVisibility(seckillTimeAdt.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        seckillTimeAdt.setOnSeckillTimeItemListener(this);

        seckillMrviewTimes.setAdapter(seckillTimeAdt);
    }


    @Override
    public void changeSession(List<GetSeckillListBean.ListBean> data) {
        seckillTimeAdt.setSessions(data);
    }

    @Override
    public void changeCommodity(List<GetSeckillGoodsBean.ListBean> data, String surplus) {
        goods.setGoods(data, surplus);
    }

    @Override
    public void startAty(Class clazz, Bundle args) {
        startActivity(clazz, args);
    }

    @Override
    public void setCountDown(String time, String status) {

        // Status "1" and "2" share one hint text and "3" gets another. Any other status maps to -1
        // and keeps the hint text that is already shown.
        int id = -1;
        switch (status) {
            case "1":
                id = 0;
                break;
            case "2":
                id = 1;
                break;
            case "3":
                id = 2;
                break;
            default:
                break;
        }
        switch (id) {
            case 0:
            case 1:
                seckillTvTimeActivityHint.setText(R.string.has_still_time_to_go);
                break;
            case 2:
                seckillTvTimeActivityHint.setText(R.string.there_is_still_time_to_start_the_activity);
                break;
            default:
                break;

        }

        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        // The time is read as seconds and turned into milliseconds before now is subtracted. For
        // example, a target 90 seconds ahead gives a length of about 90000 ms. A non-numeric time
        // throws NumberFormatException.
        long length = Long.parseLong(time) * 1000 - new Date().getTime();

        // Status "1" with a time already passed shows 00:00:00 right away. Every other case starts
        // a timer, even with a length of zero or less. That timer finishes at once, onFinish
        // writes zeros, and isRefresh is still false, so no refresh follows.
        if (0 < length || !"1".equals(status)) {
            timer = new Timer(length);
            timer.start();
        } else {
            seckillTvTimeHour.setText("00");
            seckillTvTimeMinute.setText("00");
            seckillTvTimeSecond.setText("00");
        }

    }

    @Override
    public void showAdverts(List<IndexKillBean.AdvertsBean> data) {
        // The list is cleared and refilled in place because the banner holds this same instance;
        // notifyDataSetChanged then rebuilds the pages.
        adverts.clear();
        adverts.addAll(data);
        convenientBanner.notifyDataSetChanged();
    }

    @Override
    public void adverstsSkip(String type, String data) {
        Skip.ruleSkip(getContext(), type, data);
    }

    @Override
    public void showHint(String content) {
        orderPpw.setData(content);
        // The popup is anchored to the session row in the header.
        orderPpw.show(seckillMrviewTimes);
    }

    @Override
    public void refreshOrLoadSucceed() {
        // The null check covers presenter callbacks that arrive after unbind has nulled the bound
        // field.
        if (null != indexStlrvewContent) {
            indexStlrvewContent.stopRefreshing();
            indexStlrvewContent.stopLoadMore();
        }
    }

    @Override
    public void nullView() {
        // Clearing the sessions also hides the countdown row through the adapter observer set up
        // in initHeaderView.
        seckillTimeAdt.setSessions(null);
        goods.setGoods(null, "");
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.loadData();
    }

    @Override
    public void onSeckillItem(View view, int position, int id) {
        presenter.clickCommodity(view, position, id);
    }

    @Override
    public void onSeckillTimeItem(View view, int position) {
        presenter.clickSession(view, position);
    }

    @Override
    public void onInfo(NowOrderBean order) {
        // With no order, or an empty order id, the strip is hidden and the click listener left
        // from an earlier call stays attached.
        if (null == order || TextUtils.isEmpty(order.getOrder_id())) {
            mainIncludeOrder.setVisibility(View.GONE);
        } else {
            mainIncludeOrder.setVisibility(View.VISIBLE);
            // A new click listener is set on each call and captures this order, so a click always
            // opens the details of the latest order passed in.
            mainIncludeOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", order.getOrder_id());
                    startActivity(OrderDetailsAty.class, bundle);
                }
            });
            latelyTvStatus.setText(order.getStatus_str());
            latelyTvHorsemanDistance.setText(String.format(getStr(R.string.str_distance_to_you), order.getDistance()));
            // The distance line is shown only when the order status is "3".
            latelyTvHorsemanDistance.setVisibility("3".equals(order.getOrder_status()) ? View.VISIBLE : View.GONE
            );
        }
    }

    protected String getStr(int ResId) {
        return getResources().getString(ResId);
    }


    /**
     * Ticks every 500 ms, so the seconds display updates at least once a second. The tick counter
     * decides whether the end of the countdown asks the presenter for fresh sessions.
     */
    class Timer extends CountDownTimer {

        private boolean isRefresh = false;
        private int countNumber = 0;

        public Timer(long millisInFuture) {
            super(millisInFuture, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            seckillTvTimeHour.setText(TimeUtils.getHour(millisUntilFinished));
            seckillTvTimeMinute.setText(TimeUtils.getMinute(millisUntilFinished));
            seckillTvTimeSecond.setText(TimeUtils.getSecond(millisUntilFinished));
            countNumber++;
            // Only the third tick and later set isRefresh. A countdown that ends within its first
            // two ticks, or before any tick, finishes without calling refreshSession.
            if (2 < countNumber) {
                isRefresh = true;
            }
        }

        @Override
        public void onFinish() {
            seckillTvTimeHour.setText("00");
            seckillTvTimeMinute.setText("00");
            seckillTvTimeSecond.setText("00");
            if (isRefresh) {
                isRefresh = false;
                // The flag and counter are reset before the refresh so this timer does not ask for
                // another one.
                countNumber = 0;
                presenter.refreshSession();
            }
        }
    }

    /**
     * Banner page for one advert. initView looks up the image view, and updateUI loads that
     * advert's URL into it.
     */
    public static class CHolder extends Holder<IndexKillBean.AdvertsBean> {

        private ImageView contentView;

        public CHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            contentView = itemView.findViewById(R.id.item_banner_imageview);
        }

        @Override
        public void updateUI(IndexKillBean.AdvertsBean data) {
            ImageLoader.loadUrl2Image(data.getAbs_url(), contentView, 0);

        }
    }


}
