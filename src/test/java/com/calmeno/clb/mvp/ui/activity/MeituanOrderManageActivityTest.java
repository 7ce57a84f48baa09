/*
 * Checks the Meituan order screens against the shop server's start data, and checks the two order
 * adapters on rows built by hand. The server-backed tests open a screen and wait until its list or
 * text fills. They then act on a button and read the order back through getReMeituan to see the
 * new state stored. The adapter tests bind one order with a blank time field through onlyRow, into
 * a RecyclerView hosted by a real order screen, to show the row still binds and shows its button.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;
import com.calmeno.clb.mvp.ui.adapter.MeituanOrderManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.TabMeituanOrderManageAdapter;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The Meituan order screen lists the kept orders of its first tab; 接单 on a row accepts the order. */
@RunWith(RobolectricTestRunner.class)
public class MeituanOrderManageActivityTest {

    @Test
    public void firstTabListsKeptOrder() throws Exception {
        // Signing in answers the service that the checks below read orders through.
        UserService service = TestShop.signIn(new LoginUser());
        // the start data holds one new Meituan order (stubs/shopserver/records.json)
        MeituanOrderManageActivity orders = Robolectric.setupActivity(MeituanOrderManageActivity.class);
        // The view pager's first child holds the first tab's order list.
        RecyclerView rows = ((ViewGroup) ((ViewPager) orders.findViewById(R.id.view_pager)).getChildAt(0)).findViewById(R.id.mRecyclerView);
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // A fixed 800 by 800 layout makes the first view holder bound, so it can be read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("王女士", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_receive_order).getVisibility());

        // Accepting is checked on the server: type 1 orders are polled until one carries status 4.
        row.findViewById(R.id.tv_receive_order).performClick();
        settle(() -> orders(service).contains("\"status\":\"4\""));
        String kept = orders(service);
        // The kept JSON is the assertion message, so a failure prints what the server holds.
        assertTrue(kept, kept.contains("\"status\":\"4\""));
    }

    /**
     * Fetches type 1 orders and decodes the base64 data into raw JSON text. Callers search that
     * text instead of parsing it.
     */
    private static String orders(UserService service) {
        return new String(android.util.Base64.decode(service.getReMeituan(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "order_list", "type", "1"))).blockingFirst().data, 0));
    }

    @Test
    public void refundIsAgreed() throws Exception {
        UserService service = TestShop.signIn(new LoginUser());
        // the start data's order whose customer asked for a refund
        MeituanRefundDisposeActivity refund = Robolectric.buildActivity(MeituanRefundDisposeActivity.class,
                new android.content.Intent().putExtra("Order_ID", "27004")).setup().get();
        TextView reason = refund.findViewById(R.id.tv_refund_reason);
        settle(() -> reason.getText().length() > 0);
        assertEquals("商品破损", reason.getText().toString());
        // Calls onViewClick directly with the agree button instead of going through performClick.
        refund.onViewClick(refund.findViewById(R.id.tv_agree));
        // The screen finishing marks that the agree request has answered.
        settle(refund::isFinishing);
        String kept = new String(android.util.Base64.decode(service.getReMeituan(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "order_detail", "order_id", "27004"))).blockingFirst().data, 0));
        // In the order's detail, both refund_state and state must read 1.
        assertTrue(kept, kept.contains("\"refund_state\":\"1\"") && kept.contains("\"state\":\"1\""));
    }

    /** The refund tab lists an order that has no order time, with its refund button, instead of stopping the list. */
    @Test
    public void refundRowWithoutOrderTimeIsListed() throws Exception {
        TestShop.signIn(new LoginUser());
        MeituanOrderListEntity order = new MeituanOrderListEntity();
        order.setRecipient_name("赵先生");
        // The empty order time is the case under test, and the row must still bind.
        order.setCtime("");
        order.setState("0");
        order.setStatus(4);
        ArrayList<MeituanOrderListEntity> list = new ArrayList<>();
        list.add(order);
        // Passes 4 as the tab, which this test treats as the refund tab that shows the refund
        // button.
        View row = onlyRow(new MeituanOrderManageAdapter(list, "4"));
        assertEquals("赵先生", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_refund_dispose).getVisibility());
    }

    /** On the pad, the 催单 tab lists a pending order that has no arrival estimate, with its reminder, instead of stopping the list. */
    @Test
    public void padReminderRowWithoutArrivalTimeIsListed() throws Exception {
        TestShop.signIn(new LoginUser());
        MeituanOrderListEntity order = new MeituanOrderListEntity();
        order.setRecipient_name("刘女士");
        order.setEstimate_arrival_time("");
        // A remind time is given while the arrival estimate is blank. The reminder text must still
        // end with 顾客第1次催单.
        order.setRemind_time("1700002500");
        order.setState("0");
        ArrayList<MeituanOrderListEntity> list = new ArrayList<>();
        list.add(order);
        View row = onlyRow(new TabMeituanOrderManageAdapter(list, "3"));
        assertEquals("刘女士", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_cuidan)).getText().toString().endsWith("顾客第1次催单"));
    }

    /** The adapter's first row, laid out in a list on the order screen. */
    private static View onlyRow(RecyclerView.Adapter<?> adapter) {
        // The real order screen serves only as the context for the hand-built list.
        MeituanOrderManageActivity orders = Robolectric.setupActivity(MeituanOrderManageActivity.class);
        // Without a layout manager a RecyclerView lays out no rows, so a linear one is set before
        // the adapter.
        RecyclerView rows = new RecyclerView(orders);
        rows.setLayoutManager(new LinearLayoutManager(orders));
        rows.setAdapter(adapter);
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }
}
