/*
 * Dagger module holding the LoginContract.View passed at construction and providing it and
 * LoginModel, as LoginContract.Model, in activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.LoginContract;
import com.calmeno.clb.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View给presenter
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    /**
     * Package-private; the LoginModule factories in this package call it.
     */
    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
