/*
 * Supplies MemberVaccineRecordFragment with its presenter: injectMembers gets a
 * MemberVaccineRecordPresenter from the provider and stores it through
 * BaseFragment_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.MemberVaccineRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberVaccineRecordFragment_MembersInjector implements MembersInjector<MemberVaccineRecordFragment> {
  // Called once per injectMembers call; whether each call returns a new presenter depends on the
  // provider.
  private final Provider<MemberVaccineRecordPresenter> mPresenterProvider;

  public MemberVaccineRecordFragment_MembersInjector(
      Provider<MemberVaccineRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<MemberVaccineRecordFragment> create(
      Provider<MemberVaccineRecordPresenter> mPresenterProvider) {
    return new MemberVaccineRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberVaccineRecordFragment instance) {
    // Must run before the fragment uses mPresenter, for example in getData.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
