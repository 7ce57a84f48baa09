package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.fragment.NewStoreBuyFragment;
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

/** MALL-4: the product detail shows the product the server keeps, and its cart button opens the cart screen with the cart tab. */
@RunWith(RobolectricTestRunner.class)
public class NewStockStoreCommodityDetailActivityTest {

    @Test
    public void showsTheProductAndOpensTheCart() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        user.shopid = account.getAsJsonObject("user").get("shopid").getAsString();
        UserManage.getInstance().saveUser(user);
        JsonObject good = JsonParser.parseString(new String(android.util.Base64.decode(service.getReMall(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "add_good", "name", "冻干猫粮", "type", "0", "real_price", "12.50",
                        "marketprice", "20.00", "inventory", "9"))).blockingFirst().data, 0), StandardCharsets.UTF_8)).getAsJsonObject();

        NewStockStoreCommodityDetailActivity activity = Robolectric.buildActivity(NewStockStoreCommodityDetailActivity.class,
                new Intent().putExtra("id", good.get("id").getAsString())).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        for (int i = 0; i < 200 && title.getText().length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("冻干猫粮", title.getText().toString());
        assertEquals("已选：冻干猫粮", ((TextView) activity.findViewById(R.id.tv_guige)).getText().toString());

        activity.findViewById(R.id.tv_gouwuche).performClick();
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingCartAActivity.class.getName(), cart.getComponent().getClassName());
        ShoppingCartAActivity cartScreen = Robolectric.buildActivity(ShoppingCartAActivity.class, cart).setup().get();
        assertTrue(cartScreen.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof NewStoreBuyFragment);
    }
}
