/*
 * Covers the phone manage tab and its shortcut editor after a sign-in helper that keeps the
 * account JSON and the service in fields. One test adds NewPhoneManageFragment to a bare host and
 * waits until the shop name and income texts are filled. The other moves an app into My apps in
 * ManageApplicationActivity and saves, then opens a new manage tab and checks that the app appears
 * after the existing ones and opens its screen. Both wait on view conditions rather than a fixed
 * number of settle steps.
 */
package com.calmeno.clb.mvp.ui.fragment;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.ManageApplicationActivity;
import com.calmeno.clb.mvp.ui.activity.SearchPetsActivity;
import com.calmeno.clb.testing.TestShop;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone's manage tab and its shortcut editor, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewPhoneManageFragmentTest {

    /**
     * Filled by signIn for each test; it supplies the shop name the manage tab is expected to
     * show.
     */
    private JsonObject account;
    private UserService service;

    /** Starts the server stand-in and signs the shop's account in, as the login screen leaves it. */
    private void signIn() throws Exception {
        account = TestShop.account();
        service = TestShop.signIn(new LoginUser());
    }

    @Test
    public void manageTabShowsTheShopAndTodaysFigures() throws Exception {
        signIn();

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NewPhoneManageFragment.newInstance()).commitNow();
        TextView income = activity.findViewById(R.id.tv_income);
        TextView shop = activity.findViewById(R.id.tv_shop_name);
        // Waits until both texts are non-empty, so the check holds whichever of them fills first.
        settle(() -> income.getText().length() > 0 && shop.getText().length() > 0);

        // The expected name comes from the account's user.shopname field rather than from a
        // literal.
        assertEquals(account.getAsJsonObject("user").get("shopname").getAsString(), shop.getText().toString());
        // no sale yet today (StatisticsScreensTest sells and reads the figures)
        assertEquals("营业额\n0.00", income.getText().toString());
    }

    /** The shortcut editor: an app moved to "我的应用" and saved is then one of the manage tab's apps, and opens its screen. */
    @Test
    public void savedShortcutIsOnTheManageTabAndOpensItsScreen() throws Exception {
        signIn();
        ManageApplicationActivity editor = Robolectric.setupActivity(ManageApplicationActivity.class);
        RecyclerView mine = editor.findViewById(R.id.recyclerview);
        RecyclerView more = editor.findViewById(R.id.recyclerview_more);
        // The More list fills from a load, and the wait ensures it has rows before anything is
        // counted or tapped.
        settle(() -> !((BaseQuickAdapter<?, ?>) more.getAdapter()).getData().isEmpty());
        // common is the number of apps already in My apps; the saved app should become item
        // common, the next position.
        int common = mine.getAdapter().getItemCount();
        // tv_edit switches the editor into edit mode, where tapping a More app moves it into My
        // apps.
        editor.findViewById(R.id.tv_edit).performClick();
        more.measure(0, 0);
        // Measure and layout create holders so findViewHolderForAdapterPosition can return the
        // first More app.
        more.layout(0, 0, 800, 400);
        assertEquals("宠物", ((TextView) more.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        more.findViewHolderForAdapterPosition(0).itemView.performClick();
        editor.findViewById(R.id.tv_save).performClick();
        // Saving finishes the editor, and waiting on isFinishing makes sure the save happens
        // before the new manage tab loads its apps.
        settle(editor::isFinishing);

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NewPhoneManageFragment.newInstance()).commitNow();
        RecyclerView apps = activity.findViewById(R.id.recyclerview_app);
        // The new tab loads its apps, and a count above common shows that the saved shortcut
        // arrived.
        settle(() -> apps.getAdapter().getItemCount() > common);
        assertTrue(editor.isFinishing());
        assertEquals(common + 1, apps.getAdapter().getItemCount());
        apps.measure(0, 0);
        apps.layout(0, 0, 800, 1200);
        // The app at position common is the one just added, last in the list, and its click starts
        // SearchPetsActivity.
        apps.findViewHolderForAdapterPosition(common).itemView.performClick();
        assertEquals(SearchPetsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
