/*
 * Covers the mall order screens end to end: MyOrder2Activity's list, the order detail, group-buy
 * cancelling, stock-in of a received order and parcel tracking. Orders and products are seeded
 * through post, which signs in lazily, appends the user's token and decodes the Base64 JSON
 * answer. The static settle waits for a list's data to become empty or non-empty and then lays the
 * list out at 800 by 800, so findViewHolderForAdapterPosition finds rows. Screens started by a tap
 * are built by hand from the intent the shadow recorded, following the same path a user takes.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * 我的订单 (MyOrder2Fragment) shows a committed, unpaid order with its pay button; a tap opens its detail.
 * Its detail (NewMyOrderDetailActivity) shows the goods ordered, the receiver of the shipping address picked and the coupon used.
 * A group buy's unpaid order offers 取消集采, which takes it off the list. A received order's 一键入库 puts its lines
 * into the shop's stock (a line that the shop has no product of makes one, costed at the price bought); a
 * shipped order's parcel (its detail's 查看物流) opens its tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrder2ActivityTest {

    /**
     * Null until the first post signs in; uncategorisedLinesTakeThePickedCategory sets it directly
     * instead.
     */
    private UserService service;

    /** Posts to the mall (the stand-in started and signed in to on the first post) and answers the data. */
    private JsonObject post(String... keyValues) throws Exception {
        // Signs in only once per test instance, so later posts reuse the same service and user.
        if (service == null) service = TestShop.signIn(new LoginUser());
        return data(service, keyValues);
    }

    /**
     * The token is read from UserManage at call time, so it belongs to whichever user signed in
     * last.
     */
    private static JsonObject data(UserService service, String... keyValues) {
        // Example: ("act","cart") becomes ("act","cart","token",<token>); copyOf pads the two new
        // slots with null, which the next two lines fill.
        String[] fields = java.util.Arrays.copyOf(keyValues, keyValues.length + 2);
        fields[keyValues.length] = "token";
        fields[keyValues.length + 1] = UserManage.getInstance().getUser().getToken();
        String data = service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData(fields))).blockingFirst().data;
        // Flag 0 is Base64.DEFAULT, and the bytes are read as UTF-8 so the Chinese text survives.
        return JsonParser.parseString(new String(android.util.Base64.decode(data, 0), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void settle(RecyclerView rows, boolean empty) throws InterruptedException {
        // The null check covers the window before the screen sets its adapter. With empty true,
        // this waits for the list to empty, as after a cancel.
        TestShop.settle(() -> rows.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty() == empty);
        // Exact 800 by 800 specs followed by layout make the RecyclerView bind its holders,
        // without which findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
    }

    @Test
    public void unpaidOrderOffersPayment() throws Exception {
        // Status 0 makes an unpaid order; ordersn is shown as given.
        post("act", "commitorder", "ordersn", "DD1001", "prices", "58.00", "status", "0", "agentid", "36");

        MyOrder2Activity list = Robolectric.setupActivity(MyOrder2Activity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview_remai);
        settle(rows, false);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("订单号：DD1001", ((TextView) row.findViewById(R.id.tv_ordersn)).getText().toString());
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("付款", ((TextView) row.findViewById(R.id.tv_fukuan)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_fukuan).getVisibility());
        // An unpaid order shows both the pay and the cancel buttons.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_cancel).getVisibility());
        row.performClick();
        // The detail is opened for a result, so it is read with getNextStartedActivityForResult,
        // not getNextStartedActivity.
        assertEquals(NewMyOrderDetailActivity.class.getName(),
                shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theOrdersDetailShowsItsGoodsAndReceiver() throws Exception {
        // The address and coupon ids come from the decoded answers and are passed to commitorder.
        String address = post("act", "addressres", "type", "add", "truename", "张三", "phone", "13800000000", "province", "浙江省",
                "city", "杭州市", "county", "西湖区", "address", "文三路1号").get("id").getAsString();
        String coupon = post("act", "coupon_region_collect", "id", "9441").get("id").getAsString();
        post("act", "cart", "id", "9001", "propertyid", "", "numbers", "3");
        // The coupon is attached per agent inside json_string.
        post("act", "commitorder", "address_id", address, "paytype", "1", "json_string", "[{\"agentid\":\"801\",\"coupon_id\":\"" + coupon + "\"}]");

        MyOrder2Activity list = Robolectric.setupActivity(MyOrder2Activity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview_remai);
        settle(rows, false);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewMyOrderDetailActivity detail = Robolectric.buildActivity(NewMyOrderDetailActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView goods = detail.findViewById(R.id.recyclerView);
        settle(goods, false);
        // The receiver line is the name, two spaces and the phone, then a newline and the
        // province, city, county and street joined without spaces.
        assertEquals("张三  13800000000\n浙江省杭州市西湖区文三路1号", ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("冻干猫粮 1.5kg", ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        // Goods total, coupon and amount paid are joined with spaces: 204.00 minus the 20.00
        // coupon leaves 184.00.
        assertEquals("￥204.00 -￥20.00 ￥184.00", ((TextView) detail.findViewById(R.id.tv_shangpin_total)).getText() + " "
                + ((TextView) detail.findViewById(R.id.tv_youhuiquan)).getText() + " " + ((TextView) detail.findViewById(R.id.tv_zhifu)).getText());
    }

    @Test
    public void aReceivedOrderIsPutInStock() throws Exception {
        post("act", "cart", "id", "9001", "propertyid", "", "numbers", "2");
        post("act", "cart", "id", "9002", "propertyid", "", "numbers", "1");
        String order = post("act", "commitorder", "paytype", "1").get("orderid").getAsString();
        // Confirming receipt is what turns the order's action button into 一键入库.
        post("act", "confirm_receipt", "id", order);
        // The same signed-in service, used here for the shop-side product requests.
        UserService manager = service;
        // A shop product named like the goods of item 9001, with stock 1, so the 2 received should
        // raise it to 3.
        String product = JsonParser.parseString(new String(android.util.Base64.decode(manager.getNewReManager(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "add_product", "name", "冻干猫粮 1.5kg", "bcatid", "5", "scatid", "6", "numbers", "1",
                        "token", UserManage.getInstance().getUser().getToken()))).blockingFirst().data, 0))).getAsJsonObject().get("id").getAsString();

        MyOrder2Activity list = Robolectric.setupActivity(MyOrder2Activity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview_remai);
        settle(rows, false);
        // For a received order, the button that reads 付款 on an unpaid order reads 一键入库 instead.
        TextView stockIn = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_fukuan);
        assertEquals("一键入库", stockIn.getText().toString());
        stockIn.performClick();
        NewGoodsStockInSelectGoodsActivity select = Robolectric.buildActivity(NewGoodsStockInSelectGoodsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView goods = select.findViewById(R.id.recyclerview);
        settle(goods, false);
        // the lines start picked; the one that the shop has no product of takes the category picked
        select.findViewById(R.id.tv_confirm).performClick();
        NewGoodsStockInConfirmActivity confirm = firstCategoryPicked(Robolectric.buildActivity(NewGoodsStockInSetCatActivity.class,
                shadowOf(select).getNextStartedActivity()).setup().get());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The confirm screen finishes once the stock-in is saved.
        TestShop.settle(confirm::isFinishing);
        JsonObject stocked = JsonParser.parseString(new String(android.util.Base64.decode(manager.getNewReManager(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "product_info", "id", product, "token", UserManage.getInstance().getUser().getToken())))
                .blockingFirst().data, 0))).getAsJsonObject();
        // 1 already in stock plus 2 received gives 3.
        assertEquals("3", stocked.get("numbers").getAsString());
        // a new product, costed at the price bought and with no unit
        String made = new String(android.util.Base64.decode(manager.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "product_list", "p", "1", "keyword", "成犬粮", "token", UserManage.getInstance().getUser().getToken()))).blockingFirst().data, 0));
        JsonObject dog = JsonParser.parseString(made).getAsJsonArray().get(0).getAsJsonObject();
        // Joined with "|", the new product's stock, average price and unit give 1, 159.00 and an
        // empty unit, so the string ends with "|".
        assertEquals("1|159.00|", dog.get("numbers").getAsString() + "|" + dog.get("avg_price").getAsString() + "|" + dog.get("unit_name").getAsString());
    }

    /** 设置分类 with its first small category picked, then 下一步: the 确认入库 that it opens. */
    private static NewGoodsStockInConfirmActivity firstCategoryPicked(NewGoodsStockInSetCatActivity set) throws InterruptedException {
        // Rows are category groups; each row's flow layout holds its small categories as child
        // views.
        RecyclerView categories = set.findViewById(R.id.recyclerview);
        settle(categories, false);
        ((android.view.ViewGroup) categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_right_flowlayout_feilei))
                .getChildAt(0).performClick();
        set.findViewById(R.id.tv_next).performClick();
        // 下一步 starts 确认入库, built here from the recorded intent.
        return Robolectric.buildActivity(NewGoodsStockInConfirmActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
    }

    /** 设置分类 gives the lines with no category the one picked, which 确认入库 shows by its names. */
    @Test
    public void uncategorisedLinesTakeThePickedCategory() throws Exception {
        // Signs in directly because this test seeds nothing through post.
        service = TestShop.signIn(new LoginUser());
        com.calmeno.clb.mvp.model.entity.NewGoodsStockInBean line = new com.calmeno.clb.mvp.model.entity.NewGoodsStockInBean();
        // "0" for both ids marks the line as having no category, so the category picked on 设置分类 is
        // applied to it.
        line.setBcatid("0");
        line.setScatid("0");
        // The list is wrapped in an ArrayList so it goes in as a Serializable extra under "data",
        // the key the screen reads.
        NewGoodsStockInConfirmActivity confirm = firstCategoryPicked(Robolectric.buildActivity(NewGoodsStockInSetCatActivity.class,
                new android.content.Intent().putExtra("data", new java.util.ArrayList<>(java.util.List.of(line)))).setup().get());
        RecyclerView lines = confirm.findViewById(R.id.recyclerview);
        settle(lines, false);
        // The category cell shows the big and small category names joined by "/".
        assertEquals("商品分类：主粮/猫主粮", ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cat)).getText().toString());
    }

    @Test
    public void aShippedParcelOpensItsTracking() throws Exception {
        // Gson builds the parcel from its JSON fields, so no setters are needed.
        com.calmeno.clb.mvp.model.entity.LogisticsCommon parcel = new com.google.gson.Gson().fromJson(
                "{\"logisticsname\":\"顺丰速运\",\"code\":\"SF1001\"}", com.calmeno.clb.mvp.model.entity.LogisticsCommon.class);
        // The screen reads the parcels from "logisticsList"; key "1" is passed with them.
        LogisticsMultitermActivity parcels = Robolectric.buildActivity(LogisticsMultitermActivity.class, new android.content.Intent()
                .putExtra("logisticsList", new java.util.ArrayList<>(java.util.List.of(parcel))).putExtra("key", "1")).setup().get();
        RecyclerView rows = parcels.findViewById(R.id.recyclerview);
        settle(rows, false);
        assertEquals("物流单号：SF1001", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_code)).getText().toString());
        // Tapping the row's main view opens tracking for that parcel.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main).performClick();
        assertEquals(QueryLogisticsActivity.class.getName(), shadowOf(parcels).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGroupBuysOrderIsCancelled() throws Exception {
        // Commits a group-buy order of 2 of item 9005; such an order shows 取消集采 on its cancel
        // button.
        post("act", "pintuan_commit", "id", "9101", "json_str", "[{\"id\":\"9005\",\"numbers\":\"2\"}]");

        MyOrder2Activity list = Robolectric.setupActivity(MyOrder2Activity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview_remai);
        settle(rows, false);
        TextView cancel = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel);
        assertEquals("取消集采", cancel.getText().toString());
        cancel.performClick();
        // Cancelling asks for confirmation in a dialog, whose confirm button is clicked.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Waits for the list's data to empty, which shows the order has left the list.
        settle(rows, true);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }
}
