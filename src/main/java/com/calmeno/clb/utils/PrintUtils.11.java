package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import com.calmeno.clb.mvp.model.entity.NewFosterDepositInfo;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * Static helpers that print the foster deposit receipt. The two AIDL methods call
 * updatePrinterState() first; printNewFosterDepositPriter sends raw ESC commands over USB or the
 * first device connection instead.
 */
public class PrintUtils {

    /**
     * 新寄养订单 小票
     */
    public static void printNewTabDepositPriter(Context context, Bitmap bitmap, Bitmap sbitmap, NewFosterDepositInfo
            newFosterDepositInfo) {
        if (newFosterDepositInfo == null) {
            return;
        }
        // Q宝机型或型号含"58"的打印机按58mm纸宽排版
        final List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        // 58 mm layout is used on Qbao devices, or when the second printer-info entry contains
        // "58". A list with one entry, a null list, or an empty second entry falls back to the
        // wide layout.
        boolean is58 = false;
        if (AppUtils.isQbao()) {
            is58 = true;
        } else if (printerInfo != null && printerInfo.size() > 1
                && !TextUtils.isEmpty(printerInfo.get(1))
                && printerInfo.get(1).contains("58")) {
            is58 = true;
        }
        int status = AidlUtil.getInstance().updatePrinterState();
        Log.e("print", "is58: " + is58);
        // Only states 0 and 1 print. States 2 to 9 show an alert. Any other value does nothing and
        // gives no feedback.
        if (status == 1 || status == 0) {
            if (is58) {
                NewFosterDepositInfo.PrinterInfoBean printer_info = newFosterDepositInfo.getPrinter_info();
                NewFosterDepositInfo.DepositBean deposit = newFosterDepositInfo.getDeposit();
                NewFosterDepositInfo.FosterInfoBean foster_info = newFosterDepositInfo.getFoster_info();

                // The 58 mm branch uses size 28 for the title and mark, and the wide branch uses
                // 35. Otherwise both branches build the same table.
                AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 28, false, 2, false);

                //打印图片
                if (printer_info.getIs_logo().equals("1")) {
                    if (bitmap != null) {
                        // Scaled to exactly 300x300, so a logo that is not square gets stretched.
                        AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap, 300, 300), 1);
                    }
                }
                // Weights 15:45 give the label a quarter of the row width (15/60) and the value
                // the other three quarters.
                int[] weight2 = {15, 45};
                int[] align2 = {1, 1};
                // All rows are collected first and sent in one printTable() call, after
                // printLine(1).
                LinkedList<TableItem> items2 = new LinkedList<TableItem>();
                items2.add(new TableItem(new String[]{"打印时间：", TimeUtils.getNowTimeString()}, weight2, align2));
                if (printer_info.getIs_saler().equals("1")) {
                    items2.add(new TableItem(new String[]{"收银员：", deposit.getManager_name()}, weight2, align2));
                }
                if (printer_info.getIs_user_name().equals("1")) {
                    items2.add(new TableItem(new String[]{"会员名：", foster_info.getTruename()}, weight2, align2));
                }
                if (printer_info.getIs_user_phone().equals("1")) {
                    items2.add(new TableItem(new String[]{"手机号：", foster_info.getPhone()}, weight2, align2));
                }
                if (printer_info.getIs_pet().equals("1")) {
                    items2.add(new TableItem(new String[]{"宠物名：", foster_info.getPetname()}, weight2, align2));
                }
                // This marginLeft() is issued before the table is printed.
                AidlUtil.getInstance().marginLeft();
                int[] weight3 = {15, 45};
                int[] align3 = {1, 1};
                items2.add(new TableItem(new String[]{"项目", "金额",}, weight3, align3));
                //types==0增加储值，1扣减储值
                if (deposit.getTypes().equals("0")) {
                    items2.add(new TableItem(new String[]{"追加预存", deposit.getAmount()}, weight3, align3));
                } else {
                    items2.add(new TableItem(new String[]{"预存退款", "-" + deposit.getAmount()}, weight3, align3));
                }

