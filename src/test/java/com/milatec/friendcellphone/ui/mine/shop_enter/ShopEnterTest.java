/*
 * Walks a member through the wholesaler application: from MainAty's mine tab to ShopEnterAty, then
 * into the ID card and licence screens that the form starts for a result. Each image slot is
 * filled by answering a GET_CONTENT picker with a PNG copied from the server. pick waits until
 * Glide has bound a new request to the slot. save finishes a photo screen and passes its result to
 * the form with receiveResult, since every activity here is built on its own. The test ends by
 * checking the stored application and that a second one is refused.
 */
package com.milatec.friendcellphone.ui.mine.shop_enter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.ui.mine.shop_enter.id_card.IdCardAty;
import com.milatec.friendcellphone.ui.mine.shop_enter.id_photo.IdPhotoAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/** Applying as a wholesaler: the form, the ID card photos and the licence uploaded, once per member. */
public class ShopEnterTest extends ShopTest {
    /**
     * Glide keeps its current target on an image view under this tag, so a changed tag object
     * shows that a new image load was started for that slot.
     */
    private static final int GLIDE_TAG = com.bumptech.glide.R.id.glide_custom_view_target_tag;

    /** Opens the screen a click started for a result, with the storage and camera permissions granted. */
    private static <T extends Activity> T openForResult(IntentForResult req, Class<T> cls) {
        assertEquals(cls.getName(), req.intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, req.intent).setup().get();
        // Permissions are granted after setup, so they cover the clicks the test makes later, not
        // anything the screen does while it is created.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return a;
    }

