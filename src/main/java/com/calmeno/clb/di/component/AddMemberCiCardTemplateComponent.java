package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddMemberCiCardTemplateModule;
import com.calmeno.clb.mvp.contract.AddMemberCiCardTemplateContract;
import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMemberCiCardTemplateModule.class, dependencies = AppComponent.class)
public interface AddMemberCiCardTemplateComponent {
    void inject(AddMemberCiCardTemplateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddMemberCiCardTemplateContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddMemberCiCardTemplateComponent build();
    }
}
