/*
 * Drives the referral screen under Robolectric after signing in to the test shop. It waits with
 * settle until the count text is filled, because the screen loads its data asynchronously. It then
 * checks the count, the link, the size of the tier list and the first tier's name. Finally it
 * checks that the two buttons start the award-record screen and the referral-record screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static com.calmeno.clb.testing.TestShop.signIn;
import static com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingPadFragmentTest.cell;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.testing.TestShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 推荐有礼: the shop's referral link, its count against the last tier, the tiers; 我的中奖记录 and 推荐记录 open. */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @Test
    public void theReferralShowsItsLinkAndTiers() throws Exception {
        signIn();
        RecommendActivity activity = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        TextView number = activity.findViewById(R.id.tv_number);
        // settle polls until the count text is non-empty, so every assertion below reads views
        // that the loaded data has already reached.
        settle(() -> number.getText().length() > 0);
        assertEquals("0/10", number.getText().toString());
        assertEquals("http://v6.shopapp.example/recommend", ((TextView) activity.findViewById(R.id.tv_url)).getText().toString());
        RecyclerView tiers = activity.findViewById(R.id.recyclerview);
        assertEquals(3, tiers.getAdapter().getItemCount());
        assertEquals("短信500条", cell(tiers, R.id.tv_name).getText().toString());

        activity.findViewById(R.id.tv_mine).performClick();
        // getNextStartedActivity takes the queued intent off the queue, so the second check sees
        // only the intent started by the click before it.
        assertEquals(MyAwardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.nav_right_text2).performClick();
        assertEquals(RecommendRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
