/*
 * Adds a fixed-type package combo on the test server with a hand-built form-encoded POST, then
 * opens the package list screen. It waits until a row's title view exists, and checks that the
 * title is the combo's name with the 【固】 prefix.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.testing.TestShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The package combo tile of the marketing tab lists the combos that the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class NewActivityPackageListActivityTest {

    @Test
    public void listsTheCombosOfTheServer() throws Exception {
        String url = TestShop.start();
        HttpURLConnection post = (HttpURLConnection) new URL(url + "/ReMember/index").openConnection();
        post.setDoOutput(true);
        // Only the name is URL-encoded because it is the only non-ASCII field. The other fields go
        // into the body as they are.
        post.getOutputStream().write(("act=add_package_activity&type=1&price=99&begin=1700000000&end=1800000000&active_status=2&name="
                + URLEncoder.encode("洗澡套餐", "UTF-8")).getBytes(StandardCharsets.UTF_8));
        // Reading the response code completes the request, so the combo is stored before the list
        // screen loads it.
        assertEquals(200, post.getResponseCode());
        NewActivityPackageListActivity activity = Robolectric.buildActivity(NewActivityPackageListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        com.calmeno.clb.testing.TestShop.settle(() -> {
            // Each poll advances the main looper by 50 ms so that posted loads and adapter binds
            // can run before the title view is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewById(R.id.tv_title) != null;
        });
        // The test ties type 1 to the 【固】 prefix in front of the stored name.
        assertEquals("【固】洗澡套餐", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
    }
}
