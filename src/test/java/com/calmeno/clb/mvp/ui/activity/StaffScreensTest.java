/*
 * Drives the staff, position, commission, shift, settings, recycle-bin and shop screens under
 * Robolectric, then reads back what the server side stored to check each screen's effect. Before
 * each test, signIn signs in again and rebuilds the UserService that post sends requests through.
 * post returns each reply as decoded JSON text, so most assertions look for JSON fragments in it.
 * position and listed build on post to create a position and read it back as a NewManagerGroup. UI
 * steps are followed by TestShop.settle, given either a number or a condition to wait on, before
 * any result is read.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewManagerGroup;
import com.calmeno.clb.mvp.ui.tree.TreeRecyclerAdapter;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Staff, positions with their permissions and commissions, shifts, and the shop's settings, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StaffScreensTest {

    /**
     * Reassigned before every test by signIn; post uses it, and productCommissionIsSetFromItsList
     * calls it directly.
     */
    private UserService service;

    /**
     * Copies the account's user object, drops its auth member and signs in with the rest parsed as
     * a LoginUser. Because deepCopy is used, the removal does not change the object that
     * TestShop.account returns.
     */
    @Before
    public void signIn() throws Exception {
        JsonObject fields = TestShop.account().getAsJsonObject("user").deepCopy();
        fields.remove("auth");
        service = TestShop.signIn(new Gson().fromJson(fields, LoginUser.class));
    }

    /**
     * Takes key and value pairs in turn, e.g. "act", "manager_list", "p", "1". AppUtils packs them
     * into a request map, which is sent through getReMall. blockingFirst holds the test thread
     * until the first reply arrives, and that reply's data field is Base64 text.
     */
    private String post(String... keyValues) {
        String data = service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData(keyValues))).blockingFirst().data;
        // The decoded UTF-8 text is the JSON of whatever the act returns: an object for add acts,
        // an array for list acts.
        return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * add_manager_group answers with an object carrying the new id. The position is then looked up
     * through listed, so the result holds the fields the list reports, such as getNumbers.
     */
    private NewManagerGroup position(String name) {
        return listed(JsonParser.parseString(post("act", "add_manager_group", "name", name)).getAsJsonObject().get("id").getAsString());
    }

    /**
     * Scans only page 1 of manager_group_list and matches on string equality of getGroupid. A
     * position that falls past that page is reported as not listed.
     */
    private NewManagerGroup listed(String id) {
        for (NewManagerGroup g : new Gson().fromJson(post("act", "manager_group_list", "p", "1"), NewManagerGroup[].class)) {
            if (g.getGroupid().equals(id)) return g;
        }
        // Throws AssertionError, so a lookup that fails makes the calling test fail rather than
        // return null.
        throw new AssertionError("position not listed");
    }

    /**
     * A blank form must be refused by the submit button, which leaves the screen open. Once the
     * form is filled in and the position is picked through the dialog, a second submit must finish
     * with RESULT_OK and the staff list must carry the new name and role.
     */
    @Test
    public void staffIsAddedWithPositionAndEmptyNameRefused() throws Exception {
        NewManagerGroup cashier = position("收银员");
        NewTabAddManagerActivity add = Robolectric.buildActivity(NewTabAddManagerActivity.class,
                new Intent().putExtra("type", "0")).setup().get();
        add.findViewById(R.id.tv_submit).performClick();
        // Gives the refused submit time to run before checking that the screen did not finish.
        settle(40);
        assertFalse(add.isFinishing());

        ((TextView) add.findViewById(R.id.clear_product_name)).setText("小李");
        ((TextView) add.findViewById(R.id.clear_phone)).setText("13900000001");
        ((TextView) add.findViewById(R.id.clear_password)).setText("123456");
        add.findViewById(R.id.tv_juese).performClick();
        // Waits until the position dialog is actually showing. Tapping its confirm before then
        // would find no dialog.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The dialog's confirm must write the picked position's name into tv_juese.
        assertEquals("收银员", ((TextView) add.findViewById(R.id.tv_juese)).getText().toString());
        // the submit button takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // This second tap comes two seconds after the earlier one, so it is accepted.
        add.findViewById(R.id.tv_submit).performClick();
        settle(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        String staff = post("act", "manager_list", "p", "1");
        assertTrue(staff, staff.contains("\"truename\":\"小李\"") && staff.contains("\"role_name\":\"收银员\""));
        // The new staff counts toward the position, so its numbers goes from none to "1".
        assertEquals("1", listed(cashier.getGroupid()).getNumbers());
    }

    /**
     * The 重置账号 entry of NewPhoneManageFragment must start NewTabManageResetActivity. That screen
     * is then built from the intent that was recorded, and it must finish with RESULT_OK after a
     * phone, a requested code and the code are entered.
     */
    @Test
    public void loginIsResetFromThePhoneManageApp() throws Exception {
        // A bare FragmentActivity hosts the fragment, so the activity the fragment starts can be
        // read from shadowOf(host).
        androidx.fragment.app.FragmentActivity host = Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class);
        com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment manage = com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its view exists before navTo is
        // called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manage).commitNow();
        com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment.navTo(manage, "重置账号");
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(NewTabManageResetActivity.class.getName(), opened.getComponent().getClassName());

        NewTabManageResetActivity reset = Robolectric.buildActivity(NewTabManageResetActivity.class, opened).setup().get();
        ((TextView) reset.findViewById(R.id.clear_phone)).setText("13900000001");
        reset.findViewById(R.id.tv_get_code).performClick();
        // Lets the code request run before the code is typed and submitted.
        settle(40);
        ((TextView) reset.findViewById(R.id.clear_code)).setText("1234");
        reset.findViewById(R.id.tv_submit).performClick();
        settle(reset::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
    }

    /**
     * Unchecks node 182 in the permission tree and saves with add_go. The server's access tree
     * must then hold access 0 for that node, while 权限设置 stays at access 1.
     */
    @Test
    public void positionPermissionsAreKept() throws Exception {
        NewManagerGroup group = position("美容师");
        // NewPermissionsActivity reads a ClerkLevel from the "group" extra, so only the position's
        // groupid is carried over.
        ClerkLevel level = new ClerkLevel();
        level.groupid = group.getGroupid();
        NewPermissionsActivity permissions = Robolectric.buildActivity(NewPermissionsActivity.class,
                new Intent().putExtra("group", level)).setup().get();
        RecyclerView tree = permissions.findViewById(R.id.recyclerview);
        // The adapter is set only once the tree has loaded. Reading it before then would be null.
        settle(() -> tree.getAdapter() != null);
        // take away 员工管理's 提成设置 (182)
        for (com.calmeno.clb.mvp.ui.tree.Node n : ((TreeRecyclerAdapter) tree.getAdapter()).getAllNodes()) {
            // String.valueOf makes the comparison work whatever type getId returns.
            if ("182".equals(String.valueOf(n.getId()))) n.setChecked(false);
        }
        permissions.findViewById(R.id.add_go).performClick();
        // Polls get_access_tree until the saved node appears. The fragment matches only if the
        // reply writes id, pid, title and access in this order.
        settle(() -> post("act", "get_access_tree", "groupid", group.getGroupid()).contains("\"id\":\"182\",\"pid\":\"180\",\"title\":\"提成设置\",\"access\":\"0\""));
        String kept = post("act", "get_access_tree", "groupid", group.getGroupid());
        assertTrue(kept, kept.contains("\"title\":\"提成设置\",\"access\":\"0\"") && kept.contains("\"title\":\"权限设置\",\"access\":\"1\""));
    }

    /**
     * Sets a service rate of 8 for one position and selects another position in its list of
     * others. After submit, the position must read back ser_com "8", and its first group_list
     * entry must be 店长助理 with is_selected 1.
     */
    @Test
    public void commissionRatesAreSaved() throws Exception {
        // Created first so that the groomer's screen has another position to list. The final
        // assertion expects it as entry 0.
        position("店长助理");
        NewManagerGroup groomer = position("洗护师");
        NewPointSettingActivity setting = Robolectric.buildActivity(NewPointSettingActivity.class,
                new Intent().putExtra("data", groomer)).setup().get();
        ((TextView) setting.findViewById(R.id.set_service)).setText("8");
        RecyclerView others = setting.findViewById(R.id.recyclerview);
        // Measuring with spec 0 (UNSPECIFIED) and then laying out gives the list a size, so it
        // binds rows. Without this, findViewHolderForAdapterPosition returns null.
        others.measure(0, 0);
        others.layout(0, 0, 480, 800);
        others.findViewHolderForAdapterPosition(0).itemView.performClick();
        setting.findViewById(R.id.tv_submit).performClick();
        settle(setting::isFinishing);
        NewManagerGroup kept = listed(groomer.getGroupid());
        assertEquals("8", kept.getSer_com());
        assertEquals("店长助理:1", kept.getGroup_list().get(0).getName() + ":" + kept.getGroup_list().get(0).getIs_selected());
    }

    /**
     * Adds a product, then sets this position's rate for it from the product list: tap row 0,
     * enter 6, confirm. The rate must be stored under pro_csn_ followed by the product id, and
     * reopening the row must show 6 again.
     */
    @Test
    public void productCommissionIsSetFromItsList() throws Exception {
        NewManagerGroup groomer = position("美容师");
        // The product is added through getNewReCashier rather than getReMall, so post is not used
        // here. The reply is decoded the same way post decodes its replies.
        String added = service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "猫砂")))
                .blockingFirst().data;
        String id = JsonParser.parseString(new String(Base64.decode(added, Base64.DEFAULT), StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsString();
        RecyclerView rows = itemList(groomer, R.id.product_set_detail, NewPhoneSetProductManageActivity.class);
        // The list is filled only when the product reply arrives. Until then there is no row 0 to
        // tap.
        settle(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // EXACTLY specs fix the list at 800 by 1600, unlike the measure(0, 0) calls used
        // elsewhere.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 1600);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        ((TextView) first.findViewById(R.id.dialog_edit)).setText("6");
        first.findViewById(R.id.tv_confirm).performClick();
        // The key is built from the product id. For an id of "5", the test waits for
        // "pro_csn_5":"6".
        settle(() -> post("act", "manager_group_list", "p", "1").contains("\"pro_csn_" + id + "\":\"6\""));
        assertTrue(post("act", "manager_group_list", "p", "1").contains("\"pro_csn_" + id + "\":\"6\""));
        // opened again, the dialog shows the rate kept
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(() -> ShadowDialog.getLatestDialog() != first);
        assertEquals("6", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit)).getText().toString());
    }

    /** The list of the position's 提成设置 that its 单品设置 button (product or service) opens. */
    private static RecyclerView itemList(NewManagerGroup group, int button, Class<? extends Activity> screen) {
        // Opens the rate screen for the group, taps the given button and builds screen from the
        // intent that the tap started. screen must be the class that intent targets, because
        // buildActivity uses the class passed in along with the intent's extras.
        NewPointSettingActivity setting = Robolectric.buildActivity(NewPointSettingActivity.class,
                new Intent().putExtra("data", group)).setup().get();
        setting.findViewById(button).performClick();
        // getNextStartedActivity hands back the intent the button started. If the button started
        // nothing, it is null.
        return Robolectric.buildActivity(screen, shadowOf(setting).getNextStartedActivity()).setup().get().findViewById(R.id.recyclerview);
    }

    /** A service's commission is set by tapping its row in 服务提成设置, whose rows read neither 编辑 nor 删除. */
    @Test
    public void serviceCommissionIsSetFromItsRow() throws Exception {
        NewManagerGroup groomer = position("美容师");
        // add_service answers with the new service's id, and that id names the stored rate key
        // later.
        String id = JsonParser.parseString(post("act", "add_service", "name", "洗澡", "sell_price", "40")).getAsJsonObject().get("id").getAsString();
        RecyclerView rows = itemList(groomer, R.id.service_set_detail, ShopSetServiceManageActivity.class);
        // Waits until row 0 is bound. The row's buttons are inspected before it is tapped.
        settle(() -> rows.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.findViewById(R.id.tv_edit).getVisibility() == android.view.View.GONE
                && row.findViewById(R.id.tv_delete).getVisibility() == android.view.View.GONE);
        row.performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's title joins the service name and 提成点(%).
        assertTrue(TestShop.shows(dialog.getWindow().getDecorView(), "洗澡 提成点(%)"));
        ((TextView) dialog.findViewById(R.id.dialog_edit)).setText("9");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // For a service id of "3", the test waits for "ser_csn_3":"9".
        settle(() -> post("act", "manager_group_list", "p", "1").contains("\"ser_csn_" + id + "\":\"9\""));
        assertTrue(post("act", "manager_group_list", "p", "1").contains("\"ser_csn_" + id + "\":\"9\""));
    }

    /**
     * Creates a staff member and a green 早班 shift with one time range, then assigns that shift on
     * the third day of the staff member's week. The shift must be stored with colour #4CAF50, and
     * the staff member's schedule must show 早班 on 周三 for that row's date.
     */
    @Test
    public void shiftIsSavedAndScheduled() throws Exception {
        post("act", "manager_add", "truename", "小张", "phone", "13900000002", "role_name", "美容师");
        ScheduleEditNumberActivity shift = Robolectric.setupActivity(ScheduleEditNumberActivity.class);
        ((TextView) shift.findViewById(R.id.clear_name)).setText("早班");
        // Picks the colour that the test later expects to be stored as #4CAF50.
        shift.findViewById(R.id.rl_green).performClick();
        // Runs the tasks queued on the main looper so the colour choice takes effect before the
        // add button is used.
        shadowOf(Looper.getMainLooper()).idle();
        shift.findViewById(R.id.tv_add).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The first confirm leads to a second dialog, and only that one has dialog_edit for the
        // time range. Waiting for that field keeps the text from landing in the wrong dialog.
        settle(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit)).setText("09:00-12:00");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Gives the time range time to be added to the shift before commit.
        settle(40);
        shift.findViewById(R.id.ll_commit).performClick();
        settle(shift::isFinishing);
        assertTrue(post("act", "get_frequency", "p", "1").contains("\"color\":\"#4CAF50\""));

        StoreLayoutManagerActivity staff = Robolectric.setupActivity(StoreLayoutManagerActivity.class);
        RecyclerView rows = staff.findViewById(R.id.recyclerview);
        // The staff list fills only when its request returns. Row 0 is expected to be the staff
        // member added at the start.
        settle(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0);
        com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean.ListBean row =
                (com.calmeno.clb.mvp.model.entity.StoreLayoutManagerBean.ListBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        assertEquals("小张 美容师", row.getTruename() + " " + row.getGroup_name());
        ScheduleDetailActivity detail = Robolectric.buildActivity(ScheduleDetailActivity.class,
                new Intent().putExtra("StoreLayoutManagerBean", new Gson().toJson(row))).setup().get();
        RecyclerView week = detail.findViewById(R.id.recyclerview);
        week.measure(0, 0);
        week.layout(0, 0, 480, 1600);
        // Week row 2 pairs with getWeek_time().get(2), whose date the final assertion expects next
        // to 周三.
        week.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wheel) != null);
        ((com.calmeno.clb.mvp.ui.wheelview.WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wheel)).setSelection(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Polls the schedule for the staff member's phone until the shift name appears.
        settle(() -> post("act", "manager_scheduling_list", "phone", "13900000002").contains("早班"));
        String kept = post("act", "manager_scheduling_list", "phone", "13900000002");
        assertTrue(kept, kept.contains("\"week\":\"周三\",\"date\":\"" + row.getWeek_time().get(2).getDate() + "\",\"scheduling\":{\"frequency\":\"早班\"}"));
    }

    /**
     * Turns on the first switch in the config list and sets the tenth row's field to 20. After
     * submit, UserManage must hold ischeck 1 and showpage 20, and the server must store both
     * values.
     */
    @Test
    public void settingIsKept() throws Exception {
        NewTabSysConfigEditActivity config = Robolectric.setupActivity(NewTabSysConfigEditActivity.class);
        // The config rows are built after load. Reading children 0 and 9 earlier would find no
        // rows.
        settle(40);
        android.widget.LinearLayout rows = config.findViewById(R.id.ll_config);
        ((android.widget.Switch) rows.getChildAt(0)).setChecked(true);
        ((TextView) ((android.view.ViewGroup) rows.getChildAt(9)).getChildAt(1)).setText("20");
        config.findViewById(R.id.tv_submit).performClick();
        // The setting kept in UserManage holds numbers, while the server reply holds strings, so
        // the later checks use "1" and "20".
        settle(() -> UserManage.getInstance().getSetting() != null && UserManage.getInstance().getSetting().showpage == 20);
        assertEquals(1, UserManage.getInstance().getSetting().ischeck);
        String kept = post("act", "get_sys_config");
        assertTrue(kept, kept.contains("\"ischeck\":\"1\"") && kept.contains("\"showpage\":\"20\""));
    }

    /**
     * A member deleted through member_system_delete must appear on the recycle bin's member page.
     * There, 恢复 plus confirm must put the member back in member_list and leave recycle_member_list
     * empty.
     */
    @Test
    public void deletedMemberIsRestoredFromRecycleBin() throws Exception {
        String id = JsonParser.parseString(post("act", "add_member", "truename", "张三", "phone", "13700000001"))
                .getAsJsonObject().get("id").getAsString();
        post("act", "member_system_delete", "id", id);
        assertFalse(post("act", "member_list", "p", "1").contains("张三"));

        NewRecycledActivity bin = Robolectric.setupActivity(NewRecycledActivity.class);
        // If no NewRecycleMemberFragment is attached, this stays null and getView throws, failing
        // the test. If several are attached, the last one wins.
        com.calmeno.clb.mvp.ui.fragment.NewRecycleMemberFragment members = null;
        for (androidx.fragment.app.Fragment f : bin.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.calmeno.clb.mvp.ui.fragment.NewRecycleMemberFragment) {
                members = (com.calmeno.clb.mvp.ui.fragment.NewRecycleMemberFragment) f;
            }
        }
        RecyclerView rows = members.getView().findViewById(R.id.recyclerview);
        // Waits until rows are bound and row 0 carries its recover button, so the lookups below
        // find views.
        settle(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_recover) != null);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals("张三", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_top_left)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.tv_recover).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(() -> post("act", "member_list", "p", "1").contains("张三"));
        assertTrue(post("act", "member_list", "p", "1").contains("张三"));
        // An empty recycle list is answered as the text [].
        assertEquals("[]", post("act", "recycle_member_list", "p", "1"));
    }

    /** A deleted clerk shows on the recycle bin's 店员 page, laid out below the tabs, and is restored. */
    @Test
    public void deletedClerkIsRestoredFromRecycleBin() throws Exception {
        // manager_add answers with the new clerk's id, which manager_delete then uses.
        String id = JsonParser.parseString(post("act", "manager_add", "truename", "小李", "phone", "13700000009", "password", "123456"))
                .getAsJsonObject().get("id").getAsString();
        post("act", "manager_delete", "id", id);
        assertFalse(post("act", "manager_list", "p", "1").contains("小李"));

        // visible() attaches the window, so the ViewPager lays out its pages after the switch to
        // page 6.
        NewRecycledActivity bin = Robolectric.buildActivity(NewRecycledActivity.class).setup().visible().get();
        ((androidx.viewpager.widget.ViewPager) bin.findViewById(R.id.viewPager)).setCurrentItem(6);
        // Lets page 6's fragment be created and its list requested.
        settle(20);
        com.calmeno.clb.mvp.ui.fragment.NewRecycleManagerFragment clerks = null;
        for (androidx.fragment.app.Fragment f : bin.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.calmeno.clb.mvp.ui.fragment.NewRecycleManagerFragment) {
                clerks = (com.calmeno.clb.mvp.ui.fragment.NewRecycleManagerFragment) f;
            }
        }
        RecyclerView rows = clerks.getView().findViewById(R.id.recyclerview);
        // Rows exist only after the clerk list reply arrives.
        settle(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_recover) != null);
        assertEquals("小李", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_top_left)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.tv_recover).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(() -> post("act", "manager_list", "p", "1").contains("小李"));
        assertTrue(post("act", "manager_list", "p", "1").contains("小李"));
    }

    @Test
    public void shiftRecordsAreListed() throws Exception {
        // the shift records ask stock_out_list: the stock taken out (stock_out)
        post("act", "stock_out", "type", "2", "json_str", "[{\"id\":\"1\",\"numbers\":\"1\"}]");
        // The fragment is hosted by a bare FragmentActivity and attached at once by commitNow.
        androidx.fragment.app.FragmentActivity host = Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class);
        com.calmeno.clb.mvp.ui.fragment.NewTabStatShiftRecordsFragment records = new com.calmeno.clb.mvp.ui.fragment.NewTabStatShiftRecordsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        RecyclerView rows = records.getView().findViewById(R.id.recyclerview);
        // the list starts with ten blank rows until the first page comes
        settle(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // The stock_out posted above with type 2 is expected to be listed with type name 领用出库.
        assertEquals("领用出库", ((com.calmeno.clb.mvp.model.entity.NewOutStorageData)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getType_name());
        rows.getChildAt(0).performClick();
        // The started detail screen is read from the application's shadow, not from the host's.
        assertEquals(NewStatShiftRecordsDetailActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void billPayWayOpensAsSaved() {
        // getPayWay is expected to map the codes 0, 4 and 7, in that order, to the names joined by
        // | in the expected string.
        assertEquals("现金|宠付宝|银行卡", com.calmeno.clb.utils.Constants.getPayWay("0") + "|"
                + com.calmeno.clb.utils.Constants.getPayWay("4") + "|" + com.calmeno.clb.utils.Constants.getPayWay("7"));
    }

    @Test
    public void oldScreensAddClerkAndRefuseEmptyName() throws Exception {
        position("店员");
        ClerkAddActivity add = Robolectric.setupActivity(ClerkAddActivity.class);
        add.findViewById(R.id.clerk_go).performClick();
        settle(40);
        assertFalse(add.isFinishing());
        android.app.Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("请输入店员姓名", ((TextView) refused.findViewById(R.id.tv_tip)).getText().toString());
        refused.dismiss();
        ((TextView) add.findViewById(R.id.clerk_name)).setText("小赵");
        ((TextView) add.findViewById(R.id.clerk_login_name)).setText("13900000021");
        ((TextView) add.findViewById(R.id.clerk_pwd)).setText("123456");
        ((TextView) add.findViewById(R.id.clerk_pwd_confirm)).setText("123456");
        add.findViewById(R.id.clerk_level).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != refused);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Two seconds pass before the second tap on clerk_go, as with tv_submit above, so the
        // second tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        add.findViewById(R.id.clerk_go).performClick();
        settle(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        ClerkManageActivity clerks = Robolectric.setupActivity(ClerkManageActivity.class);
        RecyclerView rows = clerks.findViewById(R.id.Recycler_view);
        // ClerkManageActivity fills its adapter from a request, so the test waits for data before
        // laying out.
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals("小赵 店员", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) rows.getChildAt(0).findViewById(R.id.tv_level)).getText());
    }

    /**
     * On the older settings screen, tapping set_dx and entering 30 must store ischeck "1" and
     * showpage "30". On ServiceSetActivity, a service rate of 12 for a position must be stored
     * under ser_csn_ followed by the service id.
     */
    @Test
    public void oldScreensKeepSettingAndServiceRate() throws Exception {
        SetActivityActivity setting = Robolectric.setupActivity(SetActivityActivity.class);
        settle(40);
        setting.findViewById(R.id.set_dx).performClick();
        ((TextView) setting.findViewById(R.id.set_liebiao)).setText("30");
        setting.findViewById(R.id.add_go).performClick();
        // Polls get_sys_config until showpage reaches 30, then checks ischeck in the same stored
        // config.
        settle(() -> post("act", "get_sys_config").contains("\"showpage\":\"30\""));
        assertTrue(post("act", "get_sys_config").contains("\"ischeck\":\"1\""));

        // This local holds the new service's id and hides the field of the same name only within
        // this method. post still uses the field.
        String service = JsonParser.parseString(post("act", "add_service", "name", "洗澡", "sell_price", "50")).getAsJsonObject().get("id").getAsString();
        NewManagerGroup groomer = position("美容师");
        ServiceSetActivity rates = Robolectric.buildActivity(ServiceSetActivity.class,
                new Intent().putExtra("groupId", Integer.parseInt(groomer.getGroupid()))).setup().get();
        RecyclerView rows = rates.findViewById(R.id.Recycler_view);
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).findViewById(R.id.item_tc).performClick();
        // Waits for a dialog that has dialog_edit, since that is the one where the rate is typed.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit)).setText("12");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(() -> post("act", "manager_group_list", "p", "1").contains("\"ser_csn_" + service + "\":\"12\""));
        assertTrue(post("act", "manager_group_list", "p", "1").contains("\"ser_csn_" + service + "\":\"12\""));
    }

    /** The pad's staff page (经营中心's 员工管理) in host, its rows laid out once listed. */
    private static RecyclerView padStaffRows(androidx.fragment.app.FragmentActivity host) throws InterruptedException {
        com.calmeno.clb.mvp.ui.fragment.NewTabManagerFragment page = com.calmeno.clb.mvp.ui.fragment.NewTabManagerFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // shown as 经营中心's page
        page.setUserVisibleHint(true);
        // The fragment is added to android.R.id.content, so its recyclerview is found through the
        // host.
        RecyclerView rows = host.findViewById(R.id.recyclerview);
        // Measure and layout run again on every check. This way rows are bound as soon as the list
        // data arrives, at the 1280 width of the pad qualifier.
        settle(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1280, 800);
            return rows.getChildCount() > 0;
        });
        return rows;
    }

    /** The pad's staff page lists a clerk, and 删除 deletes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
    public void padStaffPageDeletesAClerk() throws Exception {
        // The clerk gets a new 店员 position's id as role_id, so the row shows a real position.
        post("act", "manager_add", "truename", "小王", "phone", "13700000005", "password", "123456", "role_id", position("店员").getGroupid(),
                "role_name", "店员", "is_lock", "0");
        RecyclerView rows = padStaffRows(Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class));
        assertEquals("小王", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // Runs queued main-looper work so the delete confirmation dialog is showing before its
        // text is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestShop.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否删除该店员"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Polls manager_list until the name is gone after the delete is confirmed.
        settle(() -> !post("act", "manager_list", "p", "1").contains("小王"));
        assertFalse(post("act", "manager_list", "p", "1").contains("小王"));
    }

    /** On the pad: 编辑 of a bookable clerk shows 可被预约 是, and saving it untouched keeps him bookable. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
    public void padStaffEditKeepsABookableClerkBookable() throws Exception {
        // Added with is_appointment "1". The edit form must show this as 是 in clear_yy.
        post("act", "manager_add", "truename", "小钱", "phone", "13700000008", "password", "123456", "role_id", position("美容师").getGroupid(),
                "role_name", "美容师", "is_lock", "0", "is_appointment", "1");
        androidx.fragment.app.FragmentActivity host = Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class);
        RecyclerView rows = padStaffRows(host);
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        // The edit screen is built from the intent that 编辑 started, so it gets the row's clerk
        // data.
        NewTabAddManagerActivity edit = Robolectric.buildActivity(NewTabAddManagerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("是", ((TextView) edit.findViewById(R.id.clear_yy)).getText().toString());
        // Submitted without changes. The stored clerk must keep is_appointment "1".
        edit.findViewById(R.id.tv_submit).performClick();
        settle(edit::isFinishing);
        String staff = post("act", "manager_list", "p", "1");
        assertTrue(staff, staff.contains("\"is_appointment\":\"1\""));
    }

    /** On the pad: pulling the staff list down reloads it, so a clerk added meanwhile is listed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp-land")
    public void padStaffPageReloadsWhenPulled() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class);
        com.calmeno.clb.mvp.ui.fragment.NewTabManagerFragment page = com.calmeno.clb.mvp.ui.fragment.NewTabManagerFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        RecyclerView rows = host.findViewById(R.id.recyclerview);
        // The adapter exists once the page's first load has been set up. The clerk is added only
        // after that, so only a reload can list it.
        settle(() -> rows.getAdapter() != null);
        post("act", "manager_add", "truename", "小赵", "phone", "13700000006", "password", "123456", "role_id", position("店员").getGroupid(),
                "role_name", "店员", "is_lock", "0");
        // the first load's refresh ends
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) host.findViewById(R.id.refreshLayout)).autoRefresh();
        // Lays the list out again on each check until the refreshed rows show the added clerk.
        settle(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1280, 800);
            return TestShop.shows(rows, "小赵");
        });
        assertTrue(TestShop.shows(rows, "小赵"));
    }

    /** 编辑 of the chain's own shop in 店铺管理 opens its form filled in, its region picked. */
    @Test
    public void ownShopOpensFilledForEditing() throws Exception {
        // The shop list's first row is expected to be the chain's own shop, 宠物小店.
        StoreManageActivity shops = Robolectric.buildActivity(StoreManageActivity.class).setup().get();
        RecyclerView rows = shops.findViewById(R.id.Recycler_view);
        // Re-measures on every check at 1080 by 1920 until the shop row is bound.
        settle(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() > 0;
        });
        rows.getChildAt(0).findViewById(R.id.edit).performClick();
        NewTabAddShopActivity edit = Robolectric.buildActivity(NewTabAddShopActivity.class, shadowOf(shops).getNextStartedActivity()).setup().get();
        // The province and city fill in only after the regions load, so the wait is on tv_city
        // having text.
        settle(() -> ((TextView) edit.findViewById(R.id.tv_city)).getText().length() > 0);
        assertEquals("宠物小店", ((TextView) edit.findViewById(R.id.clear_product_name)).getText().toString());
        assertEquals("上海市 上海市", ((TextView) edit.findViewById(R.id.tv_shengfen)).getText() + " "
                + ((TextView) edit.findViewById(R.id.tv_city)).getText());
    }

    @Test
    public void shopIsAddedInTheCityPicked() throws Exception {
        // Picks entry 1 on the province wheel and then on the city wheel. These must read 浙江省 宁波市,
        // and the shop submitted with them must be stored with cityid 3302.
        NewTabAddShopActivity add = Robolectric.buildActivity(NewTabAddShopActivity.class, new Intent().putExtra("type", "0")).setup().get();
        ((TextView) add.findViewById(R.id.clear_product_name)).setText("西湖分店");
        ((TextView) add.findViewById(R.id.clear_phone)).setText("13900000031");
        ((TextView) add.findViewById(R.id.clear_address)).setText("文三路1号");
        for (int view : new int[]{R.id.tv_shengfen, R.id.tv_city}) {
            // The dialog showing before the tap is kept, so only a newly opened picker ends the
            // wait.
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            // the picker opens once its regions have come
            settle(() -> {
                // The tap sits inside the condition, so it is repeated on every check until a new
                // picker with its wheel opens.
                add.findViewById(view).performClick();
                return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wheel) != null;
            });
            ((com.calmeno.clb.mvp.ui.wheelview.WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wheel)).setSelection(1);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            // Lets the picked region be applied, and the city regions for it be requested, before
            // the next pass.
            settle(40);
        }
        assertEquals("浙江省 宁波市", ((TextView) add.findViewById(R.id.tv_shengfen)).getText() + " "
                + ((TextView) add.findViewById(R.id.tv_city)).getText());
        // Two seconds pass before the submit tap, as with the other submit buttons above.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        add.findViewById(R.id.tv_submit).performClick();
        settle(add::isFinishing);
        // shop_list is read after the screen finishes. The new shop must carry its name and the
        // picked city's id.
        String shops = post("act", "shop_list");
        assertTrue(shops, shops.contains("\"shopname\":\"西湖分店\"") && shops.contains("\"cityid\":\"3302\""));
    }
}
