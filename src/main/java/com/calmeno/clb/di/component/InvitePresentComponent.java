/*
 * Dagger component for InvitePresentActivity: the builder takes the view and AppComponent, and
 * inject() fills the activity's @Inject fields from InvitePresentModule, sharing @ActivityScope
 * instances within one built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InvitePresentModule;
import com.calmeno.clb.mvp.contract.InvitePresentContract;
import com.calmeno.clb.mvp.ui.activity.InvitePresentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InvitePresentModule.class, dependencies = AppComponent.class)
public interface InvitePresentComponent {
    void inject(InvitePresentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes InvitePresentContract.View available to module bindings; build() fails without it.
         */
        @BindsInstance
        Builder view(InvitePresentContract.View view);

        Builder appComponent(AppComponent appComponent);

        InvitePresentComponent build();
    }
}
