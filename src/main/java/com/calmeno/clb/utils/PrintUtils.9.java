package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * Static helpers that lay out foster protocols and foster consume receipts. They either drive the
 * built-in printer through AidlUtil or build ESC command streams for a USB or connected printer.
 */
public class PrintUtils {

    /*
     *新嬛宝
     * 寄养协议
     * */
    public static void printNewQbaoFosterProtocolPriter(Context context, Bitmap bitmap, Bitmap signBitmap, NewFosterProtocolInfo data) {
        // A null order returns silently, without checking the printer or showing an alert.
        if (data == null) {
            return;
        }

        String string = "";
        // Printer state is read before anything is printed. Any non-zero code prints nothing and
        // shows an alert for codes 2 to 9.
        int ret = AidlUtil.getInstance().updatePrinterState();//获取新嬛宝打印机状态
        if (ret == 0) {
            //0 正常
            NewFosterProtocolInfo.PrinterInfoBean printerBean = data.getPrinter_info();
            NewFosterProtocolInfo.FosterInfoBean orderBean = data.getFoster_info();
            // 拿到打印次数
            int printCount = 1;
            // A non-empty print_num must be an integer string, or Integer.valueOf throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(printerBean.getPrint_num())) {
                printCount = Integer.valueOf(printerBean.getPrint_num());
            }

            AidlUtil.getInstance().printText2("寄养协议\n\n", 28, false, 2, false);
            // Every is_* flag must be non-null, because equals is called on the flag. Only the
            // exact string "1" turns a field on.
            if (printerBean.getIs_logo().equals("1") && bitmap != null) {
                //logo
                AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap, 330, 330), 1);
                AidlUtil.getInstance().printLine(1);
            }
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
                // Sex "1" prints 公. Any other value, empty included, prints 母.
                String petSexStr = orderBean.getSex().equals("1") ? "公" : "母";
                string += "宠物信息：" + orderBean.getPetname() + "(" + orderBean.getBreed_small_id() + "/" + petSexStr + ")\n";
            }

            if (printerBean.getIs_price().equals("1")) {
                // foster_way "1" prices per month. Every other value prices per day.
                if (orderBean.getFoster_way().equals("1")) {
                    string += "寄养单价：" + orderBean.getPrice() + "元/月\n";
                } else {
                    string += "寄养单价：" + orderBean.getPrice() + "元/天\n";
                }
            }
            // startime and endtime must be numeric strings, or Long.valueOf throws before anything
            // of this block is printed.
            string += "开始时间：" + TimeUtils.getTimeStrDate3(Long.valueOf(orderBean.getStartime())) + "\n";
            string += "结束时间：" + TimeUtils.getTimeStrDate3(Long.valueOf(orderBean.getEndtime())) + "\n";
            string += "预存金额：" + orderBean.getDeposit() + "元\n";
            if (printerBean.getIs_note().equals("1")) {
                string += "备注：" + orderBean.getRemark() + "\n";
            }
            string += printerBean.getProtocol() + "\n";
            string += "\n";
            // This feed is sent before the text block built in string, which only goes out at
            // printText2 below. So it lands between the logo and the shop details, not above the
            // 甲方 line.
            AidlUtil.getInstance().printLine(1);
            string += "甲方：___________\n";
            // A logged-in user must be present, because shopname is read from getUser() directly.
            string += "乙方：" + UserManage.getInstance().getUser().shopname + "\n";
            string += "日期：" + TimeUtils.getCurrentDate() + "\n";
            string += "\n";
            AidlUtil.getInstance().printText2(string, 24, false, 1, false);

            AidlUtil.getInstance().lineHSet(36);
            if (signBitmap != null) {
                AidlUtil.getInstance().printBitmap(scaleBitmap(signBitmap, 330, 330), 1);
                AidlUtil.getInstance().printLine(1);
            }
            AidlUtil.getInstance().printLine(1);
            AidlUtil.getInstance().printLine(3);
            AidlUtil.getInstance().cutter();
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
                // Codes outside 2 to 9 skip printing without any alert.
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
        EscCommand esc = new EscCommand();
        // The initialize and positioning commands before the loop reach the printer once, ahead of
        // all copies.
        esc.addInitializePrinter();
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();
        // data must be non-null here. This method has no early return like the other two.
        NewFosterProtocolInfo.PrinterInfoBean printerBean = data.getPrinter_info();
        NewFosterProtocolInfo.FosterInfoBean orderBean = data.getFoster_info();
        // 拿到打印次数
        int printCount = 1;
        // A non-empty print_num must be an integer string, or Integer.valueOf throws
        // NumberFormatException. Empty means one copy.
        if (!TextUtils.isEmpty(printerBean.getPrint_num())) {
            printCount = Integer.valueOf(printerBean.getPrint_num()).intValue();
        }

        // The command buffer and its header are set up once, before this loop. Every pass appends
        // one more copy to the same esc and sends esc.getCommand(). A print_num of "0" or a
        // negative number skips the loop, so nothing is sent.
        for (int n = 0; n < printCount; n++) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("寄养协议");
            esc.addPrintAndLineFeed();

            if (printerBean.getIs_logo().equals("1") && bitmap != null) {
                //logo
                esc.addRastBitImage(scaleBitmap(bitmap, 200, 200), 330, 0);
            }
            esc.addPrintAndLineFeed();

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            if (printerBean.getIs_shop_name().equals("1")) {
                esc.addText("店铺名称：" + printerBean.getShop_name());
            }
            // The line feed runs even when the flag is off, so a hidden field leaves an empty
            // line. This keeps every field on a fixed line of the printout.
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
                String petSexStr = orderBean.getSex().equals("1") ? "公" : "母";
                esc.addText("宠物信息：" + orderBean.getPetname() + "(" + orderBean.getBreed_small_id() + "/" + petSexStr + ")");
            }
            esc.addPrintAndLineFeed();
            if (printerBean.getIs_price().equals("1")) {
                if (orderBean.getFoster_way().equals("1")) {
                    esc.addText("寄养单价：" + orderBean.getPrice() + "元/月");
                } else {
                    esc.addText("寄养单价：" + orderBean.getPrice() + "元/天");
                }
            }

            esc.addPrintAndLineFeed();
            esc.addText("开始时间：" + TimeUtils.getTimeStrDate3(Long.valueOf(orderBean.getStartime()).longValue()));
            esc.addPrintAndLineFeed();
            esc.addText("结束时间：" + TimeUtils.getTimeStrDate3(Long.valueOf(orderBean.getEndtime()).longValue()));
            esc.addPrintAndLineFeed();
            esc.addText("预存金额：" + orderBean.getDeposit() + "元");
            esc.addPrintAndLineFeed();
            // Unlike the AIDL layout, an empty remark is skipped here even when is_note is "1".
            if (printerBean.getIs_note().equals("1") && !TextUtils.isEmpty(orderBean.getRemark())) {
                esc.addText("备注：" + orderBean.getRemark());
            }
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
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
            setFontSize(esc, "default");
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            if (signBitmap != null) {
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
                // sendCommand takes a primitive array, so the boxed Vector<Byte> is unboxed byte
                // by byte.
                byte[] bytes = new byte[datas.size()];

                if(datas.size() > 0)
                {
                    for(int i=0; i < datas.size(); i++)
                    {
                        bytes[i] = datas.get(i);
                    }
                }
                // A failed USB send is only logged to the stack trace. The user sees no message
                // and the loop moves on to the next copy.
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

        }
    }

    /*
     *
     * 新寄养订单
     *
     * */
    public static void printNewTabFosterConsumePriter(Context context, Bitmap bitmap, Bitmap qrCodeBitmap, NewFosterConsumeInfo data) {
        // A null order returns silently, without checking the printer or showing an alert.
        if (data == null) {
            return;
        }
        // The printer info list can be null. The is58 test below checks for that before reading
        // the second entry.
        List<String> infos = AidlUtil.getInstance().getPrinterInfo();
        // Qbao devices always use the 58 layout. Other devices use it only if the second
        // printer-info entry contains "58". A null, short or empty info list falls to the wider
        // layout.
        boolean is58 = (AppUtils.isQbao() || (infos!=null && infos.size()>1 && !TextUtils.isEmpty(infos.get(1)) && infos.get(1).contains("58")));
        int ret = AidlUtil.getInstance().updatePrinterState();//获取打印机状态

        Log.e("print","is58: "+is58);

        // Both 0 and 1 count as ready here. The protocol printer above prints only on 0.
        if (ret == 0 || ret == 1) {
            // The two branches differ only in the text size of the title and the closing mark: 28
            // here, 35 in the wide layout.
            if (is58){
                NewFosterConsumeInfo.PrinterInfoBean printerBean = data.getPrinter_info();
                NewFosterConsumeInfo.FosterInfoBean orderBean = data.getFoster_info();
                List<NewFosterConsumeInfo.ConsumeListBean> listBeans = data.getConsume_list();

                AidlUtil.getInstance().printText2(printerBean.getTitle() + "\n\n", 28, false, 2, false);
                if (printerBean.getIs_logo().equals("1") && bitmap != null) {
                    //logo
                    bitmap = scaleBitmap(bitmap, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap, 1);
                }
                // The key-value rows split the width 15 to 45. The item table uses 20, 8, 7 and 8
                // for name, price, quantity and subtotal.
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
                // An empty two-cell row puts a blank line between the customer fields and the item
                // table.
                list.add(new TableItem(new String[]{"", ""}, keyContentWeight, keyContentAlign));

                list.add(new TableItem(new String[]{"项目", "零售价", "数量", "小计"}, tabContentWeight, new int[]{1, 1, 1, 1}));
                double totalAmount = 0.0;
                for (int i = 0; listBeans != null && i < listBeans.size(); i++) {
                    NewFosterConsumeInfo.ConsumeListBean listBean = listBeans.get(i);
                    String name = listBean.getName();
                    // The price column shows ori_price, but the subtotal is computed from
                    // getPrice() times num. For example, ori_price "15", price "12.5" and num "2"
                    // print as 15 | 2 | 25.00. So the shown price times the quantity need not
                    // equal the subtotal.
                    String price = listBean.getOri_price();
                    String num = listBean.getNum();

                    // price and num must be numeric strings. A null or non-numeric value throws
                    // from Double.valueOf and stops the whole receipt.
                    String level4 = String.format("%.2f",  Double.valueOf(listBean.getPrice())*Double.valueOf(listBean.getNum()));

                    list.add(new TableItem(new String[]{name, price, num, level4}, tabContentWeight, tabContentAlign));
                    if (!TextUtils.isEmpty(level4)) {
                        // The total adds up the subtotals after they are rounded to two places, so
                        // it matches the printed column. For example, 3 × 3.333 prints "10.00" and
                        // adds 10.0, not 9.999.
                        totalAmount += Double.valueOf(level4);
                    }
                }
                // An empty row separates the items from the bill total.
                list.add(new TableItem(new String[]{"", ""}, keyContentWeight, keyContentAlign));
                if (printerBean.getIs_amount().equals("1")) {
                    // totalAmount + "" uses Double.toString, not two-place formatting, so a total
                    // of 25 prints as "25.0".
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
                AidlUtil.getInstance().printText2(printerBean.getMark() + "\n\n", 28, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();

            }else {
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
                // Codes outside 1 to 9 skip printing without any alert.
                default:
                    break;
            }
        }
    }
}
