/*
 * Collects the details for an insurance claim, uploads front and back photos of the phone, submits
 * the claim, and then opens payment for it. The plan id arrives in the launching Intent under
 * KEY_INS_ID. Photo picking runs as a chain: an add tap records the side in isUploadFront,
 * requests storage permission under code 288, opens the multi-image picker, and uploads the picked
 * files, whose returned records join that side's list. The submit button gathers the form and the
 * joined photo ids, validates them, posts the claim, and on completion launches PayAty.
 */
package com.milatec.friendcellphone.ui.insurance.details;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;
import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.bean.center.SubmitInsuranceBean;
import com.milatec.friendcellphone.bean.system.UploadBean;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.ui.insurance.details.adt.ImagesAdt;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.pay.PayAty;
import com.milatec.friendcellphone.view.MeasureRecyclerView;
import com.milatec.friendcellphone.view.layout_manager.NotScrollVerticallyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class InsuranceDetailsAty extends BaseAty {

    @BindView(R.id.phone_model)
    TextView phoneModel;
    @BindView(R.id.insurance_details_edt_contact_number)
    EditText insuranceDetailsEdtContactNumber;
    @BindView(R.id.insurance_details_edt_id_card)
    EditText insuranceDetailsEdtIdCard;
    @BindView(R.id.insurance_details_edt_name)
    EditText insuranceDetailsEdtName;
    @BindView(R.id.insurance_details_edt_phone_model)
    EditText insuranceDetailsEdtPhoneModel;
    @BindView(R.id.insurance_details_edt_phone_serial_number)
    EditText insuranceDetailsEdtPhoneSerialNumber;
    @BindView(R.id.insurance_details_fbtn_claim_settlement)
    FButton insuranceDetailsFbtnClaimSettlement;
    @BindView(R.id.insurance_details_tv_phone_front)
    MeasureRecyclerView insuranceDetailsTvPhoneFront;
    @BindView(R.id.insurance_details_tv_phone_verso)
    MeasureRecyclerView insuranceDetailsTvPhoneVerso;

    /**
     * Intent extra key under which callers pass the insurance plan id; initialized ends the screen
     * when it is empty.
     */
    public static final String KEY_INS_ID = "insId";
    private String insId;

    private ImagesAdt frontImagesAdt;
    private ImagesAdt versoImagesAdt;

    /**
     * Form values are copied into these fields on each submit tap, before checkParam reads them.
     */
    private String mId, contacts, mobile, idCard, phoneModels, phoneImei, fileIndex, fileBack;
    /**
     * Uploaded photo records for each side; each list stays null until the first upload for its
     * side completes.
     */
    private List<UploadBean.ListBean> frontImages, versoImages;
    /**
     * Remembers which grid asked for photos, because the permission result and the picker result
     * arrive later through callbacks that carry no side.
     */
    private boolean isUploadFront;

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_insurance_details;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreateActivity(Bundle params) {
        title();
        initRecycler();
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected boolean isChangeStatusBar() {
        return true;
    }

    @Override
    protected boolean isStatusBarDark() {
        return true;
    }

    @Override
    protected void initialized() {
        insId = getIntent().getStringExtra(KEY_INS_ID);
        if (TextUtils.isEmpty(insId)) {
            finish();
        }
    }

    @OnClick(R.id.insurance_details_fbtn_claim_settlement)
    public void onViewClicked() {
        // Starts empty so that, with no signed-in user, checkParam sends the user to login instead
        // of submitting.
        mId = "";
        User user = DataSet.getInstance().getUser();
        if (user != null) {
            mId = user.getM_id();
        }
        contacts = Commonly.getViewText(insuranceDetailsEdtName);
        mobile = Commonly.getViewText(insuranceDetailsEdtContactNumber);
        idCard = Commonly.getViewText(insuranceDetailsEdtIdCard);
        phoneModels = Commonly.getViewText(insuranceDetailsEdtPhoneModel);
        phoneImei = Commonly.getViewText(insuranceDetailsEdtPhoneSerialNumber);
        // Photo ids are joined into comma lists: records with ids 12 and 15 give "12,15". An empty
        // or absent list gives "", which checkParam rejects.
        fileIndex = imageIds(frontImages);
        fileBack = imageIds(versoImages);
        if (checkParam()) {
            // The progress indicator is shown only once validation passes, just before the request
            // is posted.
            showProgress();
            submitInsurance(mId, insId, contacts, mobile, idCard, phoneModels, phoneImei, fileIndex, fileBack);
        }
    }

    @PermissionSuccess(requestCode = 288)
    public void requestSuccess() {
        // Asks the picker for at most 4 minus the photos that side already holds; with one front
        // photo uploaded, that is three.
        startSelectMultiImageAty(null, 4 - ListUtils.getSize(isUploadFront ? frontImages : versoImages));
    }

    @PermissionFail(requestCode = 288)
    public void requestFailure() {
        showToast("请求【存储空间】/【拍照】权限失败，无法打开图片选择器！");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; only a successful result from the image picker
        // with a non-empty selection leads to an upload.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SELECT_IMAGE) {
            ArrayList list = getSelectImagePath(data);
            if (!ListUtils.isEmpty(list)) {
                upload(list);
            }
        }
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * 标题设置
     */
    private void title() {
        setTitle(R.string.input_message);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.icon_return_left);
        }
    }

    private void initRecycler() {
        // This decoration keeps the default offsets and adds no spacing; the same instance serves
        // both photo grids.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
        // 正面照片
        insuranceDetailsTvPhoneFront.setLayoutManager(new NotScrollVerticallyGridLayoutManager(this, 3));
        insuranceDetailsTvPhoneFront.addItemDecoration(itemDecoration);
        frontImagesAdt = new ImagesAdt();
        frontImagesAdt.setOnItemListener(new ImagesAdt.OnItemListener() {
            @Override
            public void onAdd(View v, int position) {
                // Set before the permission request so that requestSuccess and the later upload
                // know this is the front side.
                isUploadFront = true;
                requestPermissions(288, Manifest.permission.WRITE_EXTERNAL_STORAGE);// 选择图片需要读写权限
            }

            @Override
            public void onDelete(View v, int position) {
                // Deleting only drops the record from this list, so its id is left out of
                // fileIndex at the next submit; nothing is sent to the server.
                frontImages.remove(position);
                frontImagesAdt.notifyDataSetChanged();
            }
        });
        insuranceDetailsTvPhoneFront.setAdapter(frontImagesAdt);
        // 反面照片
        insuranceDetailsTvPhoneVerso.setLayoutManager(new NotScrollVerticallyGridLayoutManager(this, 3));
        insuranceDetailsTvPhoneVerso.addItemDecoration(itemDecoration);
        versoImagesAdt = new ImagesAdt();
        versoImagesAdt.setOnItemListener(new ImagesAdt.OnItemListener() {
            @Override
            public void onAdd(View v, int position) {
                // Marks the back side so that the upload's records go to versoImages.
                isUploadFront = false;
                requestPermissions(288, Manifest.permission.WRITE_EXTERNAL_STORAGE);// 选择图片需要读写权限
            }

            @Override
            public void onDelete(View v, int position) {
                versoImages.remove(position);
                versoImagesAdt.notifyDataSetChanged();
            }
        });
        insuranceDetailsTvPhoneVerso.setAdapter(versoImagesAdt);
    }

    /**
     * 验证参数
     *
     * @return true/false
     */
    private boolean checkParam() {
        // Checks run in a fixed order and stop at the first failure, so only one hint shows per
        // tap. The order is login, then name, ID card, contact number, serial number, model, front
        // photos and back photos.
        if (TextUtils.isEmpty(mId)) {
            // A missing member id means there is no signed-in user, so the login screen opens
            // instead of a hint.
            startActivity(LoginAty.class, null);
            return false;
        } else if (TextUtils.isEmpty(contacts)) {
            showToast(R.string.input_your_name);
            return false;
        } else if (TextUtils.isEmpty(idCard)) {
            showToast(R.string.input_your_id_card_number);
            return false;
        } else if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.input_your_contact_number);
            return false;
        } else if (TextUtils.isEmpty(phoneImei)) {
            showToast(R.string.input_your_phone_serial_number);
            return false;
        } else if (TextUtils.isEmpty(phoneModels)) {
            showToast(R.string.input_your_phone_model);
            return false;
        } else if (TextUtils.isEmpty(fileIndex)) {
            showToast(R.string.select_front_images_hint);
            return false;
        } else if (TextUtils.isEmpty(fileBack)) {
            showToast(R.string.select_verso_images_hint);
            return false;
        } else {
            return true;
        }
    }

    private String imageIds(List<UploadBean.ListBean> list) {
        if (ListUtils.isEmpty(list)) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (UploadBean.ListBean item : list) {
            // A comma goes before every id except the first, so there is no trailing separator.
            if (buffer.length() > 0) {
                buffer.append(",");
            }
            buffer.append(item.getId());
        }
        return buffer.toString();
    }

    /**
     * 提交保单
     *
     * @param m_id             用户id
     * @param ins_id           保险模板id
     * @param contacts         联系人
     * @param mobile           手机号
     * @param id_card          身份证号
     * @param phone_models     手机型号
     * @param phone_imei       手机序列号
     * @param file_index       正面文件
     * @param file_back        反面文件
     */
    private void submitInsurance(String m_id, String ins_id, String contacts, String mobile, String id_card, String phone_models, String phone_imei, String file_index, String file_back) {
        // Each argument becomes a form field whose name matches the server parameter.
        HttpParams params = new HttpParams();
        params.put("m_id", m_id);
        params.put("ins_id", ins_id);
        params.put("contacts", contacts);
        params.put("mobile", mobile);
        params.put("id_card", id_card);
        params.put("phone_models", phone_models);
        params.put("phone_imei", phone_imei);
        params.put("file_index", file_index);
        params.put("file_back", file_back);

        ApiTool<MilaTecResponse<SubmitInsuranceBean>> milaTecResponseApiTool = new ApiTool<>();
        milaTecResponseApiTool.postApi("Center/submitInsurance", params, new ApiListener<MilaTecResponse<SubmitInsuranceBean>>() {
            @Override
            public void onComplete(MilaTecResponse<SubmitInsuranceBean> response, Call call, Response rawResponse) {
                Bundle bundle = new Bundle();
                // The new insurance id is passed to PayAty as order_id, and payType insurance
                // marks what kind of order is being paid.
                bundle.putString("order_id", response.getData().getInsurance_id());
                bundle.putString("payType", "insurance");
                startActivity(PayAty.class, bundle);
            }
        });
    }

    /**
     * 多选图片上传
     *
     * @param listPath 图片路径 数组
     */
    private void upload(List<String> listPath) {
        HttpParams params = new HttpParams();
        int listSize = ListUtils.getSize(listPath);
        for (int i = 0; i < listSize; i++) {
            File file = new File(listPath.get(i));
            // Each file gets its own numbered key (image_insurance0, image_insurance1, and so on),
            // so several files go in one request.
            params.put("image_insurance" + i, file);// 键名+序号
        }
        params.put("folder", "3");
        final boolean uploadFront = isUploadFront;

        new ApiTool<MilaTecResponse<UploadBean>>().postApi("System/upload", params, new ApiListener<MilaTecResponse<UploadBean>>() {
            @Override
            public void onComplete(MilaTecResponse<UploadBean> response, Call call, Response rawResponse) {
                // The side was captured when the upload started, so it is the side these photos
                // were picked for.
                if (uploadFront) {
                    // The list is created on the first completed upload and new records are
                    // appended to it, so earlier photos of this side stay.
                    if (frontImages == null) {
                        frontImages = new ArrayList<>();
                    }
                    frontImages.addAll(response.getData().getList());
                    // The adapter is handed the whole accumulated list, not just the new records.
                    frontImagesAdt.setImages(frontImages);
                } else {
                    if (versoImages == null) {
                        versoImages = new ArrayList<>();
                    }
                    versoImages.addAll(response.getData().getList());
                    // The back grid likewise receives the full accumulated versoImages list.
                    versoImagesAdt.setImages(versoImages);

                }
            }
        });
    }
}
