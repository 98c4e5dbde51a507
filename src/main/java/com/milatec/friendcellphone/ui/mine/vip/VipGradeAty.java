/*
 * Shows the VIP grade screen, which holds a MeasureWebView from its layout, with a back arrow in
 * the action bar. It has no presenter, and its initialized and requestData hooks are empty.
 */
package com.milatec.friendcellphone.ui.mine.vip;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.MeasureWebView;

public class VipGradeAty extends BaseAty {
    @BindView(R.id.vip_grade_mwebview_content)
    MeasureWebView vipGradeMwebviewContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_vip_grade;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.vip_grade);
        ActionBar actionBar = getSupportActionBar();
        // Whether there is an action bar depends on the theme, so the up indicator is set only
        // when one exists.
        if (null != actionBar) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView field is assigned only here, after super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
