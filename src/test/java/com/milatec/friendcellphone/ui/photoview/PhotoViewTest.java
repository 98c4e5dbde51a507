/*
 * Checks two viewers reached from other screens by following the intents those screens start. The
 * first opens goods 1's details, taps the first carousel picture and builds the full-screen pager.
 * It checks that the counter tracks the page and that a tap closes the viewer only once the main
 * looper runs on. The second taps a clickable span of the login agreement to reach the web screen,
 * then feeds a page title through the shadow's chrome client to check that the screen takes it as
 * its title.
 */
package com.milatec.friendcellphone.ui.photoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.Urls;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsTest;
import com.milatec.friendcellphone.ui.login.LoginAty;
import com.milatec.friendcellphone.ui.web.WebAty;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The full-screen image viewer of a goods' pictures, and the web page with the page's own title. */
public class PhotoViewTest extends ShopTest {

    @Test
    public void picturesFullScreenSwipedAndClosedByATap() {
        CommodityDetailsAty details = CommodityDetailsTest.open("1");
        // The carousel's first child holds the picture views. It fills only after loading, hence
        // the wait before tapping.
        ViewGroup banner = (ViewGroup) ((ViewGroup) details.findViewById(R.id.commodity_details_conbanner_carousel)).getChildAt(0);
        waitFor(() -> banner.getChildCount() > 0);
        click(banner.getChildAt(0));
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(PhotoViewAty.class.getName(), intent.getComponent().getClassName());
        PhotoViewAty a = Robolectric.buildActivity(PhotoViewAty.class, intent).setup().get();

        BigPhotoViewPager pager = a.findViewById(R.id.photoview_vp_page);
        TextView number = a.findViewById(R.id.photoview_tv_number);
        // Goods 1 has two pictures, so the counter reads position plus one over 2: 1/2, then 2/2
        // after moving to item 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("1/2", number.getText().toString());
        pager.setCurrentItem(1);
        assertEquals("2/2", number.getText().toString());

        // A tap on the picture closes the viewer.
        ImageView photo = (ImageView) ((PhotoViewAdap) pager.getAdapter()).views.get(1);
        waitFor(() -> photo.getDrawable() != null && photo.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        // A down and an up 50 ms apart at the centre make one tap. The viewer is not finishing
        // right after dispatch, only after the main looper is idled for a second.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void webPageOfTheLoginAgreementTakesThePageTitle() {
        LoginAty login = Robolectric.buildActivity(LoginAty.class).setup().get();
        TextView agreement = login.findViewById(R.id.login_tv_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[1].onClick(agreement);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(WebAty.class.getName(), intent.getComponent().getClassName());
        WebAty a = Robolectric.buildActivity(WebAty.class, intent).setup().get();
        WebView web = a.findViewById(R.id.web_web_content);
        assertEquals(Urls.getInstance().getPrivacyPolicyUrl(), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The title reaches the screen only through the WebChromeClient, so onReceivedTitle is
        // called directly on the client the shadow holds.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "隐私政策");
        assertEquals("隐私政策", a.getTitle().toString());
    }
}
