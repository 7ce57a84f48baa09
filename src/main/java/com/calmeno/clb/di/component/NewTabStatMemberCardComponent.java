/*
 * Assembles the fragment-scoped Dagger graph that fills the member-card stats fragment's injected
 * fields from its module plus the bindings the app component exports.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStatMemberCardModule;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCardContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMemberCardFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatMemberCardModule.class, dependencies = AppComponent.class)
public interface NewTabStatMemberCardComponent {
    void inject(NewTabStatMemberCardFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes a binding that module providers and injected constructors
         * can request; Dagger rejects null.
         */
        @BindsInstance
        NewTabStatMemberCardComponent.Builder view(NewTabStatMemberCardContract.View view);

        NewTabStatMemberCardComponent.Builder appComponent(AppComponent appComponent);

        NewTabStatMemberCardComponent build();
    }
}
