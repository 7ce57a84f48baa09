package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MessageCentersList;
import com.calmeno.clb.mvp.ui.adapter.MessageCentersListAdapter;
import com.calmeno.clb.mvp.ui.adapter.RechargeRecordAdapter;
import com.calmeno.clb.mvp.ui.fragment.RechargeRecordFragment;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** Messages, SMS and push: the message centre lists the start data's message, the SMS service its recharges, a push switch is kept. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    private UserService service;

    @Before
    public void logIn() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        UserManage.getInstance().saveUser(user);
    }

    @Test
    public void systemMessagesListTheShopsMessage() throws Exception {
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

    @Test
    public void smsRechargesAreListed() throws Exception {
        service.getReConfig(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_recharge_record",
                "numbers", "1000", "money", "50.00", "inputtime", "1765900800"))).blockingFirst();

        MessageServiceActivity activity = Robolectric.setupActivity(MessageServiceActivity.class);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RechargeRecordFragment)
                .findFirst().get().getView().findViewById(R.id.rv_jhtj);
        RechargeRecordAdapter records = (RechargeRecordAdapter) list.getAdapter();
        for (int i = 0; i < 200 && records.getData().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1000", records.getData().get(0).getNumbers());
        assertEquals("50.00", records.getData().get(0).getMoney());
    }

    @Test
    public void aSwitchedPushReminderIsKept() throws Exception {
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
