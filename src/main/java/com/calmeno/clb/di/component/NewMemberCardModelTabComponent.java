/*
 * Declares the fragment-scoped Dagger component that injects NewMemberCardModelTabFragment from
 * NewMemberCardModelTabModule, from what AppComponent exposes, and from a View bound at build
 * time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewMemberCardModelTabModule;
import com.calmeno.clb.mvp.contract.NewMemberCardModelTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCardModelTabFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewMemberCardModelTabModule.class, dependencies = AppComponent.class)
public interface NewMemberCardModelTabComponent {
    void inject(NewMemberCardModelTabFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMemberCardModelTabContract.View view);

        /**
         * build throws IllegalStateException when this was not called.
         */
        Builder appComponent(AppComponent appComponent);

        NewMemberCardModelTabComponent build();
    }
}
