package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** TAKE-4: binding the Eleme shop keeps it, so the marketing page's Eleme state (shop_status) reads it back. */
@RunWith(RobolectricTestRunner.class)
public class ElemeShopBindActivityTest {

    @Test
    public void boundShopIsKept() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        UserManage.getInstance().saveUser(user);

        ElemeShopBindActivity bind = Robolectric.setupActivity(ElemeShopBindActivity.class);
        ((EditText) bind.findViewById(R.id.clear_id)).setText("E1001");
        bind.findViewById(R.id.tv_confirm).performClick();
        for (int i = 0; i < 200 && !bind.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        String state = new String(android.util.Base64.decode(service.getReEleme(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "shop_status"))).blockingFirst().data, 0));
        assertTrue(state, state.contains("E1001"));
    }
}
