/*
 * Screen where the user rates an ordered product, writes a comment, attaches up to four images and
 * publishes. The product summary comes from intent extras. Tapping an add tile in the adapter
 * requests a permission, which opens the image selector; the chosen paths go to the presenter for
 * upload and come back through changeImages. Publish hands the text and rating to the presenter,
 * which on success calls refreshOrderDetails, startAty and finishAty here.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.ListUtils;

import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.tool.Commonly;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.UploadBean;
import com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate.adt.PublishEvaluateAdt;
import com.milatec.friendcellphone.view.MeasureRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PublishEvaluateAty extends BaseAty<PublishEvaluateView, PublishEvaluatePresenterImpl> implements PublishEvaluateView, PublishEvaluateAdt.OnItemListener {

    /**
     * The presenter reads this same literal "order_goods_id" from the launching intent, so
     * renaming one side breaks the link between them.
     */
    public final static String KEY_ORDER_GOODS_ID  = "order_goods_id";
    public final static String KEY_GOODS_NAME      = "goods_name";
    public final static String KEY_PRICE           = "price";
    public final static String KEY_QUANTITY        = "quantity";
    public final static String KEY_GOODS_ATTR_DESC = "goods_attr_desc";
    public final static String KEY_COVER_PATH      = "cover_path";

    @BindView(R.id.publish_evaluate_rabar_level)
    RatingBar              publishEvaluateRabarLevel;
    @BindView(R.id.publish_evaluate_edt_content)
    EditText               publishEvaluateEdtContent;
    @BindView(R.id.publish_evaluate_rview_image)
    MeasureRecyclerView    publishEvaluateRviewImage;
    @BindView(R.id.publish_evaluate_tv_hint_bottom)
    TextView               publishEvaluateTvHintBottom;
    @BindView(R.id.my_order_commodity_iv_sample)
    ImageView              myOrderCommodityIvSample;
    @BindView(R.id.my_order_commodity_tv_name)
    TextView               myOrderCommodityTvName;
    @BindView(R.id.my_order_commodity_tv_price)
    TextView               myOrderCommodityTvPrice;
    @BindView(R.id.my_order_commodity_tv_specification)
    TextView               myOrderCommodityTvSpecification;
    @BindView(R.id.my_order_commodity_tv_number)
    TextView               myOrderCommodityTvNumber;
    private PublishEvaluateAdt publishEvaluateAdt;

    @OnClick({R.id.publish_evaluate_iv_back, R.id.publish_evaluate_tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_evaluate_iv_back:
                finish();
                break;
            case R.id.publish_evaluate_tv_publish:
                // The rating float becomes text, e.g. 4.5 gives "4.5" and an untouched bar gives
                // "0.0". Validation and sending happen in the presenter.
                presenter.commitComment(Commonly.getViewText(publishEvaluateEdtContent), publishEvaluateRabarLevel.getRating() + "");
                break;
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_publish_evaluate;
    }

    @Override
    protected PublishEvaluatePresenterImpl getPresenter() {
        // The presenter reads the order goods id from the launching intent when it is constructed.
        return new PublishEvaluatePresenterImpl(getIntent());
    }

    @Override
    protected int getTitlebarResId() {
        return R.id.publish_evaluate_relay_title;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Four columns, matching the cap of four images used in requestSuccess.
        publishEvaluateRviewImage.setLayoutManager(new GridLayoutManager(this, 4));
        publishEvaluateAdt = new PublishEvaluateAdt();
        publishEvaluateAdt.setOnItemListener(this);
        publishEvaluateRviewImage.setAdapter(publishEvaluateAdt);
        // The product summary comes only from intent extras; nothing is fetched here.
        initGood();
    }

    private void initGood() {
        String name_good = getIntent().getStringExtra(KEY_GOODS_NAME);
        String orgPrice = getIntent().getStringExtra(KEY_PRICE);
        String quantity = getIntent().getStringExtra(KEY_QUANTITY);
        String attrDesc = getIntent().getStringExtra(KEY_GOODS_ATTR_DESC);
        String coverPath = getIntent().getStringExtra(KEY_COVER_PATH);
        ImageLoader.loadUrl2Image(coverPath, myOrderCommodityIvSample, 0);
        myOrderCommodityTvName.setText(name_good);
        // The currency string is prepended to the raw price text, e.g. "99" shows after the
        // symbol.
        myOrderCommodityTvPrice.setText(getResources().getString(R.string.currency) + orgPrice);
        myOrderCommodityTvSpecification.setText(attrDesc);
        // A quantity extra of "2" shows as "×2".
        myOrderCommodityTvNumber.setText("×" + quantity);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the presenter's order goods id is replaced. The entered text, rating and uploaded
        // images stay as they were.
        presenter.changeOrderGoodsId(intent.getStringExtra(KEY_ORDER_GOODS_ID));
    }

    /**
     * Request code 288 links this handler, requestFailure and the request made in onAdd. Changing
     * it in one place breaks the pairing.
     */
    @PermissionSuccess(requestCode = 288)
    public void requestSuccess() {
        // Free slots out of four, e.g. with one image already uploaded the selector allows up to
        // three more.
        startSelectMultiImageAty(null, 4 - presenter.imagesSize());
    }

    @PermissionFail(requestCode = 288)
    public void requestFailure() {
        showToast("请求【存储空间】/【拍照】权限失败，无法打开图片选择器！");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled selection or any other non-OK result does nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SELECT_IMAGE:
                // 图片选择器回调
                ArrayList<String> pathList = getSelectImagePath(data);
                if (!ListUtils.isEmpty(pathList)) {
                    // Paths are uploaded first. The adapter only changes when the upload reports
                    // back through changeImages.
                    presenter.changImages(pathList);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated fields and the back and publish click handlers to this activity's
        // views.
        ButterKnife.bind(this);
    }

    @Override
    public void startAty(Class clazz, Bundle bundle) {
        // Opening the next screen replaces this one.
        startActivity(clazz, bundle);
        finish();
    }

    @Override
    public void changeImages(List<UploadBean.ListBean> data) {
        publishEvaluateAdt.setImages(data);
    }

    @Override
    public void refreshOrderDetails() {
        // Marks the result OK so the screen that launched this one learns a comment was posted. It
        // must be set before finish for the result to be delivered.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void finishAty() {
        finish();
    }

    @Override
    public void onAdd(View v, int position) {
        // Only starts the permission request; the selector opens from requestSuccess once it is
        // granted.
        requestPermissions(288, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onDelete(View v, int position) {
        // The adapter position is used directly as the index into the presenter's image list.
        presenter.deleteImage(position);
    }
}
