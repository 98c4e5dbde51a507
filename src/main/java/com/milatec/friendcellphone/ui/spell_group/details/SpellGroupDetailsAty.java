/*
 * Shows the details of one group-buy order: the product and prices, a row of member avatars with
 * rings around the filled places, buttons that depend on the group's status, and a countdown while
 * the group is still open. The presenter is built from the launching intent, and requestData asks
 * it for the group detail. The view methods showDetails, share, startAty and finishAty take
 * results from it and fill or act on the screen, while button clicks go back to the presenter. The
 * one timer field is shared by showDetails, the countdown and onDestroy. When a long enough
 * countdown ends, the presenter is asked to refresh the detail.
 */
package com.milatec.friendcellphone.ui.spell_group.details;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.shapeimageview.CircularImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GroupDetailBean;
import com.milatec.friendcellphone.bean.activity_group.GroupShareBean;
import com.milatec.friendcellphone.ui.spell_group.details.adt.SpellGroupDetailsAdt;
import com.milatec.friendcellphone.utils.ImageUtils;
import com.milatec.friendcellphone.utils.QRCodeTool;
import com.milatec.friendcellphone.utils.TimeUtils;
import com.milatec.share.listener.OnShareListener;
import com.milatec.share.platform.ShareMedia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import share.OneKeyShare;

