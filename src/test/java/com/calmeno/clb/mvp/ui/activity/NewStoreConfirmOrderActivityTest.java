/*
 * Builds carts on the server through getReMall, then drives the confirm-order screen, the cart
 * screen and the order list. The amount each screen sends on in its OrderResult "order" extra is
 * compared with what the cart lines add up to. The helpers wait for a list's adapter to hold data,
 * and for a screen to start another screen. Each list is measured and laid out to a fixed size
 * before a row is tapped, because view holders exist only after layout. One test builds a cart
 * from fixed JSON and shows it through NewStoreBuyAdapter with no server at all.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewStockStoreOrderDetail;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.ui.adapter.NewStoreBuyAdapter;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A product put in the cart shows under its supplier in the cart tab; the confirmed order goes to payment for its amount, and so does paying it from the order list. */
@RunWith(RobolectricTestRunner.class)
public class NewStoreConfirmOrderActivityTest {

    /**
     * The condition passed to settle is that the list has an adapter with at least one row. The
     * adapter is then returned as a BaseQuickAdapter, so the list must use one.
     */
    private static BaseQuickAdapter<?, ?> rows(RecyclerView list) throws InterruptedException {
        settle(() -> !(list.getAdapter() == null || ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()));
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /**
     * peekNextStartedActivity leaves the intent queued while waiting. getNextStartedActivity then
     * removes it and returns it.
     */
    private static Intent started(android.app.Activity activity) throws InterruptedException {
        settle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A collected coupon is picked for its supplier's part of the order, which is paid less its amount. */
    @Test
    public void aCollectedCouponLowersTheOrder() throws Exception {
        // The coupon is collected first, then two of product 9002 are put in the cart, both before
        // the confirm screen loads the order. The responses are not checked.
        UserService service = TestShop.signIn(new LoginUser());
        for (String[] post : new String[][]{{"act", "coupon_region_collect", "id", "9441"},
                {"act", "cart", "id", "9002", "propertyid", "", "numbers", "2"}}) {
            service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData(post))).blockingFirst();
        }
        // Only the address id is set. The confirm screen receives it as mAddress.
        Address address = new Address();
        address.setId("1");
        NewStoreConfirmOrderActivity confirm = Robolectric.buildActivity(NewStoreConfirmOrderActivity.class,
                new Intent().putExtra("mAddress", address)).setup().get();
        RecyclerView parts = confirm.findViewById(R.id.recyclerview);
        rows(parts);
        // The list is measured at exactly 800 by 1600 and then laid out, so
        // findViewHolderForAdapterPosition(0) has a holder to return.
        parts.measure(android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
        parts.layout(0, 0, 800, 1600);
        // tv_youhuiquan on the first supplier's part opens the coupon dialog, and the idle that
        // follows lets it show.
        parts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_youhuiquan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView coupons = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview_coupon);
        coupons.measure(android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
        coupons.layout(0, 0, 800, 1600);
        // Tapping the main view of the dialog's first coupon picks that coupon for this part of
        // the order.
        coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main).performClick();
        // The condition passed to settle is that the first part's couponcash is above zero,
        // meaning the pick has been applied before paying.
        settle(() -> ((NewStockStoreOrderDetail) ((BaseQuickAdapter<?, ?>) parts.getAdapter()).getData().get(0)).getCouponcash() > 0);
        confirm.findViewById(R.id.tv_goto_pay).performClick();
        // The test expects an order amount of 298.00 once the coupon is applied.
        assertEquals("298.00", ((OrderResult) started(confirm).getSerializableExtra("order")).getOrder_amount());
    }

