/*
 * Gives a NewAutomaticReminderActivity its injected presenter. The provider from create or the
 * constructor is stored. Each injectMembers call takes one presenter from it and sets it on the
 * activity through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewAutomaticReminderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAutomaticReminderActivity_MembersInjector implements MembersInjector<NewAutomaticReminderActivity> {
    private final Provider<NewAutomaticReminderPresenter> mPresenterProvider;

    public NewAutomaticReminderActivity_MembersInjector(Provider<NewAutomaticReminderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewAutomaticReminderActivity> create(Provider<NewAutomaticReminderPresenter> mPresenterProvider) {
        return new NewAutomaticReminderActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewAutomaticReminderActivity instance) {
        // Only the inherited presenter field is set here. The activity's own
        // CurrentRemindPresenter is built separately and is not touched by injection.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