public class SpellGroupDetailsAty extends BaseAty<SpellGroupDetailsView, SpellGroupDetailsPresenterImpl>
        implements SpellGroupDetailsView {
    /**
     * Status codes are compared as strings in the switch in showDetails. A status that matches
     * none of them keeps the default button layout set just before that switch.
     */
    static final String STATUS_ERROR = "3", STATUS_UNDERWAY = "1", STATUS_SUCCEED = "2";

    /**
     * Key for the intent extra that names the group list. The whole launching intent is handed to
     * the presenter in getPresenter.
     */
    public static final String KEY_GROUP_LIST_ID = "group_list_id";

    @BindView(R.id.spell_group_commodity_iv_sample)
    ImageView spellGroupCommodityIvSample;
    @BindView(R.id.spell_group_commodity_tv_name)
    TextView spellGroupCommodityTvName;
    @BindView(R.id.spell_group_commodity_tv_group_price)
    TextView spellGroupCommodityTvGroupPrice;
    @BindView(R.id.spell_group_commodity_linlay_price)
    LinearLayout spellGroupCommodityLinlayPrice;
    @BindView(R.id.spell_group_commodity_tv_specification)
    TextView spellGroupCommodityTvSpecification;
    @BindView(R.id.spell_group_commodity_tv_number)
    TextView spellGroupCommodityTvNumber;
    @BindView(R.id.spell_group_commodity_tv_price)
    TextView spellGroupCommodityTvPrice;
    @BindView(R.id.spell_group_commodity_tv_people_number)
    TextView spellGroupCommodityTvPeopleNumber;
    @BindView(R.id.spell_group_commodity_tv_short)
    TextView spellGroupCommodityTvShort;
    @BindView(R.id.spell_group_commodity_tv_unit_price)
    TextView spellGroupCommodityTvUnitPrice;
    @BindView(R.id.spell_group_details_tv_hour)
    TextView spellGroupDetailsTvHour;
    @BindView(R.id.spell_group_details_tv_minute)
    TextView spellGroupDetailsTvMinute;
    @BindView(R.id.spell_group_details_tv_second)
    TextView spellGroupDetailsTvSecond;
    @BindView(R.id.spell_group_details_tv_number)
    TextView spellGroupDetailsTvNumber;
    @BindView(R.id.spell_group_details_rview_head)
    RecyclerView spellGroupDetailsRviewHead;
    @BindView(R.id.spell_group_details_tv_success)
    TextView spellGroupDetailsTvSuccess;
    @BindView(R.id.spell_group_details_btn_look_order)
    TextView spellGroupDetailsBtnLookOrder;
    @BindView(R.id.spell_group_details_fbtn_invite_friends)
    FButton spellGroupDetailsFbtnInviteFriends;
    @BindView(R.id.spell_group_commodity_linlay_short)
    LinearLayout spellGroupCommodityLinlayShort;
    @BindView(R.id.spell_group_commodity_linlay_unit_price)
    LinearLayout spellGroupCommodityLinlayUnitPrice;
    @BindView(R.id.spell_group_details_linlay_count)
    LinearLayout spellGroupDetailsLinlayCount;

    private SpellGroupDetailsAdt groupDetailsAdt;
    /**
     * Holds at most one running countdown. showDetails cancels the old one before starting a new
     * one, and onDestroy cancels whatever is left so no tick touches views after the activity is
     * gone.
     */
    private Timer timer;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_spell_group_details;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.spell_buy_details);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The avatar row scrolls horizontally, one item per place in the group.
        spellGroupDetailsRviewHead.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        groupDetailsAdt = new SpellGroupDetailsAdt();
        // Adds spacing around each avatar and draws a red 1dp stroked ring around every place that
        // holds a member.
        spellGroupDetailsRviewHead.addItemDecoration(new RecyclerView.ItemDecoration() {
            private Paint paint = new Paint();

            {
                paint.setColor(0xFFFF1913);
                paint.setStrokeWidth(AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 1));
                paint.setStyle(Paint.Style.STROKE);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 15dp left gap, 25dp top and 2dp bottom. Only the last item
                // also gets a 15dp right gap, so the row ends with a margin. For example, with 3
                // items, position 2 gives 3 - 2 = 1 and takes the right gap.
                outRect.left = AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 15);
                outRect.top = AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 25);
                outRect.bottom = AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 2);
                RecyclerView.Adapter adapter = parent.getAdapter();
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (1 == adapter.getItemCount() - childAdapterPosition) {
                    outRect.right = AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 15);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                int childCount = parent.getChildCount();
                SpellGroupDetailsAdt adt = (SpellGroupDetailsAdt) parent.getAdapter();
                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    // Rings are drawn only for positions below the member count. The item count
                    // comes from the people limit, so the empty places beyond the members get no
                    // ring.
                    if (parent.getChildAdapterPosition(view) < ListUtils.getSize(adt.getMembers())) {
                        //画圆形
                        int centerX = view.getLeft() + (view.getRight() - view.getLeft()) / 2;
                        int centerY = view.getTop() + AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 7) + (view.getBottom() - view
                                .getTop() - AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 7)) / 2;
                        c.drawCircle(centerX, centerY, AutoSizeUtils.dp2px(SpellGroupDetailsAty.this, 20.5f), paint);
                    }
                }
            }
        });
        spellGroupDetailsRviewHead.setAdapter(groupDetailsAdt);
    }

    @Override
    protected void initialized() {

    }

    @NonNull
    @Override
    protected SpellGroupDetailsPresenterImpl getPresenter() {
        // The presenter gets the launching intent, which is how the group list id reaches it.
        return new SpellGroupDetailsPresenterImpl(getIntent());
    }

    @Override
    protected void requestData() {
        presenter.acquireGroupDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showDetails(GroupDetailBean details) {
        ImageLoader.loadUrl2Image(details.getCover_path(), spellGroupCommodityIvSample, 0);
        spellGroupCommodityTvName.setText(details.getGoods_name());
        // Price fields are shown as the currency string followed by the raw value from the bean,
        // with no formatting applied here.
        spellGroupCommodityTvGroupPrice.setText(getResources().getString(R.string.currency) + details.getPrice());
        spellGroupCommodityTvSpecification.setText(details.getGoods_attr_desc());
        spellGroupCommodityTvNumber.setText("×" + details.getQuantity());
        spellGroupCommodityTvPrice.setText(getResources().getString(R.string.currency) + details.getGroup_price());
        spellGroupCommodityTvPeopleNumber.setText(details.getPeople_limit() + getResources().getString(R.string.person_put_together));
        spellGroupCommodityTvShort.setText(details.getPeople_sur() + getResources().getString(R.string.person));
        spellGroupCommodityTvUnitPrice.setText(getResources().getString(R.string.currency) + details.getPrice());
        spellGroupDetailsTvNumber.setText(details.getPeople_sur() + getResources().getString(R.string.person));
        // An empty or absent member list is swapped for a new list so that the group leader can
        // still be inserted.
        List<GroupDetailBean.MembersBean> members = details.getMembers();
        if (ListUtils.isEmpty(members)) {
            members = new ArrayList<>();
        }
        GroupDetailBean.TheHeadBean head = details.getThe_head();
        // The leader goes in at index 0, so the first avatar and its ring belong to the leader,
        // and the member count used for drawing rings includes the leader.
        members.add(0, new GroupDetailBean.MembersBean(head.getM_id(), head.getAvatar(), head.getNickname(),
                head.getAvatar_path()));
        groupDetailsAdt.setMembers(members);
        // The people limit sets how many places the row shows, and a blank value is treated as 0.
        // A value that is not numeric makes parseInt throw NumberFormatException.
        String text = details.getPeople_limit();
        if (TextUtils.isEmpty(text)) {
            text = "0";
        }
        groupDetailsAdt.setItemCount(Integer.parseInt(text));

        // These are the defaults: the order button and the result text are shown, and the invite
        // button and countdown are hidden. Each status case below only changes what differs from
        // them.
        spellGroupDetailsBtnLookOrder.setVisibility(View.VISIBLE);
        spellGroupDetailsFbtnInviteFriends.setVisibility(View.GONE);
        spellGroupDetailsTvSuccess.setVisibility(View.VISIBLE);
        spellGroupDetailsLinlayCount.setVisibility(View.GONE);
        String status = details.getStatus();
        switch (status) {
            case STATUS_ERROR:// 拼团失败
                spellGroupDetailsTvSuccess.setSelected(false);
                spellGroupDetailsTvSuccess.setText(getResources().getString(R.string.congratulations_group_buying_error));
                spellGroupDetailsBtnLookOrder.setVisibility(View.VISIBLE);
                spellGroupDetailsBtnLookOrder.setText(getResources().getString(R.string.crowdordering_detail));
                break;
            case STATUS_UNDERWAY:// 拼团中
                spellGroupDetailsTvSuccess.setVisibility(View.GONE);
                spellGroupDetailsBtnLookOrder.setVisibility(View.GONE);
                spellGroupDetailsFbtnInviteFriends.setVisibility(View.VISIBLE);
                spellGroupDetailsLinlayCount.setVisibility(View.VISIBLE);
                if (null != timer) {
                    timer.cancel();
                    timer = null;
                }
                // The end time is in seconds and is turned into milliseconds before subtracting
                // the current time. For example, an end time 90 seconds from now gives a countdown
                // of 90000 ms.
                timer = new Timer((Long.parseLong(details.getEnd_time()) * 1000) - new Date().getTime());
                timer.start();
                break;
            case STATUS_SUCCEED:// 拼团成功
                spellGroupDetailsTvSuccess.setSelected(true);
                spellGroupDetailsTvSuccess.setText(getResources().getString(R.string.congratulations_group_buying_success));
                spellGroupDetailsBtnLookOrder.setText(getResources().getString(R.string.look_over_order));
            default:
                break;
        }
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks and the refresh that onFinish could request after
        // the views are destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.spell_group_details_fbtn_invite_friends, R.id.spell_group_details_btn_look_order})
    public void onViewClicked(View view) {
        // The clicked view itself is passed on, so this one handler serves both the invite button
        // and the order button.
        presenter.clickBtn(view);
    }

    @Override
    public void share(GroupShareBean bean) {
        // The share poster is inflated with no parent and is never added to the window. It only
        // serves as the source for the screenshot that gets shared.
        View shareView = LayoutInflater.from(this).inflate(R.layout.layout_group_share, null);
        final ImageView groupShareIvCover = shareView.findViewById(R.id.group_share_iv_cover);
        final CircularImageView groupShareCivHead = shareView.findViewById(R.id.group_share_civ_head);
        TextView tvAlias = shareView.findViewById(R.id.group_share_tv_alias);
        TextView tvCommodityName = shareView.findViewById(R.id.group_share_tv_commodity_name);
        TextView tvGroupPrice = shareView.findViewById(R.id.group_share_tv_group_price);
        TextView tvRawPrice = shareView.findViewById(R.id.group_share_tv_raw_price);
        ImageView ivQr = shareView.findViewById(R.id.group_share_iv_qr);

        tvAlias.setText(bean.getNickname());
        tvCommodityName.setText(bean.getGoods_name());
        // The string resources are format strings holding HTML. The price is filled in with
        // String.format and the markup is then rendered by Html.fromHtml.
        tvGroupPrice.setText(Html.fromHtml(String.format(getResources().getString(R.string.str_group_price), bean.getGroup_price())));
        tvRawPrice.setText(Html.fromHtml(String.format(getResources().getString(R.string.str_raw_price), bean.getPrice())));
        // The QR code encodes the share URL, so the shared image carries the link.
        ivQr.setImageBitmap(QRCodeTool.getCodeImg(bean.getShare_url()));
        // The two image loads can finish in either order. Each one marks its own view as selected
        // to flag that it is ready, then starts sharing only if the other view is already marked.
        // Since Glide delivers these callbacks on the main thread, startShare runs once, after the
        // second load. If either load fails, no share happens.
        Glide.with(this)
                .asBitmap()
                .load(bean.getCover_path())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        groupShareIvCover.setImageBitmap(resource);
                        groupShareIvCover.setSelected(true);
                        if (groupShareCivHead.isSelected()) {
                            startShare(shareView);
                        }
                    }
                });
        Glide.with(this)
                .asBitmap()
                .load(bean.getAvatar_path())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        groupShareCivHead.setImageBitmap(resource);
                        groupShareCivHead.setSelected(true);
                        if (groupShareIvCover.isSelected()) {
                            startShare(shareView);
                        }
                    }
                });

    }

    @Override
    public void startAty(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    private void startShare(View shareView) {
        // The share targets WeChat and WeChat Moments, using a screenshot of the filled poster as
        // the image. Only an error reacts, by showing the platform name in a toast; start, success
        // and cancel do nothing.
        new OneKeyShare(this)
                .setPlatformList(ShareMedia.Wechat, ShareMedia.WechatMoments)
                .setImage(ImageUtils.screenShot(this, shareView), true)
                .setListener(new OnShareListener() {
                    @Override
                    public void onStart(String platform) {
                    }

                    @Override
                    public void onSuccess(String platform) {
                    }

                    @Override
                    public void onError(String platform, Throwable error) {
                        showToast(platform);
                    }

                    @Override
                    public void onCancel(String platform) {
                    }
                })
                .show();
    }

    /**
     * Counts down to the group's end time, showing the hours, minutes and seconds left. It also
     * counts its ticks so that a countdown which ends almost at once does not trigger a refresh.
     */
    class Timer extends CountDownTimer {
        private boolean isRefresh = false;
        private int countNumber = 0;

        public Timer(long millisInFuture) {
            // Ticks every 500 ms, so the seconds field updates at least once per second.
            super(millisInFuture, 500);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            spellGroupDetailsTvHour.setText(TimeUtils.getHour(millisUntilFinished));
            spellGroupDetailsTvMinute.setText(TimeUtils.getMinute(millisUntilFinished));
            spellGroupDetailsTvSecond.setText(TimeUtils.getSecond(millisUntilFinished));
            // 回调超过两次后，倒计时结束时才刷新详情
            if (2 < ++countNumber) {
                isRefresh = true;
            }
        }

        @Override
        public void onFinish() {
            // The fields are set to zero explicitly, because the last tick can leave a nonzero
            // value showing.
            spellGroupDetailsTvHour.setText("00");
            spellGroupDetailsTvMinute.setText("00");
            spellGroupDetailsTvSecond.setText("00");
            // A refresh happens only after more than two ticks, meaning at least three ticks of
            // 500 ms. A countdown that starts at or past its end time finishes without ticking, so
            // it does not request a refresh. Both flags are reset so that any later countdown
            // starts counting from zero again.
            if (isRefresh) {
                isRefresh = false;
                countNumber = 0;
                presenter.refreshDetail();
            }
        }
    }
}
