/*
 * Seeds the signed-in shop's server with one poster class and two posters, one filed under that
 * class and one under a class id that was never added. It then opens the poster home screen and
 * checks two things: the left list shows the class, and the right list holds just that class's
 * poster.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The poster helper shows the classes the server keeps and the first class's posters. */
@RunWith(RobolectricTestRunner.class)
public class PosterHomeActivityTest {

    @Test
    public void showsClassesAndPostersOfTheFirstClass() throws Exception {
        UserService service = TestShop.signIn(new LoginUser());
        String added = service.getRePoster(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_poster_class", "name", "节日")))
                .blockingFirst().data;
        // The add answer's data is Base64 of a JSON object, and its id becomes the cid of the
        // first poster.
        String cid = JsonParser.parseString(new String(Base64.decode(added, Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
        service.getRePoster(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_poster", "name", "国庆海报", "cid", cid))).blockingFirst();
        // Class id 999 was never added, so this poster must stay out of the right list; the item
        // count of one below depends on it.
        service.getRePoster(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_poster", "name", "别类海报", "cid", "999"))).blockingFirst();

        PosterHomeActivity activity = Robolectric.buildActivity(PosterHomeActivity.class).setup().get();
        RecyclerView left = activity.findViewById(R.id.recycler_left);
        RecyclerView right = activity.findViewById(R.id.recycler_right);
        // A RecyclerView makes no children without a measure and layout pass, so the pass is the
        // settle condition and is repeated until the right list has a row. The posters reach the
        // screen after setup.
        TestShop.settle(() -> {
            left.measure(0, 0);
            left.layout(0, 0, 180, 800);
            right.measure(0, 0);
            right.layout(0, 0, 480, 800);
            return right.getChildCount() > 0;
        });
        assertEquals("节日", ((TextView) left.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The count proves the poster under class 999 is left out, not merely scrolled off.
        assertEquals(1, right.getAdapter().getItemCount());
        assertEquals("国庆海报", ((TextView) right.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
