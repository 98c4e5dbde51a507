/*
 * Grid adapter for uploaded images that keeps a blank placeholder entry (empty id) at the end
 * while fewer than four entries exist. The placeholder shows the camera image and hides the delete
 * icon. setNewData strips a trailing placeholder, appends the new items to the current data and
 * lets checkData re-add one. delectItem removes an entry and runs the same check.
 */
package com.milatec.friendcellphone.ui.mine.shop_enter.id_photo.adt;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.zero.android.common.util.ListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milatec.frame.image.ImageLoader;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.UploadBean;

import java.util.ArrayList;
import java.util.List;

public class IdPhotoAdt extends BaseQuickAdapter<UploadBean.ListBean, BaseViewHolder> {

    public IdPhotoAdt() {
        super(R.layout.listitem_id_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadBean.ListBean item) {
        // An empty id marks the placeholder slot.
        if (TextUtils.isEmpty(item.getId())) {
            ImageLoader.loadResId2Image(R.drawable.img_camera, (ImageView) helper.getView(R.id.id_photo_iv_img), 0);
            helper.getView(R.id.id_photo_iv_del).setVisibility(View.GONE);
        } else {
            ImageLoader.loadUrl2Image(item.getAbs_url(), (ImageView) helper.getView(R.id.id_photo_iv_img), R.drawable.img_camera);
            helper.getView(R.id.id_photo_iv_del).setVisibility(View.VISIBLE);
        }

        // Taps on the image and on the delete icon are reported as child clicks, leaving the
        // caller to tell add from delete.
        helper.addOnClickListener(R.id.id_photo_iv_img)
                .addOnClickListener(R.id.id_photo_iv_del);
    }

    /**
     * 重写setNewData方法，去处理FooterData
     *
     * @param newData .
     */
    @Override
    public void setNewData(List<UploadBean.ListBean> newData) {
        // Works on the adapter's current list, so new data is appended rather than replacing what
        // is there.
        List<UploadBean.ListBean> mData = getData();
        if (null == mData) {
            mData = new ArrayList<>();
        }

        int size = ListUtils.getSize(mData);
        if (size > 0) {
            // Only the last entry is checked for being a placeholder.
            if (TextUtils.isEmpty(mData.get(size - 1).getId())) {
                mData.remove(size - 1);
            }
        }

        if (!ListUtils.isEmpty(newData)) {
            mData.addAll(newData);
        }
        super.setNewData(checkData(mData));
    }

    /**
     * 处理图集
     *
     * @param mData .
     * @return .
     */
    private List<UploadBean.ListBean> checkData(List<UploadBean.ListBean> mData) {
        // Null or empty input yields a list holding just one placeholder.
        if (ListUtils.isEmpty(mData)) {
            mData = new ArrayList<>();
            mData.add(new UploadBean.ListBean("", ""));
        }

        // Example: three real items become four entries with a placeholder, while four real items
        // get no placeholder. A list that is already only a placeholder stays unchanged because
        // its last id is empty.
        if (4 > ListUtils.getSize(mData)) {
            if (!TextUtils.isEmpty(mData.get(mData.size() - 1).getId())) {
                mData.add(new UploadBean.ListBean("", ""));
            }
        }
        return mData;
    }

    /**
     * 删除指定的图片
     *
     * @param position .
     */
    public void delectItem(int position) {
        List<UploadBean.ListBean> mData = getData();
        // Out-of-range positions are ignored. Deleting index 1 from [a, b, c, d] leaves [a, c, d],
        // and checkData then appends a placeholder.
        if (!(position < 0 || position >= mData.size())) {
            mData.remove(position);
            super.setNewData(checkData(mData));
        }
    }
}
