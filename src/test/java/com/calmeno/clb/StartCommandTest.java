package com.calmeno.clb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.ui.activity.AccountBindActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.activity.TopUpServiceActivity;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.testing.TestShopApplication;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command reaches what a user reaches: the pad's shown tab page, the keyboard's search action, a link, a
 * dialog's buttons by their text and a wheel, a drawer, a number pad's keys, tabs, fields with no id, the camera,
 * WeChat sign-in and the install permission.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestShopApplication.class)
public class StartCommandTest {

    @Test
    public void padCommandsActOnTheShownTabPage() throws Exception {
        AppHost host = TestShop.logInFromStart(true);
        host.command("tap rb_pro");
        ViewPager2 pager = host.top().findViewById(R.id.viewpager);
        assertEquals(2, pager.getCurrentItem());
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(2);
        // every tab page has views of the same id names: the one found is the shown page's
        View named = page;
        while (named == page || named.getId() >>> 24 != 0x7f) named = ((ViewGroup) named).getChildAt(0);
        View found = host.find(page.getResources().getResourceEntryName(named.getId()));
        assertEquals(named, found);
    }

    @Test
    public void searchActionAndLinkReachTheirPages() throws Exception {
        AppHost host = mallSearch("猫粮");
        assertTrue(host.top() instanceof StockStoreSearchResultActivity);

        host.command("link calmenoclb://app?channel=2&from=web");
        assertTrue(host.top() instanceof TopUpServiceActivity);
    }

    /** The search result's 品牌 sheet lists the brands of the mall's goods; the one picked narrows the result to its goods. */
    @Test
    public void aBrandPickedInTheSearchResultsSheetNarrowsThem() throws Exception {
        AppHost host = mallSearch("粮");
        assertEquals(4, shown(host));
        host.command("tap 品牌");
        // 喵选, 汪选 and 净宠, in the sheet over the list
        assertEquals(3, shown(host));
        host.command("tap 喵选");
        host.command("tap tv_confirm_end");
        assertEquals(1, shown(host));
    }

