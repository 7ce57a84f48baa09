package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Static receipt builders that send text, tables and images to the printer through the AidlUtil
 * singleton, one command after another. The 58mm layout uses sizes 25/13 and the 80mm layout
 * 24/14.
 */
public class PrintUtils {

    /**
     * 小票打印58mm
     */
    private static void print58(Context context, Sales sales, PrinterInfo info) {
        // A refunded order (isrefund "1") gets its marker appended to the title line.
        String is = TextUtils.equals(sales.isrefund, "1") ? "[已退单]" : "";
        // When info is null or has no title, the logged-in user's shop name is used instead.
        String title = info != null && !TextUtils.isEmpty(info.title) ? info.title : UserManage.getInstance().getUser().shopname;
        AidlUtil.getInstance().printText2(
                "\n" + title + is + "\n",
                25, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                13, false, 2, false);
        String pr = "订单：" + sales.ordernum + "\n";
        pr += "时间：" + TimeUtils.getYMDFromLong2(sales.inputtime) + "\n";
        // Each optional header line is printed only when its flag is exactly 1. Any other value
        // omits it.
        if (info.ismemberphone == 1) {
            pr += "手机：" + sales.phone + "\n";
        }
        if (info.isname == 1) {
            pr += "姓名：" + sales.truename + "\n";
        }
        if (info.ispet == 1) {
            pr += "宠物名：" + sales.petname + "\n";
        }
        if (info.iscard == 1) {
            pr += "卡号：" + sales.cardnumber + "\n";
        }
        if (info.isintegral == 1) {
            pr += "会员积分：" + sales.point + "\n";
        }
        if (info.issaleman == 1) {
            pr += "收银员：" + sales.cashier_name + "\n";
        }
        if (info.isamount == 1) {
            // A null cartlist prints no card lines. Card type "0" shows a money balance, and every
            // other type shows a remaining count.
            for (int i = 0; sales.cartlist != null && i < sales.cartlist.size(); i++) {
                CardInfo cardInfo = sales.cartlist.get(i);
                if (TextUtils.equals(cardInfo.cardtype, "0")) {
                    pr += Constants.getName(cardInfo.cardtype) + "余额：" + cardInfo.balance + "\n";
                } else {
                    pr += Constants.getName(cardInfo.cardtype) + "剩余：" + cardInfo.scount + "\n";
                }
            }
        }

        // The indented header block sits between marginLeft and marginLeft0, so the separator that
        // follows prints without the margin.
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(pr, 25, false, 1, false);
        AidlUtil.getInstance().marginLeft0();

        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                13, false, 2, false);

