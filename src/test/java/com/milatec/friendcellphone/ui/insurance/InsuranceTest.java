/*
 * Buys a phone-insurance plan from the home's insurance tab: pick a plan, fill in the holder's and
 * phone's details with a front and a back photo, then pay by balance with the payment password.
 * The helpers set up a paying user on both the test server and the app's cached user, return
 * picked photos through activity results, and tap digits on the password sheet. The second test
 * checks that an upload still in progress lands in the grid it was picked for.
 */
package com.milatec.friendcellphone.ui.insurance;

import static com.milatec.friendcellphone.ui.seckill.SeckillTest.homeTab;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.list;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.next;
import static com.milatec.friendcellphone.ui.seckill.SeckillTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.DataSet;
import com.milatec.friendcellphone.config.User;
import com.milatec.friendcellphone.ui.insurance.details.InsuranceDetailsAty;
import com.milatec.friendcellphone.ui.pay.PayAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

/** Buying phone insurance from the home insurance tab: plan, phone details and photos, balance payment. */
public class InsuranceTest extends ShopTest {

    /** A logged-in user with a balance and a payment password. */
    public static String insured(double balance) {
        String mId = login(newPhone(), "secret1");
        // Both sides are set: the server account's payPass and the cached user's is_pay_pass flag.
        // The flag is written back through setUser.
        server.user(mId).payPass = "123456";
        User user = DataSet.getInstance().getUser();
        user.setIs_pay_pass("1");
        DataSet.getInstance().setUser(user);
        server.setBalance(mId, balance);
        return mId;
    }

    /** Adds a photo to a grid through its add cell and the system picker; waits for the upload. */
    static void photo(InsuranceDetailsAty a, int grid) throws IOException {
        RecyclerView images = a.findViewById(grid);
        // The add cell stays at the end of the grid, so one finished upload raises the count by
        // exactly one, for example from 1 to 2.
        int before = images.getAdapter().getItemCount();
        pick(a, images);
        waitFor(() -> images.getAdapter().getItemCount() == before + 1);
    }

    /** Picks a photo through the grid's add cell and the system picker, which starts its upload. */
    static void pick(InsuranceDetailsAty a, RecyclerView images) throws IOException {
        // The grid's last row is its add cell, which opens the picker for a result.
        click(row(images, images.getAdapter().getItemCount() - 1).findViewById(R.id.publish_evaluate_im_content));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // A small temporary file is written and returned as the picker's result, using its file
        // Uri.
        File file = File.createTempFile("phone", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Types the six digits on the payment password sheet. */
    public static void typePassword(String digits) {
        // The sheet must be showing before any digit is tapped.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Each digit is tapped by finding, inside the sheet's window, the view whose text is that
        // digit.
        for (char c : digits.toCharArray()) click(find(sheet.getWindow().getDecorView(), String.valueOf(c)));
    }

    /** Fills the phone's details and both photos, then submits; returns the pay screen. */
    public static PayAty submit(InsuranceDetailsAty d) throws IOException {
        type(d, R.id.insurance_details_edt_name, "张三");
        type(d, R.id.insurance_details_edt_id_card, "33010619900101123X");
        type(d, R.id.insurance_details_edt_contact_number, "13800001111");
        type(d, R.id.insurance_details_edt_phone_serial_number, "860000000000001");
        type(d, R.id.insurance_details_edt_phone_model, "华为 P40");
        photo(d, R.id.insurance_details_tv_phone_front);
        photo(d, R.id.insurance_details_tv_phone_verso);
        click(d.findViewById(R.id.insurance_details_fbtn_claim_settlement));
        return next(d, PayAty.class);
    }

    @Test
    public void buyAPlanFromTheHomeTabAndPayByBalance() throws IOException {
        String mId = insured(500);
        // Permission to write external storage is granted before any screen starts. Photos are
        // picked later in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainAty main = homeTab(4);
        RecyclerView plans = list(main, R.id.insurance_stlrv_content);
        waitFor(() -> plans.getAdapter().getItemCount() == 4);
        click(main.findViewById(R.id.insurance_fbtn_insure));
        // Insuring with no plan chosen only shows the select-plan toast.
        assertEquals(main.getString(R.string.select_insure_insurance), ShadowToast.getTextOfLatestToast());
        View plan = row(plans, 2);
        assertEquals("￥199.00", text(plan, R.id.insurance_tv_price));
        click(plan);
        // Row 2 is fetched again after the click, and its check mark must now be visible.
        assertEquals(View.VISIBLE, row(plans, 2).findViewById(R.id.insurance_iv_checked).getVisibility());
        click(main.findViewById(R.id.insurance_fbtn_insure));

        InsuranceDetailsAty d = next(main, InsuranceDetailsAty.class);
        click(d.findViewById(R.id.insurance_details_fbtn_claim_settlement));
        // Submitting the empty form stops at the name check first.
        assertEquals(d.getString(R.string.input_your_name), ShadowToast.getTextOfLatestToast());
        PayAty pay = submit(d);
        // The pay amount of ¥199.00 equals the chosen plan's price.
        waitFor(() -> "¥199.00".equals(text(pay, R.id.pay_tv_price)));
        click(pay.findViewById(R.id.pay_tv_ali));
        click(pay.findViewById(R.id.pay_btn_payment));
        // The other payment method ends in some other toast, and the pay screen stays open.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !d.getString(R.string.input_your_name).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        click(pay.findViewById(R.id.pay_linlay_balance));
        click(pay.findViewById(R.id.pay_btn_payment));
        typePassword("123456");
        waitFor(pay::isFinishing);
        // Paying also finishes the details screen behind the pay screen.
        assertTrue(d.isFinishing());
        // Worked: 500 - 199 = 301. compareTo ignores scale, so 301.00 matches the server's value
        // however many decimals it holds.
        assertEquals(0, new BigDecimal("301.00").compareTo(server.user(mId).balance));
        JsonObject policy = server.policies(mId).get(0);
        assertEquals("1", policy.get("status").getAsString());
        assertEquals("延长保修", policy.get("insurance_type").getAsString());
        assertEquals("华为 P40", policy.get("phone_models").getAsString());
        assertEquals(1, policy.getAsJsonArray("index_picture").size());
    }

    @Test
    public void aPhotoGoesToTheSideItWasPickedForWhenTheOtherIsTappedDuringItsUpload() throws IOException {
        insured(500);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainAty main = homeTab(4);
        RecyclerView plans = list(main, R.id.insurance_stlrv_content);
        waitFor(() -> plans.getAdapter().getItemCount() == 4);
        click(row(plans, 2));
        click(main.findViewById(R.id.insurance_fbtn_insure));
        InsuranceDetailsAty d = next(main, InsuranceDetailsAty.class);
        RecyclerView front = d.findViewById(R.id.insurance_details_tv_phone_front);
        RecyclerView back = d.findViewById(R.id.insurance_details_tv_phone_verso);
        // pick starts the front upload without waiting for it to finish.
        pick(d, front);
        // The back grid's only row is its add cell, and it is tapped while the front upload is
        // still running.
        click(row(back, 0).findViewById(R.id.publish_evaluate_im_content));
        waitForAnswers();
        // The front grid holds its photo plus the add cell, giving 2. The back grid still holds
        // only its add cell, giving 1.
        assertEquals(2, front.getAdapter().getItemCount());
        assertEquals(1, back.getAdapter().getItemCount());
    }
}
