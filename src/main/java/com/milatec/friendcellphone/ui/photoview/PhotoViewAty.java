/*
 * Full-screen image viewer that builds one Glide-loaded PhotoView per address in the "data" intent
 * extra and pages through them with PhotoViewAdap. It starts at the index in the "pos" extra
 * (default 0). A counter shows "current/total" and is updated on each page change. Tapping a photo
 * ends the activity through AppManager, and onDestroy drops the view list.
 */
package com.milatec.friendcellphone.ui.photoview;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.zero.android.common.util.ListUtils;

import com.bumptech.glide.Glide;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.view.photoview.PhotoView;
import com.milatec.friendcellphone.view.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewAty extends BaseAty{

    BigPhotoViewPager viewPager;
    TextView tvNumber;

    private List<PhotoView> lists;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_photoview;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {
        // Hides the action bar and sets the full-screen window flag so the images use the whole
        // display.
        mActionBar.hide();
        viewPager = findViewById(R.id.photoview_vp_page);
        tvNumber = findViewById(R.id.photoview_tv_number);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void requestData() {
        // Views are built in list order, so page index equals the index in this extra.
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        Log.e("TAG", "数据s大小s=" + data.size());
        lists = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PhotoView photoView = new PhotoView(this);
            Glide
                    .with(getApplicationContext())
                    .load(data.get(i))
                    .into(photoView);
            lists.add(photoView);
            // A tap on the image closes the viewer; taps outside the photo do nothing.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    AppManager.getInstance().killActivity(PhotoViewAty.this);
                }

                @Override
                public void onOutsidePhotoTap() {

                }
            });
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The total comes from the extra's size, which equals the page count.
                updataNumber(data.size(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
        viewPager.setAdapter(new PhotoViewAdap(lists));//Photoview图片适配器
        // onPageSelected does not fire for the starting page, so the counter is set here once.
        updataNumber(data.size(), getIntent().getIntExtra("pos", 0));//更新显示区下标
        // Called again after setAdapter, when the pager has pages to select.
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    //更新下标方法
    private void updataNumber(int count, int no) {
        // Turns the zero-based index into a one-based label: index 2 of 5 shows "3/5".
        tvNumber.setText((no + 1) + "/" + count);
    }

    //页面销毁回收内存
    @Override
    protected void onDestroy() {
        // Clearing and nulling the list drops this activity's references to the PhotoViews and
        // their loaded images before destruction.
        if (ListUtils.getSize(lists) > 0) {
            lists.clear();
        }
        lists = null;
        super.onDestroy();
        System.gc();
    }

}
