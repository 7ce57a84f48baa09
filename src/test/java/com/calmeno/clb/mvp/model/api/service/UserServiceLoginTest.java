package com.calmeno.clb.mvp.model.api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** A wrong password, posted through the app's request path, comes back with the server's message for the screen. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceLoginTest {

    @Test
    public void wrongPasswordComesBackWithTheServersMessage() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        Context app = RuntimeEnvironment.getApplication();
        List<String> shown = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shown.add(((ReceiveData.BaseResponse) intent.getSerializableExtra("response")).msg);
            }
        }, new IntentFilter("show_new_message_to_user"));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();

        ReceiveData.BaseResponse reply = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(UserService.class)
                .ReLogin("app", "1", "login", account.get("phone").getAsString(), "not-" + account.get("password").getAsString())
                .blockingFirst();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotEquals("0", reply.result);
        assertEquals("账号或密码错误", reply.msg);
        assertEquals(List.of("账号或密码错误"), shown);
    }
}
