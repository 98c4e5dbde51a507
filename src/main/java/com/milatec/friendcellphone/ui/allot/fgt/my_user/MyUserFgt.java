/*
 * Lists the signed-in user's distribution levels in a pull-to-load recycler, under a header with a
 * new-user count and a horizontal strip of new users. The presenter fetches both data sets and
 * calls back through the MyUserView methods here. Tapping a level row passes its position back to
 * the presenter, which opens the next screen. ButterKnife binds the two annotated views in
 * onCreateView. initHeader finds the header views by hand, because they live in a separately
 * inflated layout.
 */
package com.milatec.friendcellphone.ui.allot.fgt.my_user;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.frame.ui.BaseFragment;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.distribution.DistributeRulesBean;
import com.milatec.friendcellphone.bean.distribution.MyNewDistributeUsersBean;
import com.milatec.friendcellphone.ui.allot.fgt.my_user.adt.MyUserAdt;
import com.milatec.friendcellphone.ui.allot.fgt.my_user.adt.MyUserHeadAdt;
import com.milatec.friendcellphone.utils.DpVerticalDecoration;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyUserFgt extends BaseFragment<MyUserView,MyUserPresenterImpl> implements MyUserView,
        MyUserAdt.OnMyAllotItemListener {


    @BindView(R.id.my_user_stlrview_content)
    SwipeToLoadRecyclerView myUserStlrviewContent;
    @BindView(R.id.my_user_relay_null)
    RelativeLayout myUserRelayNull;

    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can clear it.
     */
    Unbinder unbinder;

    private MyUserAdt myUserAdt;
    private MyUserHeadAdt myUserHeadAdt;

    // 头部布局相关
    private View headerView;
    /**
     * These header views are valid only after initHeader has run.
     */
    private MeasureRecyclerView myUserMrviewNewAdd;
    private TextView myUserHeaderTvNumber;
    private RelativeLayout myUserRelayNotHaveNewUser;

    @Override
    protected int getLayoutResId() {
        return R.layout.fgt_my_user;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // initHeader reads myUserStlrviewContent, so that bound view must already exist when this
        // runs.
        initHeader();
        myUserAdt = new MyUserAdt();
        // The fragment itself receives row taps through onItem.
        myUserAdt.setOnMyAllotItemListener(this);
        DpVerticalDecoration dividerItemDecoration = new DpVerticalDecoration(getContext());
        dividerItemDecoration.setDividerHeight(1);
        // Divider height is 1 and setBottomLine is on, applied to the level list only.
        dividerItemDecoration.setBottomLine(true);
        myUserStlrviewContent.getRecyclerView().addItemDecoration(dividerItemDecoration);
        myUserStlrviewContent.setAdapter(myUserAdt);
    }

    private void initHeader(){
        // It is inflated against the recycler with attachToRoot false, so the parent only supplies
        // layout params; addHeaderView attaches the view later.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_my_user,myUserStlrviewContent,false);
        myUserMrviewNewAdd = headerView.findViewById(R.id.my_user_mrview_new_add);
        myUserRelayNotHaveNewUser = headerView.findViewById(R.id.my_user_relay_not_have_new_user);
        myUserHeadAdt = new MyUserHeadAdt();
        myUserMrviewNewAdd.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        myUserMrviewNewAdd.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 20dp on each side, so neighbouring items sit 40dp apart and the
                // first and last items sit 20dp from the edges.
                outRect.left= AutoSizeUtils.dp2px(getContext(),20);
                outRect.right = AutoSizeUtils.dp2px(getContext(),20);
            }
        });
        myUserMrviewNewAdd.setAdapter(myUserHeadAdt);
        myUserHeaderTvNumber = headerView.findViewById(R.id.my_user_header_tv_number);
        myUserStlrviewContent.addHeaderView(headerView);
    }
    @Override
    protected MyUserPresenterImpl getPresenter() {
        return new MyUserPresenterImpl();
    }

    @Override
    protected void requestData() {
        presenter.requestData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base view exists, so the annotated fields point into that view.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second unbind would throw from the binding class.
        unbinder.unbind();
    }

    @Override
    public void showLevel(List<DistributeRulesBean.ListBean> rules) {
        myUserAdt.setRules(rules);
    }

    @Override
    public void showCount(String count) {
        // Appends the person string resource directly after the count, so a count of "3" becomes
        // "3" followed by that text with nothing between them.
        myUserHeaderTvNumber.setText(count+getResources().getString(R.string.person));
    }

    @Override
    public void showNewUser(List<MyNewDistributeUsersBean.ListBean> newUsers) {
        myUserHeadAdt.setNewUsers(newUsers);
    }

    @Override
    public void showNotNewUser() {
        // Hides the strip and shows the placeholder inside the header.
        myUserMrviewNewAdd.setVisibility(View.GONE);
        myUserRelayNotHaveNewUser.setVisibility(View.VISIBLE);
    }

    @Override
    public void nullView() {
        // Hides the whole recycler, header included, and shows the empty layout.
        myUserStlrviewContent.setVisibility(View.GONE);
        myUserRelayNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void startAty(Class clz,Bundle bundle) {
        startActivity(clz,bundle);
    }

    @Override
    public void onItem(int position) {
        // The position is forwarded unchanged, and the presenter uses it as an index into the
        // rules it last stored.
        presenter.clickLevel(position);
    }
}
