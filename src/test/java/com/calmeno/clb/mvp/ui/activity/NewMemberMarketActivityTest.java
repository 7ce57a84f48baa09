/*
 * Seeds members and member cards through the user service, then drives the member-marketing
 * screen's radio tabs and checks each tab's tip and rows. The tab helper switches tabs and waits
 * for the expected tip, so every assertion reads a screen whose load has ended. The first test
 * covers the expiring-card, low-balance and lapsed tabs, and it opens one member's detail from a
 * row. The second test sends a group SMS from the expiring tab and reads the send back from the
 * history tab.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static com.calmeno.clb.testing.TestShop.signIn;
import static com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingPadFragmentTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A member whose card ends in ten days and holds 50 shows under 卡即将到期 (its row's 详情 opens the member) and
 * 余额不足, not under 流失会员.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMemberMarketActivityTest {

    /** Turns to the tab and answers its tip once it shows the one expected (or what it shows after a wait). */
    private static String tab(NewMemberMarketActivity activity, int tab, String expected) throws InterruptedException {
        ((RadioGroup) activity.findViewById(R.id.radiogroup)).check(tab);
        // contentEquals compares the CharSequence from getText directly, so the condition holds
        // only when the whole tip matches.
        settle(() -> expected.contentEquals(((TextView) activity.findViewById(R.id.tv_tip)).getText()));
        // Returns whatever the tip holds when the wait ends, so a mismatch surfaces in the
        // caller's assertEquals with the actual text.
        return ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString();
    }

    @Test
    public void theTabsListTheMembersToReach() throws Exception {
        UserService service = signIn();
        // The add_member reply's data is Base64 text of a JSON object. Its id links the card added
        // next to this member.
        String member = JsonParser.parseString(new String(Base64.decode(service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_member", "name", "李四", "phone", "13900000000"))).blockingFirst().data, Base64.DEFAULT)))
                .getAsJsonObject().get("id").getAsString();
        // The end is the current time in seconds plus 10 × 86400, ten days ahead, which falls
        // inside the 30-day window of tab 1. The amount of 50 is under the 100 that tab 2 counts.
        service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member_card", "userid", member, "name", "年卡",
                "amount", "50", "end", String.valueOf(System.currentTimeMillis() / 1000 + 10 * 86400)))).blockingFirst();

        NewMemberMarketActivity activity = Robolectric.buildActivity(NewMemberMarketActivity.class).setup().get();
        assertEquals("1张会员卡将在30天内到期", tab(activity, R.id.rd_group1, "1张会员卡将在30天内到期"));
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        assertEquals("年卡", cell(rows, R.id.tv_item_synm).getText().toString());
        // Clicking row 0 starts the detail. The activity shadow records that intent instead of
        // launching it, so the test builds the detail from the recorded intent.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCardAboutExpireDetailsActivity.class.getName(), open.getComponent().getClassName());
        NewCardAboutExpireDetailsActivity detail = Robolectric.buildActivity(NewCardAboutExpireDetailsActivity.class, open).setup().get();
        // The detail loads the member by the id carried in the intent, so the name appears only
        // after a wait.
        settle(() -> "李四".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText()));
        assertEquals("李四", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1位会员卡内余额不足100元", tab(activity, R.id.rd_group2, "1位会员卡内余额不足100元"));
        // The low-balance row shows the card's 50 as 资产 with two decimals.
        assertEquals("资产：50.00", cell(activity.findViewById(R.id.recyclerview), R.id.tv_item_zc).getText().toString());
        // The lapsed tab counts zero members, so the seeded member is not listed there.
        assertEquals("0位会员30天内未消费", tab(activity, R.id.rd_group3, "0位会员30天内未消费"));
    }

    /** 群发短信 on 卡即将到期 sends its members one SMS, which 群发记录 lists with its counts. */
    @Test
    public void aGroupSmsReachesTheMembersWhoseCardsExpire() throws Exception {
        UserService service = signIn();
        // Two members, each with a card ending five days ahead, make the expiring tab count 2.
        for (String phone : new String[]{"13900000001", "13900000002"}) {
            // substring(10) keeps the phone's last digit, so the members are named 会员1 and 会员2,
            // the names the receiver pattern expects.
            String member = JsonParser.parseString(new String(Base64.decode(service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData(
                    "act", "add_member", "name", "会员" + phone.substring(10), "phone", phone))).blockingFirst().data, Base64.DEFAULT)))
                    .getAsJsonObject().get("id").getAsString();
            service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member_card", "userid", member, "name", "年卡",
                    "amount", "500", "end", String.valueOf(System.currentTimeMillis() / 1000 + 5 * 86400)))).blockingFirst();
        }
        NewMemberMarketActivity market = Robolectric.buildActivity(NewMemberMarketActivity.class).setup().get();
        tab(market, R.id.rd_group1, "2张会员卡将在30天内到期");
        market.findViewById(R.id.tv_send).performClick();

        // tv_send started the batch screen. Its intent is taken from the market activity's shadow.
        NewCardAboutExpireBatchSendSmsActivity batch = Robolectric.buildActivity(NewCardAboutExpireBatchSendSmsActivity.class,
                shadowOf(market).getNextStartedActivity()).setup().get();
        TextView receiver = batch.findViewById(R.id.tv_receiver);
        // The receiver line fills in asynchronously. The regex accepts the two names in either
        // order because the test does not fix their order.
        settle(() -> receiver.getText().toString().startsWith("收信人（2）"));
        assertTrue(receiver.getText().toString(), receiver.getText().toString().matches("收信人（2）：会员[12]、会员[12]"));
        ((TextView) batch.findViewById(R.id.et_content)).setText("您的年卡将到期，续卡享九折。");
        batch.findViewById(R.id.tv_send).performClick();
        // Sending finishes the batch screen, which ends this wait.
        settle(batch::isFinishing);
        assertTrue(batch.isFinishing());

        assertEquals("共1次群发", tab(market, R.id.rd_group4, "共1次群发"));
        // The one send went to both members, so its row shows 2 messages.
        assertEquals("发送条数：2", cell(market.findViewById(R.id.recyclerview), R.id.tv_numbers).getText().toString());
    }
}
