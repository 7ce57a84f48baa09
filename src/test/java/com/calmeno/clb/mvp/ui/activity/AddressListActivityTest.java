package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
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
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/**
 * MALL-18: 添加 on the address list opens the add screen; an empty name is refused, a filled one with a region picked
 * level by level is saved (addressres, type add) and listed once, however far the list is scrolled.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    @Test
    public void addedAddressIsListedOnce() throws Exception {
        System.setProperty("server.url", ShopServer.start(0));
        JsonObject account = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/account.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        UserService service = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(UserService.class);
        service.ReLogin("app", "1", "login", account.get("phone").getAsString(), account.get("password").getAsString()).blockingFirst();
        LoginUser user = new LoginUser();
        user.token = account.get("token").getAsString();
        UserManage.getInstance().saveUser(user);

        AddressListActivity list = Robolectric.setupActivity(AddressListActivity.class);
        list.findViewById(R.id.nav_right_text2).performClick();
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        ActivityController<AddAddressActivity> controller = Robolectric.buildActivity(AddAddressActivity.class, opened).setup();
        AddAddressActivity add = controller.get();
        ListView regions = add.mPopupWindow.getContentView().findViewById(android.R.id.list);
        for (String name : new String[]{"浙江省", "杭州市", "西湖区"}) {
            waitFor(() -> regions.getAdapter() != null && regions.getAdapter().getCount() > 0
                    && indexOf(regions, name) >= 0);
            int at = indexOf(regions, name);
            regions.performItemClick(null, at, at);
        }
        waitFor(() -> add.cetAddress.length() > 0);
        assertEquals("浙江省杭州市西湖区", add.cetAddress.getText().toString());
        add.cetPhone.setText("13800000000");
        add.cetAddress_xi.setText("文三路1号");
        add.btnGo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(add.isFinishing());
        add.cetUser.setText("张三");
        add.btnGo.performClick();
        waitFor(add::isFinishing);
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(add).getResultIntent());

        RecyclerView rows = list.findViewById(R.id.Recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        list.pullToRefresh = false;
        list.getData();
        waitFor(() -> list.NullTime > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    private static int indexOf(ListView regions, String name) {
        for (int i = 0; i < regions.getAdapter().getCount(); i++) {
            if (name.equals(regions.getAdapter().getItem(i))) return i;
        }
        return -1;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
