/*
 * Supplies presenters to two card-template screens that share one AddMemberCardTemplateModel and
 * one view. The builder requires the view and an AppComponent before build. The component then
 * sets up three memoized providers: the model, AddMemberCardTemplatePresenter and
 * AddMemberCiCardTemplatePresenter. Each presenter gets the shared model, the view, and the error
 * handler, Application, image loader and app manager from AppComponent. Injecting either activity
 * fills its mPresenter with that activity's own cached presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.calmeno.clb.mvp.model.AddMemberCardTemplateModel;
import com.calmeno.clb.mvp.presenter.AddMemberCardTemplatePresenter;
import com.calmeno.clb.mvp.presenter.AddMemberCiCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardTemplateActivity;
import com.calmeno.clb.mvp.ui.activity.AddMemberCiCardTemplateActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAddMemberCardTemplateComponent {
  private DaggerAddMemberCardTemplateComponent() {
  }

  public static AddMemberCardTemplateComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddMemberCardTemplateComponent.Builder {
    private AddMemberCardTemplateContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddMemberCardTemplateContract.View view) {
      // Passing null throws NullPointerException here; never calling the method at all is caught
      // by build instead.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddMemberCardTemplateComponent build() {
      // Either missing requirement makes build throw IllegalStateException before any provider
      // exists.
      Preconditions.checkBuilderRequirement(view, AddMemberCardTemplateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddMemberCardTemplateComponentImpl(appComponent, view);
    }
  }

  private static final class AddMemberCardTemplateComponentImpl implements AddMemberCardTemplateComponent {
    private Provider<AddMemberCardTemplateModel> addMemberCardTemplateModelProvider;

    private Provider<AddMemberCardTemplatePresenter> addMemberCardTemplatePresenterProvider;

    private Provider<AddMemberCiCardTemplatePresenter> addMemberCiCardTemplatePresenterProvider;

    private AddMemberCardTemplateComponentImpl(AppComponent appComponentParam, AddMemberCardTemplateContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final AddMemberCardTemplateContract.View viewParam) {
      // The model is created on the first get() from either presenter and reused after that, so
      // both screens served by one component work through a single model object.
      this.addMemberCardTemplateModelProvider = DoubleCheck.provider(() -> new AddMemberCardTemplateModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Both presenter providers are built around the same viewParam; the two presenter types
      // differ but share their model and view.
      this.addMemberCardTemplatePresenterProvider = DoubleCheck.provider(() -> new AddMemberCardTemplatePresenter(
          addMemberCardTemplateModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
      // Cached separately from the other presenter: injecting both activities yields two presenter
      // objects, while repeated injects of the same activity type reuse one.
      this.addMemberCiCardTemplatePresenterProvider = DoubleCheck.provider(() -> new AddMemberCiCardTemplatePresenter(
          addMemberCardTemplateModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddMemberCardTemplateActivity activity) {
      injectAddMemberCardTemplateActivity(activity);
    }

    @Override
    public void inject(AddMemberCiCardTemplateActivity activity) {
      // Delivers the Ci presenter; AddMemberCardTemplateActivity goes through
      // injectAddMemberCardTemplateActivity and receives the other one.
      BaseActivity_MembersInjector.injectMPresenter(activity, addMemberCiCardTemplatePresenterProvider.get());
    }

    private AddMemberCardTemplateActivity injectAddMemberCardTemplateActivity(AddMemberCardTemplateActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, addMemberCardTemplatePresenterProvider.get());
      return instance;
    }
  }
}
