package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.StoreClassification;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreHomeFragment;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreRecommendFragment;
import com.calmeno.clb.testing.TestShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The purchase mall opens on its four tabs: home, product choice, cart and mine; the home's seckill block opens the
 * seckill zone (from the start) and 品牌促销 the mall brands' promotions; 选品 indexes the mall's brands, not the shop's, and its 分类 lists a category's brands.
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
        // 品牌促销: the mall brands' promotions, not the shop's own brands
        TestShop.settle(() -> shows(mall, R.id.recyclerView_brand, "喵选"));
        assertTrue(shows(mall, R.id.recyclerView_brand, "满200减20") && !shows(mall, R.id.recyclerView_brand, "皇家"));
        android.view.View seckill = mall.findViewById(R.id.rl_1);
        seckill.performClick();
        assertEquals(StoreSeckillActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productChoiceShowsTheMallsBrandsAndThoseOfACategory() throws Exception {
        TestShop.signIn();
        CostStoreActivity mall = Robolectric.buildActivity(CostStoreActivity.class).setup().get();
        ((ViewPager) mall.findViewById(R.id.tabmain_viewPager)).setCurrentItem(1);
        TestShop.settle(() -> shows(mall, R.id.indexableLayout, "喵选"));
        assertTrue(shows(mall, R.id.indexableLayout, "喵选") && !shows(mall, R.id.indexableLayout, "皇家"));
        // the brand index's pager turns to 分类, which starts on 猫用's 干粮
        View pages = mall.findViewById(R.id.indexableLayout);
        while (!(pages instanceof ViewPager)) pages = (View) pages.getParent();
        ((ViewPager) pages).setCurrentItem(1, false);
        TestShop.settle(() -> shows(mall, R.id.rl_right, "喵选"));
        assertTrue(shows(mall, R.id.rl_right, "喵选") && !shows(mall, R.id.rl_right, "汪选"));
    }

    /** A category picked under 猫用, then 狗用 and 猫用 opened again: only 猫用's first category is marked. */
    @Test
    public void aPickedCategoryIsUnmarkedWhenItsGroupOpensAgain() throws Exception {
        TestShop.signIn();
        CostStoreActivity mall = Robolectric.buildActivity(CostStoreActivity.class).setup().get();
        ((ViewPager) mall.findViewById(R.id.tabmain_viewPager)).setCurrentItem(1);
        TestShop.settle(() -> shows(mall, R.id.indexableLayout, "喵选"));
        View pages = mall.findViewById(R.id.indexableLayout);
        while (!(pages instanceof ViewPager)) pages = (View) pages.getParent();
        ((ViewPager) pages).setCurrentItem(1, false);
        TestShop.settle(() -> shows(mall, R.id.rl_right, "喵选"));
        ExpandableListView groups = mall.findViewById(R.id.expandablelistview);
        groups.performItemClick(null, 4, 0); // 猫用's third category, 零食
        groups.expandGroup(0);
        groups.expandGroup(1);
        int marked = 0;
        for (int c = 0; c < groups.getExpandableListAdapter().getChildrenCount(1); c++) {
            if (!((StoreClassification) groups.getExpandableListAdapter().getChild(1, c)).isCheck()) marked++;
        }
        assertEquals(1, marked);
    }

    /** An ad group with no ads leaves the home's menu to the rest of the answer; a coupon push that is no JSON shows nothing. */
    @Test
    public void theHomeTakesAnEmptyAdGroupAndAnErrorText() throws Exception {
        TestShop.signIn();
        CostStoreActivity mall = Robolectric.buildActivity(CostStoreActivity.class).setup().get();
        RecyclerView menu = mall.findViewById(R.id.recyclerView_memu);
        TestShop.settle(() -> menu.getAdapter().getItemCount() == 8);
        page(mall.getSupportFragmentManager(), NewStockStoreRecommendFragment.class).showBannerList(
                "[{\"id\": \"23\", \"child\": []}, {\"id\": \"3\", \"child\": [{\"id\": \"9615\", \"name\": \"领券中心\", \"type\": \"13\"}]}]");
        assertEquals(1, menu.getAdapter().getItemCount());
        page(mall.getSupportFragmentManager(), NewStockStoreHomeFragment.class).showCouponPush("系统繁忙");
    }

    private static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = page(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Whether the view of that id, on the screen laid out as a phone's, shows the text. */
    private static boolean shows(CostStoreActivity mall, int id, String text) {
        View screen = mall.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 800, 1600);
        return TestShop.shows(mall.findViewById(id), text);
    }
}
