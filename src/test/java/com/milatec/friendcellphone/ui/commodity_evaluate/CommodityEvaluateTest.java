/*
 * Drives a product's review flow across screens: the review preview on the details screen, the
 * full review list it opens, that list's picture filters, and the photo viewer that one review's
 * picture opens. Each screen is built by Robolectric from the intent the previous screen started.
 * Each check waits on the list's texts, because rows appear only after loading.
 */
package com.milatec.friendcellphone.ui.commodity_evaluate;

import static com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsTest.open;
import static com.milatec.friendcellphone.ui.goods_specification.AddToCartTest.inRow;
import static com.milatec.friendcellphone.ui.goods_specification.AddToCartTest.listTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.photoview.PhotoViewAty;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

/** Reading a product's reviews, filtered by pictures, and opening a review's picture. */
public class CommodityEvaluateTest extends ShopTest {

    @Test
    public void readTheReviewsFilterThemAndOpenAPicture() {
        CommodityDetailsAty details = open("1");
        View preview = details.findViewById(R.id.commodity_details_mrview_comments);
        // Both reviewer names must be in the preview before the look-all tap, so the tap lands on
        // a loaded screen.
        waitFor(() -> shownTexts(preview).containsAll(List.of("小王", "阿丽")));
        click(details.findViewById(R.id.commodity_details_tv_look));
        Intent next = shadowOf(details).getNextStartedActivity();
        CommodityEvaluateAty a = Robolectric.buildActivity(CommodityEvaluateAty.class, next).setup().get();
        SwipeToLoadRecyclerView list = a.findViewById(R.id.commodity_evaluate_stlrview_content);
        // The header counts give 2 in all, 2 good, 0 middle and 0 bad for the two reviews. Both
        // names must be listed below them.
        waitFor(() -> listTexts(list).containsAll(List.of("全部（2）", "好评（2）", "中评（0）", "差评（0）", "小王", "阿丽")));
        assertTrue(listTexts(list).contains("手机很流畅，拍照效果很好。"));

        // The filter bar is a row inside the same recycler list, so inRow finds its button by
        // label and scrolls it into view.
        click(inRow(list, "有图", R.id.commodity_evaluate_tv_have_img));
        waitFor(() -> !listTexts(list).contains("阿丽"));
        assertTrue(listTexts(list).contains("小王"));
        // Only 小王's review carries a picture, so the image view is looked up in his row. The
        // viewer gets exactly one path.
        click(inRow(list, "小王", R.id.comment_iv_img_content));
        Intent photo = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoViewAty.class.getName(), photo.getComponent().getClassName());
        assertEquals(1, photo.getStringArrayListExtra("data").size());
        assertTrue(photo.getStringArrayListExtra("data").get(0).endsWith("/img/comment_mate30.png"));

        // 无图 replaces the picture filter rather than adding to it: 小王 goes and 阿丽 returns.
        click(inRow(list, "无图", R.id.commodity_evaluate_tv_not_have_img));
        waitFor(() -> !listTexts(list).contains("小王"));
        assertTrue(listTexts(list).contains("阿丽"));
        // Tapping the selected 无图 again turns the filter off, so both reviews come back and the
        // button is deselected.
        click(inRow(list, "无图", R.id.commodity_evaluate_tv_not_have_img));
        waitFor(() -> listTexts(list).containsAll(List.of("小王", "阿丽")));
        assertFalse(inRow(list, "无图", R.id.commodity_evaluate_tv_not_have_img).isSelected());
    }
}
