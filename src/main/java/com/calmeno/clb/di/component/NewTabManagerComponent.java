/*
 * FragmentScope Dagger component for NewTabManagerFragment, backed by NewTabManagerModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabManagerModule;
import com.calmeno.clb.mvp.contract.NewTabManagerContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabManagerFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabManagerModule.class, dependencies = AppComponent.class)
public interface NewTabManagerComponent {
    void inject(NewTabManagerFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's contract View. Both setters are required before build(), which
         * throws otherwise.
         */
        @BindsInstance
        Builder view(NewTabManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabManagerComponent build();
    }
}
