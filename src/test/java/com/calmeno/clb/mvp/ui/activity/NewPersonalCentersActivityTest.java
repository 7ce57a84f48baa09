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
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The personal centre: the password is changed for the next login, and logging out ends the session. */
@RunWith(RobolectricTestRunner.class)
public class NewPersonalCentersActivityTest {
    private JsonObject account;
    private UserService service;

    @Before
    public void logIn() throws Exception {
        service = TestShop.signIn();
        account = TestShop.account();
        LoginUser user = UserManage.getInstance().getUser();
        user.password = account.get("password").getAsString();
        UserManage.getInstance().saveUser(user);
    }

    private ReceiveData.BaseResponse login(String password) {
        return service.ReLogin("app", "1", "login", account.get("phone").getAsString(), password).blockingFirst();
    }

    private static void tapRow(NewPersonalCentersActivity activity, String name) {
        RecyclerView rows = activity.findViewById(R.id.recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.id_text)).getText())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void changedPasswordIsTheOneToLogInWith() throws Exception {
        NewPersonalCentersActivity centre = Robolectric.setupActivity(NewPersonalCentersActivity.class);
        tapRow(centre, "修改密码");
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        ((TextView) change.findViewById(R.id.et_old_password)).setText(account.get("password").getAsString());
        ((TextView) change.findViewById(R.id.et_new_password)).setText("n3wpass");
        ((TextView) change.findViewById(R.id.et_confirm_password)).setText("n3wpass");
        change.findViewById(R.id.tv_submit).performClick();
        settle(() -> "n3wpass".equals(UserManage.getInstance().getUser().password));

        assertEquals("n3wpass", UserManage.getInstance().getUser().password);
        assertEquals("0", login("n3wpass").result);
        assertTrue(!"0".equals(login(account.get("password").getAsString()).result));
    }

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        NewPersonalCentersActivity centre = Robolectric.setupActivity(NewPersonalCentersActivity.class);
        tapRow(centre, "退出登录");
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        settle(centre::isFinishing);

        assertTrue(centre.isFinishing());
        assertEquals("", UserManage.getInstance().getUser().token);
        assertEquals(LoginActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }
}
