/*
 * Declares one activity-scoped Dagger component shared by two fragments and three activities. All
 * five draw on NewGroupSMSModule, on AppComponent's exposed objects and on one bound View. Each
 * caller builds an instance with its View and the AppComponent, then calls the overload for its
 * own type.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewGroupSMSModule;
import com.calmeno.clb.mvp.contract.NewGroupSMSContract;
import com.calmeno.clb.mvp.ui.activity.NewBalanceNotEnoughtBatchSendSmsActivity;
import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireBatchSendSmsActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberBirthdayBatchSendSmsActivity;
import com.calmeno.clb.mvp.ui.fragment.NewCardAboutExpireFragment;
import com.calmeno.clb.mvp.ui.fragment.NewGroupSMSFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The scope applies even to the fragments injected here. Module bindings with this scope live as
 * long as the built component instance.
 */
@ActivityScope
@Component(modules = NewGroupSMSModule.class, dependencies = AppComponent.class)
public interface NewGroupSMSComponent {
    void inject(NewGroupSMSFragment fragment);

    void inject(NewCardAboutExpireFragment fragment);

    void inject(NewCardAboutExpireBatchSendSmsActivity activity);

    void inject(NewBalanceNotEnoughtBatchSendSmsActivity activity);

    void inject(NewMemberBirthdayBatchSendSmsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewGroupSMSContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewGroupSMSComponent build();
    }
}
