/*
 * Activity-scoped Dagger graph for the mall set-meal add activity, combining its module, the app
 * component and the view handed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SetMealAddModule;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealAddContract;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.SetMealAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SetMealAddModule.class, dependencies = AppComponent.class)
public interface SetMealAddComponent {
    void inject(SetMealAddActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any binding asking for this contract's View receives this object.
         */
        @BindsInstance
        Builder view(SetMealAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        SetMealAddComponent build();
    }
}
