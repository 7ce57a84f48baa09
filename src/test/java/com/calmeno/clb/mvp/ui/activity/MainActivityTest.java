/*
 * Each test starts the test server and sets the preferences and the stored user or ad that choose
 * the launcher's route. It then launches MainActivity and checks which screen was started.
 * launch() builds the activity with the launcher intent and idles the main looper so posted work
 * runs. A test that doesn't set open_app_is_first to false takes the first-run path, which shows
 * the agreement dialog.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launcher routes a first run to the guide page (after the agreement), shows a stored splash ad for its countdown, opens a deep link's page, and sends a run without a token to login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startServer() throws Exception {
        TestShop.start();
    }

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Idling runs only tasks that are due now, so delayed ones such as the ad countdown wait
        // until the clock is moved.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void firstRunShowsTheGuidePageOnceTheAgreementIsConfirmed() {
        MainActivity activity = launch();
        // On a first run the latest dialog is the agreement, and confirming it starts the guide.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GuidePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storedSplashAdCountsDownThenGoesOn() {
        // The same two preferences as in the other later-run tests here, which skip the first-run
        // agreement.
        SharedPreferencesUtils.saveData("open_app_timer", 1);
        SharedPreferencesUtils.saveData("open_app_is_first", false);
        // A single stored ad with an empty thumb; its countdown still shows with no image loaded.
        UserManage.getInstance().saveFirstAD("[{\"id\":\"1\",\"title\":\"新品\",\"thumb\":\"\",\"jump_type\":\"3\",\"jump_to\":\"0\",\"detail\":\"\"}]");
        MainActivity activity = launch();
        TextView skip = activity.findViewById(R.id.tv_code);
        assertTrue(skip.getText().toString().endsWith("|  跳过"));
        // Nothing is started while the ad is counting down.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Four seconds moves the looper clock past the countdown; with no user stored, the
        // launcher then goes to login.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deepLinkOfALoggedInUserOpensItsPage() {
        SharedPreferencesUtils.saveData("open_app_timer", 1);
        SharedPreferencesUtils.saveData("open_app_is_first", false);
        // A stored user with a token counts as logged in.
        LoginUser user = new LoginUser("token-1", "1", "1", "1", "宠物小店", "王店长", "1", "13800000000", "", "店长", "1", null, "1", "");
        UserManage.getInstance().saveUser(user);
        // With this link's query, the launcher of a logged-in user is expected to open the plan
        // purchase screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("calmenoclb://app?channel=2&from=0"))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TopUpServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashAdOfACoursePageOtherThanTheDetailOpensTheMainScreen() {
        SharedPreferencesUtils.saveData("open_app_timer", 1);
        SharedPreferencesUtils.saveData("open_app_is_first", false);
        UserManage.getInstance().saveUser(new LoginUser("token-1", "1", "1", "1", "宠物小店", "王店长", "1", "13800000000", "", "店长", "1", null, "1", ""));
        UserManage.getInstance().saveFirstAD("[{\"id\":\"1\",\"title\":\"课程\",\"thumb\":\"\",\"jump_type\":\"2\",\"jump_to\":\"8\",\"detail\":\"5\"}]");
        MainActivity activity = launch();
        // Clicking the ad background follows the ad's jump.
        activity.findViewById(R.id.load_bg).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // endsWith accepts any main-screen class whose name ends in MainActivity.
        assertTrue(started.getComponent().getClassName().endsWith("MainActivity"));
        assertTrue(activity.isFinishing());
    }

    /** The second line, once chosen at login, is reached over https from the next start on. */
    @Test
    public void aStartOnTheSecondLineReachesItOverHttps() {
        // The kept line is applied by launching alone, without going through the login screen.
        SharedPreferencesUtils.saveData("link_line", "2");
        launch();
        assertEquals("https://v6.backup-line.example/", LoginActivityTest.line());
    }

    @Test
    public void laterRunWithoutTokenShowsLogin() {
        SharedPreferencesUtils.saveData("open_app_timer", 1);
        SharedPreferencesUtils.saveData("open_app_is_first", false);
        // With no stored token, the launcher goes straight to login.
        MainActivity activity = launch();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
