package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

/** MALL-17: 我的订单 (MyOrder2Fragment) shows a committed, unpaid order with its pay button; a tap opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyOrder2ActivityTest {

    @Test
    public void unpaidOrderOffersPayment() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        UserManage.getInstance().saveUser(user);
        service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "commitorder", "token", user.token,
                "ordersn", "DD1001", "prices", "58.00", "status", "0", "agentid", "36"))).blockingFirst();

        MyOrder2Activity list = Robolectric.setupActivity(MyOrder2Activity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview_remai);
        for (int i = 0; i < 200 && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("订单号：DD1001", ((TextView) row.findViewById(R.id.tv_ordersn)).getText().toString());
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("付款", ((TextView) row.findViewById(R.id.tv_fukuan)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_fukuan).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_cancel).getVisibility());
        row.performClick();
        assertEquals(NewMyOrderDetailActivity.class.getName(),
                shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
