/*
 * Gives a TeacherDetailActivity its presenter for Dagger. injectMembers pulls a presenter from the
 * provider passed to create or to the constructor and stores it through the base activity's
 * injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.TeacherDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailActivity_MembersInjector implements MembersInjector<TeacherDetailActivity> {
    private final Provider<TeacherDetailPresenter> mPresenterProvider;

    public TeacherDetailActivity_MembersInjector(Provider<TeacherDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TeacherDetailActivity> create(Provider<TeacherDetailPresenter> mPresenterProvider) {
        return new TeacherDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TeacherDetailActivity instance) {
        // The provider is called once per injection, and its scoping decides whether activities
        // share one presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
