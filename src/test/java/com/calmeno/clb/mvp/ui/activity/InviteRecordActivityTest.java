/*
 * Adds two invitation records of different types through the signed-in service, then opens the
 * records screen and checks the first tab's list and the SMS label. It waits by polling settle
 * until the adapter has data and the label has changed. The list is then measured and laid out by
 * hand so that its first row exists.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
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

/** The invitation records screen shows the kept records of each tab. */
@RunWith(RobolectricTestRunner.class)
public class InviteRecordActivityTest {

    private UserService service;

    private void signIn() throws Exception {
        service = TestShop.signIn(new LoginUser());
    }

    @Test
    public void unclaimedTabShowsItsRecords() throws Exception {
        signIn();
        // The type 1 record is the one the first tab should show; the type 3 record has to stay
        // out of that tab, which the count of 1 below checks.
        service.getReInvitation(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_invitation", "type", "1",
                "level", "3", "invitee", "13912345678", "invitee_id", "900", "gift", "现金", "gift_num", "50"))).blockingFirst();
        service.getReInvitation(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_invitation", "type", "3",
                "level", "5", "invitee", "13700000000", "invitee_id", "901", "gift", "短信", "gift_num", "100"))).blockingFirst();

        InviteRecordActivity records = Robolectric.setupActivity(InviteRecordActivity.class);
        // The first tab's page is the pager's child 0, and its list is looked up inside that page
        // rather than in the whole activity.
        RecyclerView rows = ((ViewGroup) ((ViewPager) records.findViewById(R.id.mViewPager)).getChildAt(0)).findViewById(R.id.mRecyclerView);
        TextView sms = records.findViewById(R.id.tv_sms_name);
        // Waits for both conditions: rows loaded, and the label no longer reading 短信 on its own.
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty() && !"短信".equals(sms.getText().toString()));
        assertEquals("短信(条)", sms.getText().toString());
        // Exact 800 × 800 specs give the list a fixed size, so its rows are created before the
        // first one is read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(((TextView) row.findViewById(R.id.tv_name)).getText().toString().endsWith("购买宠老板单店版"));
        assertEquals("奖励未领取", ((TextView) row.findViewById(R.id.tv_explain)).getText().toString());
    }
}
