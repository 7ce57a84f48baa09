/*
 * Dagger component for InviteRecordsFragment, scoped with @FragmentScope: the builder takes the
 * fragment's view and AppComponent, and inject() fills the fragment's @Inject fields from
 * InviteRecordsModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.InviteRecordsModule;
import com.calmeno.clb.mvp.contract.InviteRecordsContract;
import com.calmeno.clb.mvp.ui.fragment.InviteRecordsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = InviteRecordsModule.class, dependencies = AppComponent.class)
public interface InviteRecordsComponent {
    void inject(InviteRecordsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment's InviteRecordsContract.View enters the graph here; build() fails if it is
         * missing.
         */
        @BindsInstance
        Builder view(InviteRecordsContract.View view);

        Builder appComponent(AppComponent appComponent);

        InviteRecordsComponent build();
    }
}
