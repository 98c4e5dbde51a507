/*
 * Shows the current user's saved goods in a pull-to-refresh list that loads more pages on scroll,
 * and passes each gesture and item tap on to MyCollectPresenterImpl. The presenter fetches pages
 * and keeps its own copy of the list. It then calls back through the MyCollectView methods to fill
 * the adapter, stop the spinners, swap in the empty layout, open another screen or pop up the
 * specification chooser.
 */
package com.milatec.friendcellphone.ui.mine.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsListBean;
import com.milatec.friendcellphone.ui.goods_specification.PpwSpecification;
import com.milatec.friendcellphone.ui.mine.collect.adt.MyCollectAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：我的收藏
 *
 */
public class MyCollectAty extends BaseAty<MyCollectView, MyCollectPresenterImpl>
        implements MyCollectView, OnRefreshListener, OnLoadMoreListener, MyCollectAdt.OnMyCollectItemListener
{
    /**
     * Assigned by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.my_collect_stlrview_content)
    SwipeToLoadRecyclerView myCollectStlrviewContent;
    /**
     * Layout shown in place of the list when the presenter reports nothing to display.
     */
    @BindView(R.id.my_collect_linlay_null)
    LinearLayout myCollectLinlayNull;

    private MyCollectAdt myCollectAdt;
    private PpwSpecification specification;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_collect;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.my_collect);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
        // Pull-down calls onRefresh and scrolling to the end calls onLoadMore, which ask the
        // presenter for page 1 or for the next page.
        myCollectStlrviewContent.setOnRefreshListener(this);
        myCollectStlrviewContent.setOnLoadMoreListener(this);
        myCollectStlrviewContent.getRecyclerView().addItemDecoration(new DpVerticalDecoration(this, 1, 0));
        myCollectAdt = new MyCollectAdt();
        // Item taps reach onItem with a click type, which the presenter maps to opening details or
        // adding to the cart.
        myCollectAdt.setOnMyCollectItemListener(this);
        myCollectStlrviewContent.setAdapter(myCollectAdt);

        // One popup instance is built here and reused for every showSpecification call.
        specification = new PpwSpecification(this);
    }

    @Override
    protected MyCollectPresenterImpl getPresenter() {
        return new MyCollectPresenterImpl();
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {
        // Starts the first load: the presenter shows progress and requests page 1.
        presenter.initCollect();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate returns, so the view fields stay null until then.
        ButterKnife.bind(this);
    }

    @Override
    public void changeCollect(List<GoodsListBean.ListBean> goods) {
        // Receives page 1 alone after a refresh, or the whole accumulated list after a load-more.
        myCollectAdt.setGoods(goods);
    }

    @Override
    public void refreshOrLoadSucceed() {
        myCollectStlrviewContent.stopRefreshing();
        myCollectStlrviewContent.stopLoadMore();
    }

    @Override
    public void nullView() {
        myCollectStlrviewContent.setVisibility(View.GONE);
        myCollectLinlayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAty(Class cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    @Override
    public void showSpecification(String goodsId) {
        Map<String, String> data = new HashMap<>();
        // The popup gets an origin tag and the goods id under the key good_id, and is anchored to
        // the list view.
        data.put("whence",  "goods_list");
        data.put("good_id",  goodsId);
        specification.setData(data);
        specification.show(myCollectStlrviewContent);
    }

    @Override
    public void onRefresh() {
        presenter.rereshCollect();
    }

    @Override
    public void onLoadMore() {
        presenter.loadCollect();
    }

    @Override
    public void onItem(View v, int position, int clickType) {
        presenter.clickItem(v, position, clickType);
    }
}
