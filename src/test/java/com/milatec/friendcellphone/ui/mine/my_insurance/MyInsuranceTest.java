/*
 * Covers the My insurance screens against the test server, reusing the insurance-purchase helpers
 * from InsuranceTest and the list helpers from SeckillTest. The first test buys a plan from the
 * empty list's button, then checks the policy row, its details, its photo and a claim. The second
 * test submits and pays for a policy through direct API posts, then checks the deposit refund and
 * that a refunded policy refuses a claim. Confirm handles each button-dialog-toast round trip.
 */
package com.milatec.friendcellphone.ui.mine.my_insurance;

import static com.milatec.friendcellphone.ui.insurance.InsuranceTest.insured;
import static com.milatec.friendcellphone.ui.insurance.InsuranceTest.submit;
import static com.milatec.friendcellphone.ui.insurance.InsuranceTest.typePassword;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.list;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.next;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.ui.insurance.InsuranceAty;
import com.milatec.friendcellphone.ui.insurance.details.InsuranceDetailsAty;
import com.milatec.friendcellphone.ui.mine.my_insurance.details.MyInsuranceDetailsAty;
import com.milatec.friendcellphone.ui.order.Orders;
import com.milatec.friendcellphone.ui.pay.PayAty;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;

/** My insurance policies: the list, a policy's details and photos, claim and deposit refund. */
public class MyInsuranceTest extends ShopTest {