                if (printer_info.getIs_amount().equals("1")) {
                    // Shows the same raw amount as the item row. It gets no "-" even for a refund.
                    items2.add(new TableItem(new String[]{"实收金额：", deposit.getAmount()}, weight2, align2));
                }
                // Payment codes other than 1, 3, 4 and 5 print as 宠付宝. That includes "2" and an
                // empty string.
                if (printer_info.getIs_paytype().equals("1")) {//支付方式：1现金，3支付宝，4微信，5POS机支付，其他宠付宝
                    String paytype = "";
                    if (deposit.getPayment().equals("1")) {
                        paytype = "现金支付";
                    } else if (deposit.getPayment().equals("3")) {
                        paytype = "支付宝";
                    } else if (deposit.getPayment().equals("4")) {
                        paytype = "微信";
                    } else if (deposit.getPayment().equals("5")) {
                        paytype = "POS机支付";
                    } else {
                        paytype = "宠付宝";
                    }

                    items2.add(new TableItem(new String[]{"支付方式：", paytype}, weight2, align2));
                }

                // The balance row is always added, whatever the printer_info flags say.
                items2.add(new TableItem(new String[]{"预存款余额：", foster_info.getDeposit()}, weight2, align2));
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printTable(items2);
                // Line height is set before the QR code and the mark, so it applies only to what
                // prints after the table.
                AidlUtil.getInstance().lineHSet(36);
                if (printer_info.getIs_qrcode().equals("1")) {
                    if (sbitmap != null) {
                        // The QR code is printed only when both is_qrcode is "1" and the bitmap is
                        // non-null. Either one alone does not print it.
                        AidlUtil.getInstance().printBitmap(scaleBitmap(sbitmap, 300,300), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                }
                AidlUtil.getInstance().printText2(printer_info.getMark() + "\n\n", 28, false, 2, false);

                // Blank lines are fed before cutter(). cutter() must remain the last call so the
                // cut comes after all content.
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();
            } else {
                // Same receipt as the 58 mm branch, but the title and mark use size 35.
                NewFosterDepositInfo.PrinterInfoBean printer_info = newFosterDepositInfo.getPrinter_info();
                NewFosterDepositInfo.DepositBean deposit = newFosterDepositInfo.getDeposit();
                NewFosterDepositInfo.FosterInfoBean foster_info = newFosterDepositInfo.getFoster_info();

                AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 35, false, 2, false);

                //打印图片
                if (printer_info.getIs_logo().equals("1")) {
                    if (bitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap, 300, 300), 1);
                    }
                }
                int[] weight2 = {15, 45};
                int[] align2 = {1, 1};
                LinkedList<TableItem> items2 = new LinkedList<TableItem>();
                items2.add(new TableItem(new String[]{"打印时间：", TimeUtils.getNowTimeString()}, weight2, align2));
                if (printer_info.getIs_saler().equals("1")) {
                    items2.add(new TableItem(new String[]{"收银员：", deposit.getManager_name()}, weight2, align2));
                }
                if (printer_info.getIs_user_name().equals("1")) {
                    items2.add(new TableItem(new String[]{"会员名：", foster_info.getTruename()}, weight2, align2));
                }
                if (printer_info.getIs_user_phone().equals("1")) {
                    items2.add(new TableItem(new String[]{"手机号：", foster_info.getPhone()}, weight2, align2));
                }
                if (printer_info.getIs_pet().equals("1")) {
                    items2.add(new TableItem(new String[]{"宠物名：", foster_info.getPetname()}, weight2, align2));
                }
                AidlUtil.getInstance().marginLeft();
                int[] weight3 = {15, 45};
                int[] align3 = {1, 1};
                items2.add(new TableItem(new String[]{"项目", "金额",}, weight3, align3));
                //types==0增加储值，1扣减储值
                if (deposit.getTypes().equals("0")) {
                    items2.add(new TableItem(new String[]{"追加预存", deposit.getAmount()}, weight3, align3));
                } else {
                    items2.add(new TableItem(new String[]{"预存退款", "-" + deposit.getAmount()}, weight3, align3));
                }

                if (printer_info.getIs_amount().equals("1")) {
                    items2.add(new TableItem(new String[]{"实收金额：", deposit.getAmount()}, weight2, align2));
                }
                if (printer_info.getIs_paytype().equals("1")) {//支付方式：1现金，3支付宝，4微信，5POS机支付，其他宠付宝
                    String paytype = "";
                    if (deposit.getPayment().equals("1")) {
                        paytype = "现金支付";
                    } else if (deposit.getPayment().equals("3")) {
                        paytype = "支付宝";
                    } else if (deposit.getPayment().equals("4")) {
                        paytype = "微信";
                    } else if (deposit.getPayment().equals("5")) {
                        paytype = "POS机支付";
                    } else {
                        paytype = "宠付宝";
                    }

                    items2.add(new TableItem(new String[]{"支付方式：", paytype}, weight2, align2));
                }

                items2.add(new TableItem(new String[]{"预存款余额：", foster_info.getDeposit()}, weight2, align2));
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printTable(items2);
                AidlUtil.getInstance().lineHSet(36);
                if (printer_info.getIs_qrcode().equals("1")) {
                    if (sbitmap != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(sbitmap, 300,300), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                }
                AidlUtil.getInstance().printText2(printer_info.getMark() + "\n\n", 35, false, 2, false);

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();
            }
        } else if (status == 2) {
            UiUtils.alertShowCommon(context, "打印机更新状态");
        } else if (status == 3) {
            UiUtils.alertShowCommon(context, "获取状态异常");
        } else if (status == 4) {
            UiUtils.alertShowCommon(context, "缺纸");
        } else if (status == 5) {
            UiUtils.alertShowCommon(context, "过热");
        } else if (status == 6) {
            UiUtils.alertShowCommon(context, "开盖");
        } else if (status == 7) {
            UiUtils.alertShowCommon(context, "切刀异常");
        } else if (status == 8) {
            UiUtils.alertShowCommon(context, "切刀恢复");
        } else if (status == 9) {
            UiUtils.alertShowCommon(context, "未检测到黑标");
        }
    }

    /**
     * 新寄养订单 Q宝机型小票
     */
    public static void printNewQbaoDepositPriter(Context context, Bitmap bitmap, Bitmap sbitmap, NewFosterDepositInfo
            newFosterDepositInfo) {
        if (newFosterDepositInfo == null) {
            return;
        }
        // The paper width is never checked here. This layout is always the Qbao one.
        int status = AidlUtil.getInstance().updatePrinterState();
        if (status == 1 || status == 0) {
            NewFosterDepositInfo.PrinterInfoBean printer_info = newFosterDepositInfo.getPrinter_info();
            NewFosterDepositInfo.DepositBean deposit = newFosterDepositInfo.getDeposit();
            NewFosterDepositInfo.FosterInfoBean foster_info = newFosterDepositInfo.getFoster_info();

            AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 28, false, 2, false);

            //打印图片
            if (printer_info.getIs_logo().equals("1")) {
                if (bitmap != null) {
                    // Qbao images are scaled to 330x330, not 300x300.
                    AidlUtil.getInstance().printBitmap(scaleBitmap(bitmap, 330, 330), 1);
                }
            }
            // Header fields are joined into one newline-separated string and printed in a single
            // size-24 call, not as table rows.
            String text = "";
            text += "打印时间：" + TimeUtils.getNowTimeString() + "\n";

            if (printer_info.getIs_saler().equals("1")) {
                text += "收银员：" + deposit.getManager_name() + "\n";
            }
            if (printer_info.getIs_user_name().equals("1")) {
                text += "会员名：" + foster_info.getTruename() + "\n";
            }
            if (printer_info.getIs_user_phone().equals("1")) {
                text += "手机号：" + foster_info.getPhone() + "\n";
            }
            if (printer_info.getIs_pet().equals("1")) {
                text += "宠物名：" + foster_info.getPetname() + "\n";
            }
            AidlUtil.getInstance().printText2(text, 24, false, 1, false);
            AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 1, false);
            LinkedList<TableItem> items2 = new LinkedList<TableItem>();
            AidlUtil.getInstance().marginLeft();
            // Weights 15:25 give the label 37.5% of the width (15/40) and the amount 62.5%.
            int[] weight3 = {15, 25};
            int[] align3 = {1, 1};
            items2.add(new TableItem(new String[]{"项目", "金额",}, weight3, align3));
            //types==0增加储值，1扣减储值
            if (deposit.getTypes().equals("0")) {
                items2.add(new TableItem(new String[]{"追加预存", deposit.getAmount()}, weight3, align3));
            } else {
                items2.add(new TableItem(new String[]{"预存退款", "-" + deposit.getAmount()}, weight3, align3));
            }
            AidlUtil.getInstance().printTable(items2);
            AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 1, false);
            String text2 = "";
            // Totals are also plain text, printed between the second separator and the QR code.
            if (printer_info.getIs_amount().equals("1")) {
                text2 += "实收金额：" + deposit.getAmount() + "\n";
            }
            if (printer_info.getIs_paytype().equals("1")) {//支付方式：1现金，3支付宝，4微信，5POS机支付，其他宠付宝
                String paytype = "";
                if (deposit.getPayment().equals("1")) {
                    paytype = "现金支付";
                } else if (deposit.getPayment().equals("3")) {
                    paytype = "支付宝";
                } else if (deposit.getPayment().equals("4")) {
                    paytype = "微信";
                } else if (deposit.getPayment().equals("5")) {
                    paytype = "POS机支付";
                } else {
                    paytype = "宠付宝";
                }
                text2 += "支付方式：" + paytype + "\n";
            }
            // The balance line is always printed.
            text2 += "预存款余额：" + foster_info.getDeposit() + "\n";
            AidlUtil.getInstance().printText2(text2, 24, false, 1, false);

            AidlUtil.getInstance().printLine(1);
            AidlUtil.getInstance().lineHSet(36);
            if (printer_info.getIs_qrcode().equals("1")) {
                if (sbitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(sbitmap, 330, 330), 1);
                    AidlUtil.getInstance().printLine(1);
                }
            }
            AidlUtil.getInstance().printText2(printer_info.getMark() + "\n\n", 24, false, 2, false);

            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printLine(1);
            AidlUtil.getInstance().marginLeft();
            AidlUtil.getInstance().printLine(2);
            AidlUtil.getInstance().cutter();
        } else if (status == 2) {
            UiUtils.alertShowCommon(context, "打印机更新状态");
        } else if (status == 3) {
            UiUtils.alertShowCommon(context, "获取状态异常");
        } else if (status == 4) {
            UiUtils.alertShowCommon(context, "缺纸");
        } else if (status == 5) {
            UiUtils.alertShowCommon(context, "过热");
        } else if (status == 6) {
            UiUtils.alertShowCommon(context, "开盖");
        } else if (status == 7) {
            UiUtils.alertShowCommon(context, "切刀异常");
        } else if (status == 8) {
            UiUtils.alertShowCommon(context, "切刀恢复");
        } else if (status == 9) {
            UiUtils.alertShowCommon(context, "未检测到黑标");
        }
    }

    /**
     * 新寄养订单 小票（ESC指令）
     */
    public static void printNewFosterDepositPriter(Context context, Bitmap bitmap, Bitmap bitmap1, NewFosterDepositInfo
            newFosterDepositInfo) {
        // newFosterDepositInfo is not null-checked, and no printer state is read. A null argument
        // throws NullPointerException at the first getter.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        // In ESC/POS the motion units set here also scale the absolute position that follows.
        // Changing one shifts the other.
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();

        NewFosterDepositInfo.PrinterInfoBean printer_info = newFosterDepositInfo.getPrinter_info();
        NewFosterDepositInfo.DepositBean deposit = newFosterDepositInfo.getDeposit();
        NewFosterDepositInfo.FosterInfoBean foster_info = newFosterDepositInfo.getFoster_info();

        // 打印标题 居中
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(printer_info.getTitle());
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        //打印图片
        if (printer_info.getIs_logo().equals("1")) {
            if (bitmap != null) {
                esc.addRastBitImage(scaleBitmap(bitmap, 200, 200), 380, 0);
            }
        }
        String text = "";
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        text = "打印时间：" + TimeUtils.getNowTimeString();
        esc.addText(text);
        esc.addPrintAndLineFeed();

        // The line feed after each optional field runs even when the field is hidden, so a hidden
        // field still leaves an empty line.
        if (printer_info.getIs_saler().equals("1")) {
            esc.addText("收银员：" + deposit.getManager_name());
        }
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_user_name().equals("1")) {
            esc.addText("会员名：" + foster_info.getTruename());
        }
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_user_phone().equals("1")) {
            esc.addText("手机号：" + foster_info.getPhone());
        }
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_pet().equals("1")) {
            esc.addText("宠物名：" + foster_info.getPetname());
        }
        esc.addPrintAndLineFeed();

        // 分割线
        esc.addText("---------------------------\n");
        esc.addText("项目");

        // Motion units are reset just before the column position. This puts 金额 and the amount at
        // the same horizontal offset.
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText("金额");
        esc.addPrintAndLineFeed();

        esc.addPrintAndLineFeed();

        //types==0增加储值，1扣减储值
        if (deposit.getTypes().equals("0")) {
            esc.addText("追加预存");
        } else {
            esc.addText("预存退款");
        }

        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 10);
        // The amount is printed without a "-" sign, even for a refund.
        esc.addText(deposit.getAmount());
        esc.addPrintAndLineFeed();

        esc.addText("---------------------------\n");

        esc.addPrintAndLineFeed();
        // Printed whatever is_amount says.
        esc.addText("实收金额：" + deposit.getAmount());
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_paytype().equals("1")) {//支付方式：1现金，3支付宝，4微信，5POS机支付，其他宠付宝
            String paytype = "";
            if (deposit.getPayment().equals("1")) {
                paytype = "现金支付";
            } else if (deposit.getPayment().equals("3")) {
                paytype = "支付宝";
            } else if (deposit.getPayment().equals("4")) {
                paytype = "微信";
            } else if (deposit.getPayment().equals("5")) {
                paytype = "POS机支付";
            } else {
                paytype = "宠付宝";
            }
            esc.addText("支付方式：" + paytype);
        }
        esc.addPrintAndLineFeed();
        // Labelled 预存款剩余 here, while the AIDL layouts use 预存款余额.
        esc.addText("预存款剩余：" + foster_info.getDeposit());
        esc.addPrintAndLineFeed();

        setFontSize(esc, "default");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        // The second bitmap is printed whenever it is non-null. is_qrcode is not checked, unlike
        // the is_logo check used for the first bitmap.
        if (bitmap1 != null) {
            esc.addRastBitImage(scaleBitmap(bitmap1, 200, 200), 380, 0);
        }
        esc.addText(printer_info.getMark());
        esc.addPrintAndLineFeed();

        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{29, 114, 1});


        // Commands are accumulated in order and only sent here, so nothing reaches the printer
        // until the whole receipt is built.
        Vector<Byte> datas = esc.getCommand();
        if (UsbAdmin.getInstance().GetUsbStatus(context)) {
            // The USB path needs a primitive byte array, so the boxed Vector is copied element by
            // element.
            byte[] bytes = new byte[datas.size()];
            if (datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    bytes[i] = (byte) datas.get(i);
                }
            }
            // A failed USB send is only logged. The caller is not told that nothing printed.
            try {
                UsbAdmin.getInstance().sendCommand(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without USB the data goes to the first connection manager, which must already exist.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
        }
    }


    /**
     * 缩放
     */
    private static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        // A null source returns null. The AIDL callers only pass non-null bitmaps anyway.
        if (origin == null) {
            return null;
        }
        int height = origin.getHeight();
        int width = origin.getWidth();
        // Each axis is scaled on its own, so aspect ratio is not kept. For example, 600x300 scaled
        // to 300x300 uses factors 0.5 and 1.0.
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        // filter=true smooths the result when scaling, which helps with the downscaling done here.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

}
