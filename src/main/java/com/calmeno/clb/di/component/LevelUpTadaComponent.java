/*
 * Dagger component that serves both LevelUpTadaActivity and TopUpServiceFragment: one builder
 * takes a LevelUpTadaContract.View and AppComponent, and each inject() fills its target's @Inject
 * fields from LevelUpTadaModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LevelUpTadaModule;
import com.calmeno.clb.mvp.contract.LevelUpTadaContract;
import com.calmeno.clb.mvp.ui.activity.LevelUpTadaActivity;
import com.calmeno.clb.mvp.ui.fragment.TopUpServiceFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LevelUpTadaModule.class, dependencies = AppComponent.class)
public interface LevelUpTadaComponent {
    void inject(LevelUpTadaActivity activity);

    void inject(TopUpServiceFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LevelUpTadaContract.View view);

        Builder appComponent(AppComponent appComponent);

        LevelUpTadaComponent build();
    }
}
