/*
 * Dagger component for MembersFragment, scoped with @FragmentScope: the builder takes the
 * fragment's view and AppComponent, and inject() fills its @Inject fields from MembersModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.MembersModule;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MembersModule.class, dependencies = AppComponent.class)
public interface MembersComponent {
    void inject(MembersFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds MembersContract.View for the module's providers; build() fails if it was never
         * supplied.
         */
        @BindsInstance
        Builder view(MembersContract.View view);

        Builder appComponent(AppComponent appComponent);

        MembersComponent build();
    }
}
