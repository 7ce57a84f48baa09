/*
 * Covers the foster screens against the test shop server, with setup and checks done through the
 * foster and cashier services. Before each test a member and that member's pet are added, and the
 * pet id is kept in petid. Each test then seeds a foster with post, opens the screen under test
 * through an Intent carrying the foster id, taps its controls, and reads the outcome back through
 * the services. The service field is shared across the helpers, and the phone test replaces it
 * after its own login. Amounts are checked as the server formats them, with two decimals.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A foster order for a member's pet (none without a pet), in today's list, with a consumption and a
 * deposit, ended and put into the cashier's cart; a care record. */
@RunWith(RobolectricTestRunner.class)
public class FosterScreensTest {

    /**
     * Set in logIn and reassigned by the phone test, so post always talks to whichever shop the
     * test signed into.
     */
    private UserService service;
    /**
     * The pet created in logIn. Most tests attach their foster to it.
     */
    private String petid;

    /**
     * Sends one foster request built from key and value pairs and returns its data as a JSON
     * object.
     */
    private JsonObject post(String... fields) {
        ReceiveData.BaseResponse r = service.getReFoster(AppUtils.getHashMapData(AppUtils.getRequestData(fields))).blockingFirst();
        // An empty or missing data field comes back as null rather than throwing. The refused
        // add_foster check depends on this.
        return r.data == null || r.data.isEmpty() ? null
                : JsonParser.parseString(new String(Base64.decode(r.data, Base64.DEFAULT))).getAsJsonObject();
    }

    /**
     * Runs before each test, so every test starts with member 张三 at phone 13900001111 owning pet
     * 旺财.
     */
    @Before
    public void logIn() throws Exception {
        service = TestShop.signIn();
        // add_member's reply holds the new member's id, which add_pet needs as userid.
        String member = post("act", "add_member", "truename", "张三", "phone", "13900001111").get("id").getAsString();
        petid = post("act", "add_pet", "userid", member, "name", "旺财", "breed", "柯基", "sex", "1").get("id").getAsString();
    }

    /** The form finds the member by phone; saving needs the member's pet picked. */
    @Test
    public void newFosterForAMembersPet() throws Exception {
        NewAddFosterActivity form = Robolectric.buildActivity(NewAddFosterActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.clear_serach)).setText("13900001111");
        ((TextView) form.findViewById(R.id.clear_price)).setText("50");
        // Typing the phone number is enough for the form to look up the member and fill the name
        // field.
        settle(20);
        assertEquals("张三", form.clearName.getText().toString());
        // Saving before a pet is picked is refused with the toast "请选择宠物" and leaves the form
        // open.
        form.findViewById(R.id.tv_add).performClick();
        settle(20);
        assertEquals("请选择宠物", ShadowToast.getTextOfLatestToast());
        // The pet dialog's confirm takes its current choice, and the member has only the one pet
        // from logIn.
        form.findViewById(R.id.tv_pet).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(20);
        assertEquals("旺财", form.clearNickname.getText().toString());
        form.findViewById(R.id.tv_add).performClick();
        settle(20);
        assertTrue(form.isFinishing());
        // a pet that is not kept is refused by the server
        assertEquals(null, post("act", "add_foster", "petid", "999999", "petname", "无名", "price", "50"));

