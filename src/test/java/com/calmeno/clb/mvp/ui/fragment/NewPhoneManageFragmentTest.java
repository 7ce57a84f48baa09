package com.calmeno.clb.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

/** MAIN-7: the phone's manage tab shows the signed-in shop and the day's figures the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class NewPhoneManageFragmentTest {

    @Test
    public void manageTabShowsTheShopAndItsFigures() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        Context app = RuntimeEnvironment.getApplication();
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        UserManage.getInstance().saveUser(user);
        service.getStoreData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_index_stat",
                "income", "128.50", "order_num", "6", "member_num", "2"))).blockingFirst();

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NewPhoneManageFragment.newInstance()).commitNow();
        TextView income = activity.findViewById(R.id.tv_income);
        TextView shop = activity.findViewById(R.id.tv_shop_name);
        for (int i = 0; i < 200 && (income.getText().length() == 0 || shop.getText().length() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(account.getAsJsonObject("user").get("shopname").getAsString(), shop.getText().toString());
        assertEquals("营业额\n128.50", income.getText().toString());
    }
}
