package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.TeacherDetailModule;
import com.calmeno.clb.mvp.contract.TeacherDetailContract;
import com.calmeno.clb.mvp.ui.activity.TeacherDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TeacherDetailModule.class, dependencies = AppComponent.class)
public interface TeacherDetailComponent {
    void inject(TeacherDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TeacherDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        TeacherDetailComponent build();
    }
}
