/*
 * Supplies MessageActivity's presenter. injectMembers takes a value from mPresenterProvider on
 * each call and stores it through BaseActivity_MembersInjector.injectMPresenter, and create is a
 * static factory.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
    private final Provider<MessagePresenter> mPresenterProvider;

    public MessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageActivity> create(Provider<MessagePresenter> mPresenterProvider) {
        return new MessageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageActivity instance) {
        // The provider's scope decides whether each call gets a new presenter or a shared one.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
