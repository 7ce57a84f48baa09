/*
 * Before each test, logs in through TestShop with a user built from the account's shopid and
 * system_version "0", and keeps the UserService it returns. The tests first post data through that
 * service, blocking on each answer. They then start the tablet main screen under the sw720dp-land
 * qualifiers and drive it. Covered paths: the home figures and members tab; deleting a member; the
 * cashier tile's path to held orders; settling and holding on the old cashier; logout on an
 * expired-token broadcast; a settings tile; and recreation. Screens that load asynchronously are
 * awaited with TestShop.settle, and a started activity is read with getNextStartedActivity.
 */
package com.calmeno.clb.mvp.ui.tablet;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.AnimationActivity;
import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;
import com.calmeno.clb.mvp.ui.activity.MessageActivity;
import com.calmeno.clb.mvp.ui.activity.CancelledListActivity;
import com.calmeno.clb.mvp.ui.activity.NewCashierActivity;
import com.calmeno.clb.mvp.ui.adapter.TbMemmerAdapter;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A system_version "0" user on the old tablet screen switches tabs, each showing what the server keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw720dp-land")
public class TabMainActivityTest {
    /**
     * The account JSON is kept so tests can compare the screen with its values, such as the user's
     * shopname.
     */
    private JsonObject account;
    /**
     * Bound to the server URL that signIn's start set, so posts reach the same server the screens
     * read.
     */
    private UserService service;

    @Before
    public void logIn() throws Exception {
        account = TestShop.account();
        LoginUser user = new LoginUser();
        // The shopid is copied from the account's user object, so the saved user matches the
        // logged-in shop.
        user.shopid = account.getAsJsonObject("user").get("shopid").getAsString();
        user.system_version = "0";
        // signIn logs the account in, then saves this user with the account's token in place of
        // the login's own user.
        service = TestShop.signIn(user);
    }

