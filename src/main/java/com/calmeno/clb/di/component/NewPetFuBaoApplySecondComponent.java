/*
 * No module is declared, so the activity's injected members can come only from @Inject
 * constructors, the view bound through the builder, and objects that AppComponent exposes. An
 * @ActivityScope class is created once per built instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.BindsInstance;
import dagger.Component;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplySecondContract;
import com.calmeno.clb.mvp.ui.activity.NewPetFuBaoApplySecondActivity;

/**
 * Component of the second step of the pet-pay application (宠付宝申请): hands the screen its presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface NewPetFuBaoApplySecondComponent {
    void inject(NewPetFuBaoApplySecondActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPetFuBaoApplySecondContract.View view);

        /**
         * Mandatory; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        NewPetFuBaoApplySecondComponent build();
    }
}
