package com.calmeno.clb.testing;

import com.calmeno.clb.mvp.ui.BaseApp;

import java.lang.reflect.Field;

/**
 * The manifest's application for the tests (robolectric.properties of the test packages name it). Butterknife's
 * click debouncing keeps a static flag that a posted message sets again; Robolectric drops that message when a test
 * ends right after a click, and every later click in the run would be dropped. Each test's application sets it again.
 */
public class TestShopApplication extends BaseApp {

    @Override
    public void onCreate() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
