/*
 * Exercises the appointment and grooming-report screens against the test shop, which is signed in
 * before each test. The tests drive the app in three ways: Robolectric-built activities with
 * direct field access, raw requests through the signed-in UserService, and AppHost text commands
 * that walk the whole app from its start screen. post sends a form through getReBespeak and
 * decodes the Base64 data of the reply into a JSON object; it is used both to set records up and
 * to read them back. Asynchronous steps are followed by settle(20), or by "wait" commands in
 * AppHost scripts.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.RsAddData;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An appointment made, listed, edited and accepted; a grooming report written and opened. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    /**
     * Set by logIn before every test; the AppHost tests set it again from TestShop.service after
     * logInFromStart and before any post.
     */
    private UserService service;

    /**
     * Fields alternate key and value, and getRequestData then getHashMapData build the request
     * map. A reply whose decoded data is not a JSON object fails in getAsJsonObject, so this
     * helper suits only actions that answer with one object.
     */
    private JsonObject post(String... fields) {
        ReceiveData.BaseResponse r = service.getReBespeak(AppUtils.getHashMapData(AppUtils.getRequestData(fields))).blockingFirst();
        return JsonParser.parseString(new String(Base64.decode(r.data, Base64.DEFAULT))).getAsJsonObject();
    }

    @Before
    public void logIn() throws Exception {
        service = TestShop.signIn();
    }

    /** A new appointment (of a service with no category) is listed, edited, accepted, its service goes into the cashier's cart at its price, and paid it is done. */
    @Test
    public void appointmentMadeEditedAccepted() throws Exception {
        // add_service answers with the new record's id, which the picked RsAddData refers to.
        String serviceId = post("act", "add_service", "name", "洗澡", "sell_price", "40").get("id").getAsString();
        RsAddActivity add = Robolectric.buildActivity(RsAddActivity.class).setup().get();
        add.clearName.setText("王五");
        add.clearPhone.setText("13700001111");
        add.tv_pet_name.setText("咪咪");
        // a service of no category: its type is sent empty
        RsAddData picked = new RsAddData();
        picked.setProjectId(serviceId);
        picked.setProjectName("洗澡");
        add.findViewById(R.id.tv_service).performClick();
        // receiveResult finds the intent the tv_service click started (matched against this one
        // with type 1), then calls onActivityResult with that intent's request code, result code
        // 113 and the picked service as "data".
        shadowOf(add).receiveResult(new Intent(add, RsServiceManageActivity.class).putExtra("type", "1"), 113, new Intent().putExtra("data", picked));
        assertEquals("洗澡", ((TextView) add.findViewById(R.id.tv_service)).getText().toString());
        // makeDate takes seconds since the epoch, here the current time, so the date picker is
        // skipped.
        add.makeDate = System.currentTimeMillis() / 1000;
        add.findViewById(R.id.tv_add).performClick();
        settle(20);
        // isFinishing after settle shows that the save request came back and the form closed.
        assertTrue(add.isFinishing());

        // listed builds a new list screen on each call, so each call shows the server's state at
        // that moment.
        RecyclerView rows = listed();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("洗澡", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_service)).getText().toString());
        // its states as the cashier's picker names them: 0 待接受, 接单 1 待服务, paid 6 已完成
        assertEquals("待接受", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)).getText().toString());

        // The order list's data decodes to a JSON array, so it is read here directly rather than
        // through post, which expects an object.
        String orderId = JsonParser.parseString(new String(Base64.decode(service.getReBespeak(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "service_order_lists"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        RsEditActivity edit = Robolectric.buildActivity(RsEditActivity.class, new Intent().putExtra("id", orderId)).setup().get();
        settle(20);
        assertEquals("王五", edit.clearName.getText().toString());
        edit.clearNickname.setText("小咪");
        edit.findViewById(R.id.tv_add).performClick();
        settle(20);

        // The controller is kept so that the same detail screen is read again after each rightBt
        // tap.
        ActivityController<ReservationServiceDetailActivity> detail = Robolectric.buildActivity(ReservationServiceDetailActivity.class,
                new Intent().putExtra("id", orderId)).setup();
        settle(20);
        assertEquals("待接受", detail.get().mOrderStatusTv.getText().toString());
        detail.get().rightBt.performClick();
        settle(20);
        assertEquals("待服务", detail.get().mOrderStatusTv.getText().toString());
        // The second tap, on the 待服务 order, puts its service into the cashier's cart, which
        // consume_list reads back below.
        detail.get().rightBt.performClick();
        settle(20);
        JsonObject cart = JsonParser.parseString(new String(Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "consume_list"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject();
        assertEquals("洗澡", cart.getAsJsonArray("pro_list").get(0).getAsJsonObject().get("name").getAsString());
        // Settling with cash equal to the 40 price pays the order, and a freshly built list then
        // shows the row as 已完成.
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "settle_pc", "count_charge", "40", "cash", "40"))).blockingFirst();
        assertEquals("已完成", ((TextView) listed().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state)).getText().toString());
    }

    /** With the dates picked (today to today), an appointment of those days beyond the list's first page (200) is listed. */
    @Test
    public void appointmentOfThePickedDatesBeyondTheFirstPageIsListed() throws Exception {
        // Two hundred appointments dated long before today are made, then one dated now, so only
        // the last one falls within a range of today to today.
        for (int i = 0; i < 200; i++) post("act", "service_order_add", "truename", "往日" + i, "make_date", "1000000000");
        post("act", "service_order_add", "truename", "今日", "make_date", String.valueOf(System.currentTimeMillis() / 1000));
        ReservationServiceActivity list = Robolectric.buildActivity(ReservationServiceActivity.class).setup().get();
        // Each date field opens a picker dialog, and pressing its positive button without changing
        // anything keeps today, so the range becomes today to today.
        for (int id : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {
            list.findViewById(id).performClick();
            ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle(20);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // A count of 1 shows the list was queried with the picked dates and found the one
        // appointment among the 201.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** 预约服务's rows, laid out. */
    private static RecyclerView listed() throws InterruptedException {
        ReservationServiceActivity list = Robolectric.buildActivity(ReservationServiceActivity.class).setup().get();
        settle(20);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Measuring and laying out a fixed 1000 by 1000 area makes the RecyclerView bind its first
        // rows, so findViewHolderForAdapterPosition(0) returns a holder instead of null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows;
    }

    /** On the phone: 去结算 puts each appointment's member on the cashier, which the main screen comes back to. */
    @Test
    public void phoneCashierComesBackWithEachMember() throws Exception {
        // false starts the app in its phone layout, which the NewPhoneMainActivity checks rely on;
        // the pad test passes true.
        AppHost host = TestShop.logInFromStart(false);
        service = TestShop.service();
        for (String name : new String[]{"赵六", "钱七"}) {
            String member = post("act", "add_member", "truename", name, "name", name).get("id").getAsString();
            // Each appointment is linked to its member by id and made with state 1 (待服务), so one
            // rightBt tap on its detail sends it to the cashier.
            post("act", "service_order_add", "userid", member, "truename", name, "state", "1");
        }
        host.command("back"); // the invitation tasks' pop-up
        // Each round opens the appointment list from the admin menu's app entry at index 9, opens
        // row i, and reads the member's name. It then taps 去结算 and goes back, and the main screen
        // must show that member.
        for (int i = 0; i < 2; i++) {
            host.command("tap i_admin");
            host.command("pick recyclerview_app 9");
            host.command("wait 1000");
            host.command("pick recyclerview " + i);
            host.command("wait 1000");
            // The name is read while the detail screen is on top; after the tap and back, the main
            // screen is.
            String name = ((TextView) host.find("clear_name")).getText().toString();
            host.command("tap rightBt");
            host.command("back");
            assertTrue(host.top() instanceof NewPhoneMainActivity);
            assertEquals(name, ((TextView) host.find("tv_member_name")).getText().toString());
        }
    }

    /** 新增预约 from the open 预约服务: the owner as typed, the first service, a time; saved as the app saves a new one. */
    private static void bespeak(AppHost host, String... owner) throws Exception {
        // The owner lines fill either a member search or a name and phone. The fixed lines then
        // pick the first service, confirm the date and time pickers with two OK taps, and save.
        // The waits give each asynchronous screen time to load before the next command.
        host.command("tap tv_add");
        host.command("wait 1000");
        for (String line : owner) host.command(line);
        for (String line : new String[]{"tap tv_service", "wait 1500", "tap main", "wait 1000", "tap tv_make_date", "wait 300",
                "tap OK", "wait 300", "tap OK", "wait 1100", "tap tv_add", "wait 1500"}) {
            host.command(line);
        }
    }

    /** From the open 预约服务: row's 接单, then its 去结算, back to the main screen. */
    private static void toCashier(AppHost host, int row) throws Exception {
        // Row is opened, then rightBt is tapped twice (first to accept, then to go to the
        // cashier), and back leaves the list for the main screen.
        for (String line : new String[]{"pick recyclerview " + row, "wait 1000", "tap rightBt", "wait 1500", "tap rightBt", "wait 1500", "back"}) {
            host.command(line);
        }
    }

    /** On the pad: 去结算 fills the open cashier of 门店业务 with the appointment and its member, once. */
    @Test
    public void padCashierFilledByTheAppointment() throws Exception {
        AppHost host = TestShop.logInFromStart(true);
        service = TestShop.service();
        post("act", "add_service", "name", "洗澡", "sell_price", "50");
        post("act", "add_member", "truename", "赵六", "name", "赵六", "phone", "13900000003");
        // The pad's page list at index 4 opens the appointment list that bespeak starts from.
        host.command("pick lv_pages 4");
        host.command("wait 1000");
        // The owner is chosen through the member search, so the appointment carries the member
        // added above.
        bespeak(host, "type clear_serach 赵六");
        toCashier(host, 0);
        assertTrue(host.top() instanceof NewPadMainActivity);
        assertEquals("赵六", ((TextView) host.find("tv_member_name")).getText().toString());
        // One item at the 50 price of the service added above; a count of 1 shows the appointment
        // entered the cashier once.
        assertEquals("共(1)件", ((TextView) host.find("tv_pru_number")).getText().toString());
        assertEquals("￥50.00", ((TextView) host.find("tv_price")).getText().toString());
    }

    /** On the phone: each walk-in's 去结算 puts the appointment into the cashier, which keeps no member. */
    @Test
    public void phoneCashierTakesEachWalkIn() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        service = TestShop.service();
        post("act", "add_service", "name", "洗澡", "sell_price", "50");
        host.command("back"); // the invitation tasks' pop-up
        host.command("tap i_admin");
        host.command("pick recyclerview_app 9");
        host.command("wait 1000");
        // Both walk-ins are typed by name and phone with no member record; toCashier then takes
        // rows 0 and 1 in turn.
        bespeak(host, "type clear_name1 周九", "type clear_phone 13900000011");
        bespeak(host, "type clear_name1 吴十", "type clear_phone 13900000012");
        for (int i = 0; i < 2; i++) {
            toCashier(host, i);
            assertTrue(host.top() instanceof NewPhoneMainActivity);
            // The count grows by one per round, 共(1)件 then 共(2)件, because the cashier keeps the
            // earlier walk-in's item.
            assertEquals("共(" + (i + 1) + ")件", ((TextView) host.find("tv_pru_number")).getText().toString());
            // no member: the member search (with the waiting orders) stands where a member's panel would
            assertTrue(host.find("cos_right_search").isShown());
            // The list is reopened from the admin menu for the next row, as before the loop.
            host.command("tap i_admin");
            host.command("pick recyclerview_app 9");
            host.command("wait 1000");
        }
    }

    /** A report written for a member's pet with an inspection item's label is listed and opened. */
    @Test
    public void groomingReportWrittenAndOpened() throws Exception {
        // An inspection item with two comma-separated labels is made first, so the report form has
        // a project row with tags to pick.
        NrProjectInspectionActivity item = Robolectric.buildActivity(NrProjectInspectionActivity.class).setup().get();
        ((TextView) item.findViewById(R.id.et_name)).setText("耳道");
        ((TextView) item.findViewById(R.id.et_label)).setText("干净,有异味");
        item.findViewById(R.id.tv_add).performClick();
        settle(20);

        NrAddReportActivity add = Robolectric.buildActivity(NrAddReportActivity.class).setup().get();
        settle(20);
        add.clearName.setText("赵六");
        add.petNameTv.setText("豆豆");
        RecyclerView projects = add.projectItemRv;
        projects.measure(0, 0);
        projects.layout(0, 0, 1000, 1000);
        com.zhy.view.flowlayout.TagFlowLayout labels = projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mFlowLayout);
        // Child 1 is the second tag of the first project row, and clicking it selects that label
        // for the report.
        labels.getChildAt(1).performClick();
        add.saveTv.performClick();
        settle(20);
        assertTrue(add.isFinishing());

        NursingReportActivity list = Robolectric.buildActivity(NursingReportActivity.class).setup().get();
        settle(20);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());
        // washList's data decodes to an array, so the report id is read here rather than through
        // post.
        String id = JsonParser.parseString(new String(Base64.decode(service.getReBespeak(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "washList"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        NrReportDetailsActivity detail = Robolectric.buildActivity(NrReportDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
        settle(20);
        assertEquals("豆豆", ((TextView) detail.findViewById(R.id.petNameTv)).getText().toString());
        RecyclerView shown = detail.findViewById(R.id.projectItemRv);
        shown.measure(0, 0);
        shown.layout(0, 0, 1000, 1000);
        // The detail numbers each project from 1, so the first row reads "1." before the item's
        // name.
        assertEquals("1.耳道", ((TextView) shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView)).getText().toString());
    }

    /** A report opened for editing and saved keeps the inspection labels and the photos it was saved with. */
    @Test
    public void editedReportKeepsItsLabelsAndPhotos() throws Exception {
        NrProjectInspectionActivity item = Robolectric.buildActivity(NrProjectInspectionActivity.class).setup().get();
        ((TextView) item.findViewById(R.id.et_name)).setText("耳道");
        ((TextView) item.findViewById(R.id.et_label)).setText("干净,有异味");
        item.findViewById(R.id.tv_add).performClick();
        settle(20);
        // addWash makes the report directly with one label and one image path, so the edit form
        // must load both and send them back.
        String id = post("act", "addWash", "m_name", "赵六", "pet_name", "豆豆",
                "project", "[{\"name\":\"耳道\",\"label\":[\"有异味\"]}]", "images", "[\"/files/1\"]").get("id").getAsString();

        // The id together with isEdit opens the form on the saved report, and saving it unchanged
        // must keep the label and the image.
        NrAddReportActivity edit = Robolectric.buildActivity(NrAddReportActivity.class,
                new Intent().putExtra("id", id).putExtra("isEdit", true)).setup().get();
        settle(20);
        edit.saveTv.performClick();
        settle(20);
        assertTrue(edit.isFinishing());
        // washInfo reads the report back as one object, in which project and images are arrays.
        JsonObject saved = post("act", "washInfo", "id", id);
        assertEquals("有异味", saved.getAsJsonArray("project").get(0).getAsJsonObject().getAsJsonArray("label").get(0).getAsString());
        assertEquals("/files/1", saved.getAsJsonArray("images").get(0).getAsString());
    }
}
