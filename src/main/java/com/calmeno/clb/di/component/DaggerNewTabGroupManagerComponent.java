/*
 * Supplies NewTabGroupManagerActivity with a presenter, relying on field injection for both
 * objects. The builder collects the view and the AppComponent, and build() checks both. The model
 * is constructed with the repository manager and then given Gson and the Application. The
 * presenter is constructed with the model and the view, then given the error handler, app manager,
 * image loader and Application in that order. DoubleCheck delays all this until the first inject()
 * and caches the results.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabGroupManagerContract;
import com.calmeno.clb.mvp.model.NewTabGroupManagerModel;
import com.calmeno.clb.mvp.model.NewTabGroupManagerModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabGroupManagerPresenter;
import com.calmeno.clb.mvp.presenter.NewTabGroupManagerPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewTabGroupManagerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewTabGroupManagerComponent {
  private DaggerNewTabGroupManagerComponent() {
  }

  public static NewTabGroupManagerComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabGroupManagerComponent.Builder {
    private NewTabGroupManagerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabGroupManagerContract.View view) {
      // Null is refused immediately with a NullPointerException; a second call replaces the first
      // value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabGroupManagerComponent build() {
      // Both requirements are checked up front; a skipped call throws IllegalStateException naming
      // the type.
      Preconditions.checkBuilderRequirement(view, NewTabGroupManagerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabGroupManagerComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabGroupManagerComponentImpl implements NewTabGroupManagerComponent {
    private Provider<NewTabGroupManagerModel> newTabGroupManagerModelProvider;

    private Provider<NewTabGroupManagerPresenter> newTabGroupManagerPresenterProvider;

    private NewTabGroupManagerComponentImpl(AppComponent appComponentParam,
        NewTabGroupManagerContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabGroupManagerContract.View viewParam) {
      // The lambda runs once; the model's constructor sees only the repository manager, since Gson
      // and the Application are assigned after it returns.
      this.newTabGroupManagerModelProvider = DoubleCheck.provider(() -> {
        NewTabGroupManagerModel model = new NewTabGroupManagerModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewTabGroupManagerModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewTabGroupManagerModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.newTabGroupManagerPresenterProvider = DoubleCheck.provider(() -> {
        // The model provider is asked first, so the model exists before the presenter's
        // constructor runs. The fields set below are still unset inside that constructor.
        NewTabGroupManagerPresenter presenter = new NewTabGroupManagerPresenter(newTabGroupManagerModelProvider.get(), viewParam);
        // Each assignment reads from AppComponent and throws on null. A failure here aborts this
        // creation without caching a half-filled presenter, so the next get() starts over.
        NewTabGroupManagerPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewTabGroupManagerPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewTabGroupManagerPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewTabGroupManagerPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewTabGroupManagerActivity activity) {
      injectNewTabGroupManagerActivity(activity);
    }

    private NewTabGroupManagerActivity injectNewTabGroupManagerActivity(NewTabGroupManagerActivity instance) {
      // Writes the single cached presenter into the activity; repeated injections share it.
      BaseActivity_MembersInjector.injectMPresenter(instance, newTabGroupManagerPresenterProvider.get());
      return instance;
    }
  }
}
