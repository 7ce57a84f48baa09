/*
 * Builds the presenter for AddLivingKindActivity. A builder collects the screen's view and the
 * shared AppComponent and checks that both are present. It then hands them to a component that
 * lazily creates one AddLivingKindModel and one AddLivingKindPresenter. The model takes its
 * repository manager, Gson and Application from AppComponent. The presenter takes that model, the
 * view, and the error handler, Application, image loader and app manager. inject stores the
 * presenter in the activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AddLivingKindContract;
import com.calmeno.clb.mvp.model.AddLivingKindModel;
import com.calmeno.clb.mvp.presenter.AddLivingKindPresenter;
import com.calmeno.clb.mvp.ui.activity.AddLivingKindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAddLivingKindComponent {
  private DaggerAddLivingKindComponent() {
  }

  public static AddLivingKindComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddLivingKindComponent.Builder {
    private AddLivingKindContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddLivingKindContract.View view) {
      // A null view throws NullPointerException here, at the call site, rather than later inside
      // build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddLivingKindComponent build() {
      // build throws IllegalStateException if view or appComponent was never set, so both setters
      // must run first, in either order.
      Preconditions.checkBuilderRequirement(view, AddLivingKindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddLivingKindComponentImpl(appComponent, view);
    }
  }

  private static final class AddLivingKindComponentImpl implements AddLivingKindComponent {
    private Provider<AddLivingKindModel> addLivingKindModelProvider;

    private Provider<AddLivingKindPresenter> addLivingKindPresenterProvider;

    private AddLivingKindComponentImpl(AppComponent appComponentParam, AddLivingKindContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final AddLivingKindContract.View viewParam) {
      // DoubleCheck memoizes the lambda: the first get() runs it and every later get() returns
      // that same object, so each component instance owns exactly one model.
      // checkNotNullFromComponent throws if AppComponent hands back null for any of the three
      // dependencies.
      this.addLivingKindModelProvider = DoubleCheck.provider(() -> new AddLivingKindModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda reads the model provider only when it is first invoked, so model and presenter
      // are both built on the first inject, and the presenter receives the same cached model.
      this.addLivingKindPresenterProvider = DoubleCheck.provider(() -> new AddLivingKindPresenter(
          addLivingKindModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddLivingKindActivity activity) {
      injectAddLivingKindActivity(activity);
    }

    private AddLivingKindActivity injectAddLivingKindActivity(AddLivingKindActivity instance) {
      // Repeated inject calls on one component put the same cached presenter into every activity
      // passed in.
      BaseActivity_MembersInjector.injectMPresenter(instance, addLivingKindPresenterProvider.get());
      return instance;
    }
  }
}
