/*
 * Checks that the Eleme order screens work against the start data's single new order, 31001, for a
 * fresh LoginUser account. Accepting that order from its row empties the first page's list. A
 * reminder reply is then sent from its own screen, and the order is read back through the Eleme
 * service to confirm the server kept both the new status and the reply. A second test opens the
 * order detail and compares the shop's income with the customer's payment.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Eleme order screen lists the new order; 接单 on its row accepts it; the reminder reply is kept. */
@RunWith(RobolectricTestRunner.class)
public class ElemeOrderManageActivityTest {

    @Test
    public void newOrderIsAcceptedFromItsRowAndItsReminderAnswered() throws Exception {
        // The returned service is kept so the stored order can be fetched after the reply screen
        // closes.
        UserService service = TestShop.signIn(new LoginUser());
        // the start data holds one new Eleme order (stubs/shopserver/records.json)
        ElemeOrderManageActivity orders = Robolectric.setupActivity(ElemeOrderManageActivity.class);
        RecyclerView rows = (RecyclerView) ((ViewPager) orders.findViewById(R.id.viewPager)).getChildAt(0);
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        // RecyclerView binds view holders only during layout, so without this 800 by 800 measure
        // and layout, findViewHolderForAdapterPosition(0) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李先生", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.tv_receive_order).performClick();
        // Accepting removes the order's row from this page, so the list's count dropping to 0 is
        // the sign the accept went through.
        settle(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());

        // The reply screen gets the order through the "Order_ID" extra, not from the list.
        ElemeReminderReplyActivity reply = Robolectric.buildActivity(ElemeReminderReplyActivity.class,
                new Intent().putExtra("Order_ID", "31001")).setup().get();
        ((TextView) reply.findViewById(R.id.et_reason)).setText("马上送达");
        reply.findViewById(R.id.tv_ok).performClick();
        settle(reply::isFinishing);
        // Flag 0 is Base64.DEFAULT, and the decoded orderInfo text is matched by substring. It is
        // also passed as the assertion message, so a failure prints what the server kept.
        String kept = new String(android.util.Base64.decode(service.getReEleme(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "orderInfo", "order_id", "31001"))).blockingFirst().data, 0));
        assertTrue(kept, kept.contains("\"status\":\"5\"") && kept.contains("\"reply\":\"马上送达\""));
    }

    @Test
    public void orderDetailShowsTheShopsIncome() throws Exception {
        TestShop.signIn(new LoginUser());
        ElemeOrderDetailActivity detail = Robolectric.buildActivity(ElemeOrderDetailActivity.class,
                new Intent().putExtra("orderId", "31001")).setup().get();
        TextView income = detail.findViewById(R.id.tv_income_fee);
        // The income field is empty until the detail loads, so its length is what the test waits
        // on. Both amounts are then joined with "|" and compared in one assertion: shop_fee 0.39
        // against user_fee 0.46.
        settle(() -> income.length() > 0);
        // the start data's order: the shop's share (shop_fee) is less than what the customer paid (user_fee)
        assertEquals("0.39|0.46", income.getText() + "|" + ((TextView) detail.findViewById(R.id.tv_online_pay)).getText());
    }
}
