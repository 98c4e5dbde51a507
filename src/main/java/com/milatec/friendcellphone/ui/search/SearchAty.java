/*
 * Search screen built around one list: its header shows hot keywords as tags, its rows are past
 * searches, and its footer offers to clear history or says there is none. The search button with
 * the typed text, a hot tag and a history row all lead to presenter.search. The presenter answers
 * through showHot, showHistory or startAty. Hot keywords are requested through requestData, while
 * history is reloaded in every onResume. A keyword searched just before the result screen opens
 * therefore shows up on return. Header and footer are built in onCreateActivity before the adapter
 * is set on the list.
 */
package com.milatec.friendcellphone.ui.search;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.flowlayout.FlowLayout;
import cn.zero.android.common.view.flowlayout.TagAdapter;
import cn.zero.android.common.view.flowlayout.TagFlowLayout;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.GetKeywordsBean;
import com.milatec.friendcellphone.ui.search.adt.SearchAdt;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SearchAty extends BaseAty<SearchView, SearchPresenterImpl> implements SearchView, SearchAdt.OnHistoryItemListener, View.OnClickListener {

    @BindView(R.id.search_edt_search)
    EditText searchEdtSearch;
    @BindView(R.id.search_fbtn_search)
    FButton searchFbtnSearch;
    @BindView(R.id.search_stlrview_content)
    SwipeToLoadRecyclerView searchStlrviewContent;
    @BindView(R.id.search_linlay_title)
    LinearLayout searchLinlayTitle;

    private View searchHeader;
    private LinearLayout searchLinlayHot;
    private TagFlowLayout searchTflayHot;
    private HotAdapter hotAdapter;

    private View searchFooter;
    private TextView searchTvDeleteHistory;
    private TextView searchTvNoHistory;

    private SearchAdt searchAdt;

    /**
     * List shared with HotAdapter. showHot replaces its contents in place instead of the
     * reference, so the adapter keeps reading the same object.
     */
    private List<GetKeywordsBean.ListBean> keywords = new ArrayList<GetKeywordsBean.ListBean>();

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_search;
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.search_linlay_title;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected SearchPresenterImpl getPresenter() {
        return new SearchPresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    protected void onCreateActivity(Bundle mSavedInstanceState) {
        initHeader();
        initFooter();

        searchAdt = new SearchAdt();
        searchAdt.setOnHistoryItemListener(this);

        // White side strips between history items, leaving the divider only in the middle
        searchStlrviewContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            // Pixel sizes converted from dp on first use; -1 means not yet converted.
            private int height = -1;
            private int width = -1;
            private Paint mPaint;

            {
                mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                mPaint.setColor(0xffffffff);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);

                int childCount = parent.getChildCount();
                // Sizes are worked out on first use, where a context is at hand: 15dp side
                // strips and a 1dp gap.
                if (width < 0) {
                    width = AutoSizeUtils.dp2px(parent.getContext(), 15);
                }

                for (int i = 0; i < childCount; i++) {
                    View view = parent.getChildAt(i);
                    int itemPosition = parent.getChildAdapterPosition(view);
                    if (height < 0) {
                        height = AutoSizeUtils.dp2px(parent.getContext(), 1);
                    }
                    // Children at adapter positions 0 and 1 get no strips. Example: if 15dp
                    // converts to 45px and 1dp to 3px, a later child with top 300 gets strips from
                    // x 0 to 45 and from right minus 45 to right, between y 297 and 300.
                    if (1 < itemPosition) {
                        int top = view.getTop() - height;
                        int bottom = view.getTop();
                        c.drawRect(0, top, width, bottom, mPaint);
                        int right = view.getRight();
                        c.drawRect(right - width, top, right, bottom, mPaint);
                    }
                }
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // getItemOffsets can run before onDraw, so the 1dp height is converted here as
                // well.
                if (height < 0) {
                    height = AutoSizeUtils.dp2px(parent.getContext(), 1);
                }
                // Uses the same position test as onDraw, so the strips are painted exactly inside
                // the gap reserved here.
                if (1 < parent.getChildAdapterPosition(view)) {
                    outRect.set(0, height, 0, 0);
                }
            }
        });

        searchStlrviewContent.setAdapter(searchAdt);

    }

    private void initFooter() {
        // The footer is inflated with the list as parent for layout params but not attached;
        // addFooterView attaches it.
        searchFooter = LayoutInflater.from(this).inflate(R.layout.footer_search, searchStlrviewContent, false);
        searchTvDeleteHistory = searchFooter.findViewById(R.id.search_tv_delete_history);
        searchTvDeleteHistory.setOnClickListener(this);
        searchTvNoHistory = searchFooter.findViewById(R.id.search_tv_no_history);
        searchStlrviewContent.addFooterView(searchFooter);
    }

    private void initHeader() {
        searchHeader = LayoutInflater.from(this).inflate(R.layout.header_search, searchStlrviewContent, false);

        searchLinlayHot = searchHeader.findViewById(R.id.search_linlay_hot);
        searchTflayHot = searchHeader.findViewById(R.id.search_tflay_hot);
        hotAdapter = new HotAdapter(keywords);
        searchTflayHot.setAdapter(hotAdapter);
        searchTflayHot.setMaxSelectCount(0);
        searchTflayHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes keywords, the list the tag adapter shows; returning true marks
                // the tap as handled.
                presenter.search(keywords.get(position).getKeywords());
                return true;
            }
        });

        searchStlrviewContent.addHeaderView(searchHeader);


    }

    @Override
    public void showHot(List<GetKeywordsBean.ListBean> keywords) {
        // A null or empty list hides the whole hot section and leaves the previous keywords in
        // place.
        if (ListUtils.isEmpty(keywords)) {
            searchLinlayHot.setVisibility(View.GONE);
            return;
        }
        searchLinlayHot.setVisibility(View.VISIBLE);
        this.keywords.clear();
        this.keywords.addAll(keywords);
        hotAdapter.notifyDataChanged();
    }

    @Override
    public void showHistory(List<String> history) {
        // The footer shows either the clear-history text or the no-history text, never both.
        if (ListUtils.isEmpty(history)) {
            searchTvDeleteHistory.setVisibility(View.GONE);
            searchTvNoHistory.setVisibility(View.VISIBLE);
        } else {
            searchTvDeleteHistory.setVisibility(View.VISIBLE);
            searchTvNoHistory.setVisibility(View.GONE);
        }

        searchAdt.setHistory(history);
    }

    @Override
    public void startAty(Class cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads history each time the screen comes back, for example from the result screen that
        // search opens.
        presenter.refreshHistory();
    }

    @Override
    public void finishAty() {
        finish();
    }

    @OnClick({R.id.search_iv_back, R.id.search_fbtn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_iv_back:
                finish();
                break;
            case R.id.search_fbtn_search:
                // An empty typed text is turned away by the presenter with a toast.
                presenter.search(Commonly.getViewText(searchEdtSearch));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        presenter.clearHistory();
    }

    @Override
    public void onItem(String keyword) {
        presenter.search(keyword);
    }

    class HotAdapter extends TagAdapter<GetKeywordsBean.ListBean> {

        public HotAdapter(List<GetKeywordsBean.ListBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, GetKeywordsBean.ListBean bean) {
            // Each tag gets a freshly inflated row showing that keyword's text.
            View inflate = LayoutInflater.from(SearchAty.this).inflate(R.layout.listitem_search_hot, null, false);
            TextView searchTvHot = inflate.findViewById(R.id.search_tv_hot);
            searchTvHot.setText(bean.getKeywords());
            return inflate;
        }
    }
}
