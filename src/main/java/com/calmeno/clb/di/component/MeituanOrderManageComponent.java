/*
 * Dagger component shared by two activities and a fragment: one builder takes a
 * MeituanOrderManageContract.View and AppComponent, and each inject() overload fills its target's
 * @Inject fields from MeituanOrderManageModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanOrderManageModule;
import com.calmeno.clb.mvp.contract.MeituanOrderManageContract;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderCancelActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderManageActivity;
import com.calmeno.clb.mvp.ui.fragment.MeituanOrderManageFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeituanOrderManageModule.class, dependencies = AppComponent.class)
public interface MeituanOrderManageComponent {
    void inject(MeituanOrderManageActivity activity);

    void inject(MeituanOrderManageFragment fragment);

    void inject(MeituanOrderCancelActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * One view per built component, shared by every target injected from it.
         */
        @BindsInstance
        Builder view(MeituanOrderManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanOrderManageComponent build();
    }
}
