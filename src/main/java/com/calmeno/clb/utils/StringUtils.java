/*
 * Null-tolerant string checks, plus a filter that keeps only ASCII letters, digits and characters
 * in the range U+4E00 to U+9FA5.
 */
package com.calmeno.clb.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串判断工具
 */
public class StringUtils {

    /** null 或长度为 0 */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** null、空串或只有空白字符 */
    public static boolean isBlank(CharSequence str) {
        // trim removes only characters up to U+0020, so a full-width space still counts as
        // content.
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /** 两个字符串内容相同 (都为 null 也算相同) */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        // Only the text is compared, so a StringBuilder and a String with the same characters are
        // equal.
        return a.toString().equals(b.toString());
    }

    /**
     * 只保留字母、数字与汉字, 去掉其余字符
     */
    public static String stringFilter(String str) {
        if (str == null) return "";
        Pattern p = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5]");
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
