/*
 * Signs in with an empty LoginUser and launches two activities directly. For each, it checks that
 * the activity sets the navigation title of the screen it stands for. For the living activity, it
 * also checks that NewTabLivingFragment is hosted in fl_content.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.fragment.NewTabLivingFragment;
import com.calmeno.clb.testing.TestShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens that only their injectors name, which nothing opens: each is the screen that it stands for. */
@RunWith(RobolectricTestRunner.class)
public class ScreensUnderOtherNamesTest {

    @Test
    public void eachOpensAsTheScreenItNames() throws Exception {
        // An empty LoginUser is enough, since only titles and the hosted fragment are checked.
        TestShop.signIn(new LoginUser());
        UserDataMemberOpenCardActivity report = Robolectric.setupActivity(UserDataMemberOpenCardActivity.class);
        assertEquals("会员卡充值/开卡", ((TextView) report.findViewById(R.id.nav_title)).getText().toString());
        NewTabLivingActivity living = Robolectric.setupActivity(NewTabLivingActivity.class);
        assertEquals("活体管理", ((TextView) living.findViewById(R.id.nav_title)).getText().toString());
        assertTrue(living.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof NewTabLivingFragment);
    }
}