    /** Clicks the button and confirms its dialog; waits for the server's answer as a toast. */
    static void confirm(View button, String answer) {
        // The toast record is cleared first so that an earlier toast with the same text cannot
        // satisfy the wait. The refund test expects the same message three times in a row.
        ShadowToast.reset();
        click(button);
        // The latest dialog is the confirmation opened by the click just made, and its positive
        // button sends the request.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyFromTheEmptyListThenClaimWithPhotos() throws IOException {
        String mId = insured(500);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyInsuranceAty mine = Robolectric.buildActivity(MyInsuranceAty.class).setup().get();
        waitFor(() -> mine.findViewById(R.id.my_insurance_include_empty).getVisibility() == View.VISIBLE);
        click(mine.findViewById(R.id.my_insurance_fbtn_go_payment));
        InsuranceAty plans = next(mine, InsuranceAty.class);
        RecyclerView rows = list(plans, R.id.insurance_stlrv_content);
        // The plan list should hold three plans. The first row is chosen and insured, and the
        // details form is submitted through to the pay screen.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        click(row(rows, 0));
        click(plans.findViewById(R.id.insurance_fbtn_insure));
        PayAty pay = submit(next(plans, InsuranceDetailsAty.class));
        waitFor(() -> "¥99.00".equals(text(pay, R.id.pay_tv_price)));
        // Paying from the balance asks for the pay password, which typePassword enters. The pay
        // screen then finishes.
        click(pay.findViewById(R.id.pay_linlay_balance));
        click(pay.findViewById(R.id.pay_btn_payment));
        typePassword("123456");
        waitFor(pay::isFinishing);

        MyInsuranceAty again = Robolectric.buildActivity(MyInsuranceAty.class).setup().get();
        RecyclerView list = list(again, R.id.my_insurance_stlrv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The row's model line is the phone-model label resource followed by the model name.
        assertEquals(again.getString(R.string.phone_model_colon) + "华为 P40", text(row(list, 0), R.id.index_insurance_tv_model_number));
        click(row(list, 0));
        MyInsuranceDetailsAty d = next(again, MyInsuranceDetailsAty.class);
        waitFor(() -> "碎屏险".equals(text(d, R.id.insurance_details_tv_insurance_kind)));
        assertEquals("￥99.00", text(d, R.id.insurance_details_tv_cash_deposit));
        assertEquals("张三", text(d, R.id.insurance_details_tv_name));
        RecyclerView front = list(d, R.id.insurance_details_tv_phone_front);
        waitFor(() -> front.getAdapter().getItemCount() == 1);
        click(row(front, 0).findViewById(R.id.insurance_iv_img_content));
        PhotoViewAty photo = next(d, PhotoViewAty.class);
        // The photo viewer must receive the absolute URL the server stored for the policy's first
        // front picture.
        String url = server.policies(mId).get(0).getAsJsonArray("index_picture").get(0).getAsJsonObject().get("abs_url").getAsString();
        assertEquals(url, photo.getIntent().getStringArrayListExtra("data").get(0));

        confirm(d.findViewById(R.id.insurance_details_fbtn_claim_settlement), "理赔申请已提交，请等待审核");
        // After the claim the server's policy status changes to "2".
        assertEquals("2", server.policies(mId).get(0).get("status").getAsString());
    }

    @Test
    public void anUnpaidPolicyIsNotListedAndARefundedOneTakesNoClaim() {
        String mId = insured(500);
        String upload = uploaded();
        // The policy is submitted through the API but not paid, and the list opened next stays
        // empty.
        String insId = Orders.post("Center/submitInsurance", "m_id", mId, "ins_id", "2", "contacts", "李四", "mobile", "13800002222",
                "id_card", "330106199001011234", "phone_models", "小米 10", "phone_imei", "860000000000002",
                "file_index", upload, "file_back", upload).getAsJsonObject().get("insurance_id").getAsString();
        MyInsuranceAty mine = Robolectric.buildActivity(MyInsuranceAty.class).setup().get();
        waitFor(() -> mine.findViewById(R.id.my_insurance_include_empty).getVisibility() == View.VISIBLE);

        // Paying through the API makes the policy appear in a freshly built list.
        Orders.post("Center/doInsPay", "m_id", mId, "insurance_id", insId, "payment", "3", "pay_pass", "123456");
        MyInsuranceAty paid = Robolectric.buildActivity(MyInsuranceAty.class).setup().get();
        RecyclerView list = list(paid, R.id.my_insurance_stlrv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        MyInsuranceDetailsAty d = next(paid, MyInsuranceDetailsAty.class);
        waitFor(() -> "延长保修".equals(text(d, R.id.insurance_details_tv_insurance_kind)));
        View refund = d.findViewById(R.id.insurance_details_tv_deposit_refund);
        assertEquals(View.VISIBLE, refund.getVisibility());
        confirm(refund, "押金已退还至余额");
        // compareTo ignores BigDecimal scale, so a balance of 500 and one of 500.00 both count as
        // equal.
        assertEquals(0, new BigDecimal("500.00").compareTo(server.user(mId).balance));
        // A second refund, and then a claim, each get the already-refunded answer. The balance
        // stays unchanged and the policy status stays at "3".
        confirm(refund, "押金已退还");
        confirm(d.findViewById(R.id.insurance_details_fbtn_claim_settlement), "押金已退还");
        assertEquals(0, new BigDecimal("500.00").compareTo(server.user(mId).balance));
        assertEquals("3", server.policies(mId).get(0).get("status").getAsString());
    }

    /** An image uploaded as the details screen uploads it; returns its id. */
    static String uploaded() {
        // Builds the same multipart form as the details screen: a folder field and one image part
        // holding three bytes.
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("folder", "3")
                .addFormDataPart("image_insurance0", "phone.png", okhttp3.RequestBody.create(null, new byte[]{1, 2, 3}))
                .build();
        // The base URL comes from the shop.base_url system property, so the helper posts to the
        // same server as the app.
        okhttp3.Request request = new okhttp3.Request.Builder().url(System.getProperty("shop.base_url") + "System/upload").post(body).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // The id is read from data.list[0]. An IOException is rethrown unchecked so test
            // callers need no throws clause, and try-with-resources closes the response.
            JsonArray list = com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("list");
            return list.get(0).getAsJsonObject().get("id").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
