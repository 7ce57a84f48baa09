package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MessageCentersList;
import com.calmeno.clb.mvp.ui.adapter.MessageCentersListAdapter;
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

/** The message centre's system messages list the message that the shop's start data holds. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentersActivityTest {

    @Test
    public void systemMessagesListTheShopsMessage() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        UserManage.getInstance().saveUser(user);

        MessageCentersActivity centre = Robolectric.setupActivity(MessageCentersActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        centre.findViewById(R.id.rl_xitong).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("type"));
        MessageCentersListActivity messages = Robolectric.buildActivity(MessageCentersListActivity.class, next).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MessageCentersList first = ((MessageCentersListAdapter) list.getAdapter()).getData().get(0);
        assertEquals("欢迎使用门店管理", first.getTitle());
    }
}
