/*
 * Drives the stock screens against the service that TestShop signs in to: manual stock in, product
 * moves, breakup, stock out and its cancel, transfer, counts and the low-stock list. Setup creates
 * 猫粮 with 5 in stock at 10 and a stock alert, so most tests check quantities as 5 moved up or
 * down. post sends manager actions straight to the service to shape the data. The screens are
 * driven by clicks on laid-out RecyclerViews and on dialogs found through ShadowDialog. Results
 * are read back by opening NewInventoryActivity and waiting for its pages' rows with rows().
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.NewInventoryDetailsBean;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewAddPDBean;
import com.calmeno.clb.mvp.model.entity.NewInStorageData;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Stock that moves: stock in, stock out, a count and the low-stock list against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StockScreensTest {

    /**
     * Service returned by TestShop.signIn. post uses its getNewReManager.
     */
    private UserService service;
    /**
     * Id of the 猫粮 product from setup. It is sent in the json_str of stock moves.
     */
    private String product;

    @Before
    public void signIn() throws Exception {
        // Signs in with a LoginUser whose fields are left unset.
        service = TestShop.signIn(new LoginUser());
        // as the add-product form sends it
        product = post("add_product", "name", "猫粮", "barcode", "690001", "numbers", "5", "avg_price", "10", "is_remind", "1");
    }

    /**
     * Prepends the "act" key so callers pass the action name first, then key/value pairs. For
     * example, post("stock_out", "type", "2") sends act, stock_out, type, 2. It returns the id
     * from the decoded reply.
     */
    private String post(String... fields) throws Exception {
        // One slot more than fields, so that "act" fits at index 0.
        String[] request = new String[fields.length + 1];
        request[0] = "act";
        System.arraycopy(fields, 0, request, 1, fields.length);
        String data = service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData(request))).blockingFirst().data;
        // optString returns an empty string instead of throwing when the reply has no id. That
        // lets actions without an id go through the same helper.
        return new org.json.JSONObject(new String(android.util.Base64.decode(data, 0))).optString("id");
    }

    /**
     * Waits until the page's adapter holds at least one row, then returns the adapter's own list.
     */
    private static List<?> rows(Fragment page) throws InterruptedException {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.recyclerview)).getAdapter();
        settle(() -> adapter.getData().size() > 0);
        return adapter.getData();
    }

    @Test
    public void manualStockInRaisesTheQuantity() throws Exception {
        NewManualInStorageActivity in = Robolectric.setupActivity(NewManualInStorageActivity.class);
        RecyclerView list = in.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Three taps on the first good's ＋ put 3 units on the sheet. Stock becomes 5 + 3 = 8, and
        // the 采购入库 record is 3 × 10 = 30.00.
        for (int i = 0; i < 3; i++) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_add).performClick();
        NewInventoryActivity inventory = postStockIn(in);
        // Page 0 of the stock screen lists quantities, page 1 stock-outs and page 2 stock-in
        // records.
        assertEquals("8", ((NewInventoryData) rows(inventory.adapter.getPage(0)).get(0)).getNumbers());
        NewInStorageData record = (NewInStorageData) rows(inventory.adapter.getPage(2)).get(0);
        assertEquals("采购入库|30.00|猫粮", record.getType_name() + "|" + record.getTotal() + "|" + record.getDetail().get(0).getName());
    }

    /** Posts the picked lines as a 采购入库 and opens the stock screen. */
    private static NewInventoryActivity postStockIn(NewManualInStorageActivity in) throws Exception {
        // tv_type opens a popup of stock-in types. Item 0 is picked, and the tests confirm by the
        // record's type name that it is 采购入库.
        in.findViewById(R.id.tv_type).performClick();
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(null, 0, 0);
        // Idling the main looper runs the work posted by the popup choice before confirm is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        in.findViewById(R.id.tv_confirm).performClick();
        // The confirm dialog's own tv_confirm sends the stock-in. The wait ends when the activity
        // finishes after the reply.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(in::isFinishing);
        return Robolectric.setupActivity(NewInventoryActivity.class);
    }

    /** One good on two price lines (1 × 10.00 and 2 × 8.00) is posted at the lines' sum, not 3 × 8.67. */
    @Test
    public void stockInOfOneGoodOnTwoPriceLinesPostsTheLinesSum() throws Exception {
        UserManage.saveAuth("{\"id\":\"avg_price\",\"access\":\"1\"}"); // the sheet's prices can be edited
        NewManualInStorageActivity in = Robolectric.setupActivity(NewManualInStorageActivity.class);
        RecyclerView list = in.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // One ＋ puts 1 unit on the first good's first price line, at its price of 10.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_add).performClick();
        in.findViewById(R.id.tv_selete_bottom).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView goods = sheet.findViewById(R.id.recyclerView);
        goods.measure(0, 0);
        goods.layout(0, 0, 480, 800);
        RecyclerView lines = goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        // Price lines are nested: each good in the sheet has its own RecyclerView of lines.
        lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_minus).performClick(); // a second line
        lines.measure(0, 0);
        lines.layout(0, 0, 480, 800);
        // The lines are laid out again after each change so the holder for the new line exists.
        // Its price is edited through a dialog to 8, and its ＋ then brings it to 2 units.
        lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_price).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit)).setText("8");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        lines.measure(0, 0);
        lines.layout(0, 0, 480, 800);
        lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_item_add).performClick();
        // 1 × 10.00 + 2 × 8.00 = 26.00. An average price of 26 / 3 rounded to 8.67 would post 3 ×
        // 8.67 = 26.01 instead.
        assertEquals("¥26.00", ((TextView) sheet.findViewById(R.id.tv_total_price)).getText().toString());
        // The posted record keeps the sheet's 26.00.
        NewInStorageData record = (NewInStorageData) rows(postStockIn(in).adapter.getPage(2)).get(0);
        assertEquals("26.00", record.getTotal());
    }

    /** In the stock-in sheet each line's 小计 follows its own ＋, not only the last good's. */
    @Test
    public void stockInSheetSubtotalFollowsEachLine() throws Exception {
        UserManage.saveAuth("{\"id\":\"avg_price\",\"access\":\"1\"}"); // the sheet shows prices
        // A second good, 狗粮 at 25, so that the two goods' subtotals differ.
        post("add_product", "name", "狗粮", "numbers", "5", "avg_price", "25");
        NewManualInStorageActivity in = Robolectric.setupActivity(NewManualInStorageActivity.class);
        RecyclerView list = in.findViewById(R.id.recyclerview);
        // Waits for exactly both goods before the layout that binds them.
        settle(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // One ＋ in the list and one on each sheet line give each good 2 units. That makes 猫粮 2 ×
        // 10 = 20.00 and 狗粮 2 × 25 = 50.00, in list order.
        for (int i = 0; i < 2; i++) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_item_add).performClick();
        in.findViewById(R.id.tv_selete_bottom).performClick();
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        for (int i = 0; i < 2; i++) {
            sheet.measure(0, 0);
            sheet.layout(0, 0, 480, 800);
            RecyclerView lines = sheet.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recyclerView);
            lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_add).performClick();
        }
        // settle lets the subtotal updates run before the sheet is laid out again and read.
        settle(5);
        sheet.measure(0, 0);
        sheet.layout(0, 0, 480, 800);
        StringBuilder subtotals = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            RecyclerView lines = sheet.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.recyclerView);
            subtotals.append(((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_subtotal)).getText()).append('|');
        }
        assertEquals("¥20.00|¥50.00|", subtotals.toString());
    }

    /**
     * Opens the stock screen and returns its first quantity row. This is 猫粮 in the tests that add
     * no other goods.
     */
    private NewInventoryData firstStockRow() throws Exception {
        NewInventoryActivity inventory = Robolectric.setupActivity(NewInventoryActivity.class);
        return (NewInventoryData) rows(inventory.adapter.getPage(0)).get(0);
    }

    @Test
    @Config(qualifiers = AppHost.PHONE)
    public void productDetailListsItsMoves() throws Exception {
        // A stock_in of 3 and a stock_out of type 1 (报损出库) of 2 give two moves, the newest first.
        post("stock_in", "type", "1", "json_str", "[{\"id\":\"" + product + "\",\"numbers\":\"3\",\"price\":\"10\"}]");
        post("stock_out", "type", "1", "json_str", "[{\"id\":\"" + product + "\",\"numbers\":\"2\",\"price\":\"10\"}]");
        CommodityInventoryDetailActivity detail = Robolectric.buildActivity(CommodityInventoryDetailActivity.class,
                new Intent().putExtra("data", firstStockRow())).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> moves = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for more than one bound row view, so the list has been drawn and not only loaded.
        settle(() -> list.getChildCount() > 1);
        NewInventoryDetailsBean last = (NewInventoryDetailsBean) moves.getData().get(0);
        // The data size and the drawn rows are both 2, and the first move is the stock-out, shown
        // as −2.
        assertEquals("2|2|报损出库|-2", moves.getData().size() + "|" + list.getChildCount() + "|" + last.getType_name() + "|" + last.getNumbers());
        // The detail screen must show the 条形码 label.
        assertTrue(TestShop.shows(detail.findViewById(android.R.id.content), "条形码"));
    }

    @Test
    public void allStockOutFilterListsTheStockOutsAlone() throws Exception {
        post("stock_in", "type", "1", "json_str", "[{\"id\":\"" + product + "\",\"numbers\":\"3\",\"price\":\"10\"}]");
        post("stock_out", "type", "1", "json_str", "[{\"id\":\"" + product + "\",\"numbers\":\"2\",\"price\":\"10\"}]");
        CommodityInventoryDetailActivity detail = Robolectric.buildActivity(CommodityInventoryDetailActivity.class,
                new Intent().putExtra("data", firstStockRow())).setup().get();
        BaseQuickAdapter<?, ?> moves = (BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.recyclerview)).getAdapter();
        // The same two moves as in the previous test.
        settle(() -> moves.getData().size() == 2);
        // the first load's refresh ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // tv_filtrate opens a dialog whose rv_out lists the stock-out types.
        detail.findViewById(R.id.tv_filtrate).performClick();
        RecyclerView outTypes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_out);
        outTypes.measure(0, 0);
        outTypes.layout(0, 0, 480, 800);
        // 全部出库
        outTypes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // With that filter, only the 报损出库 move remains.
        settle(() -> moves.getData().size() == 1);
        assertEquals("1|报损出库", moves.getData().size() + "|" + ((NewInventoryDetailsBean) moves.getData().get(0)).getType_name());
    }

    @Test
    public void breakupMovesStockToTheSmallProduct() throws Exception {
        InventoryBreakupActivity breakup = Robolectric.buildActivity(InventoryBreakupActivity.class,
                new Intent().putExtra("data", firstStockRow())).setup().get();
        EditText name = breakup.findViewById(R.id.clear_name);
        // The name field fills once the product loads. It is then overwritten with the small
        // product's name.
        settle(() -> name.length() > 0);
        name.setText("猫粮散装");
        ((EditText) breakup.findViewById(R.id.clear_inventory)).setText("2");
        ((EditText) breakup.findViewById(R.id.clear_breakup_num)).setText("4");
        ((EditText) breakup.findViewById(R.id.clear_sell_price)).setText("3");
        ((EditText) breakup.findViewById(R.id.clear_member_price)).setText("2");
        TextView add = breakup.findViewById(R.id.tv_add);
        assertEquals("确定", add.getText().toString());
        // Breaking 2 of the 5 into 4 each leaves 3 of 猫粮 and makes 2 × 4 = 8 of 猫粮散装, which is
        // listed second.
        add.performClick();
        settle(breakup::isFinishing);
        NewInventoryActivity inventory = Robolectric.setupActivity(NewInventoryActivity.class);
        List<?> stock = rows(inventory.adapter.getPage(0));
        assertEquals("3|8", ((NewInventoryData) stock.get(0)).getNumbers() + "|" + ((NewInventoryData) stock.get(1)).getNumbers());
    }

    @Test
    public void breakupCountOfOnlyAPointIsAskedAgain() throws Exception {
        InventoryBreakupActivity breakup = Robolectric.buildActivity(InventoryBreakupActivity.class,
                new Intent().putExtra("data", firstStockRow())).setup().get();
        EditText name = breakup.findViewById(R.id.clear_name);
        settle(() -> name.length() > 0);
        ((EditText) breakup.findViewById(R.id.clear_inventory)).setText("2");
        ((EditText) breakup.findViewById(R.id.clear_breakup_num)).setText(".");
        ((EditText) breakup.findViewById(R.id.clear_sell_price)).setText("3");
        ((EditText) breakup.findViewById(R.id.clear_member_price)).setText("2");
        // A count of only "." is no number. The screen must stay open instead of finishing.
        breakup.findViewById(R.id.tv_add).performClick();
        settle(20);
        assertTrue(!breakup.isFinishing());
    }

    @Test
    public void stockOutLowersTheQuantityAndItsCancelGivesItBack() throws Exception {
        // stock_out of type 2 is 领用出库: 5 − 2 = 3.
        post("stock_out", "type", "2", "json_str", "[{\"id\":\"" + product + "\",\"numbers\":\"2\",\"price\":\"10\"}]");
        NewInventoryActivity inventory = Robolectric.setupActivity(NewInventoryActivity.class);
        assertEquals("3", ((NewInventoryData) rows(inventory.adapter.getPage(0)).get(0)).getNumbers());
        NewOutStorageData out = (NewOutStorageData) rows(inventory.adapter.getPage(1)).get(0);
        // Each entry of getDetail() prints as the name followed by ×count.
        assertEquals("领用出库|猫粮 ×2", out.getType_name() + "|" + out.getDetail().get(0));
        // The detail screen is opened with the record itself as the data extra. Its tv_submit is
        // the 撤销 button.
        NewOutStorageDetailsActivity detail = Robolectric.buildActivity(NewOutStorageDetailsActivity.class, new Intent().putExtra("data", out)).setup().get();
        TextView cancel = detail.findViewById(R.id.tv_submit);
        assertEquals("撤销", cancel.getText().toString());
        cancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(detail::isFinishing);
        // Cancelling gives the 2 back: 3 + 2 = 5.
        assertEquals("5", firstStockRow().getNumbers());
    }

    @Test
    public void transferToAnotherShopLowersTheStock() throws Exception {
        // A second shop to transfer stock to.
        post("add_shop", "shopname", "宠物小店二店");
        NewAddTransfersActivity transfer = Robolectric.setupActivity(NewAddTransfersActivity.class);
        RecyclerView list = transfer.findViewById(R.id.recyclerview);
        // Waits both for the goods list and for the screen's shops field, which load separately.
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() && !transfer.shops.isEmpty());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_add).performClick();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_add).performClick();
        transfer.findViewById(R.id.tv_type).performClick();
        RecyclerView shops = ShadowDialog.getLatestDialog().findViewById(R.id.rl);
        shops.measure(0, 0);
        shops.layout(0, 0, 480, 800);
        // Row 1 of the shop dialog is the new shop, as the tv_type check that follows confirms.
        shops.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("宠物小店二店", ((android.widget.TextView) transfer.findViewById(R.id.tv_type)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        transfer.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(transfer::isFinishing);
        NewInventoryActivity inventory = Robolectric.setupActivity(NewInventoryActivity.class);
        // Two taps sent 2 units away: 5 − 2 = 3.
        assertEquals("3", ((NewInventoryData) rows(inventory.adapter.getPage(0)).get(0)).getNumbers());
    }

    @Test
    public void countedLinesReachTheConfirmScreenAndSetTheStock() throws Exception {
        NewTabAddPdActivity count = Robolectric.setupActivity(NewTabAddPdActivity.class);
        RecyclerView list = count.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getOnItemChildClickListener().onItemChildClick((BaseQuickAdapter) list.getAdapter(), list, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("2");
        // Counting 2 for the one good gives one counted line, with a relative change of 2 − 5 =
        // −3.0.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(40);
        assertEquals("1", ((android.widget.TextView) count.findViewById(R.id.tv_total_num)).getText().toString());
        // tv_out starts the confirm screen with the counted lines as the serializable data extra.
        count.findViewById(R.id.tv_out).performClick();
        @SuppressWarnings("unchecked")
        List<NewAddPDBean> lines = (List<NewAddPDBean>) shadowOf(count).getNextStartedActivity().getSerializableExtra("data");
        assertEquals("2|-3.0", lines.get(0).getNumbers() + "|" + lines.get(0).getRelative_numbers());

        // confirm_stock is posted straight to the service, and the stock becomes the counted 2.
        post("confirm_stock", "note", "月底盘点");
        NewInventoryActivity inventory = Robolectric.setupActivity(NewInventoryActivity.class);
        assertEquals("2", ((NewInventoryData) rows(inventory.adapter.getPage(0)).get(0)).getNumbers());
    }

    /** A count opens its 盘点详情 by tapping its row in 盘点管理. */
    @Test
    public void countOpensFromItsRow() throws Exception {
        UserManage.saveAuth("{\"id\":\"93\",\"access\":\"1\"}"); // 93 opens a count
        // Adds a second 猫粮 and stocks 7 of it in by barcode. Confirming a count then gives 盘点管理
        // one row.
        post("inStockByBarcode", "id", post("add_product", "name", "猫粮", "numbers", "5", "avg_price", "10"), "numbers", "7");
        post("confirm_stock", "note", "月底盘点");
        NewInventoryPDActivity counts = Robolectric.setupActivity(NewInventoryPDActivity.class);
        RecyclerView list = counts.findViewById(R.id.recyclerview);
        // the count's row, not the empty view that stands in the list until the answer comes
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Tapping the row must start NewInventoryPDDetailsActivity. Only the target class is
        // checked.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(NewInventoryPDDetailsActivity.class.getName(), shadowOf(counts).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lowStockListShowsTheProductUnderItsAlert() throws Exception {
        // Taking all 5 out brings 猫粮, created with is_remind 1, down to 0 and onto the low-stock
        // list.
        post("stock_out", "type", "1", "json_str", "[{\"id\":\"" + product + "\",\"numbers\":\"5\",\"price\":\"10\"}]");
        MessageItem3Activity low = Robolectric.setupActivity(MessageItem3Activity.class);
        RecyclerView list = low.findViewById(R.id.mRecyclerView);
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertEquals(1, list.getAdapter().getItemCount());
        // 不再提醒: the row's product is reminded of no more
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // message_three_send is the row's 不再提醒. After its confirm, the row leaves the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.message_three_send).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
