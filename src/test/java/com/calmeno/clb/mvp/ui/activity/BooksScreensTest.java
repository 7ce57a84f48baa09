/*
 * Checks the bookkeeping list, deleting bills, the pad's date filter, releasing a held order and
 * the books hub. Data is put on the server with direct getNewReCashier requests before each screen
 * is built, so each screen is tested on what it loads. The checks read either the adapter's data
 * or a fresh server reply. signIn runs before every test and sets the shared service. Two tests
 * also save the permission tree built from the account's auth field before opening their screens.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cashier's bookkeeping and held-order screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BooksScreensTest {

    /**
     * Set by signIn before each test; every direct request in the tests goes through it.
     */
    private UserService service;

    @Before
    public void signIn() throws Exception {
        service = TestShop.signIn(new LoginUser());
    }

    /**
     * Returns the BaseQuickAdapter behind an activity's recyclerview. The cast fails if that view
     * holds any other adapter type.
     */
    private static BaseQuickAdapter<?, ?> adapter(Activity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();
    }

    @Test
    public void billListShowsKeptBills() throws Exception {
        // add_project replies with Base64 JSON (flag 0 is Base64.DEFAULT) that holds the new
        // category's id, and the bill below is filed under that id.
        String project = new org.json.JSONObject(new String(android.util.Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "add_project", "name", "房租"))).blockingFirst().data, 0))).getString("id");
        // as the add-bill form sends it: the category's id and the time as text
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_books", "project_id", project,
                "type", "1", "paytype", "2", "amount", "30", "books_time", "2024-05-01 09:30", "note", ""))).blockingFirst();
        // setupActivity creates and resumes the list, which then loads from the server. The wait
        // holds until the first bill has arrived.
        BookkeepingBookActivity books = Robolectric.setupActivity(BookkeepingBookActivity.class);
        settle(() -> adapter(books).getData().size() > 0);
        assertEquals(1, adapter(books).getData().size());
        com.calmeno.clb.mvp.model.entity.BooksList.ListBean bill = (com.calmeno.clb.mvp.model.entity.BooksList.ListBean) adapter(books).getData().get(0);
        assertEquals("房租", bill.getName());
        // The time sent as text must come back as a number that formats to the same minute, joined
        // by a bar to the name of the manager who is signed in.
        assertEquals("2024-05-01 09:30|王店长", com.calmeno.clb.utils.TimeUtils.getTimeStrDatehhmm(Long.valueOf(bill.getBooks_time()))
                + "|" + bill.getManager_name());
    }

    @Test
    public void deletingTwoBillsRemovesTheirRows() throws Exception {
        // The account's auth array is parsed into Tree entries, built into a tree by
        // NewPermission.initTree, and saved as JSON through UserManage.saveAuth before the screen
        // opens.
        UserManage.saveAuth(new com.google.gson.Gson().toJson(com.calmeno.clb.manage.NewPermission.initTree(new com.google.gson.Gson().fromJson(
                TestShop.account().getAsJsonObject("user").get("auth"), new com.google.gson.reflect.TypeToken<ArrayList<com.calmeno.clb.mvp.model.entity.Tree>>() {
                }.getType()))));
        // Three bills with project_id 0 are added, so no category is made first.
        for (String amount : new String[]{"10", "20", "30"}) {
            service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_books", "project_id", "0",
                    "type", "1", "paytype", "2", "amount", amount, "books_time", "2024-05-01 09:30", "note", ""))).blockingFirst();
        }
        BookkeepingBookActivity books = Robolectric.setupActivity(BookkeepingBookActivity.class);
        RecyclerView rows = books.findViewById(R.id.recyclerview);
        settle(() -> adapter(books).getData().size() == 3);
        // The third row is kept before any delete so it can be compared with the row left at the
        // end.
        Object last = adapter(books).getData().get(2);
        // the first row, then the row that is first after it
        for (int left = 2; left > 0; left--) {
            // The rows are laid out again on each pass so that position 0 has a bound holder after
            // the previous delete.
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 2000);
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
            // Each delete asks for confirmation in a dialog, and its confirm view sends the
            // request.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            // left is copied into an effectively final local for the lambda. The wait is for the
            // list to shrink to 2, then to 1.
            int size = left;
            settle(() -> adapter(books).getData().size() == size);
        }
        assertEquals(1, adapter(books).getData().size());
        // the list is reloaded after each delete, so the bill left is matched by its id
        assertEquals(((com.calmeno.clb.mvp.model.entity.BooksList.ListBean) last).getId(),
                ((com.calmeno.clb.mvp.model.entity.BooksList.ListBean) adapter(books).getData().get(0)).getId());
    }

    @Test
    @Config(qualifiers = AppHost.PAD)
    public void aDateFieldOpensTheTimePopupOnThePad() throws Exception {
        // Runs under the AppHost.PAD qualifiers, the layout on which the date field opens a time
        // popup.
        BookkeepingBookActivity books = Robolectric.setupActivity(BookkeepingBookActivity.class);
        books.findViewById(R.id.tv_add_condition).performClick();
        // The add-condition control shows a first popup. Its date field opens a second popup,
        // which then becomes the latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_select_date).performClick();
        android.widget.PopupWindow time = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(time.isShowing());
        // The time popup is recognised by its search_start_time view.
        assertTrue(time.getContentView().findViewById(R.id.search_start_time) != null);
    }

    @Test
    public void heldOrderIsListedAndReleased() throws Exception {
        // as the cashier holds its order
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "do_cancelled", "cancell_num", "GD001",
                "cancell_note", "稍后来取"))).blockingFirst();
        // The order held just above, with its number and note, must be the first row of the held
        // list.
        NewCancellListActivity list = Robolectric.setupActivity(NewCancellListActivity.class);
        settle(() -> adapter(list).getData().size() > 0);
        // The row is cast to CancellList and passed whole as the detail screen's list extra.
        com.calmeno.clb.mvp.model.entity.CancellList held = (com.calmeno.clb.mvp.model.entity.CancellList) adapter(list).getData().get(0);
        assertEquals("GD001", held.getCancell_num());

        NewCancellListDetailActivity detail = Robolectric.buildActivity(NewCancellListDetailActivity.class,
                new Intent().putExtra("list", held)).setup().get();
        // tv_do releases the held order, and the detail screen finishes once the server answers.
        detail.findViewById(R.id.tv_do).performClick();
        settle(detail::isFinishing);
        assertTrue(detail.isFinishing());
        String left = service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "cancell_list", "p", "1"))).blockingFirst().data;
        // Fetched again, the server's held list decodes to an empty JSON array, so the release
        // took the order off the list.
        assertEquals("[]", new String(android.util.Base64.decode(left, android.util.Base64.DEFAULT)));
    }

    @Test
    public void booksHubListsBillsAndAnalysesProjects() throws Exception {
        JsonObject account = TestShop.account();
        UserManage.saveAuth(new com.google.gson.Gson().toJson(com.calmeno.clb.manage.NewPermission.initTree(new com.google.gson.Gson().fromJson(
                account.getAsJsonObject("user").get("auth"), new com.google.gson.reflect.TypeToken<ArrayList<com.calmeno.clb.mvp.model.entity.Tree>>() {
                }.getType()))));
        // A category is made, and two bills of type 2, for 30 and 12.5, are filed under it.
        String project = new org.json.JSONObject(new String(android.util.Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "add_project", "name", "水电"))).blockingFirst().data, 0))).getString("id");
        for (String amount : new String[]{"30", "12.5"}) {
            service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_books", "project_id", project,
                    "type", "2", "paytype", "1", "amount", amount, "books_time", "2024-05-01 09:30", "note", ""))).blockingFirst();
        }
        ChargeAccountActivity hub = Robolectric.setupActivity(ChargeAccountActivity.class);
        RecyclerView bills = hub.findViewById(R.id.recyclerview);
        // The wait uses >= 2 so it ends once both bills are in; the exact count is checked on the
        // next line.
        settle(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() >= 2);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) bills.getAdapter()).getData().size());

        hub.findViewById(R.id.nav_right_text2).performClick();
        // Only the class of the Intent that the hub's nav_right_text2 starts is checked.
        assertEquals(AddEditBooksActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        ((com.google.android.material.tabs.TabLayout) hub.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Selecting tab 1 attaches a second fragment. The wait is for that fragment to exist and
        // for its total text to be filled.
        settle(() -> hub.getSupportFragmentManager().getFragments().size() > 1
                && ((TextView) hub.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.tv_total)).getText().length() > 0);
        // Both bills are of type 2 and count as spending: 30 + 12.5 = 42.50. The income side stays
        // 0.00, and both totals show two decimals.
        assertEquals("收入合计 0.00    支出合计 42.50",
                ((TextView) hub.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.tv_total)).getText().toString());
    }
}
