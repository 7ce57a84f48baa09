/*
 * Fragment-scoped Dagger component for the member order fragment. The builder needs the view and
 * AppComponent, and build() yields a graph whose inject() populates the fragment from
 * NewMenberOrderModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewMenberOrderModule;
import com.calmeno.clb.mvp.contract.NewMenberOrderContract;
import com.calmeno.clb.mvp.ui.fragment.NewMenberOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewMenberOrderModule.class, dependencies = AppComponent.class)
public interface NewMenberOrderComponent {
    /**
     * Call after build(); fields read before injection are still unset.
     */
    void inject(NewMenberOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewMenberOrderComponent.Builder view(NewMenberOrderContract.View view);

        /**
         * Required before build(), which otherwise throws IllegalStateException.
         */
        NewMenberOrderComponent.Builder appComponent(AppComponent appComponent);

        NewMenberOrderComponent build();
    }
}
