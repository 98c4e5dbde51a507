/*
 * Lets the user supply three identity-document photos (front, back and one held in hand) and
 * returns their server image ids to the caller. Ids passed in through the intent are joined into a
 * comma list and tagged onto their image views, and requestData fetches their URLs so each image
 * appears in the view whose tag matches its id. Tapping a slot records its type in uploadType,
 * asks for storage and camera permission, opens an image picker and uploads the first picked file.
 * The upload's returned id and URL go to the slot recorded when the upload started. Save reads the
 * three ids back from the view tags and finishes only when all three are present.
 */
package com.milatec.friendcellphone.ui.mine.shop_enter.id_card;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.ListUtils;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.image.ImageLoader;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.system.UploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class IdCardAty extends BaseAty {

    @BindView(R.id.id_cart_tv_hint)
    TextView idCartTvHint;

    @BindView(R.id.id_cart_group_front)
    Group idCartGroupFront;
    @BindView(R.id.id_cart_iv_front_hint)
    ImageView idCartIvFrontHint;
    @BindView(R.id.id_cart_iv_front)
    ImageView idCartIvFront;

    @BindView(R.id.id_cart_group_verso)
    Group idCartGroupVerso;
    @BindView(R.id.id_cart_iv_verso_hint)
    ImageView idCartIvVersoHint;
    @BindView(R.id.id_cart_iv_verso)
    ImageView idCartIvVerso;

    @BindView(R.id.id_cart_group_in_hand)
    Group idCartGroupInHand;
    @BindView(R.id.id_cart_iv_in_hand_hint)
    ImageView idCartIvInHandHint;
    @BindView(R.id.id_cart_iv_in_hand)
    ImageView idCartIvInHand;

    /** 正面 */
    public static final String KEY_FRONT = "front";
    /** 反面 */
    public static final String KEY_VERSO = "verso";
    /** 手持证件 */
    public static final String KEY_IN_HAND = "inHand";

    /** 正面 */
    public static final String RESULT_FRONT = "front";
    /** 反面 */
    public static final String RESULT_VERSO = "verso";
    /** 手持证件 */
    public static final String RESULT_IN_HAND = "inHand";

    /**
     * Distinct bit values marking the target slot; the default 0 of uploadType matches none of
     * them, so showImage then places images only by tag.
     */
    private static final int UPLOAD_TYPE_FRONT = 0b001;
    private static final int UPLOAD_TYPE_VERSO = 0b010000;
    private static final int UPLOAD_TYPE_IN_HAND = 0b100000000;
    /**
     * Folder parameter sent with every picked image to System/upload.
     */
    private final String folder = "4";

    /**
     * Slot chosen by the last tap; 0 until any slot is tapped.
     */
    private int uploadType;

    /**
     * Per-slot image ids: first read from the intent, then refreshed from the view tags by
     * checkImgId before result returns them.
     */
    private String frontId;
    private String versoId;
    private String inHandId;

    /**
     * Comma-joined ids of the images passed in, sent as one id parameter to System/getImgPath;
     * e.g. front "a" and in-hand "c" with no verso give "a,c".
     */
    private StringBuffer idCardIds;

    @Override
    protected @LayoutRes int getLayoutResId() {
        return R.layout.aty_id_card;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; the network calls below are made directly from this activity.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        initTitle();
        // Reads the ids set by initialized, so nothing is appended unless initialized has already
        // run.
        statisticsIdCardId();
    }

    @Override
    protected void initialized() {
        Intent intent = getIntent();
        frontId = intent.getStringExtra(KEY_FRONT);
        versoId = intent.getStringExtra(KEY_VERSO);
        inHandId = intent.getStringExtra(KEY_IN_HAND);
    }

    @Override
    protected void requestData() {
        // Skipped when no id came in, e.g. a first visit with three empty slots, so no request is
        // sent.
        if (null != idCardIds && idCardIds.length() > 0) {
            showProgress();
            Log.e("param", idCardIds.toString());
            loadImg(idCardIds.toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);

        MenuItem item = menu.findItem(R.id.menu_save);
        String itemTitle = item.getTitle().toString();
        // Wraps the save title in the colour format string with the given colour value and renders
        // it as HTML, so the menu item shows in that colour.
        String changeColorStr = String.format(getStr(R.string.str_change_str_color), itemTitle, "0xFFFFFF");
        item.setTitle(HtmlCompat.fromHtml(changeColorStr, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Stays on this screen, with a toast, if any slot still lacks an id.
            if (checkImgId()) {
                // result must run before finish so the ids reach the caller.
                result();
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Request code 288 ties these two handlers to the permission request made in onViewClicked.
     */
    @PermissionSuccess(requestCode = 288)
    public void requestSuccess() {
        startSelectSignImageAty(28, 19);
    }

    @PermissionFail(requestCode = 288)
    public void requestFailure() {
        showToast("请求【存储空间】/【拍照】权限失败，无法打开图片选择器！");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed picker leaves all slots unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SELECT_IMAGE: {
                ArrayList<String> strings = getSelectImagePath(intent);
                // Only the first picked path is uploaded; an empty or null list uploads nothing.
                if (!ListUtils.isEmpty(strings)) {
                    Log.e("onActivityResult", "onActivityResult:" + strings.size());
                    upload(folder, strings.get(0));
                }
                break;
            }
        }
    }

    @OnClick({R.id.id_cart_iv_front, R.id.id_cart_iv_in_hand, R.id.id_cart_iv_verso})
    public void onViewClicked(View view) {
        // Records which slot was tapped before asking for permissions. The upload reads it when it
        // starts, to pick the target view.
        switch (view.getId()) {
            case R.id.id_cart_iv_front:
                uploadType = UPLOAD_TYPE_FRONT;
                break;
            case R.id.id_cart_iv_verso:
                uploadType = UPLOAD_TYPE_VERSO;
                break;
            case R.id.id_cart_iv_in_hand:
                uploadType = UPLOAD_TYPE_IN_HAND;
                break;
        }
        // Both storage and camera are requested; success opens the picker, failure only shows a
        // toast.
        requestPermissions(288
                , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA});
    }

    @Override
    protected int getStatusBarColor() {
        return getClr(R.color.clr_main);
    }

    /**
     * Colours the action bar and title the same way as the save item, and sets a custom back arrow
     * only when a support action bar exists.
     */
    private void initTitle() {
        mActionBar.setBackgroundColor(getClr(R.color.clr_main));
        setTitle(HtmlCompat.fromHtml(
                String.format(getStr(R.string.str_change_str_color)
                        , getStr(R.string.str_id_number_photograph)
                        , "0xFFFFFF")
                , HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_default_back);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Builds idCardIds in front, verso, in-hand order, adding a comma only between ids, and tags
     * each view with its id so showImage can later match server results to slots. An empty or null
     * id is skipped and leaves its view untagged.
     */
    private void statisticsIdCardId() {
        if (null == idCardIds) {
            idCardIds = new StringBuffer();
        }
        if (!TextUtils.isEmpty(frontId)) {
            if (idCardIds.length() != 0) {
                idCardIds.append(",");
            }
            idCardIds.append(frontId);
            idCartIvFront.setTag(R.id.tag_upload_img_id, frontId);
        }
        if (!TextUtils.isEmpty(versoId)) {
            if (idCardIds.length() != 0) {
                idCardIds.append(",");
            }
            idCardIds.append(versoId);
            idCartIvVerso.setTag(R.id.tag_upload_img_id, versoId);
        }
        if (!TextUtils.isEmpty(inHandId)) {
            if (idCardIds.length() != 0) {
                idCardIds.append(",");
            }
            idCardIds.append(inHandId);
            idCartIvInHand.setTag(R.id.tag_upload_img_id, inHandId);
        }
    }

    /**
     * Reads ids from the view tags rather than the fields, because uploads and loads store new ids
     * only in the tags. Checks front, then verso, then in-hand and toasts the first missing one;
     * e.g. with only the front set, the verso hint shows and false is returned.
     */
    private boolean checkImgId() {
        frontId = (String) idCartIvFront.getTag(R.id.tag_upload_img_id);
        versoId = (String) idCartIvVerso.getTag(R.id.tag_upload_img_id);
        inHandId = (String) idCartIvInHand.getTag(R.id.tag_upload_img_id);
        if (TextUtils.isEmpty(frontId)) {
            showToast(R.string.no_upload_id_card_front_hint);
            return false;
        }
        if (TextUtils.isEmpty(versoId)) {
            showToast(R.string.no_upload_id_card_verso_hint);
            return false;
        }
        if (TextUtils.isEmpty(inHandId)) {
            showToast(R.string.no_upload_in_hand_id_card_hint);
            return false;
        }
        return true;
    }

    private void showImage(String id, String imgUrl, int type) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        // An id that matches a view's tag goes to that view, as happens when existing images load.
        // Otherwise it goes to the slot of the given type, as happens after a new upload whose id no
        // tag holds yet.
        if (id.equals(idCartIvFront.getTag(R.id.tag_upload_img_id)) || UPLOAD_TYPE_FRONT == type) {
            setImage(idCartIvFront, id, imgUrl);

        } else if (id.equals(idCartIvVerso.getTag(R.id.tag_upload_img_id)) || UPLOAD_TYPE_VERSO == type) {
            setImage(idCartIvVerso, id, imgUrl);

        } else if (id.equals(idCartIvInHand.getTag(R.id.tag_upload_img_id)) || UPLOAD_TYPE_IN_HAND == type) {
            setImage(idCartIvInHand, id, imgUrl);
        }
    }

    /**
     * Storing the id in the tag keeps the tag as the one place checkImgId reads from.
     */
    private void setImage(ImageView imageView, String id, String imgUrl) {
        imageView.setTag(R.id.tag_upload_img_id, id);
        ImageLoader.loadUrl2Image(imgUrl, imageView, R.drawable.img_camera);
    }

    /**
     * Returns the ids refreshed by checkImgId under the RESULT_* keys with RESULT_OK.
     */
    private void result() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_FRONT, frontId);
        intent.putExtra(RESULT_VERSO, versoId);
        intent.putExtra(RESULT_IN_HAND, inHandId);
        setResult(RESULT_OK, intent);
    }

    @Override
    protected boolean isChangeStatusBar() {
        return false;
    }

    /**
     * Posts the file as img_0 together with the folder to System/upload and shows only the first
     * returned image.
     */
    private void upload(String folder, String filePath) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("folder", folder);
        File file = new File(filePath);
        httpParams.put("img_0", file);
        // Copied now because the user may tap another slot before the response arrives; the image
        // must still go to the slot tapped for this upload.
        final int type = uploadType;
        new ApiTool<MilaTecResponse<UploadBean>>().postApi("System/upload", httpParams, new ApiListener<MilaTecResponse<UploadBean>>() {
            @Override
            public void onComplete(MilaTecResponse<UploadBean> response, Call call, Response okHttpResponse) {
                List<UploadBean.ListBean> list = response.getData().getList();
                if (!ListUtils.isEmpty(list)) {
                    UploadBean.ListBean listBean = list.get(0);
                    showImage(listBean.getId(), listBean.getAbs_url(), type);
                }
            }
        });
    }

    /**
     * Posts the comma list as id to System/getImgPath and shows every returned image; uploadType
     * is read at response time and stays 0 unless a slot was tapped, so each image lands in the
     * view whose tag holds its id.
     */
    private void loadImg(String img_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", img_id);
        new ApiTool<MilaTecResponse<UploadBean>>().postApi("System/getImgPath", httpParams, new ApiListener<MilaTecResponse<UploadBean>>() {
            @Override
            public void onComplete(MilaTecResponse<UploadBean> response, Call call, Response okHttpResponse) {
                List<UploadBean.ListBean> list = response.getData().getList();
                int size = ListUtils.getSize(list);
                for (int i = 0; i < size; i++) {
                    UploadBean.ListBean listBean = list.get(i);
                    showImage(listBean.getId(), listBean.getAbs_url(), uploadType);
                }
            }
        });
    }
}
