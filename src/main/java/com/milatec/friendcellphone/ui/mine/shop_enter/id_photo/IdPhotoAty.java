/*
 * Lets the user pick one image, uploads it, and returns the id the server assigns to it to the
 * calling activity. An id passed in through the starting intent is read in initialized, and
 * requestData fetches that image so it is shown. Tapping the image view requests storage and
 * camera permissions. Once they are granted, the image selector opens, and the chosen files are
 * posted to System/upload with folder "4". The first item in the response then replaces
 * artificerCredentials and its URL is loaded into the view. The save menu item finishes with
 * RESULT_OK only while an id is held.
 */
package com.milatec.friendcellphone.ui.mine.shop_enter.id_photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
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
import com.milatec.friendcellphone.ui.mine.shop_enter.id_photo.adt.IdPhotoAdt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 身份证照
 */
public class IdPhotoAty extends BaseAty {
    /**
     * Intent extra key for an existing image id. It is the same string as the result key below.
     */
    public static final String KEY_ARTIFICER_CREDENTIALS = "artificerCredentials";
    /**
     * Result extra key under which the held image id, not a path or URL, is returned with
     * RESULT_OK.
     */
    public static final String RESULT_ARTIFICER_CREDENTIALS = "artificerCredentials";
    @BindView(R.id.id_photo_tv_upload_hint)
    TextView idPhotoTvUploadHint;
    @BindView(R.id.id_cart_iv_business_license)
    ImageView idCartIvBusinessLicense;

    /**
     * 图片图片文件夹目录
     */
    private final String folder = "4";

    private IdPhotoAdt mIdPhotoAdt;
    /**
     * Id of the image currently shown. It stays null or empty until it comes from the intent,
     * getImgPath or an upload, and every accepted showImage call overwrites it.
     */
    private String artificerCredentials;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_id_photo;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initTitle();
    }

    @Override
    protected void initialized() {
        // Null when the caller supplies no extra; requestData and checkImgIds treat null and empty
        // alike.
        artificerCredentials = getIntent().getStringExtra(KEY_ARTIFICER_CREDENTIALS);
    }

    @Override
    protected void requestData() {
        // No lookup request is made when no id was passed in.
        if (!TextUtils.isEmpty(artificerCredentials)) {
            showProgress();
            loadImg(artificerCredentials);
        }
    }

    @Override
    protected boolean isChangeStatusBar() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return getClr(R.color.clr_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        // Fills the str_change_str_color template with the title and "0xFFFFFF", then renders the
        // result as HTML with CSS colour parsing enabled.
        menuItem.setTitle(HtmlCompat.fromHtml(String.format(getStr(R.string.str_change_str_color), menuItem.getTitle().toString(), "0xFFFFFF"), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {

            // Without a held id, checkImgIds shows a hint toast and the activity stays open.
            if (!checkImgIds()) {
                return super.onOptionsItemSelected(item);
            }

            Intent intent = new Intent();
            // Whatever id showImage last stored is returned, whether it came from the intent
            // lookup or from a new upload.
            intent.putExtra(RESULT_ARTIFICER_CREDENTIALS, artificerCredentials);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @PermissionSuccess(requestCode = 0x120)
    public void requestSuccess() {
        // Runs only after both permissions requested in onViewClicked under code 0x120 are
        // granted.
        startSelectSignImageAty(28, 19);
    }

    @PermissionFail(requestCode = 0x120)
    public void requestFailure() {
        showToast("请求【存储空间】/【拍照】权限失败，无法打开图片选择器！");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored before the request code is checked.
        if (resultCode == Activity.RESULT_OK) {
            // Only results carrying request code REQUEST_SELECT_IMAGE are read as image selections.
            // Any other result, or a cancelled one, is ignored.
            if (requestCode == REQUEST_SELECT_IMAGE) {
                // Every selected path is uploaded in one request, but only the first item of the
                // response is displayed and kept.
                ArrayList<String> paths = getSelectImagePath(data);
                if (!ListUtils.isEmpty(paths)) {
                    Log.e("onActivityResult", "onActivityResult:" + paths.size());
                    upload(folder, paths);
                }
            }
        }
    }

    private void initTitle() {
        mActionBar.setBackgroundColor(getClr(R.color.clr_main));
        // Same HTML colour template as the menu title, here wrapping the str_business_license
        // text.
        setTitle(HtmlCompat.fromHtml(String.format(getStr(R.string.str_change_str_color), getStr(R.string.str_business_license), "0xFFFFFF"), HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_default_back);
        }
    }


    /**
     * Gate for saving: true only when a non-empty id is held.
     */
    private boolean checkImgIds() {
        if (TextUtils.isEmpty(artificerCredentials)) {
            showToast(R.string.no_upload_id_photo_head_hint);
            return false;
        }
        return true;
    }

    private void showImage(UploadBean.ListBean listBean) {
        // Null items and items without an id are ignored, leaving the previous id and picture in
        // place.
        if (null != listBean && !TextUtils.isEmpty(listBean.getId())) {
            artificerCredentials = listBean.getId();
            // img_camera is the placeholder passed to the image loader for this URL.
            ImageLoader.loadUrl2Image(listBean.getAbs_url(), idCartIvBusinessLicense, R.drawable.img_camera);
        }
    }

    @OnClick({R.id.id_cart_iv_business_license})
    public void onViewClicked() {
        // Request code 0x120 ties this request to requestSuccess and requestFailure through their
        // annotations.
        requestPermissions(0x120, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
    }

    private void upload(String folder, List<String> paths) {
        HttpParams httpParams = new HttpParams();
        // The multipart form holds the folder value plus one file part per path, named by index:
        // two paths give img_0 and img_1.
        httpParams.put("folder", folder);
        int size = ListUtils.getSize(paths);
        for (int i = 0; i < size; i++) {
            httpParams.put("img_" + i, new File(paths.get(i)));
        }
        ApiTool<UploadBean> apiTool = new ApiTool<>();
        apiTool.postApi("System/upload", httpParams, new ApiListener<MilaTecResponse<UploadBean>>() {
            @Override
            public void onComplete(MilaTecResponse<UploadBean> response, Call call, Response rawResponse) {
                // Only the first list entry is used; an empty list leaves the current id and
                // picture untouched.
                List<UploadBean.ListBean> list = response.getData().getList();
                if (!ListUtils.isEmpty(list)) {
                    showImage(list.get(0));
                }
            }
        });

    }

    /**
     * 读取图片
     *
     * @param id .
     */
    private void loadImg(String id) {
        HttpParams httpParams = new HttpParams();
        // The lookup response has the same list shape as an upload response, so showImage handles
        // both.
        httpParams.put("id", id);
        ApiTool<UploadBean> apiTool = new ApiTool<>();
        apiTool.postApi("System/getImgPath", httpParams, new ApiListener<MilaTecResponse<UploadBean>>() {
            @Override
            public void onComplete(MilaTecResponse<UploadBean> response, Call call, Response rawResponse) {
                List<UploadBean.ListBean> list = response.getData().getList();
                if (!ListUtils.isEmpty(list)) {
                    showImage(list.get(0));
                }
            }
        });
    }
}
