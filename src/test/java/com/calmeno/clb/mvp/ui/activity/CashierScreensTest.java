/*
 * Exercises the cashier's screens end to end: the goods picker, the settle screen, the phone till,
 * and the new-member and recharge forms. Each test signs in through logIn and creates its data
 * with post. post sends one act request through getNewReCashier and decodes the reply's Base64
 * JSON. The test then builds the screen under test and afterwards asks the server again for the
 * stored result. The helpers twoAnimalsTheFirstInTheCart, livingPage and phoneTill each build a
 * fresh screen, so they read the server's state at the moment they are called. Rows are reached
 * through findViewHolderForAdapterPosition after a manual measure and layout.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.ui.fragment.NewCashierPhoneFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchBespeakFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchLivingFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The screens the cashier tab opens settle the cart, add a member and recharge a card. */
@RunWith(RobolectricTestRunner.class)
public class CashierScreensTest {
    /**
     * Set by logIn before each test; post and every direct request go through it.
     */
    private UserService service;

    @Before
    public void logIn() throws Exception {
        service = TestShop.signIn(new LoginUser());
    }

    /** The goods picked go to the cart, and the picker closes for the cashier to reload. */
    @Test
    public void pickedGoodsGoToTheCart() throws Exception {
        // add_product replies with the new product's id, which is placed in the cart entry below.
        String product = post("act", "add_product", "name", "猫砂", "price", "30").get("id").getAsString();
        NewCashierSearchSeleteActivity picker = Robolectric.buildActivity(NewCashierSearchSeleteActivity.class).setup().get();
        // as ticking it on the 商品 page does
        picker.shopCartList.add(new com.calmeno.clb.mvp.model.entity.CashierSearchSeleteEntity("0", product, "猫砂", "", "", "1", "30", "30"));
        // tv_submit sends the picker's shopCartList to the server. The picker must then close with
        // RESULT_OK.
        picker.findViewById(R.id.tv_submit).performClick();
        settle(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // consume_list totals the cart: one item at 30 reads 30.00.
        assertEquals("30.00", post("act", "consume_list").get("amount").getAsString());
    }

    /** An animal picked on the picker's 活体 page and settled is 2 已出售, and the page offers only the one unsold. */
    @Test
    public void aSoldAnimalIsNoLongerOffered() throws Exception {
        // After the helper runs, the first animal is in the cart and the second is not.
        String[] animals = twoAnimalsTheFirstInTheCart();
        String sold = animals[0];
        String unsold = animals[1];
        // amount and ori_amount are both 3200, the price of the first animal, which is the only
        // line in the cart.
        NewTabSettleActivity settle = Robolectric.buildActivity(NewTabSettleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewTabSettleActivity.class).putExtra("amount", "3200").putExtra("ori_amount", "3200")).setup().get();
        settle.findViewById(R.id.tv_goto_pay).performClick();
        settle(settle::isFinishing);
        // The sold animal is state 2 and the other stays 0, so settling changed only what was in
        // the cart.
        assertEquals("2", post("act", "living_info", "id", sold).get("state").getAsString());
        assertEquals("0", post("act", "living_info", "id", unsold).get("state").getAsString());
        // A fresh picker reads the animals from the server again. Seeing the unsold one's name and
        // counting a single row shows the sold one is gone.
        RecyclerView again = livingPage();
        settle(() -> TestShop.shows(again, "蓝猫妹妹"));
        assertEquals(1, again.getAdapter().getItemCount());
    }

    /** An animal put in the cart is 1 已预定 and offered no more; deleted from the phone's cart it is 0 未出售 and offered again. */
    @Test
    public void anAnimalInTheCartIsOfferedAgainOnceTakenOff() throws Exception {
        String picked = twoAnimalsTheFirstInTheCart()[0];
        // Being in the cart alone gives state 1, before any settle.
        assertEquals("1", post("act", "living_info", "id", picked).get("state").getAsString());
        RecyclerView left = livingPage();
        settle(() -> TestShop.shows(left, "蓝猫妹妹"));
        assertEquals(1, left.getAdapter().getItemCount());
        // phoneTill(1) returns once the till's cart shows its single line.
        RecyclerView lines = phoneTill(1).getView().findViewById(R.id.recyclerview_left);
        BaseQuickAdapter<?, ?> cart = (BaseQuickAdapter<?, ?>) lines.getAdapter();
        // tv_delete on the first line asks the server to remove it, and the wait lasts until the
        // adapter is empty.
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        settle(() -> cart.getData().isEmpty());
        assertEquals("0", post("act", "living_info", "id", picked).get("state").getAsString());
        RecyclerView again = livingPage();
        settle(() -> TestShop.shows(again, "蓝猫弟弟"));
        // Both animals are offered again: 2 rows once 蓝猫弟弟 shows.
        assertEquals(2, again.getAdapter().getItemCount());
    }

