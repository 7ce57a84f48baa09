/*
 * Stand-in for CnCityDict of TinyPinyin's Chinese-city lexicon
 * (com.github.promeg.tinypinyin.lexicons.android.cncity), which the registry does not serve. It holds the
 * city names whose first character the character-by-character reading gets wrong (长 read ZHANG, 厦 read
 * SHA, ...), with their place-name readings.
 */
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CnCityDict implements PinyinDict {

    private static CnCityDict instance;

    private final Map<String, String[]> cities = new HashMap<>();

    private CnCityDict() {
        add("长沙", "CHANG SHA");
        add("长春", "CHANG CHUN");
        add("长治", "CHANG ZHI");
        add("重庆", "CHONG QING");
        add("厦门", "XIA MEN");
        add("蚌埠", "BENG BU");
        add("六安", "LU AN");
        add("番禺", "PAN YU");
        add("乐清", "YUE QING");
        add("东莞", "DONG GUAN");
    }

    private void add(String city, String reading) {
        cities.put(city, reading.split(" "));
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Set<String> words() {
        return cities.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return cities.get(word);
    }
}
