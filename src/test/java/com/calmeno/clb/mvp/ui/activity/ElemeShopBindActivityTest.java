/*
 * Binds an Eleme shop id, "E1001", on the bind screen. The test then checks that the screen
 * finishes with RESULT_OK and that the shop_status reply, decoded from Base64, contains that id.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Binding the Eleme shop keeps it, so the marketing page's Eleme state (shop_status) reads it back. */
@RunWith(RobolectricTestRunner.class)
public class ElemeShopBindActivityTest {

    @Test
    public void boundShopIsKept() throws Exception {
        UserService service = TestShop.signIn(new LoginUser());

        ElemeShopBindActivity bind = Robolectric.setupActivity(ElemeShopBindActivity.class);
        ((EditText) bind.findViewById(R.id.clear_id)).setText("E1001");
        // Confirming sends the id typed into clear_id, and the screen finishes only after the bind
        // call returns.
        bind.findViewById(R.id.tv_confirm).performClick();
        settle(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // shop_status is queried straight through the service, so the check does not depend on the
        // marketing page's own rendering.
        String state = new String(android.util.Base64.decode(service.getReEleme(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "shop_status"))).blockingFirst().data, 0));
        assertTrue(state, state.contains("E1001"));
    }
}
