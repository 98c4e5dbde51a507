/*
 * Home screen fragment that shows a row of tabs above a swipeable pager, with one tab and one page
 * per entry in group. Tab taps and page swipes both pass through a login gate: for a logged-out
 * user, entries whose type code is 3 or 4 open the login screen and the current page stays. The
 * tab adapter and the pager adapter share the same group list, so a position in one matches the
 * same position in the other. group must be filled by initialized() before onCreateFragment()
 * builds the adapters.
 */
package com.milatec.friendcellphone.ui.index_root;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.ui.BaseFragment;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.index.IndexGroupBean;
import com.milatec.friendcellphone.bean.index.IndexGroupBean.GROUP_TYPE;
import com.milatec.friendcellphone.ui.index.IndexFgt;
import com.milatec.friendcellphone.ui.index_root.adt.IndexRootNavigationAdt;
import com.milatec.friendcellphone.ui.index_root.adt.PageAdt;
import com.milatec.friendcellphone.ui.index_root.index_group.IndexGroupFgt;
import com.milatec.friendcellphone.ui.index_root.index_insurance.InsuranceFgt;
import com.milatec.friendcellphone.ui.index_root.index_seckill.IndexSeckillFgt;
import com.milatec.friendcellphone.ui.index_root.index_used.IndexUsedFgt;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.message.MessageAty;
import com.milatec.friendcellphone.ui.quoted_price.QuotedPriceAty;
import com.milatec.friendcellphone.ui.search.SearchAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:首页Fragment
 */
public class IndexRootFgt extends BaseFragment implements IndexRootNavigationAdt.OnNavigationItemListener {

    @BindView(R.id.index_root_tv_search)
    TextView indexRootTvSearch;
    @BindView(R.id.index_root_iv_message)
    ImageView indexRootIvMessage;
    @BindView(R.id.index_root_linlay_title)
    LinearLayout indexRootLinlayTitle;
    @BindView(R.id.index_root_recview_navigation)
    RecyclerView indexRootRecviewNavigation;
    @BindView(R.id.index_root_fralay_content)
    ViewPager indexRootFralayContent;

    private ImageView serviceBtn;

    /**
     * Ordered tab entries, each holding a title, a type and the fragment class for its page; both
     * adapters and every position lookup here read this list.
     */
    private List<IndexGroupBean> group;
    private IndexRootNavigationAdt navigationAdt;

    @Override
    protected void onCreateFragment(Bundle bundle) {
        // Navigation is built first because replaceContentFragment() moves the pager that
        // initNavigation() sets up; the IndexFgt instance is used only to pick the page whose
        // class matches it.
        initNavigation();
        replaceContentFragment(new IndexFgt());
    }

