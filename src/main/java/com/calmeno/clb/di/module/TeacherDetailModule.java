package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TeacherDetailContract;
import com.calmeno.clb.mvp.model.TeacherDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class TeacherDetailModule {

    @Binds
    abstract TeacherDetailContract.Model bindTeacherDetailModel(TeacherDetailModel model);

}
