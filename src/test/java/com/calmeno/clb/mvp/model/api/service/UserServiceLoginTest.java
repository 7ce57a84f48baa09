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
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * A wrong password, posted through the app's request path, comes back with the server's message for the screen;
 * the server reads the operation from whole words of the act, reads the kind of an act with no operation word, and
 * answers the main screens' reads with the records of its data file.
 */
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

    private static ReceiveData.BaseResponse post(String... fields) {
        Map<String, String> map = new java.util.HashMap<>();
        for (int i = 0; i + 1 < fields.length; i += 2) map.put(fields[i], fields[i + 1]);
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class).getReLogin(map).blockingFirst();
    }

    private static JsonObject dataOf(ReceiveData.BaseResponse reply) {
        return JsonParser.parseString(new String(Base64.getDecoder().decode(reply.data), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void deleteModelDeletesTheModelRecord() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        String id = dataOf(post("act", "add_model", "name", "洗护卡")).get("id").getAsString();
        ReceiveData.BaseResponse server = post("act", "delete_model", "id", id);
        assertEquals(server.msg, "0", server.result);
    }

    @Test
    public void anActWithoutAnOperationWordReadsItsKind() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        assertEquals("0", post("act", "coupon_region").result);
    }

    @Test
    public void versionCheckAnswersTheDataFilesMinimumVersion() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject records = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/records.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(records.getAsJsonArray("login").get(0).getAsJsonObject().get("version_mini"),
                dataOf(post("act", "update", "version_code", "1")).get("version_mini"));
    }
}
