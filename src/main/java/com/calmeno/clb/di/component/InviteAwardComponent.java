/*
 * Dagger component for InviteAwardActivity: the builder takes the view and AppComponent, and
 * inject() fills the activity's @Inject fields from InviteAwardModule, sharing @ActivityScope
 * instances within one built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InviteAwardModule;
import com.calmeno.clb.mvp.contract.InviteAwardContract;
import com.calmeno.clb.mvp.ui.activity.InviteAwardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InviteAwardModule.class, dependencies = AppComponent.class)
public interface InviteAwardComponent {
    void inject(InviteAwardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes InviteAwardContract.View available to module bindings; build() fails without it.
         */
        @BindsInstance
        Builder view(InviteAwardContract.View view);

        Builder appComponent(AppComponent appComponent);

        InviteAwardComponent build();
    }
}
