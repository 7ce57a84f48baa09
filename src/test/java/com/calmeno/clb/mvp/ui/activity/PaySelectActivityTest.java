/*
 * Builds PaySelectActivity for an order of 58.00 with type 1 and checks the price label. Tapping
 * the Alipay row is expected to start MyOrder2Activity. Tapping the credit-line row is expected to
 * start MyXiaoYeWhiteBarActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.testing.TestShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Paying a mall order by Alipay: the stand-in never pays, so the screen gives way to the order list. */
@RunWith(RobolectricTestRunner.class)
public class PaySelectActivityTest {

    @Test
    public void unpaidAlipayOpensOrderList() throws Exception {
        TestShop.signIn(new LoginUser());
        OrderResult order = new OrderResult();
        // The amount is set on the field directly and the trade number through its setter; the
        // label shows the amount after a full-width ￥.
        order.order_amount = "58.00";
        order.setOut_trade_no("T1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySelectActivity.class)
                .putExtra("order", order).putExtra("type", "1");
        PaySelectActivity pay = Robolectric.buildActivity(PaySelectActivity.class, intent).setup().get();
        assertEquals("￥58.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        pay.findViewById(R.id.pay_select_zfb).performClick();
        // Peeking leaves the intent queued, so the next call can take it.
        settle(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(MyOrder2Activity.class.getName(), next.getComponent().getClassName());

        // The credit-line row opens the credit line's page
        pay.findViewById(R.id.pay_select_xiaoye).performClick();
        // The Alipay intent was already taken off the queue, so this call returns the one started
        // by the credit-line tap.
        assertEquals(MyXiaoYeWhiteBarActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }
}
