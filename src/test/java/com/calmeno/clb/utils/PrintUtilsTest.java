/*
 * Builds each print payload from JSON with Gson, runs one PrintUtils print method, and reads back
 * the bytes PortManager recorded for the printer's address, decoded as GB18030 text. The two
 * printed helpers note the recorded length before the print and slice from there, so output from
 * earlier prints on the same address never leaks into a result. Built-in prints go through
 * AidlUtil's printer service; the agreement test opens a Bluetooth port through
 * DeviceConnFactoryManager and empties its slot 0 afterwards. Assertions look for substrings, so
 * only the checked fragments of each receipt are pinned down.
 */
package com.calmeno.clb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.mvp.model.entity.WMallOrderVO;
import com.calmeno.clb.print.utils.AidlUtil;
import com.google.gson.Gson;
import com.tools.io.PortManager;

import java.nio.charset.Charset;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Receipts that the main screens' print broadcasts print on the built-in or a connected printer, read back from the printer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrintUtilsTest {

    /** The head of the receipt template, as the print acts send it. */
    private static final String TEMPLATE = "'title':'汪汪宠物店','mark':'谢谢惠顾','is_logo':'0','is_qrcode':'0'";

    /** Runs the print and returns what reached the built-in printer meanwhile, decoded as the printer reads it. */
    private String printed(Runnable print) {
        // The printer service is connected on the application before every built-in print; the
        // output is then read from the AidlUtil.INNER_PRINTER address.
        AidlUtil.getInstance().connectPrinterService(RuntimeEnvironment.getApplication());
        return printed(AidlUtil.INNER_PRINTER, print);
    }

    /** Runs the print and returns what reached the printer at that address meanwhile. */
    private String printed(String address, Runnable print) {
        // PortManager.printed gives everything recorded so far for the address, so its length
        // marks where this print's output begins.
        int before = PortManager.printed(address).length;
        print.run();
        byte[] all = PortManager.printed(address);
        // Only the new bytes are decoded: with 120 bytes recorded before and 300 after, bytes 120
        // to 299 become the returned text.
        return new String(Arrays.copyOfRange(all, before, all.length), Charset.forName("GB18030"));
    }

    @Test
    public void cashierReceiptPrintsShopItemsAndTotals() {
        // Gson accepts the single-quoted JSON. The two items work out as 50 × 0.9 = 45 and 50 ×
        // 0.86 = 43, together the 88.00 order_amout checked as 账单总价, while pay_amount 80.00 is
        // expected as 实收金额.
        CashierPriter order = new Gson().fromJson("{'printer_info':{" + TEMPLATE + ",'is_ordernum':'1','is_saler':'1',"
                + "'is_pname':'1','is_price':'1','is_ratio':'1','is_quantity':'1','is_sub_total':'1','is_amount':'1',"
                + "'is_need_pay':'1','is_discount':'0','is_order_note':'0'},"
                + "'order_info':{'ordernum':'C1001','manager_name':'小李','order_amout':'88.00','pay_amount':'80.00',"
                + "'integral_pay':'','code_discount':'','payment':[{'paytype':'1','paymoney':'80.00'}],"
                + "'detail':[{'name':'狗粮','ori_price':'50','ratio':'0.9','numbers':'1','amount':'45','isgift':'0'},"
                + "{'name':'洗澡','ori_price':'50','ratio':'0.86','numbers':'1','amount':'43','isgift':'0'}]}}",
                CashierPriter.class);
        // The two arguments between the context and the order are passed as null; the receipt is
        // read from the built-in printer.
        String receipt = printed(() -> PrintUtils.printNewTabCashierPriter(RuntimeEnvironment.getApplication(), null, null, order));
        for (String part : new String[]{"汪汪宠物店", "订单号：C1001", "狗粮", "洗澡", "45", "43", "账单总价：88.00",
                "实收金额：80.00", "谢谢惠顾"}) {
            // The failure message carries the whole receipt, so a missing fragment can be seen
            // against what was printed.
            assertTrue(part + " in " + receipt, receipt.contains(part));
        }
    }

    @Test
    public void rechargeReceiptPrintsShopMemberAndAmounts() {
        // pay_amount 500 plus gift_amount 50 gives the total_amount 550; the receipt is expected
        // to show 500 as both 应收 and 充值 and 50 as 赠送.
        RechargePrintInfo recharge = new Gson().fromJson("{'print_config':{" + TEMPLATE + ",'is_date':'0','is_saler':'1',"
                + "'is_user_name':'1','is_user_phone':'0','is_cardnum':'0','is_integral':'0','is_need_pay':'1','is_paytype':'0'},"
                + "'member_info':{'name':'张三'},'recharge_record':{'manager_name':'小李','card_name':'储值卡','pay_amount':'500',"
                + "'counts':'0','gift_counts':'0','amount':'500','gift_amount':'50','total_amount':'550'}}", RechargePrintInfo.class);
        String receipt = printed(() -> PrintUtils.printTabNewRecharge(RuntimeEnvironment.getApplication(), null, null, recharge));
        // The expected fragments include the three spaces after each colon, so the label padding
        // is part of the check.
        for (String part : new String[]{"汪汪宠物店", "会员名称：   张三", "应收金额：   500", "充值金额：   500",
                "赠送金额：   50", "谢谢惠顾"}) {
            assertTrue(part + " in " + receipt, receipt.contains(part));
        }
    }

    @Test
    public void qbaoFosterConsumeReceiptPrintsItsItems() {
        NewFosterConsumeInfo consume = new Gson().fromJson("{'printer_info':{" + TEMPLATE + ",'is_date':'0','is_user_name':'0',"
                + "'is_user_phone':'0','is_pet':'0'},'foster_info':{'truename':'张三'},"
                + "'consume_list':[{'name':'皇家狗粮','num':'2','price':'50','ori_price':'50'}]}", NewFosterConsumeInfo.class);
        String receipt = printed(() -> PrintUtils.printNewQbaoFosterConsumePriter(RuntimeEnvironment.getApplication(), null, null, consume));
        // Only the consumed item's name and the template's closing mark are checked.
        assertTrue(receipt, receipt.contains("皇家狗粮") && receipt.contains("谢谢惠顾"));
    }

    @Test
    public void mallOrderPrintsOnAWideBuiltInPrinter() {
        // The order and the template are parsed separately: WMallOrderVO takes the order fields,
        // PrintTicketsInfo only the template head.
        WMallOrderVO order = new Gson().fromJson("{'order_sn':'W2001','name':'张三','order_amount':'100',"
                + "'order_goods':[{'goods_name':'猫砂','goods_num':'2','goods_price':'50'}]}", WMallOrderVO.class);
        PrintTicketsInfo tickets = new Gson().fromJson("{" + TEMPLATE + "}", PrintTicketsInfo.class);
        String receipt = printed(() -> PrintUtils.printWMallOrder(RuntimeEnvironment.getApplication(), order, tickets));
        // Two at 50 make 100, which the receipt is expected to show both as 100.0 and as 100 in
        // the total line, beside the order number W2001.
        for (String part : new String[]{"汪汪宠物店", "猫砂", "100.0", "订单总价合计：100", "订单号:W2001"}) {
            assertTrue(part + " in " + receipt, receipt.contains(part));
        }
    }

    @Test
    public void fosterAgreementPrintsEachCopyOnceOnAConnectedPrinter() {
        Context context = RuntimeEnvironment.getApplication();
        // The Bluetooth address under which PortManager records what is sent to this connected
        // printer.
        String printer = "00:11:22:33:44:66";
        // Builds the connection with id 0 and opens its port, so the print finds a connected
        // printer in slot 0 of getDeviceConnFactoryManagers.
        new DeviceConnFactoryManager.Build().setId(0).setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(printer).setContext(context).build().openPort();
        try {
            // print_num is 2, and the test expects the protocol text to appear exactly that many
            // times.
            NewFosterProtocolInfo agreement = new Gson().fromJson("{'printer_info':{'protocol':'每日喂食两次','print_num':'2',"
                    + "'is_logo':'0','is_note':'0','is_pet':'0','is_price':'0','is_shop_address':'0','is_shop_name':'0',"
                    + "'is_shop_phone':'0','is_user_name':'0','is_user_phone':'0'},"
                    + "'foster_info':{'startime':'1588982400','endtime':'1589760000','deposit':'500'}}", NewFosterProtocolInfo.class);
            String sent = printed(printer, () -> PrintUtils.printNewFosterProtocolPriter(context, null, null, agreement));
            // split with limit -1 keeps trailing empty strings, so n occurrences always give n + 1
            // pieces even when the text ends the output; two copies give three pieces, and
            // subtracting one gives 2.
            assertEquals(sent, 2, sent.split("每日喂食两次", -1).length - 1);
        } finally {
            // the connection is the app's static state: later tests start with no external printer
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] = null;
        }
    }
}
