package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.testing.TestShop;
import com.google.gson.JsonObject;
import com.calmeno.clb.wechat.mall.dist.DistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the program's start a phone user logs in, lands on the phone main screen (the start data's invitation tasks pop
 * up) and switches to each tab: a marketing tile opens its screen, the mall home shows the shop's city.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPhoneMainActivityTest {

    @Test
    public void eachTabShowsWhatItLoads() throws Exception {
        JsonObject account = TestShop.account();
        AppHost host = TestShop.logInFromStart(false);
        assertTrue(host.top() instanceof NewPhoneMainActivity);
        // the start data's invitation tasks pop up over it
        assertTrue(((TextView) host.find("tv_tip")).getText().toString().contains("在进货商城下单满200元"));
        ViewPager pager = host.top().findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(host.find("tv_guadan").isShown());

        host.command("tap i_yingxiao");
        assertEquals(1, pager.getCurrentItem());
        assertTrue(host.find("recyclerview_Wmall").isShown());
        host.command("pick recyclerview_Wmall 3");
        assertTrue(host.top() instanceof DistActivity);
        host.command("back");

        host.command("tap i_jhsc");
        assertEquals(3, pager.getCurrentItem());
        assertEquals("上海市", ((TextView) host.find("tv_site")).getText().toString());

        host.command("tap i_admin");
        assertEquals(4, pager.getCurrentItem());
        assertEquals(account.getAsJsonObject("user").get("shopname").getAsString(),
                ((TextView) host.find("tv_shop_name")).getText().toString());

        host.command("tap i_sxy");
        assertTrue(host.top() instanceof CommerceCollegeActivity);
    }
}
