/*
 * Dagger component shared by three activities and one fragment: a single builder takes one
 * MeituanGoodManagerContract.View and AppComponent, and each inject() overload fills its own
 * target's @Inject fields from MeituanGoodManagerModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanGoodManagerModule;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSynGoodMangerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSynManagerActivity;
import com.calmeno.clb.mvp.ui.fragment.TabMeituanSynManagerFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MeituanGoodManagerModule.class, dependencies = AppComponent.class)
public interface MeituanGoodManagerComponent {
    void inject(MeituanGoodManagerActivity activity);

    /**
     * Every target gets bindings built around the one view passed to the builder, so a screen that
     * injects itself here must pass a view that fits MeituanGoodManagerContract.View.
     */
    void inject(MeituanSynGoodMangerActivity activity);

    void inject(MeituanSynManagerActivity activity);

    void inject(TabMeituanSynManagerFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Only one view can be bound per built component, whichever of the four targets it belongs
         * to.
         */
        @BindsInstance
        Builder view(MeituanGoodManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanGoodManagerComponent build();
    }
}
