package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.adapter.RechargeRecordAdapter;
import com.calmeno.clb.mvp.ui.fragment.RechargeRecordFragment;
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

/** The SMS service lists the shop's SMS recharges on its second page. */
@RunWith(RobolectricTestRunner.class)
public class MessageServiceActivityTest {

    @Test
    public void rechargesAreListed() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        UserManage.getInstance().saveUser(user);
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
}
