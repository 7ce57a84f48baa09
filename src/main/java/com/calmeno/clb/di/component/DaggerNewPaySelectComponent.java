/*
 * Creates the payment-selection activity's presenter and model on first use. A builder takes the
 * activity view and AppComponent; build only records them in the component. When inject first asks
 * for the presenter, the model is made from the repository manager and then given Gson and
 * application through field injection, after which the presenter is built from the model, the view
 * and the error handler, application, image loader and app manager. Both providers cache their
 * result for the component's lifetime.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPaySelectContract;
import com.calmeno.clb.mvp.model.NewPaySelectModel;
import com.calmeno.clb.mvp.model.NewPaySelectModel_Factory;
import com.calmeno.clb.mvp.model.NewPaySelectModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPaySelectPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPaySelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPaySelectComponent {
  private DaggerNewPaySelectComponent() {
  }

  /**
   * A fresh builder each call; view and appComponent must both be set before build.
   */
  public static NewPaySelectComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPaySelectComponent.Builder {
    private NewPaySelectContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPaySelectContract.View view) {
      // Fails fast with a NullPointerException on null instead of at build or inject time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPaySelectComponent build() {
      // Throws IllegalStateException naming whichever type was never supplied.
      Preconditions.checkBuilderRequirement(view, NewPaySelectContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPaySelectComponentImpl(appComponent, view);
    }
  }

  private static final class NewPaySelectComponentImpl implements NewPaySelectComponent {
    /**
     * The model's field injection reads this field lazily, which is why the constructor stores it
     * before initialize.
     */
    private final AppComponent appComponent;

    private final NewPaySelectContract.View view;

    private Provider<NewPaySelectModel> newPaySelectModelProvider;

    private Provider<NewPaySelectPresenter> newPaySelectPresenterProvider;

    private NewPaySelectComponentImpl(AppComponent appComponentParam,
        NewPaySelectContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPaySelectContract.View viewParam) {
      // The model is created with the repository manager and then field-injected, both steps
      // inside the cached lambda so they run only on the first get.
      this.newPaySelectModelProvider = DoubleCheck.provider(() -> injectNewPaySelectModel(NewPaySelectModel_Factory.newNewPaySelectModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()))));
      // The view captured here is the one given to the builder, so every presenter from this
      // component serves that one view.
      this.newPaySelectPresenterProvider = DoubleCheck.provider(() -> new NewPaySelectPresenter(
          newPaySelectModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    /**
     * The model's constructor runs before these two fields are set, so it cannot yet use Gson or
     * the application.
     */
    private NewPaySelectModel injectNewPaySelectModel(NewPaySelectModel instance) {
      NewPaySelectModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      NewPaySelectModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
      return instance;
    }

    @Override
    public void inject(NewPaySelectActivity activity) {
      injectNewPaySelectActivity(activity);
    }

    private NewPaySelectActivity injectNewPaySelectActivity(NewPaySelectActivity instance) {
      // Gives the activity the cached presenter; it is created together with its model on the
      // first call.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPaySelectPresenterProvider.get());
      return instance;
    }
  }
}
