package com.calmeno.clb.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字显示格式
 */
public class DataFormatUtils {

    /** 保留两位小数, 如 3 -> "3.00" */
    public static String twoDecimal(double d) {
        return new DecimalFormat("0.00").format(d);
    }

    /** 最多两位小数, 去掉末尾的 0, 如 3.50 -> "3.5", 3.00 -> "3" */
    public static String formatDouble(double d) {
        return new DecimalFormat("0.##").format(d);
    }

    /** 数字文本去掉无意义的小数部分, 如 "2.00" -> "2", "2.50" -> "2.5"; 非数字原样返回 */
    public static String getNotDecimalsNum(String num) {
        if (TextUtils.isEmpty(num)) return "0";
        try {
            return new BigDecimal(num.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return num;
        }
    }

    public static String getNotDecimalsNum(double num) {
        return BigDecimal.valueOf(num).stripTrailingZeros().toPlainString();
    }

    /** 取整数部分显示, 如 "2.00" -> "2" */
    public static String getNotDecimalNum(String num) {
        if (TextUtils.isEmpty(num)) return "0";
        try {
            return new BigDecimal(num.trim()).setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
        } catch (NumberFormatException e) {
            return num;
        }
    }

    public static String getNotDecimalNum(double num) {
        return String.valueOf((long) num);
    }
}
