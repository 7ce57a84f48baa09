/*
 * Declares the Dagger component that injects NewAddFosterHotelActivity from
 * NewAddFosterHotelModule, from what AppComponent exposes, and from a View supplied when building.
 */
package com.calmeno.clb.di.component;

import dagger.BindsInstance;
import dagger.Component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddFosterHotelModule;
import com.calmeno.clb.mvp.contract.NewAddFosterHotelContract;
import com.calmeno.clb.mvp.ui.activity.NewAddFosterHotelActivity;

@ActivityScope
@Component(modules = NewAddFosterHotelModule.class, dependencies = AppComponent.class)
public interface NewAddFosterHotelComponent {
    void inject(NewAddFosterHotelActivity target);

    @Component.Builder
    interface Builder {
        /**
         * Every injection point in this graph that asks for the Contract.View gets this same
         * object.
         */
        @BindsInstance
        NewAddFosterHotelComponent.Builder view(NewAddFosterHotelContract.View view);

        NewAddFosterHotelComponent.Builder appComponent(AppComponent appComponent);

        NewAddFosterHotelComponent build();
    }
}
