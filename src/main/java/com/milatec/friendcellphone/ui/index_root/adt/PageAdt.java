/*
 * Pager adapter that builds each page from the fragment class of the group entry at that position,
 * calling its no-argument constructor through reflection. The count follows the size of the list
 * the host fragment holds, so tab positions and page positions line up.
 */
package com.milatec.friendcellphone.ui.index_root.adt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.zero.android.common.util.ListUtils;

import com.milatec.friendcellphone.bean.index.IndexGroupBean;

import java.util.List;

/**
 * Description:主Fragment适配
 */
public class PageAdt extends FragmentPagerAdapter {

    private List<IndexGroupBean> group;

    public PageAdt(FragmentManager fm, List<IndexGroupBean> group) {
        super(fm);
        this.group = group;
    }

    @Override
    public Fragment getItem(int position) {
        IndexGroupBean bean = group.get(position);
        return getFragment(bean);
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(group);
    }

    private Fragment getFragment(IndexGroupBean bean) {
        try {
            // If the class has no accessible no-argument constructor or cannot be instantiated, a
            // catch block prints the error and null is returned.
            return (Fragment) bean.getContent().newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }
}
