package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetailItem;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.WMallOrderVO;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import java.util.List;
import java.util.Vector;

public class PrintUtils {

    public static void printContext(Context context, Sales sales, PrinterInfo printerInfo) {
        if ((sales != null) && (printerInfo != null)) {
            // 1 表示 58 打印机
            int SCREEN = 0;
            List<String> sp = AidlUtil.getInstance().getPrinterInfo();
            if (sp != null && sp.size() > 1 && !TextUtils.isEmpty(sp.get(1))) {
                if (sp.get(1).contains("")) {
                    SCREEN = 1;
                }
            }

            int str = AidlUtil.getInstance().updatePrinterState();
            LogUtils.d("" + str);
            switch (str) {
                case 1:
                    if (SCREEN != 0) {
                        print58(context, sales, printerInfo);
                    } else {
                        print80(context, sales, printerInfo);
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
        }
    }

    public static void printAgreement(Context context, FosterPrint foster, Bitmap bitmap) {
        if (foster == null) {
            return;
        }
        // 1 表示 58 打印机
        int SCREEN = 0;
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
                    AidlUtil.getInstance().printText2("", 14, false, 2, false);
                    if (!TextUtils.isEmpty(foster.remark)) {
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
                    AidlUtil.getInstance().printText2("" + TimeUtils.getNowTimeString() + "\n", 24, false, 1, false);

                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                } else {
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
        AidlUtil.getInstance().printLine(5);
    }

    /**
     * 外卖打印模板
     */
    public static void WJprintOrder(final Context context, MeituanOrderDetail detail, Bitmap btimap, Bitmap bitmap2, PrintTicketsInfo print) {
        if (detail == null)
            return;
        String msg = "";
        msg += detail.getOrder_id() + "\n";
        msg += TimeUtils.timeStamp2Date(detail.getCtime()) + "\n";
        msg += detail.getRecipient_name() + "\n";
        if (detail.getBackup_recipient_phone() != null) {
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
        if (print != null) {
            esc.addText(print.getTitle() + "\n");
        }
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        if (btimap != null) {
            esc.addRastBitImage(scaleBitmap(btimap, 100, 50), 230, 0);
            esc.addPrintAndLineFeed();
        }
        // 设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addText("");
        esc.addText(msg);
        esc.addText("");
        if (detail.getDetail() != null) {
            List<MeituanOrderDetailItem> detailBeans = new Gson().fromJson(detail.getDetail(), new TypeToken<List<MeituanOrderDetailItem>>() {
            }.getType());
            esc.addText("");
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
                    if (!TextUtils.isEmpty(detailBean.getFood_name()) && detailBean.getFood_name().length() < 15) {
                        content = " " + detailBean.getFood_name();
                    }
                    esc.addText(content);
                    esc.addPrintAndLineFeed();
                    esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
                    esc.addSetAbsolutePrintPosition((short) 3);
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
        msg2 += detail.getShipping_fee() + "\n";
        msg2 += detail.getTotal() + "\n";
        msg2 += detail.getCaution() + "\n";
        esc.addText(msg2);

        if (bitmap2 != null) {
            esc.addPrintAndFeedLines((byte) 2);
            esc.addRastBitImage(bitmap2, 380, 0);
        }

        if (print != null) {
            esc.addPrintAndFeedLines((byte) 2);
            esc.addText("" + print.getMark());
            esc.addPrintAndLineFeed();
        }
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{});
        // 发送数据
        Vector<Byte> datas = esc.getCommand();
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
     * 外卖商城打印模板
     */
    public static void WJWMallprintOrder(final Context context, WMallOrderVO detail, PrintTicketsInfo print) {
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
                esc.addText(Double.valueOf(detailItemBean.getGoods_price()) * Double.valueOf(detailItemBean.getGoods_num()) + "");
                esc.addPrintAndLineFeed();
            }
        }
        esc.addText("");
        String msg2 = "";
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

        esc.addText("" + detail.getContent());
        esc.addPrintAndFeedLines((byte) 3);
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{});
        // 发送数据
        Vector<Byte> datas = esc.getCommand();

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
}
