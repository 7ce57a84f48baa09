package com.calmeno.clb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.activity.TopUpServiceActivity;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.testing.TestShopApplication;
import com.calmeno.clb.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command reaches what a user reaches: the pad's shown tab page, the keyboard's search action, a link, a
 * dialog's buttons by their text and a wheel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestShopApplication.class)
public class StartCommandTest {

    @Test
    public void padCommandsActOnTheShownTabPage() throws Exception {
        AppHost host = TestShop.logInFromStart(true);
        host.command("tap rb_pro");
        ViewPager2 pager = host.top().findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(2);
        // every tab page has views of the same id names: the one found is the shown page's
        View named = page;
        while (named == page || named.getId() >>> 24 != 0x7f) named = ((ViewGroup) named).getChildAt(0);
        View found = host.find(page.getResources().getResourceEntryName(named.getId()));
        assertEquals(named, found);
    }

    @Test
    public void searchActionAndLinkReachTheirPages() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        host.command("tap i_jhsc");
        host.command("tap rl_search");
        host.command("type search_et_input 猫粮");
        host.command("enter search_et_input");
        assertTrue(host.top() instanceof StockStoreSearchResultActivity);

        host.command("link calmenoclb://app?channel=2&from=web");
        assertTrue(host.top() instanceof TopUpServiceActivity);
    }

    /**
     * MALL-6 on the pad: 进销存's 采购商城 is the mall's four pages, whose cart page shows the good added from the search;
     * its line's + changes the quantity.
     */
    @Test
    public void padMallCartShowsTheGoodAddedFromTheSearch() throws Exception {
        AppHost host = TestShop.logInFromStart(true);
        host.command("tap rb_inventory");
        host.command("pick lv_pages 0");
        host.command("tap rl_search");
        host.command("type search_et_input 猫粮");
        host.command("enter search_et_input");
        host.command("tap ll_add");
        host.command("back");
        host.command("tap 购物车");
        assertEquals("¥68.00", ((TextView) host.find("tv_count_money")).getText().toString());
        host.command("tap tv_add");
        assertEquals("¥136.00", ((TextView) host.find("tv_count_money")).getText().toString());
    }

    /**
     * MALL-2 and MALL-15 from a first start: the mall home shows its menu, 秒杀's good, 单品促销 and its bottom tabs (the
     * districts); the menu's 领券中心 collects a coupon that 我的 → 优惠券 lists.
     */
    @Test
    public void mallHomeMenuLeadsToACouponThatIsKept() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        host.command("back");
        host.command("tap i_jhsc");
        host.command("wait 1000");
        assertEquals("满2减10", ((TextView) host.find("tv_huodong")).getText().toString());
        assertEquals("秒杀猫粮 2kg", ((TextView) host.find("tv_name1")).getText().toString());
        RecyclerView tabs = (RecyclerView) host.find("recyclerView_tablayout");
        assertEquals("宠粮专区", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        host.command("tap 领券中心");
        host.command("wait 1000");
        host.command("tap tv_goto");
        host.command("wait 1000");
        host.command("back");
        host.command("back");
        host.command("tap 我的");
        host.command("tap 优惠券");
        host.command("wait 1000");
        assertEquals("满200减20", ((TextView) host.find("tv_name")).getText().toString());
    }

    /** TAKE-4: a result goes back to the screen that asked for it: the marketing tab shows the bound Eleme shop's tiles. */
    @Test
    public void bindingElemeShowsItsOrderAndGoodsTiles() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        host.command("back");
        host.command("tap i_yingxiao");
        host.command("pick recyclerview_elm 1");
        host.command("tap tv_bangding");
        host.command("type clear_id E1001");
        host.command("tap tv_confirm");
        RecyclerView tiles = host.top().findViewById(R.id.recyclerview_elm);
        assertEquals("订单管理", ((TextView) tiles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void loginLineWheelTurnsToLineTwo() throws Exception {
        AppHost host = new AppHost().start(false);
        host.command("tap tv_confirm");
        host.command("pick guide_viewpager 2");
        host.command("tap guide_start");
        host.command("tap tv_change_line");
        host.command("pick dialog_wheel 1");
        host.command("tap 确定");
        assertEquals("2", SharedPreferencesUtils.getData("link_line", "1"));
    }
}
