/*
 * Dagger component for MeituanSelectGoodsActivity: the builder takes the view and AppComponent,
 * and inject() fills the activity's @Inject fields from MeituanSelectGoodsModule and
 * AppComponent's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanSelectGoodsModule;
import com.calmeno.clb.mvp.contract.MeituanSelectGoodsContract;
import com.calmeno.clb.mvp.ui.activity.MeituanSelectGoodsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeituanSelectGoodsModule.class, dependencies = AppComponent.class)
public interface MeituanSelectGoodsComponent {
    void inject(MeituanSelectGoodsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MeituanSelectGoodsContract.View for the module's providers; build() fails if it
         * was never supplied.
         */
        @BindsInstance
        Builder view(MeituanSelectGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanSelectGoodsComponent build();
    }
}
