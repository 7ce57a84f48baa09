package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseModel;

import dagger.Binds;

@dagger.Module
public abstract class CommerceCollegeMyCourseModule {

    @Binds
    abstract CommerceCollegeMyCourseContract.Model bindCommerceCollegeMyCourseModel(CommerceCollegeMyCourseModel model);

}
