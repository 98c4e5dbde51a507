/*
 * Drives the settings screen end to end under Robolectric. Each test logs in a fresh member,
 * reaches SettingAty through MainAty's mine tab, then clicks through to the screens the settings
 * rows start, checking what they show and what reaches the server. openSettings builds SettingAty
 * from the intent MainAty started for a result. open builds whichever screen an activity started
 * last, after checking its class, and page waits for a WebView's loaded HTML. The server's version
 * is changed only inside a try block and set back in finally, so later tests see version 1 again.
 */
package com.milatec.friendcellphone.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.milatec.frame.config.LoginStatus;
import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.mine.setting.about.AboutAty;
import com.milatec.friendcellphone.ui.mine.setting.document.DocumentAty;
import com.milatec.friendcellphone.ui.mine.setting.document.details.DocumentDetailsAty;
import com.milatec.friendcellphone.ui.mine.setting.opinion.OpinionAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** Settings: help documents, about, clearing the image cache, checking for updates, and feedback. */
public class SettingTest extends ShopTest {

    /**
     * Takes the intent the given activity started most recently and fails unless it targets cls.
     * It then runs the new activity through setup with that intent, so the extras reach it.
     */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String page(Activity a, int webViewId) {
        WebView web = a.findViewById(webViewId);
        // The content is loaded after a server reply, so the helper waits until Robolectric has
        // recorded a loadDataWithBaseURL call before reading its data.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static SettingAty openSettings() {
        // Consent is stored before MainAty is built. The settings screen is started for a result,
        // which is why getNextStartedActivityForResult is read rather than getNextStartedActivity.
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.main_tv_item3));
        click(main.findViewById(R.id.mine_iv_setting));
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SettingAty.class, intent).setup().get();
    }

    /**
     * Glide's photo cache is filled with 200 files of 4096 bytes, 819200 bytes in all, so the size
     * shown on opening is a number followed by KB or MB. The last file is kept to check that
     * clearing deletes it.
     */
    @Test
    public void helpDocumentsAboutClearCacheAndUpdate() throws Exception {
        login(newPhone(), "secret1");
        File cached = null;
        for (int i = 0; i < 200; i++) {
            cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "photo." + i);
            Files.write(cached.toPath(), new byte[4096]);
        }
        SettingAty a = openSettings();
        assertEquals("1.0", ((TextView) a.findViewById(R.id.setting_tv_versions)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.setting_tv_modified_data)).getText().toString().matches("[\\d.]+[KM]B"));

        click(a.findViewById(R.id.setting_tv_help_document));
        DocumentAty docs = open(a, DocumentAty.class);
        RecyclerView rows = ((SwipeToLoadRecyclerView) docs.findViewById(R.id.document_stlrview_content)).getRecyclerView();
        waitFor(() -> rows.getChildCount() == 2);
        // The help list must show exactly these two titles in this order. The second row is then
        // opened, and its detail page must contain the expected text.
        assertEquals(List.of("如何下单", "如何申请售后"), shownTexts(rows));
        click(rows.getChildAt(1));
        assertTrue(page(open(docs, DocumentDetailsAty.class), R.id.document_details_wview_content).contains("申请退款"));

        click(a.findViewById(R.id.setting_tv_about_us));
        assertTrue(page(open(a, AboutAty.class), R.id.about_mwview_content).contains("专注手机及配件销售"));

        // Clearing the cache empties it after a second; then the size shown is that of the empty cache.
        click(a.findViewById(R.id.setting_linlay_modified_data));
        // The clear runs after a delay, so the main looper is advanced one second before the
        // toast, the deleted file and the zero size are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForToast("清理完毕");
        assertFalse(cached.exists());
        assertEquals("0.0Byte", text(a, R.id.setting_tv_modified_data));

        // The server's version is this one; once it publishes a newer one, it is offered for download.
        click(a.findViewById(R.id.setting_linlay_phone_bind));
        // While the server still reports version 1, which equals the shown "1.0", the check only
        // shows a toast and opens no dialog.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // Version 2 with notes and an apk URL makes the next check show an AlertDialog whose
        // message is the notes. Its positive button must start an ACTION_VIEW intent for that URL.
        server.setVersion(2, "1.1", "修复问题", "http://127.0.0.1/app-1.1.apk");
        try {
            click(a.findViewById(R.id.setting_linlay_phone_bind));
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("修复问题", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
            click(update.getButton(DialogInterface.BUTTON_POSITIVE));
            Intent download = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("http://127.0.0.1/app-1.1.apk", download.getDataString());
        } finally {
            // Restored in finally so that a failing assertion above still leaves the server on
            // version 1 for the other tests.
            server.setVersion(1, "1.0", "当前版本", "http://127.0.0.1/app.apk");
        }
    }

    /**
     * Submitting is checked field by field. With both fields empty the toast asks for content, and
     * with only content it asks for contact. With both filled, the last stored feedback must carry
     * the logged-in member id, the content and the contact. After logging out, the same settings
     * row starts LoginAty instead.
     */
    @Test
    public void feedbackNeedsContentAndContactAndALogin() {
        String mId = login(newPhone(), "secret1");
        SettingAty a = openSettings();
        click(a.findViewById(R.id.setting_tv_advice_feedback));
        OpinionAty o = open(a, OpinionAty.class);
        EditText content = o.findViewById(R.id.opinion_edt_content);
        EditText contact = o.findViewById(R.id.opinion_edt_relation);
        click(o.findViewById(R.id.opinion_fbtn_commit));
        assertEquals(o.getString(R.string.input_feedback_content), ShadowToast.getTextOfLatestToast());
        content.setText("希望增加夜间模式");
        click(o.findViewById(R.id.opinion_fbtn_commit));
        assertEquals(o.getString(R.string.hint_leave_contact_information), ShadowToast.getTextOfLatestToast());
        contact.setText("feedback@example.com");
        click(o.findViewById(R.id.opinion_fbtn_commit));
        waitFor(() -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = server.feedbacks().get(server.feedbacks().size() - 1);
        assertEquals(mId, stored.get("m_id").getAsString());
        assertEquals("希望增加夜间模式", stored.get("content").getAsString());
        assertEquals("feedback@example.com", stored.get("contact").getAsString());

        LoginStatus.setLogin(false);
        click(a.findViewById(R.id.setting_tv_advice_feedback));
        assertEquals(LoginAty.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
