package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PrintUtils {

    //新标签的收银小票   传入商店的logo图片和二维码图片
    public static void printNewTabCashierPriter(Context context, Bitmap logoBitmap, Bitmap qrPayBitmap, CashierPriter printBean) {
        // A null bean returns before the printer is queried, so no state alert is shown either.
        if (printBean == null) {
            return;
        }
        //根据打印机信息判断是否为58打印机
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        KLog.d("print1", "getPrinterInfo:" + JSON.toJSONString(printerInfo));
        // Layout choice: is58 is true whenever AppUtils.isQbao() is true. Otherwise it is true
        // only when printerInfo has at least two entries and the second contains "58". A null or
        // short list, or an empty second entry, selects the wide layout.
        boolean is58 = (!AppUtils.isQbao() && (printerInfo == null || printerInfo.size() <= 1 || TextUtils.isEmpty(printerInfo.get(1)) || !printerInfo.get(1).contains("58"))) ? false : true;
        int printerState = AidlUtil.getInstance().updatePrinterState();
        KLog.d("print1", "is58: " + is58 + "     state: " + printerState);
        //都正常才能打印  否则提示
        switch (printerState) {
            case 0:
            case 1:
                if (is58) {
                    // Only user_info may be null; printer_info and order_info are dereferenced
                    // directly. Every getIs_* flag except is_discount is called with equals, so
                    // each must be non-null.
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
                        // When the order number is hidden, a lone newline still starts the info
                        // block, so spacing after the logo stays the same.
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
                            infoStr += "手机号：" + changPhoneNumber(user_info.getPhone()) + "\n";
                        }
                        //宠物名字 列表
                        ArrayList<String> petName = new ArrayList<>();
                        if (printer_info.getIs_pet().equals("1")) {
                            for (int i = 0; user_info.getPet_list() != null && i < user_info.getPet_list().size(); i++) {
                                petName.add(user_info.getPet_list().get(i).getName());
                            }
                        }
                        // For members the 宠物 line is always added. When is_pet is off, the list
                        // passed to getIds is empty.
                        infoStr += "宠物：" + AppUtils.getIds(petName) + "\n";
                        //用户积分
                        if (printer_info.getIs_integral().equals("1")) {
                            infoStr += "剩余积分：" + user_info.getIntegral() + "\n";
                        }
                    }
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
                        boolean isName = printer_info.getIs_pname().equals("1");
                        boolean ori = printer_info.getIs_price().equals("1");
                        boolean ratio = printer_info.getIs_ratio().equals("1");
                        boolean numbers = printer_info.getIs_quantity().equals("1");
                        boolean amount = printer_info.getIs_sub_total().equals("1");

                        // Each product takes two table rows. This first row holds only the name,
                        // in a column weighted 26 against 1 for the rest, so long names can use
                        // nearly the full width.
                        TableItem tableItem = new TableItem(new String[]{isName ? s.getName() : "",//产品名
                                "",//原价
                                "",//折扣
                                "",//数量
                                ""}, //小计
                                colsName, alignStylesName);
                        mTableItems.add(tableItem);
                        //小数点保留2位的
                        String ratioStr = String.format("%.2f", Double.valueOf(s.getRatio()));
                        String amountStr = String.format("%.2f", Double.valueOf(s.getAmount()));

                        // The second row leaves the name cell blank and lines the numbers up under
                        // the header, using the same equal-weight cols.
                        TableItem tableItem2 = new TableItem(new String[]{"",//产品名
                                ori ? AppUtils.formatDouble(s.getOri_price()) : "",//原价
                                ratio ? AppUtils.formatDouble(ratioStr) : "",//折扣
                                numbers ? AppUtils.formatDouble(s.getNumbers()) : "",//数量
                                amount ? AppUtils.formatDouble(amountStr) : ""}, //小计
                                cols, alignStyles);

                        mTableItems.add(tableItem2);
                    }
                    // On this layout dashed rules sit directly above and below the table. The
                    // header row is the first item of mTableItems.
                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);

                    AidlUtil.getInstance().printTable(mTableItems);
                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);

                    //订单总价 实收金额 优惠金额 支付方式
                    String orderAmountStr = "";
                    if (printer_info.getIs_amount().equals("1")) {
                        orderAmountStr = "账单总价：" + order_info.getOrder_amout() + "\n";
                    }
                    if (printer_info.getIs_need_pay().equals("1")) {
                        orderAmountStr += "实收金额：" + order_info.getPay_amount() + "\n";
                    }
                    if (printer_info.getIs_discount() != null && printer_info.getIs_discount().equals("1")) {
                        // Discount is computed as original minus order amount with plain double
                        // arithmetic, e.g. "100.00" and "85.50" print as 14.5. parseDouble throws
                        // on null or non-numeric input, which aborts the receipt midway after
                        // earlier parts were already sent.
                        orderAmountStr += "优惠金额：" + (Double.parseDouble(order_info.getOriginal_amout()) - Double.parseDouble(order_info.getOrder_amout())) + "\n";
                    }
                    // With a null payment list the 支付方式 line is left out entirely. An empty list
                    // still prints it, followed only by the integral and code text.
                    if (order_info.getPayment() != null) {
                        //支付方式
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; order_info.getPayment() != null && i < order_info.getPayment().size(); i++) {
                            // Paytype "12" shows the remaining balance in 次 (counts) and "11"
                            // shows it in 元 (money). For "11" the label comes from getCounts()
                            // rather than getPaytype(). Every other type prints only its label and
                            // amount.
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
                        // Integral payment and promo-code text are appended after all payment
                        // entries. This layout adds one more trailing newline than the wide layout
                        // does.
                        orderAmountStr += "支付方式：" + sb.append(order_info.getIntegral_pay() + order_info.getCode_discount() + "\n").toString() + "\n";  //积分  优惠码
                    }
                    // The totals block prints at size 26 with alignment 1, larger than the size-24
                    // body text.
                    AidlUtil.getInstance().printText2(orderAmountStr, 26, false, 1, false);

                    if (printer_info.getIs_order_note().equals("1")) {
                        AidlUtil.getInstance().printText2("备注：" + order_info.getNote() + "\n", 24, false, 2, false);
                    }

                    AidlUtil.getInstance().lineHSet(36);
                    // The QR bitmap prints only when the flag is "1" and a bitmap was passed. A
                    // null bitmap silently skips it.
                    if (printer_info.getIs_qrcode().equals("1") && qrPayBitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrPayBitmap, 320, 320), 1);
                        AidlUtil.getInstance().printLine(1);
                    }

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("\n" + printer_info.getMark() + "\n\n", 24, false, 2, false);
                    // Three lines are fed before cutter(), and cutting is the last step of the
                    // receipt.
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();

                } else {
                    CashierPriter.PrinterInfoBean printer_info = printBean.getPrinter_info();
                    CashierPriter.UserInfoBean user_info = null;
                    boolean isUser = false;
                    if (printBean.getUser_info() != null) {
                        user_info = printBean.getUser_info();
                        isUser = true;
                    }
                    // The wide layout prints the title at 28 instead of 26. The logo and QR code
                    // are scaled to 200 instead of 320.
                    AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 28, false, 2, false);
                    CashierPriter.OrderInfoBean order_info = printBean.getOrder_info();
                    if (printer_info.getIs_logo().equals("1") && logoBitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logoBitmap, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    LinkedList<TableItem> mTableItems = new LinkedList<>();

                    String infoStr = "";
                    // Unlike the 58 path, a hidden order number adds no leading newline here, so
                    // the block starts with the order time.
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
                    // The wide layout prints its first rule before the info block rather than
                    // above the table.
                    AidlUtil.getInstance().printText2("-------------------------—\n", 24, false, 2, false);

                    AidlUtil.getInstance().lineHSet(36);
                    AidlUtil.getInstance().printText2(infoStr, 24, false, 1, false);
                    AidlUtil.getInstance().marginLeft();
                    // Wide column weights favour the name (14) over the numeric columns (8, 7, 7,
                    // 8).
                    int[] cols = {14, 8, 7, 7, 8};
                    int[] alignStyles = {0, 1, 1, 1, 1};
                    // The name-only row gives the first column a weight of 40 against 1 for each
                    // other column.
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
                        // No extra trailing newline is added here, unlike the 58 layout.
                        orderAmountStr += "支付方式：" + sb.append(order_info.getIntegral_pay() + order_info.getCode_discount() + "\n").toString();  //积分  优惠码
                    }
                    // Totals print at size 28 with alignment 1. The note below uses alignment 1
                    // here but 2 on the 58 path.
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
            case 2:
                // Each code from 2 to 9 maps to its own alert text, and no print commands are
                // sent.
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
