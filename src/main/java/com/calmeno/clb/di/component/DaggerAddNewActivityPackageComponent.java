/*
 * Serves three screens of one flow from a single AddNewActivityPackageModel built only from
 * AppComponent's repository manager. AddNewActivityPackageActivity receives a memoized
 * AddNewActivityPackagePresenter through BaseActivity_MembersInjector. The gift and coupon screens
 * are injected through their own MembersInjector classes. Each is given a lambda that builds a
 * presenter from the shared model, the builder's view and AppComponent services. The component
 * keeps appComponent and view as fields so those later inject calls can reach them.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;
import com.calmeno.clb.mvp.model.AddNewActivityPackageModel;
import com.calmeno.clb.mvp.presenter.AddNewActivityPackagePresenter;
import com.calmeno.clb.mvp.presenter.AddNewActivityCouponPresenter;
import com.calmeno.clb.mvp.presenter.AddNewActivityGiftPresenter;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityCouponActivity;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityCouponActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityGiftActivity;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityGiftActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityPackageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAddNewActivityPackageComponent {
  private DaggerAddNewActivityPackageComponent() {
  }

  public static AddNewActivityPackageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddNewActivityPackageComponent.Builder {
    private AddNewActivityPackageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddNewActivityPackageContract.View view) {
      // A null view throws NullPointerException here rather than in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddNewActivityPackageComponent build() {
      // Both the view and appComponent must have been set, or build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, AddNewActivityPackageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddNewActivityPackageComponentImpl(appComponent, view);
    }
  }

  private static final class AddNewActivityPackageComponentImpl implements AddNewActivityPackageComponent {
    private final AppComponent appComponent;

    private final AddNewActivityPackageContract.View view;

    private Provider<AddNewActivityPackageModel> addNewActivityPackageModelProvider;

    private Provider<AddNewActivityPackagePresenter> addNewActivityPackagePresenterProvider;

    private AddNewActivityPackageComponentImpl(AppComponent appComponentParam,
        AddNewActivityPackageContract.View viewParam) {
      // Stored, along with view, because the gift and coupon inject methods build their presenters
      // outside initialize.
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final AddNewActivityPackageContract.View viewParam) {
      // This model takes only the repository manager; memoization makes it the single instance
      // shared by all three screens of one component.
      this.addNewActivityPackageModelProvider = DoubleCheck.provider(() -> new AddNewActivityPackageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // Memoized, so repeated injects of AddNewActivityPackageActivity through one component reuse
      // one presenter.
      this.addNewActivityPackagePresenterProvider = DoubleCheck.provider(() -> new AddNewActivityPackagePresenter(
          addNewActivityPackageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddNewActivityPackageActivity activity) {
      injectAddNewActivityPackageActivity(activity);
    }

    private AddNewActivityPackageActivity injectAddNewActivityPackageActivity(AddNewActivityPackageActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, addNewActivityPackagePresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(AddNewActivityGiftActivity activity) {
      // The lambda becomes the Provider that the gift injector reads. It is not wrapped in
      // DoubleCheck, so each time it is invoked it builds a new AddNewActivityGiftPresenter around
      // the shared model and the builder's view. The AppComponent getters are called directly
      // here, not through checkNotNullFromComponent.
      AddNewActivityGiftActivity_MembersInjector.create(() -> new AddNewActivityGiftPresenter(
          addNewActivityPackageModelProvider.get(), view, appComponent.rxErrorHandler(), appComponent.application(),
          appComponent.imageLoader(), appComponent.appManager())).injectMembers(activity);
    }

    @Override
    public void inject(AddNewActivityCouponActivity activity) {
      // Same pattern for the coupon screen: each lambda call creates a fresh
      // AddNewActivityCouponPresenter that shares the model and view with the other two screens.
      AddNewActivityCouponActivity_MembersInjector.create(() -> new AddNewActivityCouponPresenter(
          addNewActivityPackageModelProvider.get(), view, appComponent.rxErrorHandler(), appComponent.application(),
          appComponent.imageLoader(), appComponent.appManager())).injectMembers(activity);
    }
  }
}
