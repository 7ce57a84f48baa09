/*
 * Stores and reads single values in one private preferences file, taken from the current process's
 * Application, so callers need no Context. saveData picks the typed put from the value's runtime
 * class. getData picks the typed get from the default's class, so a value must be read back with a
 * default of the same class. Writes use apply, which returns before the data reaches disk.
 */
package com.calmeno.clb.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;


/**
 * 应用内简单键值的保存与读取 (SharedPreferences)
 * 值的类型由默认值 / 保存的值决定: String、Integer、Boolean、Long、Float
 */
public class SharedPreferencesUtils {
    /** 保存在手机里面的文件名 */
    public static final String FILE_NAME = "share_data";

    /** 当前进程的 Application */
    static Application app() {
        try {
            // Reaches the Application through reflection on the framework's ActivityThread. Any
            // reflective failure is rethrown as an unchecked IllegalStateException.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences sp() {
        return app().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据, 按值的类型写入
     */
    public static void saveData(String key, Object data) {
        SharedPreferences.Editor editor = sp().edit();
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data == null) {
            // Removing the key makes later getData calls return their default.
            editor.remove(key);
        } else {
            // Any other type, such as Double, is stored as its toString text. It can then only be
            // read back with a String or null default.
            editor.putString(key, data.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据, 按默认值的类型读出; 没有保存过时返回默认值
     */
    public static Object getData(String key, Object defValue) {
        SharedPreferences sp = sp();
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // A null default calls getString with null, so an unsaved key yields null.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }
}
