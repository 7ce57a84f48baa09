/*
 * Fragment-scoped Dagger component for NewPhoneMarketFragment. It combines NewPhoneMarketModule,
 * the bound view and AppComponent, and the fragment builds it and then injects itself.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneMarketModule;
import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneMarketFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneMarketModule.class, dependencies = AppComponent.class)
public interface NewPhoneMarketComponent {
    /**
     * Scoped bindings are reused only within this instance.
     */
    void inject(NewPhoneMarketFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneMarketContract.View view);

        /**
         * Without it, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        NewPhoneMarketComponent build();
    }
}
