/*
 * Dagger component that injects InviteRecordActivity, not a class named after itself: the builder
 * takes an InviteRecordContract.View and AppComponent, and inject() fills the activity's @Inject
 * fields from MineAwardRecordModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MineAwardRecordModule;
import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.ui.activity.InviteRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MineAwardRecordModule.class, dependencies = AppComponent.class)
public interface MineAwardRecordComponent {
    void inject(InviteRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is typed InviteRecordContract.View, so MineAwardRecordModule's bindings
         * must ask for that type; build() fails without it.
         */
        @BindsInstance
        Builder view(InviteRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        MineAwardRecordComponent build();
    }
}
