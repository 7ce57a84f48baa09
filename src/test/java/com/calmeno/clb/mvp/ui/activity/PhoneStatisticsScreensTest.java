/*
 * Tests the phone's inventory and member statistics screens and the pad's count-card record page
 * against records posted through the service. The helper figure reads a labelled value from a
 * figures list, and open builds the screen that a grid tile's intent names. The helper made posts
 * to getNewMember and returns the new id, while tap and pick toggle drawer tags, pick also
 * confirming. Each test posts its records, opens a screen, waits for a figure, then applies
 * filters and checks the figures change to match.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.fragment.NewDataStatisticsTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMenberCiCardOpenFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonParser;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone's 数据统计 opens 库存统计 and 会员统计, the pad's 统计中心 次卡开卡记录: each shows the records as the stand-in counts them. */
@RunWith(RobolectricTestRunner.class)
public class PhoneStatisticsScreensTest {
    /**
     * Set before each test by signing in with a fresh LoginUser.
     */
    private UserService service;

    @Before
    public void logIn() throws Exception {
        service = TestShop.signIn(new LoginUser());
    }

    /** The value of the figure row named name in a figures list. */
    private static String figure(RecyclerView list, String name) {
        // The list is laid out again on each call so its children match the latest data. If no row
        // has the label, the method returns null, so a settle condition built from "x".equals
        // stays false until the row appears.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // while the figures load, the list can show a row that is no figure
            TextView label = row.findViewById(R.id.tv_name);
            if (label != null && name.equals(label.getText().toString())) {
                return ((TextView) row.findViewById(R.id.tv_value)).getText().toString();
            }
        }
        return null;
    }

    /** The screen that the phone's 数据统计 grid opens from its tile at position. */
    private static <T extends Activity> T open(int position, Class<T> screen) {
        // The intent comes from the grid tile at that position, and the class check makes a wrong
        // tile fail here rather than later in the build.
        Intent intent = StatisticsScreensTest.tile(position);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aStockInIsCountedUnderItsTypeOnly() throws Exception {
        // 猫砂 gets stock 4, price 35 and purchase price 20, and its id is read from the decoded
        // reply.
        String product = JsonParser.parseString(new String(Base64.decode(service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "add_product", "name", "猫砂", "numbers", "4", "price", "35", "purchase_price", "20"))).blockingFirst().data,
                Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
        // One stock-in of type 1 for 3 pieces at 20 yields 单数 1, 数量 3.00 and 金额 3 × 20 = 60.00.
        service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "stock_in", "type", "1",
                "json_str", "[{\"id\":\"" + product + "\",\"numbers\":\"3\",\"price\":\"20\"}]"))).blockingFirst();
        PhoneInventoryStatisticsActivity stock = open(9, PhoneInventoryStatisticsActivity.class);
        ViewPager pages = stock.findViewById(R.id.view_pager);
        RecyclerView figures = ((View) pages.getChildAt(0)).findViewById(R.id.recyclerview1);
        settle(() -> "1".equals(figure(figures, "单数")));
        assertEquals("3.00", figure(figures, "数量"));
        assertEquals("60.00", figure(figures, "金额"));
        // 明细: the stock-in's row at its total
        pages.getChildAt(0).findViewById(R.id.rb_detail).performClick();
        RecyclerView rows = pages.getChildAt(0).findViewById(R.id.recyclerview2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertTrue(TestShop.shows(rows, "¥60.00"));

        // 筛选: 退货入库 (the second type) has none
        TagFlowLayout types = stock.findViewById(R.id.flowlayout_type);
        // The second type tag is picked and confirmed, so the single type 1 stock-in drops out and
        // 单数 reads 0.
        types.getChildAt(1).performClick();
        stock.findViewById(R.id.tv_confirm_end).performClick();
        settle(() -> "0".equals(figure(figures, "单数")));
        assertEquals("0", figure(figures, "单数"));
    }

    /** The id that a post answers. */
    private String made(String... post) {
        return JsonParser.parseString(new String(Base64.decode(service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData(post)))
                .blockingFirst().data, Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
    }

    /** Taps the drawer's tags of those names in turn (a picked one again takes it off). */
    private static void tap(Activity screen, int flow, String... names) throws Exception {
        TagFlowLayout tags = screen.findViewById(flow);
        settle(() -> tags.getChildCount() > 0);
        for (String name : names) {
            // Every child showing the name is clicked. A tag that is already picked is toggled off
            // by this, so names that repeat an earlier pick undo it.
            for (int i = 0; i < tags.getChildCount(); i++) if (TestShop.shows(tags.getChildAt(i), name)) tags.getChildAt(i).performClick();
        }
    }

    /** Taps those tags, then 确定. */
    private static void pick(Activity screen, int flow, String... names) throws Exception {
        tap(screen, flow, names);
        screen.findViewById(R.id.tv_confirm_end).performClick();
    }

    @Test
    public void eachSupplierCountsItsOwnStockIns() throws Exception {
        // Two suppliers, each with its own good and one stock-in at 20: 北方宠粮 2 pieces (40.00) and
        // 南方猫砂 4 pieces (80.00).
        for (String name : new String[]{"北方宠粮", "南方猫砂"}) {
            String supplier = JsonParser.parseString(new String(Base64.decode(service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData(
                    "act", "contacts_add", "companyname", name))).blockingFirst().data, Base64.DEFAULT))).getAsJsonObject().get("id").getAsString();
            String product = made("act", "add_product", "name", name + "货", "numbers", "4", "price", "35", "purchase_price", "20", "supplier_id", supplier);
            service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "stock_in", "type", "1",
                    "json_str", "[{\"id\":\"" + product + "\",\"numbers\":\"" + (name.startsWith("北") ? "2" : "4") + "\",\"price\":\"20\"}]"))).blockingFirst();
        }
        PhoneInventoryStatisticsActivity stock = open(9, PhoneInventoryStatisticsActivity.class);
        RecyclerView figures = ((View) ((ViewPager) stock.findViewById(R.id.view_pager)).getChildAt(0)).findViewById(R.id.recyclerview1);
        settle(() -> "2".equals(figure(figures, "单数")));
        pick(stock, R.id.flowlayout_gongyingshang1, "北方宠粮");
        settle(() -> "1".equals(figure(figures, "单数")));
        assertEquals("40.00", figure(figures, "金额"));
        // 北方宠粮 is already picked, so tapping it again removes it and only 南方猫砂 remains: one
        // stock-in at 4 × 20 = 80.00.
        pick(stock, R.id.flowlayout_gongyingshang1, "北方宠粮", "南方猫砂");
        settle(() -> "80.00".equals(figure(figures, "金额")));
        assertEquals("1", figure(figures, "单数"));
    }

    /** 会员统计's drawer: each level (the one a member's points reach) and each card has its own members, cards and top-ups. */
    @Test
    public void eachLevelAndCardHasItsOwnMemberFigures() throws Exception {
        // Levels start at 0 and 100 points. 王一 has 0 points and a 甲等卡 topped up with 500, and 李二's
        // 200 points reach 金牌会员.
        made("act", "add_member_level", "name", "普通会员", "integral", "0");
        made("act", "add_member_level", "name", "金牌会员", "integral", "100");
        String model = made("act", "add_card_model", "name", "甲等卡", "percent", "90");
        made("act", "add_card_model", "name", "乙等卡", "percent", "95");
        made("act", "add_member_card", "userid", made("act", "add_member", "name", "王一"), "modelid", model, "amount", "500", "pay_type", "1");
        made("act", "add_member", "name", "李二", "integral", "200");
        PhoneMemberStatisticsActivity members = open(8, PhoneMemberStatisticsActivity.class);
        RecyclerView figures = members.findViewById(R.id.recyclerview1);
        settle(() -> "2".equals(figure(figures, "新增会员")));
        // No member holds a 乙等卡, so all three figures fall to zero.
        pick(members, R.id.flowlayout_car, "乙等卡");
        settle(() -> "0".equals(figure(figures, "开卡数")));
        assertEquals("0.00", figure(figures, "充值金额"));
        assertEquals("0", figure(figures, "新增会员"));
        // 王一 holds a 甲等卡
        pick(members, R.id.flowlayout_car, "乙等卡", "甲等卡");
        settle(() -> "500.00".equals(figure(figures, "充值金额")));
        assertEquals("1", figure(figures, "开卡数"));
        assertEquals("1", figure(figures, "新增会员"));
        // 甲等卡 is toggled off without confirming, so the next pick confirms it with 金牌会员 alone.
        // That leaves 李二, a member with no card.
        tap(members, R.id.flowlayout_car, "甲等卡");
        pick(members, R.id.flowlayout_level, "金牌会员");
        settle(() -> "1".equals(figure(figures, "新增会员")) && "0".equals(figure(figures, "开卡数")));
        assertEquals("0.00", figure(figures, "充值金额"));
        // 金牌会员 is toggled off and 普通会员 on, so 王一 is counted with his card and 500.00.
        pick(members, R.id.flowlayout_level, "金牌会员", "普通会员");
        settle(() -> "1".equals(figure(figures, "开卡数")));
        assertEquals("1", figure(figures, "新增会员"));
        assertEquals("500.00", figure(figures, "充值金额"));
    }

    @Test
    public void aNewMemberIsTheMonthsNewMember() throws Exception {
        service.getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_member", "name", "王一"))).blockingFirst();
        PhoneMemberStatisticsActivity members = open(8, PhoneMemberStatisticsActivity.class);
        RecyclerView figures = members.findViewById(R.id.recyclerview1);
        settle(() -> "1".equals(figure(figures, "新增会员")));
        assertEquals("1", figure(figures, "新增会员"));
        // With only a new member recorded, the second list is expected to be hidden.
        assertEquals(View.GONE, members.findViewById(R.id.recyclerview2).getVisibility());
    }

    /**
     * The pad's 次卡开卡记录 page: the count cards opened today are its total, each row names its member, and a search
     * (会员姓名/手机号) narrows both to the member of that name or phone, and to none by the clerk's name that each card holds.
     */
    @Test
    public void countCardsOpenedTodayAreThePadsCountCardRecords() throws Exception {
        View page = countCardRecords();
        TextView total = page.findViewById(R.id.tv_total);
        RecyclerView rows = page.findViewById(R.id.recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertTrue(TestShop.shows(rows, "王五") && TestShop.shows(rows, "孙七"));
        // 会员姓名/手机号: 孙七 and 查询
        ((TextView) page.findViewById(R.id.clear_serach)).setText("孙七");
        page.findViewById(R.id.tv_qury).performClick();
        settle(() -> "300.00".equals(total.getText().toString()));
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_member_count)).getText().toString());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertTrue(TestShop.shows(rows, "孙七") && !TestShop.shows(rows, "王五"));
        // the clerk's name, then 王五's phone
        ((TextView) page.findViewById(R.id.clear_serach)).setText("王店长");
        page.findViewById(R.id.tv_qury).performClick();
        settle(() -> "0.00".equals(total.getText().toString()));
        assertEquals("0", ((TextView) page.findViewById(R.id.tv_member_count)).getText().toString());
        ((TextView) page.findViewById(R.id.clear_serach)).setText("3333444");
        page.findViewById(R.id.tv_qury).performClick();
        settle(() -> "300.00".equals(total.getText().toString()));
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertTrue(TestShop.shows(rows, "王五") && !TestShop.shows(rows, "孙七"));
    }

    /** Two count cards opened in the app (王五's, 孙七's, 300.00 each), and the pad's 统计中心 at 次卡开卡记录 once it totals them. */
    private View countCardRecords() throws Exception {
        // Each member gets a count card of type 1 for 300, so the page's total is expected to
        // reach 600.00.
        for (String name : new String[]{"王五", "孙七"}) {
            made("act", "add_member_card", "userid", made("act", "add_member", "name", name, "phone", "王五".equals(name) ? "13933334444" : "13955557777"),
                    "type", "1", "amount", "300", "pay_type", "1");
        }
        FragmentActivity pad = Robolectric.setupActivity(FragmentActivity.class);
        NewDataStatisticsTabFragment centre = new NewDataStatisticsTabFragment();
        pad.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        // Index 2 of the centre is expected to show the count-card opening page, and the total is
        // awaited there.
        centre.select(2);
        assertTrue(centre.currentPage() instanceof NewTabStatMenberCiCardOpenFragment);
        View page = centre.currentPage().getView();
        TextView total = page.findViewById(R.id.tv_total);
        settle(() -> "600.00".equals(total.getText().toString()));
        return page;
    }

    /** 次卡开卡记录's 来源: 线上购买 lists none of the cards opened in the app, 门店开卡 lists them. */
    @Test
    public void countCardsOpenedInTheShopAreNoOnlinePurchases() throws Exception {
        View page = countCardRecords();
        TextView total = page.findViewById(R.id.tv_total);
        RecyclerView rows = page.findViewById(R.id.recyclerview);
        // Popup item 1 is tried first and is expected to list neither card (0.00), then item 0,
        // which is expected to list both (600.00).
        for (int source = 1; source >= 0; source--) {
            page.findViewById(R.id.tv_source).performClick();
            ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, source, 0);
            // the clicks' debounce lets the next click through once the main looper has run
            shadowOf(Looper.getMainLooper()).idle();
            page.findViewById(R.id.tv_qury).performClick();
            String amounts = source == 1 ? "0.00" : "600.00";
            settle(() -> amounts.equals(total.getText().toString()));
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            // Both members show only for item 0.
            assertEquals(source == 0, TestShop.shows(rows, "王五") && TestShop.shows(rows, "孙七"));
        }
    }
}
