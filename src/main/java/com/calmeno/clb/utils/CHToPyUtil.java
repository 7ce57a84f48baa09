/*
 * Builds an uppercase initials code from a string using pinyin4j. Each Chinese character becomes
 * the first letter of its first pinyin reading, ASCII letters and digits are kept and uppercased,
 * everything else is dropped, and null gives an empty string.
 */
package com.calmeno.clb.utils;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字转拼音码 (各字拼音的首字母, 大写), 其它字母与数字原样保留 (字母大写)
 */
public class CHToPyUtil {

    public static String ch2py(String chinese) {
        if (chinese == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            if (pinyin != null && pinyin.length > 0 && pinyin[0].length() > 0) {
                sb.append(Character.toUpperCase(pinyin[0].charAt(0)));
            } else if (Character.isLetterOrDigit(c) && c < 128) {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
