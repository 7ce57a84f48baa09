package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** TAKE-5: the Eleme order screen lists the new order; 接单 on its row accepts it; the reminder reply is kept. */
@RunWith(RobolectricTestRunner.class)
public class ElemeOrderManageActivityTest {

    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void newOrderIsAcceptedFromItsRowAndItsReminderAnswered() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        UserManage.getInstance().saveUser(user);
        // the start data holds one new Eleme order (stubs/shopserver/records.json)
        ElemeOrderManageActivity orders = Robolectric.setupActivity(ElemeOrderManageActivity.class);
        RecyclerView rows = (RecyclerView) ((ViewPager) orders.findViewById(R.id.viewPager)).getChildAt(0);
        settle(() -> rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李先生", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.tv_receive_order).performClick();
        settle(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());

        ElemeReminderReplyActivity reply = Robolectric.buildActivity(ElemeReminderReplyActivity.class,
                new Intent().putExtra("Order_ID", "31001")).setup().get();
        ((TextView) reply.findViewById(R.id.et_reason)).setText("马上送达");
        reply.findViewById(R.id.tv_ok).performClick();
        settle(reply::isFinishing);
        String kept = new String(android.util.Base64.decode(service.getReEleme(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "orderInfo", "order_id", "31001"))).blockingFirst().data, 0));
        assertTrue(kept, kept.contains("\"status\":\"5\"") && kept.contains("\"reply\":\"马上送达\""));
    }
}
