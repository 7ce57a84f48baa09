/*
 * Regex checks on trimmed input. Null or empty input always returns false.
 */
package com.calmeno.clb.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class PatternUtils {

    /** 中国大陆手机号: 1 开头的 11 位数字, 第二位 3~9 */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        return Pattern.matches("^1[3-9]\\d{9}$", mobiles.trim());
    }

    /** 数字 (可带一个小数点, 可带负号) */
    public static boolean isNumber(String str) {
        if (TextUtils.isEmpty(str)) return false;
        // "-12.5" and "7" match. ".5", "12." and "+3" do not, since digits are needed on both
        // sides of the point and only a minus sign is allowed.
        return Pattern.matches("^-?\\d+(\\.\\d+)?$", str.trim());
    }
}
