/*
 * Group-buying screen in MVP form: this activity is the view, a SpellGroupPresenterImpl is the
 * presenter, and requestData starts it with initData. The presenter pushes results back through
 * changeGoods for the goods adapter, showAdvert for a banner in the list header, and
 * refreshOrLoadSucceed to stop the loading indicators. User actions all go to the presenter:
 * pull-to-refresh, load-more and goods-item clicks. The banner lives in a header view inflated in
 * initHeader and is fed from the activity's advert list, which showAdvert refills in place.
 */
package com.milatec.friendcellphone.ui.spell_group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.banner.ConvenientBanner;
import cn.zero.android.common.view.banner.holder.CBViewHolderCreator;
import cn.zero.android.common.view.banner.holder.Holder;
import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.activity_group.GetAdBean;
import com.milatec.friendcellphone.bean.activity_group.GoodsListBean;
import com.milatec.friendcellphone.ui.spell_group.adt.SpellGroupContentAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.utils.Skip;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity registers itself as the content adapter's item listener and as the list's refresh
 * and load-more listener in onCreateActivity.
 */
public class SpellGroupAty extends BaseAty<SpellGroupView, SpellGroupPresenterImpl> implements SpellGroupView, SpellGroupContentAdt.OnGoodsItemListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.spell_group_stlrview_classify)
    RecyclerView spellGroupStlrviewClassify;
    @BindView(R.id.spell_group_stlrview_content)
    SwipeToLoadRecyclerView spellGroupStlrviewContent;

    /**
     * This banner sits inside the header layout rather than the activity layout, so it is found
     * with findViewById in initHeader instead of through ButterKnife.
     */
    private ConvenientBanner spellGroupIvPoster;

    /**
     * This list is passed to the banner in initHeader. showAdvert clears and refills this same
     * list and never reassigns it, then calls notifyDataSetChanged on the banner.
     */
    private List<GetAdBean.ListBean> advert = new ArrayList<>();
    private View header;

    private SpellGroupContentAdt groupContentAdt;

    static final String TAG = "SpellGroup";

    /**
     * These keys match the request parameter names sent by SpellGroupInteractorImpl.
     */
    static final String PARAM_GOODS_CATE_ID = "goods_cate_id";
    static final String PARAM_P = "p";

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_spell_group;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // 设置标题
        setTitle(R.string.spelling_group);
        // 设置返回按钮
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }

        initHeader();
        spellGroupStlrviewContent.setOnRefreshListener(this);
        spellGroupStlrviewContent.setOnLoadMoreListener(this);
        spellGroupStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 1));

        groupContentAdt = new SpellGroupContentAdt();
        groupContentAdt.setOnGoodsItemListener(this);
        spellGroupStlrviewContent.setAdapter(groupContentAdt);
    }

    private void initHeader() {
        // The header is inflated against the list for layout params but not attached.
        // addHeaderView attaches it below.
        header = LayoutInflater.from(this).inflate(R.layout.header_spell_group, spellGroupStlrviewContent, false);
        spellGroupIvPoster = header.findViewById(R.id.spell_group_iv_poster);
        // The page creator builds a CHolder for each page from the item_banner layout, and the
        // creator and holder are fed from advert.
        spellGroupIvPoster.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new CHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_banner;
            }
        }, advert).setPageIndicator(new int[]{R.drawable.index_dot_default,
                R.drawable.index_dot_selected}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).startTurning(5000);
        // The banner stays hidden until showAdvert delivers at least one advert.
        spellGroupIvPoster.setVisibility(View.GONE);

        spellGroupStlrviewContent.addHeaderView(header);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turning resumes on every resume and stops on every pause, and the null checks let these
        // callbacks run before initHeader.
        if (spellGroupIvPoster != null && !spellGroupIvPoster.isTurning()) {
            spellGroupIvPoster.startTurning();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (spellGroupIvPoster != null && spellGroupIvPoster.isTurning()) {
            spellGroupIvPoster.stopTurning();
        }
    }

    @Override
    protected SpellGroupPresenterImpl getPresenter() {
        return new SpellGroupPresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.initData();
    }

    @Override
    public void nullView() {

    }

    @Override
    public void changeGoods(List<GoodsListBean.ListBean> goods) {
        groupContentAdt.setGoods(goods);
    }

    @Override
    public void showAdvert(List<GetAdBean.ListBean> advert) {
        // Here a null or empty result clears the banner's data. An empty list sets the visibility
        // to GONE, and any entries make it VISIBLE.
        this.advert.clear();
        if (!ListUtils.isEmpty(advert)) {
            this.advert.addAll(advert);
        }
        spellGroupIvPoster.setVisibility(ListUtils.isEmpty(this.advert) ? View.GONE : View.VISIBLE);
        spellGroupIvPoster.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the two @BindView fields through SpellGroupAty_ViewBinding, which throws if
        // either id is missing from the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        startActivity(clazz, bundle);
    }

    @Override
    public void ruleSkip(String rule, String valueJson) {
        Skip.ruleSkip(this, rule, valueJson);
    }

    @Override
    public void refreshOrLoadSucceed() {
        // Both indicators are stopped because this single callback serves refresh and load-more
        // alike.
        spellGroupStlrviewContent.stopRefreshing();
        spellGroupStlrviewContent.stopLoadMore();
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    protected void initialized() {

    }

    @Override
    public void onGoodsItem(View view, int goodsPosition, int subPosition) {
        // The adapter reports both a goods position and a sub-position, and both are passed to the
        // presenter unchanged.
        presenter.clickGoods(view, goodsPosition, subPosition);
    }

    @Override
    public void onRefresh() {
        presenter.refreshGoods();
    }

    @Override
    public void onLoadMore() {
        presenter.loadGoods();
    }

    /**
     * 自定义Viewholder，继承Holder<T>，其中的泛型类型为你要填充的数据类型
     */
    private static class CHolder extends Holder<GetAdBean.ListBean> {
        private ImageView contentView;

        public CHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            contentView = itemView.findViewById(R.id.item_banner_imageview);
            // The banner image is cropped to fill its frame rather than letterboxed.
            contentView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void updateUI(GetAdBean.ListBean data) {
            ImageLoader.loadUrl2Image(data.getAbs_url(), contentView, 0);
        }
    }


}
