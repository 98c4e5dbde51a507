/*
 * Holds the member id and the order goods id and asks the interactor for goods still awaiting
 * review. It keeps the returned list so that a later click by position can become a bundle for
 * PublishEvaluateAty. The view receives the list through showGoods and the launch request through
 * startAty.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed;

import android.content.Intent;
import android.os.Bundle;

import com.milatec.friendcellphone.bean.order_info.CommentedJumpBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate.PublishEvaluateAty;

import java.util.List;

public class EvaluateSucceedPresenterImpl extends EvaluateSucceedPresenter<EvaluateSucceedView> implements EvaluateSucceedInteractor.OnRequestFinishedListener {

    private EvaluateSucceedInteractor interactor;
    private final String mId;

    /**
     * Set only in onJumpSucceed; clickGood indexes into it, so a click relies on a load having
     * finished.
     */
    private List<CommentedJumpBean.ListBean> commented;
    private String orderGoodsId;

    public EvaluateSucceedPresenterImpl(Intent intent) {
        interactor = new EvaluateSucceedInteractorImpl();
        // Read once at construction from the logged-in user in DataSet, so a user must be present
        // when the screen opens.
        mId = DataSet.getInstance().getUser().getM_id();

        orderGoodsId = intent.getStringExtra(EvaluateSucceedAty.KEY_ORDER_GOODS_ID);
    }

    @Override
    void acquireCanEvaluateGoods() {
        // Progress is shown before the request starts; the interactor reports back to this
        // presenter as its listener.
        view.showProgress();
        interactor.commentedJump(mId, orderGoodsId, this);
    }

    @Override
    public void onJumpSucceed(List<CommentedJumpBean.ListBean> commented) {
        this.commented = commented;
        view.showGoods(commented);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    void clickGood(int position) {
        // position must fall within the last loaded list, e.g. 0 for the first row.
        CommentedJumpBean.ListBean listBean = commented.get(position);
        Bundle bundle = new Bundle();
        // The good's own id is passed as order_goods_id to the review screen, together with the
        // fields that screen displays.
        bundle.putString("order_goods_id", listBean.getId());
        bundle.putString("price", listBean.getPrice());
        bundle.putString("quantity", listBean.getQuantity());
        bundle.putString("goods_attr_desc", listBean.getGoods_attr_desc());
        bundle.putString("cover_path", listBean.getCover_path());
        bundle.putString("goods_name", listBean.getGoods_name());
        view.startAty(PublishEvaluateAty.class,bundle);
    }

    @Override
    void changeOrderGoodId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }
}
