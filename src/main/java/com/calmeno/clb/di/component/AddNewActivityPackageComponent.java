/*
 * Dagger component in activity scope used by three screens: AddNewActivityPackageActivity,
 * AddNewActivityGiftActivity and AddNewActivityCouponActivity. All of them draw from
 * AddNewActivityPackageModule and AppComponent. Each one builds its own instance, passing itself
 * as the AddNewActivityPackageContract.View, since the builder binds exactly one view before
 * build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddNewActivityPackageModule;
import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityCouponActivity;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityGiftActivity;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityPackageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddNewActivityPackageModule.class, dependencies = AppComponent.class)
public interface AddNewActivityPackageComponent {
    void inject(AddNewActivityPackageActivity activity);

    void inject(AddNewActivityGiftActivity activity);

    void inject(AddNewActivityCouponActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddNewActivityPackageContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddNewActivityPackageComponent build();
    }
}
