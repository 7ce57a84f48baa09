/*
 * Wires the personal-center activity to its presenter and model, passing most dependencies through
 * field injection. The builder collects the activity view and AppComponent, and build creates the
 * component without building anything. On the first inject, the model is constructed with the
 * repository manager and then given Gson and application; the presenter is then constructed with
 * the model and view and afterwards given the error handler, app manager, image loader and
 * application. Both providers cache their result, and the AppComponent and view exist only inside
 * the provider lambdas.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPersonalCentersContract;
import com.calmeno.clb.mvp.model.NewPersonalCentersModel;
import com.calmeno.clb.mvp.model.NewPersonalCentersModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPersonalCentersPresenter;
import com.calmeno.clb.mvp.presenter.NewPersonalCentersPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewPersonalCentersActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewPersonalCentersComponent {
  private DaggerNewPersonalCentersComponent() {
  }

  /**
   * Returns an empty builder each time; both values are needed before build.
   */
  public static NewPersonalCentersComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPersonalCentersComponent.Builder {
    private NewPersonalCentersContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPersonalCentersContract.View view) {
      // Null is rejected with a NullPointerException here, so build only ever has to deal with
      // values that were never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPersonalCentersComponent build() {
      // Throws IllegalStateException for a value never set, view checked first.
      Preconditions.checkBuilderRequirement(view, NewPersonalCentersContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPersonalCentersComponentImpl(appComponent, view);
    }
  }

  /**
   * No AppComponent or view fields are kept; both are captured by the lambdas that initialize
   * creates.
   */
  private static final class NewPersonalCentersComponentImpl implements NewPersonalCentersComponent {
    private Provider<NewPersonalCentersModel> newPersonalCentersModelProvider;

    private Provider<NewPersonalCentersPresenter> newPersonalCentersPresenterProvider;

    private NewPersonalCentersComponentImpl(AppComponent appComponentParam,
        NewPersonalCentersContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPersonalCentersContract.View viewParam) {
      // The model is created and field-injected only on the first get; if a null check throws,
      // DoubleCheck stores nothing and the next get runs the lambda again.
      this.newPersonalCentersModelProvider = DoubleCheck.provider(() -> {
        NewPersonalCentersModel model = new NewPersonalCentersModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson and application are set after construction, so the model's constructor cannot use
        // them.
        NewPersonalCentersModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewPersonalCentersModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.newPersonalCentersPresenterProvider = DoubleCheck.provider(() -> {
        // The presenter constructor receives only the model and view; the four services set below
        // are not yet injected while it runs.
        NewPersonalCentersPresenter presenter = new NewPersonalCentersPresenter(newPersonalCentersModelProvider.get(), viewParam);
        // Each service is null-checked as it is fetched; a null throws partway through, after
        // earlier fields are set, and that presenter instance is not cached.
        NewPersonalCentersPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewPersonalCentersPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewPersonalCentersPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewPersonalCentersPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewPersonalCentersActivity activity) {
      injectNewPersonalCentersActivity(activity);
    }

    private NewPersonalCentersActivity injectNewPersonalCentersActivity(NewPersonalCentersActivity instance) {
      // The first inject triggers building of the model and then the presenter; later calls on the
      // same component reuse them.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPersonalCentersPresenterProvider.get());
      return instance;
    }
  }
}