    /** One living animal is one piece: ＋ on its line in the phone's till is refused and the line stays 1, the
     * animal counted once in the total, while ＋ on a goods line in the same cart gives 2. */
    @Test
    public void plusOnAnAnimalsLineIsRefused() throws Exception {
        twoAnimalsTheFirstInTheCart();
        // A goods product with a barcode is added, and barcode_in puts one in the cart, so the
        // till shows two lines.
        post("act", "add_product", "name", "猫砂", "barcode", "690003", "price", "30");
        post("act", "barcode_in", "barcode", "690003");
        NewCashierPhoneFragment cashier = phoneTill(2);
        RecyclerView lines = cashier.getView().findViewById(R.id.recyclerview_left);
        // The animal's line is the one whose type is 2, and 1 - animal is the index of the goods
        // line.
        int animal = "2".equals(((BaseQuickAdapter<NewCashierConsumeList.ProListBean, ?>) lines.getAdapter()).getItem(0).getType()) ? 0 : 1;
        line(lines, animal).findViewById(R.id.tv_item_add).performClick();
        // the till shows nothing of a refused change (its message goes to the main screen): wait for the till's answers
        settle(20);
        line(lines, 1 - animal).findViewById(R.id.tv_item_add).performClick();
        settle(() -> "2".equals(((TextView) line(lines, 1 - animal).findViewById(R.id.item_number)).getText().toString()));
        assertEquals("1", ((TextView) line(lines, animal).findViewById(R.id.item_number)).getText().toString());
        // The total is the animal once at 3200 plus two goods at 30 each, 3260.00.
        assertEquals("￥3260.00", ((TextView) cashier.getView().findViewById(R.id.tv_price)).getText().toString());
    }

    /** A line of the till as it shows now, the lines laid out afresh. */
    private static View line(RecyclerView lines, int line) {
        // Laid out again before each read, so the holder reflects the adapter's data after a
        // change.
        lines.layout(0, 0, 1000, 2000);
        return lines.findViewHolderForAdapterPosition(line).itemView;
    }

    /** The phone's till, hosted as its main screen hosts it, once its cart holds that many lines, laid out. */
    private static NewCashierPhoneFragment phoneTill(int count) throws Exception {
        // Hosted in a bare FragmentActivity. setUserVisibleHint(true) comes after commitNow, once
        // the fragment is attached, and the wait then holds until the cart lists exactly count
        // lines.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewCashierPhoneFragment cashier = new NewCashierPhoneFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cashier).commitNow();
        cashier.setUserVisibleHint(true);
        RecyclerView lines = cashier.getView().findViewById(R.id.recyclerview_left);
        settle(() -> ((BaseQuickAdapter<?, ?>) lines.getAdapter()).getData().size() == count);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        return cashier;
    }

    /** 蓝猫弟弟 and 蓝猫妹妹 made, and the first picked on the goods picker's 活体 page into the cart: their ids. */
    private String[] twoAnimalsTheFirstInTheCart() throws Exception {
        // 蓝猫弟弟 at 3200 and 蓝猫妹妹 at 3000 are made before the picker opens, so its living page loads
        // both.
        String[] animals = {post("act", "add_living", "name", "蓝猫弟弟", "price", "3200").get("id").getAsString(),
                post("act", "add_living", "name", "蓝猫妹妹", "price", "3000").get("id").getAsString()};
        RecyclerView rows = livingPage();
        settle(() -> TestShop.shows(rows, "蓝猫妹妹") && TestShop.shows(rows, "蓝猫弟弟"));
        // Clicking the first row ticks it. Callers treat animals[0] as the one this puts in the
        // cart, which holds only while the page lists it first.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row's context is the picker activity, so the picker is reached through the rows
        // without keeping its own reference.
        NewCashierSearchSeleteActivity picker = (NewCashierSearchSeleteActivity) rows.getContext();
        picker.findViewById(R.id.tv_submit).performClick();
        settle(picker::isFinishing);
        return animals;
    }

    /** The rows of a new goods picker's 活体 page. */
    private static RecyclerView livingPage() {
        // Page 3 of the picker's ViewPager holds the living fragment. idle lets the pager attach
        // that fragment before it is looked up.
        NewCashierSearchSeleteActivity picker = Robolectric.buildActivity(NewCashierSearchSeleteActivity.class).setup().get();
        ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // findFirst().get() throws if no NewCashierSearchLivingFragment was attached.
        return picker.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewCashierSearchLivingFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
    }

