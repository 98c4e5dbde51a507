/*
 * Exercises evaluating bought goods and managing the evaluations afterwards. Orders are seeded on
 * the test server through received, which pays for and ships one goods. A publish screen gets the
 * order-goods id either from the order-details flow or directly in an intent. That screen checks
 * its content, rating and image steps, and then marks the line commented on the server. Later
 * screens read those evaluations back: the success screen, the goods' reviews, and My evaluations
 * with its full-screen photo view and its delete confirmation popup.
 */
package com.milatec.friendcellphone.ui.mine.my_evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.server.Order;
import com.milatec.friendcellphone.ui.commodity_evaluate.CommodityEvaluateAty;
import com.milatec.friendcellphone.ui.mine.my_evaluate.evaluate_succeed.EvaluateSucceedAty;
import com.milatec.friendcellphone.ui.mine.my_evaluate.publish_evaluate.PublishEvaluateAty;
import com.milatec.friendcellphone.ui.order.Orders;
import com.milatec.friendcellphone.ui.order.my_order.MyOrderAty;
import com.milatec.friendcellphone.ui.order.order_details.OrderDetailsAty;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Evaluating bought goods with stars, text and an uploaded image, then the goods left to evaluate;
 * My evaluations, their images full screen, deleting one.
 */
public class EvaluateTest extends ShopTest {

    /** A finished order of one goods. */
    private static Order received(String mId, String goodsId) {
        // Pays for one unit of the goods through Orders.paid and ships it on the server. Only the
        // returned Order's status field is then set to DONE.
        Order o = Orders.paid(server, mId, goodsId, 1, "");
        server.shipOrder(o.orderId);
        o.status = Order.DONE;
        return o;
    }

