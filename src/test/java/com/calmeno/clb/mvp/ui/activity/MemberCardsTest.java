/*
 * Robolectric tests that drive the member screens against a test shop signed in through
 * TestShop.signIn, and check what each screen shows or stores. Before each test, setup signs in
 * and adds one member, whose id every test uses. Tests seed data by posting action fields through
 * the same UserService the screens call. They then build activities or fragments, type into views,
 * click, and wait with settle. Finally they assert on views or on the member record fetched again.
 * The pay helper runs the amount, gift and payment-wheel flow shared by the open, recharge and
 * return card screens.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingPadFragmentTest.cell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierPhoneFragment;
import com.calmeno.clb.mvp.ui.fragment.MenbersNewFragment;
import com.calmeno.clb.testing.TestShop;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TabMemberRechargeActivity;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The old tablet's members tab by its five figures; a member's own and given money, points (rule, exchanges) and levels; a template's holders; a member's code, points, an opened card and its recharge, as the next screen reads them. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardsTest {
    /**
     * Set anew before each test. post and the direct cashier and template-list calls all go
     * through it, so a test sees the same shop data its screens write.
     */
    private UserService service;
    /**
     * Id returned by add_member in setup. It is used as the userid extra, the member_info lookup
     * key and the member expected in lists.
     */
    private String memberId;

    @Before
    public void logInWithAMember() throws Exception {
        // Must run before any post, since post reads this field.
        service = TestShop.signIn();
        // The member's code 100001 is reused by anAutomaticCodeIsNewAndUnique to prove a generated
        // code does not clash with it.
        memberId = post("act", "add_member", "name", "李小花", "code", "100001").get("id").getAsString();
    }

    /**
     * fields go in as name, value pairs, as every call here passes them. blockingFirst waits for
     * the first response, so the test goes on only once the server has answered.
     */
    private JsonObject post(String... fields) {
        // The reply's data is Base64 text that is decoded with DEFAULT flags before JSON parsing.
        // A reply that is not a JSON object makes getAsJsonObject throw, which is why list replies
        // are decoded elsewhere.
        String data = service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData(fields))).blockingFirst().data;
        return JsonParser.parseString(new String(Base64.decode(data, Base64.DEFAULT))).getAsJsonObject();
    }

    /**
     * Fetches the member again on each call, so assertions read what the screens stored and not a
     * copy taken earlier.
     */
    private NewMenbersList member() {
        return new Gson().fromJson(post("act", "member_info", "id", memberId), NewMenbersList.class);
    }

    /** Amount and gift typed, the first way of paying picked on the wheel, sent. */
    private static void pay(AddMemberCardActivity activity, String amount, String gift) throws InterruptedException {
        ((TextView) activity.findViewById(R.id.clear_amount)).setText(amount);
        // A null gift leaves the gift field as the screen set it; the count-card recharge passes
        // null.
        if (gift != null) ((TextView) activity.findViewById(R.id.clear_gift_amount)).setText(gift);
        // Opens the payment-type wheel. Its dialog is shown only once the main looper runs, hence
        // the idle before getLatestDialog.
        activity.onViewClicked(activity.findViewById(R.id.tv_pay_type));
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without scrolling keeps the wheel's first entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // tv_print submits the payment.
        activity.findViewById(R.id.tv_print).performClick();
        // Blocks until the screen finishes. The result code then tells a success apart from a
        // screen that closed for another reason.
        settle(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anOpenedCardIsTheMembersAndARechargeRaisesItsBalance() throws Exception {
        // Template with percent 90. It is passed whole as the model extra, and together with
        // userid it makes the screen open a new card rather than recharge one.
        MemberCardTemplate model = new Gson().fromJson(post("act", "add_card_model", "name", "金卡", "percent", "90"), MemberCardTemplate.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddMemberCardActivity.class)
                .putExtra("userid", memberId).putExtra("model", model);
        // Opens the card with 200 of own money and no gift.
        pay(Robolectric.buildActivity(AddMemberCardActivity.class, open).setup().get(), "200", "0");

        NewMenBerCard card = member().getCard_list().get(0);
        assertEquals("金卡", card.getName());
        // Type "0" marks a stored-value card; the count card in
        // aCountCardOpensWithItsTemplatesCounts reads "1".
        assertEquals("0", card.getType());
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), NewMenberDetailActivity.class).putExtra("userid", memberId);
        ActivityController<NewMenberDetailActivity> screen = Robolectric.buildActivity(NewMenberDetailActivity.class, detail).setup();
        // Gives the detail screen's loads time to land before its first fragment is read.
        settle(40);
        Fragment info = screen.get().getSupportFragmentManager().getFragments().get(0);
        // The card count in the label is 1, the card opened just above.
        assertEquals("会员卡(1)", ((TextView) info.getView().findViewById(R.id.tv_cart)).getText().toString());

        // Passing the held card as data, without model, puts the same screen in recharge mode.
        Intent recharge = new Intent(RuntimeEnvironment.getApplication(), AddMemberCardActivity.class).putExtra("data", card);
        // Moves the main looper's clock two seconds on before the second payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        pay(Robolectric.buildActivity(AddMemberCardActivity.class, recharge).setup().get(), "100", "10");
        card = member().getCard_list().get(0);
        // 200 own plus 0 gift at opening, then 100 own plus 10 gift, gives 300 plus 10, which is
        // 310.
        assertEquals(310, Float.parseFloat(card.getAmount()) + Float.parseFloat(card.getGift_amount()), 0.001);
        // Two records: the opening payment and the recharge.
        assertEquals(2, post("act", "card_recharge_list", "cardid", card.getId(), "p", "1", "rollpage", "10").getAsJsonArray("lists").size());
        // Back on the member's detail, 余额 is the card's own money and 赠送 the given, 资产 both
        screen.pause().resume();
        TextView gift = info.getView().findViewById(R.id.tv_amount_gift);
        // Waits for the refreshed gift figure before asserting, since the reload is asynchronous.
        settle(() -> "10.00".equals(gift.getText().toString()));
        assertEquals("10.00", gift.getText().toString());
        // 300.00 is 200 plus 100 own money, and 310.00 adds the 10 given.
        assertEquals("300.00", ((TextView) info.getView().findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("310.00", ((TextView) info.getView().findViewById(R.id.tv_zichan)).getText().toString());
    }

    /** The pets tab's 疫苗驱虫记录 lists the member's pets; a pet shows its vaccine reminders. */
    @Test
    public void aPetsVaccineRemindersAreItsRecords() throws Exception {
        String petId = post("act", "add_pet", "userid", memberId, "name", "豆豆").get("id").getAsString();
        // Two reminders on the same pet, with type 1 and type 2.
        post("act", "add_remind", "userid", memberId, "pet_id", petId, "name", "疫苗", "type", "1", "remind_time", "2026-12-20");
        post("act", "add_remind", "userid", memberId, "pet_id", petId, "name", "驱虫", "type", "2", "remind_time", "2026-12-21");
        NewMenberDetailActivity detail = Robolectric.buildActivity(NewMenberDetailActivity.class,
                new Intent().putExtra("userid", memberId).putExtra("parger", "1")).setup().get();
        detail.findViewById(R.id.tv_vaccine_record).performClick();
        HistoryConsumeActivity history = Robolectric.buildActivity(HistoryConsumeActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView pets = history.findViewById(R.id.recyclerView);
        settle(() -> ((BaseQuickAdapter<?, ?>) pets.getAdapter()).getData().size() == 1);
        // A RecyclerView creates no child rows until measured and laid out. Without these two
        // calls, getChildAt(0) would return null.
        pets.measure(0, 0);
        pets.layout(0, 0, 800, 1200);
        // The row's tv_time view holds the pet's name here.
        assertEquals("豆豆", ((TextView) pets.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        pets.getChildAt(0).performClick();
        ExpellingRecordActivity records = Robolectric.buildActivity(ExpellingRecordActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        settle(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 800, 1200);
        // Only the type 1 reminder is listed, so the list has exactly one row, and it shows that
        // reminder's time.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("2026-12-20", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
    }

    /** Ten pets fill 疫苗驱虫记录's first page; the list's end asks for the next page, which holds none of them again. */
    @Test
    public void aFullPageOfPetsIsListedOnce() throws Exception {
        // Ten pets make a full first page.
        for (int i = 0; i < 10; i++) {
            post("act", "add_pet", "userid", memberId, "name", "宠物" + i);
        }
        HistoryConsumeActivity history = Robolectric.buildActivity(HistoryConsumeActivity.class,
                new Intent().putExtra("userid", memberId)).setup().get();
        RecyclerView pets = history.findViewById(R.id.recyclerView);
        // Waits for the whole first page before laying out.
        settle(() -> ((BaseQuickAdapter<?, ?>) pets.getAdapter()).getData().size() == 10);
        pets.measure(0, 0);
        // A 20000-pixel-tall layout binds all ten rows, so the list reaches its end and asks for
        // the next page.
        pets.layout(0, 0, 800, 20000);
        // Lets that next-page request come back.
        settle(20);
        // Still ten after the second page's reply, so no pet was appended twice.
        assertEquals(10, ((BaseQuickAdapter<?, ?>) pets.getAdapter()).getData().size());
    }

    /** The pad's 宠物 (SearchPetsActivity, posting the account's own id) lists the members' pets. */
    @Test
    public void thePetSearchListsTheMembersPets() throws Exception {
        post("act", "add_pet", "userid", memberId, "name", "豆豆");
        // Built with no extras.
        SearchPetsActivity pets = Robolectric.buildActivity(SearchPetsActivity.class).setup().get();
        RecyclerView rows = pets.findViewById(R.id.recyclerView);
        // Waits for the search reply, which comes asynchronously after setup.
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("豆豆", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aCountCardOpensWithItsTemplatesCounts() throws Exception {
        // Count-card template: price 300, 10 counts and 2 gift counts.
        MemberCiCardTemplate model = new Gson().fromJson(post("act", "add_card_ci_model", "name", "洗澡卡", "price", "300",
                "numbers", "10", "gift_numbers", "2", "valid_type", "1"), MemberCiCardTemplate.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddMemberCiCardActivity.class)
                .putExtra("userid", memberId).putExtra("model", model);
        AddMemberCiCardActivity activity = Robolectric.buildActivity(AddMemberCiCardActivity.class, open).setup().get();
        // The amount field starts from the template's price before anything is typed.
        assertEquals("300", ((TextView) activity.findViewById(R.id.clear_amount)).getText().toString());
        pay(activity, "300", "0");
        NewMenBerCard card = member().getCard_list().get(0);
        assertEquals("洗澡卡", card.getName());
        // Type "1" marks a count card, and its counts and gift counts are copied from the
        // template's numbers and gift_numbers.
        assertEquals("1", card.getType());
        assertEquals("10", card.getCounts());
        assertEquals("2", card.getGift_counts());
    }

    @Test
    public void aCountCardsDetailRechargesItsCounts() throws Exception {
        // Card added directly with 10 counts and no gift counts.
        post("act", "add_member_card", "userid", memberId, "name", "洗澡卡", "type", "1", "counts", "10", "amount", "300");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberCiCardDetailActivity.class)
                .putExtra("data", member().getCard_list().get(0));
        MemberCiCardDetailActivity detail = Robolectric.buildActivity(MemberCiCardDetailActivity.class, intent).setup().get();
        // The remaining count shown is the card's 10.
        assertEquals("剩余10次", ((TextView) detail.findViewById(R.id.tv_member_price)).getText().toString());
        // nav_right starts the count recharge screen, which is built from the recorded intent
        // next.
        detail.findViewById(R.id.nav_right).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        NewMenberCiCardRechargeActivity recharge = Robolectric.buildActivity(NewMenberCiCardRechargeActivity.class, next).setup().get();
        ((TextView) recharge.findViewById(R.id.clear_counts)).setText("5");
        ((TextView) recharge.findViewById(R.id.clear_gift_counts)).setText("1");
        // The typed 5 counts and 1 gift count are kept, so a null gift is passed.
        pay(recharge, "150", null);
        NewMenBerCard card = member().getCard_list().get(0);
        // 10 held plus 5 recharged is 15. Gift counts go from none to the 1 given.
        assertEquals("15", card.getCounts());
        assertEquals("1", card.getGift_counts());
    }

    /** 会员充值 from the old tablet's members tab; back on the tab, the list reads the new balance. */
    @Test
    public void theTabletRechargesTheCardOfTheMemberPicked() throws Exception {
        // Stored-value card with a balance of 100.
        post("act", "add_member_card", "userid", memberId, "name", "储值卡", "amount", "100");
        // A bare FragmentActivity hosts the tab, so only the fragment's own code runs.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        MembersFragment tab = MembersFragment.newInstance();
        // commitNow attaches the fragment at once, so getView is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // nav_right_text2 is the 会员充值 button.
        tab.getView().findViewById(R.id.nav_right_text2).performClick();
        Intent toRecharge = shadowOf(host).getNextStartedActivity();
        TabMemberRechargeActivity activity = Robolectric.buildActivity(TabMemberRechargeActivity.class, toRecharge).setup().get();
        // Starts the member picker. Its result is delivered by hand below, in the shape the picker
        // returns: the member under data.
        activity.findViewById(R.id.tv_select_member).performClick();
        NewMenbersSearchResult picked = new Gson().fromJson(post("act", "member_info", "id", memberId), NewMenbersSearchResult.class);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", picked));
        TextView card = activity.findViewById(R.id.tv_menber_cart);
        // The picked member's card loads asynchronously, so the test waits for its name.
        settle(() -> "储值卡".equals(card.getText().toString()));
        assertEquals("储值卡", card.getText().toString());
        ((TextView) activity.findViewById(R.id.cedt_chongzhi)).setText("50");
        ((android.widget.RadioButton) activity.findViewById(R.id.add_card_rb1)).setChecked(true);
        // Submits 50 on top of the card's 100.
        activity.findViewById(R.id.tv_confirm).performClick();
        settle(activity::isFinishing);
        // 100 plus 50 is 150, as stored by the server.
        assertEquals("150", member().getCard_list().get(0).getAmount());
        // Hands the recharge's result back to the host. The tab reloads on that result, and the
        // cell wait below depends on it.
        shadowOf(host).receiveResult(toRecharge, shadowOf(activity).getResultCode(), null);
        RecyclerView rows = tab.getView().findViewById(R.id.recyclerView);
        // cell reads the tv_count view in rows. The figure is formatted with two decimals.
        settle(() -> "150.00".contentEquals(cell(rows, R.id.tv_count).getText()));
        assertEquals("150.00", cell(rows, R.id.tv_count).getText().toString());
    }

    @Test
    public void theTabletMemberTabListsTheMembers() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        MembersFragment tab = MembersFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rows = tab.getView().findViewById(R.id.recyclerView);
        // The list loads after the fragment attaches, so the test waits for data before laying
        // out.
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("李小花", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_menber_name)).getText().toString());
        // tv_memberCart shows the member's code from setup.
        assertEquals("100001", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_memberCart)).getText().toString());
        // 添加会员 and 会员充值 stand apart, centred and padded as nav_left
        for (int id : new int[]{R.id.nav_right_text1, R.id.nav_right_text2}) {
            TextView right = tab.getView().findViewById(id);
            assertEquals(android.view.Gravity.CENTER, right.getGravity());
            assertEquals(tab.getView().findViewById(R.id.nav_left).getPaddingLeft(), right.getPaddingLeft());
        }
        // The first click is followed by another further down.
        tab.getView().findViewById(R.id.nav_right_text2).performClick();
        // the bound click takes the next one once the main thread runs again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TabMemberRechargeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // On the old tablet, 消费 opens the old cashier for the member, who is settled as the buyer
        rows.getChildAt(0).findViewById(R.id.tv_btnConsume).performClick();
        // A product is added and scanned in through barcode_in before the cashier is built. This
        // gives the cashier a cart line to settle.
        post("act", "add_product", "name", "狗粮", "barcode", "690001", "price", "30");
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "barcode_in", "barcode", "690001"))).blockingFirst();
        // The cashier is built from the intent the 消费 click recorded.
        NewCashierActivity cashier = Robolectric.buildActivity(NewCashierActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(TestShop.shows(cashier.findViewById(R.id.layout_user), "李小花"));
        // Lets the cashier's loads finish before settling.
        settle(20);
        cashier.findViewById(R.id.new_cashier_js).performClick();
        // The settle screen receives the member's id as userid.
        assertEquals(memberId, shadowOf(cashier).getNextStartedActivity().getStringExtra("userid"));
    }

    @Test
    public void theMembersCardListShowsItsCardsAndOpensTheirRecordsAndReturn() throws Exception {
        // The returned card id is checked later against the records intent.
        String cardId = post("act", "add_member_card", "userid", memberId, "name", "储值卡", "amount", "100").get("id").getAsString();
        // A UserInfo holding only the id is enough for the list to find the member's cards.
        UserInfo info = new UserInfo();
        info.id = memberId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardList2Activity.class).putExtra("member", info);
        CardList2Activity list = Robolectric.buildActivity(CardList2Activity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("储值卡", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.tv_rechenge_record).performClick();
        Intent records = shadowOf(list).getNextStartedActivity();
        // The recharge-record screen gets the card's id under cid.
        assertEquals(cardId, records.getStringExtra("cid"));
        PrepaidRecordsActivity screen = Robolectric.buildActivity(PrepaidRecordsActivity.class, records).setup().get();
        RecyclerView recharges = screen.findViewById(R.id.recyclerview);
        // The adapter is null-checked too, since it may not be set until the records load.
        settle(() -> recharges.getAdapter() != null && !((BaseQuickAdapter<?, ?>) recharges.getAdapter()).getData().isEmpty());
        // The one record is the card's opening amount.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) recharges.getAdapter()).getData().size());

        // Uses the row already laid out above to start the return screen.
        rows.getChildAt(0).findViewById(R.id.tv_return).performClick();
        ReturnMenmerCartActivity back = Robolectric.buildActivity(ReturnMenmerCartActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
        // Returns the full 100 through the shared payment flow.
        pay(back, "100", "0");
        // After the return, the member's card list is null rather than empty.
        assertTrue(member().getCard_list() == null);
    }

    @Test
    public void pointsAddedChangeTheMembersPoints() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewMemberIntegralActivity.class).putExtra("userid", memberId);
        NewMemberIntegralActivity activity = Robolectric.buildActivity(NewMemberIntegralActivity.class, intent).setup().get();
        // tv_add opens the add-points dialog.
        activity.findViewById(R.id.tv_add).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.clear_jifen)).setText("30");
        ((TextView) dialog.findViewById(R.id.clear_shuoming)).setText("赠送");
        dialog.findViewById(R.id.tv_submit).performClick();
        // Polls the member record until the 30 points are stored.
        settle(() -> "30".equals(member().getIntegral()));
        assertEquals("30", member().getIntegral());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Each points record names the signed-in operator after a "|" separator; account reads
        // that name.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString().endsWith("|" + account("truename")));
    }

    @Test
    public void thePointsRuleSetIsTheOneThePointsPageShows() throws Exception {
        NewIntegralSetUpActivity setUp = Robolectric.buildActivity(NewIntegralSetUpActivity.class).setup().get();
        ((android.widget.CheckBox) setUp.findViewById(R.id.cb_open)).setChecked(true);
        ((TextView) setUp.findViewById(R.id.et_consume_money)).setText("10");
        ((TextView) setUp.findViewById(R.id.et_integral_money)).setText("100");
        setUp.findViewById(R.id.tv_submit).performClick();
        // The rule must be saved before the points page is built, or the page would read the old
        // rule.
        settle(setUp::isFinishing);
        NewIntegralActivity page = Robolectric.buildActivity(NewIntegralActivity.class).setup().get();
        TextView rule = page.findViewById(R.id.tv_rule);
        // Waits for the rule text, which arrives after the page loads.
        settle(() -> rule.getText().toString().startsWith("消费"));
        assertEquals("消费每10元得1积分\n每100积分抵现1元", rule.getText().toString());
    }

    @Test
    public void anExchangeTakesItsPointsOffTheMemberAndIsListed() throws Exception {
        // Gives the member 300 points to spend.
        post("act", "add_member_integral", "userid", memberId, "point", "300");
        NewPointsExchangeRecordActivity activity = Robolectric.buildActivity(NewPointsExchangeRecordActivity.class).setup().get();
        // tv_add starts the member picker. Its result is delivered by hand, and the exchange
        // dialog opens only after it.
        activity.findViewById(R.id.tv_add).performClick();
        NewMenbersSearchResult picked = new Gson().fromJson(post("act", "member_info", "id", memberId), NewMenbersSearchResult.class);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", picked));
        settle(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the picked member's name and available points: 300.
        assertEquals("李小花  可用积分 300", ((TextView) dialog.findViewById(R.id.tv_member)).getText().toString());
        ((TextView) dialog.findViewById(R.id.et_gift_name)).setText("狗粮试吃装");
        ((TextView) dialog.findViewById(R.id.et_point)).setText("200");
        dialog.findViewById(R.id.tv_submit).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // 300 held minus 200 exchanged leaves 100.
        assertEquals("100", member().getIntegral());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The exchange is listed as a negative point change.
        assertEquals("-200", ((TextView) list.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void aLevelAddedTakesTheDiscountsSetOnIt() throws Exception {
        NewMenberLevelActivity levels = Robolectric.buildActivity(NewMenberLevelActivity.class).setup().get();
        // tv_add opens the new-level dialog: a name and a points threshold of 500.
        levels.findViewById(R.id.tv_add).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_name)).setText("金卡会员");
        ((TextView) dialog.findViewById(R.id.et_integral)).setText("500");
        dialog.findViewById(R.id.tv_submit).performClick();
        RecyclerView rows = levels.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // A level row opens the discount editor, built from the recorded intent.
        rows.getChildAt(0).performClick();
        Intent edit = shadowOf(levels).getNextStartedActivity();
        NewMenberDiscountActivity discount = Robolectric.buildActivity(NewMenberDiscountActivity.class, edit).setup().get();
        ((TextView) discount.findViewById(R.id.et_product_discount)).setText("9");
        ((TextView) discount.findViewById(R.id.et_service_discount)).setText("8.5");
        discount.findViewById(R.id.tv_submit).performClick();
        settle(discount::isFinishing);
        // Feeds the editor's result back so the level list reloads.
        shadowOf(levels).receiveResult(edit, Activity.RESULT_OK, null);
        settle(40);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The row now reads both rates set in the editor.
        assertEquals("商品9折 服务8.5折", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_discount)).getText().toString());
    }

    @Test
    public void theMembersTabListsThemByThePickedTabsFigure() throws Exception {
        // The setup member gets 80 points and the only card, with 100. 王一 is added later with 50
        // points and no card.
        post("act", "add_member_integral", "userid", memberId, "point", "80");
        String second = post("act", "add_member", "name", "王一", "code", "100002").get("id").getAsString();
        post("act", "add_member_integral", "userid", second, "point", "50");
        post("act", "add_member_card", "userid", memberId, "name", "储值卡", "amount", "100");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        MenbersNewFragment tab = MenbersNewFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        androidx.viewpager.widget.ViewPager pager = tab.getView().findViewById(R.id.viewPager);
        // Pages 0, 1 and 4 are the ones checked.
        for (int page : new int[]{0, 1, 4}) {
            pager.setCurrentItem(page);
            // getPage returns the pager's fragment for that position, whose list is read.
            RecyclerView rows = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(page).getView().findViewById(R.id.recyclerView);
            // Waits for more than one row, so both members are loaded before the first row's order
            // is read.
            settle(() -> rows.getAdapter().getItemCount() > 1);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            // Page 0 expects 王一 on top, and pages 1 and 4 expect 李小花.
            assertEquals(page == 0 ? "王一" : "李小花", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_menber_name)).getText().toString());
        }
    }

    @Test
    public void aTemplatesRowListsTheMembersHoldingItsCards() throws Exception {
        // The template id is kept so a card can be opened from it.
        String model = post("act", "add_card_model", "name", "金卡", "percent", "90", "valid_type", "1").get("id").getAsString();
        post("act", "add_member_card", "userid", memberId, "modelid", model, "amount", "100");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.calmeno.clb.mvp.ui.fragment.NewMemberCardModelTabFragment tab = new com.calmeno.clb.mvp.ui.fragment.NewMemberCardModelTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Marks the tab visible before its rows are awaited, as a pager would.
        tab.setUserVisibleHint(true);
        RecyclerView templates = tab.getView().findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) templates.getAdapter()).getData().isEmpty());
        templates.measure(0, 0);
        templates.layout(0, 0, 1080, 1920);
        templates.getChildAt(0).findViewById(R.id.main).performClick();
        // The click's start is recorded only after the main looper runs, so it is idled before
        // reading the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        HaveCardMemberActivity holders = Robolectric.buildActivity(HaveCardMemberActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = holders.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The member holding a card from the template is listed.
        assertEquals("李小花", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.main).performClick();
        // The holder's row opens a screen for that member's id.
        assertEquals(memberId, shadowOf(holders).getNextStartedActivity().getStringExtra("userid"));
    }

    @Test
    public void anAutomaticCodeIsNewAndUnique() throws Exception {
        AddNewMenbersActivity activity = Robolectric.buildActivity(AddNewMenbersActivity.class).setup().get();
        // tv_aotu_code asks for a generated code. The reply fills clear_code asynchronously.
        activity.findViewById(R.id.tv_aotu_code).performClick();
        TextView code = activity.findViewById(R.id.clear_code);
        settle(() -> code.getText().length() > 0);
        assertTrue(code.getText().toString().matches("\\d{6}"));
        // The generated code is not 100001, the code the setup member already holds.
        assertTrue(!"100001".equals(code.getText().toString()));
    }

    /** The member's discount card picked on the cashier's member panel sells the cart at its rate; the loading shown meanwhile is gone. */
    @Test
    public void aDiscountCardPickedOnTheCashierSellsAtItsRate() throws Exception {
        // The phone number given here is what the cashier's member search is typed with.
        post("act", "edit_member", "id", memberId, "phone", "13900001111");
        String model = post("act", "add_card_model", "name", "金卡", "percent", "90", "valid_type", "1").get("id").getAsString();
        post("act", "add_member_card", "userid", memberId, "modelid", model, "amount", "500");
        // A product at 100, which the 90 percent card brings to 90.
        post("act", "add_product", "name", "狗粮", "barcode", "690001", "price", "100");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        NewCashierPhoneFragment cashier = new NewCashierPhoneFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cashier).commitNow();
        // Marks the cashier visible before its loads, as a pager would.
        cashier.setUserVisibleHint(true);
        settle(20);
        EditText barcode = cashier.getView().findViewById(R.id.clear_serach);
        barcode.setText("690001");
        // The search action on the barcode field adds the product to the cart.
        barcode.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((TextView) cashier.getView().findViewById(R.id.clear_serach_member)).setText("13900001111");
        settle(20);
        RecyclerView found = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.recyclerview_search_member);
        BaseQuickAdapter<?, ?> members = (BaseQuickAdapter<?, ?>) found.getAdapter();
        // Calls the adapter's item listener directly for position 0, the match for the phone
        // number.
        members.getOnItemClickListener().onItemClick(members, found, 0);
        settle(20);
        TextView price = cashier.getView().findViewById(R.id.tv_price);
        assertEquals("￥100.00", price.getText().toString());
        // Picks the member's card, with an empty list as the second argument.
        cashier.seleteMemberCard(member().getCard_list().get(0), new ArrayList<>());
        settle(20);
        // 100 at 90 percent is 90.00.
        assertEquals("￥90.00", price.getText().toString());
        // The loading dialog shown while the price was worked out is dismissed.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    /** The cashier's 会员概况 shows the member's balance and spending. */
    @Test
    public void theSurveyShowsTheMembersFigures() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.calmeno.clb.mvp.ui.fragment.NewMemberSurveyFragment none = new com.calmeno.clb.mvp.ui.fragment.NewMemberSurveyFragment();
        // setData comes before attaching, so the view is built from the member as fetched at this
        // point.
        none.setData(member());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, none).commitNow();
        // one who never bought has no last purchase
        assertEquals("--", ((TextView) none.getView().findViewById(R.id.tv_last_consume)).getText().toString());
        // Card with 200 own money and 20 given.
        post("act", "add_member_card", "userid", memberId, "name", "金卡", "amount", "200", "gift_amount", "20");
        post("act", "add_product", "name", "狗粮", "barcode", "690001", "price", "60");
        // Scans the product into the cashier before settling, so the settlement has a line.
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "barcode_in", "barcode", "690001"))).blockingFirst();
        // One purchase of 60 paid in cash.
        post("act", "settle_pc", "member_id", memberId, "count_charge", "60", "cash", "60");
        // A new fragment is needed, since the first one holds the member as fetched before the
        // purchase.
        com.calmeno.clb.mvp.ui.fragment.NewMemberSurveyFragment survey = new com.calmeno.clb.mvp.ui.fragment.NewMemberSurveyFragment();
        survey.setData(member());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, survey).commitNow();
        // Balance 220.00 is the card's 200 plus its 20 given.
        assertEquals("220.00", ((TextView) survey.getView().findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("60.00", ((TextView) survey.getView().findViewById(R.id.tv_consume_amount)).getText().toString());
        assertEquals("1", ((TextView) survey.getView().findViewById(R.id.tv_consume_numbers)).getText().toString());
        assertTrue(!"--".equals(((TextView) survey.getView().findViewById(R.id.tv_last_consume)).getText().toString()));
    }

    /** The count-card template's 适用项目 picks services, which a count card opened from it counts for. */
    @Test
    public void aCountCardTemplatesServicesAreItsCardsServices() throws Exception {
        AddMemberCiCardTemplateActivity form = Robolectric.buildActivity(AddMemberCiCardTemplateActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.clear_model_name)).setText("洗澡次卡");
        ((TextView) form.findViewById(R.id.clear_number)).setText("10");
        // tv_pid opens the product-or-service wheel, which is shown once the main looper idles.
        form.findViewById(R.id.tv_pid).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the wheel opens on 服务; its confirm button picks it and the services picker opens
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming starts NewSeleteProOrSerActivity; its reply is delivered by hand with one
        // service.
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(NewSeleteProOrSerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<NewSeleteProOrSerActivity.ProOrSer> services = new ArrayList<>();
        services.add(new NewSeleteProOrSerActivity.ProOrSer("1", "8", "洗澡"));
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("data", services));
        // The picked service's name is shown in tv_pid.
        assertEquals("洗澡", ((TextView) form.findViewById(R.id.tv_pid)).getText().toString());
        // tv_print saves the template.
        form.findViewById(R.id.tv_print).performClick();
        settle(form::isFinishing);
        // Read through the service directly, because the template list comes back as a JSON array
        // and post accepts only objects.
        String kept = service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "card_ci_model_list", "p", "1", "rollpage", "10")))
                .blockingFirst().data;
        MemberCiCardTemplate template = new Gson().fromJson(new String(Base64.decode(kept, Base64.DEFAULT)), MemberCiCardTemplate[].class)[0];
        assertEquals("洗澡", template.getPro_name());
        // A count card is opened from the saved template.
        post("act", "add_member_card", "userid", memberId, "modelid", template.getId(), "type", "1", "counts", "10");
        NewMenBerCard card = member().getCard_list().get(0);
        assertEquals("2", card.getProduct_type());
        // The "8" passed to ProOrSer is kept on the card as its productids.
        assertEquals("8", card.getProductids());
        // The card's detail names what it counts for
        MemberCiCardDetailActivity detail = Robolectric.buildActivity(MemberCiCardDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberCiCardDetailActivity.class).putExtra("data", card)).setup().get();
        // The detail names the service, 洗澡.
        assertEquals("洗澡", ((TextView) detail.findViewById(R.id.tv_member_xiangmu)).getText().toString());
    }

    /** A held card's detail shows the price and discount it has from its template. */
    @Test
    public void aCardsDetailShowsItsPriceAndDiscount() throws Exception {
        // Template priced 500 at 90 percent. The card is opened from it, and the detail's fields
        // show those figures.
        String model = post("act", "add_card_model", "name", "金卡", "price", "500", "percent", "90", "valid_type", "1").get("id").getAsString();
        post("act", "add_member_card", "userid", memberId, "modelid", model, "amount", "500");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberCardDetailsActivity.class).putExtra("data", member().getCard_list().get(0));
        MemberCardDetailsActivity detail = Robolectric.buildActivity(MemberCardDetailsActivity.class, intent).setup().get();
        assertEquals("500", ((TextView) detail.findViewById(R.id.clear_price)).getText().toString());
        assertEquals("90", ((TextView) detail.findViewById(R.id.clear_percent)).getText().toString());
    }

    /** The pad's 会员卡消费 opens with the cards' total in its header and lists each use once. */
    @Test
    public void theCardUseListTotalsAndListsEachUseOnce() throws Exception {
        // Stored-value card with 100. It pays 30 for one product in settle_pc below.
        String card = post("act", "add_member_card", "userid", memberId, "name", "金卡", "amount", "100").get("id").getAsString();
        post("act", "add_product", "name", "狗粮", "barcode", "690001", "price", "30");
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "barcode_in", "barcode", "690001"))).blockingFirst();
        post("act", "settle_pc", "member_id", memberId, "count_charge", "30", "card", "30", "cardid", card);
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.calmeno.clb.mvp.ui.fragment.NewMemberCenterTabFragment tab = new com.calmeno.clb.mvp.ui.fragment.NewMemberCenterTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle(20);
        // Index 7 is the entry that starts CardConsumptionActivity, as the next-activity wait and
        // build show.
        tab.select(7);
        // The start is asynchronous, so the test waits with peek to leave the intent queued for
        // the build.
        settle(() -> shadowOf(host).peekNextStartedActivity() != null);
        CardConsumptionActivity uses = Robolectric.buildActivity(CardConsumptionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The header starts with the card total, 30.00, on its own line.
        assertTrue(((TextView) uses.findViewById(R.id.header_total)).getText().toString().startsWith("30.00\n"));
        RecyclerView rows = uses.findViewById(R.id.recyclerView);
        settle(20);
        // One card payment, listed once.
        assertEquals(1, rows.getAdapter().getItemCount());
        // a count card's 消费记录: that card's uses only, with their total
        String other = post("act", "add_member_card", "userid", memberId, "name", "洗澡卡", "type", "1", "amount", "20").get("id").getAsString();
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "barcode_in", "barcode", "690001"))).blockingFirst();
        // Pays 30: 20 from this card and 10 in cash.
        post("act", "settle_pc", "member_id", memberId, "count_charge", "30", "card", "20", "cash", "10", "cardid", other);
        // Picks the new card by id, since the member now holds two cards.
        NewMenBerCard held = member().getCard_list().stream().filter(c -> other.equals(c.getId())).findFirst().get();
        MemberCiCardDetailActivity detail = Robolectric.buildActivity(MemberCiCardDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberCiCardDetailActivity.class).putExtra("data", held)).setup().get();
        detail.findViewById(R.id.tv_xiaofei).performClick();
        settle(() -> shadowOf(detail).peekNextStartedActivity() != null);
        CardConsumptionActivity its = Robolectric.buildActivity(CardConsumptionActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Only this card's 20 is totalled, not the 10 in cash or the other card's 30.
        assertTrue(((TextView) its.findViewById(R.id.header_total)).getText().toString().startsWith("20.00\n"));
        settle(20);
        // Its one use is listed once.
        assertEquals(1, ((RecyclerView) its.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Returns a field of the signed-in account's user object as a string. The points test uses it
     * for truename.
     */
    private static String account(String field) throws Exception {
        return TestShop.account().getAsJsonObject("user").get(field).getAsString();
    }
}
