/*
 * Supplies a TaoCanRefundDetailActivity with its presenter for Dagger. The create method and the
 * constructor wrap a presenter provider, and injectMembers takes a presenter from that provider
 * and hands it to the base activity's injector, which sets the activity's presenter field.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.TaoCanRefundDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 套餐退款详情
 */
public final class TaoCanRefundDetailActivity_MembersInjector implements MembersInjector<TaoCanRefundDetailActivity> {
    private final Provider<TaoCanRefundDetailPresenter> mPresenterProvider;

    public TaoCanRefundDetailActivity_MembersInjector(Provider<TaoCanRefundDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TaoCanRefundDetailActivity> create(Provider<TaoCanRefundDetailPresenter> mPresenterProvider) {
        return new TaoCanRefundDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TaoCanRefundDetailActivity instance) {
        // The provider is asked again on every call, so whether injections share one presenter
        // depends on how that provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
