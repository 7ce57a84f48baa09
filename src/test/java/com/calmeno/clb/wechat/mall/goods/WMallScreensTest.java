/*
 * Drives the WeChat mall screens under Robolectric after a TestShop sign-in that runs before each
 * test. The tests cover putting goods on the mall and taking them off, giving goods a category,
 * shipping an order and refusing a refund, shop settings, full-reduction activities, dropship
 * payment and official-account menus. Each test clicks views and dialogs, waits with settle for a
 * condition, and asserts what the screens show, often reopening a screen to read back what was
 * saved. row lays the list out before reading a row, pick and name act on the latest dialog from
 * ShadowDialog, and goodsOnTheMall is the shared setup that lists one goods.
 */
package com.calmeno.clb.wechat.mall.goods;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.activity.OnLineOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.ReturnOnLineOrderActivity;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.wechat.mall.act.special.SpecialActivity;
import com.calmeno.clb.wechat.mall.dist.DistActivity;
import com.calmeno.clb.wechat.mall.order.OrderActivity;
import com.calmeno.clb.wechat.mall.wechat.WechatActivity;
import com.google.android.material.tabs.TabLayout;
import com.calmeno.clb.wechat.mall.shop.ShopActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The WeChat mall's goods, orders and settings through IWMallService and the Room cache. */
@RunWith(RobolectricTestRunner.class)
public class WMallScreensTest {
    /**
     * The service returned by the sign-in; goodsOnTheMall sends its add_product request through
     * it.
     */
    private UserService service;

    @Before
    public void signIn() throws Exception {
        service = TestShop.signIn(new LoginUser());
    }

