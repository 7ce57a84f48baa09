package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.FosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import java.util.List;
import java.util.Vector;

public class PrintUtils {
    /**
     * 寄养存值打印（ESC 指令打印机）
     */
    public static void printAddDepositWJ(Context mContext, FosterDepositInfo header, Bitmap bitmap, Bitmap bitmap2) {

        // A null header returns before any command is built, so nothing is sent to the printer.
        if (header == null) return;
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        PrinterInfo printinfo = UserManage.getInstance().getPrint();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        //判断是否有logo
        if (printinfo.islogo == 1 && !TextUtils.isEmpty(printinfo.logo) && bitmap != null) {
            // The image is scaled to 200x200 before rasterizing. The AIDL path uses 300x300
            // instead.
            bitmap = scaleBitmap(bitmap, 200, 200);
            esc.addRastBitImage(bitmap, 380, 0);
        }
        esc.addPrintAndLineFeed();
        esc.addText(UserManage.getInstance().getUser().shopname + "\n\n");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        // Switches back to left alignment after the centred logo and shop name.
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
        // This raw command is appended after the feed lines, so it is sent last in the buffer,
        // after the receipt body.
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});
        Vector<Byte> data = esc.getCommand();
        // The receipt goes only to the first connection slot and is sent at once, with no status
        // check like the one in the AIDL path.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(data);
    }
    /**
     * 寄养存值打印（AIDL 内置打印机）
     */
    public static void printAddDepositNZ(Context mContext, FosterDepositInfo header, Bitmap bitmap, Bitmap bitmap2) {
        if (header == null) return;
        // Stays 0 unless the printer reports a 58 model, and 0 selects the wider layout with the
        // larger fonts.
        int width = 0;
        List<String> printers = AidlUtil.getInstance().getPrinterInfo();
        if (null != printers && printers.size() > 1) {
            // Only a second entry containing "58" selects the narrow layout; the size check keeps
            // get(1) in range, and a missing or shorter list falls back to the wide layout.
            if (!TextUtils.isEmpty(printers.get(1)) && printers.get(1).contains("58")) {//判断打印机是否为58
                width = 1;
            }
        }
        int state = AidlUtil.getInstance().updatePrinterState();
        PrinterInfo printinfo = UserManage.getInstance().getPrint();
        // Only state 1 prints anything. Codes 2 to 9 show an alert and send nothing, and any other
        // code ends the method silently.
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
                    // Applied after the centred shop name so that only the separator and body rows
                    // take the margin.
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
                    // Feeds three lines before cutting so the last printed row clears the cutter.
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
