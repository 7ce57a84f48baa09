/*
 * Dagger component for MemberCardTemplateActivity: the builder takes the view and AppComponent,
 * and inject() fills the activity's @Inject fields from MemberCardTemplateModule and
 * AppComponent's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemberCardTemplateModule;
import com.calmeno.clb.mvp.contract.MemberCardTemplateContract;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MemberCardTemplateModule.class, dependencies = AppComponent.class)
public interface MemberCardTemplateComponent {
    void inject(MemberCardTemplateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds MemberCardTemplateContract.View for the module's providers; build() fails if it
         * was never supplied.
         */
        @BindsInstance
        Builder view(MemberCardTemplateContract.View view);

        Builder appComponent(AppComponent appComponent);

        MemberCardTemplateComponent build();
    }
}
