package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.mvp.model.entity.RechargeOldEntity;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

//打印类
public class PrintUtils {

    /**
     * 打印记录
     *
     * @param context
     * @param entity
     */
    public static void printRecharge(Context context, RechargeOldEntity entity) {
        if (entity == null) {
            return;
        }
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
                timStr = "\n" + TimeUtils.getNowTimeString();
                AidlUtil.getInstance().printText2(timStr + "\n\n", 24, false, 1, false);
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();

            } else {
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
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        RechargePrintInfo.PrintConfigBean print_config = rechargePrintInfo.getPrint_config();
        RechargePrintInfo.MemberInfoBean member_info = rechargePrintInfo.getMember_info();
        RechargePrintInfo.RechargeRecordBean recharge_record = rechargePrintInfo.getRecharge_record();

        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addText(print_config.getTitle() + "\n"); // 打印字符串
        esc.addPrintAndLineFeed();
        if (print_config.getIs_logo().equals("1") && logo_bitmap != null) {
            esc.addRastBitImage(logo_bitmap, 330, 0);
        }


        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);

        esc.addText("");


        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左

        setFontSize(esc, "default");
        setFontSize(esc, "default");
        String detailStr2 = new String();
        if (print_config.getIs_date().equals("1")) {
            esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左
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

        if (recharge_record.getCounts().equals("0") && recharge_record.getGift_counts().equals("0")) {
            detailStr2 += "" + recharge_record.getAmount() + "" + "\n";
            detailStr2 += "" + recharge_record.getGift_amount() + "" + "\n";
        } else {
            detailStr2 += "" + recharge_record.getCounts() + "" + "\n";
            detailStr2 += "" + recharge_record.getGift_counts() + "" + "\n";
        }


        if (print_config.getIs_paytype().equals("1")) {
            detailStr2 += "" + Constants.getRechargePayTypeToName(recharge_record.getPay_type()) + "" + "\n";
        }


        detailStr2 += "当前总金额：   " + recharge_record.getTotal_amount() + "" + "\n";


        esc.addText(detailStr2);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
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
        if(input == null){
            return "";
        }
        String r = input.substring(0, input.length()>bytesLen?bytesLen:input.length());
        int rLen = r.getBytes("").length;
        int num = bytesLen;
        // 逐字符缩短，直到字节长度不超过 bytesLen
        while(rLen>bytesLen){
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
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String surplus = new String(str);
        int LENGTH = len;

        int rows = 0;
        try {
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
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        Log.e("print","printNewCashierPriter: =====蓝牙连接打印下皮");
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);


        esc.addText("");


        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();
        KLog.d("print1", "printNewCashierPriter");
        CashierPriter.PrinterInfoBean printer_info = cashierPriter.getPrinter_info();
        CashierPriter.OrderInfoBean order_info = cashierPriter.getOrder_info();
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
            esc.addRastBitImage(scaleBitmap(logo_bitmap, 200, 200), 330, 0);
        }
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置打印左对齐

        if (printer_info.getIs_ordernum().equals("1")) {
            esc.addText("" + order_info.getOrdernum());
        }


        esc.addPrintAndLineFeed();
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
                esc.addText("" + changPhoneNumber(user_info.getPhone()));
                esc.addPrintAndLineFeed();
            }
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

                String service_name = !TextUtils.isEmpty(detailBean.getName())&&detailBean.getName().length()<15?" "+detailBean.getName() : detailBean.getName();
                esc.addText(service_name);
                esc.addPrintAndLineFeed();

                String ratio = String.format("", Double.valueOf(detailBean.getRatio()));
                String order_amout = !TextUtils.isEmpty(detailBean.getAmount()) ?
                        TextUtils.equals(detailBean.getIsgift(),"1")? "0":String.format("", Double.valueOf(detailBean.getAmount()))
                        : "";

                esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);

                esc.addSetAbsolutePrintPosition((short) 4);

                if (!TextUtils.isEmpty(detailBean.getOri_price())) {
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

        if (printer_info.getIs_discount() != null && printer_info.getIs_discount().equals("1")) {//优惠
            esc.addText("" + (Double.parseDouble(order_info.getOriginal_amout())-Double.parseDouble(order_info.getOrder_amout())));
            esc.addPrintAndLineFeed();
        }

        esc.addText("");

        if ((order_info.getPayment() != null)) {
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

            esc.addText("" + zhifu.append(order_info.getIntegral_pay() + order_info.getCode_discount()).toString());
        }


        if (printer_info.getIs_order_note().equals("1")) {
            esc.addText("" + order_info.getNote());
            esc.addPrintAndLineFeed();
        }


        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中


        if (printer_info.getIs_qrcode().equals("1") && qrbitmap != null) {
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
        StringBuffer sbf=new StringBuffer();
        if (phone.length()>10){
            return sbf.append(phone.substring(0, 3)).append(phone.substring(3, 7).replace(phone.substring(3, 7), "****")).append(phone.substring(7, 11)).toString();
        }else{
            return "";
        }
    }


}
