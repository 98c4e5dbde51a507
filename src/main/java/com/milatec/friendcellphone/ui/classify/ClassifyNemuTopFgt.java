/*
 * Classify screen variant with a horizontal list of parent categories and a vertical content list
 * of child categories. Menu taps, child item taps and search clicks go to ClassifyPresenterImpl,
 * which calls back loadParentMenu with the parent list and changeChildMenu with the chosen
 * category. Initial data is requested in requestData. isRefresh makes the first resume after
 * onCreateFragment skip refreshing, while every later resume calls refreshClassify.
 */
package com.milatec.friendcellphone.ui.classify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean;
import com.milatec.friendcellphone.ui.classify.two_adt.ClassifyTwoContentGroupAdt;
import com.milatec.friendcellphone.ui.classify.two_adt.ClassifyTwoMenuAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

public class ClassifyNemuTopFgt extends BaseFragment<ClassifyView, ClassifyPresenterImpl> implements ClassifyView, ClassifyTwoMenuAdt.OnMenuItemListener, ClassifyTwoContentGroupAdt.OnClassifyContentItemListener {

    @BindView(R.id.classify_rview_names)
    RecyclerView classifyRviewNames;
    @BindView(R.id.classify_stlrview_content)
    SwipeToLoadRecyclerView classifyStlrviewContent;
    Unbinder unbinder;
    /**
     * The first onResume following onCreateFragment sets this to true, and each resume after that
     * triggers refreshClassify.
     */
    private boolean isRefresh = false;

    private ClassifyTwoMenuAdt classifyTwoMenuAdt;
    private ClassifyTwoContentGroupAdt classifyTwoContentGroupAdt;
    private View headView;
    private ImageView classifyContentIvBanner;

    @Override
    protected int getTitlebarResId() {
        return R.id.classify_relay_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_classify_two;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {

        // A horizontal, non-reversed layout, so parent categories scroll sideways starting from
        // the start edge.
        classifyRviewNames.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
        classifyTwoMenuAdt = new ClassifyTwoMenuAdt();
        classifyTwoMenuAdt.setOnMenuItemListener(this);
        classifyRviewNames.setAdapter(classifyTwoMenuAdt);

        // The swipe-to-load view's inner RecyclerView gets its own layout manager and a spacing
        // decoration with an explicit divider color before the adapter is attached.
        RecyclerView recyclerView = classifyStlrviewContent.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DpVerticalDecoration verticalDecoration = new DpVerticalDecoration(getContext(),30,0);
        verticalDecoration.setDividerColor(0xFFFFFFFF);
        verticalDecoration.setBottomLine(true);
        recyclerView.addItemDecoration(verticalDecoration);

        classifyTwoContentGroupAdt = new ClassifyTwoContentGroupAdt();
        classifyTwoContentGroupAdt.setOnClassifyContentItemListener(this);

        // The adapter is set on the swipe-to-load wrapper rather than directly on its inner
        // RecyclerView.
        classifyStlrviewContent.setAdapter(classifyTwoContentGroupAdt);

        // Reset here so that a recreated view also skips the refresh on its first resume.
        isRefresh = false;
    }

    private void initHead(SwipeToLoadRecyclerView classifyStlrviewContent) {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.header_classify_content,classifyStlrviewContent,false);
        classifyContentIvBanner = headView.findViewById(R.id.classify_content_iv_banner);
        classifyContentIvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.click(v);
            }
        });
        classifyStlrviewContent.addHeaderView(headView);
    }

    @Override
    protected ClassifyPresenterImpl getPresenter() {
        return new ClassifyPresenterImpl(getContext());
    }

    @Override
    protected void initialized() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh)
            presenter.refreshClassify();
        else
            isRefresh = true;
    }

    @Override
    protected void requestData() {
        presenter.loadClassify();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class inflates the layout. onCreateFragment depends on these
        // fields, and onDestroyView releases them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Calling this twice for one bind would throw.
        unbinder.unbind();
    }

    @Override
    public void loadParentMenu(List<GoodsCategoryListBean.ListBean> beanList) {
        classifyTwoMenuAdt.setCategory(beanList);
    }

    @Override
    public void changeChildMenu(GoodsCategoryListBean.ListBean listBean) {
        // Hands the category's advert to advert before replacing the content list with that
        // category's children.
        advert(listBean.getAdvert());
        classifyTwoContentGroupAdt.setSecondLevelChild(listBean.get_child());
    }

    private void advert(GoodsCategoryListBean.ListBean.AdvertBean advertBean) {
    }

    @Override
    public void OnMenu(View v, int position) {
        // Only the tapped position is forwarded to the presenter.
        presenter.clickParentMenu(position);
    }

    @Override
    public void onContentItem(String title, String cate_id) {
        // Passes the tapped child's title and category id to the presenter.
        presenter.clickChildMenu(title,cate_id);
    }

    @OnClick(R.id.classify_iv_search)
    public void onViewClicked(View view) {
        // Search clicks arrive here through the debounced listener installed by the view binding.
        presenter.click(view);
    }
}
