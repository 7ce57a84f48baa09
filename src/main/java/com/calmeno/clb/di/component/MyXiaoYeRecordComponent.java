/*
 * Declares the Dagger component that injects MyXiaoYeRecordActivity from MyXiaoYeRecordModule,
 * from what AppComponent exposes, and from a View passed to its builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyXiaoYeRecordModule;
import com.calmeno.clb.mvp.contract.MyXiaoYeRecordContract;
import com.calmeno.clb.mvp.ui.activity.MyXiaoYeRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyXiaoYeRecordModule.class, dependencies = AppComponent.class)
public interface MyXiaoYeRecordComponent {
    void inject(MyXiaoYeRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed object becomes the Contract.View binding, and Dagger rejects a null argument
         * here.
         */
        @BindsInstance
        MyXiaoYeRecordComponent.Builder view(MyXiaoYeRecordContract.View view);

        MyXiaoYeRecordComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set first.
         */
        MyXiaoYeRecordComponent build();
    }
}
