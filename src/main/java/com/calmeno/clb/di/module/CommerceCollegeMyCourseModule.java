/*
 * Dagger module that keeps the CommerceCollegeMyCourseContract.View passed to its constructor and
 * supplies it and a CommerceCollegeMyCourseModel-backed Model under activity scope; its view
 * method is read through CommerceCollegeMyCourseModule_ProvideCommerceCollegeMyCourseViewFactory.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;
import com.calmeno.clb.mvp.model.CommerceCollegeMyCourseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CommerceCollegeMyCourseModule {
    private CommerceCollegeMyCourseContract.View view;

    /**
     * 构建CommerceCollegeMyCourseModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public CommerceCollegeMyCourseModule(CommerceCollegeMyCourseContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so only code in this package, such as that factory, can call it directly.
     */
    @ActivityScope
    @Provides
    CommerceCollegeMyCourseContract.View provideCommerceCollegeMyCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CommerceCollegeMyCourseContract.Model provideCommerceCollegeMyCourseModel(CommerceCollegeMyCourseModel model) {
        return model;
    }
}
