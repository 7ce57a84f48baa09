/*
 * Drives the shop-entry screen end to end. A visitor account is registered and logged in through
 * UserService, and the decoded login payload is saved as the current user. The screen's form is
 * then filled and submitted. The test checks that the result reaches three places: the screen
 * closing, the saved user's shop fields and the server's shop list.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A visitor enters a shop; the server keeps its name and address and the user has the shop, with its owner's rights. */
@RunWith(RobolectricTestRunner.class)
public class StoreRZActivityTest {

    @Test
    public void visitorEntersShopAndScreenCloses() throws Exception {
        // a visitor registered in the app (no shop, no rights), logged in
        TestShop.start();
        UserService service = TestShop.service();
        service.getReLogin(AppUtils.getHashMapData(AppUtils.getRequestData("act", "vistor_register", "phone", "13911113333"))).blockingFirst();
        // The login response carries the user as Base64-encoded JSON, which is decoded here and
        // parsed into NewLoginUser on the next line.
        String visitor = new String(Base64.decode(service.ReLogin("app", "1", "login", "13911113333", "").blockingFirst().data, Base64.DEFAULT));
        UserManage.getInstance().saveUser(new LoginUser(new Gson().fromJson(visitor, NewLoginUser.class)));
        // This is checked before the screen opens, so the later pass of the same check proves that
        // the submission granted it.
        assertFalse(NewPermission.checkAccess2(RuntimeEnvironment.getApplication(), "268"));

        StoreRZActivity activity = Robolectric.buildActivity(StoreRZActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.shop_name)).setText("爱宠小站");
        ((TextView) activity.findViewById(R.id.shop_address)).setText("幸福路 8 号");
        activity.findViewById(R.id.tv_submit).performClick();
        // The test waits through settle on the finishing condition before asserting it.
        settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // A shop id other than "0" shows that the saved user was updated with the newly created
        // shop.
        assertNotEquals("0", UserManage.getInstance().getUser().shopid);
        ReceiveData.BaseResponse shops = service.getStoreData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "shop_list"))).blockingFirst();
        // The shop list is Base64 like the login data, so it is decoded before both submitted
        // fields are searched for.
        String list = new String(Base64.decode(shops.data, Base64.DEFAULT));
        assertTrue(list.contains("爱宠小站") && list.contains("幸福路 8 号"));
        assertEquals("爱宠小站", UserManage.getInstance().getUser().shopname);
        // the owner now: the mall (268) and the manage tab (269) open
        assertTrue(NewPermission.checkAccess2(RuntimeEnvironment.getApplication(), "268"));
        assertTrue(NewPermission.checkAccess2(RuntimeEnvironment.getApplication(), "269"));
    }
}
