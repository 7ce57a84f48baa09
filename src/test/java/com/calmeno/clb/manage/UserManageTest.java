/*
 * Saves a user with a two-node permission tree through the singleton, then reads it back through a
 * fresh UserManage, as a restarted process would, checking the token, the shop id and which node
 * ids grant access. Robolectric resets application storage between tests, so the second test sees
 * nobody logged in. Using a plain Application keeps the app's own application class from running.
 */
package com.calmeno.clb.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Tree;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The logged-in user and his permission codes outlive the process: a new UserManage reads them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserManageTest {

    private static Tree node(String id, String access) {
        Tree t = new Tree();
        t.id = id;
        t.access = access;
        return t;
    }

    @Test
    public void userAndPermissionsSurviveARestart() {
        LoginUser user = new LoginUser("tok-1", "7", "", "12", "宠物店", "张三", "3", "13800000000", "pw", "店长", "1",
                null, "1", "");
        ArrayList<Tree> granted = new ArrayList<>();
        // A node with a null access ends up granted and one with "0" does not, as the asserts
        // below require.
        granted.add(node("113", null));
        granted.add(node("114", "0"));
        user.auth = NewPermission.initTree(granted);
        UserManage.getInstance().saveUser(user);

        // A new instance instead of getInstance, so the values can only come from what saveUser
        // stored.
        UserManage restarted = new UserManage();
        assertEquals("tok-1", restarted.getUser().token);
        assertEquals("12", restarted.getUser().shopid);
        assertTrue(Permission.hasAuth(restarted.getAuthList(), "113"));
        assertFalse(Permission.hasAuth(restarted.getAuthList(), "114"));
    }

    @Test
    public void nobodyLoggedInGivesAnEmptyTokenNotNull() {
        assertEquals("", new UserManage().getUser().token);
        // A null permission list denies any code rather than failing.
        assertFalse(NewPermission.checkAccess2(null, "113"));
    }
}
