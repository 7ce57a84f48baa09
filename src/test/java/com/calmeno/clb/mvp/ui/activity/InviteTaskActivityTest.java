/*
 * Adds one invitation task through the signed-in service and opens the task list. It waits until a
 * row is laid out, checks the first row's gift text, and checks that the row's status button opens
 * TopUpServiceActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invitation tasks the server keeps are listed; "去完成" on a system task opens the renewal. */
@RunWith(RobolectricTestRunner.class)
public class InviteTaskActivityTest {

    @Test
    public void listsTasksAndOpensRenewal() throws Exception {
        UserService service = TestShop.signIn(new LoginUser());
        service.getReInvitation(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_invitation_task", "type", "1",
                "tasktype", "1", "level", "5", "state", "1", "goodsname", "猫粮", "price", "30.00"))).blockingFirst();

        InviteTaskActivity activity = Robolectric.buildActivity(InviteTaskActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Measuring and laying out inside the poll makes rows appear once the adapter has data;
        // getChildCount counts only rows that have been laid out.
        TestShop.settle(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            return list.getChildCount() > 0;
        });
        // getChildAt(0) is the first laid-out row, which is the first item because nothing has
        // scrolled.
        assertEquals("购买系统 旗舰版 可领取", ((TextView) list.getChildAt(0).findViewById(R.id.tv_gift)).getText().toString());
        list.getChildAt(0).findViewById(R.id.btn_status).performClick();
        assertEquals(TopUpServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
