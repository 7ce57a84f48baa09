/*
 * Activity-scoped Dagger component injecting ChierBonusListUpDataActivity from
 * ChierBonusListUpDataModule plus AppComponent's provision methods.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ChierBonusListUpDataModule;
import com.calmeno.clb.mvp.contract.ChierBonusListUpDataContract;
import com.calmeno.clb.mvp.ui.activity.ChierBonusListUpDataActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChierBonusListUpDataModule.class, dependencies = AppComponent.class)
public interface ChierBonusListUpDataComponent {
    void inject(ChierBonusListUpDataActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View passed here is bound into the graph as an instance, so no module method needs
         * to provide ChierBonusListUpDataContract.View; build() fails without it.
         */
        @BindsInstance
        Builder view(ChierBonusListUpDataContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChierBonusListUpDataComponent build();
    }
}
