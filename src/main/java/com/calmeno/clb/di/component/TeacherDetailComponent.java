/*
 * Activity-scoped Dagger component that can inject either a TeacherDetailActivity or a
 * LiveAnchorActivityActivity from the same TeacherDetailModule and AppComponent bindings. Scoped
 * objects are shared only within one built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.TeacherDetailModule;
import com.calmeno.clb.mvp.ui.activity.LiveAnchorActivityActivity;
import com.calmeno.clb.mvp.ui.activity.TeacherDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TeacherDetailModule.class, dependencies = AppComponent.class)
public interface TeacherDetailComponent {
    void inject(TeacherDetailActivity activity);

    void inject(LiveAnchorActivityActivity activity);
}
