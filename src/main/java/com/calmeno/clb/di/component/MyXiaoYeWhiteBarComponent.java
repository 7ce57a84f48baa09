/*
 * Declares the Dagger component that injects MyXiaoYeWhiteBarActivity from MyXiaoYeWhiteBarModule
 * and from what AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyXiaoYeWhiteBarModule;
import com.calmeno.clb.mvp.ui.activity.MyXiaoYeWhiteBarActivity;

import dagger.Component;

/**
 * No Builder is declared, so Dagger generates one with a setter for the module and one for
 * AppComponent.
 */
@ActivityScope
@Component(modules = MyXiaoYeWhiteBarModule.class, dependencies = AppComponent.class)
public interface MyXiaoYeWhiteBarComponent {
    void inject(MyXiaoYeWhiteBarActivity activity);
}
