/*
 * Drives the personal centre screen and the screens it opens against the test shop's account,
 * checking each outcome both on screen and through direct calls to the shop's user service. Before
 * each test, the account's password is written onto the saved user, so the saved user and the
 * account JSON start out agreeing. The helpers find a centre row by its label after forcing a
 * layout, then read or tap it. Some results are read back from a freshly opened centre or from a
 * new login, not from the screen that made the change, so what is checked is what the server and
 * the saved user keep.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The personal centre: the shop's review, WeChat unbinding, the password changed for the next login, and logging out ends the session. */
@RunWith(RobolectricTestRunner.class)
public class NewPersonalCentersActivityTest {
    /**
     * Account JSON from TestShop.account(). The tests read its phone, password and user.uid.
     */
    private JsonObject account;
    private UserService service;

    /**
     * Runs before every test. It also stores the account's password on the saved user, which the
     * password-change test later compares against.
     */
    @Before
    public void logIn() throws Exception {
        service = TestShop.signIn();
        account = TestShop.account();
        LoginUser user = UserManage.getInstance().getUser();
        user.password = account.get("password").getAsString();
        UserManage.getInstance().saveUser(user);
    }

    /**
     * Sends a password login for the account's phone and blocks for the first response. A result
     * of "0" is what the password test treats as an accepted login.
     */
    private ReceiveData.BaseResponse login(String password) {
        return service.ReLogin("app", "1", "login", account.get("phone").getAsString(), password).blockingFirst();
    }

    /**
     * Finds a centre row by the text of its id_text view, or throws an AssertionError naming the
     * label. Only rows laid out inside the 1080 by 1920 area are searched, because a RecyclerView
     * has no children until it has been laid out.
     */
    private static android.view.View row(NewPersonalCentersActivity activity, String name) {
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        // Measuring with 0 and 0 gives an unspecified size, and the layout call that follows sets
        // the real bounds. Without both calls, getChildCount would be 0.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // contentEquals compares the String with the CharSequence that getText returns,
            // whatever its type.
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.id_text)).getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    private static void tapRow(NewPersonalCentersActivity activity, String name) {
        row(activity, name).performClick();
    }

    /**
     * Reads the status view of the row with that label, for example 去绑定 or 审核中.
     */
    private static String status(NewPersonalCentersActivity activity, String name) {
        return ((TextView) row(activity, name).findViewById(R.id.status)).getText().toString();
    }

    /** The review form refuses an empty name; sent in full, 店铺认证 reads 审核中. */
    @Test
    public void sentReviewIsInHand() throws Exception {
        // setupActivity takes the centre through create, start and resume before its rows are
        // searched.
        NewPersonalCentersActivity centre = Robolectric.setupActivity(NewPersonalCentersActivity.class);
        settle(20);
        tapRow(centre, "店铺认证");
        // Tapping 店铺认证 only records an intent, so the review screen is built by hand from that
        // intent.
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        settle(20);
        // Submitting before anything is filled in should only raise the empty-name toast. Idling
        // the main looper runs the posted work so that the toast exists.
        review.findViewById(R.id.review_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) review.findViewById(R.id.review_user_name)).setText("王小明");
        ((TextView) review.findViewById(R.id.review_identity)).setText("310101199001011234");
        ((TextView) review.findViewById(R.id.shop_name)).setText("宠物小店");
        ((TextView) review.findViewById(R.id.shop_address)).setText("世纪大道1号");
        // For the province picker and then the city picker, the dialog's confirm button is
        // pressed, which takes whatever the dialog has selected by default.
        for (int view : new int[]{R.id.review_province_layout, R.id.review_city_layout}) {
            review.findViewById(view).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            settle(20);
        }
        // as the five photos' uploads answer
        for (int i = 0; i < 5; i++) review.showUploadImage(i, "http://127.0.0.1/review" + i + ".png");
        review.findViewById(R.id.review_go).performClick();
        // The condition passed to settle is that the latest dialog shows 资料已提交.
        settle(() -> TestShop.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "资料已提交"));

        // A new centre loads the shop's review state again, so 审核中 here comes from what was
        // submitted, not from the screen that sent it.
        NewPersonalCentersActivity again = Robolectric.setupActivity(NewPersonalCentersActivity.class);
        settle(() -> "审核中".equals(status(again, "店铺认证")));
        assertEquals("审核中", status(again, "店铺认证"));
    }

    /** 微信绑定 of a bound account unbinds it: the row offers 去绑定 and WeChat no longer logs it in. */
    @Test
    public void weChatIsUnbound() throws Exception {
        String uid = account.getAsJsonObject("user").get("uid").getAsString();
        NewPersonalCentersActivity centre = Robolectric.setupActivity(NewPersonalCentersActivity.class);
        tapRow(centre, "微信绑定");
        shadowOf(Looper.getMainLooper()).idle();
        // the account's WeChat user signed in on the device, as the unbinding asks
        System.setProperty("wechat.user", uid);
        // The finally block clears wechat.user even when waiting fails, so the property cannot
        // leak into later tests.
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            settle(() -> "去绑定".equals(status(centre, "微信绑定")));
        } finally {
            System.clearProperty("wechat.user");
        }
        assertEquals("去绑定", status(centre, "微信绑定"));
        // The request is built from key and value pairs by getRequestData and turned into form
        // data by getHashMapData. The test expects result code 80019 for a WeChat login with the
        // unbound uid.
        assertEquals("80019", service.getReLogin(AppUtils.getHashMapData(AppUtils.getRequestData("act", "wechat_login", "uid", uid)))
                .blockingFirst().result);
    }

    @Test
    public void changedPasswordIsTheOneToLogInWith() throws Exception {
        NewPersonalCentersActivity centre = Robolectric.setupActivity(NewPersonalCentersActivity.class);
        tapRow(centre, "修改密码");
        // getNextStartedActivity removes the intent from the shadow's queue, so the same intent is
        // used to build the change screen.
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((TextView) change.findViewById(R.id.et_old_password)).setText(account.get("password").getAsString());
        ((TextView) change.findViewById(R.id.et_new_password)).setText("n3wpass");
        ((TextView) change.findViewById(R.id.et_confirm_password)).setText("n3wpass");
        change.findViewById(R.id.tv_submit).performClick();
        // The condition passed to settle is that the saved user's password becomes the new one.
        settle(() -> "n3wpass".equals(UserManage.getInstance().getUser().password));

        assertEquals("n3wpass", UserManage.getInstance().getUser().password);
        assertEquals("0", login("n3wpass").result);
        // After the change, the old password must no longer log in: any result other than "0"
        // passes.
        assertTrue(!"0".equals(login(account.get("password").getAsString()).result));
    }

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        NewPersonalCentersActivity centre = Robolectric.setupActivity(NewPersonalCentersActivity.class);
        tapRow(centre, "退出登录");
        // Idling shows the confirmation dialog that tapping 退出登录 raises.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        settle(centre::isFinishing);

        assertTrue(centre.isFinishing());
        // After logout the saved user remains, but its token is the empty string.
        assertEquals("", UserManage.getInstance().getUser().token);
        assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }
}