    @Test
    public void evaluateFromMyOrdersWithAnImage() throws IOException {
        String mId = login(newPhone(), "secret1");
        // Two finished orders are created. The later one is evaluated, so the success screen still
        // has the earlier order's goods left to evaluate.
        Order first = received(mId, "10");
        Order last = received(mId, "11");
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.main_tv_item3));
        click(main.findViewById(R.id.mine_tv_already_accomplish));
        MyOrderAty orders = Robolectric.buildActivity(MyOrderAty.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A finished order is evaluated from its details, on the goods row.
        waitFor(() -> orders.findViewById(R.id.my_order_tv_serial_number) != null);
        // The order row is found by its serial-number text, and clicking it opens that order's
        // details.
        clickText(orders.getWindow().getDecorView(), last.orderSn);
        OrderDetailsAty details = Robolectric.buildActivity(OrderDetailsAty.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        waitFor(() -> details.findViewById(R.id.order_details_tv_evaluate) != null);
        click(details.findViewById(R.id.order_details_tv_evaluate));
        Intent next = shadowOf(details).getNextStartedActivity();
        // The evaluate button passes the goods line's order-goods id, which is what tells
        // PublishEvaluateAty which line is being evaluated.
        assertEquals(last.lines.get(0).orderGoodsId, next.getStringExtra("order_goods_id"));

        PublishEvaluateAty a = Robolectric.buildActivity(PublishEvaluateAty.class, next).setup().get();
        assertEquals("高清钢化玻璃膜", text(a, R.id.my_order_commodity_tv_name));
        click(a.findViewById(R.id.publish_evaluate_tv_publish));
        // Publish checks the content before the overall rating: an empty form reports the content,
        // and once text is set it reports the missing rating.
        assertEquals(string(R.string.input_evaluate_content), ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.publish_evaluate_edt_content)).setText("贴合很好，没有气泡");
        click(a.findViewById(R.id.publish_evaluate_tv_publish));
        assertEquals(string(R.string.select_total_evaluate), ShadowToast.getTextOfLatestToast());
        ((RatingBar) a.findViewById(R.id.publish_evaluate_rabar_level)).setRating(4);

        pickImage(a);
        click(a.findViewById(R.id.publish_evaluate_tv_publish));
        waitFor(a::isFinishing);
        // Publishing marks the server's goods line as commented. That flag is what later blocks a
        // second evaluation of the same line.
        assertTrue(last.lines.get(0).commented);
        Intent succeed = shadowOf(a).getNextStartedActivity();
        assertEquals(EvaluateSucceedAty.class.getName(), succeed.getComponent().getClassName());

        // The goods left to evaluate lead to the next evaluation.
        EvaluateSucceedAty done = Robolectric.buildActivity(EvaluateSucceedAty.class, succeed).setup().get();
        waitFor(() -> done.findViewById(R.id.evaluate_succeed_tv_name) != null);
        // The success screen lists the goods still waiting for evaluation, here the earlier
        // order's goods. Its button opens the publish screen for that line.
        assertEquals("液态硅胶手机壳", text(done, R.id.evaluate_succeed_tv_name));
        click(done.findViewById(R.id.evaluate_succeed_tv_to));
        assertEquals(first.lines.get(0).orderGoodsId, shadowOf(done).getNextStartedActivity().getStringExtra("order_goods_id"));

        // The evaluation shows among the goods' reviews with its image.
        CommodityEvaluateAty reviews = Robolectric.buildActivity(CommodityEvaluateAty.class,
                new Intent().putExtra(CommodityEvaluateAty.PARAM_GOODS_ID, "11")).setup().get();
        waitFor(() -> reviews.findViewById(R.id.good_comment_tv_content) != null);
        assertEquals("贴合很好，没有气泡", text(reviews, R.id.good_comment_tv_content));
        // A non-null image view shows the uploaded image made it into the review item.
        assertTrue(reviews.findViewById(R.id.comment_iv_img_content) != null);
    }

    @Test
    public void aGoodsLineIsEvaluatedOnce() {
        String mId = login(newPhone(), "secret1");
        // One intent is reused, so both publish screens target the same goods line.
        Intent intent = new Intent().putExtra("order_goods_id", received(mId, "10").lines.get(0).orderGoodsId);
        PublishEvaluateAty a = publish(intent);
        waitFor(a::isFinishing);
        PublishEvaluateAty again = publish(intent);
        // The second publish is refused with the server's message, and the screen stays open
        // instead of finishing.
        waitFor(() -> "该商品已评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void myEvaluationsWithTheirImagesAndDeleting() throws IOException {
        String mId = login(newPhone(), "secret1");
        PublishEvaluateAty p = Robolectric.buildActivity(PublishEvaluateAty.class,
                new Intent().putExtra("order_goods_id", received(mId, "12").lines.get(0).orderGoodsId)).setup().get();
        ((EditText) p.findViewById(R.id.publish_evaluate_edt_content)).setText("屏幕清晰");
        ((RatingBar) p.findViewById(R.id.publish_evaluate_rabar_level)).setRating(3);
        // The image is attached before publishing, so the evaluation carries one uploaded image.
        pickImage(p);
        click(p.findViewById(R.id.publish_evaluate_tv_publish));
        waitFor(p::isFinishing);

        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        click(main.findViewById(R.id.main_tv_item3));
        click(main.findViewById(R.id.mine_linlay_my_evaluate));
        MyEvaluateAty a = Robolectric.buildActivity(MyEvaluateAty.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> a.findViewById(R.id.my_comment_tv_content) != null);
        assertEquals("屏幕清晰", text(a, R.id.my_comment_tv_content));
        assertEquals("华为 MatePad 10.4英寸平板", text(a, R.id.my_comment_tv_good_name));
        // A delta of 0 requires the list to show exactly the 3 stars that were given.
        assertEquals(3f, ((RatingBar) a.findViewById(R.id.my_comment_rbar_level)).getRating(), 0);
        waitFor(() -> a.findViewById(R.id.comment_iv_img_content) != null);
        click(a.findViewById(R.id.comment_iv_img_content));
        PhotoViewAty photos = Robolectric.buildActivity(PhotoViewAty.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Only one image was uploaded, so the photo viewer's counter reads first of one.
        assertEquals("1/1", text(photos, R.id.photoview_tv_number));

        click(a.findViewById(R.id.my_comment_tv_delete));
        // Delete asks for confirmation in a popup window. The latest popup is the one that tap
        // just opened.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(popup.findViewById(R.id.my_evaluate_tv_confirm));
        waitFor(() -> a.findViewById(R.id.my_comment_tv_content) == null);
        // A freshly built screen reloads from the server, so its empty layout proves the
        // evaluation was deleted there.
        MyEvaluateAty again = Robolectric.buildActivity(MyEvaluateAty.class).setup().get();
        waitFor(() -> again.findViewById(R.id.my_evaluate_linlay_null).getVisibility() == View.VISIBLE);
    }

    /** Adds an image through the add tile and the picker's answer; it is uploaded at once. */
    private static void pickImage(PublishEvaluateAty a) throws IOException {
        // The storage permission is granted first, so tapping the add tile starts the picker
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a.findViewById(R.id.publish_evaluate_im_content));
        Intent pick = shadowOf(a).getNextStartedActivity();
        // A small temporary file named .png stands in for the picked image. Its file Uri comes
        // back as the picker's result data.
        File png = File.createTempFile("pick", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The delete icon on the tile becomes visible only after the image is added, so the test
        // waits for it before publishing.
        waitFor(() -> a.findViewById(R.id.publish_evaluate_im_delete).getVisibility() == View.VISIBLE);
    }

    private static PublishEvaluateAty publish(Intent intent) {
        // Fills valid content and a 5-star rating, then taps publish without waiting. Callers
        // decide whether to wait for finishing or for a refusal toast.
        PublishEvaluateAty a = Robolectric.buildActivity(PublishEvaluateAty.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.publish_evaluate_edt_content)).setText("不错");
        ((RatingBar) a.findViewById(R.id.publish_evaluate_rabar_level)).setRating(5);
        click(a.findViewById(R.id.publish_evaluate_tv_publish));
        return a;
    }
}
