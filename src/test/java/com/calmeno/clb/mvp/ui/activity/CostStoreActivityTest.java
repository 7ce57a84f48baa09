package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.google.gson.Gson;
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

/**
 * The purchase mall opens on its four tabs: home, product choice, cart and mine; the home's seckill block opens the
 * seckill zone (MALL-9 from the start).
 */
@RunWith(RobolectricTestRunner.class)
public class CostStoreActivityTest {

    @Test
    public void theMallShowsItsFourTabs() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        Context app = RuntimeEnvironment.getApplication();
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService.class);
        ReceiveData.BaseResponse login = service.ReLogin("app", "1", "login", account.get("phone").getAsString(),
                account.get("password").getAsString()).blockingFirst();
        UserManage.getInstance().saveUser(new LoginUser(new Gson().fromJson(new String(Base64.decode(login.data, Base64.DEFAULT)), NewLoginUser.class)));

        CostStoreActivity mall = Robolectric.buildActivity(CostStoreActivity.class).setup().get();

        ViewGroup tabs = mall.findViewById(R.id.tabmain_indicator);
        assertEquals(4, tabs.getChildCount());
        String[] names = {"首页", "选品", "购物车", "我的"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.tab_bottom_item)).getText().toString());
        }
        android.view.View seckill = null;
        for (int i = 0; i < 200 && (seckill = mall.findViewById(R.id.rl_1)) == null; i++) {
            Thread.sleep(25);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        seckill.performClick();
        assertEquals(StoreSeckillActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }
}
