/*
 * Turns sales, recharge, delivery, foster and daily-summary data into printed slips by one of two
 * routes. Built-in routes call AidlUtil.getInstance() step by step, most of them after reading
 * updatePrinterState(); they print on the accepted status and show an alert for codes 2 to 9. ESC
 * routes append commands to an EscCommand and send the finished buffer to the first
 * DeviceConnFactoryManager connection, or over USB first when the method checks UsbAdmin and it
 * reports a link. The second entry of getPrinterInfo(), and often AppUtils.isQbao(), picks narrow
 * or wide sizes. Some receipts finish inside a Glide callback after the method has returned.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.FosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetailItem;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.RechargeOldEntity;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.WMallOrderVO;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

//打印类
/**
 * Static helpers that print order receipts through the AidlUtil singleton. Each method reads the
 * printer state first and only prints when that state allows it.
 *
 * Static receipt builders that send text, tables and images to the printer through the AidlUtil
 * singleton, one command after another. The 58mm layout uses sizes 25/13 and the 80mm layout
 * 24/14.
 *
 * Static helpers that lay out receipts and protocols on the printer behind AidlUtil. They check
 * the printer state before sending anything to it.
 *
 * Static helpers that lay out foster protocols and foster consume receipts. They either drive the
 * built-in printer through AidlUtil or build ESC command streams for a USB or connected printer.
 *
 * Static helpers that print the foster deposit receipt. The two AIDL methods call
 * updatePrinterState() first; printNewFosterDepositPriter sends raw ESC commands over USB or the
 * first device connection instead.
 */
public class PrintUtils {

    /**
     * LARGE is added in front of the original price and the quantity in printPiaoJu's item rows,
     * and DEFAULT after them, so whatever these constants hold brackets exactly those two values
     * and nothing else on the slip.
     */
    private static final String LARGE = "";
    private static final String MIDDLEMIDDLE = "";

    private static final String DEFAULT = "";
    /**
     * printPiaoJu writes PRINT_LINE once, between the last item row and the line with the count
     * and sum, marking off the table from the totals.
     */
    private static final String PRINT_LINE = "";
    public static final short PRINT_POSITION_0 = 0;
    /**
     * The value 78 also appears as a literal, once written as 52 + 26, in every ESC layout that
     * sets absolute position 78 right after choosing a horizontal motion unit of 43. A change here
     * does not reach those methods.
     */
    public static final short PRINT_POSITION_1 = 6 * 13;//78
    public static final short PRINT_POSITION_2 = 6 * 16;//96
    public static final short PRINT_POSITION_3 = 6 * 21;//126
    /**
     * 43, written 0x2b in two ESC methods, is the horizontal motion unit those layouts set before
     * jumping to position 78. The item tables switch to a unit of 7 for their own column stops.
     */
    public static final short PRINT_UNIT = 43;
    public static final int PRINT_TOTAL_LENGTH = 144;
    /**
     * Works out to 11 * 6 = 66, on the same multiple of 6 as the print positions above.
     */
    public static final int MAX_GOODS_NAME_LENGTH = 11 * 6;

    /**
     * Prints the day's takings on the external ESC printer: a heading, the shop, operator and
     * phone of the logged-in user, the summed income, one row per payment channel in the chart,
     * and the member card figures carried by handoverBody. Nothing is built when beans is null.
     * handoverBody is read directly and must be present. The buffer always goes to the first
     * DeviceConnFactoryManager connection.
     */
    public static void WJprintToday(Context context, OrderManageBean beans, CardRW handoverBody) {
        if (beans == null) {
            return;
        }
        // allTotal is the sum of the channel totals that are present, not a figure from the
        // server. For example, cash 120.5 and wechat 80, with the other four absent, give 200.5; a
        // chart with no channels leaves it at 0.0.
        double allTotal = 0;
        // Rows are collected in the fixed order alipay, cash, books, pos, wechat, petpay, and the
        // loop further down prints them in that same order.
        ArrayList<Classification> arrayList = new ArrayList<>();
        OrderManageBean.ChartBean chartBean = beans.getChart();
        // Every channel block repeats the same three steps for its own getter: skip when the chart
        // or that channel is null, add a row holding the total as text, and add the total to
        // allTotal. A new channel needs one more block of this shape.
        if (chartBean != null && chartBean.getAlipay() != null) {
            OrderManageBean.ChartBean.AlipayBean bean = beans.getChart().getAlipay();
            Classification siteTopBean = new Classification();
            siteTopBean.setName("");
            siteTopBean.setValue(bean.getTotal() + "");
            arrayList.add(siteTopBean);
            allTotal += bean.getTotal();
        }
        if (chartBean != null && chartBean.getCash() != null) {
            Classification siteTopBean = new Classification();
            siteTopBean.setName("");
            siteTopBean.setValue(chartBean.getCash().getTotal() + "");
            arrayList.add(siteTopBean);
            allTotal += chartBean.getCash().getTotal();
        }
        if (chartBean != null && chartBean.getBooks() != null) {
            Classification siteTopBean = new Classification();
            siteTopBean.setName("");
            siteTopBean.setValue(chartBean.getBooks().getTotal() + "");
            arrayList.add(siteTopBean);
            allTotal = allTotal + chartBean.getBooks().getTotal();
        }
        if (chartBean != null && chartBean.getPos() != null) {
            Classification siteTopBean = new Classification();
            siteTopBean.setName("");
            siteTopBean.setValue(chartBean.getPos().getTotal() + "");
            arrayList.add(siteTopBean);
            allTotal += chartBean.getPos().getTotal();
        }
        if (chartBean != null && chartBean.getWechat() != null) {
            Classification siteTopBean = new Classification();
            siteTopBean.setName("");
            siteTopBean.setValue(chartBean.getWechat().getTotal() + "");
            arrayList.add(siteTopBean);
            allTotal += chartBean.getWechat().getTotal();
        }
        if (chartBean != null && chartBean.getPetpay() != null) {
            Classification siteTopBean = new Classification();
            siteTopBean.setName("");
            siteTopBean.setValue(chartBean.getPetpay().getTotal() + "");
            arrayList.add(siteTopBean);
            allTotal += chartBean.getPetpay().getTotal();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.getTime();

        EscCommand esc = new EscCommand();
        // Initialisation goes first so that modes left from an earlier slip on the same printer,
        // such as enlarged text or alignment, do not carry over into this one.
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        // 设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 设置为倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        // The heading is the only text printed in the enlarged mode chosen just above; the next
        // addSelectPrintModes call switches every flag off again.
        esc.addText("");
        esc.addPrintAndLineFeed();

        // From here on the body prints in normal size and left aligned, the state every following
        // addText relies on.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // 设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addText("");
        String text = "";

        // Shop name, operator name and login phone come from the current user held by UserManage,
        // each on its own line, and allTotal follows them.
        text = text + UserManage.getInstance().getUser().shopname + "\n";
        text = text + UserManage.getInstance().getUser().truename + "\n";
        text = text + UserManage.getInstance().getUser().phone + "\n";
        // allTotal is appended through double-to-string conversion with no formatting, so 200.5
        // prints as 200.5 and 200 prints as 200.0.
        text = text + allTotal + "";

        esc.addText(text);
        esc.addText("");
        esc.addText("");
        // A horizontal motion unit of 7 and absolute position 7 put the value heading at a fixed
        // stop. Each table row below repeats both calls before its value, so values line up under
        // this heading whatever the length of the name before them.
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 7);
        esc.addText("");

        esc.addPrintAndLineFeed();
        // Each row prints its name at the left margin, jumps to the same stop for the value, then
        // ends the line. An empty list prints only the heading.
        for (int i = 0; i < arrayList.size(); i++) {
            esc.addText(arrayList.get(i).getName());
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 7);
            esc.addText(arrayList.get(i).getValue());
            esc.addPrintAndLineFeed();
        }
        esc.addText("");
        String result = "";
        // An empty card total takes the first branch and a non-empty one is appended as it is.
        // sumbalance is appended only when non-empty, so a blank balance adds nothing after its
        // text.
        if (TextUtils.isEmpty(handoverBody.total)) {
            result += "" + "";
        } else {
            result += "" + handoverBody.total;
        }
        result += "";
        if (!TextUtils.isEmpty(handoverBody.sumbalance)) {
            result += handoverBody.sumbalance;
        }

        esc.addText(result + "");
        esc.addPrintAndLineFeed();
        // The print time is taken from TimeUtils while the buffer is built. It is framed by blank
        // lines and followed by three feed lines.
        esc.addText("\n" + TimeUtils.getNowTimeString() + "\n\n");
        esc.addPrintAndFeedLines((byte) 3);

        // 发送数据
        esc.addUserCommand(new byte[]{});
        // getCommand() hands back the whole command buffer as a Vector of Byte, the form
        // sendDataImmediately accepts, so this route needs no copy into a byte array.
        Vector<Byte> datas = esc.getCommand();

