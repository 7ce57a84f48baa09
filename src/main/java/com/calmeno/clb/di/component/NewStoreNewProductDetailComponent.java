/*
 * Wires NewStoreNewProductDetailActivity from NewStoreNewProductDetailModule and AppComponent,
 * holding ActivityScope bindings once per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewStoreNewProductDetailModule;
import com.calmeno.clb.mvp.contract.NewStoreNewProductDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStoreNewProductDetailModule.class, dependencies = AppComponent.class)
public interface NewStoreNewProductDetailComponent {
    void inject(NewStoreNewProductDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View passed here is injected wherever the module asks for
         * NewStoreNewProductDetailContract.View; a null argument throws at once.
         */
        @BindsInstance
        Builder view(NewStoreNewProductDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewStoreNewProductDetailComponent build();
    }
}
