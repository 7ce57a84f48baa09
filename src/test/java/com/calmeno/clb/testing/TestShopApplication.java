package com.calmeno.clb.testing;

import com.calmeno.clb.mvp.ui.BaseApp;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.TestLifecycleApplication;

/**
 * The manifest's application for the tests (robolectric.properties of the test packages name it). Butterknife's
 * click debouncing keeps a static flag that a posted message sets again; Robolectric drops that message when a test
 * ends right after a click, and every later click in the run would be dropped. Each test's application sets it again.
 * The app's requests run on RxJava's io scheduler and read server.url when they are sent: when a test ends, its
 * application waits until the io tasks that it scheduled have run, then clears server.url, so that no late request
 * of one test reaches the next test's stand-in.
 */
public class TestShopApplication extends BaseApp implements TestLifecycleApplication {

    /** The io scheduler's tasks scheduled and not yet run or dropped. */
    private static final AtomicInteger PENDING = new AtomicInteger();

    @Override
    public void onCreate() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        RxJavaPlugins.setIoSchedulerHandler(TestShopApplication::counted);
        super.onCreate();
    }

    /** The io scheduler, counting each task in PENDING from its scheduling until it has run or is dropped. */
    private static Scheduler counted(Scheduler io) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                CompositeDisposable tasks = new CompositeDisposable();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        PENDING.incrementAndGet();
                        Disposable done = Disposables.fromAction(PENDING::decrementAndGet);
                        tasks.add(done);
                        Disposable task = worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                tasks.remove(done);
                            }
                        }, delay, unit);
                        return Disposables.fromAction(() -> {
                            task.dispose();
                            tasks.remove(done);
                        });
                    }

                    @Override
                    public void dispose() {
                        tasks.dispose();
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        for (int i = 0; i < 200 && PENDING.get() > 0; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        System.clearProperty("server.url");
    }
}
