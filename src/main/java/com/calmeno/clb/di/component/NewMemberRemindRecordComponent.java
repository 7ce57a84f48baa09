/*
 * Declares the Dagger component that injects NewMemberRemindRecordActivity from
 * NewMemberRemindRecordModule, from what AppComponent exposes, and from a View bound at build
 * time.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMemberRemindRecordModule;
import com.calmeno.clb.mvp.contract.NewMemberRemindRecordContract;
import com.calmeno.clb.mvp.ui.activity.NewMemberRemindRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMemberRemindRecordModule.class, dependencies = AppComponent.class)
public interface NewMemberRemindRecordComponent {
    void inject(NewMemberRemindRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMemberRemindRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Checks that view and appComponent were both supplied before creating the component.
         */
        NewMemberRemindRecordComponent build();
    }
}
