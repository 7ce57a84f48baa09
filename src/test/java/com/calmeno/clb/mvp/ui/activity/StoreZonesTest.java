/*
 * Exercises the mall's zone screens against the test server. Each test signs in through TestShop
 * and seeds records in one of two ways: with add, which posts an action to getReMall and returns
 * the new record's id, or with signInWith, which rewrites the start records before sign-in. It
 * then opens a screen, waits with settle for its list to fill and reads rows through nameAt.
 * Ordering tests follow each started intent by building the next screen with Robolectric. They end
 * in amountToPay, which reads the amount that the payment intent carries.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The new-product, special-sale and newcomer zones list their products (a newcomer good is
 * ordered at its price), an activity zone shows its
 * goods, a brand promotion lists the brand's promoted products; a group buy's goods are put in its cart,
 * confirmed at its discount and reach the pay call.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreZonesTest {

    /**
     * This is set by signIn and used by add and by the cart and list queries, so a test must sign
     * in before calling any of them.
     */
    private UserService service;

    private void signIn() throws Exception {
        // A fresh LoginUser is handed to TestShop.signIn, which returns the service that the rest
        // of the test talks to.
        service = TestShop.signIn(new LoginUser());
    }

    /** Signs in with a default shipping address, which an order's confirmation picks. */
    private void signInWithAddress() throws Exception {
        signIn();
        // The ordering tests wait for tv_phone on their confirmation screens to become non-empty,
        // and that depends on this default address; the returned id is not needed.
        add("act", "addressres", "type", "add", "truename", "王店长", "phone", "13800000000", "province", "浙江省",
                "city", "杭州市", "address", "1号", "is_default", "1");
    }

    /** The amount of the order that the confirmation hands to the payment screen. */
    private static String amountToPay(android.app.Activity confirm) throws InterruptedException {
        // A one-element array lets the lambda below store the intent, since a lambda can only
        // capture effectively final locals.
        Intent[] pay = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so each poll consumes
        // at most one started activity and yields null until the pay click has started one.
        settle(() -> (pay[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        assertEquals(PaySelectActivity.class.getName(), pay[0].getComponent().getClassName());
        // The order travels as a Serializable extra named order, and its amount string is returned
        // unchanged, so callers compare text such as "1.00".
        return ((com.calmeno.clb.mvp.model.entity.OrderResult) pay[0].getSerializableExtra("order")).getOrder_amount();
    }

    private String add(String... keyValues) {
        // The response data is Base64 JSON whose id field is read as a string, so any action
        // passed here must answer with an object that holds an id.
        String data = service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData(keyValues))).blockingFirst().data;
        return JsonParser.parseString(new String(android.util.Base64.decode(data, android.util.Base64.DEFAULT)))
                .getAsJsonObject().get("id").getAsString();
    }

    private static String nameAt(RecyclerView list, int position, int nameId) {
        // Measuring exactly 800 by 1600 and running a layout pass makes the RecyclerView bind its
        // first rows; without that, findViewHolderForAdapterPosition returns null, and positions
        // beyond what fits still do.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        // The name view id differs per row layout, so callers pass it in. Some tests call this
        // only for its layout side effect, before clicking a row.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(nameId)).getText().toString();
    }

    @Test
    public void theZoneListsItsNewProducts() throws Exception {
        signIn();
        add("act", "add_new_goods_region", "name", "鸡肉冻干", "price", "39.90", "marketprice", "59");

        NewStoreNewProductZoneActivity zone = Robolectric.buildActivity(NewStoreNewProductZoneActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // Waits for the list, its adapter, at least one row and a first row of view type 0, so
        // that row 0 is the kind nameAt reads.
        settle(() -> (list[0] = zone.findViewById(R.id.recyclerview)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() > 0 && list[0].getAdapter().getItemViewType(0) == 0);
        assertEquals("鸡肉冻干", nameAt(list[0], 0, R.id.tv_tilte));
    }

    @Test
    public void theNewcomerZoneListsTheGoodsOfItsTab() throws Exception {
        signIn();

        // the start data's newcomer region and its good
        NewcomerAreaActivity zone = Robolectric.buildActivity(NewcomerAreaActivity.class).setup().get();
        RecyclerView list = zone.findViewById(R.id.recyclerview_content);
        settle(() -> list.getAdapter().getItemCount() > 0 && list.getAdapter().getItemViewType(0) == 0);
        // The tab title and its good both come from the start records, since this test makes no
        // add call.
        assertEquals("新人1元购", nameAt(zone.findViewById(R.id.recyclerview_lable), 0, R.id.tv_title));
        assertEquals("新人试吃猫粮 200g", nameAt(list, 0, R.id.tv_title));
    }

    @Test
    public void aNewcomerGoodIsOrderedAtItsPrice() throws Exception {
        signInWithAddress();
        // the start data's newcomer good, as its zone's 立即抢购 hands it on
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewcomerAreaConfirmActivity.class)
                .putExtra("ID", "9521").putExtra("NUMBER", "1").putExtra("PRICE", "1.00").putExtra("NAME", "新人试吃猫粮 200g");
        // With a quantity of 1 at 1.00, the expected order amount is 1 × 1.00 = 1.00.
        NewcomerAreaConfirmActivity confirm = Robolectric.buildActivity(NewcomerAreaConfirmActivity.class, intent).setup().get();
        settle(() -> ((TextView) confirm.findViewById(R.id.tv_phone)).length() > 0);
        confirm.findViewById(R.id.tv_goto_pay).performClick();
        assertEquals("1.00", amountToPay(confirm));
    }

    @Test
    public void theSpecialSaleZoneListsItsProducts() throws Exception {
        signIn();
        add("act", "add_special_sales", "name", "洁齿骨", "price", "12");

        StoreSpecialSaleActivity zone = Robolectric.buildActivity(StoreSpecialSaleActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        settle(() -> (list[0] = zone.findViewById(R.id.recyclerview)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() > 0 && list[0].getAdapter().getItemViewType(0) == 0);
        assertEquals("洁齿骨", nameAt(list[0], 0, R.id.tv_tilte));
    }

    @Test
    public void aBrandPromotionListsTheBrandsProducts() throws Exception {
        signIn();
        add("act", "add_brand_rec_pro", "brandid", "3", "name", "幼犬粮", "type", "0", "real_price", "88");
        // The second product belongs to brand 4, so the single row asserted below shows that the
        // screen lists only the brand id it was given.
        add("act", "add_brand_rec_pro", "brandid", "4", "name", "成猫粮", "type", "0", "real_price", "66");

        // The buy and derate extras feed the tip text: 100 and 10 give 满100减10 below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionActivity.class)
                .putExtra("brandid", "3").putExtra("name", "品牌促销").putExtra("buy", "100").putExtra("derate", "10");
        PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
        RecyclerView list = promotion.findViewById(R.id.recyclerview);
        // Waits on the adapter's data rather than its item count, then checks that the count is
        // exactly 1.
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("幼犬粮", nameAt(list, 0, R.id.tv_tilte));
        assertEquals("满100减10", ((TextView) promotion.findViewById(R.id.tv_tip)).getText().toString());
    }

    /** Signs in on the start data with the records of that kind set to the JSON given. */
    private void signInWith(String kind, String json) throws Exception {
        // Reads the start records as UTF-8 JSON, replaces the entry under kind with the parsed
        // JSON, and writes the result to a temporary file that is deleted when the JVM exits.
        JsonObject records = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/records.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        records.add(kind, JsonParser.parseString(json));
        File file = File.createTempFile("records", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), records.toString().getBytes(StandardCharsets.UTF_8));
        // The property names that file only during signIn. It is cleared in finally, so later
        // sign-ins read the unchanged start records even when signIn throws.
        System.setProperty("shopserver.records", file.getPath());
        try {
            signIn();
        } finally {
            System.clearProperty("shopserver.records");
        }
    }

    @Test
    public void theNewProductZoneAddsThePickedSpecToTheCart() throws Exception {
        // One new product with two specs: 6L as 9431 at 36.00 and 10L as 9432 at 55.00.
        signInWith("new_goods_region", "[{\"id\":\"9421\",\"name\":\"新品猫砂\",\"goodsname\":\"新品猫砂\",\"price\":\"36.00\","
                + "\"property\":[{\"id\":\"9431\",\"property_name\":\"6L\",\"price\":\"36.00\"},"
                + "{\"id\":\"9432\",\"property_name\":\"10L\",\"price\":\"55.00\"}]}]");
        NewStoreNewProductZoneActivity zone = Robolectric.buildActivity(NewStoreNewProductZoneActivity.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        settle(() -> (list[0] = zone.findViewById(R.id.recyclerview)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() > 0 && list[0].getAdapter().getItemViewType(0) == 0);
        // Called only to lay out the list, so row 0 has a holder to click.
        nameAt(list[0], 0, R.id.tv_tilte);
        list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add_cart).performClick();
        settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.flowlayout_guige1) != null);
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) popup.findViewById(R.id.flowlayout_guige1)).getChildAt(1).performClick();
        // Child 1 of the spec layout is taken as the second spec, 10L, which the cart check
        // expects as propertyid 9432 once confirm adds it.
        popup.findViewById(R.id.tv_confirm).performClick();
        // The cart badge reading 1 signals that the add finished; the server cart is then fetched
        // and decoded to check which spec was stored.
        settle(() -> "1".equals(((TextView) zone.findViewById(R.id.tv_car_numbers)).getText().toString()));
        String cart = new String(android.util.Base64.decode(service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "cart_list"))).blockingFirst().data, android.util.Base64.DEFAULT));
        assertTrue(cart.contains("\"propertyid\":\"9432\""));
    }

    @Test
    public void anActivityZoneShowsItsGoods() throws Exception {
        signInWith("district", "[{\"name\":\"夏日专区\",\"style\":\"3\","
                + "\"goods\":[{\"id\":\"7\",\"name\":\"猫砂\",\"real_price\":\"20\"}]}]");
        String data = service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "district_list"))).blockingFirst().data;
        // district_list answers with an array, so the id is taken from the first element, unlike
        // add, which reads an object.
        String id = JsonParser.parseString(new String(android.util.Base64.decode(data, android.util.Base64.DEFAULT)))
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewStockStoreActZhuanQuActivity.class).putExtra("id", id);
        NewStockStoreActZhuanQuActivity zone = Robolectric.buildActivity(NewStockStoreActZhuanQuActivity.class, intent).setup().get();
        RecyclerView list = zone.findViewById(R.id.recyclerview);
        // More than one row is awaited because the good is read at position 1.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        assertEquals("夏日专区", ((TextView) zone.findViewById(R.id.nav_title)).getText().toString());
        assertEquals("猫砂", nameAt(list, 1, R.id.tv_name));
    }

    @Test
    public void aGroupBuyIsOrderedAtItsDiscount() throws Exception {
        signInWithAddress();
        GroupBookAreaActivity zone = Robolectric.setupActivity(GroupBookAreaActivity.class);
        RecyclerView rows = zone.findViewById(R.id.recyclerview);
        settle(() -> rows.getAdapter().getItemCount() > 0 && rows.getAdapter().getItemViewType(0) == 0);
        nameAt(rows, 0, R.id.tv_pro_name);
        // Clicking the first group's main view starts the detail screen, which is built from the
        // intent popped from the zone's shadow.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main).performClick();
        GroupDetailActivity cart = Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(zone).getNextStartedActivity()).setup().get();
        RecyclerView goods = cart.findViewById(R.id.recyclerview);
        settle(() -> goods.getAdapter().getItemCount() == 2 && ((TextView) cart.findViewById(R.id.tv_phone)).length() > 0);

        // the first good (200.00) is put in the cart from its detail
        nameAt(goods, 0, R.id.tv_product_name);
        // Clicking the row starts the product detail, and its intent is kept as open so that the
        // detail's result can be delivered back to the cart.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(cart).getNextStartedActivity();
        GroupAreaProductDetailActivity detail = Robolectric.buildActivity(GroupAreaProductDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.tv_jiaru).performClick();
        // Idling the main looper lets anything the tv_jiaru click posted run before the
        // tv_gouwuche click.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_gouwuche).performClick();
        // receiveResult hands the detail's result code and intent to the cart as its activity
        // result for open, and this is how the good reaches the cart screen.
        shadowOf(cart).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The 200.00 good totals ¥170.00, so the group discount is already applied in the cart.
        assertEquals("¥170.00", ((TextView) cart.findViewById(R.id.tv_count_money)).getText().toString());

        cart.findViewById(R.id.tv_gopay).performClick();
        GroupOrderConfirmDetailActivity confirm = Robolectric.buildActivity(GroupOrderConfirmDetailActivity.class,
                shadowOf(cart).getNextStartedActivity()).setup().get();
        confirm.findViewById(R.id.tv_goto_pay).performClick();
        // The same 170.00 must reach the payment intent, which shows that the confirmation keeps
        // the discounted total.
        assertEquals("170.00", amountToPay(confirm));
    }
}
