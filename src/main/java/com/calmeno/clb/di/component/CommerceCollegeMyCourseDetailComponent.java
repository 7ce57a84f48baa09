/*
 * Activity-scoped Dagger component that injects CommerceCollegeMyCourseDetailActivity from
 * CommerceCollegeMyCourseDetailModule and the bindings AppComponent exposes, built through the
 * nested builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseDetailModule;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseDetailContract;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommerceCollegeMyCourseDetailModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeMyCourseDetailComponent {
    void inject(CommerceCollegeMyCourseDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Registers the caller's View as an instance binding; it and appComponent are both
         * required, so build() fails if either setter was not called.
         */
        @BindsInstance
        Builder view(CommerceCollegeMyCourseDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommerceCollegeMyCourseDetailComponent build();
    }
}