    @Test
    public void eachTabShowsWhatTheServerKeeps() throws Exception {
        // today's sale, which the home's figures sum
        for (String[] post : new String[][]{{"act", "add_product", "name", "猫砂", "barcode", "690002", "price", "88"},
                {"act", "barcode_in", "barcode", "690002"}, {"act", "settle_pc", "count_charge", "88.00", "cash", "88"}}) {
            // The order matters: add the product, scan its barcode, then settle 88.00 in cash,
            // giving today's income of 88.00.
            service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(post))).blockingFirst();
        }
        service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member",
                "truename", "李小花", "phone", "13900000001", "balance", "50.00"))).blockingFirst();
        // A single foster record, which the home's tv_jiyang later shows as "1".
        service.getReFoster(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_foster", "pet_name", "豆豆"))).blockingFirst();

        TabMainActivity activity = Robolectric.setupActivity(TabMainActivity.class);
        RadioGroup menu = activity.findViewById(R.id.menu_group);

        // The menu's first child is the home tab.
        menu.check(menu.getChildAt(0).getId());
        TextView income = activity.findViewById(R.id.tv_shouru1);
        TextView title = activity.findViewById(R.id.nav_title);
        // The wait includes the title leaving "首页", because the shop name can arrive after the
        // income does.
        settle(() -> income.getText().toString().contains("88.00") && !"首页".equals(title.getText().toString()));
        assertEquals("今日收入\n88.00", income.getText().toString());
        // contentEquals is used because getText returns a CharSequence, not a String.
        settle(() -> "1".contentEquals(((TextView) activity.findViewById(R.id.tv_jiyang)).getText()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_jiyang)).getText().toString());
        // The home title is the account's shop name.
        assertEquals(account.getAsJsonObject("user").get("shopname").getAsString(), title.getText().toString());
        activity.findViewById(R.id.tv_books).performClick();
        // Butterknife takes one click at a time until the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BookkeepingBookActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The second child is the members tab.
        menu.check(menu.getChildAt(1).getId());
        RecyclerView members = activity.findViewById(R.id.recyclerView);
        // The adapter fills in asynchronously, so the wait lasts until its data is non-empty.
        settle(() -> !((TbMemmerAdapter) members.getAdapter()).getData().isEmpty());
        // Only one member was added, so it is item 0.
        assertEquals("李小花", ((TbMemmerAdapter) members.getAdapter()).getItem(0).truename);
    }

    /** On the old tablet, a member row's 删除, confirmed, deletes the member, and the list is read again. */
    @Test
    public void memberRowDeletesTheMember() throws Exception {
        // Two members are added with names only, so the list can show one left after a delete.
        for (String name : new String[]{"李小花", "王大力"}) {
            service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member", "truename", name))).blockingFirst();
        }
        TabMainActivity activity = Robolectric.setupActivity(TabMainActivity.class);
        ((RadioGroup) activity.findViewById(R.id.menu_group)).check(R.id.menu_members);
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        TbMemmerAdapter members = (TbMemmerAdapter) rows.getAdapter();
        // The wait lasts until both rows are loaded; otherwise the delete could act on a partial
        // list.
        settle(() -> members.getData().size() == 2);
        // Zero measure specs are UNSPECIFIED; the layout to 1280×800 then creates the row views.
        rows.measure(0, 0);
        rows.layout(0, 0, 1280, 800);
        // The second member's name is recorded before deleting the first, so the list read again
        // must show only it.
        String kept = members.getItem(1).truename;
        // Without scrolling, child 0 is the row at adapter position 0.
        TextView delete = rows.getChildAt(0).findViewById(R.id.tv_btnDelete);
        // isShown also requires every ancestor to be visible.
        assertTrue(delete.isShown() && "删除".contentEquals(delete.getText()));
        delete.performClick();
        // The confirmation dialog is the latest one shown; its tv_confirm carries out the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(() -> members.getData().size() == 1);
        assertEquals(kept, members.getItem(0).truename);
    }

    @Test
    public void cashierTileOpensTheOldCashierAndItsHeldOrders() throws Exception {
        // One held order, GD001, is created before the screen starts, so the held list has exactly
        // one entry.
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "do_cancelled", "cancell_num", "GD001"))).blockingFirst();
        TabMainActivity activity = Robolectric.setupActivity(TabMainActivity.class);
        activity.findViewById(R.id.menu_cashier).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnimationActivity.class.getName(), next.getComponent().getClassName());

        // Building with the captured intent passes its extras; setup runs create, start and
        // resume.
        AnimationActivity entries = Robolectric.buildActivity(AnimationActivity.class, next).setup().get();
        entries.findViewById(R.id.index_publish_jg).performClick();
        next = shadowOf(entries).getNextStartedActivity();
        // getIntExtra falls back to 0 here, so an intent without jiegua fails the check.
        assertEquals(1, next.getIntExtra("jiegua", 0));
        // Started with jiegua, the cashier opens the held list by itself, with no click.
        NewCashierActivity cashier = Robolectric.buildActivity(NewCashierActivity.class, next).setup().get();
        next = shadowOf(cashier).getNextStartedActivity();
        CancelledListActivity held = Robolectric.buildActivity(CancelledListActivity.class, next).setup().get();
        // The wait asks for any data, then the assertion asks for exactly the one order.
        settle(() -> held.getDataSize() > 0);
        assertEquals(1, held.getDataSize());
    }

    /** On the old tablet, 结算 hands the settlement the pending amount; 挂单 holds the pending items. */
    @Test
    public void oldCashierSettlesItsAmountAndHolds() throws Exception {
        // The product is scanned but not settled, so it stays pending on the cashier.
        for (String[] post : new String[][]{{"act", "add_product", "name", "猫砂", "barcode", "690002", "price", "88"},
                {"act", "barcode_in", "barcode", "690002"}}) {
            service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(post))).blockingFirst();
        }
        NewCashierActivity cashier = Robolectric.buildActivity(NewCashierActivity.class).setup().get();
        // Twenty rounds of 25 ms, continuing while a request is out, let the cashier load the
        // pending scan.
        settle(20);
        cashier.findViewById(R.id.new_cashier_js).performClick();
        // 结算 passes the pending 88.00 as the "amount" extra of the settlement it starts.
        assertEquals("88.00", shadowOf(cashier).getNextStartedActivity().getStringExtra("amount"));
        // The looper is idled before the next click, for the same reason as after tv_books.
        shadowOf(Looper.getMainLooper()).idle();
        cashier.findViewById(R.id.new_cashier_gd).performClick();
        settle(20);
        // After 挂单, the pending count drops to "0".
        assertEquals("0", ((TextView) cashier.findViewById(R.id.new_cashier_number)).getText().toString());
        // The list's data is Base64 text; decoded, it is a JSON array whose first object's amount
        // is checked.
        String held = service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "cancell_list"))).blockingFirst().data;
        assertEquals("88.00", com.google.gson.JsonParser.parseString(new String(android.util.Base64.decode(held, android.util.Base64.DEFAULT)))
                .getAsJsonArray().get(0).getAsJsonObject().get("amount").getAsString());
        // 解挂 lists it once, however many pages it reads
        cashier.findViewById(R.id.nav_right_text2).performClick();
        // The list is built from the intent that 解挂 started.
        CancelledListActivity list = Robolectric.buildActivity(CancelledListActivity.class, shadowOf(cashier).getNextStartedActivity()).setup().get();
        settle(20);
        assertEquals(1, list.getDataSize());
    }

    @Test
    public void expiredTokenLogsOutToTheLoginScreen() {
        TabMainActivity activity = Robolectric.setupActivity(TabMainActivity.class);
        // BaseResponse is an inner class, so it needs a ReceiveData instance to be created.
        ReceiveData.BaseResponse response = new ReceiveData().new BaseResponse();
        response.msg = "登录已过期";
        // This broadcast, with the response extra, is what the main screen answers by logging out.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_token_new_overdue").putExtra("response", response));
        // LocalBroadcastManager delivers through a handler on the main looper, so nothing happens
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // Logging out leaves the saved user's token empty.
        assertEquals("", UserManage.getInstance().getUser().token);
        assertEquals("com.calmeno.clb.mvp.ui.activity.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The settings tab's 消息 tile opens the old message screen for a user with its permission. */
    @Test
    public void settingsTileOpensTheMessageScreen() throws Exception {
        // A permission record with id "11" and access "1" is saved before the screen starts, so it
        // is in place when the screen reads it.
        UserManage.saveAuth("{\"id\":\"11\",\"access\":\"1\"}");
        TabMainActivity activity = Robolectric.setupActivity(TabMainActivity.class);
        RadioGroup menu = activity.findViewById(R.id.menu_group);
        menu.check(R.id.menu_setting);
        // get() throws if no SystemSetFragment is attached, which fails the test early.
        RecyclerView tiles = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SystemSetFragment)
                .findFirst().get().getView().findViewById(R.id.recyclerview);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 900, 1600);
        // 900×1600 must be large enough for the tile at adapter position 9 to be bound; otherwise
        // findViewHolderForAdapterPosition returns null.
        tiles.findViewHolderForAdapterPosition(9).itemView.performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A recreated screen (rotation) keeps one set of tab pages instead of adding a second over the restored one. */
    @Test
    public void recreatedScreenKeepsOneSetOfTabPages() {
        // recreate destroys and rebuilds the activity as a configuration change does, restoring
        // fragments from saved state.
        TabMainActivity activity = Robolectric.buildActivity(TabMainActivity.class).setup().recreate().get();
        // The page tagged "0" must appear once; adding pages again on top of the restored ones
        // would make it 2.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> "0".equals(f.getTag())).count());
    }
}
