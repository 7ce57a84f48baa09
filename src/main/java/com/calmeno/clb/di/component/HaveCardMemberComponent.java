/*
 * Dagger component for HaveCardMemberActivity: its builder takes the screen's view and the
 * app-wide AppComponent, and inject() fills the activity's @Inject fields from
 * HaveCardMemberModule and AppComponent's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.HaveCardMemberModule;
import com.calmeno.clb.mvp.contract.HaveCardMemberContract;
import com.calmeno.clb.mvp.ui.activity.HaveCardMemberActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HaveCardMemberModule.class, dependencies = AppComponent.class)
public interface HaveCardMemberComponent {
    void inject(HaveCardMemberActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view lets module providers ask for HaveCardMemberContract.View; build()
         * fails if it was never set.
         */
        @BindsInstance
        Builder view(HaveCardMemberContract.View view);

        Builder appComponent(AppComponent appComponent);

        HaveCardMemberComponent build();
    }
}
