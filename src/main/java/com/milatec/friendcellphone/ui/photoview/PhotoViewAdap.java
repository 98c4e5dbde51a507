/*
 * Feeds a fixed list of ready-made PhotoView pages to a ViewPager. Each page's own view object is
 * its key, so isViewFromObject compares by identity, and pages are added to the container on
 * creation and removed on destruction.
 */
package com.milatec.friendcellphone.ui.photoview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.milatec.friendcellphone.view.photoview.PhotoView;

import java.util.List;

public class PhotoViewAdap extends PagerAdapter {

    public List<PhotoView> views;

    public PhotoViewAdap(List<PhotoView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of a NullPointerException.
        return null != views ? views.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The same view object is reused for its page, so it must leave the container here,
        // because a view with a parent cannot be added again.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adds the existing view rather than inflating a new one; position is both the list index
        // and the page index.
        container.addView(views.get(position));
        return views.get(position);
    }
}