    /**
     * Measures and lays out the list on every call, because holders exist only after layout and
     * the adapter's content may have changed since the last call; a position without a holder
     * makes the itemView lookup fail.
     */
    private static TextView row(RecyclerView rows, int position, int id) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** 商品管理, with the shop's product 猫砂 10L put on the mall by 添加商品. */
    private GoodsManagerActivity goodsOnTheMall() throws Exception {
        // blockingFirst ensures the product exists before the manager screen loads its list.
        service.getNewReManager(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "猫砂 10L",
                "sell_price", "45")))).blockingFirst();
        GoodsManagerActivity goods = Robolectric.setupActivity(GoodsManagerActivity.class);
        RecyclerView rows = goods.findViewById(R.id.recyclerview);
        goods.findViewById(R.id.nav_right).performClick();
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // pick(0) checks the first product and returns the dialog, whose positive button then puts
        // that product on the mall.
        pick(0).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> rows.getAdapter().getItemCount() == 1);
        return goods;
    }

    @Test
    public void aShopGoodsPutOnTheMallIsListedAndTakenOffTheShelf() throws Exception {
        RecyclerView rows = goodsOnTheMall().findViewById(R.id.recyclerview);
        assertEquals("猫砂 10L", row(rows, 0, R.id.tv_title).getText().toString());

        // The row's tv_online takes the goods off the shelf, after which the list must be empty.
        row(rows, 0, R.id.tv_online).performClick();
        settle(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** A category made under one of the shop's own is given to a goods, whose row shows it renamed, and none once deleted. */
    @Test
    public void aGoodsRowShowsTheCategoryItIsGiven() throws Exception {
        GoodsManagerActivity goods = goodsOnTheMall();
        RecyclerView rows = goods.findViewById(R.id.recyclerview);
        TabLayout tabs = goods.findViewById(R.id.tab_layout);
        // Tab index 2 shows categories (its rows are read by tv_name and tv_rule below); settle
        // gets a condition that is never true, so it stops on no particular state of the new tab.
        tabs.getTabAt(2).select();
        settle(() -> false);
        goods.findViewById(R.id.nav_right).performClick();
        // Picks the first category in the dialog as the parent, after which the naming dialog
        // takes the new category's name.
        pick(0);
        name(rows, "猫砂类");
        // The new category's row names the shop category it was made under, 主粮.
        assertEquals("门店分类：主粮", row(rows, 0, R.id.tv_rule).getText().toString());

        tabs.getTabAt(0).select();
        // After switching back to tab 0, the goods row must be laid out again before its title can
        // be read.
        settle(() -> rows.getAdapter().getItemCount() == 1 && row(rows, 0, R.id.tv_title) != null);
        ((View) row(rows, 0, R.id.tv_title).getParent().getParent()).performClick();
        // The row's click target sits two parents above tv_title; that click started the
        // GoodsEditActivity built here from the recorded intent.
        GoodsEditActivity edit = Robolectric.buildActivity(GoodsEditActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        settle(() -> ((TextView) edit.findViewById(R.id.et_title)).length() > 0);
        // tv_category opens a dialog of categories; the test waits until it shows, picks the first
        // entry and saves.
        edit.findViewById(R.id.tv_category).performClick();
        settle(() -> ShadowDialog.getLatestDialog().isShowing());
        pick(0);
        edit.findViewById(R.id.tv_save).performClick();
        settle(edit::isFinishing);

        tabs.getTabAt(2).select();
        settle(() -> false);
        ((View) row(rows, 0, R.id.tv_name).getParent()).performClick();
        // Clicking the parent of the category's tv_name opens the naming dialog again, and the
        // category is renamed 猫砂猫砂.
        name(rows, "猫砂猫砂");
        tabs.getTabAt(0).select();
        // The goods row takes up the new category name only when tab 0 reloads, so the wait is on
        // that text.
        settle(() -> "猫砂猫砂".equals(row(rows, 0, R.id.tv_catname).getText().toString()));
        assertEquals("猫砂猫砂", row(rows, 0, R.id.tv_catname).getText().toString());
        tabs.getTabAt(2).select();
        settle(() -> false);
        // Deletes the category; the category list must then be empty.
        row(rows, 0, R.id.tv_delete).performClick();
        settle(() -> rows.getAdapter().getItemCount() == 0);
        tabs.getTabAt(0).select();
        settle(() -> false);
        // With the category gone, the goods row's tv_catname is empty.
        assertEquals("", row(rows, 0, R.id.tv_catname).getText().toString());
    }

    /** Picks item n of the topmost dialog's list. */
    private static AlertDialog pick(int n) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks position n with no item view and n as the id; the dialog is returned so the
        // caller can press its buttons.
        dialog.getListView().performItemClick(null, n, n);
        return dialog;
    }

    /** Names the category in the naming dialog and saves it: the categories then list it. */
    private static void name(RecyclerView rows, String name) throws Exception {
        // The naming dialog's custom view holds the EditText as its first child.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for a single row showing the given name, so a list that still shows an older name
        // does not end the wait.
        settle(() -> rows.getAdapter().getItemCount() == 1 && name.equals(row(rows, 0, R.id.tv_name).getText().toString()));
    }

    /** An order waiting to be sent is shipped from its detail and then waits to be received; one in refund shows its refund records and is refused with a reason. */
    @Test
    public void anOnlineOrderIsShippedAndARefundsRecordsShown() throws Exception {
        OrderActivity orders = Robolectric.setupActivity(OrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.recyclerview);
        // Two orders are expected: the first waiting to be shipped (待发货), the second in refund.
        settle(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("待发货", row(rows, 0, R.id.tv_state).getText().toString());
        ((View) row(rows, 0, R.id.tv_state).getParent().getParent()).performClick();
        // The click on the first order's row starts OnLineOrderDetailActivity with 9501 as the
        // orderid extra.
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals(OnLineOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("9501", opened.getStringExtra("orderid"));
        OnLineOrderDetailActivity detail = Robolectric.buildActivity(OnLineOrderDetailActivity.class, opened).setup().get();
        settle(20);
        TextView ship = detail.findViewById(R.id.btn_ok);
        // A width above zero shows the ship button was laid out, not only given its text.
        assertTrue(ship.getText() + " " + ship.getWidth(), "确认发货".contentEquals(ship.getText()) && ship.getWidth() > 0);
        ship.performClick();
        settle(detail::isFinishing);
        assertTrue(detail.isFinishing());

        // A fresh order list loads again; the shipped order now shows 待收货 in the first row.
        OrderActivity again = Robolectric.setupActivity(OrderActivity.class);
        RecyclerView shown = again.findViewById(R.id.recyclerview);
        settle(() -> shown.getAdapter().getItemCount() == 2 && "待收货".equals(row(shown, 0, R.id.tv_state).getText().toString()));
        assertEquals("待收货", row(shown, 0, R.id.tv_state).getText().toString());
        ((View) row(shown, 1, R.id.tv_state).getParent().getParent()).performClick();
        // The second order's row opens ReturnOnLineOrderActivity for its refund.
        opened = shadowOf(again).getNextStartedActivity();
        assertEquals(ReturnOnLineOrderActivity.class.getName(), opened.getComponent().getClassName());
        ReturnOnLineOrderActivity refund = Robolectric.buildActivity(ReturnOnLineOrderActivity.class, opened).setup().get();
        RecyclerView records = refund.findViewById(R.id.recyclerview);
        // getAdapter can be null until the screen sets it, hence the null check before counting
        // the refund records.
        settle(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1);
        assertEquals("尺寸不合适", row(records, 0, R.id.tv_liyou).getText().toString());

        // rd_group2 and then tv_tongyi open the reasons list; its first entry is picked and btn_ok
        // submits the refusal.
        refund.findViewById(R.id.rd_group2).performClick();
        refund.findViewById(R.id.tv_tongyi).performClick();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        reasons.performItemClick(null, 0, 0);
        refund.findViewById(R.id.btn_ok).performClick();
        settle(refund::isFinishing);
        // A fresh refund screen from the same intent must show the stored refusal, 不同意, with the
        // chosen reason 已打包好的物品.
        ReturnOnLineOrderActivity refused = Robolectric.buildActivity(ReturnOnLineOrderActivity.class, opened).setup().get();
        RecyclerView kept = refused.findViewById(R.id.recyclerview);
        settle(() -> kept.getAdapter() != null);
        assertEquals("不同意 已打包好的物品", row(kept, 0, R.id.tv_end).getText() + " " + row(kept, 0, R.id.tv_overrule_reason).getText());
    }

    @Test
    public void settingsAreSavedAndTheBasicVersionKeepsPaymentOff() throws Exception {
        // The screen is opened with the VersionLimit extra set to "0".
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class)
                .putExtra("VersionLimit", "0")).setup().get();
        settle(() -> false);
        ((EditText) shop.findViewById(R.id.et_shopname)).setText("宠物小店");
        ((Switch) shop.findViewById(R.id.sw_shipping_home)).setChecked(true);
        ((Switch) shop.findViewById(R.id.sw_ispay)).setChecked(true);
        // Checking sw_ispay does not stick in this version: the switch reads unchecked right after
        // it is set.
        assertFalse(((Switch) shop.findViewById(R.id.sw_ispay)).isChecked());
        shop.findViewById(R.id.tv_save).performClick();
        settle(shop::isFinishing);
        assertTrue(shop.isFinishing());

        // Opened without the extra; the saved shop name and the home-delivery switch are read
        // back.
        ShopActivity again = Robolectric.setupActivity(ShopActivity.class);
        settle(() -> ((EditText) again.findViewById(R.id.et_shopname)).getText().length() > 0);
        assertEquals("宠物小店", ((EditText) again.findViewById(R.id.et_shopname)).getText().toString());
        assertTrue(((Switch) again.findViewById(R.id.sw_shipping_home)).isChecked());
    }

    /** A full-reduction activity added through its form is listed under its state with its rule. */
    @Test
    public void anAddedFullReductionIsListedAsRunning() throws Exception {
        SpecialActivity special = Robolectric.setupActivity(SpecialActivity.class);
        RecyclerView rows = special.findViewById(R.id.recyclerview);
        special.findViewById(R.id.nav_right).performClick();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        View fields = form.getWindow().getDecorView();
        // The form's EditTexts are found by tag, not by id.
        for (String[] f : new String[][]{{"actname", "双十二满减"}, {"fullprice", "100"}, {"lessprice", "20"}, {"starttime", "2020-01-01"},
                {"endtime", "2099-12-31"}}) {
            ((EditText) fields.findViewWithTag(f[0])).setText(f[1]);
        }
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(() -> rows.getAdapter().getItemCount() == 1);
        // fullprice 100 and lessprice 20 give the rule text 满100元减20元, and the activity is
        // expected to be in the 进行中 state.
        assertEquals("满100元减20元", row(rows, 0, R.id.tv_rule).getText().toString());
        assertEquals("进行中", row(rows, 0, R.id.tv_status).getText().toString());
    }

    /** Paying a dropship order hands the server's WeChat prepay to WeChat's SDK, which isn't here to pay it: it stays 待支付. */
    @Test
    public void aDropshipOrderIsTakenToWeChatPayAndStaysUnpaid() throws Exception {
        DistActivity dist = Robolectric.setupActivity(DistActivity.class);
        RecyclerView rows = dist.findViewById(R.id.recyclerview);
        // The adapter must exist before switching to tab 1.
        settle(() -> rows.getAdapter() != null);
        ((TabLayout) dist.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // the order's row with its 去支付, not a row of the goods page that the list showed before
        settle(() -> rows.getAdapter().getItemCount() == 1 && row(rows, 0, R.id.tv_delete).getVisibility() == View.VISIBLE);
        row(rows, 0, R.id.tv_delete).performClick();
        // the SDK, made for the merchant's app id that the prepay names, takes the request and finds no WeChat app
        settle(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").size() > 1);
        String sdk = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").toString();
        // The SDK's log lines record the app id the request was made for and why sending it
        // failed.
        assertTrue(sdk.contains("appId = wxstandin0000000") && sdk.contains("sendReq failed for wechat app signature check failed"));
        // Because nothing was paid, the row still shows 待支付.
        assertEquals("待支付", row(rows, 0, R.id.tv_status).getText().toString());
    }

    /** A menu added to the official account is listed under its menus. */
    @Test
    public void anAddedOfficialAccountMenuIsListed() throws Exception {
        WechatActivity wechat = Robolectric.setupActivity(WechatActivity.class);
        RecyclerView rows = wechat.findViewById(R.id.recyclerview);
        ((TabLayout) wechat.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 is selected and given time before nav_right opens the form for a new menu.
        settle(() -> false);
        wechat.findViewById(R.id.nav_right).performClick();
        // The form's fields are found by the tags name and url.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) form.getWindow().getDecorView().findViewWithTag("name")).setText("会员中心");
        ((EditText) form.getWindow().getDecorView().findViewWithTag("url")).setText("https://shop.example/member");
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The one menu must be listed before its name is read from the first row.
        settle(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("会员中心", row(rows, 0, R.id.tv_name).getText().toString());
    }
}
