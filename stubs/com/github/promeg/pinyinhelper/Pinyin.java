/*
 * Stand-in for Pinyin of TinyPinyin (com.github.promeg.pinyinhelper), which the registry does not serve.
 * Characters are read with the platform's ICU transliterator (android.icu "Han-Latin"), with tone marks
 * removed and in upper case, as TinyPinyin answers; words of the configured lexicons take their own reading.
 */
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;

public final class Pinyin {

    private static Transliterator hanToLatin;
    private static List<PinyinDict> dicts = new ArrayList<>();

    private Pinyin() {
    }

    /** Sets the lexicons used by toPinyin(String, String); a null config clears them. */
    public static void init(Config config) {
        dicts = config == null ? new ArrayList<>() : new ArrayList<>(config.dicts);
    }

    public static Config newConfig() {
        return new Config();
    }

    /** True for a character of the CJK Unified Ideographs block, as TinyPinyin counts Chinese. */
    public static boolean isChinese(char c) {
        return c >= '\u4E00' && c <= '\u9FA5';
    }

    /** The character's pinyin in upper case with no tone ("CHONG"), or the character itself if it is not Chinese. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        return transliterator().transliterate(String.valueOf(c));
    }

    /**
     * Each character's pinyin (or the character itself), joined by separator. Where a word of a
     * configured lexicon starts, the longest such word is read as the lexicon says.
     */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            String[] word = longestWordAt(str, i);
            if (word != null) {
                for (String syllable : word) {
                    parts.add(syllable);
                }
                i += word.length;
            } else {
                parts.add(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return String.join(separator, parts);
    }

    private static String[] longestWordAt(String str, int start) {
        String[] best = null;
        for (PinyinDict dict : dicts) {
            for (String word : dict.words()) {
                if (str.startsWith(word, start) && (best == null || word.length() > best.length)) {
                    best = dict.toPinyin(word);
                }
            }
        }
        return best;
    }

    private static synchronized Transliterator transliterator() {
        if (hanToLatin == null) {
            hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        return hanToLatin;
    }

    /** The lexicons to use. */
    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
