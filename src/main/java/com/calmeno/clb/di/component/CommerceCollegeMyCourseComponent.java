/*
 * Activity-scoped Dagger component injecting CommerceCollegeMyCourseActivity from
 * CommerceCollegeMyCourseModule and AppComponent's bindings; lacking a declared builder, it is
 * assembled through Dagger's default builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseModule;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommerceCollegeMyCourseModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeMyCourseComponent {
    void inject(CommerceCollegeMyCourseActivity activity);
}