    private void initNavigation() {
        indexRootRecviewNavigation.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        navigationAdt = new IndexRootNavigationAdt(getContext());
        navigationAdt.setGroupBeans(group);
        // The listener is set before setAdapter because each view holder attaches its click
        // handler when it is created and must see the listener then.
        navigationAdt.setOnNavigationItemListener(this);
        indexRootRecviewNavigation.setAdapter(navigationAdt);

        PageAdt adt = new PageAdt(getChildFragmentManager(), group);
        indexRootFralayContent.setAdapter(adt);
        indexRootFralayContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last page that passed the login gate; it starts at 0, so a blocked swipe from the
            // first page returns there.
            private int oldPosition;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                GROUP_TYPE type = group.get(i).getType();
                // When a logged-out user swipes onto a gated page, the pager snaps back to the
                // last allowed page and login opens; the snap-back fires this callback again for
                // oldPosition, which passes the gate and highlights that tab again.
                if (isLogin(type)) {
                    indexRootFralayContent.setCurrentItem(oldPosition, true);
                    startActivity(LoginAty.class,null);
                    return;
                }
                oldPosition = i;
                // Keeps the tab highlight in step with swipes, since the adapter changes the
                // highlight on its own only for taps.
                navigationAdt.setSelectPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    protected void requestData() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {
        // The order of these adds fixes both tab and page positions: recommend 0, seckill 1, group
        // 2, used 3, insurance 4.
        group = new ArrayList<>(5);
        group.add(new IndexGroupBean(getStr(R.string.recommend), GROUP_TYPE.TYPE_RECOMMEND, IndexFgt.class));
        group.add(new IndexGroupBean(getStr(R.string.pal_seckill), GROUP_TYPE.TYPE_SECKILL, IndexSeckillFgt.class));
        group.add(new IndexGroupBean(getStr(R.string.pal_group), GROUP_TYPE.TYPE_GROUP, IndexGroupFgt.class));
        group.add(new IndexGroupBean(getStr(R.string.pal_used), GROUP_TYPE.TYPE_USED, IndexUsedFgt.class));
        group.add(new IndexGroupBean(getStr(R.string.pal_insurance), GROUP_TYPE.TYPE_INSURANCE, InsuranceFgt.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_index_root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("index", hidden ? "隐藏" : "显示");
        // When the fragment is shown again and its selected tab is now gated, it falls back to the
        // recommend tab; the highlighted index comes from indexOf on a newly built recommend bean,
        // so it relies on how IndexGroupBean compares entries.
        if (!hidden && isLogin(group.get(navigationAdt.getSelectPosition()).getType())) {
            navigationAdt.setSelectPosition(group.indexOf(new IndexGroupBean(getStr(R.string.recommend), GROUP_TYPE.TYPE_RECOMMEND, IndexFgt.class)));
            loadContent(GROUP_TYPE.TYPE_RECOMMEND);
        }
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the @BindView fields; the returned Unbinder is kept so onDestroyView
        // can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners once the view hierarchy is gone.
        unbinder.unbind();
    }

    @Override
    public boolean onNavigationItem(View view, int position) {
        // This is the gate for tab taps. Returning false tells the adapter to keep the old
        // highlight. Returning true lets it move the highlight, and the smooth scroll then also
        // passes through onPageSelected.
        GROUP_TYPE type = group.get(position).getType();
        if (isLogin(type)) {
            startActivity(LoginAty.class,null);
            return false;
        }
        indexRootFralayContent.setCurrentItem(position, true);
        return true;
    }

    /**
     * 根据类型切换主体内容
     *
     * @param type
     */
    private void loadContent(GROUP_TYPE type) {
        // Maps the type code to its page: 0 recommend, 1 seckill, 2 group, 3 used, 4 insurance;
        // any other code changes nothing.
        switch (type.getType()) {
            case 0:
                replaceContentFragment(new IndexFgt());
                break;
            case 1:
                replaceContentFragment(new IndexSeckillFgt());
                break;
            case 2:
                replaceContentFragment(new IndexGroupFgt());
                break;
            case 3:
                replaceContentFragment(new IndexUsedFgt());
                break;
            case 4:
                replaceContentFragment(new InsuranceFgt());
                break;
        }
    }

    /**
     * 替换主体内容
     */
    private void replaceContentFragment(Fragment fragment) {
        // The pager adapter already holds one page per group entry, so switch to the page that
        // shows the fragment's class.
        for (int i = 0; i < group.size(); i++) {
            // Matching is by exact class, and the first matching entry wins; with no match the
            // pager stays where it is, and a match jumps there without animation.
            if (group.get(i).getContent() == fragment.getClass()) {
                indexRootFralayContent.setCurrentItem(i, false);
                return;
            }
        }
    }

    @OnClick({R.id.index_root_tv_search, R.id.index_root_iv_message, R.id.index_root_tv_model_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_root_tv_search:
                startActivity(SearchAty.class, null);
                break;
            case R.id.index_root_iv_message:
                // A tap on the message icon by a logged-out user does nothing.
                if (LoginStatus.isLogin())
                    startActivity(MessageAty.class, null);
                break;
            case R.id.index_root_tv_model_number:
                startActivity(QuotedPriceAty.class,null);
                break;
        }
    }

    /**
     * Returns true when the type needs a login the user lacks: only codes 3 and 4 are gated, and
     * only while LoginStatus reports logged out; every other code returns false.
     */
    private boolean isLogin(GROUP_TYPE type) {
        switch (type.getType()) {
            case 3:
                return !LoginStatus.isLogin();
            case 4:
                return !LoginStatus.isLogin();
        }
        return false;
    }

    private String getStr(int id) {
        return getResources().getString(id);
    }
}