    /** On the old tablet: appointments are picked by tapping their rows on the goods picker's 预约 page;
     * the sheet that 已选择 opens upward from the bottom bar lists them, and 删除 takes one off. */
    @Test
    @Config(qualifiers = AppHost.PAD)
    public void appointmentIsPickedByItsRow() throws Exception {
        // Two appointments are made for member 3 with state 1 and type 洗护, which the rows show as
        // type-name.
        for (String name : new String[]{"洗澡", "剪毛"}) {
            post("act", "service_order_add", "userid", "3", "truename", "王五", "phone", "13700000000", "name", name,
                    "price_name", name, "type", "洗护", "state", "1");
        }
        // The userid extra 3 matches the appointments' member, and page 6 is the 预约 page.
        NewCashierSearchSeleteActivity picker = Robolectric.buildActivity(NewCashierSearchSeleteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewCashierSearchSeleteActivity.class).putExtra("userid", "3")).setup().get();
        ((ViewPager) picker.findViewById(R.id.view_pager)).setCurrentItem(6);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = picker.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewCashierSearchBespeakFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        settle(() -> TestShop.shows(rows, "洗护-洗澡") && TestShop.shows(rows, "洗护-剪毛"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        TextView picked = picker.findViewById(R.id.tv_selete_bottom);
        // Each row tap adds one to the bottom count: two taps give 2.
        assertEquals("已选择 2 项", picked.getText().toString());
        picked.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a dialog whose recycler_view holds one child for each picked appointment.
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        assertEquals(2, sheet.getChildCount());
        sheet.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sheet.getChildCount());
        // Deleting from the sheet also lowers the bottom bar's count.
        assertEquals("已选择 1 项", picked.getText().toString());
    }