        // Today's list holds exactly one row: the form's foster. The refused request adds nothing.
        NewFosterManageActivity manage = Robolectric.buildActivity(NewFosterManageActivity.class).setup().get();
        settle(20);
        RecyclerView rows = manage.findViewById(R.id.recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** A consumption and a deposit on the foster, then ending it puts what it comes to into the cart. */
    @Test
    public void consumptionDepositAndSettlement() throws Exception {
        // Starting now puts the foster in today's stay, and its deposit starts at 20.
        String id = post("act", "add_foster", "petid", petid, "petname", "旺财", "price", "50", "deposit", "20",
                "startime", String.valueOf(System.currentTimeMillis() / 1000)).get("id").getAsString();
        // The cashier product 狗粮 at 30 is what the consume screen offers first.
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "狗粮", "sell_price", "30"))).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewFosterAddConsumeActivity.class).putExtra("fosterid", id);
        NewFosterAddConsumeActivity consume = Robolectric.buildActivity(NewFosterAddConsumeActivity.class, intent).setup().get();
        settle(20);
        RecyclerView goods = consume.findViewById(R.id.recyclerview);
        // Layout is forced so row 0 has a view holder to click. Without it,
        // findViewHolderForAdapterPosition returns null.
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 1000);
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        consume.findViewById(R.id.tv_next).performClick();
        settle(20);
        assertTrue(consume.isFinishing());

        intent = new Intent(RuntimeEnvironment.getApplication(), NewFosterAddDepositActivity.class).putExtra("fosterid", id);
        NewFosterAddDepositActivity deposit = Robolectric.buildActivity(NewFosterAddDepositActivity.class, intent).setup().get();
        // a lone decimal point is no amount: the screen asks again
        ((TextView) deposit.findViewById(R.id.clear_money)).setText(".");
        // A lone "." in the amount field is not accepted, so the deposit screen stays open.
        deposit.findViewById(R.id.tv_add).performClick();
        assertFalse(deposit.isFinishing());
        ((TextView) deposit.findViewById(R.id.clear_money)).setText("10");
        // A payment method is picked through its dialog before the real amount of 10 is added,
        // bringing the deposit from 20 to 30.
        deposit.findViewById(R.id.tv_payment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        deposit.findViewById(R.id.tv_add).performClick();
        settle(20);
        assertTrue(deposit.isFinishing());

        // The detail screen needs only the id from the NewFosterListTypeData extra and loads
        // everything else itself.
        NewFosterListTypeData item = new NewFosterListTypeData();
        item.setId(id);
        intent = new Intent(RuntimeEnvironment.getApplication(), NewFosterDetailsActivity.class).putExtra("NewFosterListTypeData", item);
        NewFosterDetailsActivity detail = Robolectric.buildActivity(NewFosterDetailsActivity.class, intent).setup().get();
        settle(20);
        // The consumption line and the deposit reflect the two screens above: one 狗粮 at 30.00, and
        // a deposit of 20 + 10 = 30.00.
        assertEquals("狗粮 x1  ¥30.00", ((TextView) detail.findViewById(R.id.tv_consume)).getText().toString());
        assertEquals("预存款: ¥30.00", ((TextView) detail.findViewById(R.id.tv_deposit)).getText().toString());
        // Settling asks for confirmation first, and the confirm tap ends the stay and moves its
        // amount to the cashier.
        detail.findViewById(R.id.tv_settlement).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(20);
        // one day at 50 and the food at 30, less the deposit of 30
        JsonArray cart = JsonParser.parseString(new String(Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "consume_list"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject().getAsJsonArray("pro_list");
        // The cart's first line is the stay's amount: 50 for the day plus 30 for the food, minus
        // the 30 deposit, gives 50.00.
        assertEquals("50.00", cart.get(0).getAsJsonObject().get("prices").getAsString());
    }

    /** A kept foster is edited from its detail: the form shows it and saves it in place. */
    @Test
    public void aFosterIsEditedFromItsDetail() throws Exception {
        // This foster is posted with the member's name and phone, so the edit form opens filled
        // in.
        String id = post("act", "add_foster", "type", "1", "userid", "0", "petid", petid, "petname", "旺财", "truename", "张三",
                "phone", "13900001111", "price", "50").get("id").getAsString();
        NewFosterListTypeData item = new NewFosterListTypeData();
        item.setId(id);
        NewFosterDetailsActivity detail = Robolectric.buildActivity(NewFosterDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewFosterDetailsActivity.class).putExtra("NewFosterListTypeData", item)).setup().get();
        settle(20);
        // The title's right button starts the edit form, and the Intent it started is replayed to
        // build that form.
        detail.findViewById(R.id.nav_right).performClick();
        NewAddFosterActivity form = Robolectric.buildActivity(NewAddFosterActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("50", ((TextView) form.findViewById(R.id.clear_price)).getText().toString());
        ((TextView) form.findViewById(R.id.clear_price)).setText("65");
        form.findViewById(R.id.tv_add).performClick();
        settle(20);
        assertTrue(form.isFinishing());
        // The saved price is read back by foster id, confirming the form updated this foster
        // rather than adding a new one.
        assertEquals("65", post("act", "foster_info", "id", id).get("price").getAsString());
    }

    /** A care record written for the foster is listed on its detail and opens. */
    @Test
    public void careRecordListedAndOpened() throws Exception {
        // The care record's pet_id is the foster's id, not petid, since the record belongs to this
        // stay.
        String id = post("act", "add_foster", "petid", petid, "petname", "旺财", "price", "50").get("id").getAsString();
        post("act", "add_pet_model", "pet_id", id, "note", "吃得好", "src", "");
        NewFosterListTypeData item = new NewFosterListTypeData();
        item.setId(id);
        NewFosterDetailsActivity detail = Robolectric.buildActivity(NewFosterDetailsActivity.class,
                new Intent().putExtra("NewFosterListTypeData", item)).setup().get();
        settle(20);
        // The detail lists care records as child views of ll_records, and tapping the first one
        // starts a screen with that record as its "data" extra.
        android.view.ViewGroup records = detail.findViewById(R.id.ll_records);
        records.getChildAt(0).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals("吃得好", ((com.calmeno.clb.mvp.model.entity.NewFosterManageRecordData) opened.getSerializableExtra("data")).getNote());
    }

    /** On the phone: a stay still running, taken to the cashier, is ended when the user agrees, and its amount lands in the cart. */
    @Test
    public void phoneEndsARunningStayAtTheCashier() throws Exception {
        // logInFromStart goes through the start screens on the phone layout, so the service is
        // fetched again for this session's shop.
        com.calmeno.clb.host.AppHost host = TestShop.logInFromStart(false);
        service = TestShop.service();
        // The stay runs from now for three days, 3 × 86400 seconds, so it is still running when it
        // is settled.
        long now = System.currentTimeMillis() / 1000;
        post("act", "add_foster", "petname", "豆豆", "price", "80", "startime", String.valueOf(now),
                "endtime", String.valueOf(now + 3 * 86400));
        // the manage tab's 寄养管理, today's list, the stay's detail
        host.command("tap i_admin");
        // Item 8 of the manage tab's grid opens the foster management list.
        host.command("pick recyclerview_app 8");
        assertTrue(host.top() instanceof NewFosterManageActivity);
        host.command("tap tv_detail");
        host.command("tap tv_settlement");
        // the cashier's confirm_product is answered 305: the main screen asks whether to settle it now
        host.command("tap tv_confirm");
        // Once the user agrees to settle now, the stay's amount lands in the cashier's
        // consume_list.
        JsonArray cart = JsonParser.parseString(new String(Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "consume_list"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject().getAsJsonArray("pro_list");
        assertEquals("80.00", cart.get(0).getAsJsonObject().get("prices").getAsString());
    }

    /** From the detail, part of the deposit refunded (the confirm dialog closes) and the agreement with the shop's address,
     * the text that 寄养设置 saved and the pet's sex by name. */
    @Test
    public void depositRefundedAndAgreementOpened() throws Exception {
        // A deposit of 100 leaves room for the partial refund of 30 below.
        String id = post("act", "add_foster", "petid", petid, "petname", "旺财", "sex", "1", "price", "50", "deposit", "100",
                "startime", String.valueOf(System.currentTimeMillis() / 1000)).get("id").getAsString();
        NewFosterListTypeData item = new NewFosterListTypeData();
        item.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewFosterDetailsActivity.class).putExtra("NewFosterListTypeData", item);
        NewFosterDetailsActivity detail = Robolectric.buildActivity(NewFosterDetailsActivity.class, intent).setup().get();
        settle(20);
        // The refund screen is built from the Intent the detail started, so it carries this
        // foster's id and deposit.
        detail.findViewById(R.id.tv_return_deposit).performClick();
        NewReturnDepositActivity refund = Robolectric.buildActivity(NewReturnDepositActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((TextView) refund.findViewById(R.id.clear_money)).setText("30");
        // The first confirm takes the refund's payment method. The second confirms the refund
        // itself after tv_add.
        refund.findViewById(R.id.tv_payment).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        refund.findViewById(R.id.tv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(20);
        assertTrue(refund.isFinishing());
        // The refund's confirm dialog must be closed once the screen finishes, not left showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // 100 minus the refunded 30 leaves a deposit of 70.00.
        assertEquals("70.00", post("act", "foster_info", "id", id).get("deposit").getAsString());

        // the agreement's text as 寄养设置 saves it
        NewPrintFosterProtocolActivity set = Robolectric.buildActivity(NewPrintFosterProtocolActivity.class).setup().get();
        settle(20);
        ((TextView) set.findViewById(R.id.clear_protocol)).setText("寄养期间每日喂食两次。");
        // The main looper's clock is advanced one second after the text is set and before the save
        // tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        set.findViewById(R.id.tv_save).performClick();
        settle(20);
        // The agreement screen is built from the detail's started Intent. Its address comes from
        // the signed-in account's user record.
        detail.findViewById(R.id.tv_protocol).performClick();
        FosterProtocolActivity agreement = Robolectric.buildActivity(FosterProtocolActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("地址: " + TestShop.account().getAsJsonObject("user").get("address").getAsString(),
                ((TextView) agreement.findViewById(R.id.tv_address)).getText().toString());
        // The protocol text loads after setup, so it is checked only after settling.
        settle(20);
        assertEquals("寄养期间每日喂食两次。", ((TextView) agreement.findViewById(R.id.tv_protocol)).getText().toString());
        // The pet detail begins with the name, then the sex field "1" shown as 公.
        assertTrue(((TextView) agreement.findViewById(R.id.tv_petdetail)).getText().toString().startsWith("旺财/公/"));
    }

    /** A refund amount that is no number, such as a lone point, is refused with a toast. */
    @Test
    public void refundOfNoNumberIsRefused() throws Exception {
        // No sign-in is needed here: the screen is refused before any request is sent, using only
        // its fosterid and prepaid_amount extras.
        NewReturnDepositActivity refund = Robolectric.buildActivity(NewReturnDepositActivity.class,
                new Intent().putExtra("fosterid", "1").putExtra("prepaid_amount", "100")).setup().get();
        ((TextView) refund.findViewById(R.id.clear_money)).setText(".");
        refund.findViewById(R.id.tv_add).performClick();
        settle(20);
        // The toast asks for a refund amount, and the screen stays open.
        assertEquals("请输入退款金额", ShadowToast.getTextOfLatestToast());
        assertTrue(!refund.isFinishing());
    }
}
