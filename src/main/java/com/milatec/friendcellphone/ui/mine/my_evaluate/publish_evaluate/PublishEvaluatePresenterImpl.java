/*
 * Holds the screen's state: the order goods id, the logged-in member id and the images uploaded so
 * far. Selected paths are uploaded at once and the returned items are appended. Publishing
 * validates the text and rating, joins the image ids and posts the comment. On success the result
 * is marked, EvaluateSucceedAty opens with the order goods id, and the screen closes.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate;

import android.content.Intent;
import android.os.Bundle;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.util.StringUtils;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.UploadBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed.EvaluateSucceedAty;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class PublishEvaluatePresenterImpl extends PublishEvaluatePresenter<PublishEvaluateView> implements PublishEvaluateInteractor.OnRequestFinishedListener {
    private PublishEvaluateInteractor interactor;
    /**
     * Null until the first upload succeeds. imagesSize reports its count so the selector is
     * capped.
     */
    private List<UploadBean.ListBean> images;

    private String orderGoodsId;
    /**
     * Sent as the folder parameter with every upload.
     */
    private final String folder = "2";
    private final String mId;

    public PublishEvaluatePresenterImpl(Intent intent) {
        interactor = new PublishEvaluateInteractorImpl();
        // Read once at construction, so the member id is that of the user logged in when the
        // screen opened.
        mId = DataSet.getInstance().getUser().getM_id();
        this.orderGoodsId = intent.getStringExtra("order_goods_id");
    }

    @Override
    void changImages(List<String> pathList) {
        if (ListUtils.isEmpty(pathList)) {
            return;
        }
        interactor.upload(pathList, folder, this);
    }

    @Override
    int imagesSize() {
        return ListUtils.getSize(images);
    }

    @Override
    void commitComment(String trim, String level) {
        if (StringUtils.isEmpty(trim)) {
            view.showToast(x.app().getString(R.string.input_evaluate_content));
            return;
        }
        // the rating arrives as a float string, so an unset rating is "0.0"
        if (StringUtils.isEmpty(level) || "0".equals(level) || "0.0".equals(level)) {
            view.showToast(x.app().getString(R.string.select_total_evaluate));
            return;
        }
        StringBuilder pictures = new StringBuilder();
        // Ids are joined in upload order, e.g. images with ids 11 and 12 give "11,12", and no
        // images give "".
        for (int index = 0; index < ListUtils.getSize(images); index ++) {
            if (pictures.length() > 0) {
                pictures.append(",");
            }
            pictures.append(images.get(index).getId());
        }
        interactor.comment(mId, orderGoodsId, level, trim, pictures.toString(), this);
    }

    @Override
    void changeOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    @Override
    void deleteImage(int position) {
        // The position is an index into this list as the adapter shows it, so removing and
        // re-rendering keeps the two aligned.
        images.remove(position);
        view.changeImages(images);
    }

    @Override
    public void onUploadSucceed(List<UploadBean.ListBean> images) {
        // A null or emptied list is replaced with a new one; later uploads append to it.
        if (ListUtils.isEmpty(this.images)) {
            this.images = new ArrayList<>();
        }
        this.images.addAll(images);
        view.changeImages(this.images);
    }

    @Override
    public void onCommentSucceed(String message) {
        view.refreshOrderDetails();
        Bundle bundle = new Bundle();
        // Passes the order goods id on to the success screen.
        bundle.putString(PublishEvaluateAty.KEY_ORDER_GOODS_ID, orderGoodsId);
        view.startAty(EvaluateSucceedAty.class, bundle);
        view.finishAty();
    }

    @Override
    public void onError(String message) {
        view.showToast(message);
    }
}
