package com.calmeno.clb.jpush.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.GroupBookAreaActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersNewActivity;
import com.calmeno.clb.mvp.ui.activity.MessageItem2Activity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.tablet.TabMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tapped push opens the main screen with the screen of its tag above it. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private static Intent opened(String tag) {
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"tag\":\"" + tag + "\"}");
    }

    /** The most recent start first: the tag's screen, then the main screen under it. */
    private static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** One tap of the old layout's user hands the system its main screen alone (the system refuses a stack holding a null). */
    private static void opensTheOldMainScreenAlone(String tag) {
        oldVersionUser();
        List<Intent> stack = new ArrayList<>();
        new MyReceiver().onReceive(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivities(Intent[] intents) {
                stack.addAll(Arrays.asList(intents));
                super.startActivities(intents);
            }
        }, opened(tag));
        assertEquals(1, stack.size());
        assertEquals(TabMainActivity.class.getName(), stack.get(0).getComponent().getClassName());
    }

    private static void oldVersionUser() {
        LoginUser user = new LoginUser();
        user.system_version = "0";
        UserManage.getInstance().saveUser(user);
    }

    @Test
    public void aBirthdayPushOpensTheMessageCentreOnThePhone() {
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened("member_birthday"));
        assertEquals(MessageCentersNewActivity.class.getName(), started());
        assertEquals(NewPhoneMainActivity.class.getName(), started());
    }

    /** The group buy's way in: the shop's push of a group buy (jump 10) opens the group-buy zone. */
    @Test
    public void aGroupBuyPushOpensTheGroupBuyZone() {
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"tag\":\"adminNoMsgPush\",\"jump_type\":\"10\"}"));
        assertEquals(GroupBookAreaActivity.class.getName(), started());
        assertEquals(NewPhoneMainActivity.class.getName(), started());
    }

    /** A receiver is no activity: the main screen that a push of another tag opens starts a task of its own. */
    @Test
    public void anUnlistedPushOpensThePhoneMainScreenInATaskOfItsOwn() {
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened("nothing"));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewPhoneMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    @Config(qualifiers = "sw720dp-land")
    public void aPetBirthdayPushOpensThePetsOnTheOldTablet() {
        oldVersionUser();
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened("5"));
        assertEquals(MessageItem2Activity.class.getName(), started());
        assertEquals(TabMainActivity.class.getName(), started());
    }

    /** A tag with no screen of its own opens the old tablet's main screen alone. */
    @Test
    @Config(qualifiers = "sw720dp-land")
    public void anUnlistedPushOpensTheOldTabletsMainScreenAlone() {
        opensTheOldMainScreenAlone("nothing");
    }

    /** A stock-out push to a user without the stock-out right opens the old layout's main screen alone on a phone. */
    @Test
    public void aPushForAScreenTheUserMayNotOpenOpensTheOldPhoneMainScreenAlone() {
        opensTheOldMainScreenAlone("4");
    }
}
