/*
 * Tests the order screens against sales made through the cashier service. Setup signs in and adds
 * the member 张三 and the good 狗粮 (price 50, stock 1), then scans it and settles it for the member
 * with 50 cash. Each test therefore starts with one order. The post helper sends act/value pairs
 * and returns the decoded reply text, which the tests parse with Gson to read ids, lists and
 * stock. Tests build activities and fragments with Robolectric and compare what their lists show
 * with those replies.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.model.entity.NewTabSettleEntity;
import com.calmeno.clb.mvp.ui.fragment.NewTabOrderFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A settled sale is an order that the order list shows, whose detail opens with its lines, and
 * that the member's 消费记录 lists. */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {
    /**
     * The service returned by signing in; every post in this class goes through its
     * getNewReCashier call.
     */
    private UserService service;
    /**
     * The id that the add_member reply gives for 张三, used by the setup sale and by the member
     * screens.
     */
    private String member;

    /**
     * Builds the request from alternating names and values through AppUtils, blocks for the first
     * reply, and Base64-decodes its data into a string. A reply without data yields an empty
     * string.
     */
    private String post(String... fields) {
        ReceiveData.BaseResponse reply = service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(fields))).blockingFirst();
        return reply.data == null ? "" : new String(Base64.decode(reply.data, Base64.DEFAULT));
    }

    /**
     * The order of posts is needed: the product must exist before its barcode is scanned, and the
     * scan must come before settle_pc, which turns the scanned line into an order of 50 for the
     * member.
     */
    @Before
    public void sellToAMember() throws Exception {
        service = TestShop.signIn();
        member = JsonParser.parseString(post("act", "add_member", "name", "张三", "phone", "13900001111")).getAsJsonObject().get("id").getAsString();
        post("act", "add_product", "name", "狗粮", "barcode", "690001", "price", "50", "numbers", "1");
        post("act", "barcode_in", "barcode", "690001");
        post("act", "settle_pc", "member_id", member, "count_charge", "50", "cash", "50");
    }

    @Test
    public void theOrderListOpensTheOrdersDetail() throws Exception {
        // The fragment is hosted in a plain FragmentActivity's content view and marked visible
        // before settling. Its list is then expected to hold exactly the setup order.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewTabOrderFragment orders = new NewTabOrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, orders).commitNow();
        orders.setUserVisibleHint(true);
        settle(20);
        RecyclerView list = orders.getView().findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals("张三", ((NewOrderListData) adapter.getItem(0)).getTruename());
        assertTrue(TestShop.shows(orders.getView().findViewById(R.id.tv_selete_type), "全部"));
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout at 1000 by 2000 then gives
        // the first row a holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_handle).performClick();
        settle(20);
        // The row's tv_handle is expected to start the detail, and that same intent is replayed
        // into NewOrderListDetailActivity.
        Intent opened = shadowOf(host).getNextStartedActivity();
        NewOrderListDetailActivity detail = Robolectric.buildActivity(NewOrderListDetailActivity.class, opened).setup().get();
        settle(20);
        BaseQuickAdapter<?, ?> lines = (BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.recyclerview_pro)).getAdapter();
        assertEquals("狗粮", ((NewCashierConsumeList.ProListBean) lines.getItem(0)).getName());
    }

    /** On the phone: pulling 订单管理's list down reloads it with a sale made while it was open. */
    @Test
    @Config(qualifiers = AppHost.PHONE)
    public void pullingThePhonesOrderListShowsANewSale() throws Exception {
        NewTabOrderActivity page = Robolectric.setupActivity(NewTabOrderActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for the setup order before the second sale, so the count of 2 checked afterwards
        // can only come from a reload.
        settle(() -> adapter.getData().size() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        post("act", "barcode_in", "barcode", "690001");
        // A second sale of 狗粮 with no member_id, paid 50 in cash.
        post("act", "settle_pc", "cash", "50");
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // Each pair is an action and a downward offset. Starting 50 px right of and 20 px below
        // the list's window position, this is a press, two moves to 300 and 600 px, and a release
        // at 600. They go to the decor view so the views around the list see the whole drag.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], at[0] + 50, at[1] + 20 + touch[1], 0));
        }
        settle(() -> adapter.getData().size() == 2);
        assertEquals(2, adapter.getData().size());
    }

    /** On a phone the detail lays out each line of a two-line sale, with the order's buttons below them. */
    @Test
    @Config(qualifiers = AppHost.PHONE)
    public void theDetailShowsEveryLine() throws Exception {
        // 猫砂 at 30 is added and both goods are scanned, so the settled sale has two lines
        // totalling 50 + 30 = 80.
        post("act", "add_product", "name", "猫砂", "barcode", "690002", "price", "30", "numbers", "5");
        post("act", "barcode_in", "barcode", "690001");
        post("act", "barcode_in", "barcode", "690002");
        post("act", "settle_pc", "cash", "80");
        // The test relies on the first entry of page 1 of lists being the two-line sale just made.
        NewOrderListData order = new Gson().fromJson(JsonParser.parseString(post("act", "lists", "p", "1")).getAsJsonArray().get(0), NewOrderListData.class);
        NewOrderListDetailActivity detail = Robolectric.buildActivity(NewOrderListDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewOrderListDetailActivity.class).putExtra("data", order)).setup().get();
        RecyclerView lines = detail.findViewById(R.id.recyclerview_pro);
        // Waits until more than one row is laid out, then requires exactly two: one per scanned
        // good.
        settle(() -> lines.getChildCount() > 1);
        assertEquals(2, lines.getChildCount());
        assertTrue(TestShop.shows(detail.findViewById(android.R.id.content), "退款记录"));
    }

    /** The order's lines show in its detail; a line given back is a refund of the order, and its goods are in stock again. */
    @Test
    public void aLineGivenBackIsInTheRefundRecords() throws Exception {
        NewOrderListData order = new Gson().fromJson(JsonParser.parseString(post("act", "lists", "p", "1")).getAsJsonArray().get(0), NewOrderListData.class);
        NewOrderListDetailActivity detail = Robolectric.buildActivity(NewOrderListDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewOrderListDetailActivity.class).putExtra("data", order)).setup().get();
        settle(20);
        RecyclerView lines = detail.findViewById(R.id.recyclerview_pro);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        // The first line's return button is expected to start the refund screen for a result. Its
        // intent is then built into ChierRefundGoodsActivity.
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_return).performClick();
        ChierRefundGoodsActivity refund = Robolectric.buildActivity(ChierRefundGoodsActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        refund.findViewById(R.id.tv_confirm).performClick();
        // The refund screen finishing is taken as the end of the refund.
        settle(refund::isFinishing);
        order = new Gson().fromJson(JsonParser.parseString(post("act", "lists", "p", "1")).getAsJsonArray().get(0), NewOrderListData.class);
        assertEquals("狗粮 50.00", order.getRefund_list().get(0).getName() + " " + order.getRefund_list().get(0).getPaymoney());
        assertEquals("1", order.getDetail().get(0).getIsrefund());
        // Stock goes 1 at setup, 0 after the sale, and 1 again after the line is given back.
        assertEquals("1", JsonParser.parseString(post("act", "product_list", "p", "1")).getAsJsonArray().get(0).getAsJsonObject().get("numbers").getAsString());
    }

    /** A living animal sold and given back is for sale again, 0 未出售. */
    @Test
    public void anAnimalGivenBackIsForSaleAgain() throws Exception {
        // The animal is priced 3200, put in the sale by id through confirm_product, and settled
        // for 3200 cash.
        String animal = JsonParser.parseString(post("act", "add_living", "name", "蓝猫弟弟", "price", "3200")).getAsJsonObject().get("id").getAsString();
        post("act", "confirm_product", "livingids", animal);
        post("act", "settle_pc", "cash", "3200");
        NewOrderListData order = new Gson().fromJson(JsonParser.parseString(post("act", "lists", "p", "1")).getAsJsonArray().get(0), NewOrderListData.class);
        // The refund intent is built by hand with type 1, the detail line's id, the order number,
        // one piece and the amount 3200.
        ChierRefundGoodsActivity refund = Robolectric.buildActivity(ChierRefundGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChierRefundGoodsActivity.class).putExtra("type", "1").putExtra("id", order.getDetail().get(0).getId())
                .putExtra("ordernum", order.getOrdernum()).putExtra("numbers", "1").putExtra("amount", "3200")).setup().get();
        refund.findViewById(R.id.tv_confirm).performClick();
        settle(refund::isFinishing);
        assertEquals("0", JsonParser.parseString(post("act", "living_info", "id", animal)).getAsJsonObject().get("state").getAsString());
    }

    @Test
    public void theMembersOrdersAreOnTheMemberDetail() throws Exception {
        NewMenberDetailActivity detail = Robolectric.buildActivity(NewMenberDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewMenberDetailActivity.class).putExtra("userid", member)).setup().get();
        ((ViewPager) detail.findViewById(R.id.viewPager)).setCurrentItem(2);
        settle(20);
        RecyclerView list = detail.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recyclerview);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
    /** A member's sale offers care reminders; one confirmed for the member's pet is among the reminders, with its pet. */
    @Test
    public void aMembersSaleOffersCareReminders() throws Exception {
        // The pet belongs to the setup member, and 狗粮 is scanned again so this sale has a line to
        // remind about.
        String pet = JsonParser.parseString(post("act", "add_pet", "userid", member, "name", "旺财")).getAsJsonObject().get("id").getAsString();
        post("act", "barcode_in", "barcode", "690001");
        // The settle screen gets the member and an amount and original amount of 50. Its pay
        // button is expected to start the reminder screen.
        NewTabSettleActivity settle = Robolectric.buildActivity(NewTabSettleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewTabSettleActivity.class).putExtra("userid", member).putExtra("amount", "50").putExtra("ori_amount", "50")).setup().get();
        settle.findViewById(R.id.tv_goto_pay).performClick();
        settle(20);
        NewTabCashierAddRemindActivity remind = Robolectric.buildActivity(NewTabCashierAddRemindActivity.class,
                shadowOf(settle).getNextStartedActivity()).setup().get();
        settle(20);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) remind.findViewById(R.id.recyclerview)).getAdapter();
        NewTabSettleEntity.RemindListBean row = (NewTabSettleEntity.RemindListBean) rows.getItem(0);
        assertEquals("狗粮", row.getName());
        // as the pet pop-up and the days dialog set them
        row.setPet_id(pet);
        row.setDays("30");
        // Submitting sends the first row's pet and 30 days, and the first reply entry of
        // remind_list is expected to join the pet's nickname with the good's name.
        remind.findViewById(R.id.tv_submit).performClick();
        settle(20);
        JsonObject kept = JsonParser.parseString(post("act", "remind_list", "p", "1")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("旺财 狗粮", kept.get("nickname").getAsString() + " " + kept.get("name").getAsString());
        // and 提醒记录 lists it, not reminded yet
        NewMemberRemindRecordActivity record = Robolectric.buildActivity(NewMemberRemindRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewMemberRemindRecordActivity.class).putExtra("userid", member)).setup().get();
        settle(20);
        RecyclerView list = record.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The record row's time text ends with 未提醒 while the reminder has not fired, and its pet
        // text shows the pet's name.
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time)).getText().toString().endsWith("未提醒"));
        assertEquals("旺财", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_pet)).getText().toString());
    }
}