        if (sales.detail != null) {
            AidlUtil.getInstance().marginLeft();
            // Each item takes two rows: a name row whose wide first column lets the name use the
            // line, then a numeric row with an empty first cell. Header cells are all aligned 1,
            // while body rows left-align the first column.
            int[] width = {6, 6, 6, 6, 6};
            int[] align = {0, 1, 1, 1, 1};
            int[] width2 = {26, 1, 1, 1, 1};
            int[] align2 = {0, 1, 1, 1, 1};
            List<TableItem> items = new LinkedList<>();
            items.add(new TableItem(new String[]{"商品", "原价", "折扣", "数量", "小计"}, width, new int[]{1, 1, 1, 1, 1}));//设置表头

            float oriAmount = 0f;
            int nums = 0;
            for (Sales.Detail det : sales.detail) {
                String ss;
                // Names shorter than 15 characters get a four-space indent. Longer or empty names
                // are used unchanged.
                if (!TextUtils.isEmpty(det.name) && det.name.length() < 15) {
                    ss = "    " + det.name;
                } else {
                    ss = det.name;
                }

                // A gift line is marked in its name and prints 0 for both discount and subtotal,
                // whatever amount it carries.
                if (TextUtils.equals(det.isgift, "1")) {
                    ss = ss + "(赠品)";
                    Log.e("print", "print58: (赠品)");
                }
                items.add(new TableItem(new String[]{ss, "", "", "", ""}, width2, align2));

                // The ratio is printed with two decimals and a percent sign, e.g. 85 prints as
                // 85.00%.
                String format = String.format("%.2f", det.ratio);
                items.add(new TableItem(new String[]{"", det.ori_price, TextUtils.equals(det.isgift, "1") ? "0" : (format + "%"),
                        det.numbers, TextUtils.equals(det.isgift, "1") ? "0" : det.amount}, width, align));

                // Only non-gift lines with a price add to oriAmount, e.g. 12.5 × 3 = 37.5. When
                // ori_price is set, numbers must parse as an int.
                if (!TextUtils.isEmpty(det.ori_price) && !TextUtils.equals(det.isgift, "1")) {
                    float numOri = Float.valueOf(det.ori_price) * Integer.valueOf(det.numbers);
                    oriAmount += numOri;
                }
                // The item count includes gift lines, unlike oriAmount.
                if (!TextUtils.isEmpty(det.numbers)) {
                    nums += Integer.valueOf(det.numbers);
                }
            }
            AidlUtil.getInstance().printTable(items);
            AidlUtil.getInstance().lineHSet(36);
            AidlUtil.getInstance().marginLeft0();
            AidlUtil.getInstance().printText2(
                    "------------------------------------------------------\n",
                    13, false, 2, false);
            AidlUtil.getInstance().marginLeft();
            double oriMoney = 0;
            double notGiftMoney = 0;
            // Second pass for the discount figure. oriMoney counts ori_price × numbers for every
            // line, gifts included. notGiftMoney counts amount × numbers for non-gift lines only.
            // Every detail needs numeric ori_price and numbers, and non-gift ones a numeric
            // amount, or parsing throws.
            for (int i = 0; i < sales.detail.size(); i++) {
                oriMoney = oriMoney + Double.parseDouble(sales.detail.get(i).ori_price) * Integer.parseInt(sales.detail.get(i).numbers);
                String isGift = sales.detail.get(i).isgift;
                if (TextUtils.equals(isGift, "1")) {
                    notGiftMoney = notGiftMoney + 0;
                } else {
                    notGiftMoney = notGiftMoney + Double.parseDouble(sales.detail.get(i).amount) * Integer.parseInt(sales.detail.get(i).numbers);
                }
            }

            // Example: a line with ori_price 10, numbers 2 and amount 8, plus a gift with
            // ori_price 5 × 1, gives 25 − 16 = 9.00. The 总金额 line uses oriAmount, which leaves the
            // gift out (20).
            double yh = oriMoney - notGiftMoney;
            DecimalFormat df = new DecimalFormat("0.00");
            String pr2;
            // A zero or negative difference prints as a plain 0 rather than a formatted amount.
            if (yh > 0) {
                pr2 = "总数量：" + nums + "  总金额：" + String.format("%.2f", oriAmount) + "\n";
                pr2 = pr2 + "折后总额：" + sales.order_amout + "\n";
                pr2 = pr2 + "优惠金额：" + df.format(yh) + "\n";
            } else {
                pr2 = "总数量：" + nums + "  总金额：" + String.format("%.2f", oriAmount) + "\n";
                pr2 = pr2 + "折后总额：" + sales.order_amout + "\n";
                pr2 = pr2 + "优惠金额：" + 0 + "\n";
            }
            // sales.payment must be non-null whenever detail is present here.
            for (Sales.Payment pt : sales.payment) {
                pr2 = pr2 + Constants.getPayName(pt.paytype) + "：" + pt.paymoney + "\n";
            }
            AidlUtil.getInstance().printText2(pr2, 25, false, 1, false);
        }

        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                13, false, 2, false);
        AidlUtil.getInstance().printText2(
                info.bottom + "\n",
                25, false, 2, false);
        AidlUtil.getInstance().printLine(1);

        // Glide loads asynchronously, so the QR image and its trailing feed print after everything
        // queued above. Every callback outcome, and the no-QR branch, ends with the same five-line
        // feed.
        if (info.isqrcode == 1 && !TextUtils.isEmpty(info.wechat_qrcode)) {
            // The application context keeps the load from being tied to a short-lived screen.
            Glide.with(context.getApplicationContext())
                    .asBitmap()
                    .load(ImageUrl.getImageUrs(info.wechat_qrcode))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                Bitmap bitmap = scaleImage(resource);
                                AidlUtil.getInstance().printBitmap(bitmap, 1);
                                AidlUtil.getInstance().printLine(5);
                            } else {
                                AidlUtil.getInstance().printLine(5);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            AidlUtil.getInstance().printLine(5);
                        }
                    });
        } else {
            AidlUtil.getInstance().printLine(5);
        }
    }

    /**
     * 小票打印80mm
     */
    private static void print80(Context context, Sales sales, PrinterInfo info) {
        String is = TextUtils.equals(sales.isrefund, "1") ? "[已退单]" : "";
        String title = info != null && !TextUtils.isEmpty(info.title) ? info.title : UserManage.getInstance().getUser().shopname;
        AidlUtil.getInstance().printText2(
                "\n" + title + is + "\n",
                24, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);
        String pr = "订单：" + sales.ordernum + "\n";
        pr += "时间：" + TimeUtils.getYMDFromLong2(sales.inputtime) + "\n";
        if (info.ismemberphone == 1) {
            pr += "手机：" + sales.phone + "\n";
        }
        if (info.isname == 1) {
            pr += "姓名：" + sales.truename + "\n";
        }
        if (info.ispet == 1) {
            pr += "宠物名：" + sales.petname + "\n";
        }
        if (info.iscard == 1) {
            pr += "卡号：" + sales.cardnumber + "\n";
        }
        if (info.isintegral == 1) {
            pr += "会员积分：" + sales.point + "\n";
        }
        if (info.issaleman == 1) {
            pr += "收银员：" + sales.cashier_name + "\n";
        }
        if (info.isamount == 1) {
            for (int i = 0; sales.cartlist != null && i < sales.cartlist.size(); i++) {
                CardInfo cardInfo = sales.cartlist.get(i);
                if (TextUtils.equals(cardInfo.cardtype, "0")) {
                    pr += Constants.getName(cardInfo.cardtype) + "余额：" + cardInfo.balance + "\n";
                } else {
                    pr += Constants.getName(cardInfo.cardtype) + "剩余：" + cardInfo.scount + "\n";
                }
            }
        }

        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(pr, 24, false, 1, false);
        AidlUtil.getInstance().marginLeft0();

        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);

        if (sales.detail != null) {
            AidlUtil.getInstance().marginLeft();
            // Same two-row layout as the 58mm receipt, with wider columns for the 80mm paper.
            int[] width = {14, 8, 7, 7, 8};
            int[] align = {0, 1, 1, 1, 1};
            int[] width2 = {40, 1, 1, 1, 1};
            int[] align2 = {0, 1, 1, 1, 1};
            List<TableItem> items = new LinkedList<>();
            items.add(new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, width, new int[]{1, 1, 1, 1, 1}));//设置表头

            float oriAmount = 0f;
            int nums = 0;
            for (Sales.Detail det : sales.detail) {
                String ss;
                if (!TextUtils.isEmpty(det.name) && det.name.length() < 15) {
                    ss = "    " + det.name;
                } else {
                    ss = det.name;
                }

                if (TextUtils.equals(det.isgift, "1")) {
                    ss = ss + "(赠品)";
                    Log.e("print", "print58: (赠品)");
                }
                items.add(new TableItem(new String[]{ss, "", "", "", ""}, width2, align2));

                String format = String.format("%.2f", det.ratio);
                items.add(new TableItem(new String[]{"", det.ori_price, TextUtils.equals(det.isgift, "1") ? "0" : (format + "%"),
                        det.numbers, TextUtils.equals(det.isgift, "1") ? "0" : det.amount}, width, align));

                if (!TextUtils.isEmpty(det.ori_price) && !TextUtils.equals(det.isgift, "1")) {
                    float numOri = Float.valueOf(det.ori_price) * Integer.valueOf(det.numbers);
                    oriAmount += numOri;
                }
                if (!TextUtils.isEmpty(det.numbers)) {
                    nums += Integer.valueOf(det.numbers);
                }
            }
            AidlUtil.getInstance().printTable(items);
            AidlUtil.getInstance().lineHSet(36);
            AidlUtil.getInstance().marginLeft0();
            AidlUtil.getInstance().printText2(
                    "------------------------------------------------------\n",
                    14, false, 2, false);
            AidlUtil.getInstance().marginLeft();
            String pr2;

            for (int i = 0; i < sales.detail.size(); i++) {
                String isGift = sales.detail.get(i).isgift;
                if (isGift.equals("1")) {

                }
            }

            // Here the discount is the non-gift original total minus order_amout, which must parse
            // as a float. Example: 37.5 − 30 = 7.50.
            double yh = oriAmount - Float.parseFloat(sales.order_amout);
            DecimalFormat df = new DecimalFormat("0.00");
            if (yh > 0) {
                pr2 = "总数量：" + nums + "  总金额：" + String.format("%.2f", oriAmount) + "\n";
                pr2 = pr2 + "折后总额：" + sales.order_amout + "\n";
                pr2 = pr2 + "优惠金额：" + df.format(yh) + "\n";
            } else {
                pr2 = "总数量：" + nums + "  总金额：" + String.format("%.2f", oriAmount) + "\n";
                pr2 = pr2 + "折后总额：" + sales.order_amout + "\n";
                pr2 = pr2 + "优惠金额：" + 0 + "\n";
            }
            if (sales.payment != null) {
                for (Sales.Payment pt : sales.payment) {
                    pr2 = pr2 + Constants.getPayName(pt.paytype) + "：" + pt.paymoney + "\n";
                }
            }
            AidlUtil.getInstance().printText2(pr2, 24, false, 1, false);
        }

        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);
        AidlUtil.getInstance().printText2(
                info.bottom + "\n",
                24, false, 2, false);
        AidlUtil.getInstance().printLine(2);
        // The QR code, feed and cut are delegated here, so the 80mm receipt ends with a cut.
        printEndImg(context, info);
    }

    /**
     * 打印结尾二维码图片并切纸
     */
    private static void printEndImg(Context context, PrinterInfo info) {
        // The image prints only when the QR flag is 1 and a code path is set. Otherwise the
        // receipt goes straight to the feed and cut.
        if (info.isqrcode == 1 && !TextUtils.isEmpty(info.wechat_qrcode)) {
            Glide.with(context.getApplicationContext())
                    .asBitmap()
                    .load(ImageUrl.getImageUrs(info.wechat_qrcode))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                Bitmap bitmap = scaleImage(resource);
                                AidlUtil.getInstance().printBitmap(bitmap, 1);
                                printEnd();
                            } else {
                                printEnd();
                            }
                        }
                    });
        } else {
            printEnd();
        }
    }

    /**
     * Shared tail: feed three lines, then cut the paper.
     */
    private static void printEnd() {
        AidlUtil.getInstance().printLine(3);
        AidlUtil.getInstance().cutter();
    }

    /**
     * Stretches only the width, to the next multiple of 8, leaving height as is. A width already
     * on a multiple still grows by 8: 300 becomes 304 (scale about 1.0133), and 384 becomes 392.
     */
    private static Bitmap scaleImage(Bitmap orgBitmap) {//宽度拉伸到下一个8的倍数
        int width = orgBitmap.getWidth();
        int height = orgBitmap.getHeight();
        float scaleWidth = ((float) ((width / 8 + 1) * 8)) / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, 1);
        Bitmap bitmap = Bitmap.createBitmap(orgBitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    /**
     * 打印当日销售情况
     */
    public static void printToday(Context context, OrderManageBean orderManageBean, CardRW cartRW) {
        // A null bean prints nothing at all. cartRW, by contrast, must be non-null.
        if (orderManageBean == null) {
            return;
        }
        double allMonay = 0;
        ArrayList<Classification> list = new ArrayList<>();
        // Each payment channel becomes a row only when both the chart and that channel are
        // present. Rows keep this fixed order, and each present total is added to allMonay.
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getAlipay() != null) {
            OrderManageBean.ChartBean.AlipayBean alipay = orderManageBean.getChart().getAlipay();
            Classification classification = new Classification();
            classification.setName("支付宝");
            classification.setValue(alipay.getTotal() + "");
            list.add(classification);
            allMonay += alipay.getTotal();
        }
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getCash() != null) {
            Classification classification = new Classification();
            classification.setName("现金");
            classification.setValue(orderManageBean.getChart().getCash().getTotal() + "");
            list.add(classification);
            allMonay += orderManageBean.getChart().getCash().getTotal();
        }
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getBooks() != null) {
            Classification classification = new Classification();
            classification.setName("记账本");
            classification.setValue(orderManageBean.getChart().getBooks().getTotal() + "");
            list.add(classification);
            allMonay = allMonay + orderManageBean.getChart().getBooks().getTotal();
        }
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getPos() != null) {
            Classification classification = new Classification();
            classification.setName("pos机");
            classification.setValue(orderManageBean.getChart().getPos().getTotal() + "");
            list.add(classification);
            allMonay += orderManageBean.getChart().getPos().getTotal();
        }
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getWechat() != null) {
            Classification classification = new Classification();
            classification.setName("微信");
            classification.setValue(orderManageBean.getChart().getWechat().getTotal() + "");
            list.add(classification);
            allMonay += orderManageBean.getChart().getWechat().getTotal();
        }
        if (orderManageBean.getChart() != null && orderManageBean.getChart().getPetpay() != null) {
            Classification classification = new Classification();
            classification.setName("宠付宝");
            classification.setValue(orderManageBean.getChart().getPetpay().getTotal() + "");
            list.add(classification);
            allMonay += orderManageBean.getChart().getPetpay().getTotal();
        }
        // The header date comes from the device clock at print time.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(System.currentTimeMillis());
        Date date = instance.getTime();
        AidlUtil.getInstance().printText2(
                "营业汇总统计_" + TimeUtils.getDate(date) + "\n",
                24, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);
        String pr = "店名：" + UserManage.getInstance().getUser().shopname + "\n";
        pr += "登录者：" + UserManage.getInstance().getUser().truename + "\n";
        pr += "登陆手机：" + UserManage.getInstance().getUser().phone + "\n";
        // allMonay is a double printed by string concatenation, so 100 shows as 100.0 and 12.5 as
        // 12.5.
        pr += "今日收入：" + allMonay + "元\n";
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(pr, 24, false, 1, false);


        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);
        List<TableItem> items = new LinkedList<>();
        int[] width = {15, 15};
        int[] align = {1, 1};
        items.add(new TableItem(new String[]{"支付方式", "收入金额（元）"}, width, align));//设置表头
        for (int i = 0; i < list.size(); i++) {
            items.add(new TableItem(new String[]{list.get(i).getName(), list.get(i).getValue()}, width, align));
        }
        AidlUtil.getInstance().printTable(items);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);

        // Empty or null card figures print as 0.
        String nowRw = TextUtils.isEmpty(cartRW.total) ? "0" : cartRW.total;
        String sumBalance = TextUtils.isEmpty(cartRW.sumbalance) ? "0" : cartRW.sumbalance;
        String pr5 = "今日会员卡收入：" + nowRw + "元\n";
        pr5 = pr5 + "会员卡预存总余额：" + sumBalance + "元\n";
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(pr5, 24, false, 1, false);
        AidlUtil.getInstance().printText2("\n" + TimeUtils.getNowTimeString() + "\n\n", 14, false, 1, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2(
                "------------------------------------------------------\n",
                14, false, 2, false);
        // Three single-line feeds before the cut.
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().cutter();
    }
}
