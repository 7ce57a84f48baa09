/*
 * Checks the statistics screens of the phone, the pad and the older tablet against one day of
 * trade kept by the service that TestShop signs in to. The @Before method adds a member and
 * settles two sales of 狗粮: 1 × 50 in cash and 2 × 50 by weixin. Every test therefore starts from
 * takings of 150 over two orders, with a purchase cost of 90. Most screens are reached as a user
 * would reach them: tile and cardReport lay out a RecyclerView, tap a row and build the target
 * activity from the Intent that the tap started. Figures arrive from the service asynchronously,
 * so every label is read only after a settle call.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.DeclineCarRecord;
import com.calmeno.clb.mvp.model.entity.GiveRecord;
import com.calmeno.clb.mvp.model.entity.JHTJBean;
import com.calmeno.clb.mvp.model.entity.PieModel;
import com.calmeno.clb.mvp.ui.fragment.NewDataStatisticsTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabProfitReportFragment;
import com.calmeno.clb.mvp.ui.tablet.TabMainActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.GiveRecordActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesStatementActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TbStatisticsActivity;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Two sales and a new member are today's figures on the phone and the pad, and no other day's. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {
    /**
     * Service returned by TestShop.signIn. Every post, and the raw settle_pc request in the
     * count-card test, goes through its getNewReCashier.
     */
    private UserService service;
    /**
     * Id of the 狗粮 product created in setup. The purchase-statistics tests send it inside their
     * stock_in json_str.
     */
    private String product;
    /**
     * Id of the member 张三 created in setup. It is sent as userid or member_id for cards, card-paid
     * sales and member_info.
     */
    private String member;

    /**
     * Builds the request from alternating key/value strings and waits for the single reply with
     * blockingFirst. It returns the reply's Base64 data decoded to text, or an empty string when
     * the reply carries no data. Callers that need an id parse that text as a JSON object.
     */
    private String post(String... fields) {
        ReceiveData.BaseResponse reply = service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(fields))).blockingFirst();
        return reply.data == null ? "" : new String(Base64.decode(reply.data, Base64.DEFAULT));
    }

    /** What the phone's 数据统计 grid opens from its tile at position. */
    static Intent tile(int position) {
        // A fresh grid activity is built on every call, so tile taps in different tests share no
        // screen state.
        NewPhoneStatisticsActivity grid = Robolectric.setupActivity(NewPhoneStatisticsActivity.class);
        RecyclerView tiles = grid.findViewById(R.id.recyclerview);
        // Measure and layout make the RecyclerView bind view holders for the rows inside the 1000
        // × 1000 box. Before this, findViewHolderForAdapterPosition has no holder to return for
        // the position.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1000, 1000);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The click only records the start request. The caller builds the target activity from
        // this Intent, so the screen gets the extras the grid put in.
        return shadowOf(grid).getNextStartedActivity();
    }

    /** The report that 会员卡/次卡 (UserDataActivity) opens from its item at position. */
    private static <T extends FragmentActivity> T cardReport(int position, Class<T> screen) {
        // Same steps as tile, but on the 会员卡/次卡 list. Its layout is 2000 pixels tall so that items
        // up to position 7 get bound.
        UserDataActivity cards = Robolectric.setupActivity(UserDataActivity.class);
        RecyclerView items = cards.findViewById(R.id.recyclerview);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The started Intent's target class is not checked. The screen class passed by the caller
        // decides which activity is built and set up.
        return Robolectric.buildActivity(screen, shadowOf(cards).getNextStartedActivity()).setup().get();
    }

    private static String text(FragmentActivity screen, int id) {
        // Throws ClassCastException when the view is not a TextView, and NullPointerException when
        // the screen has no view with that id.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Before
    public void sellTwiceAndAddAMember() throws Exception {
        service = TestShop.signIn();
        // The member is added before any sale, which makes 新增会员 equal 1 for today.
        member = JsonParser.parseString(post("act", "add_member", "name", "张三", "phone", "13900001111")).getAsJsonObject().get("id").getAsString();
        product = JsonParser.parseString(post("act", "add_product", "name", "狗粮", "barcode", "690001", "price", "50", "purchase_price", "30",
                "numbers", "3"))
                .getAsJsonObject().get("id").getAsString();
        // Each barcode_in puts one unit on the open bill, and settle_pc closes it. The
        // count_charge sent matches the bill: 1 × 50 here.
        post("act", "barcode_in", "barcode", "690001");
        post("act", "settle_pc", "count_charge", "50", "cash", "50");
        // Two scans put two units on the second bill, so its charge is 2 × 50 = 100.
        post("act", "barcode_in", "barcode", "690001");
        post("act", "barcode_in", "barcode", "690001");
        post("act", "settle_pc", "count_charge", "100", "weixin", "100");
    }

    @Test
    public void thePhonesManageTabAndBusinessDataShowTodaysSales() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views exist for text() once settle
        // has let its requests answer.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, NewPhoneManageFragment.newInstance()).commitNow();
        settle(20);
        // Each label holds its caption and its figure on two lines, joined by a newline.
        assertEquals("营业额\n150.00", text(host, R.id.tv_income));
        assertEquals("订单数\n2", text(host, R.id.tv_order_num));
        assertEquals("新增会员\n1", text(host, R.id.tv_member_num));

        // tile(0) opens 营业数据. The pager's third page, index 2, is the profit report.
        BusinessDataActivity data = Robolectric.buildActivity(BusinessDataActivity.class, tile(0)).setup().get();
        ((ViewPager) data.findViewById(R.id.view_pager)).setCurrentItem(2);
        settle(20);
        // The fragment list is read by position, so this relies on the pager having added pages 0
        // to 2 in order.
        NewTabProfitReportFragment profit = (NewTabProfitReportFragment) data.getSupportFragmentManager().getFragments().get(2);
        assertEquals("150.00", ((TextView) profit.getView().findViewById(R.id.tv_income)).getText().toString());
        // Profit is 150 takings − 3 units × purchase price 30 = 60.00.
        assertEquals("60.00", ((TextView) profit.getView().findViewById(R.id.tv_profit)).getText().toString());
        assertEquals("2", ((TextView) profit.getView().findViewById(R.id.tv_order_num)).getText().toString());
        ((TextView) profit.getView().findViewById(R.id.tv_start_time)).setText("2020-01-01");
        ((TextView) profit.getView().findViewById(R.id.tv_end_time)).setText("2020-01-01");
        // After both date labels are set to one past day, getData queries again for that range.
        // The zeros show that the figures are filtered by date rather than summed over all time.
        profit.getData();
        settle(20);
        assertEquals("0.00", ((TextView) profit.getView().findViewById(R.id.tv_income)).getText().toString());
        assertEquals("0", ((TextView) profit.getView().findViewById(R.id.tv_order_num)).getText().toString());
    }

    @Test
    public void thePadsStatisticsCentreShowsTodaysTakings() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewDataStatisticsTabFragment()).commitNow();
        settle(20);
        // tv_total_1 shows the takings without decimals, while tv_turnover shows two. tv_cash_1
        // holds only the first sale, the one paid in cash.
        assertEquals("150", text(host, R.id.tv_total_1));
        assertEquals("50", text(host, R.id.tv_cash_1));
        assertEquals("150.00", text(host, R.id.tv_turnover));
    }

    /** The asset report values the goods in stock at their purchase price, beside the living animals unsold. */
    @Test
    public void theAssetReportValuesTheStockAtCost() throws Exception {
        // 狗粮 has 0 left after setup's three sales. 猫砂 adds 4 × purchase price 20 = 80, so the
        // asset total is 80 and the goods slice is the whole pie. Its selling price of 35 plays no
        // part.
        post("act", "add_product", "name", "猫砂", "barcode", "690002", "numbers", "4", "price", "35", "purchase_price", "20");
        BusinessDataActivity data = Robolectric.buildActivity(BusinessDataActivity.class, tile(0)).setup().get();
        ((ViewPager) data.findViewById(R.id.view_pager)).setCurrentItem(1);
        settle(20);
        // Pager page 1 is the asset report. The first item of its legend is the goods-in-stock
        // slice.
        View assets = data.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("80", ((TextView) assets.findViewById(R.id.tv_total_2)).getText().toString());
        RecyclerView legend = assets.findViewById(R.id.legend_recyclerview);
        PieModel goods = (PieModel) ((BaseQuickAdapter<?, ?>) legend.getAdapter()).getItem(0);
        assertEquals("商品库存 80 100%", goods.getName() + " " + goods.getCount() + " " + goods.getPercent());
    }

    /** 销售报表 lists today's orders, sales, cost and profit. */
    @Test
    public void theSalesReportListsToday() throws Exception {
        // tile(2) opens 销售报表. Its rows arrive asynchronously, so the wait polls until the adapter
        // holds data before the layout that binds row 0.
        SalesStatementActivity report = Robolectric.buildActivity(SalesStatementActivity.class, tile(2)).setup().get();
        RecyclerView rows = report.findViewById(R.id.recyclerView);
        settle(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        View today = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2", ((TextView) today.findViewById(R.id.tv_order)).getText().toString());
        assertEquals("150.00", ((TextView) today.findViewById(R.id.tv_money)).getText().toString());
        // The tv_salesman field of the row holds the profit: 150 − 90 = 60.00.
        assertEquals("60.00", ((TextView) today.findViewById(R.id.tv_salesman)).getText().toString());
    }

    /** 赠送记录 lists today's gift and finds it by the goods' name. */
    @Test
    public void theGiftRecordsListTodaysGiftAndSearchIt() throws Exception {
        // Scans one more 狗粮, then reads from consume_list the id of the first line on the open
        // bill.
        post("act", "barcode_in", "barcode", "690001");
        String line = JsonParser.parseString(post("act", "consume_list")).getAsJsonObject().getAsJsonArray("pro_list")
                .get(0).getAsJsonObject().get("id").getAsString();
        // gift marks that line as given away, so the bill settles with a charge and cash of 0.
        post("act", "gift", "id", line);
        post("act", "settle_pc", "count_charge", "0", "cash", "0");
        // tile(4) opens 赠送记录.
        GiveRecordActivity gifts = Robolectric.buildActivity(GiveRecordActivity.class, tile(4)).setup().get();
        RecyclerView rows = gifts.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        settle(() -> list.getData().size() > 0);
        // The gift keeps the goods' price, 50.00, as its cost even though nothing was charged.
        assertEquals("狗粮 50.00", ((GiveRecord) list.getItem(0)).getName() + " " + ((GiveRecord) list.getItem(0)).getCost());

        ((TextView) gifts.findViewById(R.id.edit_search)).setText("猫砂");
        // The search names goods that were never gifted, so the list must empty. The wait polls
        // until it does.
        gifts.findViewById(R.id.tv_seach).performClick();
        settle(() -> list.getData().isEmpty());
        assertTrue(list.getData().isEmpty());
    }

    /** The pad's 微店数据 opens and shows its answer (no WeChat order today). */
    @Test
    public void theWechatShopDataOpens() throws Exception {
        FragmentActivity pad = Robolectric.setupActivity(FragmentActivity.class);
        NewDataStatisticsTabFragment centre = new NewDataStatisticsTabFragment();
        pad.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        // select(4) switches the centre to its 微店数据 page, and currentPage returns that page's
        // fragment. The test only requires the refresh indicator to stop, meaning the request has
        // answered, whatever the answer holds.
        centre.select(4);
        SwipeRefreshLayout refresh = centre.currentPage().getView().findViewById(R.id.refresh);
        settle(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void theOldTabletsStatisticsTabOpensTodaysReports() throws Exception {
        // Checking menu_statistics shows the statistics tab. Its fragment is read at index 3 of
        // the manager's list, and its tile at position 6 opens TbStatisticsActivity.
        TabMainActivity tablet = Robolectric.setupActivity(TabMainActivity.class);
        RadioGroup menu = tablet.findViewById(R.id.menu_group);
        menu.check(R.id.menu_statistics);
        RecyclerView tiles = tablet.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.recyclerview);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1200, 1200);
        tiles.findViewHolderForAdapterPosition(6).itemView.performClick();
        TbStatisticsActivity reports = Robolectric.buildActivity(TbStatisticsActivity.class, shadowOf(tablet).getNextStartedActivity()).setup().get();
        settle(20);
        View shop = reports.getSupportFragmentManager().getFragments().get(0).getView();
        // The shop page's figures are found by view tag rather than by id.
        assertEquals("150.00", ((TextView) shop.findViewWithTag("income")).getText().toString());
        assertEquals("2", ((TextView) shop.findViewWithTag("order_num")).getText().toString());
        assertEquals("1", ((TextView) shop.findViewWithTag("member_num")).getText().toString());
        ((TextView) shop.findViewById(R.id.tv_start_time)).setText("2020-01-01");
        ((TextView) shop.findViewById(R.id.tv_end_time)).setText("2020-01-01");
        // tv_qury runs the query again for the typed range. A day without trade zeroes income and
        // new members.
        shop.findViewById(R.id.tv_qury).performClick();
        settle(20);
        assertEquals("0.00", ((TextView) shop.findViewWithTag("income")).getText().toString());
        assertEquals("0", ((TextView) shop.findViewWithTag("member_num")).getText().toString());
    }

    /** 店员提成 lists the clerk who sold with today's sales; his detail's goods page lists what he sold. */
    @Test
    public void theClerksCommissionIsTodaysSales() throws Exception {
        // tile(7) opens 店员提成. Its clerk list is the first child of ll_figures.
        ShopActivity clerks = Robolectric.buildActivity(ShopActivity.class, tile(7)).setup().get();
        settle(20);
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) clerks.findViewById(R.id.ll_figures)).getChildAt(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The first row shows 王店长 with 150, the sum of the two setup sales.
        assertEquals("王店长", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("150", ((TextView) row.findViewById(R.id.tv_sell_amount)).getText().toString());
        // tv_detail starts NewCommissionDetailActivity. Building it from that Intent means the
        // clerk it shows comes from the tapped row.
        row.findViewById(R.id.tv_detail).performClick();
        NewCommissionDetailActivity detail = Robolectric.buildActivity(NewCommissionDetailActivity.class,
                shadowOf(clerks).getNextStartedActivity()).setup().get();
        settle(20);
        assertTrue(text(detail, R.id.tv_deduct_total).contains("150"));
        View goods = detail.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("150.00", ((TextView) goods.findViewWithTag("sell_amount")).getText().toString());
        // The goods page's ll_figures holds two views besides the sold lines. Four children
        // therefore means the two setup sales.
        assertEquals(2, ((android.view.ViewGroup) goods.findViewById(R.id.ll_figures)).getChildCount() - 2);
    }

    /** 店员提成详情 made again from its saved state (its process ended in the background) has its pages, the goods page his sales alone. */
    @Test
    public void theClerksCommissionDetailIsRestoredWithHisSales() throws Exception {
        // A third sale of 40 is settled under manager_id 999, so it belongs to another clerk.
        // 王店长's goods page must stay at 150.
        post("act", "add_product", "name", "猫粮", "barcode", "690003", "price", "40", "numbers", "1");
        post("act", "barcode_in", "barcode", "690003");
        post("act", "settle_pc", "count_charge", "40", "cash", "40", "manager_id", "999");
        ShopActivity clerks = Robolectric.buildActivity(ShopActivity.class, tile(7)).setup().get();
        settle(20);
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) clerks.findViewById(R.id.ll_figures)).getChildAt(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // With two clerks listed, rows are matched by name instead of by position.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestShop.shows(rows.getChildAt(i).findViewById(R.id.tv_name), "王店长")) rows.getChildAt(i).findViewById(R.id.tv_detail).performClick();
        }
        Intent opened = shadowOf(clerks).getNextStartedActivity();
        android.os.Bundle saved = new android.os.Bundle();
        // The first instance is set up only so that saveInstanceState fills saved. The second is
        // built from the same Intent with setup(saved), as Android does when it recreates an
        // activity after its process ended.
        Robolectric.buildActivity(NewCommissionDetailActivity.class, opened).setup().saveInstanceState(saved);
        settle(20);
        NewCommissionDetailActivity detail = Robolectric.buildActivity(NewCommissionDetailActivity.class, opened).setup(saved).get();
        settle(20);
        View goods = detail.getSupportFragmentManager().getFragments().get(0).getView();
        // The expected value is 150.00, not 190.00: the restored goods page still filters by 王店长.
        assertEquals("150.00", ((TextView) goods.findViewWithTag("sell_amount")).getText().toString());
    }

    /** 收入详情's 收银台 page holds today's two sales, its 会员 page no recharge. */
    @Test
    public void theIncomeDetailsShowTodaysSalesByWhereTheyCameFrom() throws Exception {
        // tile(6) opens 收入详情.
        IncomeMoneyDetailsActivity income = Robolectric.buildActivity(IncomeMoneyDetailsActivity.class, tile(6)).setup().get();
        settle(20);
        // Every page carries IncomeMoneyDetailsActivity.KEY in its arguments. The page keyed "2"
        // must show both sales, 150.00, and every other page must show 0.00.
        for (androidx.fragment.app.Fragment page : income.getSupportFragmentManager().getFragments()) {
            String key = page.getArguments().getString(IncomeMoneyDetailsActivity.KEY);
            assertEquals("2".equals(key) ? "150.00" : "0.00", ((TextView) page.getView().findViewWithTag("amounts")).getText().toString());
        }
    }

    /** A stock-in of today is the purchase statistics' order and cost; the stock left is valued at its purchase price. */
    @Test
    public void thePurchaseStatisticsShowTodaysStockIn() throws Exception {
        // A stock_in of type 1 brings 4 × 狗粮 with a total of 120. It is today's only purchase: one
        // order costing 120.00.
        post("act", "stock_in", "type", "1", "json_str", "[{\"id\":\"" + product + "\",\"numbers\":\"4\",\"total\":\"120\"}]");
        GoodsStatisticsActivity purchases = Robolectric.setupActivity(GoodsStatisticsActivity.class);
        settle(20);
        View goods = purchases.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = goods.findViewById(R.id.rv);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        // total is read straight from the JHTJBean field, already formatted with two decimals.
        assertEquals("120.00", ((JHTJBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(0)).total);
        // Both headers contain 120.00. One is the order cost. The other is the stock left valued
        // at cost: 0 left after setup, plus 4 × purchase price 30 = 120.
        assertTrue(((TextView) purchases.findViewById(R.id.head_text2)).getText().toString().contains("120.00"));
        assertTrue(((TextView) purchases.findViewById(R.id.head_text3)).getText().toString().contains("120.00"));
    }

    /** Eleven stock-ins fill the first page of ten, and scrolling to its end brings the eleventh. */
    @Test
    public void thePurchaseStatisticsPageOnToTheEleventhStockIn() throws Exception {
        // Eleven stock-ins of 1 × 30 each, one more than the first page of ten.
        for (int i = 0; i < 11; i++) {
            post("act", "stock_in", "type", "1", "json_str", "[{\"id\":\"" + product + "\",\"numbers\":\"1\",\"total\":\"30\"}]");
        }
        GoodsStatisticsActivity purchases = Robolectric.setupActivity(GoodsStatisticsActivity.class);
        settle(20);
        RecyclerView rows = purchases.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        // The first load brings only ten rows.
        assertEquals(10, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        rows.measure(0, 0);
        // A 20000-pixel-tall layout puts the last row on screen, which asks for the next page.
        // After settle, the eleventh row is in the same list.
        rows.layout(0, 0, 1000, 20000);
        settle(20);
        assertEquals(11, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    /** 本周 on the phone's 营业数据 runs from this week's Monday. */
    @Test
    public void thePhonesThisWeekStartsOnItsMonday() throws Exception {
        BusinessDataActivity data = Robolectric.buildActivity(BusinessDataActivity.class, tile(0)).setup().get();
        settle(20);
        View income = data.getSupportFragmentManager().getFragments().get(0).getView();
        // tv_selete_type opens a popup list, and item 1 of that list is 本周.
        income.findViewById(R.id.tv_selete_type).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        // LocalDate.with(DayOfWeek.MONDAY) stays inside the ISO week. On a Sunday it gives the day
        // six days earlier, and the screen must pick that same day.
        assertEquals(LocalDate.now().with(DayOfWeek.MONDAY).toString(), ((TextView) income.findViewById(R.id.tv_start_time)).getText().toString());
    }

    /** A card opened today is in the card reports (the phone's 会员卡/次卡, the pad's 会员卡报表) with its amount. */
    @Test
    public void aCardOpenedTodayIsInTheCardReport() throws Exception {
        // A money card of 200 is opened, then a count card (type 1) of 300. The money-card opening
        // report must leave the count card out, giving 200.00 and one member.
        post("act", "add_member_card", "userid", member, "amount", "200", "pay_type", "1");
        // a count card opened is no money card's opening
        post("act", "add_member_card", "userid", member, "type", "1", "amount", "300", "pay_type", "1");
        // cardReport(1) opens the money cards' opening report.
        NewTabStatMenberCardOpenActivity report = cardReport(1, NewTabStatMenberCardOpenActivity.class);
        settle(20);
        assertEquals("200.00", text(report, R.id.tv_amounts));
        assertEquals("1", text(report, R.id.tv_member_count));
        // no card was returned
        NewTabStatMemberCardReturnActivity returns = Robolectric.setupActivity(NewTabStatMemberCardReturnActivity.class);
        settle(20);
        assertEquals("0.00", text(returns, R.id.tv_amounts));
        // a sale paid by the card is its use, a card returned its return
        String card = JsonParser.parseString(post("act", "member_info", "id", member)).getAsJsonObject().getAsJsonArray("card_list")
                .get(0).getAsJsonObject().get("id").getAsString();
        // card_list entry 0 is taken as the money card. The sale pays its 50 from it through card
        // and cardid.
        post("act", "barcode_in", "barcode", "690001");
        post("act", "settle_pc", "member_id", member, "count_charge", "50", "card", "50", "cardid", card);
        // cardReport(2) is the money cards' use report. It is expected to show 50.00 spent by one
        // member.
        NewTabStatMenberCardBuckleActivity used = cardReport(2, NewTabStatMenberCardBuckleActivity.class);
        // a card's money spent is no count card's use
        NewTabStatMenberCiCardBuckleActivity counted = Robolectric.setupActivity(NewTabStatMenberCiCardBuckleActivity.class);
        settle(20);
        assertEquals("50.00", text(used, R.id.tv_amounts));
        assertEquals("1", text(used, R.id.tv_member_count));
        // The count-card use report has no rows, because spending a money card uses no counts.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) counted.findViewById(R.id.recyclerview)).getAdapter()).getData().size());
        // del_member_card returns the card and pays back 150. The returns report is built again so
        // it queries afresh.
        post("act", "del_member_card", "id", card, "amount", "150", "pay_type", "1");
        returns = Robolectric.setupActivity(NewTabStatMemberCardReturnActivity.class);
        settle(20);
        assertEquals("150.00", text(returns, R.id.tv_amounts));

        // the pad's 统计中心: 会员卡报表
        FragmentActivity pad = Robolectric.setupActivity(FragmentActivity.class);
        NewDataStatisticsTabFragment centre = new NewDataStatisticsTabFragment();
        pad.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        settle(20);
        // the card's money paid back in cash is a card refund of the takings
        assertEquals("150", text(pad, R.id.tv_cash_8));
        // select(1) switches the pad centre to its 会员卡报表 page.
        centre.select(1);
        settle(20);
        View opened = centre.currentPage().getView();
        // Only the money card's 200.00 appears, the same as in the phone report.
        assertEquals("200.00", ((TextView) opened.findViewWithTag("amounts")).getText().toString());
        // its record is the member's card opening
        assertTrue(TestShop.shows(opened, "张三"));
    }

    /** 会员卡/次卡's 退卡记录 each list their own cards' returns: a money card's under 会员卡, a count card's under 次卡. */
    @Test
    public void eachCardReportListsItsOwnCardsReturns() throws Exception {
        // Two cards for the same member, with their ids kept: money 200 returned for 180, and
        // count 300 returned for 250.
        String money = JsonParser.parseString(post("act", "add_member_card", "userid", member, "amount", "200", "pay_type", "1"))
                .getAsJsonObject().get("id").getAsString();
        String count = JsonParser.parseString(post("act", "add_member_card", "userid", member, "type", "1", "amount", "300", "pay_type", "1"))
                .getAsJsonObject().get("id").getAsString();
        post("act", "del_member_card", "id", money, "amount", "180", "pay_type", "1");
        post("act", "del_member_card", "id", count, "amount", "250", "pay_type", "1");
        // Item 3 is the money cards' returns and item 7 the count cards'. Each shows only its own
        // card: 180.00 and 250.00, one member each.
        NewTabStatMemberCardReturnActivity moneyReturns = cardReport(3, NewTabStatMemberCardReturnActivity.class);
        NewTabStatMemberCiCardReturnActivity countReturns = cardReport(7, NewTabStatMemberCiCardReturnActivity.class);
        settle(20);
        assertEquals("180.00", text(moneyReturns, R.id.tv_amounts));
        assertEquals("1", text(moneyReturns, R.id.tv_member_count));
        assertEquals("250.00", text(countReturns, R.id.tv_amounts));
        assertEquals("1", text(countReturns, R.id.tv_member_count));
    }

    /** A count card used in a sale is not paid for, loses the uses and lists them in 扣卡记录 and 次卡消费流水 (with their money). */
    @Test
    public void aCountCardUsedInASaleIsListedAsItsUse() throws Exception {
        // A count card named 洗澡卡 with 1 paid use and 2 gift uses, 3 uses in all.
        String card = JsonParser.parseString(post("act", "add_member_card", "userid", member, "type", "1", "name", "洗澡卡",
                "counts", "1", "gift_counts", "2")).getAsJsonObject().get("id").getAsString();
        post("act", "barcode_in", "barcode", "690001");
        post("act", "barcode_in", "barcode", "690001");
        String line = JsonParser.parseString(post("act", "consume_list", "userid", member)).getAsJsonObject().getAsJsonArray("pro_list")
                .get(0).getAsJsonObject().get("id").getAsString();
        // card_ci_pay takes 2 units of the bill line from the card. The records later show ￥100.00
        // for them, which is 2 × the amount of 50.
        String use = "[{\"cardid\":\"" + card + "\",\"consumeid\":\"" + line + "\",\"numbers\":\"2\",\"amount\":\"50\"}]";
        // With amount 100 and youhui 100 nothing is left to pay, so tv_price must read ￥0.00.
        Intent sale = new Intent(RuntimeEnvironment.getApplication(), NewTabSettleActivity.class).putExtra("userid", member)
                .putExtra("amount", "100").putExtra("youhui", "100").putExtra("card_ci_pay", use);
        NewTabSettleActivity pay = Robolectric.buildActivity(NewTabSettleActivity.class, sale).setup().get();
        assertEquals("￥0.00", text(pay, R.id.tv_price));
        pay.findViewById(R.id.tv_goto_pay).performClick();
        settle(20);
        JsonObject used = JsonParser.parseString(post("act", "member_info", "id", member)).getAsJsonObject().getAsJsonArray("card_list")
                .get(0).getAsJsonObject();
        // The two uses took the paid count first (1 → 0) and then one gift count (2 → 1).
        assertEquals("0", used.get("counts").getAsString());
        assertEquals("1", used.get("gift_counts").getAsString());
        // no card holds a third use
        post("act", "barcode_in", "barcode", "690001");
        // The same two-use request fails with 次卡次数不足 because only one use is left. Its msg is read
        // from the raw reply, since post returns only the data.
        assertEquals("次卡次数不足", service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData("act", "settle_pc",
                "member_id", member, "card_ci_pay", use))).blockingFirst().msg);

        // tile(5) opens the 扣卡记录 list.
        DeclineCarRecordDetailedActivity records = Robolectric.buildActivity(DeclineCarRecordDetailedActivity.class, tile(5)).setup().get();
        settle(20);
        DeclineCarRecord.ListsBean row = (DeclineCarRecord.ListsBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) records.findViewById(2131299248))
                .getAdapter()).getItem(0);
        assertEquals("张三", row.getTruename());
        assertEquals("洗澡卡", row.getCard_name());
        // The record lists the goods, their 2 uses and their money, 2 × 50 = 100.
        assertEquals("狗粮 x2  ￥100.00", row.getName() + " x" + row.getNumbers() + "  ￥" + row.getAmount());
        // two letters typed before the first answer comes: the record is listed once
        TextView search = records.findViewById(R.id.search_et_input);
        // Both texts are set before settle lets any answer return. If each search's reply were
        // appended, the one record would be listed twice.
        search.requestFocus();
        search.setText("张");
        search.setText("张三");
        settle(20);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) records.findViewById(R.id.recyclerview)).getAdapter()).getData().size());
        // 会员卡/次卡 → 次卡 → 消费流水: 合计金额 is the money of the two uses, not their count
        NewTabStatMenberCiCardBuckleActivity counted = cardReport(6, NewTabStatMenberCiCardBuckleActivity.class);
        settle(20);
        // 合计金额 is 100.00, the money of the two uses, not 2, their count. One member used the card.
        assertEquals("100.00", text(counted, R.id.tv_amounts));
        assertEquals("1", text(counted, R.id.tv_member_count));
    }
}
