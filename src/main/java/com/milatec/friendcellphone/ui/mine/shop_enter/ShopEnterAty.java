/*
 * Runs the merchant application form. Four text fields, plus identity-card and business-license
 * image values gathered by child screens, are sent with the user's m_id to Center/shopApply. Each
 * picker is opened with startActivityForResult carrying the current values, and onActivityResult
 * copies the returned values back, so this activity holds the image state between picks. On
 * commit, the text fields are read into fields, checkParam validates them, and shopApply posts
 * everything and closes the screen shortly after a successful reply. Separately, onCreateActivity
 * styles the action bar and reparses the text of the views in an HTML group as HTML.
 */
package com.milatec.friendcellphone.ui.mine.shop_enter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.Commonly;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;
import com.milatec.friendcellphone.BaseAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.ui.mine.shop_enter.id_card.IdCardAty;
import com.milatec.friendcellphone.ui.mine.shop_enter.id_photo.IdPhotoAty;

import okhttp3.Call;
import okhttp3.Response;

public class ShopEnterAty extends BaseAty {


    /**
     * 联系人 身份证照片请求码
     */
    public static final int REQUEST_CODE_ID_NUMBER = 0x01;

    /**
     * 营业执照照片请求码
     */
    public static final int REQUEST_CODE_BUSINESS_LICENSE = 0x10;
    @BindView(R.id.shop_enter_conlay_content_parent)
    ConstraintLayout shopEnterConlayContentParent;
    @BindView(R.id.shop_enter_group_html_content)
    Group shopEnterGroupHtmlContent;
    @BindView(R.id.shop_enter_edt_shop_name)
    EditText shopEnterEdtShopName;
    @BindView(R.id.shop_enter_edt_name)
    EditText shopEnterEdtName;
    @BindView(R.id.shop_enter_edt_contact_number)
    EditText shopEnterEdtContactNumber;
    @BindView(R.id.shop_enter_edt_id_number)
    EditText shopEnterEdtIdNumber;
    @BindView(R.id.shop_enter_tv_id_number_photograph)
    TextView shopEnterTvIdNumberPhotograph;
    @BindView(R.id.shop_enter_tv_business_license)
    TextView  shopEnterTvBusinessLicense;
    @BindView(R.id.shop_enter_fbtn_confirm_commit)
    TextView  shopEnterFbtnConfirmCommit;


    /**
     * 身份证正面
     */
    private String cardFacede   = "";

    /**
     * 身份证反面
     */
    private String cardBack     = "";

    /**
     * 手持身份证
     */
    private String cardHead     = "";
    /**
     * 营业执照
     */
    private String businessLicense = "";

    /**
     * 申请人| 联系人 身份证号码
     */
    private String cardNum      = "";

    /**
     * 商家名称
     */
    private String shopName     = "";

    /**
     * 申请人| 联系人 手机号码（商家联系电话）
     */
    private String shopMobile   = "";

    /**
     * 申请人| 联系人 姓名
     */
    private String shopLeader   = "";

    /**
     * 不改变通知栏颜色
     */
    @Override
    protected boolean isChangeStatusBar() {
        return false;
    }

    /**
     * 状态栏 颜色
     */
    @Override
    protected int getStatusBarColor() {

        return getClr(R.color.clr_main);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        mActionBar.setBackgroundColor(getClr(R.color.clr_main));

        // The title text and the color value are substituted into the str_change_str_color format.
        // The result is then parsed as HTML with CSS colors honoured, so a color given in the
        // markup takes effect in the title.
        String title = String.format(getStr(R.string.str_change_str_color), getStr(R.string.str_application_wholesaler), "0xFFFFFF");
        Spanned fromHtml = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS);
        setTitle(fromHtml);

