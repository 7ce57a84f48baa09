package com.calmeno.clb.testing;

import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.ui.BaseApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.TestLifecycleApplication;

/**
 * The manifest's application for the tests (robolectric.properties of the test packages name it). Butterknife's
 * click debouncing keeps a static flag that a posted message sets again; Robolectric drops that message when a test
 * ends right after a click, and every later click in the run would be dropped. Each test's application sets it again.
 * The app's requests run on RxJava's io scheduler, whose tasks the host counts afresh for each test's application,
 * and read server.url when they are sent: when a test ends, its application waits until the io tasks that it
 * scheduled have run (a minute at most), then clears server.url, so that no late request of one test reaches the next
 * test's stand-in.
 */
public class TestShopApplication extends BaseApp implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppHost.countRequests();
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        for (int i = 0; i < 2400 && AppHost.requestsOut(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        unregisterAll();
        System.clearProperty("server.url");
    }

    /**
     * Unregisters what the test's screens left on the event buses, which outlive the test (Robolectric destroys no
     * activity that a test leaves open): a screen of an earlier test must not answer a later test's events.
     */
    private static void unregisterAll() {
        try {
            Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(org.greenrobot.eventbus.EventBus.getDefault())).keySet())) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
            }
            Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("subscriptions");
            subscriptions.setAccessible(true);
            for (Object subscription : new ArrayList<>((List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault()))) {
                Field subscriber = subscription.getClass().getDeclaredField("subscriber");
                subscriber.setAccessible(true);
                org.simple.eventbus.EventBus.getDefault().unregister(subscriber.get(subscription));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
