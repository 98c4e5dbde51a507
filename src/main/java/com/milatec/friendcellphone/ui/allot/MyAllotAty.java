/*
 * Screen with a row of menu tabs, each of which shows one of three fragments. The tabs are the
 * children of my_allot_linlay_menu, and the tab at position i maps to contentFgts[i]. A click
 * highlights that tab and adds its fragment to the my_allot_flay_content container. On creation
 * the menu is built and the first tab is clicked, so the invite-code fragment shows first.
 */
package com.milatec.friendcellphone.ui.allot;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milatec.frame.ui.BasePresenter;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ui.allot.fgt.my_allot.MyAllotFgt;
import com.milatec.friendcellphone.ui.allot.fgt.my_invite_code.MyInviteCodeFgt;
import com.milatec.friendcellphone.ui.allot.fgt.my_user.MyUserFgt;
import com.milatec.friendcellphone.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAllotAty extends BaseAty {

    @BindView(R.id.my_allot_linlay_menu)
    LinearLayout myAllotLinlayMenu;

    private List<TextView> menus;
    /**
     * Order must match the order of the menu's child views; a child at position 3 or later would
     * index past this array.
     */
    private Class[] contentFgts;

    public MyAllotAty() {
        menus = new ArrayList<>();
        contentFgts = new Class[]{MyInviteCodeFgt.class, MyUserFgt.class, MyAllotFgt.class};
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        setTitle(R.string.my_allot);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        initMenu();
        // Selecting the first tab by code runs the same click path, which needs at least one menu
        // child.
        menus.get(0).performClick();
    }

    private void initMenu() {
        for (int i = 0, count = myAllotLinlayMenu.getChildCount(); i < count; i++) {
            TextView menu = (TextView) myAllotLinlayMenu.getChildAt(i);
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the clicked view's index in menus, which matches its
                    // child order.
                    int position = menus.indexOf(v);
                    changeMenu(position);
                    changeFgt(position);
                }
            });
            menus.add(menu);
        }
    }

    private void changeFgt(int position) {
        addFragment(contentFgts[position], null);
    }

    private void changeMenu(int position) {
        for (int i = 0, size = menus.size(); i < size; i++) {
            TextView menu = menus.get(i);
            if (i == position) {
                menu.setSelected(true);
                menu.setTextColor(ResourceUtils.getColor(MyAllotAty.this, R.color.clr_main));
            } else {
                // Unselected tabs get a fixed dark grey, while the selected tab gets the main
                // colour.
                menu.setTextColor(0xFF4C4C4C);
                menu.setSelected(false);
            }
        }
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.my_allot_flay_content;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_my_allot;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills myAllotLinlayMenu through MyAllotAty_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void requestData() {

    }

}
