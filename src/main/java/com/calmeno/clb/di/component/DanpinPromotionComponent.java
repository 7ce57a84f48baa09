/*
 * Declares an activity-scoped Dagger component that injects DanpinPromotionActivity, drawing
 * shared services from AppComponent and screen bindings from DanpinPromotionModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.DanpinPromotionModule;
import com.calmeno.clb.mvp.contract.DanpinPromotionContract;
import com.calmeno.clb.mvp.ui.activity.DanpinPromotionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DanpinPromotionModule.class, dependencies = AppComponent.class)
public interface DanpinPromotionComponent {
    void inject(DanpinPromotionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance so the module and presenter can receive it. build()
         * needs both view() and appComponent() called first.
         */
        @BindsInstance
        Builder view(DanpinPromotionContract.View view);

        Builder appComponent(AppComponent appComponent);

        DanpinPromotionComponent build();
    }
}
