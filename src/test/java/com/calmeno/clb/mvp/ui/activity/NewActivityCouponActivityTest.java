package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.calmeno.clb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import shopserver.ShopServer;

/** The coupon tile of the marketing tab lists the coupon activities that the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class NewActivityCouponActivityTest {

    @Test
    public void listsTheCouponActivitiesOfTheServer() throws Exception {
        String url = ShopServer.start(0);
        System.setProperty("server.url", url);
        HttpURLConnection post = (HttpURLConnection) new URL(url + "/ReMember/index").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write("act=add_coupon_activity&name=%E6%BB%A1100%E5%87%8F10".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        NewActivityCouponActivity activity = Robolectric.buildActivity(NewActivityCouponActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        for (int i = 0; i < 200 && list.getAdapter().getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("满100减10", list.getAdapter().getItem(0));
    }
}
