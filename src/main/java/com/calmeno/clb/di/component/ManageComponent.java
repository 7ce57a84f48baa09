/*
 * Dagger component for ManageFragment, scoped with @FragmentScope: the builder takes the
 * fragment's view and AppComponent, and inject() fills its @Inject fields from ManageModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ManageModule;
import com.calmeno.clb.mvp.contract.ManageContract;
import com.calmeno.clb.mvp.ui.fragment.ManageFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ManageModule.class, dependencies = AppComponent.class)
public interface ManageComponent {
    void inject(ManageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds ManageContract.View for module providers; build() fails if it was never supplied.
         */
        @BindsInstance
        Builder view(ManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ManageComponent build();
    }
}
