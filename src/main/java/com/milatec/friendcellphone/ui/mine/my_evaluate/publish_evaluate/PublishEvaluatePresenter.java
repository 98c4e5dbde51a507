/*
 * Operations the publish-evaluate activity calls on its presenter: upload selected images, report
 * how many are held, validate and send the comment, switch the order goods id, and remove an
 * image.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate;

import com.milatec.frame.ui.BasePresenter;

import java.util.List;

public abstract class PublishEvaluatePresenter<T> extends BasePresenter<T> {
    abstract void changImages(List<String> pathList);
    abstract int imagesSize();
    abstract void commitComment(String trim, String level);
    abstract void changeOrderGoodsId(String orderGoodsId);
    abstract void deleteImage(int position);
}
