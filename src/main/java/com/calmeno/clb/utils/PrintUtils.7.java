package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PrintUtils {
    /**
     * 打印收银小票
     */
    public static void printNewQbaoCashierPriter(Context context, Bitmap logoBitmap, Bitmap qrBitmap, CashierPriter priter) {
        if (priter == null) {
            return;
        }
        // Only state 0 prints here. States 2–9 show an alert, and any other value returns without
        // printing or alerting.
        int state = AidlUtil.getInstance().updatePrinterState();
        if (state == 0) {
            CashierPriter.PrinterInfoBean printerInfoBean = priter.getPrinter_info();
            CashierPriter.OrderInfoBean orderInfoBean = priter.getOrder_info();
            // User info is optional. When it is absent, no member, phone, pet or integral lines
            // are printed.
            CashierPriter.UserInfoBean user_info = null;
            boolean hasUserInfo = false;
            if (priter.getUser_info() != null) {
                hasUserInfo = true;
                user_info = priter.getUser_info();
            }

            String printTitleName = printerInfoBean.getTitle();

            AidlUtil.getInstance().printText2(printTitleName + "\n\n", 26, false, 2, false);

            boolean isPrintLogo = printerInfoBean.getIs_logo().equals("1");
            if (isPrintLogo && logoBitmap != null) {
                // The logo is scaled to 330×330 here, while the recharge receipt uses 200×200.
                AidlUtil.getInstance().printBitmap(scaleBitmap(logoBitmap, 330, 330), 1);
                AidlUtil.getInstance().printLine(1);
            }


            String top_text = "";
            LinkedList<TableItem> tableList = new LinkedList<>();

            boolean isPrintOrderNum = printerInfoBean.getIs_ordernum().equals("1");
            if (isPrintOrderNum) {
                top_text += "订单号：" + orderInfoBean.getOrdernum() + "\n";
            }
            // The time printed is the current time at printing, not a time taken from the order.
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
                    // The cashier receipt passes the phone through changPhoneNumber, while the
                    // recharge receipt prints memberInfo.getPhone() as is.
                    top_text += "手机号：" + changPhoneNumber(user_info.getPhone()) + "\n";
                }
                List<String> pet_names = new ArrayList();
                boolean is_pet = printerInfoBean.getIs_pet().equals("1");
                if (is_pet) {
                    // A null pet list adds no names.
                    for (int i = 0; user_info.getPet_list() != null && i < user_info.getPet_list().size(); i++) {
                        pet_names.add(user_info.getPet_list().get(i).getName());
                    }
                }
                // This line prints whenever user info exists. The list is empty when the pet flag
                // is off or there are no pets.
                top_text += "宠物：" + AppUtils.getIds(pet_names) + "\n";

                boolean is_integral = printerInfoBean.getIs_integral().equals("1");
                if (is_integral) {
                    top_text += "剩余积分：" + user_info.getIntegral() + "\n";
                }
            }

            int tableFiledWidths[] = new int[]{6, 6, 6, 6, 6};
            int tableTopFiledAligns[] = new int[]{0, 1, 1, 1, 1};
            int tableContentFiledAligns[] = new int[]{26, 1, 1, 1, 1};
            int tableFooterFiledAligns[] = new int[]{0, 1, 1, 1, 1};


            // Line height 10 stays in effect for the header, table, totals and note. 36 is set
            // before the QR code and footer.
            AidlUtil.getInstance().lineHSet(10);
            AidlUtil.getInstance().printText2(top_text, 26, false, 1, false);
            TableItem title = new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, tableFiledWidths, new int[]{1, 1, 1, 1, 1});
            tableList.add(title);

            //循环引入数据
            for (int i = 0; orderInfoBean.getDetail() != null && i < orderInfoBean.getDetail().size(); i++) {
                CashierPriter.OrderInfoBean.DetailBean bean = orderInfoBean.getDetail().get(i);
                Float.parseFloat(bean.getNumbers());
                // The flags are read again for each detail row. They come from the same config, so
                // every row uses the same columns.
                boolean isPrintDetailName = printerInfoBean.getIs_pname().equals("1");
                boolean isPrintOriPrice = printerInfoBean.getIs_price().equals("1");
                boolean is_ratio = printerInfoBean.getIs_ratio().equals("1");
                boolean isPrintNumbers = printerInfoBean.getIs_quantity().equals("1");
                boolean isPrintSubTotal = printerInfoBean.getIs_sub_total().equals("1");

                // With the name flag off, a blank name row is still added for every detail.
                String name = "";
                if (isPrintDetailName) {
                    name = bean.getName();
                }

                // Although named as alignments, this array sits in the widths position on the name
                // row. The first cell gets 26 columns, so the item name spans most of the row
                // while the four empty cells follow it.
                TableItem detailName = new TableItem(new String[]{name, "", "", "", ""}, tableContentFiledAligns, tableFooterFiledAligns);
                tableList.add(detailName);

                // Double.valueOf throws on null or non-numeric ratio or amount. "%.2f" fixes two
                // decimals, so "8.5" becomes "8.50" before formatDouble.
                String ratio_str = String.format("%.2f", Double.valueOf(bean.getRatio()));
                String amount = String.format("%.2f", Double.valueOf(bean.getAmount()));
                TableItem content = new TableItem(new String[]{"",
                        isPrintOriPrice ? AppUtils.formatDouble(bean.getOri_price()) : "",
                        is_ratio ? AppUtils.formatDouble(ratio_str) : "",
                        isPrintNumbers ? AppUtils.formatDouble(bean.getNumbers()) : "",
                        isPrintSubTotal ? AppUtils.formatDouble(amount) : ""}, tableFiledWidths, tableTopFiledAligns);
                tableList.add(content);
            }


            // The 28-dash rules bracket the table. The second uses a different fourth argument
            // from the first.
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
            // This is the only printer flag that is null-checked. Every other getIs_* getter must
            // be non-null, or equals throws a NullPointerException partway through printing.
            if (printerInfoBean.getIs_discount() != null) {
                boolean isPrintDiscount = printerInfoBean.getIs_discount().equals("1");
                if (isPrintDiscount) {
                    // The discount is original minus order amount, printed through Double
                    // concatenation with no fixed decimals. For example, "100" minus "85.5" prints
                    // "14.5". Both amounts must parse as numbers or the receipt stops after the
                    // table has printed.
                    double sub_price = Double.parseDouble(orderInfoBean.getOriginal_amout()) - Double.parseDouble(orderInfoBean.getOrder_amout());
                    bottom_text += "优惠金额：" + sub_price + "\n";
                }
            }
            if (orderInfoBean.getPayment() != null) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; orderInfoBean.getPayment() != null && i < orderInfoBean.getPayment().size(); i++) {
                    // Type "12" reports its remainder as a count (次) and type "11" as money (元).
                    // Both end with "，". Other types append only the name and amount.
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

                // The integral-pay and code-discount text follows the last payment entry, and its
                // newline ends the payment line.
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


            String foot_str = "\n" + printerInfoBean.getMark() + "\n\n";
            AidlUtil.getInstance().printText2(foot_str, 24, false, 2, false);
            // Three blank lines are fed before cutting.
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
     * A switch on a null String throws a NullPointerException. Any value other than "large" or
     * "middle" turns the third and fourth mode flags off.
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
        List<String> names = AidlUtil.getInstance().getPrinterInfo();
        boolean isOld58PrinterBox = false;
        if (AppUtils.isQbao()) {
            isOld58PrinterBox = true;
        } else if (names == null || names.size() <= 1 || TextUtils.isEmpty(names.get(1)) || !names.get(1).contains("58")) {
            isOld58PrinterBox = false;
        } else {
            isOld58PrinterBox = true;
        }

        // buy_str is filled and printed only by the wide layout.
        String buy_str = "";
        int state = AidlUtil.getInstance().updatePrinterState();
        // Unlike the cashier receipt, states 0 and 1 both print here. Any other state shows an
        // alert or, outside 2–9, does nothing.
        if (state == 1 || state == 0) {
            String show_str;
            RechargePrintInfo.PrintConfigBean printConfig;
            RechargePrintInfo.MemberInfoBean memberInfo;
            RechargePrintInfo.RechargeRecordBean rechargeRecord;
            if (isOld58PrinterBox) {
                // paymentInfo and its three parts are not null-checked here. A null throws before
                // anything prints.
                printConfig = paymentInfo.getPrint_config();
                memberInfo = paymentInfo.getMember_info();
                rechargeRecord = paymentInfo.getRecharge_record();
                show_str = "";
                // The narrow layout prints the title before the logo, while the wide layout prints
                // the logo first.
                AidlUtil.getInstance().printText2(printConfig.getTitle() + "\n\n", 28, false, 2, false);
                boolean isPrintLogo = printConfig.getIs_logo().equals("1");
                if (isPrintLogo && bitmap_log != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap_log, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }


                boolean is_date = printConfig.getIs_date().equals("1");
                if (is_date) {
                    // inputtime must parse as a long, or the receipt stops after the title.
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
                // The card name is printed without a flag, and only in the narrow layout.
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


                // Only the exact string "0" in both counts selects the amount layout. "0.00" or a
                // non-zero gift count prints the counts layout instead. A null count throws.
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


                // The total amount is printed without a flag, and only in the narrow layout.
                show_str += "当前总金额：   " + rechargeRecord.getTotal_amount() + "\n";

                boolean is_qrcode = printConfig.getIs_qrcode().equals("1");
                // On recharge receipts the QR code comes before the text block. The narrow layout
                // feeds 5 lines after it and the wide layout feeds 3.
                if (is_qrcode && bitmap_code != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap_code, 200, 200), 1);
                    AidlUtil.getInstance().printLine(5);
                }

                // marginLeft is applied before each text block in both layouts.
                AidlUtil.getInstance().marginLeft();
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

                // The wide layout uses larger sizes: 35 for the title and body and 28 for the
                // footer, against 28 and 24 in the narrow layout.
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
                AidlUtil.getInstance().printText2(buy_str, 35, false, 1, false);
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                String foot_str = "\n" + printConfig.getMark() + "\n\n";
                AidlUtil.getInstance().printText2(foot_str, 28, false, 2, false);
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().cutter();
            }
        } else {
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


}