    /** A settled cart is rounded off, paid and kept as an order that the order list reads; the goods sold
     * leave the stock, and the sale keeps the commission at the rate of the clerk's position. */
    @Test
    public void settleRoundsOffAndKeepsTheOrder() throws Exception {
        // One product at 30.5 with 5 in stock is made. A clerk group is made with pro_com 10
        // through set_csn, and a clerk is added to it.
        String product = post("act", "add_product", "name", "狗粮", "barcode", "690001", "price", "30.5", "numbers", "5").get("id").getAsString();
        String group = post("act", "add_manager_group", "name", "店员").get("id").getAsString();
        post("act", "set_csn", "groupid", group, "pro_com", "10");
        String clerk = post("act", "add_manager", "truename", "小王", "role_id", group).get("id").getAsString();
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "barcode_in", "barcode", "690001"))).blockingFirst();
        // change_all_saler assigns every cart line to the clerk.
        post("act", "change_all_saler", "manager_id", clerk);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTabSettleActivity.class)
                .putExtra("amount", "30.5").putExtra("ori_amount", "35");
        NewTabSettleActivity activity = Robolectric.buildActivity(NewTabSettleActivity.class, intent).setup().get();
        assertEquals("￥30.50", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        ((CheckBox) activity.findViewById(R.id.cb_moling)).setChecked(true);
        // Checking cb_moling drops the 0.50, so 30.50 becomes 30.00.
        assertEquals("￥30.00", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        activity.findViewById(R.id.tv_goto_pay).performClick();
        settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String data = service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "lists", "p", "1",
                "rollpage", "10"))).blockingFirst().data;
        // The first order on page 1 of the lists reply is taken as the one just paid.
        JsonObject order = JsonParser.parseString(new String(Base64.decode(data, Base64.DEFAULT))).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("30.00", order.get("pay_amount").getAsString());
        assertEquals("狗粮", order.getAsJsonArray("detail").get(0).getAsJsonObject().get("name").getAsString());
        // The commission is 10 percent of the line's 30.5, which is 3.05. It is not taken on the
        // 30.00 paid after rounding off.
        assertEquals("3.05", order.getAsJsonArray("detail").get(0).getAsJsonObject().get("csn").getAsString());
        // the commission statistics credit it to the line's clerk, not to the one who settled
        JsonArray clerks = JsonParser.parseString(new String(Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "commission_stat"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonArray();
        // Only one clerk earned commission.
        assertEquals(1, clerks.size());
        assertEquals("小王", clerks.get(0).getAsJsonObject().get("truename").getAsString());
        assertEquals("3.05", clerks.get(0).getAsJsonObject().get("pro_csn").getAsString());
        // Stock goes from 5 to 4 after one item is sold.
        assertEquals("4", post("act", "product_info", "id", product).get("numbers").getAsString());
    }

    /**
     * Fields given as key, value pairs pass through getRequestData and getHashMapData into one
     * getNewReCashier call. A null data field becomes {}. A reply that decodes to anything but an
     * object, such as an array, becomes an empty JsonObject, on which get returns null.
     */
    private JsonObject post(String... fields) {
        String data = service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(fields))).blockingFirst().data;
        JsonElement reply = JsonParser.parseString(data == null ? "{}" : new String(Base64.decode(data, Base64.DEFAULT)));
        return reply.isJsonObject() ? reply.getAsJsonObject() : new JsonObject();
    }

    /** A member's sale paid by the card picked lowers its balance, its own money first, then the gift. */
    @Test
    public void cardPaymentLowersTheCardsBalance() throws Exception {
        String member = post("act", "add_member", "name", "张三").get("id").getAsString();
        // The card holds 100 of the member's own money plus 10 gift, a balance of 110.
        post("act", "add_member_card", "userid", member, "name", "金卡", "amount", "100", "gift_amount", "10");
        post("act", "add_product", "name", "猫爬架", "barcode", "690002", "price", "105");
        post("act", "barcode_in", "barcode", "690002");
        // The cart is read for this member, and its amount and card_list are passed to the settle
        // screen as extras.
        NewCashierConsumeList cart = new Gson().fromJson(post("act", "consume_list", "userid", member), NewCashierConsumeList.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTabSettleActivity.class).putExtra("userid", member)
                .putExtra("amount", cart.getAmount()).putExtra("list", new ArrayList<>(cart.getCard_list()));
        NewTabSettleActivity activity = Robolectric.buildActivity(NewTabSettleActivity.class, intent).setup().get();
        RecyclerView ways = activity.findViewById(R.id.recyclerview_buttom);
        ways.measure(0, 0);
        ways.layout(0, 0, 1000, 200);
        // Position 3 of the bottom pay-way list is taken as card payment; tapping it fills the
        // card list read below.
        ways.findViewHolderForAdapterPosition(3).itemView.performClick();
        RecyclerView cards = activity.findViewById(R.id.recyclerview_selete);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 200);
        // The balance shown is 100 + 10.
        assertEquals("金卡（余额110.00）", ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        activity.findViewById(R.id.tv_goto_pay).performClick();
        settle(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject card = post("act", "member_info", "id", member).getAsJsonArray("card_list").get(0).getAsJsonObject();
        // Paying 105 takes all 100 of the member's own money first, then 5 of the 10 gift, which
        // leaves 0 and 5.
        assertEquals("0", card.get("amount").getAsString());
        assertEquals("5", card.get("gift_amount").getAsString());
        // the 5 left doesn't pay another
        post("act", "barcode_in", "barcode", "690002");
        // A second 105 against the 5 left is refused with this message.
        assertEquals("会员卡余额不足", service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "settle_pc",
                "member_id", member, "card", "105", "cardid", card.get("id").getAsString()))).blockingFirst().msg);
    }

    @Test
    public void newMemberReturnsItsId() throws Exception {
        AddNewMenbersActivity activity = Robolectric.buildActivity(AddNewMenbersActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.clear_code)).setText("M001");
        ((TextView) activity.findViewById(R.id.clear_menber_name)).setText("张三");
        // tv_print saves the member once the code and name are typed.
        activity.findViewById(R.id.tv_print).performClick();
        settle(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("张三", shadowOf(activity).getResultIntent().getStringExtra("name"));
        // The result Intent must carry the typed name and a non-empty userid.
        assertTrue(!shadowOf(activity).getResultIntent().getStringExtra("userid").isEmpty());
    }

    @Test
    public void rechargeIsKeptAsRechargeRecord() throws Exception {
        // The card's id 7 is passed in the data extra, and the recharge record must carry it as
        // cardid.
        NewMenBerCard card = new NewMenBerCard();
        card.setId("7");
        card.setName("储值卡");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMemberCardActivity.class).putExtra("data", card);
        AddMemberCardActivity activity = Robolectric.buildActivity(AddMemberCardActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.clear_amount)).setText("100");
        activity.findViewById(R.id.tv_print).performClick();
        // no way to pay picked yet: nothing is sent (and the button takes the next tap a second later)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds later the form is still open.
        assertTrue(!activity.isFinishing());
        // onViewClicked is called directly with the tv_pay_type view instead of a performClick.
        activity.onViewClicked(activity.findViewById(R.id.tv_pay_type));
        shadowOf(Looper.getMainLooper()).idle();
        // the wheel opens on its first way, 现金; its confirm button picks it
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The second tap, now with a way to pay picked, sends the recharge.
        activity.findViewById(R.id.tv_print).performClick();
        settle(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String data = service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "card_recharge_list", "p", "1",
                "rollpage", "10"))).blockingFirst().data;
        JsonArray list = JsonParser.parseString(new String(Base64.decode(data, Base64.DEFAULT))).getAsJsonObject().getAsJsonArray("lists");
        assertEquals("7", list.get(0).getAsJsonObject().get("cardid").getAsString());
        assertEquals("100", list.get(0).getAsJsonObject().get("amount").getAsString());
        // The first way on the wheel is recorded as pay_type 1.
        assertEquals("1", list.get(0).getAsJsonObject().get("pay_type").getAsString());
    }
}