        ActionBar supportActionBar = getSupportActionBar();
        if (null != supportActionBar) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.icon_default_back);
        }

        // Posting to the group defers the parsing to a later pass of the UI thread's queue, after
        // the views set up here are in place. analysisHtmlContent then reads the group's
        // referenced ids from the layout.
        shopEnterGroupHtmlContent.post(new Runnable() {
            @Override
            public void run() {
                analysisHtmlContent(shopEnterConlayContentParent, shopEnterGroupHtmlContent);
            }
        });
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected int getLayoutResId() {

        return R.layout.aty_shop_enter;
    }

    @Override
    protected BasePresenter getPresenter() {

        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as the user backing out of a picker, returns here and keeps the
        // values already held.
        if (Activity.RESULT_OK != resultCode){

            return;
        }
        // REQUEST_CODE_ID_NUMBER (1) and REQUEST_CODE_BUSINESS_LICENSE (16) select which values to
        // copy. The extra keys match those put into the Bundle in onViewClicked. A key missing
        // from the result makes getStringExtra return null, which replaces the previous value.
        // Other request codes are ignored.
        switch (requestCode){
            case REQUEST_CODE_ID_NUMBER:
                cardFacede = data.getStringExtra("front");
                cardBack = data.getStringExtra("verso");
                cardHead = data.getStringExtra("inHand");
                break;
            case REQUEST_CODE_BUSINESS_LICENSE:
                businessLicense = data.getStringExtra("artificerCredentials");
                break;
        }
    }

    /**
     * 解析 html 未匹配的样式
     * @param conlay    父布局页面节点
     * @param group     子组件布局节点
     */
    private void analysisHtmlContent(ConstraintLayout conlay, Group group) {

        // For each id referenced by the group, the view is looked up in the parent layout and
        // skipped if it is not a TextView. Each TextView's current text is replaced by its
        // HTML-parsed form. Running this a second time would parse toString output, which has
        // already lost the spans set the first time.
        int[] referencedIds = group.getReferencedIds();
        View viewById;
        for (int i : referencedIds) {
            viewById = conlay.getViewById(i);
            if (null == referencedIds || !(viewById instanceof TextView)){
                continue;
            }
            TextView conTextView = (TextView)viewById;
            String htmlString = conTextView.getText().toString();

            Spanned fromHtml = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS);
            conTextView.setText(fromHtml);
        }
    }

    @OnClick({R.id.shop_enter_fbtn_confirm_commit, R.id.shop_enter_tv_business_license, R.id.shop_enter_tv_id_number_photograph})
    public void onViewClicked(View view) {
        Bundle bundle;

        // The two picker cases pass the current values so the child screen starts from them. The
        // commit case copies all four text fields into fields before validating, so checkParam
        // sees the latest input.
        switch (view.getId()) {
            case R.id.shop_enter_tv_id_number_photograph://身份证

                bundle = new Bundle();

                bundle.putString("front", cardFacede);
                bundle.putString("verso", cardBack);
                bundle.putString("inHand", cardHead);

                startActivityForResult(IdCardAty.class, bundle, REQUEST_CODE_ID_NUMBER);

                break;
            case R.id.shop_enter_tv_business_license://营业执照

                bundle = new Bundle();

                bundle.putString("artificerCredentials", businessLicense);
                startActivityForResult(IdPhotoAty.class, bundle, REQUEST_CODE_BUSINESS_LICENSE);

                break;
            case R.id.shop_enter_fbtn_confirm_commit://提交
                shopName    = Commonly.getViewText(shopEnterEdtShopName);
                shopLeader  = Commonly.getViewText(shopEnterEdtName);
                shopMobile  = Commonly.getViewText(shopEnterEdtContactNumber);
                cardNum     = Commonly.getViewText(shopEnterEdtIdNumber);
                if (checkParam()){

                    // showProgress is called only when validation passes; a rejected form shows a
                    // toast instead.
                    showProgress();

                    shopApply(DataSet.getInstance().getUser().getM_id(), shopName, shopMobile, shopLeader, cardFacede, cardBack, cardHead, businessLicense, cardNum);
                }
                break;
        }
    }

    /**
     * 效验参数
     */
    private boolean checkParam(){
        // Fields are checked in form order: shop name, contact name, phone, id number. The first
        // empty one shows its EditText hint as the toast. For example, with only the phone blank,
        // the phone hint is shown and false is returned. Image values are not checked here.
        if (TextUtils.isEmpty(shopName)) {
            showToast(shopEnterEdtShopName.getHint());
            return false;
        }
        if (TextUtils.isEmpty(shopLeader)) {
            showToast(shopEnterEdtName.getHint());
            return false;
        }
        if (TextUtils.isEmpty(shopMobile)) {
            showToast(shopEnterEdtContactNumber.getHint());
            return false;
        }
        if (TextUtils.isEmpty(cardNum)) {
            showToast(shopEnterEdtIdNumber.getHint());
            return false;
        }
        return true;
    }

    /**
     * 商家注册
     * @param m_id
     * @param shop_name     商家店铺名
     * @param shop_mobile   商家联系电话
     * @param shop_leader   商家联系人
     * @param card_facede   身份证正面照
     * @param card_back     身份证反面照
     * @param card_head     手持身份证照
     * @param business_license  营业执照照
     * @param card_num      身份证号码
     */
    private void shopApply(String m_id, String shop_name, String shop_mobile, String shop_leader, String card_facede,
                           String card_back, String card_head, String business_license, String card_num){
        // Each argument is posted under the matching snake_case key. The image values go out as
        // the strings last returned by the pickers.
        HttpParams params = new HttpParams();
        params.put("m_id",              m_id);
        params.put("shop_name",         shop_name);
        params.put("shop_mobile",       shop_mobile);
        params.put("shop_leader",       shop_leader);
        params.put("card_facede",       card_facede);
        params.put("card_back",         card_back);
        params.put("card_head",         card_head);
        params.put("business_license",  business_license);
        params.put("card_num",          card_num);

        // Only onComplete is overridden. It shows the server message, then a Handler bound to the
        // looper of the thread running this callback delivers an empty message 500 ms later.
        // Handling that message finishes the activity, so the toast appears before the screen
        // closes.
        new ApiTool().postApi("Center/shopApply", params, new ApiListener<MilaTecResponse<Void>>() {
            @Override
            public void onComplete(MilaTecResponse<Void> voidMilaTecResponse, Call call, Response response) {
                showToast(voidMilaTecResponse.getMessage());


                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(@NonNull Message msg) {

                        finish();
                    }
                };

                Message message = new Message();
                handler.sendMessageDelayed(message, 500);
            }
        });
    }
}
