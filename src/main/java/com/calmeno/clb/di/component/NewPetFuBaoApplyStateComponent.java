/*
 * Dagger component for NewPetFuBaoApplyStateActivity. It combines NewPetFuBaoApplyStateModule, the
 * bound view and AppComponent under activity scope. The activity builds it, then injects itself.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPetFuBaoApplyStateModule;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyStateContract;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplyStateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPetFuBaoApplyStateModule.class, dependencies = AppComponent.class)
public interface NewPetFuBaoApplyStateComponent {
    /**
     * Members injection after build(); scoped objects are shared only within this instance.
     */
    void inject(NewPetFuBaoApplyStateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Answers NewPetFuBaoApplyStateContract.View requests; null is rejected by Dagger.
         */
        @BindsInstance
        Builder view(NewPetFuBaoApplyStateContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPetFuBaoApplyStateComponent build();
    }
}
