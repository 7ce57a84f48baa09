package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * MALL-17: 我的订单 (MyOrder2Fragment) shows a committed, unpaid order with its pay button; a tap opens its detail.
 * MALL-11: a group buy's unpaid order offers 取消集采, which takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrder2ActivityTest {

    private static void post(String... keyValues) throws Exception {
        LoginUser user = new LoginUser();
        UserService service = TestShop.signIn(user);
        String[] fields = java.util.Arrays.copyOf(keyValues, keyValues.length + 2);
        fields[keyValues.length] = "token";
        fields[keyValues.length + 1] = user.token;
        service.getReMall(AppUtils.getHashMapData(AppUtils.getRequestData(fields))).blockingFirst();
    }

    private static void settle(RecyclerView rows, boolean empty) throws InterruptedException {
        TestShop.settle(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty() == empty);
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
    }

    @Test
    public void unpaidOrderOffersPayment() throws Exception {
        post("act", "commitorder", "ordersn", "DD1001", "prices", "58.00", "status", "0", "agentid", "36");

        MyOrder2Activity list = Robolectric.setupActivity(MyOrder2Activity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview_remai);
        settle(rows, false);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("订单号：DD1001", ((TextView) row.findViewById(R.id.tv_ordersn)).getText().toString());
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("付款", ((TextView) row.findViewById(R.id.tv_fukuan)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_fukuan).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_cancel).getVisibility());
        row.performClick();
        assertEquals(NewMyOrderDetailActivity.class.getName(),
                shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aGroupBuysOrderIsCancelled() throws Exception {
        post("act", "pintuan_commit", "id", "9101", "json_str", "[{\"id\":\"9005\",\"numbers\":\"2\"}]");

        MyOrder2Activity list = Robolectric.setupActivity(MyOrder2Activity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview_remai);
        settle(rows, false);
        TextView cancel = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel);
        assertEquals("取消集采", cancel.getText().toString());
        cancel.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(rows, true);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }
}
