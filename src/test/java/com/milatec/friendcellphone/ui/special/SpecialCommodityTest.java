/*
 * Opens a special-topic screen directly with topic id 1 and checks its title, first goods and sold
 * count. It then checks the list's paging: after the first load the adapter holds one header plus
 * ten goods, and after scrolling to the end one plus twelve. Clicking a goods row from the second
 * page starts the commodity details with that goods' id.
 */
package com.milatec.friendcellphone.ui.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The goods of a special topic, ten a page, under its name and banner. */
public class SpecialCommodityTest extends ShopTest {

    @Test
    public void specialTopicListsItsGoodsPageByPage() {
        // As server rule 4 opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialCommodityAty.class).putExtra("spe_id", "1");
        SpecialCommodityAty a = Robolectric.buildActivity(SpecialCommodityAty.class, intent).setup().get();
        RecyclerView list = ((SwipeToLoadRecyclerView) a.findViewById(R.id.commodity_stlrview_content)).getRecyclerView();
        // The title and the first row both come from the server answer, so both are awaited
        // together.
        waitFor(() -> "全场热卖".equals(a.getTitle().toString()) && shownTexts(list).contains("苹果 iPhone 11 64GB"));
        assertTrue(shownTexts(list).contains("已售820件"));
        // 1 + 10 is the header item plus a full first page.
        assertEquals(1 + 10, list.getAdapter().getItemCount());

        // Scrolling to the end loads the second page.
        list.scrollBy(0, 100_000);
        // The second page brings the remaining two goods, twelve in all.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 12);
        // The second scroll and the looper idle bring the later rows into view, so clickText can
        // reach the used Huawei row.
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
        clickText(list, "二手 华为 P30 9成新");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CommodityDetailsAty.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("goods_id"));
    }
}
