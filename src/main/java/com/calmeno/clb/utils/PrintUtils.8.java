package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import java.util.LinkedList;
import java.util.List;

/**
 * Static helpers that lay out receipts and protocols on the printer behind AidlUtil. They check
 * the printer state before sending anything to it.
 */
public class PrintUtils {

    /**
     * Prints one recharge receipt. The print_config flags decide which member and payment rows
     * appear.
     */
    public static void printQbaoNewRecharge(Context activity, Bitmap manageLogo, Bitmap cardQrcode, RechargePrintInfo printinfo) {
        int state = AidlUtil.getInstance().updatePrinterState();
        // Only state 0 prints. State 1 also prints nothing, but it shows no alert, so the call
        // ends silently. Codes outside 1 to 9 do the same.
        if (state == 0) {
            RechargePrintInfo.PrintConfigBean print_config = printinfo.getPrint_config();
            RechargePrintInfo.MemberInfoBean member_info = printinfo.getMember_info();
            RechargePrintInfo.RechargeRecordBean recharge_record = printinfo.getRecharge_record();
            AidlUtil.getInstance().printText2(print_config.getTitle()+"\n\n",28f, false, 2, false);
            // Each option prints only when its flag is exactly "1", so "0", "" or any other value
            // hides it. equals is called on the flag itself, so a null flag throws before anything
            // further prints, after the title has already gone out.
            if (print_config.getIs_logo().equals("1") && manageLogo!=null) {
                AidlUtil.getInstance().printBitmap(scaleBitmap(manageLogo, 330, 330),1);
                AidlUtil.getInstance().printLine(1);
            }
            AidlUtil.getInstance().printLine(1);
            String printstr="";
            if (print_config.getIs_date().equals("1")) {
                // inputtime must be a numeric string. Otherwise parseLong throws after the title
                // and logo are already printed.
                printstr+="日期："+TimeUtils.getTimeStrDatehhmm(Long.parseLong(recharge_record.getInputtime()))+"\n";
            }
            if(print_config.getIs_saler().equals("1")){
                printstr+="收银员："+recharge_record.getManager_name()+"\n";
            }
            if(print_config.getIs_user_name().equals("1")){
                printstr+="会员名："+member_info.getName()+"\n";
            }
            // The card name and the current total are printed on every slip, whatever the config
            // says.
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
            // A card is treated as amount-based only when both counts are exactly "0". For
            // example, counts "5" with gift counts "0" prints the two count lines and no money
            // lines.
            if(recharge_record.getCounts().equals("0") && recharge_record.getGift_counts().equals("0")){
                printstr+="充值金额："+recharge_record.getAmount()+"\n";
                printstr+="赠送金额："+recharge_record.getGift_amount()+"\n";
            }else {
                printstr+="充值次数："+recharge_record.getCounts()+"\n";
                printstr+="赠送次数："+recharge_record.getGift_counts()+"\n";
            }
            if(print_config.getIs_amount().equals("1")){
                // This row repeats the same amount field as the 充值金额 row above, under a different
                // label.
                printstr+="实际金额："+recharge_record.getAmount()+"\n";
            }
            if(print_config.getIs_paytype().equals("1")){
                printstr+="支付方式："+Constants.getRechargePayTypeToName(recharge_record.getPay_type())+"\n";
            }
            printstr+="当前总金额："+recharge_record.getTotal_amount()+"\n";
            AidlUtil.getInstance().printText2(printstr,28f, false, 1, false);
            AidlUtil.getInstance().printLine(1);
            if(print_config.getIs_qrcode().equals("1") && cardQrcode!=null){
                AidlUtil.getInstance().printBitmap(scaleBitmap(cardQrcode, 330, 330),1);
                AidlUtil.getInstance().printLine(2);
            }
            // The closing remark prints at 24, smaller than the body. It is wrapped in blank lines
            // so it sits apart from the QR code.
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

    public static void printNewTabFosterProtocolPriter(Context activity, Bitmap manageLogo, Bitmap cardQrcode, NewFosterProtocolInfo info){
        // Only a null info is rejected. printer_info and foster_info are used without checks, so
        // either being null throws.
        if(info==null){
            return;
        }
        boolean is58=false;
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        // The slip takes the narrow layout on every Qbao device. Otherwise it does so only when
        // the second entry of the printer info contains "58". The size check comes before get(1),
        // so a list with one entry or none falls back to the wide layout. For example, ["id",
        // "T1-58mm"] selects the narrow layout.
        if (AppUtils.isQbao() || (printerInfo != null && printerInfo.size() > 1 && !TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("58"))) {
            is58=true;
        }
        int state = AidlUtil.getInstance().updatePrinterState();
        Log.e("print","is58: "+is58);
        // Unlike printQbaoNewRecharge, this method prints when the state is 1 as well as 0. Every
        // other known state shows an alert and prints nothing.
        if (state == 1 || state == 0) {//正常
            // The two branches build the same slip and differ only in title size (28 here, 35
            // below). Keep their rows in step when either one changes.
            if (is58) {
                NewFosterProtocolInfo.PrinterInfoBean printer_info = info.getPrinter_info();
                NewFosterProtocolInfo.FosterInfoBean foster_info = info.getFoster_info();
                int loopnum=1;
                if (!TextUtils.isEmpty(printer_info.getPrint_num())){
                    // An empty print_num gives one copy. A non-numeric value throws
                    // NumberFormatException. "0" or a negative number prints nothing and shows no
                    // alert. Each copy ends with its own cut.
                    loopnum = Integer.valueOf(printer_info.getPrint_num());
                }
                for(int i=0;i<loopnum;i++){
                    //58
                    AidlUtil.getInstance().printText2("寄养协议\n\n",28f, false, 2, false);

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
                        // Only "1" prints 公. Any other value, including an empty string, prints 母,
                        // so the initial value is always overwritten.
                        if(foster_info.getSex().equals("1")){
                            sec="公";
                        }else {
                            sec="母";
                        }
                        list.add(new TableItem(new String[]{"宠物信息：",foster_info.getPetname()+"("+foster_info.getBreed_small_id()+"/"+sec+")"},weight,align));
                    }
                    if(printer_info.getIs_price().equals("1")){
                        // Foster way "1" prices per month. Every other value prices per day.
                        if(foster_info.getFoster_way().equals("1")){
                            list.add(new TableItem(new String[]{"寄养单价：",foster_info.getPrice()+"元/月"},weight,align));
                        }else {
                            list.add(new TableItem(new String[]{"寄养单价：",foster_info.getPrice()+"元/天"},weight,align));
                        }
                    }
                    // Start and end times must be numeric strings. Long.valueOf throws otherwise,
                    // and this happens before anything in the table is printed.
                    list.add(new TableItem(new String[]{"开始时间：",TimeUtils.getTimeStrDate3(Long.valueOf(foster_info.getStartime()))},weight,align));
                    list.add(new TableItem(new String[]{"结束时间：",TimeUtils.getTimeStrDate3(Long.valueOf(foster_info.getEndtime()))},weight,align));
                    list.add(new TableItem(new String[]{"预存金额：",foster_info.getDeposit()+"元"},weight,align));

                    if(printer_info.getIs_note().equals("1")){
                        list.add(new TableItem(new String[]{"备注：",foster_info.getRemark()},weight,align));
                    }
                    // Empty rows act as vertical spacing around the protocol text and at the end
                    // of the table.
                    list.add(new TableItem(new String[]{"",""},weight,align));
                    // Weights {1, 1000} hand almost the whole width to the protocol text, so long
                    // terms wrap across the slip. The label rows use {15, 45}, which gives the
                    // label a quarter of the width: 15 / (15 + 45).
                    list.add(new TableItem(new String[]{"",printer_info.getProtocol()},new int[]{1, 1000},align));
                    list.add(new TableItem(new String[]{"",""},weight,align));
                    list.add(new TableItem(new String[]{"甲方：","___________"},weight,align));
                    // This reads the shop name from the current session user, so a user must be
                    // logged in when printing.
                    list.add(new TableItem(new String[]{"乙方：",UserManage.getInstance().getUser().shopname},weight,align));
                    list.add(new TableItem(new String[]{"日期：",TimeUtils.getCurrentDate()},weight,align));
                    list.add(new TableItem(new String[]{"",""},weight,align));
                    list.add(new TableItem(new String[]{"",""},weight,align));

                    AidlUtil.getInstance().printTable(list);

                    //二维码
                    AidlUtil.getInstance().lineHSet(36);
                    // Without a QR bitmap the code still applies the margin and feeds lines before
                    // the cut.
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

}
