/*
 * Declares an activity-scoped Dagger component that injects ElemeSelectGoodsActivity from
 * ElemeSelectGoodsModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeSelectGoodsModule;
import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.ui.activity.ElemeSelectGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeSelectGoodsModule.class, dependencies = AppComponent.class)
public interface ElemeSelectGoodsComponent {
    void inject(ElemeSelectGoodsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the screen's view for the module and presenter to receive. Both builder setters
         * are required, so skipping either makes build() fail.
         */
        @BindsInstance
        Builder view(ElemeSelectGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeSelectGoodsComponent build();
    }
}
