/*
 * Each test starts the test server and a fresh login screen. login() types into the phone and
 * password fields and presses submit. Results are read from the screen that was started, the
 * stored user and preferences, or the text of the latest dialog still showing. await idles the
 * main looper before it polls. line() reports where RetrofitUrlManager sends a request, and
 * MainActivityTest uses it as well.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Password login against the server stand-in: the account gets in, an empty phone and a wrong password are refused; the hidden line switch keeps its choice, and the second line is reached over https. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The account record the server holds; the tests read its phone, password and token and edit
     * its user object.
     */
    private JsonObject account;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestShop.start();
        account = TestShop.account();
        // A new login screen for every test, created after the server has started.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Both fields are set before the click, so submit reads exactly what is typed here, empty
     * strings included.
     */
    private void login(String phone, String password) {
        ((TextView) activity.findViewById(R.id.login_phone)).setText(phone);
        ((TextView) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_submit).performClick();
    }

    /**
     * Idles first so the work the click posted has run, then hands the condition to
     * TestShop.settle to poll.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        com.calmeno.clb.testing.TestShop.settle(done);
    }

    /**
     * Returns false when no dialog exists or the latest one is no longer showing; the text is
     * searched in the whole window.
     */
    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void accountLogsInStoresTheTokenAndOpensTheMainScreenOfItsVersion() throws Exception {
        login(account.get("phone").getAsString(), account.get("password").getAsString());
        // Waits until a screen is started, which happens only after the login reply; peek leaves
        // the intent in place for the read below.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(account.get("token").getAsString(), UserManage.getInstance().getUser().getToken());
        // what savePwd keeps is a salted hash, not the typed password
        String kept = activity.getSharedPreferences("user_manage", 0).getString("pwd", null);
        assertTrue(kept != null && !kept.contains(account.get("password").getAsString()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // system_version "1" on a phone opens the new phone main screen.
        assertEquals(NewPhoneMainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** An account whose shop is unreviewed (shop_status 0 in the account file) is offered the review form. */
    @Test
    public void anUnreviewedShopIsOfferedTheReviewForm() throws Exception {
        // Edits the account before it is written to a temp file, so the restarted server hands out
        // shop_status 0 for this login.
        account.getAsJsonObject("user").addProperty("shop_status", "0");
        java.nio.file.Path file = java.nio.file.Files.createTempFile("account", ".json");
        java.nio.file.Files.write(file, account.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The property points the server at the file, and it is cleared in finally so later starts
        // use the default account even if start throws.
        System.setProperty("shopserver.account", file.toString());
        try {
            // Only the server is restarted; the screen from setUp is kept and logs in against the
            // edited account.
            TestShop.start();
        } finally {
            System.clearProperty("shopserver.account");
        }
        login(account.get("phone").getAsString(), account.get("password").getAsString());
        await(() -> dialogShows("您的店铺未审核，请完善资料"));
        // Confirming the dialog opens the review form.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(ReviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Where the app's requests go once the line is chosen. */
    static String line() {
        // Passes a request for a fixed base URL through RetrofitUrlManager and returns the URL it
        // comes out with, which is the chosen line's URL when a global domain is set.
        return RetrofitUrlManager.getInstance().processRequest(new Request.Builder().url("https://api.shop.example/").build()).url().toString();
    }

    @Test
    public void hiddenLineSwitchKeepsTheChosenLineOverHttps() {
        activity.findViewById(R.id.tv_change_line).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.dialog_wheel)).setSelection(1);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // "1" is the default, used when no line has been kept.
        assertEquals("2", SharedPreferencesUtils.getData("link_line", "1"));
        assertEquals("https://v6.line2.example/", line());
        // the next start of the app's login screen takes the kept line
        RetrofitUrlManager.getInstance().removeGlobalDomain();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals("https://v6.line2.example/", line());
    }

    @Test
    public void emptyPhoneIsRefusedWithTheAppsMessage() {
        login("", "123456");
        // The empty phone is refused before any request is sent, so idling once is enough and no
        // poll is needed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogShows("请输入账号"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // The password is the right one with a prefix added, so it cannot match.
        login(account.get("phone").getAsString(), "not-" + account.get("password").getAsString());
        await(() -> dialogShows("账号或密码错误"));
        assertTrue(dialogShows("账号或密码错误"));
        // A refused login leaves the stored token empty.
        assertEquals("", UserManage.getInstance().getUser().getToken());
    }
}