    /** Taps an image slot and answers the system picker with a picture; waits until its upload is shown. */
    private static void pick(Activity a, int slotId) throws Exception {
        click(a.findViewById(slotId));
        IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Both the file name and the server image it copies are keyed by the slot id, for example
        // img/card plus the id plus .png, so every slot gets its own file.
        File png = new File(a.getCacheDir(), "id" + slotId + ".png");
        try (InputStream in = new URL(server.getBaseUrl() + "img/card" + slotId + ".png").openStream()) {
            Files.write(png.toPath(), in.readAllBytes());
        }
        // The old tag is read before the result is delivered. The wait compares by reference, so
        // it ends once the slot holds a different target object.
        Object before = a.findViewById(slotId).getTag(GLIDE_TAG);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> a.findViewById(slotId).getTag(GLIDE_TAG) != before);
    }

    /** Taps save in the menu and hands the result back to the form. */
    private static void save(ShopEnterAty form, IntentForResult req, Activity a) {
        shadowOf(a).clickMenuItem(R.id.menu_save);
        // Saving must finish the photo screen. Its result code and intent are then delivered to
        // the form under the original request intent.
        assertTrue(a.isFinishing());
        shadowOf(form).receiveResult(req.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
    }

    @Test
    public void applyWithTheFormAndThePhotosOncePerMember() throws Exception {
        String mId = login(newPhone(), "secret1");
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.main_tv_item3));
        click(main.findViewById(R.id.mine_linlay_application_wholesaler));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopEnterAty.class.getName(), intent.getComponent().getClassName());
        ShopEnterAty form = Robolectric.buildActivity(ShopEnterAty.class, intent).setup().get();

        // The ID card: all three photos are needed before it can be saved.
        click(form.findViewById(R.id.shop_enter_tv_id_number_photograph));
        IntentForResult cardReq = shadowOf(form).getNextStartedActivityForResult();
        // Each photo screen is started under its own public request code of ShopEnterAty, one for
        // the card and one for the licence.
        assertEquals(ShopEnterAty.REQUEST_CODE_ID_NUMBER, cardReq.requestCode);
        IdCardAty card = openForResult(cardReq, IdCardAty.class);
        pick(card, R.id.id_cart_iv_front);
        shadowOf(card).clickMenuItem(R.id.menu_save);
        // With only the front picked, saving is refused by a toast naming the missing back photo.
        // The back and hand-held photos are then picked before saving succeeds.
        assertEquals(card.getString(R.string.no_upload_id_card_verso_hint), ShadowToast.getTextOfLatestToast());
        pick(card, R.id.id_cart_iv_verso);
        pick(card, R.id.id_cart_iv_in_hand);
        save(form, cardReq, card);

        // Opened again, the card screen starts from the photos already uploaded.
        click(form.findViewById(R.id.shop_enter_tv_id_number_photograph));
        IntentForResult again = shadowOf(form).getNextStartedActivityForResult();
        IdCardAty card2 = openForResult(again, IdCardAty.class);
        // The reopened screen must hold the same upload id on its back-photo slot as the first
        // one, so the uploaded ids travel from the form into the new screen. Its hand-held photo
        // must be loaded too.
        assertEquals(card.findViewById(R.id.id_cart_iv_verso).getTag(R.id.tag_upload_img_id),
                card2.findViewById(R.id.id_cart_iv_verso).getTag(R.id.tag_upload_img_id));
        waitFor(() -> card2.findViewById(R.id.id_cart_iv_in_hand).getTag(GLIDE_TAG) != null);

        click(form.findViewById(R.id.shop_enter_tv_business_license));
        IntentForResult licenceReq = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ShopEnterAty.REQUEST_CODE_BUSINESS_LICENSE, licenceReq.requestCode);
        IdPhotoAty licence = openForResult(licenceReq, IdPhotoAty.class);
        shadowOf(licence).clickMenuItem(R.id.menu_save);
        // With no photo picked, the licence screen refuses to save and shows its own hint.
        assertEquals(licence.getString(R.string.no_upload_id_photo_head_hint), ShadowToast.getTextOfLatestToast());
        pick(licence, R.id.id_cart_iv_business_license);
        save(form, licenceReq, licence);

        // The form's fields are checked in order, each empty one by its hint.
        click(form.findViewById(R.id.shop_enter_fbtn_confirm_commit));
        // The shop name is reported first. Once name, leader and phone are typed, the next missing
        // field reported is the ID number, and the server still holds no application at that
        // point.
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.shop_enter_edt_shop_name, "老王手机批发");
        type(form, R.id.shop_enter_edt_name, "王五");
        type(form, R.id.shop_enter_edt_contact_number, "13812345678");
        click(form.findViewById(R.id.shop_enter_fbtn_confirm_commit));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(server.user(mId).shopApply);
        type(form, R.id.shop_enter_edt_id_number, "33010619900101123X");
        click(form.findViewById(R.id.shop_enter_fbtn_confirm_commit));
        waitFor(() -> "提交成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        // The form closes only some time after the success toast, so the looper is advanced half a
        // second before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(form.isFinishing());

        JsonObject apply = server.user(mId).shopApply;
        assertEquals("老王手机批发", apply.get("shop_name").getAsString());
        assertEquals("王五", apply.get("shop_leader").getAsString());
        assertEquals("13812345678", apply.get("shop_mobile").getAsString());
        assertEquals("33010619900101123X", apply.get("card_num").getAsString());
        String verso = (String) card.findViewById(R.id.id_cart_iv_verso).getTag(R.id.tag_upload_img_id);
        // The stored back-photo URL is the server base plus img/, the upload id kept on the first
        // card screen's slot, and .png. The licence list holds exactly one photo.
        assertEquals(server.getBaseUrl() + "img/" + verso + ".png", apply.getAsJsonArray("card_back").get(0).getAsString());
        assertEquals(1, apply.getAsJsonArray("business_license").size());

        // A member applies once.
        ShopEnterAty second = Robolectric.buildActivity(ShopEnterAty.class, intent).setup().get();
        type(second, R.id.shop_enter_edt_shop_name, "另一家店");
        type(second, R.id.shop_enter_edt_name, "王五");
        type(second, R.id.shop_enter_edt_contact_number, "13812345678");
        type(second, R.id.shop_enter_edt_id_number, "33010619900101123X");
        click(second.findViewById(R.id.shop_enter_fbtn_confirm_commit));
        waitFor(() -> "您已提交过入驻申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("老王手机批发", server.user(mId).shopApply.get("shop_name").getAsString());
    }
}
