/*
 * Activity screen listing the user's group purchases, split into status tabs, with pull-to-refresh
 * and load-more. It is the view for MySpellGroupPresenterImpl. Tab clicks, swipes and item clicks
 * go to the presenter, which calls back changeGroup, nullView, refreshOrLoadFinish, startAty or
 * share. Each tab view is found from the children of a container and carries its status value as a
 * tag. Sharing fills a poster layout that is never attached, waits until both remote images have
 * loaded, then captures it as the shared image.
 */
package com.milatec.friendcellphone.ui.spell_group.my_pell_group;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.shapeimageview.CircularImageView;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milatec.frame.tool.Toolkit;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GroupShareBean;
import com.milatec.friendcellphone.bean.activity_group.MyGroupBean;
import com.milatec.friendcellphone.ui.spell_group.my_pell_group.adt.MySpellGroupAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.utils.ImageUtils;
import com.milatec.friendcellphone.utils.QRCodeTool;
import com.milatec.friendcellphone.utils.ResourceUtils;
import com.milatec.share.listener.OnShareListener;
import com.milatec.share.platform.ShareMedia;

import java.util.ArrayList;
import java.util.List;

import share.OneKeyShare;

/** 我的拼团 */
public class MySpellGroupAty extends BaseAty<MySpellGroupView, MySpellGroupPresenterImpl> implements MySpellGroupView, MySpellGroupAdt.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * The child count of this container decides how many tab views initClassify looks up.
     */
    @BindView(R.id.my_spell_group_tv_classify)
    LinearLayout mySpellGroupTvClassify;
    @BindView(R.id.my_spell_group_swtlrview_content)
    SwipeToLoadRecyclerView mySpellGroupSwtlrviewContent;
    /**
     * Shown in place of the list when the presenter reports no results.
     */
    @BindView(R.id.my_spell_group_linlay_null)
    LinearLayout mySpellGroupLinlayNull;

    /**
     * Tab text views in child order. A tab's index in this list is the position passed to
     * changeClassifyStatus.
     */
    private List<TextView> classifys = new ArrayList<>();

    private MySpellGroupAdt mySpellGroupAdt;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_spell_group;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.my_spell_group);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // Tabs must be set up before the performClick below, which reads from this list.
        initClassify();

        mySpellGroupAdt = new MySpellGroupAdt();
        mySpellGroupAdt.setOnItemClickListener(this);
        mySpellGroupSwtlrviewContent.setOnRefreshListener(this);
        mySpellGroupSwtlrviewContent.setOnLoadMoreListener(this);
        mySpellGroupSwtlrviewContent.setAdapter(mySpellGroupAdt);
        mySpellGroupSwtlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 10, 0));
        mySpellGroupSwtlrviewContent.setVisibility(View.VISIBLE);
        mySpellGroupLinlayNull.setVisibility(View.GONE);

        // Clicking the first tab through its listener highlights it and calls presenter.initGroup
        // with "-1", which loads the first page. This runs last so the adapter and listeners are
        // already attached when the results arrive.
        classifys.get(0).performClick();
    }

    /** 初始化分类 */
    private void initClassify() {
        int num = mySpellGroupTvClassify.getChildCount();
        for (int i = 0; i < num; i++) {
            // Each tab's view id is resolved by passing Toolkit.getViewRes the text of the
            // my_spell_group_tv_classify string followed by the index. Each child index therefore
            // needs a view that can be found this way.
            TextView textView = findViewById(Toolkit.getViewRes(this, ResourceUtils.getString(this, R.string.my_spell_group_tv_classify) + i));
            // The tag is the status sent to the presenter: the first tab sends "-1", and every
            // other tab sends its own index as text, e.g. the third tab sends "2".
            textView.setTag(R.id.tag_my_spell_group, i == 0 ? "-1" : "" + i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // View does not override equals, so indexOf matches the clicked view itself.
                    int position = classifys.indexOf(view);
                    changeClassifyStatus(position);
                    presenter.initGroup((String) view.getTag(R.id.tag_my_spell_group));
                }
            });
            classifys.add(textView);
        }
    }

    /** 更改分类状态 */
    private void changeClassifyStatus(int selectedPos) {
        // Only the selected tab gets the main colour and the selected state; every other tab gets
        // the fixed unselected colour. An index outside the list therefore clears all tabs.
        int num = classifys.size();
        TextView textView;
        for (int i = 0; i < num; i++) {
            textView = classifys.get(i);
            if (selectedPos == i) {
                textView.setTextColor(ResourceUtils.getColor(this, R.color.clr_main));
                textView.setSelected(true);
            } else {
                textView.setTextColor(0xff666666);
                textView.setSelected(false);
            }
        }
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected MySpellGroupPresenterImpl getPresenter() {
        return new MySpellGroupPresenterImpl();
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields through the one-argument constructor of
        // MySpellGroupAty_ViewBinding, which searches the window decor view.
        ButterKnife.bind(this);
    }

    @Override
    public void changeGroup(List<MyGroupBean.ListBean> groups) {
        // nullView may have hidden the list earlier, e.g. on an empty tab, so the list is shown
        // again before the new data goes to the adapter.
        if (mySpellGroupSwtlrviewContent.getVisibility() != View.VISIBLE) {
            mySpellGroupSwtlrviewContent.setVisibility(View.VISIBLE);
            mySpellGroupLinlayNull.setVisibility(View.GONE);
        }
        mySpellGroupAdt.setMyGroup(groups);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both indicators are stopped because this one callback ends either a refresh or a
        // load-more.
        mySpellGroupSwtlrviewContent.stopRefreshing();
        mySpellGroupSwtlrviewContent.stopLoadMore();
    }

    @Override
    public void nullView() {
        mySpellGroupSwtlrviewContent.setVisibility(View.GONE);
        mySpellGroupLinlayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAty(Class cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    @Override
    public void share(GroupShareBean groupShareBean) {
        // The poster is inflated without a parent and is never attached to the window. Its views
        // are filled here, and startShare captures it later.
        View shareView = LayoutInflater.from(this).inflate(R.layout.layout_group_share, null);
        ImageView groupShareIvCover = shareView.findViewById(R.id.group_share_iv_cover);
        CircularImageView groupShareCivHead = shareView.findViewById(R.id.group_share_civ_head);
        TextView groupShareTvAlias = shareView.findViewById(R.id.group_share_tv_alias);
        TextView groupShareTvCommodityName = shareView.findViewById(R.id.group_share_tv_commodity_name);
        TextView groupShareTvGroupPrice = shareView.findViewById(R.id.group_share_tv_group_price);
        TextView groupShareTvRawPrice = shareView.findViewById(R.id.group_share_tv_raw_price);
        ImageView groupShareIvQr = shareView.findViewById(R.id.group_share_iv_qr);

        groupShareTvAlias.setText(groupShareBean.getNickname());
        groupShareTvCommodityName.setText(groupShareBean.getGoods_name());
        // The price strings are format resources, and the formatted result is parsed as HTML, so
        // the resource can carry markup around the price.
        groupShareTvGroupPrice.setText(Html.fromHtml(String.format(getResources().getString(R.string.str_group_price), groupShareBean.getGroup_price())));
        groupShareTvRawPrice.setText(Html.fromHtml(String.format(getResources().getString(R.string.str_raw_price), groupShareBean.getPrice())));
        // The QR code encodes the share URL returned by the server.
        groupShareIvQr.setImageBitmap(QRCodeTool.getCodeImg(groupShareBean.getShare_url()));
        // The two image loads run at the same time. Each one marks its own view as selected to
        // flag that it is done, then checks the other view's flag. Whichever finishes second calls
        // startShare, so the capture happens only once both images are present.
        Glide.with(this).asBitmap().load(groupShareBean.getCover_path()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                groupShareIvCover.setImageBitmap(resource);
                groupShareIvCover.setSelected(true);
                if (groupShareCivHead.isSelected())
                    startShare(shareView);
            }
        });
        Glide.with(this).asBitmap().load(groupShareBean.getAvatar_path()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                groupShareCivHead.setImageBitmap(resource);
                groupShareCivHead.setSelected(true);
                if (groupShareIvCover.isSelected())
                    startShare(shareView);
            }
        });
    }

    private void startShare(View shareView) {
        // Captures the poster with ImageUtils.screenShot and offers it for sharing on WeChat and
        // WeChat Moments only. A share error shows the platform name as a toast.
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
                    public void onError(String platform, Throwable throwable) {
                        showToast(platform);
                    }

                    @Override
                    public void onCancel(String platform) {

                    }
                }).show();
    }

    @Override
    public void onItem(View view, int position, int type) {
        // type tells the presenter which part of the item was clicked; the values are listed on
        // MySpellGroupPresenter.clickItem.
        presenter.clickItem(view, position, type);
    }

    @Override
    public void onLoadMore() {
        // A swipe-up load-more asks the presenter for the next page of the current tab.
        presenter.loadGroup();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 of the current tab.
        presenter.refreshGroup();
    }
}
