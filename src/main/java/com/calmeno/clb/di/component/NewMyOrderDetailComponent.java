/*
 * Activity-scoped Dagger component for NewMyOrderDetailActivity. The activity builds it with its
 * view and AppComponent, then calls inject() so that NewMyOrderDetailModule's bindings reach its
 * @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMyOrderDetailModule;
import com.calmeno.clb.mvp.contract.NewMyOrderDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewMyOrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMyOrderDetailModule.class, dependencies = AppComponent.class)
public interface NewMyOrderDetailComponent {
    /**
     * Run after build(); activity-scoped objects are created once for this component instance.
     */
    void inject(NewMyOrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewMyOrderDetailComponent.Builder view(NewMyOrderDetailContract.View view);

        /**
         * Supplies the objects AppComponent exposes; leaving it unset makes build() throw
         * IllegalStateException.
         */
        NewMyOrderDetailComponent.Builder appComponent(AppComponent appComponent);

        NewMyOrderDetailComponent build();
    }
}
