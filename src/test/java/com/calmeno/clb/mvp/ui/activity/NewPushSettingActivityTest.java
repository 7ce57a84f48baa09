package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Switch;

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

/** A push reminder switched on is kept, so the main screens read it with the push settings. */
@RunWith(RobolectricTestRunner.class)
public class NewPushSettingActivityTest {

    @Test
    public void aSwitchedReminderIsKept() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        UserManage.getInstance().saveUser(user);

        NewPushSettingActivity activity = Robolectric.setupActivity(NewPushSettingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup switches = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.flowlayout)).getChildAt(0);
        Switch cashier = (Switch) switches.getChildAt(1);
        assertEquals("收银提醒", cashier.getText().toString());
        for (int i = 0; i < 200 && !cashier.isEnabled(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        cashier.setChecked(true);
        JsonObject info = null;
        for (int i = 0; i < 200 && (info == null || !"1".equals(info.get("cashier_remind").getAsString())); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            info = JsonParser.parseString(new String(Base64.decode(service.getReConfig(AppUtils.getHashMapData(
                    AppUtils.getRequestData("act", "get_jpush_info"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject();
        }
        assertEquals("1", info.get("cashier_remind").getAsString());
    }
}
