/*
 * FragmentScope component injecting NewTabRemindFragment from NewTabRemindModule and the
 * AppComponent exports.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabRemindModule;
import com.calmeno.clb.mvp.contract.NewTabRemindContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabRemindFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabRemindModule.class, dependencies = AppComponent.class)
public interface NewTabRemindComponent {
    void inject(NewTabRemindFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the fragment's contract View into the graph; both builder setters must run before
         * build().
         */
        @BindsInstance
        Builder view(NewTabRemindContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabRemindComponent build();
    }
}
