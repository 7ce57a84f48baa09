package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.testing.TestShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The purchase mall opens on its four tabs: home, product choice, cart and mine; the home's seckill block opens the
 * seckill zone (MALL-9 from the start).
 */
@RunWith(RobolectricTestRunner.class)
public class CostStoreActivityTest {

    @Test
    public void theMallShowsItsFourTabs() throws Exception {
        TestShop.signIn();

        CostStoreActivity mall = Robolectric.buildActivity(CostStoreActivity.class).setup().get();

        ViewGroup tabs = mall.findViewById(R.id.tabmain_indicator);
        assertEquals(4, tabs.getChildCount());
        String[] names = {"首页", "选品", "购物车", "我的"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.tab_bottom_item)).getText().toString());
        }
        com.calmeno.clb.testing.TestShop.settle(() -> mall.findViewById(R.id.rl_1) != null);
        android.view.View seckill = mall.findViewById(R.id.rl_1);
        seckill.performClick();
        assertEquals(StoreSeckillActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }
}
