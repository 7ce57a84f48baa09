package com.calmeno.clb.mvp.ui.fragment;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The pad's store-business tab opens on the cashier, which lists the service orders waiting to be settled; its goods
 * picker's 服务单 page puts a member's service order into the cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class NewStoreBusinessTabFragmentTest {

    /**
     * A member's appointments wait as one row under the member's name, and its 结算 puts them into the cart;
     * the panel then reloads without them, so they can't be sold twice.
     */
    @Test
    public void cashierListsWaitingServiceOrder() throws Exception {
        UserService service = TestShop.signIn(new LoginUser());
        for (String[] made : new String[][]{{"洗澡", "50"}, {"修剪指甲", "20"}}) {
            bespeak(service, "3", "王五", "13700000000", made[0], made[1]);
        }

        RecyclerView rows = waitingRows(2);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("洗澡-洗护-洗澡\n修剪指甲-洗护-修剪指甲\n", ((TextView) row.findViewById(R.id.tv_xiangmu)).getText().toString());
        row.findViewById(R.id.tv_jieusan).performClick();
        // what the job shows: the cart holds both lines, and the panel (reloaded) no waiting row
        settle(() -> consumeList(service).getAsJsonArray("pro_list").size() == 2 && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        assertEquals("70.00", consumeList(service).get("amount").getAsString());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    /** Each walk-in's appointment (no member) waits as its own row, and its 结算 puts it into the cart. */
    @Test
    public void cashierTakesAWalkInsServiceOrder() throws Exception {
        UserService service = TestShop.signIn(new LoginUser());
        bespeak(service, "", "周九", "13900000011", "洗澡", "50");
        bespeak(service, "", "吴十", "13900000012", "修剪指甲", "20");

        RecyclerView rows = waitingRows(3);
        View row = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("吴十", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.tv_jieusan).performClick();
        settle(() -> consumeList(service).getAsJsonArray("pro_list").size() == 1);
        assertEquals("20.00", consumeList(service).get("amount").getAsString());
    }

    private static void bespeak(UserService service, String userid, String truename, String phone, String name, String price) {
        service.getReBespeak(AppUtils.getHashMapData(AppUtils.getRequestData("act", "service_order_add", "userid", userid, "truename", truename,
                "phone", phone, "name", name, "price", price, "type", "洗护", "price_name", name, "state", "1"))).blockingFirst();
    }

    /** The pad from the start, with member 王五 (13700000000) added and his appointments (service name, price) made. */
    private static AppHost wangWuFromStart(String[]... made) throws Exception {
        AppHost host = TestShop.logInFromStart(true);
        UserService service = TestShop.service();
        String member = JsonParser.parseString(new String(Base64.decode(service.getReBespeak(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_member", "truename", "王五", "name", "王五", "phone", "13700000000"))).blockingFirst().data, Base64.DEFAULT)))
                .getAsJsonObject().get("id").getAsString();
        for (String[] one : made) bespeak(service, member, "王五", "13700000000", one[0], one[1]);
        return host;
    }

    /** The pad cashier's 待结算服务单 panel once it shows that many rows (the header row first, then the waiting orders). */
    private static RecyclerView waitingRows(int count) throws InterruptedException {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewStoreBusinessTabFragment()).commitNow();
        RecyclerView rows = activity.findViewById(R.id.recyclerview_right);
        settle(() -> !(rows.getAdapter() == null || rows.getAdapter().getItemCount() < count));
        // and the screen's other loads answered, as a user sees it: a cart's answer that comes after 结算 was sent
        // clears what the screen waits for (edit_type), so the panel would not be read again
        settle(1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 800);
        return rows;
    }

    private static JsonObject consumeList(UserService service) {
        return JsonParser.parseString(new String(Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "consume_list"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject();
    }

    /** The goods picker turned to its 预约 page (ChshierTabBrspeakFragment), once its rows are shown (or none come). */
    private static View bespeakPage(NewTabCashierSeleteConsumeActivity picker) throws InterruptedException {
        ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(6);
        shadowOf(Looper.getMainLooper()).idle();
        View page = picker.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChshierTabBrspeakFragment)
                .findFirst().get().getView();
        RecyclerView rows = page.findViewById(R.id.recyclerview_right);
        settle(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 600, 800);
            return page.findViewById(R.id.main_layout) != null;
        });
        return page;
    }

    /** The cashier's goods picker for member "3". */
    private static NewTabCashierSeleteConsumeActivity picker() {
        return Robolectric.buildActivity(NewTabCashierSeleteConsumeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewTabCashierSeleteConsumeActivity.class).putExtra("userid", "3")).setup().get();
    }

    @Test
    public void theServiceOrderPagePutsAPickedOrderIntoTheCart() throws Exception {
        File records = File.createTempFile("records", ".json");
        Files.write(records.toPath(), ("{\"service_order\":[{\"id\":\"7\",\"userid\":\"3\",\"truename\":\"王五\",\"phone\":\"13700000000\",\"name\":\"洗澡\",\"pet_name\":\"豆豆\","
                + "\"price_name\":\"小型犬\",\"price\":\"50\",\"state\":\"1\"}]}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("shopserver.records", records.getPath());
        UserService service = TestShop.signIn(new LoginUser());
        System.clearProperty("shopserver.records");

        NewTabCashierSeleteConsumeActivity picker = picker();
        View page = bespeakPage(picker);
        // The row names the appointment's owner, and its state as the first commit numbers them (1 待服务)
        assertEquals("王五(13700000000)", ((TextView) page.findViewById(R.id.tv_master)).getText().toString());
        assertEquals("待服务", ((TextView) page.findViewById(R.id.tv_status)).getText().toString());
        page.findViewById(R.id.main_layout).performClick();
        page.findViewById(R.id.tv_submit).performClick();
        settle(picker::isFinishing);
        assertEquals("洗澡", consumeList(service).getAsJsonArray("pro_list").get(0).getAsJsonObject().get("name").getAsString());
    }

    /**
     * On the pad, from the start: an appointment taken by the picker leaves the till's panel, and once paid
     * (6 已完成) neither the panel nor the picker offers it again.
     */
    @Test
    public void aPaidServiceOrderIsOfferedNoMore() throws Exception {
        AppHost host = wangWuFromStart(new String[]{"洗澡", "50"});
        UserService service = TestShop.service();
        host.command("pick lv_pages 0");
        host.command("tap 暂无预约信息");
        assertTrue(TestShop.shows(host.find("recyclerview_right"), "王五"));
        for (String line : new String[]{"type clear_serach_member 王五", "pick recyclerview_search_member 0", "tap tv_selete", "pick view_pager 6",
                "pick recyclerview_right 0", "tap tv_submit", "tap tv_goto_pay", "tap tv_goto_pay", "back"}) {
            host.command(line);
        }
        assertEquals(0, consumeList(service).getAsJsonArray("pro_list").size());
        assertFalse(TestShop.shows(host.find("recyclerview_right"), "王五"));
        for (String line : new String[]{"type clear_serach_member 王五", "pick recyclerview_search_member 0", "tap tv_selete", "pick view_pager 6"}) {
            host.command(line);
        }
        assertFalse(TestShop.shows(host.find("recyclerview_right"), "王五"));
    }

    /**
     * On the pad, from the start: appointments taken into the till and taken off again (one line deleted, then
     * the cart cleared) wait again (1 待服务), so the picker offers them again, and one of them then sells (6 已完成).
     */
    @Test
    public void anAppointmentTakenOffTheTillIsOfferedAgain() throws Exception {
        AppHost host = wangWuFromStart(new String[]{"洗澡", "50"}, new String[]{"修剪指甲", "20"});
        UserService service = TestShop.service();
        for (String line : new String[]{"pick lv_pages 0", "type clear_serach_member 王五", "pick recyclerview_search_member 0", "tap tv_selete",
                "pick view_pager 6", "pick recyclerview_right 0", "pick recyclerview_right 1", "tap tv_submit", "tap tv_delete", "tap tv_clear_pro",
                "tap 确定", "tap tv_selete", "pick view_pager 6"}) {
            host.command(line);
        }
        assertEquals(0, consumeList(service).getAsJsonArray("pro_list").size());
        assertEquals(2, ((RecyclerView) host.find("recyclerview_right")).getAdapter().getItemCount());
        for (String line : new String[]{"pick recyclerview_right 0", "tap tv_submit", "tap tv_goto_pay", "tap tv_goto_pay", "back"}) {
            host.command(line);
        }
        List<String> states = new ArrayList<>();
        JsonParser.parseString(new String(Base64.decode(service.getReBespeak(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "service_order_lists"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonArray()
                .forEach(o -> states.add(o.getAsJsonObject().get("state").getAsString()));
        Collections.sort(states);
        assertEquals(List.of("1", "6"), states);
    }
}
