package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetailItem;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.WMallOrderVO;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import java.util.LinkedList;
import java.util.List;

/**
 * Static helpers that print order receipts through the AidlUtil singleton. Each method reads the
 * printer state first and only prints when that state allows it.
 */
public class PrintUtils {

    public static void printOrder(Context context, MeituanOrderDetail item, Bitmap bmp, Bitmap qrCodeBmp, PrintTicketsInfo printTicketsInfo) {
        //获取打印机状态
        //打印小票
        if (item == null) {
            return;
        }
        // Qbao devices always use the 58mm layout
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        // The 58mm layout is used on every Qbao device. Otherwise it needs a second printer-info
        // entry that contains "58". A null list, a list with fewer than two entries, or an empty
        // second entry all fall through to the wider layout.
        boolean is58Printer = AppUtils.isQbao() || (printerInfo != null && printerInfo.size() > 1 && !TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("58"));
        // Only states 0 and 1 lead to printing. States 2 to 9 show an alert and print nothing. Any
        // other value prints nothing and shows no alert.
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
            if (is58Printer) {
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2(printTicketsInfo.getTitle() + "\n\n", 28, false, 2, false);
                }
                if (bmp != null) {
                    bmp = scaleBitmap(bmp, 200, 200);
                    AidlUtil.getInstance().printBitmap(bmp, 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("---------------------------------\n", 24, false, 1, false);
                String printText = "";
                printText += "订单编号：" + item.getOrder_id() + "\n";
                printText += "下单时间：" + TimeUtils.timeStamp2Date(item.getCtime()) + "\n";
                printText += "收货人：" + item.getRecipient_name() + "\n";
                // The backup phone field holds a JSON array of strings, and only its first element
                // is printed. An empty array leaves out the phone line. Gson throws
                // JsonSyntaxException if the text is not valid JSON.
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
                AidlUtil.getInstance().printLine(1);
                if (item.getDetail() != null) {
                    AidlUtil.getInstance().marginLeft();
                    // Each array has four entries, one per table column. Header and price rows use
                    // size. The name row uses size2, whose first width of 40 lets the name run
                    // across the row while the other three cells stay empty.
                    int[] size = {14, 10, 11, 11};
                    int[] size2 = {40, 1, 1, 1};
                    int[] align = {0, 1, 1, 1};
                    int[] weight = {1, 1, 1, 1};
                    LinkedList<TableItem> datas = new LinkedList<>();
                    // The header row passes weight as its third argument, while the item rows pass
                    // align.
                    datas.add(new TableItem(new String[]{"名称", "单价", "数量", "小计"}, size,
                            weight));
                    Gson gson = new Gson();
                    List<MeituanOrderDetailItem> items = gson.fromJson(item.getDetail(), new TypeToken<List<MeituanOrderDetailItem>>() {
                    }.getType());
                    // Every item adds two rows, a name row and then a figures row. An empty JSON
                    // array prints only the header.
                    for (MeituanOrderDetailItem menuItem : items) {
                        String itemName = menuItem.getFood_name();
                        // Names shorter than 15 characters are indented by four spaces, so "Tea"
                        // prints as "    Tea". Names of 15 or more characters, and empty or null
                        // names, print unchanged.
                        if (!TextUtils.isEmpty(menuItem.getFood_name()) && menuItem.getFood_name().length() < 15) {
                            itemName = "    " + menuItem.getFood_name();
                        }
                        datas.add(new TableItem(new String[]{itemName, "", "", ""}, size2, align));
                        // The quantity column prints getBox_num(). The last column prints
                        // getPrice() multiplied by getBox_price().
                        datas.add(new TableItem(new String[]{"", menuItem.getPrice() + "", menuItem.getBox_num() + "", menuItem.getPrice() * menuItem.getBox_price() + ""}, size, align));
                    }
                    AidlUtil.getInstance().printTable(datas);
                    // This line height applies to the footer text printed after the table.
                    AidlUtil.getInstance().lineHSet(36);
                }
                // The footer is built as one string so it goes to the printer in a single
                // printText2 call.
                String bottomStr = "";
                bottomStr += "配送费：" + item.getShipping_fee() + "\n";
                bottomStr += "实付金额：" + item.getTotal() + "\n";
                bottomStr += "备注：" + item.getCaution() + "\n";
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(bottomStr, 24, false, 1, false);
                AidlUtil.getInstance().lineHSet(36);
                if (qrCodeBmp != null) {
                    qrCodeBmp = scaleBitmap(qrCodeBmp, 200, 200);
                    AidlUtil.getInstance().printBitmap(qrCodeBmp, 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().marginLeft();
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2("\n" + printTicketsInfo.getMark() + "\n\n", 24, false, 2, false);
                }
                // cutter() is the last call, so everything above it, including the three feed
                // lines, lands on the same ticket.
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            } else {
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
     * Prints an order of type WMallOrderVO. Unlike printOrder, it prints no logo or QR bitmap and
     * never calls cutter().
     */
    public static void printWMallOrder(Context context, WMallOrderVO item, PrintTicketsInfo printTicketsInfo) {
        //获取打印机状态
        //打印小票
        if (item == null) {
            return;
        }
        // Qbao devices always use the 58mm layout
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        // The 58mm layout is chosen by the same rule as in printOrder.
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
        // The body below runs only when is58Printer is true.
        if (printerStatues == 1 || printerStatues == 0) {
            if (is58Printer) {
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2(printTicketsInfo.getTitle() + "\n\n", 28, false, 2, false);
                }
                AidlUtil.getInstance().marginLeft();
                // The section heading is printed after marginLeft() so it starts at the left
                // margin.
                AidlUtil.getInstance().printText2("--------- 订单信息 ---------\n", 24, false, 1, false);
                AidlUtil.getInstance().printLine(1);
                if (item.getOrder_goods() != null) {
                    AidlUtil.getInstance().marginLeft();
                    // There are four equal columns of width 8. The name row uses width 26 so the
                    // goods name can span the row.
                    int[] size = {8, 8, 8, 8};
                    int[] size2 = {26, 1, 1, 1};
                    int[] align = {0, 1, 1, 1};
                    int[] weight = {1, 1, 1, 1};
                    LinkedList<TableItem> datas = new LinkedList<>();
                    datas.add(new TableItem(new String[]{"商品名称", "单价", "数量", "小计"}, size,
                            weight));
                    for (WMallOrderVO.OrderGoodsBean menuItem : item.getOrder_goods()) {
                        String itemName = menuItem.getGoods_name();
                        // The same rule as in printOrder applies: names under 15 characters get a
                        // four-space indent.
                        if (!TextUtils.isEmpty(menuItem.getGoods_name()) && menuItem.getGoods_name().length() < 15) {
                            itemName = "    " + menuItem.getGoods_name();
                        }
                        datas.add(new TableItem(new String[]{itemName, "", "", ""}, size2, align));
                        // The subtotal is a double, so it always prints with a decimal part; for
                        // example, 12.5 and 2 give "25.0". Double.valueOf throws
                        // NumberFormatException for text that is not a number.
                        datas.add(new TableItem(new String[]{"", menuItem.getGoods_price() + "", menuItem.getGoods_num() + "", Double.valueOf(menuItem.getGoods_price()) * Double.valueOf(menuItem.getGoods_num()) + ""}, size, align));
                    }
                    AidlUtil.getInstance().printTable(datas);
                    AidlUtil.getInstance().lineHSet(36);
                }
                AidlUtil.getInstance().printText2("---------------------------\n", 24, false, 1, false);
                AidlUtil.getInstance().marginLeft();
                // orderInfoStr is reset before each block, so every printText2 call sends only its
                // own block.
                String orderInfoStr = "";
                orderInfoStr += "运费：" + item.getShipping_fee() + "\n";
                orderInfoStr += "订单总价合计：" + item.getOrder_amount() + "\n";
                orderInfoStr += "满减优惠：" + item.getFullless() + "\n";
                orderInfoStr += "优惠券：" + item.getCoupon() + "\n";
                AidlUtil.getInstance().printText2(orderInfoStr, 24, false, 1, false);
                AidlUtil.getInstance().printText2("---------------------------\n", 24, false, 2, false);
                AidlUtil.getInstance().lineHSet(36);
                // Clearing the string here stops the fee lines above from being printed a second
                // time with the payment lines.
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
                // The extra blank lines after the remark add space at the end, because this method
                // has no cut.
                orderInfoStr += "备注:" + item.getContent() + "\n\n\n";
                AidlUtil.getInstance().printText2(orderInfoStr, 24, false, 1, false);
                AidlUtil.getInstance().printLine(3);
            }
        }

    }

    /**
     * Prints a MeituanOrderDetail as printOrder does, but with one fixed layout. It has no 58mm
     * check, prints larger bitmaps, and uses narrower table columns.
     */
    public static void printQbaoOrder(Context context, MeituanOrderDetail item, Bitmap bmp, Bitmap qrCodeBmp, PrintTicketsInfo printTicketsInfo) {
        //获取打印机状态
        //打印小票
        if (item == null) {
            return;
        }
        // The status codes work as in printOrder: only 0 and 1 print, and 2 to 9 show an alert.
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
                // Bitmaps here are scaled to 330x330, while both printOrder layouts use 200x200.
                bmp = scaleBitmap(bmp, 330, 330);
                AidlUtil.getInstance().printBitmap(bmp, 1);
                AidlUtil.getInstance().printLine(1);
            }
            // Unlike printOrder, no dashed line is printed between the logo and the order fields.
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
            // A dashed line separates the recipient block from the item table; printOrder uses a
            // blank line at this point.
            AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 1, false);
            if (item.getDetail() != null) {
                AidlUtil.getInstance().marginLeft();
                // Four columns of width 8 are used. The name row's first width is 22, narrower
                // than the 40 in printOrder.
                int[] size = {8, 8, 8, 8};
                int[] size2 = {22, 1, 1, 1};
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
                    // The figures row uses the same getters as printOrder: getBox_num() for
                    // quantity and getPrice() times getBox_price() for the last column.
                    datas.add(new TableItem(new String[]{"", menuItem.getPrice() + "", menuItem.getBox_num() + "", menuItem.getPrice() * menuItem.getBox_price() + ""}, size, align));
                }
                // No lineHSet follows the table here. The footer lines below keep whatever line
                // height was set before them.
                AidlUtil.getInstance().printTable(datas);
            }
            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 1, false);
            String bottomStr = "";
            bottomStr += "配送费：" + item.getShipping_fee() + "\n";
            bottomStr += "实付金额：" + item.getTotal() + "\n";
            bottomStr += "备注：" + item.getCaution() + "\n";
            // The extra empty line separates the remark from the QR bitmap or mark that follows.
            bottomStr += "\n";
            AidlUtil.getInstance().printText2(bottomStr, 24, false, 1, false);
            // This line height is set after the footer is printed, so it applies only to the
            // output that follows.
            AidlUtil.getInstance().lineHSet(36);
            if (qrCodeBmp != null) {
                qrCodeBmp = scaleBitmap(qrCodeBmp, 330, 330);
                AidlUtil.getInstance().printBitmap(qrCodeBmp, 1);
                AidlUtil.getInstance().printLine(1);
            }
            AidlUtil.getInstance().marginLeft();
            // The mark is printed only when printTicketsInfo is not null, and it is printed with
            // alignment 2, as in printOrder.
            if (printTicketsInfo != null) {
                AidlUtil.getInstance().printText2("\n" + printTicketsInfo.getMark() + "\n\n", 24, false, 2, false);
            }
            AidlUtil.getInstance().printLine(3);
            // The cut is the last step, after the three feed lines.
            AidlUtil.getInstance().cutter();
        }
    }

}
