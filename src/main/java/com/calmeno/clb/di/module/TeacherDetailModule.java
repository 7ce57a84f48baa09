/*
 * Dagger module that supplies an activity-scoped TeacherDetailContract presenter with the View
 * passed to its constructor and TeacherDetailModel as its Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.TeacherDetailContract;
import com.calmeno.clb.mvp.model.TeacherDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TeacherDetailModule {
    private TeacherDetailContract.View view;

    /**
     * 构建TeacherDetailModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public TeacherDetailModule(TeacherDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TeacherDetailContract.View provideTeacherDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TeacherDetailContract.Model provideTeacherDetailModel(TeacherDetailModel model) {
        return model;
    }
}
