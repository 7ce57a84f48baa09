/*
 * Builds the service type screen's model and presenter from a view and an AppComponent and places
 * the presenter in a NewServiceTypeActivity. The builder refuses null values and refuses to build
 * until both inputs are present. The component's two DoubleCheck providers postpone creation until
 * the first inject. After that, the same presenter, holding the same model, is reused on every
 * call to this component.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewServiceTypeContract;
import com.calmeno.clb.mvp.model.NewServiceTypeModel;
import com.calmeno.clb.mvp.presenter.NewServiceTypePresenter;
import com.calmeno.clb.mvp.ui.activity.NewServiceTypeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewServiceTypeComponent {
  private DaggerNewServiceTypeComponent() {
  }

  public static NewServiceTypeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewServiceTypeComponent.Builder {
    private NewServiceTypeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewServiceTypeContract.View view) {
      // Stores the view only after checkNotNull, which throws NullPointerException on null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewServiceTypeComponent build() {
      // A skipped setter shows up here as an IllegalStateException that names the missing type.
      Preconditions.checkBuilderRequirement(view, NewServiceTypeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewServiceTypeComponentImpl(appComponent, view);
    }
  }

  private static final class NewServiceTypeComponentImpl implements NewServiceTypeComponent {
    private final AppComponent appComponent;

    private final NewServiceTypeContract.View view;

    private Provider<NewServiceTypeModel> newServiceTypeModelProvider;

    private Provider<NewServiceTypePresenter> newServiceTypePresenterProvider;

    private NewServiceTypeComponentImpl(AppComponent appComponentParam,
        NewServiceTypeContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // initialize is called after both fields are set, so nothing in it depends on fields that
      // are still unassigned.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewServiceTypeContract.View viewParam) {
      // The model gets the repository manager, gson and application. checkNotNullFromComponent
      // makes a null from any of them fail with NullPointerException when this lambda first runs.
      this.newServiceTypeModelProvider = DoubleCheck.provider(() -> new NewServiceTypeModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Trace: the first get() runs this lambda, which calls the model get() and builds the model,
      // then builds the presenter. Later get() calls return the stored presenter directly.
      this.newServiceTypePresenterProvider = DoubleCheck.provider(() -> new NewServiceTypePresenter(
          newServiceTypeModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewServiceTypeActivity activity) {
      injectNewServiceTypeActivity(activity);
    }

    private NewServiceTypeActivity injectNewServiceTypeActivity(NewServiceTypeActivity instance) {
      // This get() is what triggers creation, so any null from the AppComponent surfaces at inject
      // time.
      BaseActivity_MembersInjector.injectMPresenter(instance, newServiceTypePresenterProvider.get());
      return instance;
    }
  }
}
