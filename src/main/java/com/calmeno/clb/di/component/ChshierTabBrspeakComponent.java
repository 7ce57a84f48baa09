/*
 * Fragment-scoped Dagger component that injects ChshierTabBrspeakFragment from
 * ChshierTabBrspeakModule and AppComponent's exposed bindings via the nested builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ChshierTabBrspeakModule;
import com.calmeno.clb.mvp.contract.ChshierTabBrspeakContract;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabBrspeakFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ChshierTabBrspeakModule.class, dependencies = AppComponent.class)
public interface ChshierTabBrspeakComponent {
    void inject(ChshierTabBrspeakFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment's View is bound as an instance here, so graph bindings can depend on
         * ChshierTabBrspeakContract.View; it must be set before build().
         */
        @BindsInstance
        ChshierTabBrspeakComponent.Builder view(ChshierTabBrspeakContract.View view);

        ChshierTabBrspeakComponent.Builder appComponent(AppComponent appComponent);

        ChshierTabBrspeakComponent build();
    }
}
