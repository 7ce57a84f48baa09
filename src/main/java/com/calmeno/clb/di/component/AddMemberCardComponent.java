/*
 * Dagger component in activity scope shared by AddMemberCardActivity, RechargeCardActivity and the
 * tablet TabMemberRechargeActivity, all built from AddMemberCardModule and AppComponent. Each
 * activity builds its own instance and passes itself as the AddMemberCardContract.View, so scoped
 * objects are not shared between activities.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddMemberCardModule;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardActivity;
import com.calmeno.clb.mvp.ui.activity.RechargeCardActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.TabMemberRechargeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMemberCardModule.class, dependencies = AppComponent.class)
public interface AddMemberCardComponent {
    void inject(AddMemberCardActivity activity);

    void inject(RechargeCardActivity activity);

    void inject(TabMemberRechargeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddMemberCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddMemberCardComponent build();
    }
}