    /** From the phone's start, logged in: 进货商城's search for the word, which opens its result page. */
    private static AppHost mallSearch(String word) throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        host.command("tap i_jhsc");
        host.command("tap rl_search");
        host.command("type search_et_input " + word);
        host.command("enter search_et_input");
        return host;
    }

    /** The rows of the topmost list. */
    private static int shown(AppHost host) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("recyclerview")).getAdapter()).getData().size();
    }

    /**
     * On the pad: 进销存's 采购商城 is the mall's four pages, whose cart page shows the good added from the search;
     * its line's + changes the quantity.
     */
    @Test
    public void padMallCartShowsTheGoodAddedFromTheSearch() throws Exception {
        AppHost host = TestShop.logInFromStart(true);
        host.command("tap rb_inventory");
        host.command("pick lv_pages 0");
        host.command("tap rl_search");
        host.command("type search_et_input 猫粮");
        host.command("enter search_et_input");
        host.command("tap ll_add");
        host.command("back");
        host.command("tap 购物车");
        assertEquals("¥68.00", ((TextView) host.find("tv_count_money")).getText().toString());
        host.command("tap tv_add");
        assertEquals("¥136.00", ((TextView) host.find("tv_count_money")).getText().toString());
    }

    /**
     * From a first start: the mall home shows its menu with whole names, 秒杀's good, 单品促销 and its
     * bottom tabs (the districts); the menu's 领券中心 collects a coupon that 我的 → 优惠券 lists.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mallHomeMenuLeadsToACouponThatIsKept() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        host.command("back");
        host.command("tap i_jhsc");
        host.command("wait 1000");
        assertEquals("满100减10", ((TextView) host.find("tv_huodong")).getText().toString());
        assertEquals("秒杀猫粮 2kg", ((TextView) host.find("tv_name1")).getText().toString());
        RecyclerView tabs = (RecyclerView) host.find("recyclerView_tablayout");
        assertEquals("宠粮专区", ((TextView) tabs.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        TextView tile = ((RecyclerView) host.find("recyclerView_memu")).getChildAt(0).findViewById(R.id.tv_title);
        // the whole name shows: all its lines fit in the tile
        assertTrue(tile.getLayout().getHeight() <= tile.getHeight() - tile.getTotalPaddingTop() - tile.getTotalPaddingBottom());
        host.command("tap 领券中心");
        host.command("wait 1000");
        host.command("tap tv_goto");
        host.command("wait 1000");
        host.command("back");
        host.command("back");
        host.command("tap 我的");
        host.command("tap 优惠券");
        host.command("wait 1000");
        assertEquals("满200减20", ((TextView) host.find("tv_name")).getText().toString());
    }

    /** A post to the mall, as the app posts it; answers the data. */
    private static JsonObject mall(String... fields) {
        return data(TestShop.service().getReMall(AppUtils.getHashMapData(AppUtils.getRequestData(fields))).blockingFirst());
    }

    /** A post to the cashier's acts, as the app posts it; answers the data. */
    private static JsonObject cashier(String... fields) {
        return data(TestShop.service().getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(fields))).blockingFirst());
    }

    private static JsonObject data(ReceiveData.BaseResponse reply) {
        return JsonParser.parseString(new String(android.util.Base64.decode(reply.data, 0), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * A cart line's 换规格 picks another of the good's specs, priced as that spec; a line's 选择活动 picks its
     * single-product promotion, which comes off the total once the line reaches it.
     */
    @Test
    public void cartLinesChangeSpecAndTakeTheirPromotion() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        mall("act", "cart", "id", "9001", "numbers", "2");
        mall("act", "cart", "id", "9003", "propertyid", "9031", "numbers", "1");
        host.command("back");
        host.command("tap i_jhsc");
        host.command("tap 购物车");
        host.command("tap tv_manjianzeng");
        host.command("tap 满100元减10元");
        host.command("tap tv_confirm");
        host.command("tap 已选：500ml");
        host.command("tap 1L");
        host.command("tap tv_confirm");
        assertTrue(TestShop.shows(host.top().getWindow().getDecorView(), "已选：1L"));
        assertEquals("¥171.00", ((TextView) host.find("tv_count_money")).getText().toString());
    }

    /** The order that its supplier ships (`ship`) waits in 我的订单 for 确认收货, which receives it for 一键入库. */
    @Test
    public void aShippedOrderIsReceived() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        mall("act", "cart", "id", "9002", "numbers", "1");
        host.command("ship DD" + mall("act", "commitorder", "paytype", "1").get("orderid").getAsString() + " 顺丰速运 SF1001");
        host.command("back");
        host.command("tap i_jhsc");
        host.command("tap 我的");
        host.command("tap ll_order");
        assertEquals("确认收货", ((TextView) host.find("tv_fukuan")).getText().toString());
        host.command("tap tv_fukuan");
        host.command("tap 确定");
        assertEquals("已收货", ((TextView) host.find("tv_status")).getText().toString());
        assertEquals("一键入库", ((TextView) host.find("tv_fukuan")).getText().toString());
    }

    /** A result goes back to the screen that asked for it: the marketing tab shows the bound Eleme shop's tiles. */
    @Test
    public void bindingElemeShowsItsOrderAndGoodsTiles() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        host.command("back");
        host.command("tap i_yingxiao");
        host.command("pick recyclerview_elm 1");
        host.command("tap tv_bangding");
        host.command("type clear_id E1001");
        host.command("tap tv_confirm");
        RecyclerView tiles = host.top().findViewById(R.id.recyclerview_elm);
        assertEquals("订单管理", ((TextView) tiles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void loginLineWheelTurnsToLineTwo() throws Exception {
        AppHost host = new AppHost().start(false);
        host.command("tap tv_confirm");
        host.command("pick guide_viewpager 2");
        host.command("tap guide_start");
        host.command("tap tv_change_line");
        host.command("pick dialog_wheel 1");
        host.command("tap 确定");
        assertEquals("2", SharedPreferencesUtils.getData("link_line", "1"));
    }

    /** A product of the shop, posted as the app posts it; answers its id. */
    private static String addProduct(String... fields) {
        return cashier(fields).get("id").getAsString();
    }

    /** On the phone, 会员概况 shows for a member picked again after paying by the card just opened. */
    @Test
    public void phoneSurveyShowsAfterACardSale() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        TestShop.service().getNewMember(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_card_model", "name", "金卡",
                "price", "500", "valid_type", "1", "use_type", "0", "percent", "90"))).blockingFirst();
        addProduct("act", "add_product", "name", "狗粮", "barcode", "6900001", "price", "100", "numbers", "50");
        for (String command : new String[]{"back", "tap tv_add_member", "type clear_code M001", "type clear_menber_name 张三",
                "tap tv_print", "tap tv_addCart_ca", "tap main", "tap tv_pay_type", "tap tv_confirm", "tap tv_print",
                "type clear_serach 6900001", "enter clear_serach", "tap tv_goto_pay", "pick recyclerview_buttom 3",
                "pick recyclerview_selete 0", "tap tv_goto_pay", "tap tv_cancel", "back", "type clear_serach_member 张",
                "enter clear_serach_member", "pick recyclerview_search_member 0", "tap rd_group2", "wait 1500"}) {
            host.command(command);
        }
        assertEquals(1, ((ViewPager2) host.find("viewpager2")).getCurrentItem());
    }

    /** The cashier's 折后价 pad confirms through the keys of its KeyboardView, pressed by their labels. */
    @Test
    public void cashierPriceChangedOnTheNumberPad() throws Exception {
        AppHost host = TestShop.logInFromStart(true);
        addProduct("act", "add_product", "name", "皇家狗粮2kg", "barcode", "6901001", "sell_price", "50");
        host.command("type clear_serach 6901001");
        host.command("enter clear_serach");
        host.command("tap tv_zhehou_in");
        host.command("tap 4");
        host.command("tap 5");
        host.command("tap 确定");
        assertEquals("￥45.00", ((TextView) host.find("tv_price")).getText().toString());
    }

    /**
     * On the pad, by the number after `tap`: the second line's 删除 takes that line off, and the count card's ＋
     * under the first line (the second ＋ on screen) uses the card, whose use the sale takes off.
     */
    @Test
    public void countCardUsedOnATillLineByItsPlus() throws Exception {
        AppHost host = TestShop.logInFromStart(true);
        String food = addProduct("act", "add_product", "name", "皇家狗粮2kg", "barcode", "6901001", "sell_price", "50");
        addProduct("act", "add_product", "name", "猫砂10L", "barcode", "6901002", "sell_price", "30");
        String member = cashier("act", "add_member", "name", "赵六", "phone", "13900000003").get("id").getAsString();
        cashier("act", "add_member_card", "userid", member, "type", "1", "name", "狗粮", "counts", "3", "product_type", "1", "productids", food);
        for (String command : new String[]{"type clear_serach_member 赵六", "enter clear_serach_member", "pick recyclerview_search_member 0",
                "type clear_serach 6901001", "enter clear_serach", "type clear_serach 6901002", "enter clear_serach",
                "tap tv_delete 1", "tap tv_item_add 1", "tap tv_goto_pay"}) {
            host.command(command);
        }
        assertEquals("原价50.00元，已优惠0.00元，次卡抵扣50.00元", ((TextView) host.find("tv_pay_tip")).getText().toString());
    }

    /** On the pad: the count of a product is typed into the 实盘数量 dialog's field (no id: the one after its title)
     * and goes from the drawer of the counted goods to the count's confirmation, whose submit lists it. */
    @Test
    public void stockCountTypedIntoTheDialogWithoutIds() throws Exception {
        AppHost host = TestShop.logInFromStart(true);
        addProduct("act", "add_product", "name", "皇家猫粮2kg", "barcode", "6900000000011", "numbers", "10", "avg_price", "90");
        host.command("tap rb_inventory");
        host.command("pick lv_pages 6");
        host.command("tap tv_kown");
        host.command("tap iv_add");
        host.command("tap ll_add");
        host.command("type 实盘数量 7");
        host.command("tap 确定");
        // the counted goods are in the drawer, with 下一步
        host.command("tap tv_confirm");
        host.command("tap tv_out");
        assertEquals("-3", ((TextView) host.find("tv_relative_numbers")).getText().toString());
        // submitted, the count is listed on 盘点管理 with what it lost at cost
        host.command("tap tv_certain");
        host.command("tap 确定");
        assertEquals("共计盈亏金额：¥-270.00", ((TextView) host.find("tv_total")).getText().toString());
    }

    /** The 公众号菜单 tab, and a menu added through the form whose fields show only their hints. */
    @Test
    public void wechatMenuAddedOnItsTab() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        host.command("back");
        host.command("tap i_yingxiao");
        host.command("tap tv_kown");
        host.command("pick recyclerview_Wmall 4");
        host.command("tap 公众号菜单");
        assertEquals(1, ((TabLayout) host.find("tab_layout")).getSelectedTabPosition());
        host.command("tap 添加菜单");
        host.command("type 菜单名称 会员中心");
        host.command("type 链接地址 http://shop.example/member");
        host.command("tap 保存");
        assertTrue(TestShop.shows(host.find("recyclerview"), "会员中心"));
    }

    /** Opens item N of the pad's 进销存 menu with a product of 10 in stock (皇家猫粮2kg, cost 90) and taps the views in turn. */
    private static AppHost padStockPage(int page, String... taps) throws Exception {
        AppHost host = TestShop.logInFromStart(true);
        addProduct("act", "add_product", "name", "皇家猫粮2kg", "barcode", "6900000000011", "numbers", "10", "avg_price", "90", "unit_name", "袋");
        TestShop.service().getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_shop", "shopname", "宠物小店二分店"))).blockingFirst();
        host.command("tap rb_inventory");
        host.command("pick lv_pages " + page);
        return tap(host, taps);
    }

    private static AppHost tap(AppHost host, String... views) throws Exception {
        for (String view : views) host.command("tap " + view);
        return host;
    }

    /** The product's stock as the pad's 库存 page (进销存's item 1) shows it. */
    private static String padStock(AppHost host) throws Exception {
        host.command("pick lv_pages 1");
        host.command("tap tv_kown");
        return ((TextView) host.find("tv_stock")).getText().toString();
    }

    /** On the pad: a product ticked goes to the drawer, whose lines take their numbers and 入库 adds them to the stock. */
    @Test
    public void padStockInSubmittedFromItsDrawerRaisesTheStock() throws Exception {
        AppHost host = padStockPage(2, "main", "tv_confirm", "tv_item_add", "tv_type", "采购入库", "tv_out", "确定");
        assertEquals("12袋", padStock(host));
    }

    /** On the pad: ＋添加 puts goods in the drawer, whose 出库 (with its type) takes them off the stock. */
    @Test
    public void padStockOutSubmittedFromItsDrawerLowersTheStock() throws Exception {
        AppHost host = padStockPage(4, "ll_add", "ll_add", "tv_confirm");
        DrawerLayout drawer = (DrawerLayout) host.find("drawerLayout");
        assertTrue(drawer.isDrawerOpen(host.find("drawerContent")));
        tap(host, "tv_type", "报损出库", "tv_out", "确定");
        assertEquals("8袋", padStock(host));
    }

    /** On the pad: ＋添加, the shop picked in the drawer, and 调拨 takes the goods off the stock. */
    @Test
    public void padTransferFromItsDrawerLowersTheStock() throws Exception {
        AppHost host = padStockPage(5, "ll_add", "tv_confirm", "tv_type", "宠物小店二分店", "tv_out", "确定");
        assertEquals("9袋", padStock(host));
    }

    /** A care record's photos are taken with the camera (and cut by the crop screen) and picked from the
     * gallery (相册: the picker's page hands on to the system's), from the picture put in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void careRecordSavedWithPhotosFromTheCameraAndTheGallery() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        TestShop.service().getReFoster(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_foster", "petname", "豆豆",
                "price", "50", "startime", String.valueOf(System.currentTimeMillis() / 1000)))).blockingFirst();
        photo(host);
        host.command("tap i_admin");
        host.command("pick recyclerview_app 8");
        host.command("tap tv_detail");
        host.command("tap tv_add_record");
        host.command("type edt_notes 吃得好");
        host.command("tap +");
        host.command("pick 0");
        host.command("allow");
        host.command("tap +");
        host.command("pick 1");
        BaseQuickAdapter<?, ?> photos = (BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("rv_view")).getAdapter();
        TestShop.settle(() -> photos.getData().size() == 2);
        assertEquals(2, photos.getData().size());
        host.command("tap tv_upload");
        assertTrue(host.top() instanceof NewFosterDetailsActivity);
        assertTrue(TestShop.shows(host.find("ll_records"), "吃得好"));
    }

    /** Puts a picture into the device's gallery. */
    private static void photo(AppHost host) throws Exception {
        File picture = File.createTempFile("pet", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host.command("photo " + picture);
    }

    /** 修改头像's photo, picked from the gallery and cut, is uploaded and becomes the account's picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedAndCutPhotoBecomesTheAvatar() throws Exception {
        AppHost host = TestShop.logInFromStart(false);
        photo(host);
        host.command("back");
        tap(host, "i_admin", "个人中心", "修改头像", "tv_album");
        host.command("allow");
        host.command("pick picture_recycler 1");
        tap(host, "btnCheck", "picture_tv_ok", "menu_crop");
        assertTrue(TestShop.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "头像已更新"));
        assertTrue(UserManage.getInstance().getManageImg().contains("/files/"));
    }

    /** A WeChat user with no shop account binds one (a wrong password is refused with the reply's message),
     * then is logged in with it. */
    @Test
    public void wechatFirstLoginBindsTheShopAccount() throws Exception {
        JsonObject account = TestShop.account();
        System.setProperty("wechat.user", "wx_first");
        try {
            AppHost host = new AppHost().start(false);
            host.command("tap tv_confirm");
            host.command("pick guide_viewpager 2");
            host.command("tap guide_start");
            host.command("tap login_wx");
            assertTrue(host.top() instanceof AccountBindActivity);
            host.command("type bind_phone " + account.get("phone").getAsString());
            host.command("type bind_password 000000");
            host.command("tap bind_submit");
            assertTrue(TestShop.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号或密码错误"));
            host.command("back");
            host.command("type bind_password " + account.get("password").getAsString());
            host.command("tap bind_submit");
            assertTrue(host.top() instanceof NewPhoneMainActivity);
        } finally {
            System.clearProperty("wechat.user");
        }
    }

    /** The renewal popup names the day the system expires; a required update asks for the install permission;
     * once the user allows it, the update dialog shows. */
    @Test
    public void updateDialogShowsOnceInstallsAreAllowed() throws Exception {
        JsonObject records = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/shopserver/records.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        records.getAsJsonObject("login").addProperty("version_mini", "999");
        long now = System.currentTimeMillis() / 1000, expires = now + 7 * 86400;
        records.add("checkrecharge", JsonParser.parseString("{\"shop_status\":\"1\",\"time\":\"" + now + "\",\"expiretime\":\""
                + expires + "\",\"register_time\":\"" + (now - 86400) + "\",\"level\":\"3\"}"));
        File file = File.createTempFile("records", ".json");
        Files.write(file.toPath(), records.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("shopserver.records", file.getPath());
        try {
            AppHost host = TestShop.logInFromStart(false);
            assertTrue(((TextView) host.find("tv_remind")).getText().toString().contains(TimeUtils.getTimeStrDate2(expires)));
            host.command("allow");
            assertEquals("立即更新", ((TextView) host.find("tv_confirm")).getText().toString());
        } finally {
            System.clearProperty("shopserver.records");
        }
    }
}
