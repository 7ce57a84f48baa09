/*
 * Dagger component for the member tab fragment. The builder collects the fragment's view and the
 * app-wide component, and build() produces the graph. inject() then fills the fragment's @Inject
 * fields from NewMemberTabModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewMemberTabModule;
import com.calmeno.clb.mvp.contract.NewMemberTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewMemberTabFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewMemberTabModule.class, dependencies = AppComponent.class)
public interface NewMemberTabComponent {
    /**
     * Members injection; it must run on a built instance before the fragment reads any injected
     * field.
     */
    void inject(NewMemberTabFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMemberTabContract.View view);

        /**
         * Mandatory dependency: build() throws IllegalStateException when it was not supplied.
         */
        Builder appComponent(AppComponent appComponent);

        NewMemberTabComponent build();
    }
}
