/*
 * Each test starts from a signed-in shop that holds one member, added in the @Before step with
 * points and a join time, and keeps that member's id. The tests build member screens and fragments
 * under Robolectric, wait for their loads, and lay the RecyclerViews out by hand so that rows
 * exist. They then check rows, started intents and detail figures. Several tests first post a card
 * and a settled sale through cardAndSale. The delete test reads the member list back from the
 * server to confirm the removal.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCenterTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMemberTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenberPetDetailFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The member list (phone screen and pad tab) shows the shop's members; a member opens the member detail, which shows the member's record. */
@RunWith(RobolectricTestRunner.class)
public class NewMenbersListActivityTest {

    /**
     * Id of the member added before each test, decoded from the server's reply. Tests compare
     * intents with it and post card and sale requests for it.
     */
    private String memberId;

    @Before
    public void logInWithAMember() throws Exception {
        // Later requests in the tests and in cardAndSale go through this service.
        service = TestShop.signIn();
        HashMap<String, String> member = new HashMap<>();
        member.put("act", "add_member");
        member.put("name", "李小花");
        member.put("phone", "13800000001");
        // 12 points, which the detail test expects tv_jifen to show.
        member.put("integral", "12");
        member.put("inputtime", "1700000000");
        ReceiveData.BaseResponse added = service.getNewMember(AppUtils.getHashMapData(member)).blockingFirst();
        // The reply's data is Base64 text of a JSON object, so it is decoded before the id is
        // read.
        memberId = JsonParser.parseString(new String(Base64.decode(added.data, Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void theListShowsTheMembersAndOpensOne() throws Exception {
        NewMenbersListActivity activity = Robolectric.buildActivity(NewMenbersListActivity.class).setup().get();
        settle(40);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Measuring and laying out in a 1080×1920 frame makes the RecyclerView bind its first
        // rows. Without this, getChildAt(0) has no row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("李小花", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // The click goes to the row's main view, which starts the member detail with the member's
        // id as the userid extra.
        list.getChildAt(0).findViewById(R.id.main).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMenberDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(memberId, opened.getStringExtra("userid"));
    }

    /** An earlier search's answer that comes after the later search's is not shown: the list keeps the later one's. */
    @Test
    public void aLateAnswerToAnEarlierSearchIsNotShown() throws Exception {
        // A second member whose name also starts with 李 makes the two searches differ: "李" matches
        // both members and "李小" matches only the first.
        service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member", "name", "李大壮"))).blockingFirst();
        NewMenbersListActivity activity = Robolectric.buildActivity(NewMenbersListActivity.class).setup().get();
        settle(40);
        // Types "李" and then "李小", and the helper delivers the earlier search's answer last.
        ProductScreensTest.typeAnsweredLastFirst(activity.findViewById(R.id.clear_serach), "李", "李小");
        // One row is the answer to "李小". If the late answer to "李" were shown, the list would hold
        // two rows.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter()).getData().size());
    }

    private UserService service;

    /** A card of 300 with 50 given and a sale of 88 settled for the member. */
    private void cardAndSale() {
        // Runs in order: a card of 300 with a 50 gift for the member, a product priced 88, stock
        // for its barcode, then a settlement of 88 in cash for the member.
        for (String[] post : new String[][]{{"act", "add_member_card", "userid", memberId, "name", "金卡", "amount", "300", "gift_amount", "50"},
                {"act", "add_product", "name", "狗粮", "barcode", "690001", "price", "88"}, {"act", "barcode_in", "barcode", "690001"},
                {"act", "settle_pc", "member_id", memberId, "count_charge", "88", "cash", "88"}}) {
            // blockingFirst waits for each reply, so each post is stored before the next one is
            // sent.
            service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(post))).blockingFirst();
        }
    }

    /** The detail shows the member's record and its figures: its cards' balance, what it spent and how often. */
    @Test
    public void theDetailShowsTheMembersRecord() throws Exception {
        cardAndSale();
        // Opens the detail the same way the list row does, with the member id as the userid extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMenberDetailActivity.class).putExtra("userid", memberId);
        NewMenberDetailActivity activity = Robolectric.buildActivity(NewMenberDetailActivity.class, intent).setup().get();
        settle(40);
        // The detail's first fragment holds the member's info views.
        Fragment info = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("李小花", ((TextView) info.getView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12", ((TextView) info.getView().findViewById(R.id.tv_jifen)).getText().toString());
        // The balance shows 300.00, the card's amount without the 50 gift. The sorted pad list
        // below shows 350.00 for the same card.
        assertEquals("300.00", ((TextView) info.getView().findViewById(R.id.tv_amount)).getText().toString());
        // 88.00 spent over 1 purchase both come from the single settlement in cardAndSale.
        assertEquals("88.00", ((TextView) info.getView().findViewById(R.id.tv_gong)).getText().toString());
        assertEquals("1", ((TextView) info.getView().findViewById(R.id.tv_xiao)).getText().toString());
    }

    /** The pad tab's 排序 lists the members by a figure, which each row shows; 删除 takes the member off for good. */
    @Test
    public void thePadTabSortsByAFigureAndDeletesForGood() throws Exception {
        cardAndSale();
        service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member", "name", "王一"))).blockingFirst();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewMemberCenterTabFragment()).commitNow();
        settle(40);
        // The member centre's first child fragment is the member tab that holds the sort menu and
        // the list.
        Fragment tab = host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        // the first load's pull-to-refresh ends before the sort's reload is asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tab.getView().findViewById(R.id.tv_more).performClick();
        // The sort menu shows as a popup whose content is a ListView, taken as the application's
        // latest popup.
        ListView orders = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The check mark marks the current order, ascending by join time.
        assertEquals("按加入时间升序  ✓", orders.getItemAtPosition(0));
        assertEquals("按剩余金额降序", orders.getItemAtPosition(3));
        // Picking item 3 sorts by remaining money, highest first, and reloads the list.
        orders.performItemClick(null, 3, 3);
        settle(40);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("李小花", ((TextView) list.getChildAt(0).findViewById(R.id.tv_member_name)).getText().toString());
        // 350.00 is the card's 300 plus its 50 gift, which puts this member ahead of the member
        // without a card.
        assertEquals("剩余金额 350.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_member_status)).getText().toString());

        // 删除 asks for 114, which the account's permissions give
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // Idling lets the confirm dialog show before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(40);
        // Reads page 1, 10 per page, straight from the server, so the check covers what is stored
        // and not only what the list shows.
        String left = new String(Base64.decode(service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "member_list",
                "p", "1", "rollpage", "10"))).blockingFirst().data, Base64.DEFAULT));
        // Exactly one member is left, and it is the second one added.
        assertEquals(1, JsonParser.parseString(left).getAsJsonArray().size());
        assertTrue(left.contains("王一"));
    }

    @Test
    public void thePadMemberTabOpensTheMemberPage() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewMemberCenterTabFragment tab = new NewMemberCenterTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle(40);
        // The member page is the tab's first child fragment, present without any selection.
        Fragment page = tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(page instanceof NewMemberTabFragment);
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("李小花", ((TextView) list.getChildAt(0).findViewById(R.id.tv_member_name)).getText().toString());
    }

    /** A pet given a birthday on its form is listed on its member's 宠物信息 with its age, and opens again with that date. */
    @Test
    public void aPetWithABirthdayIsListedAndOpensAgain() throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddMenberPetActivity.class).putExtra("userid", memberId);
        AddMenberPetActivity form = Robolectric.buildActivity(AddMenberPetActivity.class, add).setup().get();
        ((TextView) form.findViewById(R.id.clear_pet_name)).setText("豆豆");
        form.findViewById(R.id.tv_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 11 is the twelfth month, which matches the month the
        // reopened form shows.
        picker.getDatePicker().updateDate(2020, 11, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's callback before the form is saved.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_save).performClick();
        settle(40);

        // The intent carries the userid and parger "1". The pets fragment is then found among the
        // detail's fragments by type, not by position.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMenberDetailActivity.class).putExtra("userid", memberId).putExtra("parger", "1");
        NewMenberDetailActivity detail = Robolectric.buildActivity(NewMenberDetailActivity.class, intent).setup().get();
        settle(40);
        Fragment pets = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NewMenberPetDetailFragment).findFirst().get();
        RecyclerView list = pets.getView().findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("豆豆", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        String age = ((TextView) list.getChildAt(0).findViewById(R.id.tv_age)).getText().toString();
        // Only the 岁 unit is checked, because the number depends on the day the test runs.
        assertTrue(age, age.contains("岁"));
        list.getChildAt(0).findViewById(R.id.main).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        // The row's intent reopens the pet form, which shows the stored birthday.
        AddMenberPetActivity again = Robolectric.buildActivity(AddMenberPetActivity.class, opened).setup().get();
        assertEquals("2020-12-20", ((TextView) again.findViewById(R.id.tv_birthday)).getText().toString());
    }
}
