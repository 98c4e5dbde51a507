package com.milatec.friendcellphone.ui.mine.vip;

import static org.junit.Assert.assertEquals;

import com.milatec.friendcellphone.ShopTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J52: the VIP grade screen, which nothing in the app opens, opened by its intent. */
public class VipGradeTest extends ShopTest {

    @Test
    public void opensWithItsTitle() {
        VipGradeAty a = Robolectric.buildActivity(VipGradeAty.class).setup().get();
        assertEquals("会员等级", a.getTitle().toString());
    }
}