    /** A cart line shows the promotion tier chosen for it, though a lower tier listed first is reached too. */
    @Test
    public void theChosenTierShowsInTheCart() {
        // Gson reads this JSON leniently, so the unquoted keys and single quotes parse. It
        // describes one supplier, one brand and one product at 68 × 2 = 136, with two type 1
        // tiers: 50 off 5 (not selected) and 100 off 10 (selected).
        NewStoreBuy[] cart = new Gson().fromJson("[{name:'宠粮供应商',is_selected:'1',brand:[{name:'喵选',is_selected:'1',activity:[],"
                + "lists:[{productname:'冻干猫粮',price:'68',numbers:'2',can_sell:'1',is_selected:'1',activity:[{type:'1',is_selected:'1',"
                + "lists:[{buy:'50',derate:'5',can_selected:'1',is_selected:'0'},{buy:'100',derate:'10',can_selected:'1',is_selected:'1'}]}]}]}]}]",
                NewStoreBuy[].class);
        // A plain FragmentActivity hosts the adapter alone, so only NewStoreBuyAdapter's own
        // binding is tested.
        androidx.fragment.app.FragmentActivity host = Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        list.setAdapter(new NewStoreBuyAdapter(Arrays.asList(cart)));
        host.setContentView(list);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1600);
        // 136 reaches both tiers, yet the label must name the selected one, 满100元减10元, and not the
        // 50 tier listed first.
        assertEquals("已选择 满100元减10元", ((android.widget.TextView) list.findViewById(R.id.tv_danpin_huodong)).getText().toString());
    }

    @Test
    public void cartLinesAreOrderedAndPaid() throws Exception {
        UserService service = TestShop.signIn(new LoginUser());
        // The product is created under supplier 宠物食品供应商 and brand 鲜粮 at 12.50, and then two are
        // put in the cart: 2 × 12.50 = 25.00.
        JsonObject good = JsonParser.parseString(new String(android.util.Base64.decode(service.getReMall(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "add_good", "name", "冻干猫粮", "real_price", "12.50", "agentid", "7",
                        "agent_name", "宠物食品供应商", "brandid", "3", "brand_name", "鲜粮"))).blockingFirst().data, 0),
                StandardCharsets.UTF_8)).getAsJsonObject();
        service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData("act", "cart", "id", good.get("id").getAsString(),
                "propertyid", "", "numbers", "2"))).blockingFirst();

        ShoppingCartAActivity cart = Robolectric.buildActivity(ShoppingCartAActivity.class).setup().get();
        // The cart's rows are suppliers. Each row holds brands, and each brand holds its product
        // lines.
        NewStoreBuy supplier = (NewStoreBuy) rows(cart.findViewById(R.id.mRecyclerView)).getData().get(0);
        assertEquals("宠物食品供应商", supplier.getName());
        assertEquals("冻干猫粮", supplier.getBrand().get(0).getLists().get(0).getProductname());

        Address address = new Address();
        address.setId("1");
        NewStoreConfirmOrderActivity confirm = Robolectric.buildActivity(NewStoreConfirmOrderActivity.class,
                new Intent().putExtra("mAddress", address)).setup().get();
        // The confirm screen's first part totals the same 25.00.
        assertEquals("25.00", ((NewStockStoreOrderDetail) rows(confirm.findViewById(R.id.recyclerview)).getData().get(0)).getTotal());
        confirm.findViewById(R.id.tv_goto_pay).performClick();
        // The pay tap starts PaySelectActivity with the order. started() waits for it, because the
        // order is placed through the server first.
        Intent pay = started(confirm);
        assertEquals(PaySelectActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("25.00", ((OrderResult) pay.getSerializableExtra("order")).getOrder_amount());

        // the order waits in the order list, and paying it there (repay) asks for the same amount
        MyOrder2Activity orders = Robolectric.buildActivity(MyOrder2Activity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerview_remai);
        rows(list);
        // The order list is measured and laid out at 800 by 800 so that its first row has a view
        // holder.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        // tv_fukuan on the first order is the pay button. The test expects it to ask for the same
        // 25.00.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_fukuan).performClick();
        assertEquals("25.00", ((OrderResult) started(orders).getSerializableExtra("order")).getOrder_amount());
    }
}