        // Unlike the order and recharge ESC methods, this one has no USB branch. It relies on the
        // first entry of getDeviceConnFactoryManagers() being present and connected.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                .sendDataImmediately(datas);
    }

    /**
     * Prints a recharge record on the external ESC printer: the order text as an enlarged, centred
     * heading, seven plain lines, then the print time. A null entity returns before any command is
     * built, and the buffer always goes to the first device connection.
     */
    public static void WJprintRecharge(Context context, RechargeOldEntity orderManageBean) {
        if (orderManageBean == null) {
            return;
        }
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        // 设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 设置为倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        // 打印标题
        esc.addText(orderManageBean.order + "\n\n");
        esc.addPrintAndLineFeed();

        // 取消倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // 设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        // Body lines are joined in the fixed order cashier, name, phone, chong, song, payType and
        // total. total gets no newline of its own, so the addPrintAndLineFeed after addText ends
        // that last line.
        String text = "";
        text = text + orderManageBean.cashier + "\n";
        text = text + orderManageBean.name + "\n";
        text = text + orderManageBean.phone + "\n";
        text = text + orderManageBean.chong + "\n";
        text = text + orderManageBean.song + "\n";
        text = text + orderManageBean.payType + "\n";
        text = text + "" + orderManageBean.total;
        esc.addText(text);
        esc.addPrintAndLineFeed();
        // The print time is wrapped in newlines and followed by a line feed and three feed lines,
        // leaving blank paper below it before the slip ends.
        esc.addText("\n" + TimeUtils.getNowTimeString() + "\n\n");
        esc.addPrintAndLineFeed();
        esc.addPrintAndFeedLines((byte) 3);

        // 发送数据
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();

        // As in WJprintToday, the slip goes straight to the first device connection with no USB
        // check.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                .sendDataImmediately(datas);
    }

    /**
     * Prints a foster agreement on the external ESC printer. The party and foster text is built
     * first from the FosterPrint fields. It is then laid out under a centred heading as the
     * optional remark, the party block, the foster block, the protocol text and the yifang line,
     * then either the signature bitmap or alternative text, ending with the print time. A null
     * orderManageBean sends nothing.
     */
    public static void WJprintAgreement(Context context, FosterPrint orderManageBean, Bitmap bitmap) {
        if (orderManageBean == null) {
            return;
        }
        // jiafang holds four lines: the yifang name, phone and address, then jiafang and
        // jiafang_dh on one line separated by two spaces.
        String jiafang = "";
        jiafang = jiafang + orderManageBean.yifang + "\n";
        jiafang = jiafang + orderManageBean.yifang_dh + "\n";
        jiafang = jiafang + orderManageBean.yifang_dizhi + "\n";
        jiafang = jiafang + orderManageBean.jiafang + "  " + orderManageBean.jiafang_dh + "\n";
        String petname = "";

        // Pet name, sex, type and colour are joined into a single line, with the fixed text
        // between the fields.
        petname = petname + orderManageBean.petName + "" + orderManageBean.petSex + "" + orderManageBean.petType + "" + orderManageBean.petColor + "\n";

        // qian continues the pet line with the price, then startTime, entTime and yucun, each
        // ending in a newline. Together they form the foster block printed after the party block.
        String qian = petname + orderManageBean.price + "";
        qian = qian + orderManageBean.startTime + "\n";
        qian = qian + orderManageBean.entTime + "\n";

        qian = qian + orderManageBean.yucun + "\n";
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        // 设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 设置为倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        // 打印标题
        esc.addText("");
        esc.addPrintAndLineFeed();

        // 取消倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // 设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // 打印文字
        esc.addText("");
        // The remark block, with its trailing text, prints only for a non-empty remark, so an
        // agreement without a remark goes straight to the party details.
        if (!TextUtils.isEmpty(orderManageBean.remark)) {
            esc.addText("" + orderManageBean.remark + "\n");
            esc.addText("");
        }
        esc.addText(jiafang);
        esc.addText("");
        //  寄养信息
        esc.addText(qian);
        // 特殊协议
        esc.addText("");
        esc.addText("");
        esc.addText("");
        // The protocol text comes from the FosterPrint record unchanged and ends with a newline
        // before the yifang line.
        esc.addText(orderManageBean.foster_protocol + "\n");
        esc.addText("");
        esc.addText("" + orderManageBean.yifang + "\n");
        // A non-null bitmap is rastered at width 380 after its lead-in text. When bitmap is null
        // the else branch adds text in its place, so the slip still has a line at this point.
        // printAgreement(Context, FosterPrint) always passes null here.
        if (bitmap != null) {
            esc.addText("");
            esc.addRastBitImage(bitmap, 380, 0);
        } else {
            esc.addText("");
        }


        // The print time closes the agreement, followed by three feed lines before the buffer is
        // sent.
        esc.addText("" + TimeUtils.getNowTimeString() + "\n");
        esc.addPrintAndFeedLines((byte) 3);

        // 发送数据
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                .sendDataImmediately(datas);
    }

    /**
     * Builds a sales receipt for the external ESC printer from a Sales record, with PrinterInfo
     * switches deciding which member and card lines appear, and passes the buffer to printEnd2 to
     * add the footer and send it. When a QR code is configured, printEnd2 runs later in a Glide
     * callback, so the slip leaves after this method has returned. sales and printerInfo must both
     * be non-null, or nothing is built.
     */
    public static void printPiaoJu(Context mContext, Bitmap bitmap, final Sales sales, final PrinterInfo printerInfo) {
        if (sales == null || printerInfo == null) {
            return;
        }

        final EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        // An optional logo bitmap prints first, above the enlarged heading, at width 380.
        if (bitmap != null) {
            esc.addRastBitImage(bitmap, 380, 0);
        }
        // 设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 设置为倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        // 打印标题
        String title = "";
        if (!TextUtils.isEmpty(sales.isrefund) && TextUtils.equals(sales.isrefund, "")) {
            title = "";
        } else {
            title = "";
        }
        String shop_name = "";
        // A non-empty printer title from PrinterInfo is used as the shop name; otherwise the
        // logged-in shop name from UserManage fills in. The title text chosen from isrefund is
        // appended after it.
        if (printerInfo != null && !TextUtils.isEmpty(printerInfo.title)) {
            shop_name = printerInfo.title;
        } else {
            shop_name = UserManage.getInstance().getUser().shopname;
        }
        esc.addText(shop_name + title + "\n");
        esc.addPrintAndLineFeed();

        // 取消倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // 设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        // 打印文字
        esc.addText("");
        String text = "";

        // From here each line is added only when its value is non-empty and, for the member
        // fields, its PrinterInfo switch equals 1. A switched-off or blank field leaves no line at
        // all, so the block shrinks instead of showing empty labels.
        if (!TextUtils.isEmpty(sales.ordernum)) {
            text = text + sales.ordernum + "\n";
        }
        if (!TextUtils.isEmpty(sales.inputtime)) {
            text = text + TimeUtils.getYMDFromLong2(sales.inputtime) + "\n";
        }
        if (printerInfo.ismemberphone == 1) {
            if (!TextUtils.isEmpty(sales.phone)) {
                text = text + sales.phone + "\n";
            }
        }
        if (printerInfo.isname == 1) {
            if (!TextUtils.isEmpty(sales.truename)) {
                text = text + sales.truename + "\n";
            }
        }
        if (printerInfo.ispet == 1) {
            if (!TextUtils.isEmpty(sales.petname)) {
                text = text + sales.petname + "\n";
            }
        }
        if (printerInfo.iscard == 1) {
            if (!TextUtils.isEmpty(sales.cardnumber)) {
                text = text + sales.cardnumber + "\n";
            }
        }
        if (printerInfo.isintegral == 1) {
            if (!TextUtils.isEmpty(sales.point)) {
                text = text + sales.point + "\n";
            }
        }
        if (printerInfo.issaleman == 1) {
            if (!TextUtils.isEmpty(sales.cashier_name)) {
                text = text + sales.cashier_name + "\n";
            }
        }
        // With isamount at 1, every non-null card in cartlist adds one line: the card type name
        // from Constants.getName, then balance or scount depending on cardtype. A null cartlist
        // adds nothing, because the loop condition checks it before the first index.
        if (printerInfo.isamount == 1) {
            for (int i = 0; sales.cartlist != null && i < sales.cartlist.size(); i++) {
                if (sales.cartlist != null && sales.cartlist.size() > 0) {
                    CardInfo CardInfo = sales.cartlist.get(i);
                    if (CardInfo != null) {
                        if (TextUtils.equals(CardInfo.cardtype, "")) {
                            text = text + Constants.getName(CardInfo.cardtype) + "" + CardInfo.balance + "\n";
                        } else {
                            text = text + Constants.getName(CardInfo.cardtype) + "" + CardInfo.scount + "\n";
                        }
                    }
                }
            }
        }
        // The whole member block goes out in one addText call, after which the item table starts.
        esc.addText(text);
        esc.addText("");

        // The item table prints only when detail is non-null. Its header sets a motion unit of 7
        // and places titles at stops 4, 7, 10 and 13; each row below places its figures at 3, 6,
        // 10 and 12 in the same unit.
        if (sales.detail != null) {
            esc.addText("");
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 4);
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) 7);
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) 10);
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) 13);
            esc.addText("");
            esc.addPrintAndLineFeed();

            // sum adds ori_price times numbers for rows that pass the isgift test, and number adds
            // numbers for every row that has a quantity. Rows of 10.00 x 2 and 5.50 x 1 give sum
            // 25.5 and number 3.
            float sum = 0f;
            int number = 0;
            if (sales.detail != null && sales.detail.size() > 0) {
                for (int i = 0; i < sales.detail.size(); i++) {
                    Sales.Detail detail = sales.detail.get(i);
                    String name = detail.name;
                    if (!TextUtils.isEmpty(name)) {
                        // Names under 15 characters get one leading space. Longer names, and null
                        // or empty ones, print as they are.
                        if (name.length() < 15) {
                            name = " " + name;
                        }
                    }

                    // Each item name takes a line of its own and its figures follow on the next
                    // line, so a long name cannot push the number columns out of place.
                    esc.addText(name);
                    esc.addPrintAndLineFeed();

                    //设置打印距离
                    String ratio = "" + String.format("", Double.valueOf(detail.ratio));
                    // amount stays empty when detail.amount is empty; otherwise it carries the
                    // amount after its prefix. Rows that match the isgift comparison have it
                    // replaced entirely.
                    String amount = "";
                    if (!TextUtils.isEmpty(detail.amount)) {
                        amount = "" + detail.amount;
                    }
                    if (TextUtils.equals(detail.isgift, "")) {
                        amount = "";
                    }

                    // The unit is set again before the row's stops so the figures use the same
                    // scale as the header. An empty ori_price or numbers leaves its column blank,
                    // while ratio and amount always print.
                    esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
                    esc.addSetAbsolutePrintPosition((short) 3);
                    if (!TextUtils.isEmpty(detail.ori_price)) {
                        esc.addText(LARGE + detail.ori_price + DEFAULT);
                    }
                    esc.addSetAbsolutePrintPosition((short) 6);
                    esc.addText(ratio + "");
                    esc.addSetAbsolutePrintPosition((short) 10);
                    if (!TextUtils.isEmpty(detail.numbers)) {
                        esc.addText(LARGE + detail.numbers + DEFAULT);
                    }
                    esc.addSetAbsolutePrintPosition((short) 12);
                    esc.addText(amount);
                    esc.addPrintAndLineFeed();
                    // Float.valueOf and Integer.valueOf throw NumberFormatException on anything
                    // that is not a number. A present ori_price must therefore be numeric, and in
                    // that case numbers must be an integer string; otherwise the method stops and
                    // nothing is sent.
                    if (!TextUtils.isEmpty(detail.ori_price) && !TextUtils.equals(detail.isgift, "")) {
                        sum = sum + Float.valueOf(detail.ori_price) * Integer.valueOf(detail.numbers);
                    }
                    // A blank quantity adds nothing to number, so it counts as zero pieces.
                    if (!TextUtils.isEmpty(detail.numbers)) {
                        number = number + Integer.valueOf(detail.numbers);
                    }
                }
            }
            esc.addText(PRINT_LINE);
            // The count and sum line comes first. order_amout follows only when non-empty, then
            // one line per payment in list order, each named through Constants.getPayName.
            String str = "" + number + "" + String.format("", Float.valueOf(sum)) + "\n";

            if (!TextUtils.isEmpty(sales.order_amout)) {
                str = str + "" + sales.order_amout + "\n";
            }
            if (sales.payment != null && sales.payment.size() > 0) {
                for (int i = 0; i < sales.payment.size(); i++) {
                    Sales.Payment paymentsBean = sales.payment.get(i);
                    str = str + "" + Constants.getPayName(paymentsBean.paytype) + "" + paymentsBean.paymoney + "\n";
                }
            }
            esc.addText(str);
        }

        esc.addText("");

        // Glide fetches the QR code only when isqrcode is 1 and wechat_qrcode is non-empty, using
        // the application context and the value from ImageUrl.getImageUrs. onLoadFailed still
        // calls printEnd2, so a broken image yields a slip without it. onResourceReady calls
        // printEnd2 only for a non-null resource.
        if (printerInfo.isqrcode == 1 && !TextUtils.isEmpty(printerInfo.wechat_qrcode)) {
            // 先加载二维码图片，加载完成或失败后再结束打印
            Glide.with(mContext.getApplicationContext())
                    .asBitmap()
                    .load(ImageUrl.getImageUrs(printerInfo.wechat_qrcode))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // The QR image is appended to the same buffer, so it prints after
                                // the payments and before the footer text that printEnd2 adds.
                                esc.addRastBitImage(resource, 380, 0);
                                printEnd2(esc, printerInfo);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // The super call runs first, then the slip is finished without the
                            // image.
                            super.onLoadFailed(errorDrawable);
                            printEnd2(esc, printerInfo);
                        }
                    });
        } else {
            // Without a QR code the slip is finished straight away on the calling thread.
            printEnd2(esc, printerInfo);
        }

    }

    /**
     * Completes a printPiaoJu slip: it centres the footer text from printerInfo.bottom, adds the
     * addGeneratePlus command and three feed lines, then sends the whole buffer to the first
     * device connection. It is reached either directly from printPiaoJu or from one of its Glide
     * callbacks, and esc must already hold the body of the slip.
     */
    private static void printEnd2(EscCommand esc, PrinterInfo printerInfo) {
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(printerInfo.bottom + "\n");
        esc.addPrintAndLineFeed();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);

        // 发送数据
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                .sendDataImmediately(datas);
    }

    /**
     * Prints a sales receipt on the built-in printer, choosing print58 or print80 from the printer
     * info it reports. Only state 1 prints. Codes 2 to 9 each raise an alert through
     * UiUtils.alertShowCommon, and 0 or any other code does nothing at all. Both arguments must be
     * non-null, or the method returns silently.
     */
    public static void printContext(Context context, Sales sales, PrinterInfo printerInfo) {
        if ((sales != null) && (printerInfo != null)) {
            // 1 表示 58 打印机
            int SCREEN = 0;
            // The printer info is read as a list whose second entry names the model. A null list,
            // a list with fewer than two entries or an empty second entry leaves SCREEN at 0,
            // which selects print80.
            List<String> sp = AidlUtil.getInstance().getPrinterInfo();
            if (sp != null && sp.size() > 1 && !TextUtils.isEmpty(sp.get(1))) {
                if (sp.get(1).contains("")) {
                    SCREEN = 1;
                }
            }

            // The status is read after the model check, and it alone decides whether anything
            // prints.
            int str = AidlUtil.getInstance().updatePrinterState();
            LogUtils.d("" + str);
            switch (str) {
                case 1:
                    // Any non-zero SCREEN selects the 58mm layout; only 0 selects the 80mm one.
                    if (SCREEN != 0) {
                        print58(context, sales, printerInfo);
                    } else {
                        print80(context, sales, printerInfo);
                    }
                    break;
                // Codes 2 to 9 print nothing and only show an alert, one message per code.
                case 2:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 3:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 4:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 5:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 6:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 7:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 8:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 9:
                    UiUtils.alertShowCommon(context, "");
                    break;
            }
        }
    }

    /**
     * 寄养协议页 (FosterProtocolActivity) 送来的协议: 外接打印机连着时由它打, 否则由内置打印机打.
     */
    public static void printAgreement(Context context, FosterPrint foster) {
        // Both branches pass a null bitmap, so agreements started from this overload never carry a
        // signature image. Callers that have one must call the three-argument forms directly.
        if (UserManage.getInstance().isPrintConnet()) {
            WJprintAgreement(context, foster, null);
        } else {
            printAgreement(context, foster, null);
        }
    }

    /**
     * Prints a foster agreement on the built-in printer in two layouts that differ only in font
     * sizes: 24 for body text and 14 for spacer lines when SCREEN is 1, 28 and 18 otherwise. Only
     * state 1 prints, and codes 2 to 9 raise alerts. Once foster is known to be non-null, five
     * feed lines are sent after the switch whatever the state was.
     */
    public static void printAgreement(Context context, FosterPrint foster, Bitmap bitmap) {
        if (foster == null) {
            return;
        }
        // 1 表示 58 打印机
        int SCREEN = 0;
        // SCREEN is decided from the second printer-info entry exactly as in printContext. A short
        // or null list keeps it at 0 and selects the larger sizes.
        List<String> sp = AidlUtil.getInstance().getPrinterInfo();
        if (sp != null && sp.size() > 1 && !TextUtils.isEmpty(sp.get(1))) {
            if (sp.get(1).contains("")) {
                SCREEN = 1;
            }
        }
        int str = AidlUtil.getInstance().updatePrinterState();
        switch (str) {
            case 1:
                if (SCREEN != 0) {
                    // msg is the party block (yifang name, phone and address, then jiafang with
                    // jiafang_dh) and petMsg is the foster block (pet, price, start, entTime,
                    // yucun). Each layout branch builds its own copy of both.
                    String msg = "";
                    msg += "" + foster.yifang + "\n";
                    msg += "" + foster.yifang_dh + "\n";
                    msg += "" + foster.yifang_dizhi + "\n";
                    msg += "" + foster.jiafang + "  " + foster.jiafang_dh + "\n";
                    String petMsg = "";
                    petMsg += "" + foster.petName + foster.petSex + foster.petType + foster.petColor + "\n";
                    petMsg += foster.price + "";
                    petMsg += foster.startTime + "\n";
                    petMsg += foster.entTime + "\n";
                    petMsg += foster.yucun + "\n";

                    // Headings go out at size 28 with the third and fourth arguments true and 2,
                    // and body text with false and 1, the same pairing the receipt layouts in this
                    // class use.
                    AidlUtil.getInstance().printText2("", 28, true, 2, false);
                    // Every section is followed by lineHSet(30) and an empty spacer line at the
                    // smaller size, which gives the gaps between the heading, remark, party,
                    // foster and protocol blocks.
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("", 14, false, 2, false);
                    if (!TextUtils.isEmpty(foster.remark)) {
                        // marginLeft() is called again before each left-aligned block rather than
                        // once, so each block has the margin applied directly before it prints.
                        AidlUtil.getInstance().marginLeft();
                        AidlUtil.getInstance().printText2("" + foster.remark + "\n", 24, false, 1, false);
                        AidlUtil.getInstance().lineHSet(30);
                        AidlUtil.getInstance().printText2("", 14, false, 2, false);
                    }
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2(msg, 24, false, 1, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("", 14, false, 2, false);

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2(petMsg, 24, false, 1, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("", 14, false, 2, false);

                    AidlUtil.getInstance().printText2("", 28, true, 2, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("", 14, false, 2, false);
                    AidlUtil.getInstance().marginLeft();

                    AidlUtil.getInstance().printText2(foster.foster_protocol + "\n", 24, false, 1, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("", 14, false, 2, false);
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("" + foster.yifang + "\n", 24, false, 1, false);
                    AidlUtil.getInstance().marginLeft();

                    // With a signature bitmap, its lead-in text prints and the image follows
                    // through printBitmap. Without one, a feed line and the alternative text print
                    // instead, so both cases end at the same point in the layout.
                    if (bitmap != null) {
                        //打印图片
                        AidlUtil.getInstance().printText2("", 24, false, 1, false);
                        AidlUtil.getInstance().printBitmap(bitmap, 1);
                    } else {
                        AidlUtil.getInstance().printLine(1);
                        AidlUtil.getInstance().printText2("", 24, false, 1, false);
                    }
                    AidlUtil.getInstance().printLine(1);

                    AidlUtil.getInstance().marginLeft();
                    // The print time closes the agreement, then three feed lines and cutter() end
                    // this slip.
                    AidlUtil.getInstance().printText2("" + TimeUtils.getNowTimeString() + "\n", 24, false, 1, false);

                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                } else {
                    // The wider layout repeats the narrow one call for call, with sizes 28 and 18
                    // in place of 24 and 14. Any change to the agreement's content has to be made
                    // in both branches.
                    String msg = "";
                    msg += "" + foster.yifang + "\n";
                    msg += "" + foster.yifang_dh + "\n";
                    msg += "" + foster.yifang_dizhi + "\n";
                    msg += "" + foster.jiafang + "  " + foster.jiafang_dh + "\n";
                    String petMsg = "";
                    petMsg += "" + foster.petName + foster.petSex + foster.petType + foster.petColor + "\n";
                    petMsg += foster.price + "";
                    petMsg += foster.startTime + "\n";
                    petMsg += foster.entTime + "\n";
                    petMsg += foster.yucun + "\n";

                    AidlUtil.getInstance().printText2("", 28, true, 2, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("", 18, false, 2, false);

                    if (!TextUtils.isEmpty(foster.remark)) {
                        AidlUtil.getInstance().marginLeft();
                        AidlUtil.getInstance().printText2("" + foster.remark + "\n", 28, false, 1, false);
                        AidlUtil.getInstance().lineHSet(30);
                        AidlUtil.getInstance().printText2("", 18, false, 2, false);
                    }
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2(msg, 28, false, 1, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("", 18, false, 2, false);

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2(petMsg, 28, false, 1, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("", 18, false, 2, false);

                    AidlUtil.getInstance().printText2("", 28, true, 2, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("", 18, false, 2, false);
                    AidlUtil.getInstance().marginLeft();

                    AidlUtil.getInstance().printText2(foster.foster_protocol + "\n", 28, false, 1, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("", 18, false, 2, false);
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("" + foster.yifang + "\n", 28, false, 1, false);
                    AidlUtil.getInstance().marginLeft();

                    if (bitmap != null) {
                        //打印图片
                        AidlUtil.getInstance().printText2("", 28, false, 1, false);
                        AidlUtil.getInstance().printBitmap(bitmap, 1);
                    } else {
                        AidlUtil.getInstance().printLine(1);
                        AidlUtil.getInstance().printText2("", 28, false, 1, false);
                    }
                    AidlUtil.getInstance().printLine(1);

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("" + TimeUtils.getNowTimeString() + "\n", 28, false, 1, false);

                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
                break;
            case 2:
                UiUtils.alertShowCommon(context, "");
                break;
            case 3:
                UiUtils.alertShowCommon(context, "");
                break;
            case 4:
                UiUtils.alertShowCommon(context, "");
                break;
            case 5:
                UiUtils.alertShowCommon(context, "");
                break;
            case 6:
                UiUtils.alertShowCommon(context, "");
                break;
            case 7:
                UiUtils.alertShowCommon(context, "");
                break;
            case 8:
                UiUtils.alertShowCommon(context, "");
                break;
            case 9:
                UiUtils.alertShowCommon(context, "");
                break;
        }
        // This feed runs after the switch, so it is sent even when only an alert was shown, and
        // after cutter() when the agreement did print.
        AidlUtil.getInstance().printLine(5);
    }

    /**
     * 外卖打印模板
     */
    public static void WJprintOrder(final Context context, MeituanOrderDetail detail, Bitmap btimap, Bitmap bitmap2, PrintTicketsInfo print) {
        // Prints a Meituan delivery order on the external ESC printer: optional title, optional
        // logo, header lines, an item table, fees and caution, an optional second image and the
        // ticket mark. A null detail returns before anything is built; btimap, bitmap2 and print
        // may each be null.
        if (detail == null)
            return;
        // msg collects the header lines in order: order id, creation time through
        // TimeUtils.timeStamp2Date, recipient name, first backup phone and address.
        String msg = "";
        msg += detail.getOrder_id() + "\n";
        msg += TimeUtils.timeStamp2Date(detail.getCtime()) + "\n";
        msg += detail.getRecipient_name() + "\n";
        if (detail.getBackup_recipient_phone() != null) {
            // backup_recipient_phone holds a JSON array of strings and only its first element is
            // printed. An empty array or JSON null adds no phone line, and malformed JSON makes
            // Gson throw before anything is sent.
            List<String> lis = new Gson().fromJson(detail.getBackup_recipient_phone(), new TypeToken<List<String>>() {
            }.getType());
            if (lis != null && lis.size() > 0) {
                msg += lis.get(0) + "\n";
            }
        }
        msg += detail.getRecipient_address() + "\n";

        // 创建对象
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        // 设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The ticket title prints only when a PrintTicketsInfo is given; the two line feeds below
        // follow in either case.
        if (print != null) {
            esc.addText(print.getTitle() + "\n");
        }
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        if (btimap != null) {
            // The logo is first scaled to exactly 100 x 50, ignoring its own proportions, then
            // rastered at width 230.
            esc.addRastBitImage(scaleBitmap(btimap, 100, 50), 230, 0);
            esc.addPrintAndLineFeed();
        }
        // 设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addText("");
        esc.addText(msg);
        esc.addText("");
        if (detail.getDetail() != null) {
            // detail is a second JSON array, parsed into MeituanOrderDetailItem objects. A null
            // detail skips the whole table, header included, while a parsed list that is null or
            // empty prints only the header.
            List<MeituanOrderDetailItem> detailBeans = new Gson().fromJson(detail.getDetail(), new TypeToken<List<MeituanOrderDetailItem>>() {
            }.getType());
            esc.addText("");
            // The header places its titles at stops 3, 7 and 10 in a motion unit of 7, and every
            // item row reuses those stops so the figures sit under their titles.
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 3);
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) 7);
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) 10);
            esc.addText("");
            esc.addPrintAndLineFeed();
            if (detailBeans != null && detailBeans.size() > 0) {
                for (MeituanOrderDetailItem detailBean : detailBeans) {
                    String content = detailBean.getFood_name();
                    // A food name under 15 characters gets one leading space; the name then takes
                    // its own line above the figures.
                    if (!TextUtils.isEmpty(detailBean.getFood_name()) && detailBean.getFood_name().length() < 15) {
                        content = " " + detailBean.getFood_name();
                    }
                    esc.addText(content);
                    esc.addPrintAndLineFeed();
                    esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
                    esc.addSetAbsolutePrintPosition((short) 3);
                    // Price and box_num print with default string conversion. The third column is
                    // getPrice() multiplied by getBox_price(), also printed without formatting.
                    esc.addText(detailBean.getPrice() + "");
                    esc.addSetAbsolutePrintPosition((short) 7);
                    esc.addText(detailBean.getBox_num() + "");
                    esc.addSetAbsolutePrintPosition((short) 10);
                    esc.addText(detailBean.getPrice() * detailBean.getBox_price() + "");
                    esc.addPrintAndLineFeed();
                }
            }
        }

        esc.addText("");
        String msg2 = "";
        // msg2 lists the shipping fee, the total and the caution, in that order, each on its own
        // line.
        msg2 += detail.getShipping_fee() + "\n";
        msg2 += detail.getTotal() + "\n";
        msg2 += detail.getCaution() + "\n";
        esc.addText(msg2);

        // bitmap2 prints after two feed lines at width 380 without being scaled, unlike the logo.
        if (bitmap2 != null) {
            esc.addPrintAndFeedLines((byte) 2);
            esc.addRastBitImage(bitmap2, 380, 0);
        }

        if (print != null) {
            esc.addPrintAndFeedLines((byte) 2);
            // When a PrintTicketsInfo is given, its mark ends the body before the final three feed
            // lines.
            esc.addText("" + print.getMark());
            esc.addPrintAndLineFeed();
        }
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{});
        // 发送数据
        Vector<Byte> datas = esc.getCommand();
        // When UsbAdmin reports a USB printer, the Vector is copied into a byte array because
        // sendCommand takes bytes. An exception from sendCommand is only printed to the log, so a
        // failed USB send gives the user no message.
        if (UsbAdmin.getInstance().GetUsbStatus(context)) {
            // The array has exactly the Vector's size and the loop fills every slot, unboxing each
            // Byte; an empty Vector gives an empty array.
            byte[] bytes = new byte[datas.size()];
            if (datas.size() > 0) {
                for (int k = 0; k < datas.size(); k++) {
                    bytes[k] = datas.get(k);
                }
            }
            try {
                UsbAdmin.getInstance().sendCommand(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 发送数据
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        }
    }

    /**
     * 外卖商城打印模板
     */
    public static void WJWMallprintOrder(final Context context, WMallOrderVO detail, PrintTicketsInfo print) {
        // Prints a mall delivery order on the external ESC printer, with the same
        // USB-or-connection send as WJprintOrder. It prints no images, feeds no lines before the
        // title and ends with six feed lines. A null detail returns before anything is built.
        if (detail == null)
            return;

        // 创建对象
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // 设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        if (print != null) {
            esc.addText(print.getTitle() + "\n");
        }
        esc.addPrintAndLineFeed();
        // 设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addText("");
        // getOrder_goods() is already a list, so no JSON parsing happens here. A null list skips
        // both the header and the rows.
        if (detail.getOrder_goods() != null) {
            esc.addText("");
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 3);
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) 7);
            esc.addText("");
            esc.addSetAbsolutePrintPosition((short) 10);
            esc.addText("");
            esc.addPrintAndLineFeed();
            // Rows follow the pattern of WJprintOrder: a name line, padded with one space when
            // shorter than 15 characters, then price, count and subtotal at stops 3, 7 and 10.
            for (WMallOrderVO.OrderGoodsBean detailItemBean : detail.getOrder_goods()) {
                String content = detailItemBean.getGoods_name();
                if (!TextUtils.isEmpty(detailItemBean.getGoods_name()) && detailItemBean.getGoods_name().length() < 15) {
                    content = " " + detailItemBean.getGoods_name();
                }
                esc.addText(content);
                esc.addPrintAndLineFeed();
                esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
                esc.addSetAbsolutePrintPosition((short) 3);
                esc.addText(detailItemBean.getGoods_price() + "");
                esc.addSetAbsolutePrintPosition((short) 7);
                esc.addText(detailItemBean.getGoods_num() + "");
                esc.addSetAbsolutePrintPosition((short) 10);
                // The subtotal is Double.valueOf(price) times Double.valueOf(count), so both must
                // be numeric. With "12.50" and "3" the column reads 37.5, printed without fixed
                // decimals.
                esc.addText(Double.valueOf(detailItemBean.getGoods_price()) * Double.valueOf(detailItemBean.getGoods_num()) + "");
                esc.addPrintAndLineFeed();
            }
        }
        esc.addText("");
        String msg2 = "";
        // msg2 holds the shipping fee, order amount, fullless and coupon. msg3 below holds the
        // card and weixin amounts, and msg4 holds order sn, name, address and phone, each block
        // after its own heading text.
        msg2 += detail.getShipping_fee() + "\n";
        msg2 += detail.getOrder_amount() + "\n";
        msg2 += detail.getFullless() + "\n";
        msg2 += detail.getCoupon() + "\n";
        esc.addText(msg2);
        esc.addText("");
        String msg3 = "";
        msg3 += detail.getCard_amount() + "\n";
        msg3 += detail.getWeixin_amount() + "\n";
        esc.addText(msg3);
        esc.addText("");
        String  msg4 = "";
        msg4 += detail.getOrder_sn() + "\n";
        msg4 += detail.getName() + "\n";
        msg4 += detail.getAddress() + "\n";
        msg4 += detail.getPhone() + "\n";
        esc.addText(msg4);

        // The order content is the last text, followed by six feed lines from two calls of three.
        esc.addText("" + detail.getContent());
        esc.addPrintAndFeedLines((byte) 3);
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{});
        // 发送数据
        Vector<Byte> datas = esc.getCommand();

        // Same send as WJprintOrder: USB bytes when UsbAdmin reports a link, with any exception
        // only logged; otherwise the Vector goes to the first device connection.
        if (UsbAdmin.getInstance().GetUsbStatus(context)) {
            byte[] bytes = new byte[datas.size()];
            if (datas.size() > 0) {
                for (int k = 0; k < datas.size(); k++) {
                    bytes[k] = datas.get(k);
                }
            }
            try {
                UsbAdmin.getInstance().sendCommand(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 发送数据
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        }

    }

    /**
     * Prints a Meituan delivery order on the built-in printer. States 0 and 1 print. Codes 2 to 9
     * show the message written in their case, for example 缺纸 for 4 and 开盖 for 6, and print
     * nothing. Both layouts share the content and table widths; the narrow one uses title size 28
     * and text 24, the wide one 35 and 28.
     */
    public static void printOrder(Context context, MeituanOrderDetail item, Bitmap bmp, Bitmap qrCodeBmp, PrintTicketsInfo printTicketsInfo) {
        //获取打印机状态
        //打印小票
        if (item == null) {
            return;
        }
        // Qbao devices always use the 58mm layout
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        // Outside Qbao devices the second printer-info entry must contain "58". A null list, a
        // one-entry list or an empty second entry falls back to the wide layout.
        boolean is58Printer = AppUtils.isQbao() || (printerInfo != null && printerInfo.size() > 1 && !TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("58"));
        // The status is read once and used twice: for the alert switch and for the print decision
        // that follows it.
        int printerStatues = AidlUtil.getInstance().updatePrinterState();
        switch (printerStatues) {
            case 1:
                break;
            case 0:
                break;
            case 2: //更新状态
                UiUtils.alertShowCommon(context, "打印机更新状态");
                break;
            case 3: //获取状态异常
                UiUtils.alertShowCommon(context, "获取状态异常");
                break;
            case 4: //缺纸
                UiUtils.alertShowCommon(context, "缺纸");
                break;
            case 5: //过热
                UiUtils.alertShowCommon(context, "过热");
                break;
            case 6: //开盖
                UiUtils.alertShowCommon(context, "开盖");
                break;
            case 7:
                UiUtils.alertShowCommon(context, "切刀异常");
                break;
            case 8:
                UiUtils.alertShowCommon(context, "切刀恢复");
                break;
            case 9:
                UiUtils.alertShowCommon(context, "未检测到黑标");
                break;
            default:
                break;
        }
        // Only 0 and 1 reach the layouts, so every alert case above prints nothing.
        if (printerStatues == 1 || printerStatues == 0) {
            if (is58Printer) {
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2(printTicketsInfo.getTitle() + "\n\n", 28, false, 2, false);
                }
                if (bmp != null) {
                    // scaleBitmap returns a new 200 x 200 bitmap and bmp is replaced with it.
                    // Proportions are not kept, so a 400 x 200 logo comes out square.
                    bmp = scaleBitmap(bmp, 200, 200);
                    AidlUtil.getInstance().printBitmap(bmp, 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("---------------------------------\n", 24, false, 1, false);
                String printText = "";
                // printText gathers the order id, creation time, recipient name, first backup
                // phone and address into one string, printed in a single call.
                printText += "订单编号：" + item.getOrder_id() + "\n";
                printText += "下单时间：" + TimeUtils.timeStamp2Date(item.getCtime()) + "\n";
                printText += "收货人：" + item.getRecipient_name() + "\n";
                if (item.getBackup_recipient_phone() != null) {
                    // The backup phone field is parsed as a JSON array of strings and only its
                    // first entry is printed; an empty array adds no line.
                    Gson gson = new Gson();
                    List<String> backUpPhones = gson.fromJson(item.getBackup_recipient_phone(), new TypeToken<List<String>>() {
                    }.getType());
                    if (backUpPhones != null && backUpPhones.size() > 0)
                        printText += "联系电话：" + backUpPhones.get(0) + "\n";
                }
                printText += "收货地址：" + item.getRecipient_address() + "\n";
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(printText, 24, false, 1, false);
                AidlUtil.getInstance().printLine(1);
                if (item.getDetail() != null) {
                    AidlUtil.getInstance().marginLeft();
                    // Each item takes two table rows: a name row whose widths {40, 1, 1, 1} give
                    // the name nearly the whole line, and a figures row with widths {14, 10, 11,
                    // 11} and alignments {0, 1, 1, 1}. The header row passes {1, 1, 1, 1} as its
                    // third argument.
                    int[] size = {14, 10, 11, 11};
                    int[] size2 = {40, 1, 1, 1};
                    int[] align = {0, 1, 1, 1};
                    int[] weight = {1, 1, 1, 1};
                    LinkedList<TableItem> datas = new LinkedList<>();
                    datas.add(new TableItem(new String[]{"名称", "单价", "数量", "小计"}, size,
                            weight));
                    Gson gson = new Gson();
                    // items comes from Gson and the for-each walks it directly, so a non-null
                    // detail must parse to a list.
                    List<MeituanOrderDetailItem> items = gson.fromJson(item.getDetail(), new TypeToken<List<MeituanOrderDetailItem>>() {
                    }.getType());
                    for (MeituanOrderDetailItem menuItem : items) {
                        String itemName = menuItem.getFood_name();
                        if (!TextUtils.isEmpty(menuItem.getFood_name()) && menuItem.getFood_name().length() < 15) {
                            // Short names get four leading spaces on the built-in layouts, against
                            // one space in the ESC ones.
                            itemName = "    " + menuItem.getFood_name();
                        }
                        datas.add(new TableItem(new String[]{itemName, "", "", ""}, size2, align));
                        // The figures row leaves the name cell empty and shows price, box_num and
                        // price times box_price, each converted with + "" and not rounded.
                        datas.add(new TableItem(new String[]{"", menuItem.getPrice() + "", menuItem.getBox_num() + "", menuItem.getPrice() * menuItem.getBox_price() + ""}, size, align));
                    }
                    // The table goes to printTable in one call after all rows are collected, and
                    // lineHSet(36) follows for the text below.
                    AidlUtil.getInstance().printTable(datas);
                    AidlUtil.getInstance().lineHSet(36);
                }
                String bottomStr = "";
                // bottomStr lists 配送费 (shipping fee), 实付金额 (amount paid) and 备注 (note) from the
                // order.
                bottomStr += "配送费：" + item.getShipping_fee() + "\n";
                bottomStr += "实付金额：" + item.getTotal() + "\n";
                bottomStr += "备注：" + item.getCaution() + "\n";
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(bottomStr, 24, false, 1, false);
                AidlUtil.getInstance().lineHSet(36);
                if (qrCodeBmp != null) {
                    // The QR code is also forced to 200 x 200 before printing, followed by one
                    // feed line.
                    qrCodeBmp = scaleBitmap(qrCodeBmp, 200, 200);
                    AidlUtil.getInstance().printBitmap(qrCodeBmp, 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().marginLeft();
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2("\n" + printTicketsInfo.getMark() + "\n\n", 24, false, 2, false);
                }
                // Three feed lines and cutter() end the slip.
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            } else {
                // The wide branch is the narrow one with sizes 35 and 28 in place of 28 and 24.
                // Table widths and image scaling stay the same, so content changes belong in both
                // branches.
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2(printTicketsInfo.getTitle() + "\n\n", 35, false, 2, false);
                }
                if (bmp != null) {
                    bmp = scaleBitmap(bmp, 200, 200);
                    AidlUtil.getInstance().printBitmap(bmp, 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("---------------------------------\n", 28, false, 1, false);
                String printText = "";
                printText += "订单编号：" + item.getOrder_id() + "\n";
                printText += "下单时间：" + TimeUtils.timeStamp2Date(item.getCtime()) + "\n";
                printText += "收货人：" + item.getRecipient_name() + "\n";
                if (item.getBackup_recipient_phone() != null) {
                    Gson gson = new Gson();
                    List<String> backUpPhones = gson.fromJson(item.getBackup_recipient_phone(), new TypeToken<List<String>>() {
                    }.getType());
                    if (backUpPhones != null && backUpPhones.size() > 0)
                        printText += "联系电话：" + backUpPhones.get(0) + "\n";
                }
                printText += "收货地址：" + item.getRecipient_address() + "\n";
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(printText, 28, false, 1, false);
                AidlUtil.getInstance().printLine(1);
                if (item.getDetail() != null) {
                    AidlUtil.getInstance().marginLeft();
                    int[] size = {14, 10, 11, 11};
                    int[] size2 = {40, 1, 1, 1};
                    int[] align = {0, 1, 1, 1};
                    int[] weight = {1, 1, 1, 1};
                    LinkedList<TableItem> datas = new LinkedList<>();
                    datas.add(new TableItem(new String[]{"名称", "单价", "数量", "小计"}, size,
                            weight));
                    Gson gson = new Gson();
                    List<MeituanOrderDetailItem> items = gson.fromJson(item.getDetail(), new TypeToken<List<MeituanOrderDetailItem>>() {
                    }.getType());
                    for (MeituanOrderDetailItem menuItem : items) {
                        String itemName = menuItem.getFood_name();
                        if (!TextUtils.isEmpty(menuItem.getFood_name()) && menuItem.getFood_name().length() < 15) {
                            itemName = "    " + menuItem.getFood_name();
                        }
                        datas.add(new TableItem(new String[]{itemName, "", "", ""}, size2, align));
                        datas.add(new TableItem(new String[]{"", menuItem.getPrice() + "", menuItem.getBox_num() + "", menuItem.getPrice() * menuItem.getBox_price() + ""}, size, align));
                    }
                    AidlUtil.getInstance().printTable(datas);
                    AidlUtil.getInstance().lineHSet(36);
                }
                String bottomStr = "";
                bottomStr += "配送费：" + item.getShipping_fee() + "\n";
                bottomStr += "实付金额：" + item.getTotal() + "\n";
                bottomStr += "备注：" + item.getCaution() + "\n";
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(bottomStr, 28, false, 1, false);
                AidlUtil.getInstance().lineHSet(36);
                if (qrCodeBmp != null) {
                    qrCodeBmp = scaleBitmap(qrCodeBmp, 200, 200);
                    AidlUtil.getInstance().printBitmap(qrCodeBmp, 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().marginLeft();
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2("\n" + printTicketsInfo.getMark() + "\n\n", 28, false, 2, false);
                }
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            }
        }

    }

    /**
     * Prints a mall order on the built-in printer for state 0 or 1 and alerts on codes 2 to 9. The
     * table widths and the body size of 24 are the same for every printer, and the slip ends with
     * three feed lines and no cutter() call.
     */
    public static void printWMallOrder(Context context, WMallOrderVO item, PrintTicketsInfo printTicketsInfo) {
        //获取打印机状态
        //打印小票
        if (item == null) {
            return;
        }
        // Qbao devices always use the 58mm layout
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        // The 58mm layout is chosen by the same rule as in printOrder. Both print the same slip; a
        // wider printer prints its title at printOrder's wide size.
        boolean is58Printer = AppUtils.isQbao() || (printerInfo != null && printerInfo.size() > 1 && !TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("58"));
        int printerStatues = AidlUtil.getInstance().updatePrinterState();
        switch (printerStatues) {
            case 1:
                break;
            case 0:
                break;
            case 2: //更新状态
                UiUtils.alertShowCommon(context, "打印机更新状态");
                break;
            case 3: //获取状态异常
                UiUtils.alertShowCommon(context, "获取状态异常");
                break;
            case 4: //缺纸
                UiUtils.alertShowCommon(context, "缺纸");
                break;
            case 5: //过热
                UiUtils.alertShowCommon(context, "过热");
                break;
            case 6: //开盖
                UiUtils.alertShowCommon(context, "开盖");
                break;
            case 7:
                UiUtils.alertShowCommon(context, "切刀异常");
                break;
            case 8:
                UiUtils.alertShowCommon(context, "切刀恢复");
                break;
            case 9:
                UiUtils.alertShowCommon(context, "未检测到黑标");
                break;
            default:
                break;
        }
        if (printerStatues == 1 || printerStatues == 0) {
            if (printTicketsInfo != null) {
                AidlUtil.getInstance().printText2(printTicketsInfo.getTitle() + "\n\n", is58Printer ? 28 : 35, false, 2, false);
            }
            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printText2("--------- 订单信息 ---------\n", 24, false, 1, false);
            AidlUtil.getInstance().printLine(1);
            if (item.getOrder_goods() != null) {
                AidlUtil.getInstance().marginLeft();
                // Figure rows use four columns of width 8 and name rows {26, 1, 1, 1}, narrower
                // than the figure widths of printOrder.
                int[] size = {8, 8, 8, 8};
                int[] size2 = {26, 1, 1, 1};
                int[] align = {0, 1, 1, 1};
                int[] weight = {1, 1, 1, 1};
                LinkedList<TableItem> datas = new LinkedList<>();
                datas.add(new TableItem(new String[]{"商品名称", "单价", "数量", "小计"}, size,
                        weight));
                for (WMallOrderVO.OrderGoodsBean menuItem : item.getOrder_goods()) {
                    String itemName = menuItem.getGoods_name();
                    if (!TextUtils.isEmpty(menuItem.getGoods_name()) && menuItem.getGoods_name().length() < 15) {
                        itemName = "    " + menuItem.getGoods_name();
                    }
                    datas.add(new TableItem(new String[]{itemName, "", "", ""}, size2, align));
                    // The subtotal parses goods price and count with Double.valueOf, so both must
                    // be numeric; "12.50" and "3" give 37.5.
                    datas.add(new TableItem(new String[]{"", menuItem.getGoods_price() + "", menuItem.getGoods_num() + "", Double.valueOf(menuItem.getGoods_price()) * Double.valueOf(menuItem.getGoods_num()) + ""}, size, align));
                }
                AidlUtil.getInstance().printTable(datas);
                AidlUtil.getInstance().lineHSet(36);
            }
            AidlUtil.getInstance().printText2("---------------------------\n", 24, false, 1, false);
            AidlUtil.getInstance().marginLeft();
            // orderInfoStr is reused for four blocks, each printed before it is reset: the price
            // summary, the payment split, the addressee details and the note.
            String orderInfoStr = "";
            orderInfoStr += "运费：" + item.getShipping_fee() + "\n";
            orderInfoStr += "订单总价合计：" + item.getOrder_amount() + "\n";
            orderInfoStr += "满减优惠：" + item.getFullless() + "\n";
            orderInfoStr += "优惠券：" + item.getCoupon() + "\n";
            AidlUtil.getInstance().printText2(orderInfoStr, 24, false, 1, false);
            AidlUtil.getInstance().printText2("---------------------------\n", 24, false, 2, false);
            AidlUtil.getInstance().lineHSet(36);
            orderInfoStr = "";
            orderInfoStr += "会员卡支付：" + item.getCard_amount() + "\n";
            orderInfoStr += "微信支付：" + item.getWeixin_amount() + "\n";
            AidlUtil.getInstance().printText2(orderInfoStr, 24, false, 1, false);
            AidlUtil.getInstance().printText2("---------------------------\n", 24, false, 1, false);
            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printLine(1);
            orderInfoStr = "";
            orderInfoStr += "订单号:" + item.getOrder_sn() + "\n";
            orderInfoStr += "收件人:" + item.getName() + "\n";
            orderInfoStr += "详细地址:" + item.getAddress() + "\n";
            orderInfoStr += "联系电话:" + item.getPhone() + "\n";
            AidlUtil.getInstance().printText2(orderInfoStr, 24, false, 1, false);
            orderInfoStr = "";
            // The note ends in three newlines, and three feed lines follow it as the last output.
            orderInfoStr += "备注:" + item.getContent() + "\n\n\n";
            AidlUtil.getInstance().printText2(orderInfoStr, 24, false, 1, false);
            AidlUtil.getInstance().printLine(3);
        }

    }

    /**
     * Qbao form of printOrder. It has no printer-model check, scales the logo and QR code to 330 x
     * 330 rather than 200 x 200, prints text at size 24 throughout, and uses table widths {8, 8,
     * 8, 8} for figures and {22, 1, 1, 1} for names. States 0 and 1 print; codes 2 to 9 alert.
     */
    public static void printQbaoOrder(Context context, MeituanOrderDetail item, Bitmap bmp, Bitmap qrCodeBmp, PrintTicketsInfo printTicketsInfo) {
        //获取打印机状态
        //打印小票
        if (item == null) {
            return;
        }
        int printerStatues = AidlUtil.getInstance().updatePrinterState();
        switch (printerStatues) {
            case 1:
                break;
            case 0:
                break;
            case 2: //更新状态
                UiUtils.alertShowCommon(context, "打印机更新状态");
                break;
            case 3: //获取状态异常
                UiUtils.alertShowCommon(context, "获取状态异常");
                break;
            case 4: //缺纸
                UiUtils.alertShowCommon(context, "缺纸");
                break;
            case 5: //过热
                UiUtils.alertShowCommon(context, "过热");
                break;
            case 6: //开盖
                UiUtils.alertShowCommon(context, "开盖");
                break;
            case 7:
                UiUtils.alertShowCommon(context, "切刀异常");
                break;
            case 8:
                UiUtils.alertShowCommon(context, "切刀恢复");
                break;
            case 9:
                UiUtils.alertShowCommon(context, "未检测到黑标");
                break;
            default:
                break;
        }
        if (printerStatues == 1 || printerStatues == 0) {
            if (printTicketsInfo != null) {
                AidlUtil.getInstance().printText2(printTicketsInfo.getTitle() + "\n\n", 28, false, 2, false);
            }
            if (bmp != null) {
                // The logo becomes exactly 330 x 330 before printing, whatever its proportions.
                bmp = scaleBitmap(bmp, 330, 330);
                AidlUtil.getInstance().printBitmap(bmp, 1);
                AidlUtil.getInstance().printLine(1);
            }
            AidlUtil.getInstance().marginLeft();
            String printText = "";
            printText += "订单编号：" + item.getOrder_id() + "\n";
            printText += "下单时间：" + TimeUtils.timeStamp2Date(item.getCtime()) + "\n";
            printText += "收货人：" + item.getRecipient_name() + "\n";
            if (item.getBackup_recipient_phone() != null) {
                Gson gson = new Gson();
                List<String> backUpPhones = gson.fromJson(item.getBackup_recipient_phone(), new TypeToken<List<String>>() {
                }.getType());
                if (backUpPhones != null && backUpPhones.size() > 0)
                    printText += "联系电话：" + backUpPhones.get(0) + "\n";
            }
            printText += "收货地址：" + item.getRecipient_address() + "\n";
            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printText2(printText, 24, false, 1, false);
            // A dashed line separates the order header from the table, and another one follows the
            // table.
            AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 1, false);
            if (item.getDetail() != null) {
                AidlUtil.getInstance().marginLeft();
                int[] size = {8, 8, 8, 8};
                int[] size2 = {22, 1, 1, 1};
                int[] align = {0, 1, 1, 1};
                int[] weight = {1, 1, 1, 1};
                LinkedList<TableItem> datas = new LinkedList<>();
                datas.add(new TableItem(new String[]{"名称", "单价", "数量", "小计"}, size,
                        weight));
                Gson gson = new Gson();
                // The detail JSON is parsed as in printOrder; a non-null detail must yield a list.
                List<MeituanOrderDetailItem> items = gson.fromJson(item.getDetail(), new TypeToken<List<MeituanOrderDetailItem>>() {
                }.getType());
                for (MeituanOrderDetailItem menuItem : items) {
                    String itemName = menuItem.getFood_name();
                    if (!TextUtils.isEmpty(menuItem.getFood_name()) && menuItem.getFood_name().length() < 15) {
                        itemName = "    " + menuItem.getFood_name();
                    }
                    datas.add(new TableItem(new String[]{itemName, "", "", ""}, size2, align));
                    datas.add(new TableItem(new String[]{"", menuItem.getPrice() + "", menuItem.getBox_num() + "", menuItem.getPrice() * menuItem.getBox_price() + ""}, size, align));
                }
                AidlUtil.getInstance().printTable(datas);
            }
            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 1, false);
            String bottomStr = "";
            bottomStr += "配送费：" + item.getShipping_fee() + "\n";
            bottomStr += "实付金额：" + item.getTotal() + "\n";
            bottomStr += "备注：" + item.getCaution() + "\n";
            // An extra blank line follows the note, before the QR code.
            bottomStr += "\n";
            AidlUtil.getInstance().printText2(bottomStr, 24, false, 1, false);
            AidlUtil.getInstance().lineHSet(36);
            if (qrCodeBmp != null) {
                qrCodeBmp = scaleBitmap(qrCodeBmp, 330, 330);
                AidlUtil.getInstance().printBitmap(qrCodeBmp, 1);
                AidlUtil.getInstance().printLine(1);
            }
            AidlUtil.getInstance().marginLeft();
            if (printTicketsInfo != null) {
                AidlUtil.getInstance().printText2("\n" + printTicketsInfo.getMark() + "\n\n", 24, false, 2, false);
            }
            AidlUtil.getInstance().printLine(3);
            // cutter() ends the slip after three feed lines.
            AidlUtil.getInstance().cutter();
        }
    }

    /**
     * 小票打印58mm
     */
    private static void print58(Context context, Sales sales, PrinterInfo info) {
        // Builds the 58mm sales receipt after printContext has seen state 1: title, member block,
        // item table, totals and payments, footer, then an optional QR code loaded through Glide.
        // An isrefund equal to "1" appends [已退单] to the title. info must be non-null, since its
        // switches are read directly.
        String is = TextUtils.equals(sales.isrefund, "1") ? "[已退单]" : "";
        // A non-empty PrinterInfo title wins; otherwise the logged-in shop name is used.
        String title = info != null && !TextUtils.isEmpty(info.title) ? info.title : UserManage.getInstance().getUser().shopname;
        AidlUtil.getInstance().printText2(
                "\n" + title + is + "\n",
                25, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                13, false, 2, false);
        // Order number and time always print. Unlike printPiaoJu, the optional lines depend only
        // on their switch, so a switched-on field with a null value is concatenated as the text
        // null.
        String pr = "订单：" + sales.ordernum + "\n";
        pr += "时间：" + TimeUtils.getYMDFromLong2(sales.inputtime) + "\n";
        if (info.ismemberphone == 1) {
            pr += "手机：" + sales.phone + "\n";
        }
        if (info.isname == 1) {
            pr += "姓名：" + sales.truename + "\n";
        }
        if (info.ispet == 1) {
            pr += "宠物名：" + sales.petname + "\n";
        }
        if (info.iscard == 1) {
            pr += "卡号：" + sales.cardnumber + "\n";
        }
        if (info.isintegral == 1) {
            pr += "会员积分：" + sales.point + "\n";
        }
        if (info.issaleman == 1) {
            pr += "收银员：" + sales.cashier_name + "\n";
        }
        // Card lines follow when isamount is 1. cardtype "0" prints the balance after 余额, any
        // other type prints scount after 剩余, and a null cartlist prints none.
        if (info.isamount == 1) {
            for (int i = 0; sales.cartlist != null && i < sales.cartlist.size(); i++) {
                CardInfo cardInfo = sales.cartlist.get(i);
                if (TextUtils.equals(cardInfo.cardtype, "0")) {
                    pr += Constants.getName(cardInfo.cardtype) + "余额：" + cardInfo.balance + "\n";
                } else {
                    pr += Constants.getName(cardInfo.cardtype) + "剩余：" + cardInfo.scount + "\n";
                }
            }
        }

        // marginLeft() covers the member block and marginLeft0() follows it, so the separator
        // after it prints from the other margin.
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(pr, 25, false, 1, false);
        AidlUtil.getInstance().marginLeft0();

        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                13, false, 2, false);

        if (sales.detail != null) {
            AidlUtil.getInstance().marginLeft();
            // Figure rows have five columns of width 6: the empty name cell, original price,
            // discount, quantity and subtotal. Name rows use {26, 1, 1, 1, 1} so the name spreads
            // across the line.
            int[] width = {6, 6, 6, 6, 6};
            int[] align = {0, 1, 1, 1, 1};
            int[] width2 = {26, 1, 1, 1, 1};
            int[] align2 = {0, 1, 1, 1, 1};
            List<TableItem> items = new LinkedList<>();
            items.add(new TableItem(new String[]{"商品", "原价", "折扣", "数量", "小计"}, width, new int[]{1, 1, 1, 1, 1}));//设置表头

            float oriAmount = 0f;
            int nums = 0;
            for (Sales.Detail det : sales.detail) {
                String ss;
                // Names under 15 characters get four leading spaces; null or longer names are used
                // as they are.
                if (!TextUtils.isEmpty(det.name) && det.name.length() < 15) {
                    ss = "    " + det.name;
                } else {
                    ss = det.name;
                }

                // A gift row, with isgift "1", gets (赠品) after its name and prints 0 for both
                // discount and subtotal. The Log.e call only records that a gift was found.
                if (TextUtils.equals(det.isgift, "1")) {
                    ss = ss + "(赠品)";
                    Log.e("print", "print58: (赠品)");
                }
                items.add(new TableItem(new String[]{ss, "", "", "", ""}, width2, align2));

                // The ratio is formatted with two decimals and followed by %, so a ratio of 85.0
                // shows as 85.00%. Gift rows never show it.
                String format = String.format("%.2f", det.ratio);
                items.add(new TableItem(new String[]{"", det.ori_price, TextUtils.equals(det.isgift, "1") ? "0" : (format + "%"),
                        det.numbers, TextUtils.equals(det.isgift, "1") ? "0" : det.amount}, width, align));

                // oriAmount adds original price times quantity for non-gift rows only, so a gift
                // adds nothing to 总金额. ori_price and numbers must be numeric whenever ori_price is
                // set.
                if (!TextUtils.isEmpty(det.ori_price) && !TextUtils.equals(det.isgift, "1")) {
                    float numOri = Float.valueOf(det.ori_price) * Integer.valueOf(det.numbers);
                    oriAmount += numOri;
                }
                // nums counts every row's quantity, gifts included.
                if (!TextUtils.isEmpty(det.numbers)) {
                    nums += Integer.valueOf(det.numbers);
                }
            }
            AidlUtil.getInstance().printTable(items);
            AidlUtil.getInstance().lineHSet(36);
            AidlUtil.getInstance().marginLeft0();
            AidlUtil.getInstance().printText2(
                    "------------------------------------------------------\n",
                    13, false, 2, false);
            AidlUtil.getInstance().marginLeft();
            // This second pass sums original price times quantity over every row, gifts included,
            // and notGiftMoney sums amount times quantity over non-gift rows; yh is their
            // difference. Rows of (ori 10, amount 8, 2 pcs) plus a gift (ori 5, 1 pc) give 25, 16
            // and 9. Every row needs numeric ori_price and numbers here.
            double oriMoney = 0;
            double notGiftMoney = 0;
            for (int i = 0; i < sales.detail.size(); i++) {
                oriMoney = oriMoney + Double.parseDouble(sales.detail.get(i).ori_price) * Integer.parseInt(sales.detail.get(i).numbers);
                String isGift = sales.detail.get(i).isgift;
                if (TextUtils.equals(isGift, "1")) {
                    notGiftMoney = notGiftMoney + 0;
                } else {
                    notGiftMoney = notGiftMoney + Double.parseDouble(sales.detail.get(i).amount) * Integer.parseInt(sales.detail.get(i).numbers);
                }
            }

            double yh = oriMoney - notGiftMoney;
            DecimalFormat df = new DecimalFormat("0.00");
            String pr2;
            // A positive yh is printed through DecimalFormat 0.00, so 9 shows as 9.00; zero or a
            // negative value prints 0.
            if (yh > 0) {
                pr2 = "总数量：" + nums + "  总金额：" + String.format("%.2f", oriAmount) + "\n";
                pr2 = pr2 + "折后总额：" + sales.order_amout + "\n";
                pr2 = pr2 + "优惠金额：" + df.format(yh) + "\n";
            } else {
                pr2 = "总数量：" + nums + "  总金额：" + String.format("%.2f", oriAmount) + "\n";
                pr2 = pr2 + "折后总额：" + sales.order_amout + "\n";
                pr2 = pr2 + "优惠金额：" + 0 + "\n";
            }
            // sales.payment is walked without a null check on this layout, so a receipt with
            // details needs a payment list.
            for (Sales.Payment pt : sales.payment) {
                pr2 = pr2 + Constants.getPayName(pt.paytype) + "：" + pt.paymoney + "\n";
            }
            AidlUtil.getInstance().printText2(pr2, 25, false, 1, false);
        }

        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                13, false, 2, false);
        // The footer text from info.bottom is centred, with one feed line after it.
        AidlUtil.getInstance().printText2(
                info.bottom + "\n",
                25, false, 2, false);
        AidlUtil.getInstance().printLine(1);

        // With a QR code configured, Glide loads it. Every callback path, success with or without
        // a bitmap and failure alike, ends with five feed lines, and this layout sends no cutter()
        // call.
        if (info.isqrcode == 1 && !TextUtils.isEmpty(info.wechat_qrcode)) {
            Glide.with(context.getApplicationContext())
                    .asBitmap()
                    .load(ImageUrl.getImageUrs(info.wechat_qrcode))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                // The loaded code is widened by scaleImage before printBitmap; its
                                // height stays as loaded.
                                Bitmap bitmap = scaleImage(resource);
                                AidlUtil.getInstance().printBitmap(bitmap, 1);
                                AidlUtil.getInstance().printLine(5);
                            } else {
                                AidlUtil.getInstance().printLine(5);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            AidlUtil.getInstance().printLine(5);
                        }
                    });
        } else {
            AidlUtil.getInstance().printLine(5);
        }
    }

    /**
     * 小票打印80mm
     */
    private static void print80(Context context, Sales sales, PrinterInfo info) {
        // Builds the 80mm sales receipt after printContext has seen state 1. It has the same
        // sections as print58 with wider table columns, and adds the refund tag when isrefund is
        // "1". It then hands the ending to printEndImg, which adds the QR code and cuts. info is
        // read directly and must be non-null.
        String is = TextUtils.equals(sales.isrefund, "1") ? "[已退单]" : "";
        String title = info != null && !TextUtils.isEmpty(info.title) ? info.title : UserManage.getInstance().getUser().shopname;
        AidlUtil.getInstance().printText2(
                "\n" + title + is + "\n",
                24, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);
        String pr = "订单：" + sales.ordernum + "\n";
        pr += "时间：" + TimeUtils.getYMDFromLong2(sales.inputtime) + "\n";
        if (info.ismemberphone == 1) {
            pr += "手机：" + sales.phone + "\n";
        }
        if (info.isname == 1) {
            pr += "姓名：" + sales.truename + "\n";
        }
        if (info.ispet == 1) {
            pr += "宠物名：" + sales.petname + "\n";
        }
        if (info.iscard == 1) {
            pr += "卡号：" + sales.cardnumber + "\n";
        }
        if (info.isintegral == 1) {
            pr += "会员积分：" + sales.point + "\n";
        }
        if (info.issaleman == 1) {
            pr += "收银员：" + sales.cashier_name + "\n";
        }
        if (info.isamount == 1) {
            for (int i = 0; sales.cartlist != null && i < sales.cartlist.size(); i++) {
                CardInfo cardInfo = sales.cartlist.get(i);
                if (TextUtils.equals(cardInfo.cardtype, "0")) {
                    pr += Constants.getName(cardInfo.cardtype) + "余额：" + cardInfo.balance + "\n";
                } else {
                    pr += Constants.getName(cardInfo.cardtype) + "剩余：" + cardInfo.scount + "\n";
                }
            }
        }

        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(pr, 24, false, 1, false);
        AidlUtil.getInstance().marginLeft0();

        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);

        if (sales.detail != null) {
            AidlUtil.getInstance().marginLeft();
            // Figure columns are {14, 8, 7, 7, 8} and name rows {40, 1, 1, 1, 1}, wider than the
            // 58mm table.
            int[] width = {14, 8, 7, 7, 8};
            int[] align = {0, 1, 1, 1, 1};
            int[] width2 = {40, 1, 1, 1, 1};
            int[] align2 = {0, 1, 1, 1, 1};
            List<TableItem> items = new LinkedList<>();
            items.add(new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, width, new int[]{1, 1, 1, 1, 1}));//设置表头

            // oriAmount and nums are built as in print58: original price times quantity over
            // non-gift rows, and quantity over all rows.
            float oriAmount = 0f;
            int nums = 0;
            for (Sales.Detail det : sales.detail) {
                String ss;
                if (!TextUtils.isEmpty(det.name) && det.name.length() < 15) {
                    ss = "    " + det.name;
                } else {
                    ss = det.name;
                }

                if (TextUtils.equals(det.isgift, "1")) {
                    ss = ss + "(赠品)";
                    Log.e("print", "print58: (赠品)");
                }
                items.add(new TableItem(new String[]{ss, "", "", "", ""}, width2, align2));

                String format = String.format("%.2f", det.ratio);
                items.add(new TableItem(new String[]{"", det.ori_price, TextUtils.equals(det.isgift, "1") ? "0" : (format + "%"),
                        det.numbers, TextUtils.equals(det.isgift, "1") ? "0" : det.amount}, width, align));

                if (!TextUtils.isEmpty(det.ori_price) && !TextUtils.equals(det.isgift, "1")) {
                    float numOri = Float.valueOf(det.ori_price) * Integer.valueOf(det.numbers);
                    oriAmount += numOri;
                }
                if (!TextUtils.isEmpty(det.numbers)) {
                    nums += Integer.valueOf(det.numbers);
                }
            }
            AidlUtil.getInstance().printTable(items);
            AidlUtil.getInstance().lineHSet(36);
            AidlUtil.getInstance().marginLeft0();
            AidlUtil.getInstance().printText2(
                    "------------------------------------------------------\n",
                    14, false, 2, false);
            AidlUtil.getInstance().marginLeft();
            String pr2;

            for (int i = 0; i < sales.detail.size(); i++) {
                String isGift = sales.detail.get(i).isgift;
                if (isGift.equals("1")) {

                }
            }

            // Here yh is oriAmount minus the parsed order_amout, so order_amout must be numeric
            // text. oriAmount 20 with order_amout "16.5" gives 3.5, printed as 3.50.
            double yh = oriAmount - Float.parseFloat(sales.order_amout);
            DecimalFormat df = new DecimalFormat("0.00");
            if (yh > 0) {
                pr2 = "总数量：" + nums + "  总金额：" + String.format("%.2f", oriAmount) + "\n";
                pr2 = pr2 + "折后总额：" + sales.order_amout + "\n";
                pr2 = pr2 + "优惠金额：" + df.format(yh) + "\n";
            } else {
                pr2 = "总数量：" + nums + "  总金额：" + String.format("%.2f", oriAmount) + "\n";
                pr2 = pr2 + "折后总额：" + sales.order_amout + "\n";
                pr2 = pr2 + "优惠金额：" + 0 + "\n";
            }
            // Payments are null-checked on this layout, so a receipt without a payment list still
            // prints its totals.
            if (sales.payment != null) {
                for (Sales.Payment pt : sales.payment) {
                    pr2 = pr2 + Constants.getPayName(pt.paytype) + "：" + pt.paymoney + "\n";
                }
            }
            AidlUtil.getInstance().printText2(pr2, 24, false, 1, false);
        }

        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);
        AidlUtil.getInstance().printText2(
                info.bottom + "\n",
                24, false, 2, false);
        // Two feed lines come before the ending, which printEndImg finishes with or without the QR
        // code.
        AidlUtil.getInstance().printLine(2);
        printEndImg(context, info);
    }

    /**
     * 打印结尾二维码图片并切纸
     */
    private static void printEndImg(Context context, PrinterInfo info) {
        // Finishes a print80 receipt. With isqrcode at 1 and a code set, Glide loads the image;
        // onResourceReady prints it, widened by scaleImage, then calls printEnd whether or not a
        // bitmap arrived. Without a code, printEnd runs at once on the calling thread.
        if (info.isqrcode == 1 && !TextUtils.isEmpty(info.wechat_qrcode)) {
            Glide.with(context.getApplicationContext())
                    .asBitmap()
                    .load(ImageUrl.getImageUrs(info.wechat_qrcode))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                Bitmap bitmap = scaleImage(resource);
                                AidlUtil.getInstance().printBitmap(bitmap, 1);
                                printEnd();
                            } else {
                                printEnd();
                            }
                        }
                    });
        } else {
            printEnd();
        }
    }

    /**
     * Three feed lines and cutter() form the shared ending of print80 receipts, reached through
     * printEndImg.
     */
    private static void printEnd() {
        AidlUtil.getInstance().printLine(3);
        AidlUtil.getInstance().cutter();
    }

    private static Bitmap scaleImage(Bitmap orgBitmap) {//宽度拉伸到下一个8的倍数
        int width = orgBitmap.getWidth();
        int height = orgBitmap.getHeight();
        // The factor is the next multiple of 8 above width, divided by width, and the height is
        // unchanged. Width 300 becomes 304, and a width already divisible by 8 still grows, so 320
        // becomes 328.
        float scaleWidth = ((float) ((width / 8 + 1) * 8)) / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, 1);
        // createBitmap with the matrix and filtering on returns a new, resampled bitmap; orgBitmap
        // itself is not changed.
        return Bitmap.createBitmap(orgBitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 打印当日销售情况
     */
    public static void printToday(Context context, OrderManageBean orderManageBean, CardRW cartRW) {
        // Built-in version of WJprintToday. It gives the same channel rows and total, here with
        // the channel names written out, a date heading, a two-column table and the member card
        // figures. No printer status is read before printing, and cartRW must be non-null since
        // its fields are read directly.
        if (orderManageBean == null) {
            return;
        }
        // allMonay sums the totals of the channels present. Alipay 50 and pos 30.25, with the rest
        // absent, print 今日收入：80.25元; a chart with no channels prints 0.0.
        double allMonay = 0;
        ArrayList<Classification> list = new ArrayList<>();
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getAlipay() != null) {
            OrderManageBean.ChartBean.AlipayBean alipay = orderManageBean.getChart().getAlipay();
            Classification classification = new Classification();
            classification.setName("支付宝");
            classification.setValue(alipay.getTotal() + "");
            list.add(classification);
            allMonay += alipay.getTotal();
        }
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getCash() != null) {
            Classification classification = new Classification();
            classification.setName("现金");
            classification.setValue(orderManageBean.getChart().getCash().getTotal() + "");
            list.add(classification);
            allMonay += orderManageBean.getChart().getCash().getTotal();
        }
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getBooks() != null) {
            Classification classification = new Classification();
            classification.setName("记账本");
            classification.setValue(orderManageBean.getChart().getBooks().getTotal() + "");
            list.add(classification);
            allMonay = allMonay + orderManageBean.getChart().getBooks().getTotal();
        }
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getPos() != null) {
            Classification classification = new Classification();
            classification.setName("pos机");
            classification.setValue(orderManageBean.getChart().getPos().getTotal() + "");
            list.add(classification);
            allMonay += orderManageBean.getChart().getPos().getTotal();
        }
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getWechat() != null) {
            Classification classification = new Classification();
            classification.setName("微信");
            classification.setValue(orderManageBean.getChart().getWechat().getTotal() + "");
            list.add(classification);
            allMonay += orderManageBean.getChart().getWechat().getTotal();
        }
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getPetpay() != null) {
            Classification classification = new Classification();
            classification.setName("宠付宝");
            classification.setValue(orderManageBean.getChart().getPetpay().getTotal() + "");
            list.add(classification);
            allMonay += orderManageBean.getChart().getPetpay().getTotal();
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        // Only the date part of the current time, through TimeUtils.getDate, goes into the
        // heading.
        Date date = instance.getTime();
        AidlUtil.getInstance().printText2(
                "营业汇总统计_" + TimeUtils.getDate(date) + "\n",
                24, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);
        // Shop name, operator and login phone come from the current user held by UserManage.
        String pr = "店名：" + UserManage.getInstance().getUser().shopname + "\n";
        pr += "登录者：" + UserManage.getInstance().getUser().truename + "\n";
        pr += "登陆手机：" + UserManage.getInstance().getUser().phone + "\n";
        pr += "今日收入：" + allMonay + "元\n";
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(pr, 24, false, 1, false);


        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);
        // A two-column table with widths {15, 15} and alignment 1 on both sides lists each channel
        // and its amount in the order collected above. The header row uses the same widths.
        List<TableItem> items = new LinkedList<>();
        int[] width = {15, 15};
        int[] align = {1, 1};
        items.add(new TableItem(new String[]{"支付方式", "收入金额（元）"}, width, align));//设置表头
        for (int i = 0; i < list.size(); i++) {
            items.add(new TableItem(new String[]{list.get(i).getName(), list.get(i).getValue()}, width, align));
        }
        AidlUtil.getInstance().printTable(items);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);

        // Empty card income or balance prints as 0 instead of a blank value.
        String nowRw = TextUtils.isEmpty(cartRW.total) ? "0" : cartRW.total;
        String sumBalance = TextUtils.isEmpty(cartRW.sumbalance) ? "0" : cartRW.sumbalance;
        String pr5 = "今日会员卡收入：" + nowRw + "元\n";
        pr5 = pr5 + "会员卡预存总余额：" + sumBalance + "元\n";
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(pr5, 24, false, 1, false);
        // The print time uses the small size 14, between blank lines.
        AidlUtil.getInstance().printText2("\n" + TimeUtils.getNowTimeString() + "\n\n", 14, false, 1, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);
        // Three single feeds and cutter() end the summary.
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().cutter();
    }

    /**
     * 打印记录
     *
     * @param context
     * @param entity
     */
    public static void printRecharge(Context context, RechargeOldEntity entity) {
        // Prints a recharge record on the built-in printer, with title 28 and text 24 for 58mm
        // models and 35 and 28 otherwise. Only state 1 prints; every other state goes to the
        // switch, where codes 2 to 9 alert. A null entity returns before the printer is queried.
        if (entity == null) {
            return;
        }
        // Here only a second printer-info entry containing "58" selects the narrow layout; Qbao
        // devices get no special treatment.
        boolean is58 = false;
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        if (printerInfo != null && printerInfo.size() > 1 && !TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("58")) {
            is58 = true;
        }


        int state = AidlUtil.getInstance().updatePrinterState();

        if (state == 1) {

            if (is58) {
                AidlUtil.getInstance().printText2(entity.order + "\n\n", 28, false, 2, false);
                String detailStr = new String();
                // The body joins cashier, name, phone, chong, song, payType and total, with no
                // newline after total; the printLine(1) that follows ends that line.
                detailStr = "" + entity.cashier + "" + "\n";
                detailStr += "" + entity.name + "" + "\n";
                detailStr += "" + entity.phone + "" + "\n";
                detailStr += "" + entity.chong + "" + "\n";
                detailStr += "" + entity.song + "" + "\n";
                detailStr += "" + entity.payType + "" + "\n";
                detailStr += "" + entity.total + "";
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(detailStr, 24, false, 1, false);
                AidlUtil.getInstance().printLine(1);
                String timStr = new String();
                AidlUtil.getInstance().marginLeft();
                // The print time sits between newlines, then three feed lines and cutter() end the
                // slip.
                timStr = "\n" + TimeUtils.getNowTimeString();
                AidlUtil.getInstance().printText2(timStr + "\n\n", 24, false, 1, false);
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();

            } else {
                // The wide layout repeats the narrow one with sizes 35 and 28 in place of 28 and
                // 24.
                AidlUtil.getInstance().printText2(entity.order + "\n\n", 35, false, 2, false);
                String detailStr = new String();
                detailStr = "" + entity.cashier + "" + "\n";
                detailStr += "" + entity.name + "" + "\n";
                detailStr += "" + entity.phone + "" + "\n";
                detailStr += "" + entity.chong + "" + "\n";
                detailStr += "" + entity.song + "" + "\n";
                detailStr += "" + entity.payType + "" + "\n";
                detailStr += "" + entity.total + "";
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(detailStr, 28, false, 1, false);
                AidlUtil.getInstance().printLine(1);
                String timStr = new String();
                AidlUtil.getInstance().marginLeft();
                timStr = "\n" + TimeUtils.getNowTimeString();
                AidlUtil.getInstance().printText2(timStr + "\n\n", 28, false, 1, false);
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            }


        } else {
            switch (state) {
                case 1:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 2:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 3:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 4:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 5:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 6:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 7:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 8:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 9:
                    UiUtils.alertShowCommon(context, "未检测到黑标");
                    break;
            }
        }
    }

    /**
     * 充值
     *
     * @param context
     * @param logo_bitmap
     * @param qrbitmap
     * @param rechargePrintInfo
     */
    public static void printNewRecharge(Context context, Bitmap logo_bitmap, Bitmap qrbitmap, RechargePrintInfo rechargePrintInfo) {
        // Prints a recharge slip from RechargePrintInfo on the external ESC printer, showing each
        // optional line whose print_config switch equals "1". rechargePrintInfo and its config,
        // member and record parts must be non-null, and every switch getter must return a string,
        // since equals is called on it. The buffer goes over USB when UsbAdmin reports a link,
        // otherwise to the first device connection.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        RechargePrintInfo.PrintConfigBean print_config = rechargePrintInfo.getPrint_config();
        RechargePrintInfo.MemberInfoBean member_info = rechargePrintInfo.getMember_info();
        RechargePrintInfo.RechargeRecordBean recharge_record = rechargePrintInfo.getRecharge_record();

        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addText(print_config.getTitle() + "\n"); // 打印字符串
        esc.addPrintAndLineFeed();
        // The logo prints only with is_logo "1" and a bitmap, rastered unscaled at width 330.
        if (print_config.getIs_logo().equals("1") && logo_bitmap != null) {
            esc.addRastBitImage(logo_bitmap, 330, 0);
        }


        // Motion unit 43 and absolute position 78 make the same header line the other ESC receipts
        // use.
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);

        esc.addText("");


        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左

        // "default" falls through to the last branch of setFontSize and switches every enlarged
        // mode off for the body.
        setFontSize(esc, "default");
        setFontSize(esc, "default");
        String detailStr2 = new String();
        // The date line assigns detailStr2 rather than appending to it, so it must stay the first
        // line; every later line appends with +=.
        if (print_config.getIs_date().equals("1")) {
            esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左
            // inputtime is parsed with Long.parseLong, so non-numeric text throws before anything
            // is sent.
            detailStr2 = "" + TimeUtils.getTimeStrDatehhmm(Long.parseLong(recharge_record.getInputtime())) + "" + "\n";

        }

        if (print_config.getIs_saler().equals("1")) {
            detailStr2 += "" + recharge_record.getManager_name() + "" + "\n";
        }

        if (print_config.getIs_user_name().equals("1")) {
            detailStr2 += "" + member_info.getName() + "" + "\n";
        }

        detailStr2 += "会员卡名称：   " + recharge_record.getCard_name() + "\n";

        if (print_config.getIs_user_phone().equals("1")) {
            detailStr2 += "" + member_info.getPhone() + "" + "\n";
        }

        if (print_config.getIs_cardnum().equals("1")) {
            detailStr2 += "" + member_info.getCardid() + "" + "\n";
        }

        if (print_config.getIs_integral().equals("1")) {
            detailStr2 += "" + member_info.getIntegral() + "" + "\n";
        }

        if (print_config.getIs_need_pay().equals("1")) {
            detailStr2 += "" + recharge_record.getPay_amount() + "" + "\n";
        }

        // counts and gift_counts both equal to "0" mark an amount recharge, so the amount and gift
        // amount print. Any other value prints the two counts, so counts "5" with gift_counts "0"
        // takes the count lines.
        if (recharge_record.getCounts().equals("0") && recharge_record.getGift_counts().equals("0")) {
            detailStr2 += "" + recharge_record.getAmount() + "" + "\n";
            detailStr2 += "" + recharge_record.getGift_amount() + "" + "\n";
        } else {
            detailStr2 += "" + recharge_record.getCounts() + "" + "\n";
            detailStr2 += "" + recharge_record.getGift_counts() + "" + "\n";
        }


        if (print_config.getIs_paytype().equals("1")) {
            // Constants.getRechargePayTypeToName turns the pay type into the name that is printed.
            detailStr2 += "" + Constants.getRechargePayTypeToName(recharge_record.getPay_type()) + "" + "\n";
        }


        // The current total amount is printed on every slip, whatever the switches.
        detailStr2 += "当前总金额：   " + recharge_record.getTotal_amount() + "" + "\n";


        esc.addText(detailStr2);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        // The QR code prints centred after the body, unscaled at width 380, only with is_qrcode
        // "1" and a bitmap.
        if (print_config.getIs_qrcode().equals("1") && qrbitmap != null) {
            esc.addRastBitImage(qrbitmap, 380, 0);
        }
        esc.addPrintAndLineFeed();
        esc.addText(print_config.getMark());
        esc.addPrintAndLineFeed();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);
        esc.addPrintAndFeedLines((byte) 2);
        esc.addUserCommand(new byte[]{});
        Vector<Byte> Bytes = esc.getCommand(); //发送数据
        // A USB send copies the Vector into a byte array with byteValue() per element and only
        // logs exceptions; otherwise the Vector goes to the first device connection.
        if(UsbAdmin.getInstance().GetUsbStatus(context)) {
            byte[] bytes1 = new byte[Bytes.size()];
            if (Bytes.size() > 0) {
                for (int i = 0; i < Bytes.size(); i++) {
                    bytes1[i] = Bytes.get(i).byteValue();
                }
            }
            try {
                UsbAdmin.getInstance().sendCommand(bytes1);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(Bytes);
        }
    }


    /**
     * 截取字符串
     * @param input
     * @param bytesLen
     * @return
     * @throws UnsupportedEncodingException
     */
    public static String subStr(String input, int bytesLen) throws UnsupportedEncodingException{
        // Returns the longest prefix of input whose encoded length is at most bytesLen. It starts
        // from the first bytesLen characters and drops one character per round until the byte
        // count fits; a null input gives an empty string. If the first 10 characters encode to 13
        // bytes with bytesLen 10, the loop tries 9, 8 and so on until the count is 10 or less.
        if(input == null){
            return "";
        }
        // Characters are first taken as if each were one byte; the loop below corrects for
        // characters that encode to more.
        String r = input.substring(0, input.length()>bytesLen?bytesLen:input.length());
        int rLen = r.getBytes("").length;
        int num = bytesLen;
        // 逐字符缩短，直到字节长度不超过 bytesLen
        while(rLen>bytesLen){
            // num counts down from bytesLen, and the bound against input.length keeps substring in
            // range while num still exceeds a short input.
            num--;
            r = input.substring(0, num>input.length()?input.length():num);
            rLen = r.getBytes("").length;
        }
        return r;
    }

    /**
     * 切割字符串
     *
     * @param str
     * @return
     */
    public static String[] getSubedStrings(String str,int len) {
        // Splits str into pieces of at most len encoded bytes by calling subStr again and again.
        // Null or empty input returns null, not an empty array.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String surplus = new String(str);
        int LENGTH = len;

        int rows = 0;
        try {
            // rows is the byte length divided by len, plus one for any remainder: 25 bytes with
            // len 10 give 2 + 1 = 3 pieces.
            rows = surplus.getBytes("").length / LENGTH;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (surplus.getBytes().length % LENGTH > 0) {
            rows++;
        }

        String[] result = new String[rows];
        for (int i = 0; i < rows; i++) {
            try {
                result[i] = subStr(surplus, LENGTH);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // surplus loses the piece just taken before the next round, so each call to subStr
            // starts from the remaining text.
            surplus = surplus.replace(result[i], "");
        }
        return result;
    }


    /**
     * 打印消费记录--小票打印
     *
     * @param context
     * @param logo_bitmap
     * @param qrbitmap
     * @param cashierPriter
     */
    public static void printNewCashierPriter(Context context, Bitmap logo_bitmap, Bitmap qrbitmap, CashierPriter cashierPriter) {
        // Prints a cashier receipt from CashierPriter on the external ESC printer: heading and
        // logo, order and member lines chosen by printer_info switches, an item table at fixed
        // stops, totals, payment text, note, QR code and mark. Member lines appear only when
        // user_info is present. The buffer goes over USB when UsbAdmin reports a link, otherwise
        // to the first device connection.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        Log.e("print","printNewCashierPriter: =====蓝牙连接打印下皮");
        // Motion unit 43 and position 78 make the same header line as the other ESC slips.
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);


        esc.addText("");


        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();
        KLog.d("print1", "printNewCashierPriter");
        CashierPriter.PrinterInfoBean printer_info = cashierPriter.getPrinter_info();
        CashierPriter.OrderInfoBean order_info = cashierPriter.getOrder_info();
        // isShow records whether the order carries member info, and it guards every user_info
        // access below.
        boolean isShow=false;
        CashierPriter.UserInfoBean user_info= null;
        if (cashierPriter.getUser_info()!=null){
            user_info= cashierPriter.getUser_info();
            isShow=true;
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addPrintAndLineFeed();

        esc.addText(printer_info.getTitle()); // 打印字符串
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_logo().equals("1") && logo_bitmap != null) {
            // With is_logo "1", the logo is scaled to 200 x 200 and rastered at width 330.
            esc.addRastBitImage(scaleBitmap(logo_bitmap, 200, 200), 330, 0);
        }
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐

        if (printer_info.getIs_ordernum().equals("1")) {
            // Each optional value is added only when its switch is "1", but the line feed after it
            // is sent either way, so a hidden field leaves a blank line.
            esc.addText("" + order_info.getOrdernum());
        }


        esc.addPrintAndLineFeed();
        // The printed time is the current time from TimeUtils, not the order's own timestamp.
        esc.addText("" + TimeUtils.getCurrentDateAll());
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_saler().equals("1")) {//收银员
            esc.addText("" + order_info.getManager_name());
        }
        esc.addPrintAndLineFeed();

        if (isShow) {
            if (printer_info.getIs_user_name().equals("1")) {
                esc.addText("" + user_info.getName());
                esc.addPrintAndLineFeed();
            }
            if (printer_info.getIs_user_phone().equals("1")) {
                // The phone is masked through changPhoneNumber, so a phone under 11 characters
                // prints as an empty value.
                esc.addText("" + changPhoneNumber(user_info.getPhone()));
                esc.addPrintAndLineFeed();
            }
           // Pet names are collected only with is_pet "1", but the pet line prints for every
           // member, passing AppUtils.getIds a list that may be empty.
           ArrayList<Object> list = new ArrayList<>();
            if (printer_info.getIs_pet().equals("1")) {
              for (int i = 0; user_info.getPet_list() != null && i < user_info.getPet_list().size(); i++) {
                  list.add( user_info.getPet_list().get(i).getName());
              }
          }
            esc.addText("" + AppUtils.getIds(list));
            esc.addPrintAndLineFeed();
            if (printer_info.getIs_integral().equals("1")) {//积分
                esc.addText("" + user_info.getIntegral());
                esc.addPrintAndLineFeed();
            }

        }
        esc.addPrintAndLineFeed();
        esc.addText("");

        esc.addText("");

        // The header uses motion unit 7 with stops 4, 7, 10 and 13; the rows below use 4, 7, 11
        // and 13.
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);

        /** 设置打印位置*/
        esc.addSetAbsolutePrintPosition((short) 4); //绝对打印位置
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 7); //绝对打印位置
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 10); //绝对打印位置
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 13); //绝对打印位置
        esc.addText("");
        esc.addPrintAndLineFeed();

        esc.addPrintAndLineFeed();
        if (order_info.getDetail() != null && order_info.getDetail().size() > 0) {
            for (CashierPriter.OrderInfoBean.DetailBean detailBean : order_info.getDetail()) {

                // Names under 15 characters get one leading space, as in the other ESC tables.
                String service_name = !TextUtils.isEmpty(detailBean.getName())&&detailBean.getName().length()<15?" "+detailBean.getName() : detailBean.getName();
                esc.addText(service_name);
                esc.addPrintAndLineFeed();

                String ratio = String.format("", Double.valueOf(detailBean.getRatio()));
                // order_amout is the row subtotal: empty when amount is empty, "0" for gift rows
                // with isgift "1", otherwise the amount passed through the format call.
                String order_amout = !TextUtils.isEmpty(detailBean.getAmount()) ?
                        TextUtils.equals(detailBean.getIsgift(),"1")? "0":String.format("", Double.valueOf(detailBean.getAmount()))
                        : "";

                esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);

                esc.addSetAbsolutePrintPosition((short) 4);

                if (!TextUtils.isEmpty(detailBean.getOri_price())) {
                    // Figures go through Float.parseFloat and AppUtils.formatDouble. Ratio and the
                    // subtotal are parsed on every row, so both must be numeric text for the slip
                    // to be sent.
                    esc.addText(AppUtils.formatDouble(Float.parseFloat(detailBean.getOri_price())));
                }

                esc.addSetAbsolutePrintPosition((short) 7);
                esc.addText(AppUtils.formatDouble(Float.parseFloat(ratio)));

                esc.addSetAbsolutePrintPosition((short) 11);
                if (!TextUtils.isEmpty(detailBean.getNumbers())) {
                    esc.addText(AppUtils.formatDouble(Float.parseFloat(detailBean.getNumbers())));
                }


                esc.addSetAbsolutePrintPosition((short) 13);
                esc.addText(AppUtils.formatDouble(Float.parseFloat(order_amout)));

                esc.addPrintAndLineFeed();

            }
            setFontSize(esc, "default");
            esc.addText("");
        }

        for (int i = 0; order_info.getDetail() != null && i < order_info.getDetail().size(); i++) {
            Float.parseFloat(order_info.getDetail().get(i).getNumbers());
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐

        if (printer_info.getIs_amount().equals("1")) {//实收
            esc.addText("" + order_info.getOrder_amout());
            esc.addPrintAndLineFeed();
        }
        if (printer_info.getIs_need_pay().equals("1")) {//应收
            esc.addText("" + order_info.getPay_amount());
            esc.addPrintAndLineFeed();
        }

        // The discount is original_amout minus order_amout as a raw double, so 100 and 88.5 print
        // 11.5. Both must be numeric, and a null is_discount hides the line.
        if (printer_info.getIs_discount() != null && printer_info.getIs_discount().equals("1")) {//优惠
            esc.addText("" + (Double.parseDouble(order_info.getOriginal_amout())-Double.parseDouble(order_info.getOrder_amout())));
            esc.addPrintAndLineFeed();
        }

        esc.addText("");

        if ((order_info.getPayment() != null)) {
            // Payments are appended in list order. Paytype "12" adds name, type, amount and
            // remaining value; "11" adds the same but takes its type name from getCounts(); any
            // other type adds type and amount followed by a newline.
            StringBuffer zhifu = new StringBuffer();
            for (int i = 0; order_info.getPayment() != null && i < order_info.getPayment().size(); i++) {
                if (order_info.getPayment().get(i).getPaytype().equals("12")) {
                    zhifu.append(order_info.getPayment().get(i).getName() + Constants.getSettlePayType(order_info.getPayment().get(i).getPaytype()) + "" + order_info.getPayment().get(i).getPaymoney()+ "" + order_info.getPayment().get(i).getRemain() + "");
                } else if (order_info.getPayment().get(i).getPaytype().equals("11")) {
                    zhifu.append(order_info.getPayment().get(i).getName() + Constants.getSettlePayType(order_info.getPayment().get(i).getCounts()) + "" + order_info.getPayment().get(i).getPaymoney()+ "" + order_info.getPayment().get(i).getRemain() + "");
                }else{
                    zhifu.append(Constants.getSettlePayType(order_info.getPayment().get(i).getPaytype()) + "" + order_info.getPayment().get(i).getPaymoney()+ "\n" );
                }
            }

            // getIntegral_pay() + getCode_discount() is appended after all payments, and the whole
            // text goes out in one addText call.
            esc.addText("" + zhifu.append(order_info.getIntegral_pay() + order_info.getCode_discount()).toString());
        }


        if (printer_info.getIs_order_note().equals("1")) {
            // The order note prints only with is_order_note "1".
            esc.addText("" + order_info.getNote());
            esc.addPrintAndLineFeed();
        }


        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中


        if (printer_info.getIs_qrcode().equals("1") && qrbitmap != null) {
            // The QR code is scaled to 200 x 200 and rastered at width 330 only with is_qrcode "1"
            // and a bitmap.
            esc.addRastBitImage(scaleBitmap(qrbitmap, 200, 200), 330, 0);
        }
        esc.addPrintAndLineFeed();
        esc.addText(printer_info.getMark());
        esc.addPrintAndLineFeed();

        esc.addPrintAndLineFeed();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);
        esc.addPrintAndFeedLines((byte) 2);
        esc.addUserCommand(new byte[]{});
        Vector<Byte> Bytes1 = esc.getCommand();//发送数据
        // A USB send copies the Vector into bytes and only logs exceptions; otherwise the Vector
        // goes to the first device connection.
        if(UsbAdmin.getInstance().GetUsbStatus(context)){
            byte[] bytes2 = new byte[Bytes1.size()];
            if (Bytes1.size() > 0) {
                for (int i = 0; i < Bytes1.size(); i++) {
                    bytes2[i] = Bytes1.get(i).byteValue();
                }
            }
            try {
                UsbAdmin.getInstance().sendCommand(bytes2);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(Bytes1);
        }

    }

    // 前三后四，中间四位替换为星号
    public static String changPhoneNumber(String phone) {
        // Inputs of 11 or more characters keep characters 0 to 2 and 7 to 10 with four asterisks
        // between them, so abcdefghijk becomes abc****hijk and anything after the eleventh
        // character is dropped. Shorter inputs return an empty string. phone must be non-null,
        // since length() is called first.
        StringBuffer sbf=new StringBuffer();
        if (phone.length()>10){
            return sbf.append(phone.substring(0, 3)).append(phone.substring(3, 7).replace(phone.substring(3, 7), "****")).append(phone.substring(7, 11)).toString();
        }else{
            return "";
        }
    }

    //新标签的收银小票   传入商店的logo图片和二维码图片
    public static void printNewTabCashierPriter(Context context, Bitmap logoBitmap, Bitmap qrPayBitmap, CashierPriter printBean) {
        // Prints a cashier receipt on the built-in printer for state 0 or 1, in a 58mm layout or a
        // wider one that differ in sizes, image scale and table widths; codes 2 to 9 alert. A null
        // printBean returns before the printer is queried. printer_info and order_info are read
        // directly and must be present.
        if (printBean == null) {
            return;
        }
        //根据打印机信息判断是否为58打印机
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        KLog.d("print1", "getPrinterInfo:" + JSON.toJSONString(printerInfo));
        // is58 is true on Qbao devices, or when the second printer-info entry contains "58"; the
        // negated expression reduces to exactly that.
        boolean is58 = (!AppUtils.isQbao() && (printerInfo == null || printerInfo.size() <= 1 || TextUtils.isEmpty(printerInfo.get(1)) || !printerInfo.get(1).contains("58"))) ? false : true;
        int printerState = AidlUtil.getInstance().updatePrinterState();
        KLog.d("print1", "is58: " + is58 + "     state: " + printerState);
        //都正常才能打印  否则提示
        switch (printerState) {
            case 0:
            case 1:
                if (is58) {
                    CashierPriter.PrinterInfoBean printer_info = printBean.getPrinter_info();
                    CashierPriter.UserInfoBean user_info = null;
                    boolean isUser = false;
                    if (printBean.getUser_info() != null) {
                        user_info = printBean.getUser_info();
                        isUser = true;
                    }

                    //标题
                    AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 26, false, 2, false);
                    CashierPriter.OrderInfoBean order_info = printBean.getOrder_info();

                    //商店logo
                    if (printer_info.getIs_logo().equals("1") && logoBitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logoBitmap, 320, 320), 1);
                        AidlUtil.getInstance().printLine(2);
                    }

                    LinkedList<TableItem> mTableItems = new LinkedList<>();
                    String infoStr = "";

                    //订单id
                    if (printer_info.getIs_ordernum().equals("1")) {
                        // Without an order number the block still starts with a newline, so the
                        // spacing above the time stays the same either way.
                        infoStr += "\n订单号：" + order_info.getOrdernum() + "\n";
                    } else {
                        infoStr += "\n";
                    }
                    //下单时间
                    infoStr += "下单时间：" + TimeUtils.getCurrentDateAll() + "\n";
                    //收银员
                    if (printer_info.getIs_saler().equals("1")) {
                        infoStr += "收银员：" + order_info.getManager_name() + "\n";
                    }
                    //会员判断
                    if (isUser) {
                        //用户名
                        if (printer_info.getIs_user_name().equals("1")) {
                            infoStr += "会员名：" + user_info.getName() + "\n";
                        }
                        //手机号
                        if (printer_info.getIs_user_phone().equals("1")) {
                            // The phone is masked by changPhoneNumber; an input shorter than 11
                            // characters prints an empty value.
                            infoStr += "手机号：" + changPhoneNumber(user_info.getPhone()) + "\n";
                        }
                        //宠物名字 列表
                        ArrayList<String> petName = new ArrayList<>();
                        if (printer_info.getIs_pet().equals("1")) {
                            for (int i = 0; user_info.getPet_list() != null && i < user_info.getPet_list().size(); i++) {
                                petName.add(user_info.getPet_list().get(i).getName());
                            }
                        }
                        // The pet line prints for every member, with an empty list when is_pet is
                        // off.
                        infoStr += "宠物：" + AppUtils.getIds(petName) + "\n";
                        //用户积分
                        if (printer_info.getIs_integral().equals("1")) {
                            infoStr += "剩余积分：" + user_info.getIntegral() + "\n";
                        }
                    }
                    // lineHSet(10) is set for the info block here, against 36 in the wide layout,
                    // and lineHSet(36) is set again before the QR code.
                    AidlUtil.getInstance().lineHSet(10);
                    AidlUtil.getInstance().printText2(infoStr, 24, false, 1, false);
                    AidlUtil.getInstance().marginLeft();
                    //打印表格

                    //每个column所占的比例
                    int[] cols = {6, 6, 6, 6, 6};
                    //每个column对齐方式0居左 1居中 2居右

                    int[] alignStyles = {0, 1, 1, 1, 1};
                    //每个column所占的比例
                    int[] colsName = {26, 1, 1, 1, 1};
                    //每个column对齐方式0居左 1居中 2居右
                    int[] alignStylesName = {0, 1, 1, 1, 1};

                    //表格的第一行
                    TableItem items = new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, cols, new int[]{1, 1, 1, 1, 1});
                    mTableItems.add(items);


                    //单品的打印
                    for (int i = 0; order_info.getDetail() != null && i < order_info.getDetail().size(); i++) {
                        CashierPriter.OrderInfoBean.DetailBean s = order_info.getDetail().get(i);
                        float aFloat = Float.parseFloat(s.getNumbers());
                        // The five column switches are read again on every row. Any switch other
                        // than "1" blanks that column in every item row, while the header still
                        // shows its title.
                        boolean isName = printer_info.getIs_pname().equals("1");
                        boolean ori = printer_info.getIs_price().equals("1");
                        boolean ratio = printer_info.getIs_ratio().equals("1");
                        boolean numbers = printer_info.getIs_quantity().equals("1");
                        boolean amount = printer_info.getIs_sub_total().equals("1");

                        // The name row spreads the product name over widths {26, 1, 1, 1, 1}; with
                        // is_pname off it is an empty row.
                        TableItem tableItem = new TableItem(new String[]{isName ? s.getName() : "",//产品名
                                "",//原价
                                "",//折扣
                                "",//数量
                                ""}, //小计
                                colsName, alignStylesName);
                        mTableItems.add(tableItem);
                        //小数点保留2位的
                        String ratioStr = String.format("%.2f", Double.valueOf(s.getRatio()));
                        // Amount, like the ratio just above, is formatted to two decimals before
                        // AppUtils.formatDouble, so both must parse as doubles; a ratio of "0.9"
                        // first becomes "0.90".
                        String amountStr = String.format("%.2f", Double.valueOf(s.getAmount()));

                        TableItem tableItem2 = new TableItem(new String[]{"",//产品名
                                ori ? AppUtils.formatDouble(s.getOri_price()) : "",//原价
                                ratio ? AppUtils.formatDouble(ratioStr) : "",//折扣
                                numbers ? AppUtils.formatDouble(s.getNumbers()) : "",//数量
                                amount ? AppUtils.formatDouble(amountStr) : ""}, //小计
                                cols, alignStyles);

                        mTableItems.add(tableItem2);
                    }
                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);

                    AidlUtil.getInstance().printTable(mTableItems);
                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);

                    //订单总价 实收金额 优惠金额 支付方式
                    String orderAmountStr = "";
                    // The first amount line assigns rather than appends, so it has to stay first;
                    // the later lines append to whatever it left.
                    if (printer_info.getIs_amount().equals("1")) {
                        orderAmountStr = "账单总价：" + order_info.getOrder_amout() + "\n";
                    }
                    if (printer_info.getIs_need_pay().equals("1")) {
                        orderAmountStr += "实收金额：" + order_info.getPay_amount() + "\n";
                    }
                    if (printer_info.getIs_discount() != null && printer_info.getIs_discount().equals("1")) {
                        // The discount is original_amout minus order_amout as a raw double, and it
                        // prints only when is_discount is present and "1".
                        orderAmountStr += "优惠金额：" + (Double.parseDouble(order_info.getOriginal_amout()) - Double.parseDouble(order_info.getOrder_amout())) + "\n";
                    }
                    if (order_info.getPayment() != null) {
                        //支付方式
                        StringBuffer sb = new StringBuffer();
                        // Paytype "12" ends its entry with the remaining value and 次, and "11"
                        // with the remaining value and 元, taking its type name from getCounts().
                        // Other types append type and amount with nothing between consecutive
                        // entries.
                        for (int i = 0; order_info.getPayment() != null && i < order_info.getPayment().size(); i++) {
                            if (order_info.getPayment().get(i).getPaytype().equals("12")) {
                                sb.append(order_info.getPayment().get(i).getName() +
                                        Constants.getSettlePayType(order_info.getPayment().get(i).getPaytype())
                                        + " -￥" + order_info.getPayment().get(i).getPaymoney() + " 剩余"
                                        + order_info.getPayment().get(i).getRemain() + "次，");
                            } else if (order_info.getPayment().get(i).getPaytype().equals("11")) {
                                sb.append(order_info.getPayment().get(i).getName() +
                                        Constants.getSettlePayType(order_info.getPayment().get(i).getCounts())
                                        + " -￥" + order_info.getPayment().get(i).getPaymoney() + " 剩余"
                                        + order_info.getPayment().get(i).getRemain() + "元，");
                            } else {
                                sb.append(Constants.getSettlePayType(order_info.getPayment().get(i).getPaytype()) + "-￥" + order_info.getPayment().get(i).getPaymoney());
                            }
                        }
                        // Integral pay and code discount follow the payments; this branch adds one
                        // more newline than the wide layout.
                        orderAmountStr += "支付方式：" + sb.append(order_info.getIntegral_pay() + order_info.getCode_discount() + "\n").toString() + "\n";  //积分  优惠码
                    }
                    AidlUtil.getInstance().printText2(orderAmountStr, 26, false, 1, false);

                    if (printer_info.getIs_order_note().equals("1")) {
                        AidlUtil.getInstance().printText2("备注：" + order_info.getNote() + "\n", 24, false, 2, false);
                    }

                    AidlUtil.getInstance().lineHSet(36);
                    // The QR code prints at 320 x 320 with is_qrcode "1" and a bitmap, then the
                    // mark, three feed lines and cutter().
                    if (printer_info.getIs_qrcode().equals("1") && qrPayBitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrPayBitmap, 320, 320), 1);
                        AidlUtil.getInstance().printLine(1);
                    }

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("\n" + printer_info.getMark() + "\n\n", 24, false, 2, false);
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();

                } else {
                    // The wide layout mirrors the 58mm one with title size 28, images at 200 x
                    // 200, columns {14, 8, 7, 7, 8} and name rows {40, 1, 1, 1, 1}. Its info block
                    // has no leading newline and prints after a dashed line.
                    CashierPriter.PrinterInfoBean printer_info = printBean.getPrinter_info();
                    CashierPriter.UserInfoBean user_info = null;
                    boolean isUser = false;
                    if (printBean.getUser_info() != null) {
                        user_info = printBean.getUser_info();
                        isUser = true;
                    }
                    AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 28, false, 2, false);
                    CashierPriter.OrderInfoBean order_info = printBean.getOrder_info();
                    if (printer_info.getIs_logo().equals("1") && logoBitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logoBitmap, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    LinkedList<TableItem> mTableItems = new LinkedList<>();

                    String infoStr = "";
                    if (printer_info.getIs_ordernum().equals("1")) {
                        infoStr = "订单号：" + order_info.getOrdernum() + "\n";
                    }
                    infoStr += "下单时间：" + TimeUtils.getCurrentDateAll() + "\n";
                    if (printer_info.getIs_saler().equals("1")) {
                        infoStr += "收银员：" + order_info.getManager_name() + "\n";
                    }
                    if (isUser) {
                        if (printer_info.getIs_user_name().equals("1")) {
                            infoStr += "会员名：" + user_info.getName() + "\n";
                        }
                        if (printer_info.getIs_user_phone().equals("1")) {
                            infoStr += "手机号：" + changPhoneNumber(user_info.getPhone()) + "\n";
                        }
                        ArrayList<String> petName = new ArrayList<>();
                        if (printer_info.getIs_pet().equals("1")) {
                            for (int i = 0; user_info.getPet_list() != null && i < user_info.getPet_list().size(); i++) {
                                petName.add(user_info.getPet_list().get(i).getName());
                            }
                        }
                        infoStr += "宠物：" + AppUtils.getIds(petName) + "\n";
                        if (printer_info.getIs_integral().equals("1")) {
                            infoStr += "剩余积分：" + user_info.getIntegral() + "\n";
                        }
                    }
                    AidlUtil.getInstance().printText2("-------------------------—\n", 24, false, 2, false);

                    AidlUtil.getInstance().lineHSet(36);
                    AidlUtil.getInstance().printText2(infoStr, 24, false, 1, false);
                    AidlUtil.getInstance().marginLeft();
                    int[] cols = {14, 8, 7, 7, 8};
                    int[] alignStyles = {0, 1, 1, 1, 1};
                    int[] colsName = {40, 1, 1, 1, 1};
                    int[] alignStylesName = {0, 1, 1, 1, 1};

                    //表格的第一行
                    TableItem items = new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, cols, new int[]{1, 1, 1, 1, 1});

                    mTableItems.add(items);

                    //单品的打印
                    for (int i = 0; order_info.getDetail() != null && i < order_info.getDetail().size(); i++) {
                        CashierPriter.OrderInfoBean.DetailBean s = order_info.getDetail().get(i);
                        float aFloat = Float.parseFloat(s.getNumbers());
                        boolean isName = printer_info.getIs_pname().equals("1");
                        boolean ori = printer_info.getIs_price().equals("1");
                        boolean ratio = printer_info.getIs_ratio().equals("1");
                        boolean numbers = printer_info.getIs_quantity().equals("1");
                        boolean amount = printer_info.getIs_sub_total().equals("1");

                        TableItem tableItem = new TableItem(new String[]{isName ? s.getName() : "",
                                "",
                                "",
                                "",
                                ""},
                                colsName, alignStylesName);
                        mTableItems.add(tableItem);
                        //小数点保留2位的
                        String ratioStr = String.format("%.2f", Double.valueOf(s.getRatio()));
                        String amountStr = String.format("%.2f", Double.valueOf(s.getAmount()));

                        TableItem tableItem2 = new TableItem(new String[]{"",
                                ori ? AppUtils.formatDouble(s.getOri_price()) : "",
                                ratio ? AppUtils.formatDouble(ratioStr) : "",
                                numbers ? AppUtils.formatDouble(s.getNumbers()) : "",
                                amount ? AppUtils.formatDouble(amountStr) : ""}, cols, alignStyles);

                        mTableItems.add(tableItem2);
                    }
                    AidlUtil.getInstance().printTable(mTableItems);
                    AidlUtil.getInstance().printText2("-------------------------—\n", 24, false, 2, false);
                    //订单总价 实收金额 优惠金额 支付方式
                    String orderAmountStr = "";
                    if (printer_info.getIs_amount().equals("1")) {
                        orderAmountStr = "账单总价：" + order_info.getOrder_amout() + "\n";
                    }
                    if (printer_info.getIs_need_pay().equals("1")) {
                        orderAmountStr += "实收金额：" + order_info.getPay_amount() + "\n";
                    }
                    if (printer_info.getIs_discount() != null && printer_info.getIs_discount().equals("1")) {
                        orderAmountStr += "优惠金额：" + (Double.parseDouble(order_info.getOriginal_amout()) - Double.parseDouble(order_info.getOrder_amout())) + "\n";
                    }
                    if (order_info.getPayment() != null) {
                        //支付方式
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; order_info.getPayment() != null && i < order_info.getPayment().size(); i++) {
                            if (order_info.getPayment().get(i).getPaytype().equals("12")) {
                                sb.append(order_info.getPayment().get(i).getName() +
                                        Constants.getSettlePayType(order_info.getPayment().get(i).getPaytype())
                                        + " -￥" + order_info.getPayment().get(i).getPaymoney() + " 剩余"
                                        + order_info.getPayment().get(i).getRemain() + "次，");
                            } else if (order_info.getPayment().get(i).getPaytype().equals("11")) {
                                sb.append(order_info.getPayment().get(i).getName() +
                                        Constants.getSettlePayType(order_info.getPayment().get(i).getCounts())
                                        + " -￥" + order_info.getPayment().get(i).getPaymoney() + " 剩余"
                                        + order_info.getPayment().get(i).getRemain() + "元，");
                            } else {
                                sb.append(Constants.getSettlePayType(order_info.getPayment().get(i).getPaytype()) + "-￥" + order_info.getPayment().get(i).getPaymoney());
                            }
                        }
                        orderAmountStr += "支付方式：" + sb.append(order_info.getIntegral_pay() + order_info.getCode_discount() + "\n").toString();  //积分  优惠码
                    }
                    // Totals print at size 28 here, against 26 on the narrow layout.
                    AidlUtil.getInstance().printText2(orderAmountStr, 28, false, 1, false);

                    if (printer_info.getIs_order_note().equals("1")) {
                        AidlUtil.getInstance().printText2("备注：" + order_info.getNote() + "\n", 24, false, 1, false);
                    }

                    AidlUtil.getInstance().lineHSet(36);
                    if (printer_info.getIs_qrcode().equals("1") && qrPayBitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrPayBitmap, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("\n" + printer_info.getMark() + "\n\n", 24, false, 2, false);
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
                break;
            // Codes 2 to 9 print nothing and show the message written in their case; other codes
            // are ignored.
            case 2:
                UiUtils.alertShowCommon(context, "打印机更新状态");
                break;
            case 3:
                UiUtils.alertShowCommon(context, "获取状态异常");
                break;
            case 4:
                UiUtils.alertShowCommon(context, "缺纸");
                break;
            case 5:
                UiUtils.alertShowCommon(context, "过热");
                break;
            case 6:
                UiUtils.alertShowCommon(context, "开盖");
                break;
            case 7:
                UiUtils.alertShowCommon(context, "切刀异常");
                break;
            case 8:
                UiUtils.alertShowCommon(context, "切刀恢复");
                break;
            case 9:
                UiUtils.alertShowCommon(context, "未检测到黑标");
                break;
            default:
                break;
        }
    }

    /**
     * 打印收银小票
     */
    public static void printNewQbaoCashierPriter(Context context, Bitmap logoBitmap, Bitmap qrBitmap, CashierPriter priter) {
        // Qbao cashier receipt. It prints only in state 0, scales images to 330 x 330 and uses
        // five columns of width 6, with name rows of {26, 1, 1, 1, 1}. Codes 2 to 9 alert; state 1
        // and any other code fall to default and do nothing. A null priter returns before the
        // printer is queried.
        if (priter == null) {
            return;
        }
        int state = AidlUtil.getInstance().updatePrinterState();
        if (state == 0) {
            CashierPriter.PrinterInfoBean printerInfoBean = priter.getPrinter_info();
            CashierPriter.OrderInfoBean orderInfoBean = priter.getOrder_info();
            CashierPriter.UserInfoBean user_info = null;
            boolean hasUserInfo = false;
            if (priter.getUser_info() != null) {
                hasUserInfo = true;
                user_info = priter.getUser_info();
            }

            String printTitleName = printerInfoBean.getTitle();

            AidlUtil.getInstance().printText2(printTitleName + "\n\n", 26, false, 2, false);

            // The logo prints only with is_logo "1" and a bitmap, followed by one feed line.
            boolean isPrintLogo = printerInfoBean.getIs_logo().equals("1");
            if (isPrintLogo && logoBitmap != null) {
                AidlUtil.getInstance().printBitmap(scaleBitmap(logoBitmap, 330, 330), 1);
                AidlUtil.getInstance().printLine(1);
            }


            String top_text = "";
            LinkedList<TableItem> tableList = new LinkedList<>();

            // top_text gathers the order number, current time, cashier and member lines, each
            // behind its switch, and is printed at size 26 in one call.
            boolean isPrintOrderNum = printerInfoBean.getIs_ordernum().equals("1");
            if (isPrintOrderNum) {
                top_text += "订单号：" + orderInfoBean.getOrdernum() + "\n";
            }
            top_text += "下单时间：" + TimeUtils.getCurrentDateAll() + "\n";

            boolean isPrintManagerName = printerInfoBean.getIs_saler().equals("1");
            if (isPrintManagerName) {
                top_text += "收银员：" + orderInfoBean.getManager_name() + "\n";
            }


            if (hasUserInfo) {
                boolean is_user_name = printerInfoBean.getIs_user_name().equals("1");
                if (is_user_name) {
                    top_text += "会员名：" + user_info.getName() + "\n";
                }

                boolean is_user_phone = printerInfoBean.getIs_user_phone().equals("1");
                if (is_user_phone) {
                    top_text += "手机号：" + changPhoneNumber(user_info.getPhone()) + "\n";
                }
                List<String> pet_names = new ArrayList();
                boolean is_pet = printerInfoBean.getIs_pet().equals("1");
                if (is_pet) {
                    for (int i = 0; user_info.getPet_list() != null && i < user_info.getPet_list().size(); i++) {
                        pet_names.add(user_info.getPet_list().get(i).getName());
                    }
                }
                // The pet line is added for every member, even when is_pet is off and the list is
                // empty.
                top_text += "宠物：" + AppUtils.getIds(pet_names) + "\n";

                boolean is_integral = printerInfoBean.getIs_integral().equals("1");
                if (is_integral) {
                    top_text += "剩余积分：" + user_info.getIntegral() + "\n";
                }
            }

            // tableFiledWidths gives the header and figure rows their widths.
            // tableContentFiledAligns is passed as the widths of the name row and
            // tableFooterFiledAligns as its alignments, and tableTopFiledAligns aligns the figure
            // rows.
            int tableFiledWidths[] = new int[]{6, 6, 6, 6, 6};
            int tableTopFiledAligns[] = new int[]{0, 1, 1, 1, 1};
            int tableContentFiledAligns[] = new int[]{26, 1, 1, 1, 1};
            int tableFooterFiledAligns[] = new int[]{0, 1, 1, 1, 1};


            // lineHSet(10) is set for the info block, and lineHSet(36) is set again before the QR
            // code.
            AidlUtil.getInstance().lineHSet(10);
            AidlUtil.getInstance().printText2(top_text, 26, false, 1, false);
            TableItem title = new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, tableFiledWidths, new int[]{1, 1, 1, 1, 1});
            tableList.add(title);

            //循环引入数据
            for (int i = 0; orderInfoBean.getDetail() != null && i < orderInfoBean.getDetail().size(); i++) {
                CashierPriter.OrderInfoBean.DetailBean bean = orderInfoBean.getDetail().get(i);
                Float.parseFloat(bean.getNumbers());
                // The column switches are read for every row; any switch other than "1" blanks
                // that column in each row.
                boolean isPrintDetailName = printerInfoBean.getIs_pname().equals("1");
                boolean isPrintOriPrice = printerInfoBean.getIs_price().equals("1");
                boolean is_ratio = printerInfoBean.getIs_ratio().equals("1");
                boolean isPrintNumbers = printerInfoBean.getIs_quantity().equals("1");
                boolean isPrintSubTotal = printerInfoBean.getIs_sub_total().equals("1");

                String name = "";
                if (isPrintDetailName) {
                    name = bean.getName();
                }

                TableItem detailName = new TableItem(new String[]{name, "", "", "", ""}, tableContentFiledAligns, tableFooterFiledAligns);
                tableList.add(detailName);

                // Ratio and amount are formatted to two decimals first, so both must parse as
                // doubles.
                String ratio_str = String.format("%.2f", Double.valueOf(bean.getRatio()));
                String amount = String.format("%.2f", Double.valueOf(bean.getAmount()));
                TableItem content = new TableItem(new String[]{"",
                        isPrintOriPrice ? AppUtils.formatDouble(bean.getOri_price()) : "",
                        is_ratio ? AppUtils.formatDouble(ratio_str) : "",
                        isPrintNumbers ? AppUtils.formatDouble(bean.getNumbers()) : "",
                        isPrintSubTotal ? AppUtils.formatDouble(amount) : ""}, tableFiledWidths, tableTopFiledAligns);
                tableList.add(content);
            }


            AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 1, false);
            AidlUtil.getInstance().printTable(tableList);
            AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);

            boolean is_amount = printerInfoBean.getIs_amount().equals("1");
            boolean is_need_pay = printerInfoBean.getIs_need_pay().equals("1");

            String bottom_text = "";
            if (is_amount) {
                bottom_text += "账单总价：" + orderInfoBean.getOrder_amout() + "\n";
            }
            if (is_need_pay) {
                bottom_text += "实收金额：" + orderInfoBean.getPay_amount() + "\n";
            }
            // A null is_discount skips the discount line instead of failing; otherwise the line
            // shows original_amout minus order_amout.
            if (printerInfoBean.getIs_discount() != null) {
                boolean isPrintDiscount = printerInfoBean.getIs_discount().equals("1");
                if (isPrintDiscount) {
                    double sub_price = Double.parseDouble(orderInfoBean.getOriginal_amout()) - Double.parseDouble(orderInfoBean.getOrder_amout());
                    bottom_text += "优惠金额：" + sub_price + "\n";
                }
            }
            // Payments follow the rules of the tab layout: "12" ends with 次, "11" ends with 元 and
            // takes its type name from getCounts(), and other types give type and amount.
            if (orderInfoBean.getPayment() != null) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; orderInfoBean.getPayment() != null && i < orderInfoBean.getPayment().size(); i++) {
                    if (orderInfoBean.getPayment().get(i).getPaytype().equals("12")) {
                        sb.append(orderInfoBean.getPayment().get(i).getName() + Constants.getSettlePayType(orderInfoBean.getPayment().get(i).getPaytype())
                                + " -￥" + orderInfoBean.getPayment().get(i).getPaymoney() + " 剩余" + orderInfoBean.getPayment().get(i).getRemain()
                                + "次，");
                    } else if (orderInfoBean.getPayment().get(i).getPaytype().equals("11")) {
                        sb.append(orderInfoBean.getPayment().get(i).getName() + Constants.getSettlePayType(orderInfoBean.getPayment().get(i).getCounts())
                                + " -￥" + orderInfoBean.getPayment().get(i).getPaymoney() + " 剩余" + orderInfoBean.getPayment().get(i).getRemain()
                                + "元，");
                    } else {
                        sb.append("" + Constants.getSettlePayType(orderInfoBean.getPayment().get(i).getPaytype())
                                + "-￥" + orderInfoBean.getPayment().get(i).getPaymoney());
                    }


                }

                // Integral pay and code discount close the payment text before it joins
                // bottom_text.
                sb.append(orderInfoBean.getIntegral_pay() + orderInfoBean.getCode_discount() + "\n");
                bottom_text += "支付方式：" + sb.toString();
            }

            AidlUtil.getInstance().printText2(bottom_text, 26, false, 1, false);

            boolean is_order_note = printerInfoBean.getIs_order_note().equals("1");
            if (is_order_note) {
                AidlUtil.getInstance().printText2("备注：" + orderInfoBean.getNote() + "\n", 24, false, 1, false);
            }

            AidlUtil.getInstance().lineHSet(36);

            boolean isPrintQrCode = printerInfoBean.getIs_qrcode().equals("1");
            if (isPrintQrCode && qrBitmap != null) {
                AidlUtil.getInstance().printBitmap(scaleBitmap(qrBitmap, 330, 330), 1);
                AidlUtil.getInstance().printLine(1);
            }


            // The mark is printed between blank lines, then three feed lines and cutter().
            String foot_str = "\n" + printerInfoBean.getMark() + "\n\n";
            AidlUtil.getInstance().printText2(foot_str, 24, false, 2, false);
            AidlUtil.getInstance().printLine(3);
            AidlUtil.getInstance().cutter();
        } else {
            switch (state) {
                case 2:
                    UiUtils.alertShowCommon(context, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(context, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(context, "缺纸");
                    break;
                case 5:
                    UiUtils.alertShowCommon(context, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(context, "开盖");
                    break;
                case 7:
                    UiUtils.alertShowCommon(context, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(context, "切刀恢复");
                    break;
                case 9:
                    UiUtils.alertShowCommon(context, "未检测到黑标");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps a size name to one addSelectPrintModes call. "large" switches on the same two flags
     * that WJprintToday marks as double height and width, "middle" only the first of them, and any
     * other name, "default" included, switches them all off. The name must not be null, since a
     * switch on a null String throws NullPointerException.
     */
    private static void setFontSize(EscCommand esc, String fontSize) {
        switch (fontSize) {
            case "large":
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON,
                        EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
                break;
            case "middle":
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON,
                        EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                break;
            default:
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                        EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                break;
        }
    }


    /**
     * 打印充值小票
     */
    public static void printTabNewRecharge(Context context, Bitmap bitmap_log, Bitmap bitmap_code, RechargePrintInfo paymentInfo) {
        // Prints a recharge slip on the built-in printer for state 0 or 1, narrow for Qbao devices
        // or "58" models and wide otherwise; codes 2 to 9 alert. paymentInfo and its config,
        // member and record parts are read without checks and must be present.
        List<String> names = AidlUtil.getInstance().getPrinterInfo();
        boolean isOld58PrinterBox = false;
        // isQbao() alone is enough for the narrow layout; on other devices the second printer-info
        // entry must contain "58".
        if (AppUtils.isQbao()) {
            isOld58PrinterBox = true;
        } else if (names == null || names.size() <= 1 || TextUtils.isEmpty(names.get(1)) || !names.get(1).contains("58")) {
            isOld58PrinterBox = false;
        } else {
            isOld58PrinterBox = true;
        }

        // buy_str is filled only by the wide branch; the narrow branch builds show_str instead.
        String buy_str = "";
        int state = AidlUtil.getInstance().updatePrinterState();
        if (state == 1 || state == 0) {
            String show_str;
            RechargePrintInfo.PrintConfigBean printConfig;
            RechargePrintInfo.MemberInfoBean memberInfo;
            RechargePrintInfo.RechargeRecordBean rechargeRecord;
            if (isOld58PrinterBox) {
                printConfig = paymentInfo.getPrint_config();
                memberInfo = paymentInfo.getMember_info();
                rechargeRecord = paymentInfo.getRecharge_record();
                show_str = "";
                // The narrow layout prints the title before the logo; the wide layout prints the
                // logo first.
                AidlUtil.getInstance().printText2(printConfig.getTitle() + "\n\n", 28, false, 2, false);
                boolean isPrintLogo = printConfig.getIs_logo().equals("1");
                if (isPrintLogo && bitmap_log != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap_log, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }


                boolean is_date = printConfig.getIs_date().equals("1");
                if (is_date) {
                    // inputtime is parsed with Long.parseLong, so non-numeric text throws before
                    // this slip prints.
                    show_str += "日期：   " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(rechargeRecord.getInputtime())) + "\n";

                }
                boolean is_saler = printConfig.getIs_saler().equals("1");
                if (is_saler) {
                    show_str += "收银员：    " + rechargeRecord.getManager_name() + "\n";

                }
                boolean is_user_name = printConfig.getIs_user_name().equals("1");
                if (is_user_name) {
                    show_str += "会员名：   " + memberInfo.getName() + "\n";

                }
                show_str += "会员卡名称：   " + rechargeRecord.getCard_name() + "\n";

                boolean is_user_phone = printConfig.getIs_user_phone().equals("1");
                if (is_user_phone) {
                    show_str += "会员手机：   " + memberInfo.getPhone() + "\n";

                }
                boolean is_cardnum = printConfig.getIs_cardnum().equals("1");
                if (is_cardnum) {
                    show_str += "会员卡号：   " + memberInfo.getCardid() + "\n";

                }

                boolean is_integral = printConfig.getIs_integral().equals("1");
                if (is_integral) {
                    show_str += "会员积分：   " + memberInfo.getIntegral() + "\n";

                }

                boolean is_need_pay = printConfig.getIs_need_pay().equals("1");
                if (is_need_pay) {
                    show_str += "应收金额：   " + rechargeRecord.getPay_amount() + "\n";

                }


                // counts and gift_counts both "0" select the amount lines; any other value selects
                // the count lines.
                if (rechargeRecord.getCounts().equals("0") && rechargeRecord.getGift_counts().equals("0")) {
                    show_str += "充值金额：   " + rechargeRecord.getAmount() + "\n";
                    show_str += "赠送金额：   " + rechargeRecord.getGift_amount() + "\n";
                } else {
                    show_str += "充值次数：   " + rechargeRecord.getCounts() + "\n";
                    show_str += "赠送次数：   " + rechargeRecord.getGift_counts() + "\n";
                }

                boolean is_paytype = printConfig.getIs_paytype().equals("1");
                if (is_paytype) {
                    show_str += "支付方式：   " + Constants.getRechargePayTypeToName(rechargeRecord.getPay_type()) + "\n";
                }


                // Only the narrow layout adds the 当前总金额 line.
                show_str += "当前总金额：   " + rechargeRecord.getTotal_amount() + "\n";

                boolean is_qrcode = printConfig.getIs_qrcode().equals("1");
                // In this method the QR code prints before the text block, followed by five feed
                // lines in the narrow layout and three in the wide one.
                if (is_qrcode && bitmap_code != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap_code, 200, 200), 1);
                    AidlUtil.getInstance().printLine(5);
                }

                AidlUtil.getInstance().marginLeft();
                // Body text prints at size 28 and the mark at 24, with a feed line before and
                // after the mark and cutter() last.
                AidlUtil.getInstance().printText2(show_str, 28, false, 1, false);

                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                String foot_str = "\n" + printConfig.getMark() + "\n\n";
                AidlUtil.getInstance().printText2(foot_str, 24, false, 2, false);
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().cutter();
            } else {
                printConfig = paymentInfo.getPrint_config();
                memberInfo = paymentInfo.getMember_info();
                rechargeRecord = paymentInfo.getRecharge_record();

                boolean isPrintLogo = printConfig.getIs_logo().equals("1");
                if (isPrintLogo&&bitmap_log!=null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap_log, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                // The wide title prints at size 35, after the logo.
                AidlUtil.getInstance().printText2(printConfig.getTitle() + "\n\n", 35, false, 2, false);
                boolean is_date = printConfig.getIs_date().equals("1");
                if (is_date) {
                    buy_str += "日期：   " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(rechargeRecord.getInputtime())) + "\n";
                }
                boolean is_saler = printConfig.getIs_saler().equals("1");
                if (is_saler) {
                    buy_str += "收银员：    " + rechargeRecord.getManager_name() + "\n";
                }
                boolean is_user_name = printConfig.getIs_user_name().equals("1");
                if (is_user_name) {
                    buy_str += "会员名称：   " + memberInfo.getName() + "\n";
                }
                boolean is_member_phone = printConfig.getIs_user_phone().equals("1");
                if (is_member_phone) {
                    buy_str += "会员手机：   " + memberInfo.getPhone() + "\n";
                }
                boolean is_cardnum = printConfig.getIs_cardnum().equals("1");
                if (is_cardnum) {
                    buy_str += "会员卡号：   " + memberInfo.getCardid() + "\n";
                }
                boolean is_integral = printConfig.getIs_integral().equals("1");
                if (is_integral) {
                    buy_str += "会员积分：   " + memberInfo.getIntegral() + "\n";
                }
                boolean is_need_pay = printConfig.getIs_need_pay().equals("1");
                if (is_need_pay) {
                    buy_str += "应收金额：   " + rechargeRecord.getPay_amount() + "\n";
                }
                if (rechargeRecord.getCounts().equals("0") && rechargeRecord.getGift_counts().equals("0")) {
                    buy_str += "充值金额：   " + rechargeRecord.getAmount() + "\n";
                    buy_str += "赠送金额：   " + rechargeRecord.getGift_amount() + "\n";
                } else {
                    buy_str += "充值次数：   " + rechargeRecord.getCounts() + "\n";
                    buy_str += "赠送次数：   " + rechargeRecord.getGift_counts() + "\n";
                }
                boolean is_paytype = printConfig.getIs_paytype().equals("1");
                if (is_paytype) {
                    buy_str += "支付方式：   " + Constants.getRechargePayTypeToName(rechargeRecord.getPay_type()) + "\n";
                }

                boolean is_qrcode = printConfig.getIs_qrcode().equals("1");
                if (is_qrcode && bitmap_code != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap_code, 200, 200), 1);
                    AidlUtil.getInstance().printLine(3);
                }
                AidlUtil.getInstance().marginLeft();
                // The wide body prints at size 35 and the mark at 28.
                AidlUtil.getInstance().printText2(buy_str, 35, false, 1, false);
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                String foot_str = "\n" + printConfig.getMark() + "\n\n";
                AidlUtil.getInstance().printText2(foot_str, 28, false, 2, false);
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().cutter();
            }
        } else {
            // Every state other than 0 and 1 reaches this switch; codes 2 to 9 alert and the rest
            // print nothing.
            switch (state) {
                case 1:
                    UiUtils.alertShowCommon(context, "打印机正常");
                    break;
                case 2:
                    UiUtils.alertShowCommon(context, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(context, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(context, "缺纸");
                    break;
                case 5:
                    UiUtils.alertShowCommon(context, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(context, "开盖");
                    break;
                case 7:
                    UiUtils.alertShowCommon(context, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(context, "切刀恢复");
                    break;
                case 9:
                    UiUtils.alertShowCommon(context, "未检测到黑标");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Qbao recharge slip. It prints only in state 0, with images at 330 x 330, title and body at
     * size 28 and the mark at 24, and calls cutter() right after the mark. State 1 matches an
     * empty case and codes 2 to 9 alert. printinfo must be non-null.
     */
    public static void printQbaoNewRecharge(Context activity, Bitmap manageLogo, Bitmap cardQrcode, RechargePrintInfo printinfo) {
        int state = AidlUtil.getInstance().updatePrinterState();
        if (state == 0) {
            RechargePrintInfo.PrintConfigBean print_config = printinfo.getPrint_config();
            RechargePrintInfo.MemberInfoBean member_info = printinfo.getMember_info();
            RechargePrintInfo.RechargeRecordBean recharge_record = printinfo.getRecharge_record();
            AidlUtil.getInstance().printText2(print_config.getTitle()+"\n\n",28f, false, 2, false);
            if (print_config.getIs_logo().equals("1") && manageLogo!=null) {
                AidlUtil.getInstance().printBitmap(scaleBitmap(manageLogo, 330, 330),1);
                AidlUtil.getInstance().printLine(1);
            }
            // One more feed line follows whether or not the logo printed.
            AidlUtil.getInstance().printLine(1);
            String printstr="";
            if (print_config.getIs_date().equals("1")) {
                // The date is parsed from inputtime with Long.parseLong, so it must be numeric
                // text.
                printstr+="日期："+TimeUtils.getTimeStrDatehhmm(Long.parseLong(recharge_record.getInputtime()))+"\n";
            }
            if(print_config.getIs_saler().equals("1")){
                printstr+="收银员："+recharge_record.getManager_name()+"\n";
            }
            if(print_config.getIs_user_name().equals("1")){
                printstr+="会员名："+member_info.getName()+"\n";
            }
            printstr+="会员卡名称："+recharge_record.getCard_name()+"\n";
            if(print_config.getIs_user_phone().equals("1")){
                printstr+="会员手机："+member_info.getPhone()+"\n";
            }
            if(print_config.getIs_cardnum().equals("1")){
                printstr+="会员卡号："+member_info.getCardid()+"\n";
            }
            if(print_config.getIs_integral().equals("1")){
                printstr+="会员积分："+member_info.getIntegral()+"\n";
            }
            if(print_config.getIs_need_pay().equals("1")){
                printstr+="应收金额："+recharge_record.getPay_amount()+"\n";
            }
            // counts and gift_counts both "0" print amounts; any other value prints counts.
            if(recharge_record.getCounts().equals("0") && recharge_record.getGift_counts().equals("0")){
                printstr+="充值金额："+recharge_record.getAmount()+"\n";
                printstr+="赠送金额："+recharge_record.getGift_amount()+"\n";
            }else {
                printstr+="充值次数："+recharge_record.getCounts()+"\n";
                printstr+="赠送次数："+recharge_record.getGift_counts()+"\n";
            }
            // is_amount adds 实际金额, which prints the same getAmount() as the 充值金额 line.
            if(print_config.getIs_amount().equals("1")){
                printstr+="实际金额："+recharge_record.getAmount()+"\n";
            }
            if(print_config.getIs_paytype().equals("1")){
                printstr+="支付方式："+Constants.getRechargePayTypeToName(recharge_record.getPay_type())+"\n";
            }
            // 当前总金额 prints regardless of the switches.
            printstr+="当前总金额："+recharge_record.getTotal_amount()+"\n";
            AidlUtil.getInstance().printText2(printstr,28f, false, 1, false);
            AidlUtil.getInstance().printLine(1);
            // Here the QR code prints after the text, followed by two feed lines.
            if(print_config.getIs_qrcode().equals("1") && cardQrcode!=null){
                AidlUtil.getInstance().printBitmap(scaleBitmap(cardQrcode, 330, 330),1);
                AidlUtil.getInstance().printLine(2);
            }
            AidlUtil.getInstance().printText2("\n"+print_config.getMark()+"\n\n",24f, false, 1, false);
            AidlUtil.getInstance().cutter();
        }else {
            switch (state) {
                case 1:
                    break;
                case 2:
                    UiUtils.alertShowCommon(activity, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(activity, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(activity, "缺纸");
                    break;
                case 5:
                    UiUtils.alertShowCommon(activity, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(activity, "开盖");
                    break;
                case 7:
                    UiUtils.alertShowCommon(activity, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(activity, "切刀恢复");
                    break;
                case 9:
                    UiUtils.alertShowCommon(activity, "未检测到黑标");
                    break;
            }
        }
    }

    /**
     * Prints the new foster agreement on the built-in printer as a two-column table, repeated
     * print_num times, for state 0 or 1; codes 2 to 9 alert. The 58mm and wide branches build
     * identical rows and differ only in title size, 28 against 35, so content changes belong in
     * both.
     */
    public static void printNewTabFosterProtocolPriter(Context activity, Bitmap manageLogo, Bitmap cardQrcode, NewFosterProtocolInfo info){
        if(info==null){
            return;
        }
        boolean is58=false;
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        // is58 follows the usual rule: a Qbao device, or a second printer-info entry containing
        // "58".
        if (AppUtils.isQbao() || (printerInfo != null && printerInfo.size() > 1 && !TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("58"))) {
            is58=true;
        }
        int state = AidlUtil.getInstance().updatePrinterState();
        Log.e("print","is58: "+is58);
        if (state == 1 || state == 0) {//正常
            if (is58) {
                NewFosterProtocolInfo.PrinterInfoBean printer_info = info.getPrinter_info();
                NewFosterProtocolInfo.FosterInfoBean foster_info = info.getFoster_info();
                int loopnum=1;
                // print_num is parsed with Integer.valueOf: empty means one copy, "3" means three
                // copies and "0" means none, while non-numeric text throws before anything prints.
                if (!TextUtils.isEmpty(printer_info.getPrint_num())){
                    loopnum = Integer.valueOf(printer_info.getPrint_num());
                }
                // Each pass prints a full agreement and ends with cutter(), so the copies come out
                // as separate slips.
                for(int i=0;i<loopnum;i++){
                    //58
                    AidlUtil.getInstance().printText2("寄养协议\n\n",28f, false, 2, false);

                    if (printer_info.getIs_logo().equals("1") && manageLogo!=null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(manageLogo, 200, 200),1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    // Labels sit in a column of weight 15 and values in one of 45, both with
                    // alignment 1.
                    int[] weight = {15, 45};
                    int[] align = {1, 1};
                    LinkedList<TableItem> list = new LinkedList<>();
                    if(printer_info.getIs_shop_name().equals("1")){
                        list.add(new TableItem(new String[]{"店铺名称：",printer_info.getShop_name()},weight,align));
                    }
                    if(printer_info.getIs_shop_phone().equals("1")){
                        list.add(new TableItem(new String[]{"店铺电话：",printer_info.getTelephone()},weight,align));
                    }
                    if(printer_info.getIs_shop_address().equals("1")){
                        list.add(new TableItem(new String[]{"店铺地址：",printer_info.getAddress()},weight,align));
                    }
                    if(printer_info.getIs_user_name().equals("1")){
                        list.add(new TableItem(new String[]{"主人姓名：",foster_info.getTruename()},weight,align));
                    }
                    if(printer_info.getIs_user_phone().equals("1")){
                        list.add(new TableItem(new String[]{"电话号码：",foster_info.getPhone()},weight,align));
                    }
                    if(printer_info.getIs_pet().equals("1")){
                        // Sex "1" prints 公 and every other value 母; the pet cell joins the name,
                        // breed_small_id and that word.
                        String sec="公";
                        if(foster_info.getSex().equals("1")){
                            sec="公";
                        }else {
                            sec="母";
                        }
                        list.add(new TableItem(new String[]{"宠物信息：",foster_info.getPetname()+"("+foster_info.getBreed_small_id()+"/"+sec+")"},weight,align));
                    }
                    if(printer_info.getIs_price().equals("1")){
                        // foster_way "1" labels the price per month (元/月), any other value per day
                        // (元/天).
                        if(foster_info.getFoster_way().equals("1")){
                            list.add(new TableItem(new String[]{"寄养单价：",foster_info.getPrice()+"元/月"},weight,align));
                        }else {
                            list.add(new TableItem(new String[]{"寄养单价：",foster_info.getPrice()+"元/天"},weight,align));
                        }
                    }
                    // Start and end times are parsed with Long.valueOf and formatted by
                    // getTimeStrDate3, so both must be numeric text. They print whatever the
                    // switches.
                    list.add(new TableItem(new String[]{"开始时间：",TimeUtils.getTimeStrDate3(Long.valueOf(foster_info.getStartime()))},weight,align));
                    list.add(new TableItem(new String[]{"结束时间：",TimeUtils.getTimeStrDate3(Long.valueOf(foster_info.getEndtime()))},weight,align));
                    list.add(new TableItem(new String[]{"预存金额：",foster_info.getDeposit()+"元"},weight,align));

                    if(printer_info.getIs_note().equals("1")){
                        list.add(new TableItem(new String[]{"备注：",foster_info.getRemark()},weight,align));
                    }
                    // Rows of two empty cells act as blank lines inside the table.
                    list.add(new TableItem(new String[]{"",""},weight,align));
                    // The protocol row uses weights {1, 1000}, so the first cell is almost nothing
                    // and the protocol text takes nearly the full width.
                    list.add(new TableItem(new String[]{"",printer_info.getProtocol()},new int[]{1, 1000},align));
                    list.add(new TableItem(new String[]{"",""},weight,align));
                    // The signature rows follow: a line for 甲方, the shop name from UserManage for
                    // 乙方, and today's date.
                    list.add(new TableItem(new String[]{"甲方：","___________"},weight,align));
                    list.add(new TableItem(new String[]{"乙方：",UserManage.getInstance().getUser().shopname},weight,align));
                    list.add(new TableItem(new String[]{"日期：",TimeUtils.getCurrentDate()},weight,align));
                    list.add(new TableItem(new String[]{"",""},weight,align));
                    list.add(new TableItem(new String[]{"",""},weight,align));

                    // All rows print in one printTable call.
                    AidlUtil.getInstance().printTable(list);

                    //二维码
                    AidlUtil.getInstance().lineHSet(36);
                    // cardQrcode prints whenever it is non-null; this slip has no is_qrcode
                    // switch.
                    if(cardQrcode!=null){
                        AidlUtil.getInstance().printBitmap(scaleBitmap(cardQrcode, 200, 200),1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(1);
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
            } else {
                // Wide branch: the same rows and images as the 58mm branch, with the title at size
                // 35.
                NewFosterProtocolInfo.PrinterInfoBean printer_info = info.getPrinter_info();
                NewFosterProtocolInfo.FosterInfoBean foster_info = info.getFoster_info();
                int loopnum=1;
                if (!TextUtils.isEmpty(printer_info.getPrint_num())){
                    loopnum = Integer.valueOf(printer_info.getPrint_num());
                }
                for(int i=0;i<loopnum;i++){
                    AidlUtil.getInstance().printText2("寄养协议\n\n",35f, false, 2, false);

                    if (printer_info.getIs_logo().equals("1") && manageLogo!=null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(manageLogo, 200, 200),1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    int[] weight = {15, 45};
                    int[] align = {1, 1};
                    LinkedList<TableItem> list = new LinkedList<>();
                    if(printer_info.getIs_shop_name().equals("1")){
                        list.add(new TableItem(new String[]{"店铺名称：",printer_info.getShop_name()},weight,align));
                    }
                    if(printer_info.getIs_shop_phone().equals("1")){
                        list.add(new TableItem(new String[]{"店铺电话：",printer_info.getTelephone()},weight,align));
                    }
                    if(printer_info.getIs_shop_address().equals("1")){
                        list.add(new TableItem(new String[]{"店铺地址：",printer_info.getAddress()},weight,align));
                    }
                    if(printer_info.getIs_user_name().equals("1")){
                        list.add(new TableItem(new String[]{"主人姓名：",foster_info.getTruename()},weight,align));
                    }
                    if(printer_info.getIs_user_phone().equals("1")){
                        list.add(new TableItem(new String[]{"电话号码：",foster_info.getPhone()},weight,align));
                    }
                    if(printer_info.getIs_pet().equals("1")){
                        String sec="公";
                        if(foster_info.getSex().equals("1")){
                            sec="公";
                        }else {
                            sec="母";
                        }
                        list.add(new TableItem(new String[]{"宠物信息：",foster_info.getPetname()+"("+foster_info.getBreed_small_id()+"/"+sec+")"},weight,align));
                    }
                    if(printer_info.getIs_price().equals("1")){
                        if(foster_info.getFoster_way().equals("1")){
                            list.add(new TableItem(new String[]{"寄养单价：",foster_info.getPrice()+"元/月"},weight,align));
                        }else {
                            list.add(new TableItem(new String[]{"寄养单价：",foster_info.getPrice()+"元/天"},weight,align));
                        }
                    }
                    list.add(new TableItem(new String[]{"开始时间：",TimeUtils.getTimeStrDate3(Long.valueOf(foster_info.getStartime()))},weight,align));
                    list.add(new TableItem(new String[]{"结束时间：",TimeUtils.getTimeStrDate3(Long.valueOf(foster_info.getEndtime()))},weight,align));
                    list.add(new TableItem(new String[]{"预存金额：",foster_info.getDeposit()+"元"},weight,align));
                    if(printer_info.getIs_note().equals("1")){
                        list.add(new TableItem(new String[]{"备注：",foster_info.getRemark()},weight,align));
                    }
                    list.add(new TableItem(new String[]{"",""},weight,align));
                    list.add(new TableItem(new String[]{"",printer_info.getProtocol()},new int[]{1, 1000},align));
                    list.add(new TableItem(new String[]{"",""},weight,align));
                    list.add(new TableItem(new String[]{"甲方：","___________"},weight,align));
                    list.add(new TableItem(new String[]{"乙方：",UserManage.getInstance().getUser().shopname},weight,align));
                    list.add(new TableItem(new String[]{"日期：",TimeUtils.getCurrentDate()},weight,align));
                    list.add(new TableItem(new String[]{"",""},weight,align));
                    list.add(new TableItem(new String[]{"",""},weight,align));

                    AidlUtil.getInstance().printTable(list);


                    //二维码
                    AidlUtil.getInstance().lineHSet(36);
                    if(cardQrcode!=null){
                        AidlUtil.getInstance().printBitmap(scaleBitmap(cardQrcode, 200, 200),1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(1);
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
            }
        } else {
            // Every state other than 0 and 1 reaches this switch; codes 2 to 9 alert and others
            // print nothing.
            switch (state) {
                case 1:
                    UiUtils.alertShowCommon(activity, "打印机正常");

                    break;
                case 2:
                    UiUtils.alertShowCommon(activity, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(activity, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(activity, "缺纸");

                    break;
                case 5:
                    UiUtils.alertShowCommon(activity, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(activity, "开盖");
                    break;
                case 7:
                    UiUtils.alertShowCommon(activity, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(activity, "切刀恢复");
                    break;
                case 9:
                    UiUtils.alertShowCommon(activity, "未检测到黑标");
                    break;
            }
        }
    }

    /*
     *新嬛宝
     * 寄养协议
     * */
    public static void printNewQbaoFosterProtocolPriter(Context context, Bitmap bitmap, Bitmap signBitmap, NewFosterProtocolInfo data) {
        // Qbao foster agreement. It prints only in state 0, as plain text at size 24 rather than a
        // table, with logo and signature scaled to 330 x 330, repeated print_num times. Other
        // states reach the switch, where codes 2 to 9 alert. A null data returns before the
        // printer is queried.
        if (data == null) {
            return;
        }

        String string = "";
        int ret = AidlUtil.getInstance().updatePrinterState();//获取新嬛宝打印机状态
        if (ret == 0) {
            //0 正常
            NewFosterProtocolInfo.PrinterInfoBean printerBean = data.getPrinter_info();
            NewFosterProtocolInfo.FosterInfoBean orderBean = data.getFoster_info();
            // 拿到打印次数
            int printCount = 1;
            if (!TextUtils.isEmpty(printerBean.getPrint_num())) {
                // print_num sets the copy count as in the tab layout; "0" prints nothing and
                // non-numeric text throws.
                printCount = Integer.valueOf(printerBean.getPrint_num());
            }

            for (int n = 0; n < printCount; n++) {
                AidlUtil.getInstance().printText2("寄养协议\n\n", 28, false, 2, false);
                if (printerBean.getIs_logo().equals("1") && bitmap != null) {
                    //logo
                    AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap, 330, 330), 1);
                    AidlUtil.getInstance().printLine(1);
                }
                // string is reset at the start of each copy, so copies do not accumulate text.
                string = "";
                if (printerBean.getIs_shop_name().equals("1")) {
                    string += "店铺名称：" + printerBean.getShop_name() + "\n";
                }

                if (printerBean.getIs_shop_phone().equals("1")) {
                    string += "店铺电话：" + printerBean.getTelephone() + "\n";
                }
                if (printerBean.getIs_shop_address().equals("1")) {
                    string += "店铺地址：" + printerBean.getAddress() + "\n";
                }
                if (printerBean.getIs_user_name().equals("1")) {
                    string += "主人姓名：" + orderBean.getTruename() + "\n";
                }
                if (printerBean.getIs_user_phone().equals("1")) {
                    string += "电话号码：" + orderBean.getPhone() + "\n";
                }

                if (printerBean.getIs_pet().equals("1")) {
                    // Sex "1" prints 公, anything else 母.
                    String petSexStr = orderBean.getSex().equals("1") ? "公" : "母";
                    string += "宠物信息：" + orderBean.getPetname() + "(" + orderBean.getBreed_small_id() + "/" + petSexStr + ")\n";
                }

                if (printerBean.getIs_price().equals("1")) {
                    if (orderBean.getFoster_way().equals("1")) {
                        string += "寄养单价：" + orderBean.getPrice() + "元/月\n";
                    } else {
                        string += "寄养单价：" + orderBean.getPrice() + "元/天\n";
                    }
                }
                // Start and end times must be numeric text for Long.valueOf.
                string += "开始时间：" + TimeUtils.getTimeStrDate3(Long.valueOf(orderBean.getStartime())) + "\n";
                string += "结束时间：" + TimeUtils.getTimeStrDate3(Long.valueOf(orderBean.getEndtime())) + "\n";
                string += "预存金额：" + orderBean.getDeposit() + "元\n";
                if (printerBean.getIs_note().equals("1")) {
                    string += "备注：" + orderBean.getRemark() + "\n";
                }
                string += printerBean.getProtocol() + "\n";
                string += "\n";
                // This feed is sent while the text is still being built, so it lands before the
                // agreement body, right after the logo.
                AidlUtil.getInstance().printLine(1);
                string += "甲方：___________\n";
                string += "乙方：" + UserManage.getInstance().getUser().shopname + "\n";
                string += "日期：" + TimeUtils.getCurrentDate() + "\n";
                string += "\n";
                // The whole agreement text, protocol and signature lines included, goes out in one
                // printText2 call at size 24.
                AidlUtil.getInstance().printText2(string, 24, false, 1, false);

                AidlUtil.getInstance().lineHSet(36);
                // The signature bitmap prints after the text whenever it is non-null, with no
                // switch.
                if (signBitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(signBitmap, 330, 330), 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printLine(3);
                // Each copy ends with cutter(), so copies are separate slips.
                AidlUtil.getInstance().cutter();
            }
        } else if (ret != 0) {
            //给出异常提醒
            switch (ret) {
                case 2:
                    UiUtils.alertShowCommon(context, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(context, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(context, "缺纸");
                    break;
                case 5:
                    UiUtils.alertShowCommon(context, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(context, "开盖");
                    break;
                case 7:
                    //切刀异常
                    UiUtils.alertShowCommon(context, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(context, "切刀恢复");
                    break;
                case 9:
                    //未检测到黑标
                    UiUtils.alertShowCommon(context, "未检测到黑标");
                    break;
                default:
                    break;
            }
        } else {
            UiUtils.alertShowCommon(context, "打印机正常");
        }
    }

    /**
     * 寄养协议
     */
    public static void printNewFosterProtocolPriter(Context context, Bitmap bitmap, Bitmap signBitmap, NewFosterProtocolInfo data) {
        // ESC version of the foster agreement for a USB printer or the first device connection,
        // with one send per copy. data and its printer and foster parts are read without checks
        // and must be present.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // Motion unit 43 and position 78 make the same header line as the other ESC slips.
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();
        NewFosterProtocolInfo.PrinterInfoBean printerBean = data.getPrinter_info();
        NewFosterProtocolInfo.FosterInfoBean orderBean = data.getFoster_info();
        // 拿到打印次数
        int printCount = 1;
        if (!TextUtils.isEmpty(printerBean.getPrint_num())) {
            // print_num sets how many copies the loop builds; an empty value means one.
            printCount = Integer.valueOf(printerBean.getPrint_num()).intValue();
        }

        // The command buffer and its header are set up once, before this loop. Every pass appends
        // its copy to esc, sends esc.getCommand() and starts the next copy in a new esc. A
        // print_num of "0" or a negative number skips the loop, so nothing is sent.
        for (int n = 0; n < printCount; n++) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("寄养协议");
            esc.addPrintAndLineFeed();

            // With is_logo "1" and a bitmap, the logo prints scaled to 200 x 200 at width 330.
            if (printerBean.getIs_logo().equals("1") && bitmap != null) {
                //logo
                esc.addRastBitImage(scaleBitmap(bitmap, 200, 200), 330, 0);
            }
            esc.addPrintAndLineFeed();

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            if (printerBean.getIs_shop_name().equals("1")) {
                esc.addText("店铺名称：" + printerBean.getShop_name());
            }
            // Each optional field is followed by a line feed even when its switch is off, so
            // hidden fields leave blank lines and the slip keeps a fixed line count.
            esc.addPrintAndLineFeed();
            if (printerBean.getIs_shop_phone().equals("1")) {
                esc.addText("店铺电话：" + printerBean.getTelephone());
            }
            esc.addPrintAndLineFeed();
            if (printerBean.getIs_shop_address().equals("1")) {
                esc.addText("店铺地址：" + printerBean.getAddress());
            }
            esc.addPrintAndLineFeed();
            if (printerBean.getIs_user_name().equals("1")) {
                esc.addText("主人姓名：" + orderBean.getTruename());
            }
            esc.addPrintAndLineFeed();
            if (printerBean.getIs_user_phone().equals("1")) {
                esc.addText("电话号码：" + orderBean.getPhone());
            }
            esc.addPrintAndLineFeed();
            if (printerBean.getIs_pet().equals("1")) {
                // Sex "1" prints 公, anything else 母.
                String petSexStr = orderBean.getSex().equals("1") ? "公" : "母";
                esc.addText("宠物信息：" + orderBean.getPetname() + "(" + orderBean.getBreed_small_id() + "/" + petSexStr + ")");
            }
            esc.addPrintAndLineFeed();
            if (printerBean.getIs_price().equals("1")) {
                if (orderBean.getFoster_way().equals("1")) {
                    // foster_way "1" prints the per-month price, any other value the per-day
                    // price.
                    esc.addText("寄养单价：" + orderBean.getPrice() + "元/月");
                } else {
                    esc.addText("寄养单价：" + orderBean.getPrice() + "元/天");
                }
            }

            esc.addPrintAndLineFeed();
            // Start and end times must be numeric text for Long.valueOf.
            esc.addText("开始时间：" + TimeUtils.getTimeStrDate3(Long.valueOf(orderBean.getStartime()).longValue()));
            esc.addPrintAndLineFeed();
            esc.addText("结束时间：" + TimeUtils.getTimeStrDate3(Long.valueOf(orderBean.getEndtime()).longValue()));
            esc.addPrintAndLineFeed();
            esc.addText("预存金额：" + orderBean.getDeposit() + "元");
            esc.addPrintAndLineFeed();
            // The remark needs both is_note "1" and a non-empty value.
            if (printerBean.getIs_note().equals("1") && !TextUtils.isEmpty(orderBean.getRemark())) {
                esc.addText("备注：" + orderBean.getRemark());
            }
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            // The protocol text sits between blank lines and is followed by the signature rows.
            esc.addText(printerBean.getProtocol());
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addText("甲方：________________");
            esc.addPrintAndLineFeed();
            esc.addText("乙方：" + UserManage.getInstance().getUser().shopname);
            esc.addPrintAndLineFeed();
            esc.addText("日期：" + TimeUtils.getCurrentDate());
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            // The font is reset to normal before the centred signature image.
            setFontSize(esc, "default");
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            if (signBitmap != null) {
                // signBitmap prints scaled to 200 x 200 at width 380 whenever it is non-null.
                esc.addRastBitImage(scaleBitmap(signBitmap, 200, 200), 380, 0);
            }
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
            esc.addPrintAndFeedLines((byte) 3);
            esc.addUserCommand(new byte[]{29, 114, 1});
            Vector<Byte> datas;//发送数据
            datas = esc.getCommand();
            //发送数据
            if(UsbAdmin.getInstance().GetUsbStatus(context)){
                // A USB send copies the Vector into bytes and only logs exceptions; otherwise the
                // Vector goes to the first device connection.
                byte[] bytes = new byte[datas.size()];

                if(datas.size() > 0)
                {
                    for(int i=0; i < datas.size(); i++)
                    {
                        bytes[i] = datas.get(i);
                    }
                }
                try
                {
                    UsbAdmin.getInstance().sendCommand(bytes);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }else{
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
            }
            esc = new EscCommand();
        }
    }

    /*
     *
     * 新寄养订单
     *
     * */
    public static void printNewTabFosterConsumePriter(Context context, Bitmap bitmap, Bitmap qrCodeBitmap, NewFosterConsumeInfo data) {
        // Prints a foster consumption bill on the built-in printer for state 0 or 1: key-value
        // lines, an item table, the summed total, QR code and mark. The 58mm and wide branches
        // build the same table and differ only in title and mark size, 28 against 35; codes 2 to 9
        // alert.
        if (data == null) {
            return;
        }
        List<String> infos = AidlUtil.getInstance().getPrinterInfo();
        // is58 is true for a Qbao device, or when the second printer-info entry contains "58".
        boolean is58 = (AppUtils.isQbao() || (infos!=null && infos.size()>1 && !TextUtils.isEmpty(infos.get(1)) && infos.get(1).contains("58")));
        int ret = AidlUtil.getInstance().updatePrinterState();//获取打印机状态

        Log.e("print","is58: "+is58);

        if (ret == 0 || ret == 1) {
            if (is58){
                NewFosterConsumeInfo.PrinterInfoBean printerBean = data.getPrinter_info();
                NewFosterConsumeInfo.FosterInfoBean orderBean = data.getFoster_info();
                List<NewFosterConsumeInfo.ConsumeListBean> listBeans = data.getConsume_list();

                AidlUtil.getInstance().printText2(printerBean.getTitle() + "\n\n", 28, false, 2, false);
                // With is_logo "1" and a bitmap, the logo is scaled to 300 x 300; no feed line
                // follows it.
                if (printerBean.getIs_logo().equals("1") && bitmap != null) {
                    //logo
                    bitmap = scaleBitmap(bitmap, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap, 1);
                }
                int[] keyContentWeight = new int[]{15, 45};
                int[] keyContentAlign = new int[]{1, 1};
                // Key-value rows and item rows share one list, so they print in a single
                // printTable call.
                LinkedList<TableItem> list = new LinkedList<>();
                // The print-time row holds the current time and appears only with is_date "1".
                if (printerBean.getIs_date().equals("1")) {
                    list.add(new TableItem(new String[]{"打印时间：", TimeUtils.getNowTimeString()}, keyContentWeight, keyContentAlign));
                }

                if (printerBean.getIs_user_name().equals("1")) {
                    list.add(new TableItem(new String[]{"会员名：", orderBean.getTruename()}, keyContentWeight, keyContentAlign));
                }
                if (printerBean.getIs_user_phone().equals("1")) {
                    list.add(new TableItem(new String[]{"手机号：", orderBean.getPhone()}, keyContentWeight, keyContentAlign));
                }

                if (printerBean.getIs_pet().equals("1")) {
                    list.add(new TableItem(new String[]{"宠物名：", orderBean.getPetname()}, keyContentWeight, keyContentAlign));
                }


                AidlUtil.getInstance().lineHSet(36);
                AidlUtil.getInstance().marginLeft();
                // Item rows use four columns {20, 8, 7, 8}; key-value rows use {15, 45}.
                int[] tabContentWeight = new int[]{20, 8, 7, 8};
                int[] tabContentAlign = new int[]{1, 1, 1, 1};
                // Empty two-cell rows separate the key-value block from the table and, later, the
                // table from the total.
                list.add(new TableItem(new String[]{"", ""}, keyContentWeight, keyContentAlign));

                list.add(new TableItem(new String[]{"项目", "零售价", "数量", "小计"}, tabContentWeight, new int[]{1, 1, 1, 1}));
                double totalAmount = 0.0;
                for (int i = 0; listBeans != null && i < listBeans.size(); i++) {
                    NewFosterConsumeInfo.ConsumeListBean listBean = listBeans.get(i);
                    String name = listBean.getName();
                    String price = listBean.getOri_price();
                    String num = listBean.getNum();

                    // level4 is price times num, to two decimals, while the price column shows
                    // ori_price. Price "45" and num "2" give 90.00 next to the original price, so
                    // a discounted price shows only in the subtotal.
                    String level4 = String.format("%.2f",  Double.valueOf(listBean.getPrice())*Double.valueOf(listBean.getNum()));

                    list.add(new TableItem(new String[]{name, price, num, level4}, tabContentWeight, tabContentAlign));
                    if (!TextUtils.isEmpty(level4)) {
                        // totalAmount adds the already rounded subtotals: 90.00 and 12.50 give
                        // 102.5, printed without fixed decimals.
                        totalAmount += Double.valueOf(level4);
                    }
                }
                list.add(new TableItem(new String[]{"", ""}, keyContentWeight, keyContentAlign));
                if (printerBean.getIs_amount().equals("1")) {
                    // The total row prints only with is_amount "1".
                    list.add(new TableItem(new String[]{"账单总计：", totalAmount + ""}, keyContentWeight, keyContentAlign));
                }
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printTable(list);
                AidlUtil.getInstance().lineHSet(36);
                // With is_qrcode "1" and a bitmap, the QR code prints at 300 x 300 with one feed
                // line.
                if (printerBean.getIs_qrcode().equals("1") && qrCodeBitmap != null) {
                    qrCodeBitmap = scaleBitmap(qrCodeBitmap, 300, 300);
                    AidlUtil.getInstance().printBitmap(qrCodeBitmap, 1);
                    AidlUtil.getInstance().printLine(1);
                }
                // The mark prints at size 28, then the feeds and cutter().
                AidlUtil.getInstance().printText2(printerBean.getMark() + "\n\n", 28, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();

            }else {
                // Wide branch: identical rows, with the title and mark at size 35.
                NewFosterConsumeInfo.PrinterInfoBean printerBean = data.getPrinter_info();
                NewFosterConsumeInfo.FosterInfoBean orderBean = data.getFoster_info();
                List<NewFosterConsumeInfo.ConsumeListBean> listBeans = data.getConsume_list();

                AidlUtil.getInstance().printText2(printerBean.getTitle() + "\n\n", 35, false, 2, false);
                if (printerBean.getIs_logo().equals("1") && bitmap != null) {
                    //logo
                    bitmap = scaleBitmap(bitmap, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap, 1);
                }
                int[] keyContentWeight = new int[]{15, 45};
                int[] keyContentAlign = new int[]{1, 1};
                LinkedList<TableItem> list = new LinkedList<>();
                if (printerBean.getIs_date().equals("1")) {
                    list.add(new TableItem(new String[]{"打印时间：", TimeUtils.getNowTimeString()}, keyContentWeight, keyContentAlign));
                }

                if (printerBean.getIs_user_name().equals("1")) {
                    list.add(new TableItem(new String[]{"会员名：", orderBean.getTruename()}, keyContentWeight, keyContentAlign));
                }
                if (printerBean.getIs_user_phone().equals("1")) {
                    list.add(new TableItem(new String[]{"手机号：", orderBean.getPhone()}, keyContentWeight, keyContentAlign));
                }

                if (printerBean.getIs_pet().equals("1")) {
                    list.add(new TableItem(new String[]{"宠物名：", orderBean.getPetname()}, keyContentWeight, keyContentAlign));
                }


                AidlUtil.getInstance().lineHSet(36);
                AidlUtil.getInstance().marginLeft();
                int[] tabContentWeight = new int[]{20, 8, 7, 8};
                int[] tabContentAlign = new int[]{1, 1, 1, 1};
                list.add(new TableItem(new String[]{"", ""}, keyContentWeight, keyContentAlign));

                list.add(new TableItem(new String[]{"项目", "零售价", "数量", "小计"}, tabContentWeight, new int[]{1, 1, 1, 1}));
                double totalAmount = 0.0;
                for (int i = 0; listBeans != null && i < listBeans.size(); i++) {
                    NewFosterConsumeInfo.ConsumeListBean listBean = listBeans.get(i);
                    String name = listBean.getName();
                    String price = listBean.getOri_price();
                    String num = listBean.getNum();

                    String level4 = String.format("%.2f",  Double.valueOf(listBean.getPrice())*Double.valueOf(listBean.getNum()));

                    list.add(new TableItem(new String[]{name, price, num, level4}, tabContentWeight, tabContentAlign));
                    if (!TextUtils.isEmpty(level4)) {
                        totalAmount += Double.valueOf(level4);
                    }
                }
                list.add(new TableItem(new String[]{"", ""}, keyContentWeight, keyContentAlign));
                if (printerBean.getIs_amount().equals("1")) {
                    list.add(new TableItem(new String[]{"账单总计：", totalAmount + ""}, keyContentWeight, keyContentAlign));
                }
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printTable(list);
                AidlUtil.getInstance().lineHSet(36);
                if (printerBean.getIs_qrcode().equals("1") && qrCodeBitmap != null) {
                    qrCodeBitmap = scaleBitmap(qrCodeBitmap, 300, 300);
                    AidlUtil.getInstance().printBitmap(qrCodeBitmap, 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().printText2(printerBean.getMark() + "\n\n", 35, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();
            }

        } else {
            //给出异常提醒
            switch (ret) {
                case 1:
                    UiUtils.alertShowCommon(context, "打印机正常");
                    break;
                case 2:
                    UiUtils.alertShowCommon(context, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(context, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(context, "缺纸");
                    break;
                case 5:
                    UiUtils.alertShowCommon(context, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(context, "开盖");
                    break;
                case 7:
                    //切刀异常
                    UiUtils.alertShowCommon(context, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(context, "切刀恢复");
                    break;
                case 9:
                    //未检测到黑标
                    UiUtils.alertShowCommon(context, "未检测到黑标");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Qbao foster consumption bill, with text at size 24, images at 330 x 330 and an item table of
     * figure widths 8 with name rows {22, 1, 1, 1}. A null mNewFosterConsumeInfo returns before
     * the printer is queried.
     */
    public static void printNewQbaoFosterConsumePriter(final Context context, Bitmap logo, Bitmap mQrCode,
                                                       NewFosterConsumeInfo mNewFosterConsumeInfo) {
        if (mNewFosterConsumeInfo == null) return;

        int nUpdateRet = AidlUtil.getInstance().updatePrinterState();
        // States 0 and 1 both let the receipt print; any other state is reported to the user
        if (nUpdateRet != 1 && nUpdateRet != 0) {
            switch (nUpdateRet) {
                case 1:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 2:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 3:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 4:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 5:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 6:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 7:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 8:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 9:
                    UiUtils.alertShowCommon(context, "");
                    break;
                default:
                    break;
            }
        } else {
            NewFosterConsumeInfo.PrinterInfoBean printer_info = mNewFosterConsumeInfo.getPrinter_info();
            NewFosterConsumeInfo.FosterInfoBean foster_info = mNewFosterConsumeInfo.getFoster_info();
            List<NewFosterConsumeInfo.ConsumeListBean> consumeList = mNewFosterConsumeInfo.getConsume_list();
            // The title prints first at size 28, followed by line breaks.
            AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n" + "\n", 28, false, 2, false);

            if (printer_info.getIs_logo().equals("")) {
                if (logo != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 330, 330), 1);
                    AidlUtil.getInstance().printLine(2);
                }
            }

            String text = "";
            if (printer_info.getIs_date().equals("")) {
                text += "" + TimeUtils.getNowTimeString() + "\n";
            }
            if (printer_info.getIs_user_name().equals("")) {
                text += "" + foster_info.getTruename() + "\n";
            }
            if (printer_info.getIs_user_phone().equals("")) {
                text += "" + foster_info.getPhone() + "\n";
            }
            if (printer_info.getIs_pet().equals(""))
                text += "" + foster_info.getPetname() + "\n";

            // The key lines go out as one text block at size 24 before the table.
            AidlUtil.getInstance().printText2(text, 24, false, 1, false);

            AidlUtil.getInstance().printText2("", 24, false, 1, false);
            LinkedList<TableItem> items = new LinkedList<TableItem>();
            // Figure rows use four widths of 8 and alignments {0, 1, 1, 1}; name rows use {22, 1,
            // 1, 1} so the name spans the line.
            int[] widths1 = {8, 8, 8, 8};
            int[] aligns1 = {0, 1, 1, 1};
            int[] widths = {22, 1, 1, 1};
            int[] aligns = {0, 1, 1, 1};


            items.add(new TableItem(new String[]{"", "", "", ""}, widths1, new int[]{1, 1, 1, 1}));
            double totleMoney = 0;
            // consumeList is walked directly, so it must be non-null; each item adds a name row
            // and a figures row.
            for (NewFosterConsumeInfo.ConsumeListBean bean : consumeList) {
                String title = bean.getName();
                String value = bean.getOri_price();
                String h = bean.getNum();
                items.add(new TableItem(new String[]{title, "", "", ""}, widths, aligns));
                String value2 = String.format("", Double.valueOf(bean.getPrice()) * 1 * Double.valueOf(bean.getNum()));
                items.add(new TableItem(new String[]{"", value, h, value2}, widths1, aligns1));
                // totleMoney adds each subtotal parsed back from its text, skipping empty ones.
                totleMoney += TextUtils.isEmpty(value2) ? 0 : Double.valueOf(value2);
            }
            // The whole table prints in one call, then the total.
            AidlUtil.getInstance().printTable(items);
            AidlUtil.getInstance().printText2("", 24, false, 1, false);
            AidlUtil.getInstance().printText2("" + totleMoney, 24, false, 2, false);
            AidlUtil.getInstance().printLine(1);
            AidlUtil.getInstance().printLine(1);

            if (printer_info.getIs_qrcode().equals("")) {
                if (mQrCode != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(mQrCode, 330, 330), 1);
                    AidlUtil.getInstance().printLine(1);
                }
            }

            // The mark prints at size 28 between blank lines, then the feeds and cutter().
            AidlUtil.getInstance().printText2(printer_info.getMark() + "\n" + "\n", 28, false, 2, false);

            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printLine(1);
            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printLine(2);
            AidlUtil.getInstance().cutter();
        }
    }

    /**
     * Sends a short Meituan order slip to the first device connection: order id, raw creation
     * time, recipient name, phone and address, the address again, a fee line and the QR code.
     * mOrderDetail must be non-null, and there is no USB branch.
     */
    public static void printMeituanOrderPriter(final Context context, Bitmap logo, Bitmap mQrCode,
                                               MeituanOrderDetail mOrderDetail) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();//初始化打印机
        // 0x2b is 43 and 52 + 26 is 78, the same header unit and position as the other ESC slips.
        esc.addSetHorAndVerMotionUnits((byte) 0x2b, (byte) 0x00);//设置水平跳过位数，垂直跳过位数
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) (52 + 26));//设置绝对打印位置
        esc.addText("");//打印文字
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置对齐方式


        // These values are added with no line feeds between them, so they run on as one stream
        // until the two feeds below.
        esc.addText("" + mOrderDetail.getOrder_id());//外卖编号
        // getCtime() prints as it is, without the timeStamp2Date conversion that WJprintOrder
        // uses.
        esc.addText("" + mOrderDetail.getCtime());

        esc.addText("" + mOrderDetail.getRecipient_name());//自提人姓名
        esc.addText("" + mOrderDetail.getRecipient_phone());//自提人电话
        esc.addText("" + mOrderDetail.getRecipient_address());
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addText("" + mOrderDetail.getRecipient_address());//外卖地址
        esc.addPrintAndLineFeed();

        esc.addText("");//外卖费用
        // The fee is the double 0.00, which string conversion prints as 0.0.
        esc.addText("" + 0.00);
        esc.addText("");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        if (mQrCode != null) {
            // When given, the QR code is scaled to 200 x 200 and rastered at width 380.
            esc.addRastBitImage(scaleBitmap(mQrCode, 200, 200), 380, 0);
        }
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }


    public static void printNewFosterConsumePriter(final Context context, Bitmap logo, Bitmap mQrCode, NewFosterConsumeInfo mNewFosterConsumeInfo) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();//初始化打印机
        esc.addSetHorAndVerMotionUnits((byte) 0x2b, (byte) 0x00);//设置水平跳过位数，垂直跳过位数
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) (52 + 26));//设置绝对打印位置
        esc.addText("");//打印文字
        esc.addPrintAndLineFeed();

        NewFosterConsumeInfo.PrinterInfoBean printer_info = mNewFosterConsumeInfo.getPrinter_info();
        NewFosterConsumeInfo.FosterInfoBean foster_info = mNewFosterConsumeInfo.getFoster_info();
        List<NewFosterConsumeInfo.ConsumeListBean> consumeList = mNewFosterConsumeInfo.getConsume_list();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(printer_info.getTitle());
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_logo().equals("")) {
            if (logo != null) {
                esc.addRastBitImage(scaleBitmap(logo, 200, 200), 380, 0);
            }
        }

        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("" + TimeUtils.getNowTimeString());
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_user_name().equals("")) {
            esc.addText("" + foster_info.getTruename());
        }
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_user_phone().equals("")) {
            esc.addText("" + foster_info.getPhone());
        }
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_pet().equals("")) {
            esc.addText("" + foster_info.getPetname());
        }
        esc.addPrintAndLineFeed();

        esc.addText("");
        esc.addPrintAndLineFeed();

        esc.addText("");


        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 4);
        esc.addText("");

        esc.addSetAbsolutePrintPosition((short) 7);
        esc.addText("");

        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText("");

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        double totleMoney = 0;
        for (int i = 0; i < (consumeList != null ? consumeList.size() : 0); i++) {
            String title = consumeList.get(i).getName();
            String value = consumeList.get(i).getPrice();
            String h = consumeList.get(i).getNum();
            String value2 = TextUtils.isEmpty(consumeList.get(i).getPrice()) ? "" : String.format("", Double.valueOf(consumeList.get(i).getPrice()) * 1 * Double.valueOf(consumeList.get(i).getNum()));
            esc.addText(title);
            esc.addPrintAndLineFeed();


            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 4);
            if (!TextUtils.isEmpty(value)) {
                esc.addText(AppUtils.formatDouble(Float.parseFloat(value)));
            }

            esc.addSetAbsolutePrintPosition((short) 7);
            if (!TextUtils.isEmpty(h)) {
                esc.addText(h);
            }

            esc.addSetAbsolutePrintPosition((short) 10);
            if (!TextUtils.isEmpty(value2)) {
                esc.addText(AppUtils.formatDouble(Float.parseFloat(value2)));
            }

            esc.addPrintAndLineFeed();
            totleMoney += TextUtils.isEmpty(value2) ? 0 : Double.valueOf(value2);
        }
        esc.addPrintAndLineFeed();

        esc.addText("");
        if (printer_info.getIs_amount().equals("")) {
            esc.addText("" + totleMoney);
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();


        if (printer_info.getIs_qrcode().equals("")) {
            if (mQrCode != null) {
                esc.addRastBitImage(scaleBitmap(mQrCode, 200, 200), 380, 0);
            }
        }

        esc.addText(printer_info.getMark());

        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();
        boolean isStatus = UsbAdmin.getInstance().GetUsbStatus(context);
        if (isStatus) {

            byte[] str = new byte[datas.size()];
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    str[i] = datas.get(i);
                }
            }
            try {
                UsbAdmin.getInstance().sendCommand(str);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        }

    }

    /**
     * 新寄养订单 小票
     */
    public static void printNewTabDepositPriter(Context context, Bitmap bitmap, Bitmap sbitmap, NewFosterDepositInfo
            newFosterDepositInfo) {
        if (newFosterDepositInfo == null) {
            return;
        }
        // Q宝机型或型号含"58"的打印机按58mm纸宽排版
        final List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        boolean is58 = false;
        if (AppUtils.isQbao()) {
            is58 = true;
        } else if (printerInfo != null && printerInfo.size() > 1
                && !TextUtils.isEmpty(printerInfo.get(1))
                && printerInfo.get(1).contains("58")) {
            is58 = true;
        }
        int status = AidlUtil.getInstance().updatePrinterState();
        Log.e("print", "is58: " + is58);
        if (status == 1 || status == 0) {
            if (is58) {
                NewFosterDepositInfo.PrinterInfoBean printer_info = newFosterDepositInfo.getPrinter_info();
                NewFosterDepositInfo.DepositBean deposit = newFosterDepositInfo.getDeposit();
                NewFosterDepositInfo.FosterInfoBean foster_info = newFosterDepositInfo.getFoster_info();

                AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 28, false, 2, false);

                //打印图片
                if (printer_info.getIs_logo().equals("1")) {
                    if (bitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap, 300, 300), 1);
                    }
                }
                int[] weight2 = {15, 45};
                int[] align2 = {1, 1};
                LinkedList<TableItem> items2 = new LinkedList<TableItem>();
                items2.add(new TableItem(new String[]{"打印时间：", TimeUtils.getNowTimeString()}, weight2, align2));
                if (printer_info.getIs_saler().equals("1")) {
                    items2.add(new TableItem(new String[]{"收银员：", deposit.getManager_name()}, weight2, align2));
                }
                if (printer_info.getIs_user_name().equals("1")) {
                    items2.add(new TableItem(new String[]{"会员名：", foster_info.getTruename()}, weight2, align2));
                }
                if (printer_info.getIs_user_phone().equals("1")) {
                    items2.add(new TableItem(new String[]{"手机号：", foster_info.getPhone()}, weight2, align2));
                }
                if (printer_info.getIs_pet().equals("1")) {
                    items2.add(new TableItem(new String[]{"宠物名：", foster_info.getPetname()}, weight2, align2));
                }
                AidlUtil.getInstance().marginLeft();
                int[] weight3 = {15, 45};
                int[] align3 = {1, 1};
                items2.add(new TableItem(new String[]{"项目", "金额",}, weight3, align3));
                //types==0增加储值，1扣减储值
                if (deposit.getTypes().equals("0")) {
                    items2.add(new TableItem(new String[]{"追加预存", deposit.getAmount()}, weight3, align3));
                } else {
                    items2.add(new TableItem(new String[]{"预存退款", "-" + deposit.getAmount()}, weight3, align3));
                }

                if (printer_info.getIs_amount().equals("1")) {
                    items2.add(new TableItem(new String[]{"实收金额：", deposit.getAmount()}, weight2, align2));
                }
                if (printer_info.getIs_paytype().equals("1")) {//支付方式：1现金，3支付宝，4微信，5POS机支付，其他宠付宝
                    String paytype = "";
                    if (deposit.getPayment().equals("1")) {
                        paytype = "现金支付";
                    } else if (deposit.getPayment().equals("3")) {
                        paytype = "支付宝";
                    } else if (deposit.getPayment().equals("4")) {
                        paytype = "微信";
                    } else if (deposit.getPayment().equals("5")) {
                        paytype = "POS机支付";
                    } else {
                        paytype = "宠付宝";
                    }

                    items2.add(new TableItem(new String[]{"支付方式：", paytype}, weight2, align2));
                }

                items2.add(new TableItem(new String[]{"预存款余额：", foster_info.getDeposit()}, weight2, align2));
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printTable(items2);
                AidlUtil.getInstance().lineHSet(36);
                if (printer_info.getIs_qrcode().equals("1")) {
                    if (sbitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(sbitmap, 300,300), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                }
                AidlUtil.getInstance().printText2(printer_info.getMark() + "\n\n", 28, false, 2, false);

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();
            } else {
                NewFosterDepositInfo.PrinterInfoBean printer_info = newFosterDepositInfo.getPrinter_info();
                NewFosterDepositInfo.DepositBean deposit = newFosterDepositInfo.getDeposit();
                NewFosterDepositInfo.FosterInfoBean foster_info = newFosterDepositInfo.getFoster_info();

                AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 35, false, 2, false);

                //打印图片
                if (printer_info.getIs_logo().equals("1")) {
                    if (bitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap, 300, 300), 1);
                    }
                }
                int[] weight2 = {15, 45};
                int[] align2 = {1, 1};
                LinkedList<TableItem> items2 = new LinkedList<TableItem>();
                items2.add(new TableItem(new String[]{"打印时间：", TimeUtils.getNowTimeString()}, weight2, align2));
                if (printer_info.getIs_saler().equals("1")) {
                    items2.add(new TableItem(new String[]{"收银员：", deposit.getManager_name()}, weight2, align2));
                }
                if (printer_info.getIs_user_name().equals("1")) {
                    items2.add(new TableItem(new String[]{"会员名：", foster_info.getTruename()}, weight2, align2));
                }
                if (printer_info.getIs_user_phone().equals("1")) {
                    items2.add(new TableItem(new String[]{"手机号：", foster_info.getPhone()}, weight2, align2));
                }
                if (printer_info.getIs_pet().equals("1")) {
                    items2.add(new TableItem(new String[]{"宠物名：", foster_info.getPetname()}, weight2, align2));
                }
                AidlUtil.getInstance().marginLeft();
                int[] weight3 = {15, 45};
                int[] align3 = {1, 1};
                items2.add(new TableItem(new String[]{"项目", "金额",}, weight3, align3));
                //types==0增加储值，1扣减储值
                if (deposit.getTypes().equals("0")) {
                    items2.add(new TableItem(new String[]{"追加预存", deposit.getAmount()}, weight3, align3));
                } else {
                    items2.add(new TableItem(new String[]{"预存退款", "-" + deposit.getAmount()}, weight3, align3));
                }

                if (printer_info.getIs_amount().equals("1")) {
                    items2.add(new TableItem(new String[]{"实收金额：", deposit.getAmount()}, weight2, align2));
                }
                if (printer_info.getIs_paytype().equals("1")) {//支付方式：1现金，3支付宝，4微信，5POS机支付，其他宠付宝
                    String paytype = "";
                    if (deposit.getPayment().equals("1")) {
                        paytype = "现金支付";
                    } else if (deposit.getPayment().equals("3")) {
                        paytype = "支付宝";
                    } else if (deposit.getPayment().equals("4")) {
                        paytype = "微信";
                    } else if (deposit.getPayment().equals("5")) {
                        paytype = "POS机支付";
                    } else {
                        paytype = "宠付宝";
                    }

                    items2.add(new TableItem(new String[]{"支付方式：", paytype}, weight2, align2));
                }

                items2.add(new TableItem(new String[]{"预存款余额：", foster_info.getDeposit()}, weight2, align2));
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printTable(items2);
                AidlUtil.getInstance().lineHSet(36);
                if (printer_info.getIs_qrcode().equals("1")) {
                    if (sbitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(sbitmap, 300,300), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                }
                AidlUtil.getInstance().printText2(printer_info.getMark() + "\n\n", 35, false, 2, false);

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();
            }
        } else if (status == 2) {
            UiUtils.alertShowCommon(context, "打印机更新状态");
        } else if (status == 3) {
            UiUtils.alertShowCommon(context, "获取状态异常");
        } else if (status == 4) {
            UiUtils.alertShowCommon(context, "缺纸");
        } else if (status == 5) {
            UiUtils.alertShowCommon(context, "过热");
        } else if (status == 6) {
            UiUtils.alertShowCommon(context, "开盖");
        } else if (status == 7) {
            UiUtils.alertShowCommon(context, "切刀异常");
        } else if (status == 8) {
            UiUtils.alertShowCommon(context, "切刀恢复");
        } else if (status == 9) {
            UiUtils.alertShowCommon(context, "未检测到黑标");
        }
    }

    /**
     * 新寄养订单 Q宝机型小票
     */
    public static void printNewQbaoDepositPriter(Context context, Bitmap bitmap, Bitmap sbitmap, NewFosterDepositInfo
            newFosterDepositInfo) {
        if (newFosterDepositInfo == null) {
            return;
        }
        int status = AidlUtil.getInstance().updatePrinterState();
        if (status == 1 || status == 0) {
            NewFosterDepositInfo.PrinterInfoBean printer_info = newFosterDepositInfo.getPrinter_info();
            NewFosterDepositInfo.DepositBean deposit = newFosterDepositInfo.getDeposit();
            NewFosterDepositInfo.FosterInfoBean foster_info = newFosterDepositInfo.getFoster_info();

            AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 28, false, 2, false);

            //打印图片
            if (printer_info.getIs_logo().equals("1")) {
                if (bitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap, 330, 330), 1);
                }
            }
            String text = "";
            text += "打印时间：" + TimeUtils.getNowTimeString() + "\n";

            if (printer_info.getIs_saler().equals("1")) {
                text += "收银员：" + deposit.getManager_name() + "\n";
            }
            if (printer_info.getIs_user_name().equals("1")) {
                text += "会员名：" + foster_info.getTruename() + "\n";
            }
            if (printer_info.getIs_user_phone().equals("1")) {
                text += "手机号：" + foster_info.getPhone() + "\n";
            }
            if (printer_info.getIs_pet().equals("1")) {
                text += "宠物名：" + foster_info.getPetname() + "\n";
            }
            AidlUtil.getInstance().printText2(text, 24, false, 1, false);
            AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 1, false);
            LinkedList<TableItem> items2 = new LinkedList<TableItem>();
            AidlUtil.getInstance().marginLeft();
            int[] weight3 = {15, 25};
            int[] align3 = {1, 1};
            items2.add(new TableItem(new String[]{"项目", "金额",}, weight3, align3));
            //types==0增加储值，1扣减储值
            if (deposit.getTypes().equals("0")) {
                items2.add(new TableItem(new String[]{"追加预存", deposit.getAmount()}, weight3, align3));
            } else {
                items2.add(new TableItem(new String[]{"预存退款", "-" + deposit.getAmount()}, weight3, align3));
            }
            AidlUtil.getInstance().printTable(items2);
            AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 1, false);
            String text2 = "";
            if (printer_info.getIs_amount().equals("1")) {
                text2 += "实收金额：" + deposit.getAmount() + "\n";
            }
            if (printer_info.getIs_paytype().equals("1")) {//支付方式：1现金，3支付宝，4微信，5POS机支付，其他宠付宝
                String paytype = "";
                if (deposit.getPayment().equals("1")) {
                    paytype = "现金支付";
                } else if (deposit.getPayment().equals("3")) {
                    paytype = "支付宝";
                } else if (deposit.getPayment().equals("4")) {
                    paytype = "微信";
                } else if (deposit.getPayment().equals("5")) {
                    paytype = "POS机支付";
                } else {
                    paytype = "宠付宝";
                }
                text2 += "支付方式：" + paytype + "\n";
            }
            text2 += "预存款余额：" + foster_info.getDeposit() + "\n";
            AidlUtil.getInstance().printText2(text2, 24, false, 1, false);

            AidlUtil.getInstance().printLine(1);
            AidlUtil.getInstance().lineHSet(36);
            if (printer_info.getIs_qrcode().equals("1")) {
                if (sbitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(sbitmap, 330, 330), 1);
                    AidlUtil.getInstance().printLine(1);
                }
            }
            AidlUtil.getInstance().printText2(printer_info.getMark() + "\n\n", 24, false, 2, false);

            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printLine(1);
            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printLine(2);
            AidlUtil.getInstance().cutter();
        } else if (status == 2) {
            UiUtils.alertShowCommon(context, "打印机更新状态");
        } else if (status == 3) {
            UiUtils.alertShowCommon(context, "获取状态异常");
        } else if (status == 4) {
            UiUtils.alertShowCommon(context, "缺纸");
        } else if (status == 5) {
            UiUtils.alertShowCommon(context, "过热");
        } else if (status == 6) {
            UiUtils.alertShowCommon(context, "开盖");
        } else if (status == 7) {
            UiUtils.alertShowCommon(context, "切刀异常");
        } else if (status == 8) {
            UiUtils.alertShowCommon(context, "切刀恢复");
        } else if (status == 9) {
            UiUtils.alertShowCommon(context, "未检测到黑标");
        }
    }

    /**
     * 新寄养订单 小票（ESC指令）
     */
    public static void printNewFosterDepositPriter(Context context, Bitmap bitmap, Bitmap bitmap1, NewFosterDepositInfo
            newFosterDepositInfo) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();

        NewFosterDepositInfo.PrinterInfoBean printer_info = newFosterDepositInfo.getPrinter_info();
        NewFosterDepositInfo.DepositBean deposit = newFosterDepositInfo.getDeposit();
        NewFosterDepositInfo.FosterInfoBean foster_info = newFosterDepositInfo.getFoster_info();

        // 打印标题 居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(printer_info.getTitle());
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        //打印图片
        if (printer_info.getIs_logo().equals("1")) {
            if (bitmap != null) {
                esc.addRastBitImage(scaleBitmap(bitmap, 200, 200), 380, 0);
            }
        }
        String text = "";
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        text = "打印时间：" + TimeUtils.getNowTimeString();
        esc.addText(text);
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_saler().equals("1")) {
            esc.addText("收银员：" + deposit.getManager_name());
        }
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_user_name().equals("1")) {
            esc.addText("会员名：" + foster_info.getTruename());
        }
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_user_phone().equals("1")) {
            esc.addText("手机号：" + foster_info.getPhone());
        }
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_pet().equals("1")) {
            esc.addText("宠物名：" + foster_info.getPetname());
        }
        esc.addPrintAndLineFeed();

        // 分割线
        esc.addText("---------------------------\n");
        esc.addText("项目");

        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText("金额");
        esc.addPrintAndLineFeed();

        esc.addPrintAndLineFeed();

        //types==0增加储值，1扣减储值
        if (deposit.getTypes().equals("0")) {
            esc.addText("追加预存");
        } else {
            esc.addText("预存退款");
        }

        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText(deposit.getAmount());
        esc.addPrintAndLineFeed();

        esc.addText("---------------------------\n");

        esc.addPrintAndLineFeed();
        esc.addText("实收金额：" + deposit.getAmount());
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_paytype().equals("1")) {//支付方式：1现金，3支付宝，4微信，5POS机支付，其他宠付宝
            String paytype = "";
            if (deposit.getPayment().equals("1")) {
                paytype = "现金支付";
            } else if (deposit.getPayment().equals("3")) {
                paytype = "支付宝";
            } else if (deposit.getPayment().equals("4")) {
                paytype = "微信";
            } else if (deposit.getPayment().equals("5")) {
                paytype = "POS机支付";
            } else {
                paytype = "宠付宝";
            }
            esc.addText("支付方式：" + paytype);
        }
        esc.addPrintAndLineFeed();
        esc.addText("预存款剩余：" + foster_info.getDeposit());
        esc.addPrintAndLineFeed();

        setFontSize(esc, "default");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        if (bitmap1 != null) {
            esc.addRastBitImage(scaleBitmap(bitmap1, 200, 200), 380, 0);
        }
        esc.addText(printer_info.getMark());
        esc.addPrintAndLineFeed();

        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{29, 114, 1});


        Vector<Byte> datas = esc.getCommand();
        if (UsbAdmin.getInstance().GetUsbStatus(context)) {
            byte[] bytes = new byte[datas.size()];
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    bytes[i] = (byte) datas.get(i);
                }
            }
            try {
                UsbAdmin.getInstance().sendCommand(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        }
    }


    /**
     * 缩放
     */
    private static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    /**
     * 寄养存值打印（ESC 指令打印机）
     */
    public static void printAddDepositWJ(Context mContext, FosterDepositInfo header, Bitmap bitmap, Bitmap bitmap2) {

        if (header == null) return;
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrinterInfo printinfo = UserManage.getInstance().getPrint();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        //判断是否有logo
        if (printinfo.islogo == 1 && !TextUtils.isEmpty(printinfo.logo) && bitmap != null) {
            bitmap = scaleBitmap(bitmap, 200, 200);
            esc.addRastBitImage(bitmap, 380, 0);
        }
        esc.addPrintAndLineFeed();
        esc.addText(UserManage.getInstance().getUser().shopname + "\n\n");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        String cmdStr = "打印时间：" + TimeUtils.getNowTimeString() + "\n";//打印时间
        cmdStr += "销售员：" + header.manage + "\n";
        cmdStr += "用户：" + header.truename + "\n";
        cmdStr += "宠物：" + header.petname + "\n";
        cmdStr += "预存金额：" + header.deposit + "\n";
        cmdStr += "支付方式：" + header.payment + "\n";
        cmdStr += "实付金额：" + header.deposit;
        esc.addText(cmdStr);
        esc.addPrintAndLineFeed();
        if (printinfo.isqrcode == 1 && !TextUtils.isEmpty(printinfo.wechat_qrcode) && bitmap2 != null) {
            bitmap2 = scaleBitmap(bitmap2, 200, 200);
            esc.addRastBitImage(bitmap2, 380, 0);
        }
        esc.addPrintAndLineFeed();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});
        Vector<Byte> data = esc.getCommand();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(data);
    }
    /**
     * 寄养存值打印（AIDL 内置打印机）
     */
    public static void printAddDepositNZ(Context mContext, FosterDepositInfo header, Bitmap bitmap, Bitmap bitmap2) {
        if (header == null) return;
        int width = 0;
        List<String> printers = AidlUtil.getInstance().getPrinterInfo();
        if (null != printers && printers.size() > 1) {
            if (!TextUtils.isEmpty(printers.get(1)) && printers.get(1).contains("58")) {//判断打印机是否为58
                width = 1;
            }
        }
        int state = AidlUtil.getInstance().updatePrinterState();
        PrinterInfo printinfo = UserManage.getInstance().getPrint();
        switch (state) {
            case 1:
                //打印机正常 组装打印数据
                if (width == 1) {
                    //打印机是58的
                    //判断是否有logo
                    if (printinfo.islogo == 1 && !TextUtils.isEmpty(printinfo.logo) && bitmap != null) {
                        bitmap = scaleBitmap(bitmap, 300, 300);
                        AidlUtil.getInstance().printBitmap(bitmap, 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    //门店名称
                    AidlUtil.getInstance().printText2(UserManage.getInstance().getUser().shopname + "\n\n", 28, false, 2, false);
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("------------------------------------------------------\n", 24, false, 1, false);
                    String cmdStr = "";
                    cmdStr += "打印时间：" + TimeUtils.getNowTimeString() + "\n";
                    cmdStr += "销售员：" + header.manage + "\n";
                    cmdStr += "用户：" + header.truename + "\n";
                    cmdStr += "宠物：" + header.petname + "\n";
                    cmdStr += "预存金额：" + header.deposit + "\n";
                    cmdStr += "支付方式：" + header.payment + "\n";
                    cmdStr += "实付金额：" + header.deposit + "\n";
                    cmdStr += "\n";
                    cmdStr += "------------------------------------------------------" + "\n";
                    AidlUtil.getInstance().printText2(cmdStr, 24, false, 1, false);
                    //判断是否有二维码
                    if (printinfo.isqrcode == 1 && !TextUtils.isEmpty(printinfo.wechat_qrcode) && bitmap2 != null) {
                        bitmap2 = scaleBitmap(bitmap2, 300, 300);
                        AidlUtil.getInstance().printBitmap(bitmap2, 1);
                    }
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                } else {
                    //其他宽度的打印机
                    //判断是否有logo
                    if (printinfo.islogo == 1 && !TextUtils.isEmpty(printinfo.logo) && bitmap != null) {
                        bitmap = scaleBitmap(bitmap, 300, 300);
                        AidlUtil.getInstance().printBitmap(bitmap, 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    //门店名称
                    AidlUtil.getInstance().printText2(UserManage.getInstance().getUser().shopname + "\n\n", 35, false, 2, false);
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("------------------------------------------------------\n", 28, false, 1, false);
                    String cmdStr = "";
                    cmdStr += "打印时间：" + TimeUtils.getNowTimeString() + "\n";
                    cmdStr += "销售员：" + header.manage + "\n";
                    cmdStr += "用户：" + header.truename + "\n";
                    cmdStr += "宠物：" + header.petname + "\n";
                    cmdStr += "预存金额：" + header.deposit + "\n";
                    cmdStr += "支付方式：" + header.payment + "\n";
                    cmdStr += "实付金额：" + header.deposit + "\n";
                    cmdStr += "\n";
                    cmdStr += "------------------------------------------------------" + "\n";
                    AidlUtil.getInstance().printText2(cmdStr, 28, false, 1, false);
                    //判断是否有二维码
                    if (printinfo.isqrcode == 1 && !TextUtils.isEmpty(printinfo.wechat_qrcode) && bitmap2 != null) {
                        bitmap2 = scaleBitmap(bitmap2, 300, 300);
                        AidlUtil.getInstance().printBitmap(bitmap2, 1);
                    }
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
                break;
            case 2:
                UiUtils.alertShowCommon(mContext, "打印机更新状态");
                break;
            case 3:
                UiUtils.alertShowCommon(mContext, "获取状态异常");
                break;
            case 4:
                UiUtils.alertShowCommon(mContext, "缺纸");
                break;
            case 5:
                UiUtils.alertShowCommon(mContext, "过热");
                break;
            case 6:
                UiUtils.alertShowCommon(mContext, "开盖");
                break;
            case 7:
                UiUtils.alertShowCommon(mContext, "切刀异常");
                break;
            case 8:
                UiUtils.alertShowCommon(mContext, "切刀恢复");
                break;
            case 9:
                UiUtils.alertShowCommon(mContext, "未检测到黑标");
                break;
        }
    }
}
