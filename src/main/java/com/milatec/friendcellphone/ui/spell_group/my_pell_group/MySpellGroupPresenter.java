package com.milatec.friendcellphone.ui.spell_group.my_pell_group;

import android.view.View;

import com.milatec.frame.ui.BasePresenter;

/**
 * Methods are package-private, so only the activity in this package triggers them.
 */
public abstract class MySpellGroupPresenter<T> extends BasePresenter<T> {

    /** 初始化刷新拼团 */
    abstract void initGroup(String status);

    /** 刷新拼团 */
    abstract void refreshGroup();

    /** 加载更多拼团 */
    abstract void loadGroup();

    /**
     * 根据不同type，进行操作
     *
     * @param view
     * @param position
     * @param type     默认 0，点击item
     *                 1，删除拼团
     *                 2，立即处理按钮点击
     *                 3，分享按钮
     */
    abstract void clickItem(View view, int position, int type);

}
