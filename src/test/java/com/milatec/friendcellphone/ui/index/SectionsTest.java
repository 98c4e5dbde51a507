/*
 * Follows links from the home page into a zone's sections, and from there to goods, a special and
 * an article. Each tap is checked by the class and id extra of the activity it starts. next
 * asserts the class and returns the intent, and the test builds that intent into the following
 * screen.
 */
package com.milatec.friendcellphone.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.milatec.friendcellphone.MainAty;
import com.milatec.friendcellphone.R;
import com.milatec.friendcellphone.ShopTest;
import com.milatec.friendcellphone.config.ProjectCache;
import com.milatec.friendcellphone.ui.article.ArticleAty;
import com.milatec.friendcellphone.ui.commodity_details.CommodityDetailsAty;
import com.milatec.friendcellphone.ui.special.SpecialCommodityAty;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Server rules 5 and 14 from the home page: a zone's sections (SectionsAty) and a market article (ArticleAty). */
public class SectionsTest extends ShopTest {

    private static Intent next(android.app.Activity a, Class<?> cls) {
        // The shadow hands back each started intent once, so every tap here is followed by exactly
        // one next call to stay in step.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void homeSectionOpensItsZoneAndTheZoneAnArticle() {
        ProjectCache.setConsentAgreement(true);
        MainAty main = Robolectric.buildActivity(MainAty.class).setup().get();
        // The home page's third section links its "more" to zone 1 (rule 5).
        waitFor(() -> {
            RecyclerView sections = main.findViewById(R.id.index_mrview_sections);
            return sections != null && sections.getChildCount() == 3;
        });
        RecyclerView sections = main.findViewById(R.id.index_mrview_sections);
        click(sections.getChildAt(2).findViewById(R.id.index_tv_more));
        Intent zone = next(main, SectionsAty.class);
        assertEquals("1", zone.getStringExtra("zoneId"));

        SectionsAty z = Robolectric.buildActivity(SectionsAty.class, zone).setup().get();
        RecyclerView list = z.findViewById(R.id.sections_rv_content);
        // The zone list counts as loaded once a goods name shows. Rows 0 and 1 are then taken by
        // position.
        waitFor(() -> shownTexts(list).contains("华为 P40 5G 8GB+128GB"));
        // In row 1, the first goods card opens goods 4. Row 0's more link opens special 1, and its
        // first image opens article 7.
        click(list.getChildAt(1).findViewById(R.id.commodity_cv_item1));
        assertEquals("4", next(z, CommodityDetailsAty.class).getStringExtra("goods_id"));
        click(list.getChildAt(0).findViewById(R.id.group_buying2_tv_more));
        assertEquals("1", next(z, SpecialCommodityAty.class).getStringExtra("spe_id"));
        click(list.getChildAt(0).findViewById(R.id.group_buying2_iv_image0));
        Intent article = next(z, ArticleAty.class);
        assertEquals("7", article.getStringExtra("artId"));

        ArticleAty a = Robolectric.buildActivity(ArticleAty.class, article).setup().get();
        assertEquals(string(R.string.article), a.getTitle().toString());
        WebView web = a.findViewById(R.id.document_details_wview_content);
        // The article body reaches the WebView through loadDataWithBaseURL. The wait ends once the
        // shadow has recorded that call.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("二手苹果回收价"));
    }
}
