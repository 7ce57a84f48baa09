/*
 * Drives the phone cashier fragment against the service that TestShop.signIn returns. Each test
 * seeds data through UserService calls, then acts on the fragment's views and reads back the cart
 * adapter, totals, dialogs, popups and started intents. Most tests begin with startCashier, which
 * stores the signed-in service in a field that later calls in the same test use, so it must run
 * before those calls. Flows over several screens are chained by hand, taking each started intent
 * and passing result codes back through onActivityResult, with settle called between steps before
 * results are read.
 */
package com.calmeno.clb.mvp.ui.fragment;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetActivity;
import com.calmeno.clb.mvp.ui.activity.ChierBonusListUpDataActivity;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.ui.activity.NewCancellListActivity;
import com.calmeno.clb.mvp.ui.activity.NewCancellListDetailActivity;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The phone cashier scans products into its cart, changes a line's price and count,
 * holds the cart and takes it back; it finds a member by phone and attaches them, whose pets the member panel lists. */
@RunWith(RobolectricTestRunner.class)
public class NewCashierPhoneFragmentTest {

    /**
     * Set by startCashier; tests that seed data through it depend on startCashier having run
     * first.
     */
    private UserService service;

    /**
     * Adds the fragment to a bare FragmentActivity's content with commitNow so its view exists at
     * once, and marks it user-visible as a pager would when its page is shown.
     */
    private NewCashierPhoneFragment startCashier() throws Exception {
        service = TestShop.signIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewCashierPhoneFragment cashier = new NewCashierPhoneFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cashier).commitNow();
        cashier.setUserVisibleHint(true);
        settle(20);
        return cashier;
    }

    @Test
    public void scannedProductsAreTotalledChangedAndHeld() throws Exception {
        NewCashierPhoneFragment cashier = startCashier();
        // Seeds one product, barcode 690001 at price 50, before any scan so the barcode lookup can
        // find it.
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "狗粮",
                "barcode", "690001", "price", "50"))).blockingFirst();
        EditText barcode = cashier.getView().findViewById(R.id.clear_serach);
        // Scanning the same code twice gives one line with 2 pieces: 2 × 50 is the ￥100.00 total
        // and the 共(2)件 count checked below.
        for (int i = 0; i < 2; i++) {
            barcode.setText("690001");
            // The lookup is driven by the editor's search action, as a keyboard's search key would
            // send it.
            barcode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            settle(20);
        }
        TextView price = cashier.getView().findViewById(R.id.tv_price);
        assertEquals("￥100.00", price.getText().toString());
        assertEquals("共(2)件", ((TextView) cashier.getView().findViewById(R.id.tv_pru_number)).getText().toString());

        // the line's price after discount goes to 40: the cart reloads on the change's success
        RecyclerView lines = cashier.getView().findViewById(R.id.recyclerview_left);
        // The phone cashier's cart list uses the adapter type nested in NewTabCashierFragment, so
        // the cast goes through that class.
        NewCashierConsumeList.ProListBean line = ((NewTabCashierFragment.RightconsumeAdapter) lines.getAdapter()).getData().get(0);
        // Changes the price on the service side using the line's own id; once the fragment
        // reloads, 2 × 40 shows as the ￥80.00 total.
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "change_prices", "id", line.getId(),
                "prices", "40"))).blockingFirst();
        cashier.showChanageProState(true);
        settle(20);
        assertEquals("￥80.00", price.getText().toString());
        // Read again from the adapter after the reload; getRatio now carries the line total 2 × 40
        // = 80.00.
        line = ((NewTabCashierFragment.RightconsumeAdapter) lines.getAdapter()).getData().get(0);
        assertEquals("80.00", line.getRatio());

        // ＋ on a plain line: one more piece, counted as a whole number
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_add).performClick();
        settle(20);
        // getNumbers returns a string, and the expected "3" is 2 + 1 with no decimal part.
        assertEquals("3", ((NewTabCashierFragment.RightconsumeAdapter) lines.getAdapter()).getData().get(0).getNumbers());

        // held: the cart is emptied
        cashier.getView().findViewById(R.id.tv_guadan).performClick();
        settle(20);
        // Holding asks for confirmation in a dialog, and its confirm button carries out the hold.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(20);
        assertEquals(0, ((NewTabCashierFragment.RightconsumeAdapter) lines.getAdapter()).getData().size());

        // resumed from the held order's detail, through the list, back to the cashier: the lines are back
        NewCancellListActivity list = Robolectric.buildActivity(NewCancellListActivity.class).setup().get();
        settle(20);
        RecyclerView held = list.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> heldAdapter = (BaseQuickAdapter<?, ?>) held.getAdapter();
        // Calls the row's click listener directly for position 0, which starts the detail screen
        // for a result.
        heldAdapter.getOnItemClickListener().onItemClick(heldAdapter, held, 0);
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        // The detail is built from the exact intent the list started, so it receives that held
        // order's extras.
        NewCancellListDetailActivity detail = Robolectric.buildActivity(NewCancellListDetailActivity.class, opened).setup().get();
        detail.findViewById(R.id.tv_do).performClick();
        settle(20);
        // Hands the detail's result back to the list as if the detail had finished, so the list
        // can set its own result in turn.
        shadowOf(list).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Request code 7 is the one this step uses for the return from the held orders; after
        // settle the cart holds its single line again.
        cashier.onActivityResult(7, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle(20);
        assertEquals(1, ((NewTabCashierFragment.RightconsumeAdapter) lines.getAdapter()).getData().size());
    }

    /** 赠 makes a line a gift at 0, kept for the gift records once sold; 售 splits it between clerks. */
    @Test
    public void aGiftAndAClerksSplitAreKeptOnTheLine() throws Exception {
        NewCashierPhoneFragment cashier = startCashier();
        // Adds a clerk and decodes the reply's Base64 data as JSON to get the new clerk's id,
        // which the split row is given below.
        String clerk = JsonParser.parseString(new String(Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_manager", "truename", "小王"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "狗粮",
                "barcode", "690001", "price", "50"))).blockingFirst();
        EditText barcode = cashier.getView().findViewById(R.id.clear_serach);
        barcode.setText("690001");
        barcode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(20);
        RecyclerView lines = cashier.getView().findViewById(R.id.recyclerview_left);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        // Tapping 赠 on the only line makes it a gift, so the cart total falls from ￥50.00 to
        // ￥0.00.
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_song).performClick();
        settle(20);
        assertEquals("￥0.00", ((TextView) cashier.getView().findViewById(R.id.tv_price)).getText().toString());

        // Laid out again after the change so that a holder for position 0 exists to tap.
        lines.layout(0, 0, 1000, 2000);
        // The 售 control opens the split screen for a result; its intent is read from the host
        // activity, through which the fragment starts it.
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_xiaoshouyuan).performClick();
        Intent opened = shadowOf(cashier.getActivity()).getNextStartedActivityForResult().intent;
        ChierBonusListUpDataActivity split = Robolectric.buildActivity(ChierBonusListUpDataActivity.class, opened).setup().get();
        // nav_right adds an empty split row, which is then filled in directly on the adapter's
        // item.
        split.findViewById(R.id.nav_right).performClick();
        // as the clerk wheel and the amount pad set the new row
        RecyclerView rows = split.findViewById(R.id.recyclerview);
        NewCashierConsumeList.ProListBean.BonusListBean row = ((BaseQuickAdapter<NewCashierConsumeList.ProListBean.BonusListBean, ?>) rows.getAdapter()).getItem(0);
        row.setManagerid(clerk);
        row.setPrice("50");
        // tv_add commits the rows and finishes the screen, so settle waits on isFinishing instead
        // of a fixed count.
        split.findViewById(R.id.tv_add).performClick();
        settle(split::isFinishing);
        // Request code 6 brings the split back into the fragment, which then names the clerk on
        // the line's first bonus row.
        cashier.onActivityResult(6, shadowOf(split).getResultCode(), shadowOf(split).getResultIntent());
        settle(20);
        NewCashierConsumeList.ProListBean line = ((NewTabCashierFragment.RightconsumeAdapter) lines.getAdapter()).getData().get(0);
        assertEquals("小王", line.getBonus_list().get(0).getManager_name());

        // Settles the sale with 0 cash, since the gift brought the total to 0; the gift record
        // list is read next.
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "settle_pc", "cash", "0"))).blockingFirst();
        // The gift records are read through getStoreData as the first page of ten, and their first
        // entry must be the gifted product.
        String gifts = new String(Base64.decode(service.getStoreData(AppUtils.getHashMapData(AppUtils.getRequestData("act",
                "give_record_list", "p", "1", "rollpage", "10"))).blockingFirst().data, Base64.DEFAULT));
        assertEquals("狗粮", JsonParser.parseString(gifts).getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Each activity line's saving goes to settle: ori_price × numbers less the line's amount, its subtotal. */
    @Test
    public void everyActivityLinesSavingGoesToSettle() throws Exception {
        NewCashierPhoneFragment cashier = startCashier();
        for (String code : new String[]{"690001", "690002"}) {
            service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", code,
                    "barcode", code, "price", "50"))).blockingFirst();
        }
        // Two scans of 690001 make one line of 2 and one scan of 690002 a line of 1, so the loop
        // below tells the lines apart by their count.
        RecyclerView lines = scanned(cashier, "690001", "690001", "690002");
        // as the server sends a gift line of 2 at 60 in all and an exchange line of 1 at 20
        for (NewCashierConsumeList.ProListBean line : ((NewTabCashierFragment.RightconsumeAdapter) lines.getAdapter()).getData()) {
            // The line of 2 gets is_active 1 and amount 60, the line of 1 gets is_active 2 and
            // amount 20; these are set on the adapter's objects, not through the service.
            line.setIs_active(line.getNumbers().equals("2") ? "1" : "2");
            line.setAmount(line.getNumbers().equals("2") ? "60" : "20");
        }
        cashier.getView().findViewById(R.id.tv_goto_pay).performClick();
        Intent settle = shadowOf(cashier.getActivity()).getNextStartedActivityForResult().intent;
        // For is_active 1, 50 × 2 − 60 = 40.00 goes out as ActivityMZ; for is_active 2, 50 × 1 −
        // 20 = 30.00 goes out as ActivityHG.
        assertEquals("40.00", settle.getStringExtra("ActivityMZ"));
        assertEquals("30.00", settle.getStringExtra("ActivityHG"));
    }

    /** Of a member's count cards for the scanned barcode, an expired one is not offered on the line. */
    @Test
    public void anExpiredCountCardIsNotOffered() throws Exception {
        NewCashierPhoneFragment cashier = startCashier();
        String member = JsonParser.parseString(new String(Base64.decode(service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_member", "name", "李四", "phone", "13900002222"))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
        // Two count cards for barcode 690001, one with card_valid 0 and one with 1; only one of
        // them is expected on the scanned line.
        for (String valid : new String[]{"0", "1"}) {
            service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member_card", "userid", member, "name", "狗粮卡",
                    "type", "1", "counts", "5", "card_valid", valid, "product_type", "1", "barcode", "690001"))).blockingFirst();
        }
        ((TextView) cashier.getView().findViewById(R.id.clear_serach_member)).setText("1390000222");
        settle(20);
        // The results show in a popup window, found as the latest one the application shadow
        // recorded.
        RecyclerView found = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerview_search_member);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) found.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, found, 0);
        settle(20);
        // Added once the member is attached, so the scan that follows is made with that member in
        // place.
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "狗粮",
                "barcode", "690001", "price", "50"))).blockingFirst();
        RecyclerView lines = scanned(cashier, "690001");
        // getCiCardBeans holds the cards offered on the line, and one of the two is expected
        // there.
        assertEquals(1, ((NewTabCashierFragment.RightconsumeAdapter) lines.getAdapter()).getData().get(0).getCiCardBeans().size());
    }

    /** The cart's lines, laid out, after each code is scanned in turn. */
    private static RecyclerView scanned(NewCashierPhoneFragment cashier, String... codes) throws Exception {
        EditText barcode = cashier.getView().findViewById(R.id.clear_serach);
        for (String code : codes) {
            barcode.setText(code);
            barcode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            settle(20);
        }
        RecyclerView lines = cashier.getView().findViewById(R.id.recyclerview_left);
        // Measures and lays out the list so callers can reach holders by position; 1000 × 2000
        // leaves room for the few lines scanned here.
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        return lines;
    }

    @Test
    public void editedSplitAmountUpdatesWhatIsLeft() throws Exception {
        // Only signs in; the split screen is built directly with an amount and a row list instead
        // of being opened from a cart.
        TestShop.signIn();
        NewCashierConsumeList.ProListBean.BonusListBean row = new NewCashierConsumeList.ProListBean.BonusListBean();
        row.setPrice("30");
        java.util.ArrayList<NewCashierConsumeList.ProListBean.BonusListBean> rows = new java.util.ArrayList<>();
        rows.add(row);
        // amount 100 is the total to share among rows; the rows go in an ArrayList, which is
        // Serializable and so can travel as an extra.
        ChierBonusListUpDataActivity split = Robolectric.buildActivity(ChierBonusListUpDataActivity.class,
                new Intent().putExtra("amount", "100").putExtra("list", rows)).setup().get();
        // opened with the row's 30 given, 70 is left
        assertEquals("当前可分配金额70.00元", ((TextView) split.findViewById(R.id.tv_count)).getText().toString());
        RecyclerView list = split.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // the amount pad offers the row 30 plus the 70 left; its 确认 keeps it
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clear_price).performClick();
        // KeyboardView keeps its action listener behind a protected getter, so reflection reaches
        // it in order to send a key.
        java.lang.reflect.Method listener = android.inputmethodservice.KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        listener.setAccessible(true);
        ((android.inputmethodservice.KeyboardView.OnKeyboardActionListener) listener.invoke(shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.keyboardview))).onKey(android.inputmethodservice.Keyboard.KEYCODE_CANCEL, null);
        assertEquals("当前可分配金额0.00元", ((TextView) split.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void memberFoundBySearchIsAttached() throws Exception {
        NewCashierPhoneFragment cashier = startCashier();
        service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member", "name", "张三",
                "phone", "13900001111"))).blockingFirst();
        service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member", "name", "李四",
                "phone", "13900002222"))).blockingFirst();
        ((TextView) cashier.getView().findViewById(R.id.clear_serach_member)).setText("1390000222");
        settle(20);
        // memberSearchListData is read straight off the fragment, so this package must be able to
        // see the field.
        assertEquals(1, cashier.memberSearchListData.size());
        RecyclerView found = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerview_search_member);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) found.getAdapter();
        // Picking the first result attaches that member, whose name then shows in the member
        // header.
        adapter.getOnItemClickListener().onItemClick(adapter, found, 0);
        settle(20);
        assertEquals("李四", ((TextView) cashier.getView().findViewById(R.id.tv_member_name)).getText().toString());
    }

    @Test
    public void memberPanelListsTheMembersPets() throws Exception {
        startCashier();
        // Two members with one pet each, so the panel must list only its own member's pet, not
        // every pet.
        String[] members = new String[2];
        for (int i = 0; i < 2; i++) {
            // The reply's data is Base64-encoded JSON; the id taken from it becomes the pet's
            // userid.
            members[i] = new String(Base64.decode(service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act",
                    "add_member", "name", "会员" + i))).blockingFirst().data, Base64.DEFAULT));
            members[i] = JsonParser.parseString(members[i]).getAsJsonObject().get("id").getAsString();
            service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_pet", "userid", members[i],
                    "name", "旺财" + i, "breed", "柯基", "sex", "公"))).blockingFirst();
        }
        NewMenberCashierPetDetailFragment pets = new NewMenberCashierPetDetailFragment();
        // setData runs before the fragment is added, so the member id is in place when the
        // fragment first loads.
        pets.setData(members[1]);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pets).commitNow();
        settle(20);
        RecyclerView rows = pets.getView().findViewById(R.id.recyclerview);
        rows.measure(0, 0);
        // 1080 × 1920 leaves room for the single row, so getChildAt(0) is that row.
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("旺财1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // 添加 opens the pet form for this member
        pets.getView().findViewById(R.id.tv_add_pet).performClick();
        // Read from the host activity, since a fragment's startActivity goes through it.
        Intent add = shadowOf(host).getNextStartedActivity();
        assertEquals(AddMenberPetActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(members[1], add.getStringExtra("userid"));
    }
}
