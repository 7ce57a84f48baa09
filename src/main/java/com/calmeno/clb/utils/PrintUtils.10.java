package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class PrintUtils {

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

            AidlUtil.getInstance().printText2(text, 24, false, 1, false);

            AidlUtil.getInstance().printText2("", 24, false, 1, false);
            LinkedList<TableItem> items = new LinkedList<TableItem>();
            int[] widths1 = {8, 8, 8, 8};
            int[] aligns1 = {0, 1, 1, 1};
            int[] widths = {};
            int[] aligns = {0, 1, 1, 1};


            items.add(new TableItem(new String[]{"", "", "", ""}, widths1, new int[]{1, 1, 1, 1}));
            double totleMoney = 0;
            for (NewFosterConsumeInfo.ConsumeListBean bean : consumeList) {
                String title = bean.getName();
                String value = bean.getOri_price();
                String h = bean.getNum();
                items.add(new TableItem(new String[]{title, "", "", ""}, widths, aligns));
                String value2 = String.format("", Double.valueOf(bean.getPrice()) * 1 * Double.valueOf(bean.getNum()));
                items.add(new TableItem(new String[]{"", value, h, value2}, widths1, aligns1));
                totleMoney += TextUtils.isEmpty(value2) ? 0 : Double.valueOf(value2);
            }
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

            AidlUtil.getInstance().printText2(printer_info.getMark() + "\n" + "\n", 28, false, 2, false);

            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printLine(1);
            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printLine(2);
            AidlUtil.getInstance().cutter();
        }
    }

    public static void printMeituanOrderPriter(final Context context, Bitmap logo, Bitmap mQrCode,
                                               MeituanOrderDetail mOrderDetail) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();//初始化打印机
        esc.addSetHorAndVerMotionUnits((byte) 0x2b, (byte) 0x00);//设置水平跳过位数，垂直跳过位数
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) (52 + 26));//设置绝对打印位置
        esc.addText("");//打印文字
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置对齐方式


        esc.addText("" + mOrderDetail.getOrder_id());//外卖编号
        esc.addText("" + mOrderDetail.getCtime());

        esc.addText("" + mOrderDetail.getRecipient_name());//自提人姓名
        esc.addText("" + mOrderDetail.getRecipient_phone());//自提人电话
        esc.addText("" + mOrderDetail.getRecipient_address());
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addText("" + mOrderDetail.getRecipient_address());//外卖地址
        esc.addPrintAndLineFeed();

        esc.addText("");//外卖费用
        esc.addText("" + 0.00);
        esc.addText("");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        if (mQrCode != null) {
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

}
