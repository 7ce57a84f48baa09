/*
 * Builds the objects for OneKeyBehalfComfirmActivity from a View and an AppComponent, both set on
 * a Builder. The model is constructed from the AppComponent's repository manager, Gson and
 * Application. The presenter receives that model, the View as given, and the error handler,
 * application, image loader and app manager. inject() stores the presenter in the activity,
 * creating model and presenter on first use and reusing them for later calls on the same
 * component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfComfirmModel;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfComfirmPresenter;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfComfirmActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerOneKeyBehalfComfirmComponent {
  private DaggerOneKeyBehalfComfirmComponent() {
  }

  /**
   * Returns the builder through the component's own Builder interface, while the concrete class
   * stays private.
   */
  public static OneKeyBehalfComfirmComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OneKeyBehalfComfirmComponent.Builder {
    private OneKeyBehalfComfirmContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(OneKeyBehalfComfirmContract.View view) {
      // A null View fails here with NullPointerException, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OneKeyBehalfComfirmComponent build() {
      // View and AppComponent are both required, and a missing one makes build() throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, OneKeyBehalfComfirmContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OneKeyBehalfComfirmComponentImpl(appComponent, view);
    }
  }

  private static final class OneKeyBehalfComfirmComponentImpl implements OneKeyBehalfComfirmComponent {
    private final AppComponent appComponent;

    private final OneKeyBehalfComfirmContract.View view;

    private Provider<OneKeyBehalfComfirmModel> oneKeyBehalfComfirmModelProvider;

    private Provider<OneKeyBehalfComfirmPresenter> oneKeyBehalfComfirmPresenterProvider;

    private OneKeyBehalfComfirmComponentImpl(AppComponent appComponentParam,
        OneKeyBehalfComfirmContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final OneKeyBehalfComfirmContract.View viewParam) {
      // DoubleCheck caches this, so there is one model per component, created the first time the
      // presenter provider needs it. Any null AppComponent service throws NullPointerException at
      // that point.
      this.oneKeyBehalfComfirmModelProvider = DoubleCheck.provider(() -> new OneKeyBehalfComfirmModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The View is captured from the builder rather than provided, so the presenter is bound to
      // the one View this component was built with.
      this.oneKeyBehalfComfirmPresenterProvider = DoubleCheck.provider(() -> new OneKeyBehalfComfirmPresenter(
          oneKeyBehalfComfirmModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(OneKeyBehalfComfirmActivity activity) {
      injectOneKeyBehalfComfirmActivity(activity);
    }

    private OneKeyBehalfComfirmActivity injectOneKeyBehalfComfirmActivity(OneKeyBehalfComfirmActivity instance) {
      // The first get() triggers construction of the model and then the presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, oneKeyBehalfComfirmPresenterProvider.get());
      return instance;
    }
  }
}
