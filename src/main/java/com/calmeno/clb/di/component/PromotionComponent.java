/*
 * Activity-scoped Dagger graph for the promotion activity: set the view and app component, build,
 * then inject to fill the activity's fields from the module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PromotionModule;
import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.ui.activity.PromotionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PromotionModule.class, dependencies = AppComponent.class)
public interface PromotionComponent {
    void inject(PromotionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PromotionContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if either setter above was skipped.
         */
        PromotionComponent build();
    }
}
