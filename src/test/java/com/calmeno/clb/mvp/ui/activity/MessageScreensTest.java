/*
 * Drives the message, SMS-service and push-setting screens under Robolectric against the
 * UserService that TestShop.signIn returns, checking both directions: rows posted through the
 * service appear in the screens' lists, and taps or switches on a screen show up in what the
 * service answers. logIn replaces service before each test, and most tests seed data with
 * blockingFirst calls before opening an activity. Loads finish asynchronously, so tests idle the
 * main looper and pass a condition to settle before asserting. Responses carry Base64-encoded JSON
 * in their data field, which pushInfo and noreads decode. sendRecords lays out the 发送记录 list so
 * that its rows exist as child views.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MessageCentersList;
import com.calmeno.clb.mvp.ui.adapter.MessageCentersListAdapter;
import com.calmeno.clb.mvp.ui.adapter.RechargeRecordAdapter;
import com.calmeno.clb.mvp.ui.fragment.RechargeRecordFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Messages, SMS and push: the message centre lists the start data's message, the SMS service its recharges, a push switch is kept. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    /**
     * Replaced before every test by logIn; every seed request and read-back in this class goes
     * through it.
     */
    private UserService service;

    /**
     * Runs before each test, so no test reuses the previous test's UserService instance.
     */
    @Before
    public void logIn() throws Exception {
        service = TestShop.signIn(new LoginUser());
    }

    @Test
    public void systemMessagesListTheShopsMessage() throws Exception {
        MessageCentersActivity centre = Robolectric.setupActivity(MessageCentersActivity.class);
        // Runs the work posted to the main looper during setup, such as the screen's first load,
        // before the row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records the intent instead of starting the next screen, so the intent is read
        // back and the list activity is built from it by hand.
        centre.findViewById(R.id.rl_xitong).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        // The system-message row passes type "1"; the list activity is built with this same
        // intent, so it sees that extra.
        assertEquals("1", next.getStringExtra("type"));
        MessageCentersListActivity messages = Robolectric.buildActivity(MessageCentersListActivity.class, next).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        // The adapter's data fills asynchronously. The condition casts to the library's
        // BaseQuickAdapter so it does not depend on the concrete adapter type.
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        MessageCentersList first = ((MessageCentersListAdapter) list.getAdapter()).getData().get(0);
        assertEquals("欢迎使用门店管理", first.getTitle());
    }

    @Test
    public void smsRechargesAreListed() throws Exception {
        // getRequestData takes alternating keys and values, and getHashMapData turns the result
        // into the request map. blockingFirst waits for the first response, so the recharge record
        // exists before the screen asks for it.
        service.getReConfig(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_recharge_record",
                "numbers", "1000", "money", "50.00", "inputtime", "1765900800"))).blockingFirst();

        MessageServiceActivity activity = Robolectric.setupActivity(MessageServiceActivity.class);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is picked by exact class rather than by index; get() throws
        // NoSuchElementException if no RechargeRecordFragment is attached.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass() == RechargeRecordFragment.class)
                .findFirst().get().getView().findViewById(R.id.rv_jhtj);
        RechargeRecordAdapter records = (RechargeRecordAdapter) list.getAdapter();
        settle(() -> !records.getData().isEmpty());
        // The row carries the numbers and money strings exactly as they were posted.
        assertEquals("1000", records.getData().get(0).getNumbers());
        assertEquals("50.00", records.getData().get(0).getMoney());
    }

    /** A group SMS and a reminder's SMS sent from the app are listed in 发送记录, each to its phone. */
    @Test
    public void sentSmsAreListedAsSendRecords() throws Exception {
        // Two sends are seeded: a group SMS through getNewMember, then a reminder whose id is read
        // from the Base64-decoded JSON answer and passed to remind_sms.
        service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_group_sms", "content", "会员日全场9折",
                "phones", "13900000021", "numbers", "1", "fee", "1"))).blockingFirst();
        String remind = JsonParser.parseString(new String(Base64.decode(service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_remind", "remindman", "张三", "phone", "13900000022", "nickname", "豆豆", "name", "驱虫"))).blockingFirst().data,
                Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
        // remind_sms sends the reminder's SMS, which adds the second send record.
        service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "remind_sms", "id", remind))).blockingFirst();

        // Waits for at least two rows. Row 0 is the group SMS and row 1 the reminder, so the test
        // also pins their order.
        RecyclerView list = sendRecords(2);
        // A row's title is the phone, two spaces, then the content. For the reminder, the content
        // is composed from the remindman, nickname and name fields posted.
        assertEquals("13900000021  会员日全场9折", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("13900000022  张三，您的爱宠豆豆该驱虫了", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }

    /** 短信服务's 发送记录, once it lists that many rows. */
    private static RecyclerView sendRecords(int rows) throws InterruptedException {
        // Opens a new instance of the service screen each time it is called, so the rows reflect
        // whatever has been sent by then.
        MessageServiceActivity activity = Robolectric.setupActivity(MessageServiceActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is the first page's fragment, which holds the 发送记录 list.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_jhtj);
        // Uses ">=" rather than "==", so rows already present from earlier sends in the same test
        // do not stall the wait.
        settle(() -> ((RechargeRecordAdapter) list.getAdapter()).getData().size() >= rows);
        // A spec of 0 is UNSPECIFIED with size 0. The explicit layout to 1000 by 1000 then makes
        // the RecyclerView create its row views, so getChildAt returns them instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void aSwitchedPushReminderIsKept() throws Exception {
        NewPushSettingActivity activity = Robolectric.setupActivity(NewPushSettingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The flow layout's first child holds the switches; index 1 is expected to be the cashier
        // reminder, and its text is checked to confirm that.
        ViewGroup switches = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.flowlayout)).getChildAt(0);
        Switch cashier = (Switch) switches.getChildAt(1);
        assertEquals("收银提醒", cashier.getText().toString());
        // Toggling is held off until the switch is enabled, so the change is made while the screen
        // can act on it.
        settle(cashier::isEnabled);
        cashier.setChecked(true);
        // The switch's effect is read back from the service, and settle repeats the query until
        // cashier_remind turns "1".
        settle(() -> "1".equals(pushInfo().get("cashier_remind").getAsString()));
        assertEquals("1", pushInfo().get("cashier_remind").getAsString());
    }

    /**
     * Queries get_jpush_info through getReConfig and decodes the Base64 data into the push
     * settings object; each call is a fresh blocking request.
     */
    private JsonObject pushInfo() {
        return JsonParser.parseString(new String(Base64.decode(service.getReConfig(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "get_jpush_info"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject();
    }

    /**
     * Same decode path as pushInfo, for the unread counts returned by get_noreads.
     */
    private JsonObject noreads() {
        return JsonParser.parseString(new String(Base64.decode(service.getReConfig(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "get_noreads"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject();
    }

    @Test
    public void readingAllLowersTheUnreadCounts() throws Exception {
        // The signed-in shop starts with two unread messages, so the drop to zero below is a real
        // change.
        assertEquals(2, noreads().get("count").getAsInt());
        MessageCentersActivity centre = Robolectric.setupActivity(MessageCentersActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The navigation bar's right text marks everything read; the counts are then polled from
        // the service, not from the screen.
        centre.findViewById(R.id.nav_rightText1).performClick();
        settle(() -> noreads().get("count").getAsInt() == 0);
        // Both per-kind counts are checked as well as the total, so clearing only one kind would
        // fail here.
        assertEquals(0, noreads().get("sys_message").getAsInt());
        assertEquals(0, noreads().get("foster_message").getAsInt());
    }

    /** A member whose birthday comes tomorrow is counted and listed, and gets a care SMS, which 发送记录 lists. */
    @Test
    public void aMemberWithABirthdaySoonGetsACareSms() throws Exception {
        // Replaces the stored auth before the screens load it.
        UserManage.saveAuth("{\"id\":\"35\",\"access\":\"1\"}");
        // Only the month and day are meant to match. withYear(1990) keeps tomorrow's month and
        // day, and toString gives the ISO yyyy-MM-dd form posted as the birthday.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member", "name", "李小花",
                "phone", "13900000001", "birthday", tomorrow.withYear(1990).toString()))).blockingFirst();
        MessageActivity activity = Robolectric.setupActivity(MessageActivity.class);
        TextView count = activity.findViewById(R.id.message_item_tis1);
        // Badge tis1 counts members with a birthday soon; it reads "1" once the load lands.
        settle(() -> "1".equals(count.getText().toString()));
        assertEquals("1", count.getText().toString());

        activity.findViewById(R.id.message_item_1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The birthday row passes act "memberBirthday", which the member list is built with.
        assertEquals("memberBirthday", next.getStringExtra("act"));
        MessageItemUserActivity members = Robolectric.buildActivity(MessageItemUserActivity.class, next).setup().get();
        RecyclerView list = members.findViewById(R.id.messageitem_recyclerView);
        // Waits until the RecyclerView has laid out at least one row, so getChildAt(0) is not
        // null.
        settle(() -> list.getChildCount() > 0);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("李小花", name.getText().toString());

        // Tapping a member opens a confirm dialog; idling lets it be shown before its confirm
        // button is found.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // A second dialog appears after the send, so a count above one shows the SMS request has
        // completed.
        settle(() -> ShadowDialog.getShownDialogs().size() > 1);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // sendRecords opens the service screen afresh, and its first row shows the phone, two
        // spaces and the birthday greeting built with the member's name.
        assertEquals("13900000001  李小花，祝您生日快乐！", ((TextView) sendRecords(1).getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    /** The pets whose birthday comes within three days are listed, each birthday (kept in seconds) shown as a date. */
    @Test
    public void petsWithABirthdaySoonShowItAsADate() throws Exception {
        // Replaces the stored auth before the pets are added and the screens load.
        UserManage.saveAuth("{\"id\":\"36\",\"access\":\"1\"}");
        String member = JsonParser.parseString(new String(Base64.decode(service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_member", "name", "张三", "phone", "13900000004"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
        // Two birthdays on the next two days, in different past years, so the list must match on
        // month and day only.
        LocalDate[] born = {LocalDate.now().plusDays(1).withYear(2022), LocalDate.now().plusDays(2).withYear(2021)};
        for (LocalDate day : born) {
            // The birthday is posted as epoch seconds at local midnight in the system zone.
            service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_pet", "userid", member, "name", "豆豆",
                    "birthday", String.valueOf(day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond())))).blockingFirst();
        }
        // Kept as a controller rather than setupActivity so the screen can be destroyed below.
        ActivityController<MessageActivity> home = Robolectric.buildActivity(MessageActivity.class).setup();
        home.get().findViewById(R.id.message_item_2).performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        // closed, so that its receiver (on the process's LocalBroadcastManager) hears no later test's broadcast
        home.destroy();
        MessageItem2Activity pets = Robolectric.buildActivity(MessageItem2Activity.class, next).setup().get();
        RecyclerView list = pets.findViewById(R.id.mRecyclerView);
        // Waits for both rows to be laid out as children.
        settle(() -> list.getChildCount() > 1);
        for (int i = 0; i < born.length; i++) {
            // Each row shows "生日 " plus the ISO date, so the stored seconds must convert back to
            // the same local date. Row i matches born[i], so rows are in birthday order.
            assertEquals("生日 " + born[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_phone)).getText().toString());
        }
    }

    /** A card under 100 and a product under its alert are counted; the low-stock list loads and stops refreshing. */
    @Test
    public void aLowCardAndLowStockAreCountedAndListed() throws Exception {
        String member = JsonParser.parseString(new String(Base64.decode(service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_member", "name", "张三", "phone", "13900000003"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
        // A card of 20 is under the 100 threshold, so it counts as low.
        service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member_card", "userid", member, "amount", "20"))).blockingFirst();
        // Stock 1 with a reminder level of 5 puts the product below its alert, so it counts as low
        // stock.
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "宠物湿巾", "numbers", "1",
                "is_remind", "1", "remind_number", "5"))).blockingFirst();
        MessageActivity activity = Robolectric.setupActivity(MessageActivity.class);
        TextView cards = activity.findViewById(R.id.message_item_tis6);
        // Only the card badge is awaited; the stock badge tis5 is then read straight away.
        settle(() -> "1".equals(cards.getText().toString()));
        assertEquals("1", cards.getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.message_item_tis5)).getText().toString());

        MessageItem3Activity stock = Robolectric.setupActivity(MessageItem3Activity.class);
        RecyclerView list = stock.findViewById(R.id.mRecyclerView);
        // The low-stock screen loads asynchronously; exactly one product qualifies.
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertEquals(1, list.getAdapter().getItemCount());
        // a pull to refresh ends its spinner on the main thread: nothing fails on the request's thread
        List<Throwable> failed = new ArrayList<>();
        // Errors routed to RxJavaPlugins, such as those that cannot reach a subscriber, are
        // collected instead of going to the default handler.
        RxJavaPlugins.setErrorHandler(failed::add);
        SwipeRefreshLayout refresh = stock.findViewById(R.id.mSwipeRefreshLayout);
        // Set by hand so that its end can be observed; onRefresh is called directly, as a pull
        // would call it.
        refresh.setRefreshing(true);
        stock.onRefresh();
        settle(() -> !refresh.isRefreshing());
        // Restores the default handler so that later tests are not collected into this list.
        RxJavaPlugins.setErrorHandler(null);
        // "[]" is the string form of an empty ArrayList, so any collected error fails the test and
        // shows in the message.
        assertEquals("[]", failed.toString());
    }

    /** An appointment reminder is kept for its phone and pet. */
    @Test
    public void anAppointmentReminderIsKept() throws Exception {
        // The phone, pet name and time are typed straight into the form's views before submitting.
        NewAutomaticReminderActivity activity = Robolectric.setupActivity(NewAutomaticReminderActivity.class);
        ((TextView) activity.findViewById(R.id.ced_phone)).setText("13900000002");
        ((TextView) activity.findViewById(R.id.ced_patname)).setText("豆豆");
        ((TextView) activity.findViewById(R.id.tv_time)).setText("2030-05-01 09:30");
        activity.findViewById(R.id.btn_submit).performClick();
        // The screen finishes once the save succeeds, so finishing marks the reminder as kept.
        settle(activity::isFinishing);
        // remin_list answers a JSON array; entry 0 is the reminder just saved.
        JsonObject kept = JsonParser.parseString(new String(Base64.decode(service.getNewReManager(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "remin_list"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("豆豆", kept.get("petname").getAsString());
        assertEquals("13900000002", kept.get("phone").getAsString());
    }

    /** The old tablet's reminder list shows a reminder with its type's name and opens it for editing. */
    @Test
    public void theReminderListOpensAReminderForEditing() throws Exception {
        // Type id 2 is shown by name in the list, so the row text checks the type lookup.
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "addRemin", "phone", "13900000003",
                "remindman", "王五", "petname", "球球", "typeid", "2", "bespeaktime", "2030-05-01 09:30"))).blockingFirst();
        AutomaticReminderActivity list = Robolectric.setupActivity(AutomaticReminderActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        settle(() -> rows.getChildCount() > 0);
        // The pet cell shows the pet name, two spaces, then the reminder type's name.
        assertEquals("球球  驱虫", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_pet)).getText().toString());
        // Edit opens the same form used for new reminders, built here from the recorded intent.
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        NewAutomaticReminderActivity form = Robolectric.buildActivity(NewAutomaticReminderActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The title changes to the edit wording and the phone is prefilled, which shows the
        // reminder was handed to the form.
        assertEquals("编辑预约提醒", ((TextView) form.findViewById(R.id.nav_title)).getText().toString());
        assertEquals("13900000003", ((TextView) form.findViewById(R.id.ced_phone)).getText().toString());
    }

    /** The SMS notices saved on the settings page are read back there. */
    @Test
    public void savedSmsNoticesAreReadBack() throws Exception {
        // Replaces the stored auth before the settings page loads it.
        UserManage.saveAuth("{\"id\":\"89\",\"access\":\"1\"}");
        SMSActivity activity = Robolectric.setupActivity(SMSActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((ToggleButton) activity.findViewById(R.id.sms_cz)).setChecked(true);
        activity.findViewById(R.id.add_go).performClick();
        // A dialog appears after the save request answers, so its presence means the save has
        // completed.
        settle(() -> ShadowDialog.getLatestDialog() != null);
        // A second instance loads the settings from the service, so it reads back the saved state
        // rather than the first screen's views.
        SMSActivity again = Robolectric.setupActivity(SMSActivity.class);
        ToggleButton topUp = again.findViewById(R.id.sms_cz);
        settle(topUp::isChecked);
        assertEquals(true, topUp.isChecked());
        assertEquals(false, ((ToggleButton) again.findViewById(R.id.sms_kk)).isChecked());
    }

    /** A switch of the old tablet's push settings is kept. */
    @Test
    public void anOldPushSwitchIsKept() throws Exception {
        PushSettingActivity activity = Robolectric.setupActivity(PushSettingActivity.class);
        ToggleButton stock = activity.findViewById(R.id.tb_set_kucun);
        // A one-element array lets the lambda store the last response, because locals captured by
        // a lambda must be effectively final.
        JsonObject[] info = new JsonObject[1];
        // switched again until the screen has read the settings and listens to its switches
        settle(() -> {
            // Flipping first guarantees a change on every round. If the switch was off it turns
            // on; if it was on it turns off and then on again. Either way, a listener sees at
            // least one change ending at checked.
            stock.setChecked(!stock.isChecked());
            stock.setChecked(true);
            // The settings are re-read each round and kept in info[0] for the final assertion.
            return "1".equals((info[0] = JsonParser.parseString(new String(Base64.decode(service.getReConfig(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "get_jpush_info"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject())
                    .get("inventory_remind").getAsString());
        });
        assertEquals("1", info[0].get("inventory_remind").getAsString());
    }
}
