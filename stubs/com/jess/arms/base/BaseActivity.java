package com.jess.arms.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.simple.eventbus.EventBus;

/**
 * Stand-in for MVPArms' BaseActivity (com.jess.arms.base). onCreate hands the AppComponent to
 * {@link #setupActivityComponent} (which injects the presenter), sets the status bar
 * ({@link #setScreenBgLight}) and the layout that {@link #initView} returns (none for 0), binds the
 * Butterknife views, then calls {@link #initData}. The activity is registered on the AndroidEventBus for its @Subscriber methods.
 * After initData, unless it registered itself, it is registered on greenrobot's EventBus for its @Subscribe methods.
 * The bindings are released, the registration dropped and the presenter destroyed with the activity.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        setScreenBgLight();
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this) && subscribes())
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        this.mUnbinder = null;
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }

    /**
     * Whether the screen listens with greenrobot's @Subscribe (which MVPArms registers on that bus as well).
     */
    private boolean subscribes() {
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass())
            for (java.lang.reflect.Method m : c.getDeclaredMethods())
                if (m.isAnnotationPresent(org.greenrobot.eventbus.Subscribe.class)) return true;
        return false;
    }

    public Context getContext() {
        return this;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    /**
     * The layout of the activity, or 0 to set none.
     */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    /**
     * The screen's status bar, set before {@link #initView}: light (white, dark icons) by default; a
     * screen that keeps the system's bar overrides it with nothing.
     */
    protected void setScreenBgLight() {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
    }
}
