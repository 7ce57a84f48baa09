/*
 * Runs the pad main screen under pad qualifiers against the test shop's server. start signs in,
 * stores a newest version and every push reminder setting, then builds the activity, and most
 * tests begin with it. The tests cover tab switching, token expiry, the customer display, printing
 * on the built-in printer, the member survey and the update dialog. The printing tests note how
 * many bytes the printer port holds before an action and decode only the bytes added after it, as
 * GB18030. map builds a request from an act and key-value pairs, and shownTab finds a pager page
 * by its tag.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.NewPadMainActivityModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.ui.fragment.NewMemberSurveyFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabCashierFragment;
import com.calmeno.clb.mvp.ui.fragment.PadTabFragment;
import com.calmeno.clb.print.utils.AidlUtil;
import com.calmeno.clb.t2.present.BasePresentation;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tools.io.PortManager;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;

/** A logged-in pad user (system_version "1") sees the pad main screen, switches to each tab, and the tab shows what it loads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.PAD)
public class NewPadMainActivityTest {

    /**
     * Set by start, and used after sign-in to seed products, members and sales.
     */
    private UserService service;
    /**
     * The shop's account JSON, kept so tests can compare the phone and shop name with it.
     */
    private JsonObject account;

    /** Logs the shop's account in through the app's request path and keeps the shop's data on the server. */
    private NewPadMainActivity start() throws Exception {
        account = TestShop.account();
        service = TestShop.signIn();
        // the shop's data on the server: the app's newest version, the push settings
        service.getReLogin(AppUtils.getHashMapData(map("add", "version_mini", "0"))).blockingFirst();
        HashMap<String, String> push = map("add_jpush");
        // All twelve reminder keys get the _remind suffix and the value 1.
        for (String remind : new String[]{"system_daily", "transfer", "mall", "cashier", "repurchase", "inventory", "member_loss",
                "member_birthday", "pet_birthday", "balance", "retail", "wechat_order"}) {
            push.put(remind + "_remind", "1");
        }
        // Each request blocks until the server answers, so both settings are stored before the
        // activity loads them.
        service.getReConfig(AppUtils.getHashMapData(push)).blockingFirst();

        return Robolectric.buildActivity(NewPadMainActivity.class).setup().get();
    }

    @Test
    public void eachTabShowsItsPagesAndItsMenuOpensScreens() throws Exception {
        NewPadMainActivity activity = start();
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        RadioGroup tabs = activity.findViewById(R.id.rg_tabs);
        // The pager opens on item 1. Item 0 is the personal centre, which the test selects at the
        // end.
        assertEquals(1, pager.getCurrentItem());

        // Button i selects pager item i + 1, which the loop asserts for each tab.
        int[] ids = {R.id.rb_business, R.id.rb_pro, R.id.rb_inventory, R.id.rb_member, R.id.rb_wechat,
                R.id.rb_new_retail, R.id.rb_statistics, R.id.rb_center, R.id.rb_service};
        for (int i = 0; i < ids.length; i++) {
            tabs.check(ids[i]);
            settle(40);
            assertEquals(i + 1, pager.getCurrentItem());
            PadTabFragment tab = (PadTabFragment) shownTab(activity, i + 1);
            assertTrue(tab.getView().isShown());
            // A tab without a current page passes. A tab with one must show that page too.
            assertTrue(tab.currentPage() == null || tab.currentPage().getView().isShown());
        }
        tabs.check(R.id.rb_business);
        settle(40);
        PadTabFragment business = (PadTabFragment) shownTab(activity, 1);
        assertTrue(business.currentPage() instanceof NewTabCashierFragment);
        ListView menu = business.getView().findViewById(R.id.lv_pages);
        // Menu item 1 starts another activity instead of switching pages, so the current page
        // stays shown.
        menu.performItemClick(null, 1, 1);
        assertEquals(NewCancellListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(business.currentPage().getView().isShown());

        activity.findViewById(R.id.rb_personal_center).performClick();
        settle(40);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void anOrderDetailTheServerDoesNotHoldYieldsNoOrder() throws Exception {
        TestShop.signIn();
        // Built on the app component's repository manager, so the request uses the app's
        // configured client.
        NewPadMainActivityModel model = new NewPadMainActivityModel(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager());
        // Id 0 is not held by the server. The call completes with no value and no error rather
        // than failing.
        model.getOrderDetail(AppUtils.getHashMapData(map("orderdetail", "id", "0"))).test().assertNoErrors().assertNoValues().assertComplete();
    }

    @Test
    public void anExpiredTokenSendsTheUserToLogin() throws Exception {
        NewPadMainActivity activity = start();
        // BaseResponse is an inner class, so it is created on a ReceiveData instance.
        ReceiveData.BaseResponse expired = new ReceiveData().new BaseResponse();
        expired.msg = "登录已过期";
        AppUtils.tokenOverdueNewBroadcast(activity, expired);
        settle(40);

        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Expiry clears the stored token to an empty string but keeps the account's phone.
        assertEquals("", UserManage.getInstance().getUser().token);
        assertEquals(account.get("phone").getAsString(), UserManage.getInstance().getUser().phone);
    }

    @Test
    public void theCashiersListShowsOnTheCustomerDisplay() throws Exception {
        // The brand, the model and a second display make the app show its customer display.
        ShadowBuild.setBrand("SUNMI");
        ShadowBuild.setModel("T2mini");
        ShadowDisplayManager.addDisplay("w800dp-h480dp");
        NewPadMainActivity activity = start();
        // Stores the display's thumb setting before the list is broadcast.
        service.getReConfig(AppUtils.getHashMapData(map("add_sunmi_sum_screen", "thumb", "ad.png"))).blockingFirst();
        NewCashierConsumeList.ProListBean line = new Gson().fromJson("{\"name\":\"猫粮\",\"numbers\":\"2\",\"amount\":\"30\"}",
                NewCashierConsumeList.ProListBean.class);
        // A type "3" broadcast on action_print carries the cashier's lines. One line with amount
        // 30 gives the total of 30.00 checked below.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_print").putExtra("type", "3")
                .putExtra("list", new ArrayList<>(List.of(line))));
        settle(40);

        Dialog screen = ShadowDialog.getLatestDialog();
        // The customer display is a Presentation dialog, so it is found as the latest dialog.
        assertTrue(screen instanceof BasePresentation && screen.isShowing());
        assertEquals(account.getAsJsonObject("user").get("shopname").getAsString(), ((TextView) screen.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("总金额:30.00", ((TextView) screen.findViewById(R.id.tv_total)).getText().toString());
    }

    /** A sale settled with 打印小票 is printed on a Sunmi pad's built-in printer. */
    @Test
    public void aSaleSettledWithPrintIsPrinted() throws Exception {
        ShadowBuild.setBrand("SUNMI");
        start();
        service.getNewReCashier(AppUtils.getHashMapData(map("add_product", "name", "狗粮", "barcode", "690001", "price", "50"))).blockingFirst();
        service.getNewReCashier(AppUtils.getHashMapData(map("barcode_in", "barcode", "690001"))).blockingFirst();
        // Byte count printed so far, so that only this sale's output is decoded.
        int before = PortManager.printed(AidlUtil.INNER_PRINTER).length;
        NewTabSettleActivity settle = Robolectric.buildActivity(NewTabSettleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewTabSettleActivity.class).putExtra("amount", "50").putExtra("ori_amount", "50")).setup().get();
        ((CheckBox) settle.findViewById(R.id.cb_print)).setChecked(true);
        settle.findViewById(R.id.tv_goto_pay).performClick();
        // the order's print data, then the receipt's images load before it prints
        for (int i = 0; i < 5 && PortManager.printed(AidlUtil.INNER_PRINTER).length == before; i++) {
            settle(40);
        }
        byte[] all = PortManager.printed(AidlUtil.INNER_PRINTER);
        // Only the bytes after the earlier count are decoded as GB18030.
        String receipt = new String(Arrays.copyOfRange(all, before, all.length), Charset.forName("GB18030"));
        assertTrue(receipt, receipt.contains("狗粮") && receipt.contains("50.00"));
    }

    /** The foster agreement page's 打印 prints the agreement on a Sunmi pad's built-in printer. */
    @Test
    public void aFosterAgreementIsPrinted() throws Exception {
        ShadowBuild.setBrand("SUNMI");
        start();
        FosterPrint agreement = new FosterPrint();
        agreement.petName = "豆豆";
        agreement.price = "60";
        // Output printed before the page opens, kept so the agreement's bytes can be sliced out.
        int before = PortManager.printed(AidlUtil.INNER_PRINTER).length;
        FosterProtocolActivity page = Robolectric.buildActivity(FosterProtocolActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FosterProtocolActivity.class).putExtra("foster", agreement)).setup().get();
        page.findViewById(R.id.tv_print).performClick();
        settle(40);
        byte[] all = PortManager.printed(AidlUtil.INNER_PRINTER);
        assertTrue(new String(Arrays.copyOfRange(all, before, all.length), Charset.forName("GB18030")).contains("豆豆"));
    }

    /** The cashier's 会员概况 lists the goods the member bought; a tap adds one to the cashier's list. */
    @Test
    public void aMembersUsualGoodsAreAddedFromTheSurvey() throws Exception {
        NewPadMainActivity activity = start();
        String member = new String(Base64.decode(service.getNewMember(AppUtils.getHashMapData(map("add_member", "name", "李小花", "code", "100009"))).blockingFirst().data, Base64.DEFAULT));
        String memberId = JsonParser.parseString(member).getAsJsonObject().get("id").getAsString();
        service.getNewReCashier(AppUtils.getHashMapData(map("add_product", "name", "狗粮", "barcode", "690002", "price", "50"))).blockingFirst();
        service.getNewReCashier(AppUtils.getHashMapData(map("barcode_in", "barcode", "690002"))).blockingFirst();
        // Settling the product for the member gives the survey a bought good to list.
        service.getNewReCashier(AppUtils.getHashMapData(map("settle_pc", "member_id", memberId, "cash", "50"))).blockingFirst();

        ((RadioGroup) activity.findViewById(R.id.rg_tabs)).check(R.id.rb_business);
        settle(40);
        PadTabFragment business = (PadTabFragment) shownTab(activity, 1);
        NewMemberSurveyFragment survey = new NewMemberSurveyFragment();
        survey.setData(new Gson().fromJson(member, NewMenbersList.class));
        // The survey is attached to the business tab's page container with the member's data
        // decoded from the add reply.
        business.getChildFragmentManager().beginTransaction().add(R.id.pad_tab_page, survey).commitNow();
        settle(40);
        // The first child of the favourite-goods row is the one product the member bought.
        TextView usual = (TextView) ((ViewGroup) survey.getView().findViewById(R.id.ll_love_pro)).getChildAt(0);
        assertEquals("狗粮", usual.getText().toString());
        usual.performClick();
        settle(40);
        // Reads the cashier list from the server to confirm the tap added the product there.
        String cart = new String(Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(map("consume_list"))).blockingFirst().data, Base64.DEFAULT));
        assertTrue(cart, cart.contains("\"name\":\"狗粮\""));
    }

    private static HashMap<String, String> map(String act, String... fields) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act);
        // Fields come in key-value pairs. An odd count reads past the array's end and throws.
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        return map;
    }

    /** 营销活动 picked again in 零售管理's menu keeps its pager's list pages shown. */
    @Test
    public void theMarketingPagesStayShownWhenPickedAgain() throws Exception {
        NewPadMainActivity activity = start();
        ((RadioGroup) activity.findViewById(R.id.rg_tabs)).check(R.id.rb_new_retail);
        settle(40);
        PadTabFragment retail = (PadTabFragment) shownTab(activity, 6);
        ((ListView) retail.getView().findViewById(R.id.lv_pages)).performItemClick(null, 0, 0);
        settle(40);
        assertTrue(retail.getChildFragmentManager().getFragments().size() > 1);
        for (Fragment page : retail.getChildFragmentManager().getFragments()) {
            // No page in the tab's child fragment manager may be hidden after the second pick.
            assertTrue(!page.isHidden());
        }
    }

    /** The version check offers the server's newest version, not the installed one. */
    @Test
    public void theUpdateOffersTheServersVersion() throws Exception {
        // Stores 999 as both the newest and the minimum version before the activity is built, so
        // its version check finds them.
        TestShop.signIn().getReLogin(AppUtils.getHashMapData(map("add", "version_code", "999", "version_mini", "999",
                "update_time", "1796099308"))).blockingFirst();
        Robolectric.buildActivity(NewPadMainActivity.class).setup();
        // Several dialogs can be shown, so the update dialog is picked out by its update_time
        // view.
        settle(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.update_time) != null));
        TextView version = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.update_time) != null)
                .findFirst().get().findViewById(R.id.update_time);
        // The text starts with V and the server's 999, not with the installed version.
        assertTrue(version.getText().toString(), version.getText().toString().startsWith("V999"));
    }

    private static Fragment shownTab(NewPadMainActivity activity, int position) {
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which by default
        // is the position.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }
}
