/*
 * FragmentScope component that injects both NewTabOrderActivity and NewTabOrderFragment from
 * NewTabOrderModule and AppComponent, with each builder taking a NewTabOrderContract.View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabOrderModule;
import com.calmeno.clb.mvp.contract.NewTabOrderContract;
import com.calmeno.clb.mvp.ui.activity.NewTabOrderActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabOrderFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabOrderModule.class, dependencies = AppComponent.class)
public interface NewTabOrderComponent {
    /**
     * The activity and fragment share scoped objects only when they inject from the same component
     * instance; separately built components each hold their own.
     */
    void inject(NewTabOrderActivity activity);

    void inject(NewTabOrderFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewTabOrderComponent.Builder view(NewTabOrderContract.View view);

        NewTabOrderComponent.Builder appComponent(AppComponent appComponent);

        NewTabOrderComponent build();
    }
}
