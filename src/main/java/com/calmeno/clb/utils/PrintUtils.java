package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.RechargeOldEntity;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

public class PrintUtils {

    private static final String LARGE = "";
    private static final String MIDDLEMIDDLE = "";

    private static final String DEFAULT = "";
    private static final String PRINT_LINE = "";
    public static final short PRINT_POSITION_0 = 0;
    public static final short PRINT_POSITION_1 = 6 * 13;//78
    public static final short PRINT_POSITION_2 = 6 * 16;//96
    public static final short PRINT_POSITION_3 = 6 * 21;//126
    public static final short PRINT_UNIT = 43;
    public static final int PRINT_TOTAL_LENGTH = 144;
    public static final int MAX_GOODS_NAME_LENGTH = 11 * 6;

    public static void WJprintToday(Context context, OrderManageBean beans, CardRW handoverBody) {
        if (beans == null) {
            return;
        }
        double allTotal = 0;
        ArrayList<Classification> arrayList = new ArrayList<>();
        OrderManageBean.ChartBean chartBean = beans.getChart();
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
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        // 设置打印居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 设置为倍高倍宽
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText("");
        esc.addPrintAndLineFeed();

        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // 设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addText("");
        String text = "";

        text = text + UserManage.getInstance().getUser().shopname + "\n";
        text = text + UserManage.getInstance().getUser().truename + "\n";
        text = text + UserManage.getInstance().getUser().phone + "\n";
        text = text + allTotal + "";

        esc.addText(text);
        esc.addText("");
        esc.addText("");
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 7);
        esc.addText("");

        esc.addPrintAndLineFeed();
        for (int i = 0; i < arrayList.size(); i++) {
            esc.addText(arrayList.get(i).getName());
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 7);
            esc.addText(arrayList.get(i).getValue());
            esc.addPrintAndLineFeed();
        }
        esc.addText("");
        String result = "";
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
        esc.addText("\n" + TimeUtils.getNowTimeString() + "\n\n");
        esc.addPrintAndFeedLines((byte) 3);

        // 发送数据
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                .sendDataImmediately(datas);
    }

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
        esc.addText("\n" + TimeUtils.getNowTimeString() + "\n\n");
        esc.addPrintAndLineFeed();
        esc.addPrintAndFeedLines((byte) 3);

        // 发送数据
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                .sendDataImmediately(datas);
    }

    public static void WJprintAgreement(Context context, FosterPrint orderManageBean, Bitmap bitmap) {
        if (orderManageBean == null) {
            return;
        }
        String jiafang = "";
        jiafang = jiafang + orderManageBean.yifang + "\n";
        jiafang = jiafang + orderManageBean.yifang_dh + "\n";
        jiafang = jiafang + orderManageBean.yifang_dizhi + "\n";
        jiafang = jiafang + orderManageBean.jiafang + "  " + orderManageBean.jiafang_dh + "\n";
        String petname = "";

        petname = petname + orderManageBean.petName + "" + orderManageBean.petSex + "" + orderManageBean.petType + "" + orderManageBean.petColor + "\n";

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
        esc.addText(orderManageBean.foster_protocol + "\n");
        esc.addText("");
        esc.addText("" + orderManageBean.yifang + "\n");
        if (bitmap != null) {
            esc.addText("");
            esc.addRastBitImage(bitmap, 380, 0);
        } else {
            esc.addText("");
        }


        esc.addText("" + TimeUtils.getNowTimeString() + "\n");
        esc.addPrintAndFeedLines((byte) 3);

        // 发送数据
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();

        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                .sendDataImmediately(datas);
    }

    public static void printPiaoJu(Context mContext, Bitmap bitmap, final Sales sales, final PrinterInfo printerInfo) {
        if (sales == null || printerInfo == null) {
            return;
        }

        final EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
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
        esc.addText(text);
        esc.addText("");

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

            float sum = 0f;
            int number = 0;
            if (sales.detail != null && sales.detail.size() > 0) {
                for (int i = 0; i < sales.detail.size(); i++) {
                    Sales.Detail detail = sales.detail.get(i);
                    String name = detail.name;
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() < 15) {
                            name = " " + name;
                        }
                    }

                    esc.addText(name);
                    esc.addPrintAndLineFeed();

                    //设置打印距离
                    String ratio = "" + String.format("", Double.valueOf(detail.ratio));
                    String amount = "";
                    if (!TextUtils.isEmpty(detail.amount)) {
                        amount = "" + detail.amount;
                    }
                    if (TextUtils.equals(detail.isgift, "")) {
                        amount = "";
                    }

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
                    if (!TextUtils.isEmpty(detail.ori_price) && !TextUtils.equals(detail.isgift, "")) {
                        sum = sum + Float.valueOf(detail.ori_price) * Integer.valueOf(detail.numbers);
                    }
                    if (!TextUtils.isEmpty(detail.numbers)) {
                        number = number + Integer.valueOf(detail.numbers);
                    }
                }
            }
            esc.addText(PRINT_LINE);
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

        if (printerInfo.isqrcode == 1 && !TextUtils.isEmpty(printerInfo.wechat_qrcode)) {
            // 先加载二维码图片，加载完成或失败后再结束打印
            Glide.with(mContext.getApplicationContext())
                    .asBitmap()
                    .load(ImageUrl.getImageUrs(printerInfo.wechat_qrcode))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                esc.addRastBitImage(resource, 380, 0);
                                printEnd2(esc, printerInfo);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            printEnd2(esc, printerInfo);
                        }
                    });
        } else {
            printEnd2(esc, printerInfo);
        }

    }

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
}
