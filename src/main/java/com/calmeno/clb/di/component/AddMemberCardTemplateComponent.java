/*
 * Dagger component in activity scope that injects AddMemberCardTemplateActivity or
 * AddMemberCiCardTemplateActivity from AddMemberCardTemplateModule and AppComponent. Both
 * activities use the one AddMemberCardTemplateContract.View binding, so each gives itself as the
 * view through the builder, together with appComponent, before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddMemberCardTemplateModule;
import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMemberCardTemplateModule.class, dependencies = AppComponent.class)
public interface AddMemberCardTemplateComponent {
    void inject(AddMemberCardTemplateActivity activity);

    void inject(AddMemberCiCardTemplateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddMemberCardTemplateContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddMemberCardTemplateComponent build();
    }
}
