/*
 * Declares a fragment-scoped Dagger component for DeclineCarRecordFragment. Its scoped bindings
 * live as long as one component instance, and application-wide services come from AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.DeclineCarRecordModule;
import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;
import com.calmeno.clb.mvp.ui.fragment.DeclineCarRecordFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DeclineCarRecordModule.class, dependencies = AppComponent.class)
public interface DeclineCarRecordComponent {
    void inject(DeclineCarRecordFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here makes it injectable into the module's providers and the presenter.
         * Both builder methods must be called before build().
         */
        @BindsInstance
        DeclineCarRecordComponent.Builder view(DeclineCarRecordContract.View view);

        DeclineCarRecordComponent.Builder appComponent(AppComponent appComponent);

        DeclineCarRecordComponent build();
    }
}
