/*
 * Fills in the add-reminder form, turns on its SMS option and saves it. It then hosts the pad's
 * member centre tab, switches to the reminder page and checks the first listed reminder against
 * the form's project, person and SMS flag. The save has to finish before the tab is built, because
 * the reminder page loads what the save stored.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewTabRemindData;
import com.calmeno.clb.mvp.ui.adapter.NewTabRemindAdapter;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCenterTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabRemindFragment;
import com.calmeno.clb.testing.TestShop;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A reminder added for a member is listed on the pad's reminder page. */
@RunWith(RobolectricTestRunner.class)
public class NewAddRemindActivityTest {

    @Test
    public void anAddedReminderIsListed() throws Exception {
        TestShop.signIn(new LoginUser());

        NewAddRemindActivity add = Robolectric.buildActivity(NewAddRemindActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.clear_name)).setText("李小花");
        ((TextView) add.findViewById(R.id.clear_phone)).setText("13900000001");
        ((TextView) add.findViewById(R.id.tv_project)).setText("疫苗");
        ((TextView) add.findViewById(R.id.tv_time)).setText("2026-12-20 10:00");
        ((TextView) add.findViewById(R.id.clear_note)).setText("第二针");
        // Clicking the SMS button before saving makes the stored reminder carry is_sms "1", which
        // the last assertion expects.
        add.findViewById(R.id.tv_sms_btn).performClick();
        // nav_right saves the form, and the activity finishes once the save is done.
        add.findViewById(R.id.nav_right).performClick();
        settle(add::isFinishing);
        // 2001 is the result code the saved form hands back to its caller.
        assertEquals(2001, shadowOf(add).getResultCode());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewMemberCenterTabFragment tab = new NewMemberCenterTabFragment();
        // commitNow attaches the fragment synchronously, so select can be called right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Index 2 is the reminder page, as the instanceof check confirms.
        tab.select(2);
        assertTrue(tab.currentPage() instanceof NewTabRemindFragment);
        RecyclerView list = tab.currentPage().getView().findViewById(R.id.recyclerview);
        // The adapter is set and filled asynchronously. The wait checks both, so get(0) below does
        // not run on a missing adapter or an empty list.
        settle(() -> list.getAdapter() != null && !((NewTabRemindAdapter) list.getAdapter()).getData().isEmpty());
        List<NewTabRemindData> reminds = ((NewTabRemindAdapter) list.getAdapter()).getData();
        assertEquals("疫苗", reminds.get(0).getName());
        assertEquals("李小花", reminds.get(0).getRemindman());
        assertEquals("1", reminds.get(0).getIs_sms());
    }
}
