/*
 * Shows the help and document list as a pull-to-refresh, load-more list and hands every user
 * action to DocumentPresenterImpl. Refresh, load-more and row clicks call the presenter, which
 * answers through the DocumentView methods: changeDocument shows rows, nullView shows the empty
 * placeholder and refreshOrLoadFinish stops the indicators. The list passed to changeDocument is
 * the presenter's own list, so the adapter and the presenter share one list, and a clicked
 * position indexes the same rows that are shown.
 */
package com.milatec.friendcellphone.ui.mine.setting.document;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.view.swipetoloadlayout.OnLoadMoreListener;
import cn.zero.android.common.view.swipetoloadlayout.OnRefreshListener;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.article.ArticleListBean;
import com.milatec.friendcellphone.ui.mine.setting.document.adt.DocumentAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

/**
 * 帮助与文档
 */
public class DocumentAty extends BaseAty<DocumentView, DocumentPresenterImpl> implements DocumentView, OnRefreshListener, OnLoadMoreListener, DocumentAdt.OnDocumentItemListener {

    /**
     * Bound by ButterKnife in onCreate; changeDocument and nullView switch between this list and
     * the empty placeholder, so only one of them is visible.
     */
    @BindView(R.id.document_stlrview_content)
    SwipeToLoadRecyclerView documentStlrviewContent;
    @BindView(R.id.document_relay_null)
    RelativeLayout documentRelayNull;

    private DocumentAdt documentAdt;

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_document;
    }


    @Override
    protected void initialized() {

    }

    @Override
    protected DocumentPresenterImpl getPresenter() {
        return new DocumentPresenterImpl();
    }

    @Override
    protected void onCreateActivity(Bundle bundle) {
        setTitle(R.string.help_document);
        // getSupportActionBar can return null, so the back arrow is set only when a bar exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        documentStlrviewContent.setOnRefreshListener(this);
        documentStlrviewContent.setOnLoadMoreListener(this);
        DpVerticalDecoration dpVerticalDecoration = new DpVerticalDecoration(this, 1, 1);
        documentStlrviewContent.getRecyclerView().addItemDecoration(dpVerticalDecoration);
        documentAdt = new DocumentAdt();
        // Row clicks arrive as positions in onItem and are passed straight to the presenter.
        documentAdt.setOnDocumentItemListener(this);
        documentStlrviewContent.setAdapter(documentAdt);
    }

    @Override
    protected void requestData() {
        presenter.initDocument();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void changeDocument(List<ArticleListBean.ListBean> documents) {
        // Undoes nullView: the list comes back and the placeholder hides before the new rows are
        // set.
        if (documentStlrviewContent.getVisibility() != View.VISIBLE) {
            documentStlrviewContent.setVisibility(View.VISIBLE);
            documentRelayNull.setVisibility(View.GONE);
        }
        documentAdt.setArticles(documents);
    }

    @Override
    public void refreshOrLoadFinish() {
        // Both are stopped because the presenter calls this after refresh, load-more and errors
        // alike, without saying which one ran.
        documentStlrviewContent.stopLoadMore();
        documentStlrviewContent.stopRefreshing();
    }

    @Override
    public void startAty(Class<?> clz, Bundle bundle) {
        startActivity(clz, bundle);
    }

    @Override
    public void nullView() {
        documentStlrviewContent.setVisibility(View.GONE);
        documentRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        presenter.refreshDocument();
    }

    @Override
    public void onLoadMore() {
        presenter.loadDocument();
    }

    /**
     * The position comes from the row's tag, set in DocumentAdt.onBindViewHolder.
     */
    @Override
    public void onItem(int position) {
        presenter.clickDocument(position);
    }

}
