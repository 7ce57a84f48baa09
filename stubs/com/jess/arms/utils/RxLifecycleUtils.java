package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Stand-in for MVPArms' RxLifecycleUtils (com.jess.arms.utils): ties a stream to the lifecycle of
 * the view (an activity or fragment), so it ends when the view is destroyed.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException("view isn't a LifecycleOwner");
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        Observable<Object> destroyed = Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(event);
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
        return upstream -> upstream.takeUntil(destroyed);
    }
}
