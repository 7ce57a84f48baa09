/*
 * Implements AddHealthRecordComponent for two screens, AddHealthRecordActivity and
 * AddRecordActivityActivity, from one View and an AppComponent gathered by the Builder. One
 * memoized AddHealthRecordModel is built from AppComponent's repository manager, Gson and
 * application. AddHealthRecordPresenter and AddRecordActivityPresenter are both memoized on top of
 * that model and the same View. Each inject method places its own presenter into its target
 * activity, through BaseActivity's injector or the activity's own members injector.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AddHealthRecordContract;
import com.calmeno.clb.mvp.model.AddHealthRecordModel;
import com.calmeno.clb.mvp.presenter.AddHealthRecordPresenter;
import com.calmeno.clb.mvp.presenter.AddRecordActivityPresenter;
import com.calmeno.clb.mvp.ui.activity.AddHealthRecordActivity;
import com.calmeno.clb.mvp.ui.activity.AddRecordActivityActivity;
import com.calmeno.clb.mvp.ui.activity.AddRecordActivityActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAddHealthRecordComponent {
  private DaggerAddHealthRecordComponent() {
  }

  public static AddHealthRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters fail fast on null through checkNotNull; build() then insists both were called.
   */
  private static final class Builder implements AddHealthRecordComponent.Builder {
    private AddHealthRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddHealthRecordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddHealthRecordComponent build() {
      Preconditions.checkBuilderRequirement(view, AddHealthRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddHealthRecordComponentImpl(appComponent, view);
    }
  }

  private static final class AddHealthRecordComponentImpl implements AddHealthRecordComponent {
    private Provider<AddHealthRecordModel> addHealthRecordModelProvider;

    private Provider<AddHealthRecordPresenter> addHealthRecordPresenterProvider;

    /**
     * Second presenter type; it shares the model provider and View with
     * addHealthRecordPresenterProvider, so both presenters of one component hold the same model.
     */
    private Provider<AddRecordActivityPresenter> addRecordActivityPresenterProvider;

    /**
     * No appComponent or view fields are kept; the provider lambdas capture the constructor
     * parameters instead.
     */
    private AddHealthRecordComponentImpl(AppComponent appComponentParam, AddHealthRecordContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final AddHealthRecordContract.View viewParam) {
      // The model is memoized, so the first get() from either presenter creates it and the other
      // reuses it.
      this.addHealthRecordModelProvider = DoubleCheck.provider(() -> new AddHealthRecordModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.addHealthRecordPresenterProvider = DoubleCheck.provider(() -> new AddHealthRecordPresenter(
          addHealthRecordModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
      // AddRecordActivityPresenter receives the same arguments as AddHealthRecordPresenter,
      // including viewParam typed as AddHealthRecordContract.View.
      this.addRecordActivityPresenterProvider = DoubleCheck.provider(() -> new AddRecordActivityPresenter(
          addHealthRecordModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddHealthRecordActivity activity) {
      injectAddHealthRecordActivity(activity);
    }

    @Override
    public void inject(AddRecordActivityActivity activity) {
      // Builds a members injector around the presenter provider on each call; the memoized
      // provider still yields one presenter per component.
      AddRecordActivityActivity_MembersInjector.create(addRecordActivityPresenterProvider).injectMembers(activity);
    }

    private AddHealthRecordActivity injectAddHealthRecordActivity(AddHealthRecordActivity instance) {
      // Assigns mPresenter via BaseActivity's injector, which triggers model and presenter
      // creation on first use.
      BaseActivity_MembersInjector.injectMPresenter(instance, addHealthRecordPresenterProvider.get());
      return instance;
    }
  }
}
