/*
 * Classify screen with a vertical list of parent categories and a content list of child categories
 * headed by an advert banner. The fragment renders and forwards: menu taps, child item taps,
 * banner clicks and search clicks go to ClassifyPresenterImpl. The presenter calls back
 * loadParentMenu with the parent list and changeChildMenu with the selected category. Initial data
 * is requested in requestData. isRefresh makes the first resume after onCreateFragment skip
 * refreshing, while each later resume calls refreshClassify.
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

import cn.zero.android.common.util.StringUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.goods.GoodsCategoryListBean;
import com.milatec.friendcellphone.ui.classify.one_adt.ClassifyOneContentGroupAdt;
import com.milatec.friendcellphone.ui.classify.one_adt.ClassifyOneMenuAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;

import java.util.List;

public class ClassifyMenuLeftFgt extends BaseFragment<ClassifyView, ClassifyPresenterImpl> implements ClassifyView, ClassifyOneMenuAdt.OnMenuItemListener, ClassifyOneContentGroupAdt.OnClassifyContentItemListener {

    @BindView(R.id.classify_rview_names)
    RecyclerView classifyRviewNames;
    @BindView(R.id.classify_stlrview_content)
    SwipeToLoadRecyclerView classifyStlrviewContent;
    Unbinder unbinder;
    /**
     * This stays false until the first onResume after onCreateFragment, and once it is true each
     * resume triggers refreshClassify.
     */
    private boolean isRefresh = false;

    private ClassifyOneMenuAdt classifyOneMenuAdt;
    private ClassifyOneContentGroupAdt classifyOneContentGroupAdt;
    private View headView;
    private ImageView classifyContentIvBanner;

    @Override
    protected int getTitlebarResId() {
        return R.id.classify_relay_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_classify_one;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {

        // This uses the @BindView fields, so it relies on ButterKnife.bind in onCreateView having
        // already run.
        classifyRviewNames.setLayoutManager(new LinearLayoutManager(getContext()));
        classifyOneMenuAdt = new ClassifyOneMenuAdt();
        classifyOneMenuAdt.setOnMenuItemListener(this);
        classifyRviewNames.setAdapter(classifyOneMenuAdt);

        RecyclerView recyclerView = classifyStlrviewContent.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DpVerticalDecoration verticalDecoration = new DpVerticalDecoration(getContext(),10,0);
        verticalDecoration.setDividerColor(0xFFFFFFFF);
        verticalDecoration.setBottomLine(true);
        recyclerView.addItemDecoration(verticalDecoration);

        // The header must exist before advert runs, because advert dereferences
        // classifyContentIvBanner.
        initHead(classifyStlrviewContent);

        classifyOneContentGroupAdt = new ClassifyOneContentGroupAdt();
        classifyOneContentGroupAdt.setOnClassifyContentItemListener(this);

        classifyStlrviewContent.setAdapter(classifyOneContentGroupAdt);

        // Reset here so that a rebuilt view also skips the refresh on its first resume.
        isRefresh = false;
    }

    private void initHead(SwipeToLoadRecyclerView classifyStlrviewContent) {
        // attachToRoot is false, so addHeaderView rather than the inflater inserts the header into
        // the list.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.header_classify_content,classifyStlrviewContent,false);
        classifyContentIvBanner = headView.findViewById(R.id.classify_content_iv_banner);
        classifyContentIvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Banner clicks share presenter.click with the search icon, and the presenter
                // receives the clicked view itself.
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
        // Binds after the base class has inflated the layout, and the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone. A second unbind would throw, so each
        // bind must pair with exactly one unbind.
        unbinder.unbind();
    }

    @Override
    public void loadParentMenu(List<GoodsCategoryListBean.ListBean> beanList) {
        classifyOneMenuAdt.setCategory(beanList);
    }

    @Override
    public void changeChildMenu(GoodsCategoryListBean.ListBean listBean) {
        // The banner is updated before the content list is replaced, and both come from the same
        // selected category.
        advert(listBean.getAdvert());
        classifyOneContentGroupAdt.setSecondLevelChild(listBean.get_child());
    }

    private void advert(GoodsCategoryListBean.ListBean.AdvertBean advertBean) {
        // A missing advert or an empty URL sets the banner to GONE, which also removes its space
        // from the header.
        if (advertBean == null || StringUtils.isEmpty(advertBean.getAbs_url())){
            classifyContentIvBanner.setVisibility(View.GONE);
            return;
        }
        // Only a GONE banner is made visible again, and a visible one is left untouched before the
        // new image loads.
        if (View.GONE == classifyContentIvBanner.getVisibility()){
            classifyContentIvBanner.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadUrl2Image(advertBean.getAbs_url(), classifyContentIvBanner, 0);
    }

    @Override
    public void OnMenu(View v, int position) {
        // Only the tapped position is forwarded to the presenter.
        presenter.clickParentMenu(position);
    }

    @Override
    public void onContentItem(String name, String cateId) {
        // Forwards the tapped child's name and category id for the presenter to act on.
        presenter.clickChildMenu(name,cateId);
    }

    @OnClick(R.id.classify_iv_search)
    public void onViewClicked(View view) {
        presenter.click(view);
    }
}
