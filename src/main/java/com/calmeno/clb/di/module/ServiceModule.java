/*
 * Dagger module that supplies the ServiceContract.View handed to its constructor to injected
 * dependents such as a presenter.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ServiceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {
    private ServiceContract.View view;

    /**
     * 构建ServiceModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public ServiceModule(ServiceContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view unchanged, so a null view fails Dagger's non-null check.
     */
    @ActivityScope
    @Provides
    public ServiceContract.View provideServiceView() {
        return this.view;
    }
}
