/*
 * Builds the presenter for AddNewMenbersActivity. The builder takes an AddNewMenbersContract.View
 * and an AppComponent and checks both before creating the component. The component memoizes an
 * AddNewMenbersModel made from the repository manager, Gson and Application. It also memoizes an
 * AddNewMenbersPresenter that joins that model with the view, error handler, Application, image
 * loader and app manager. inject assigns the presenter to the activity's mPresenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AddNewMenbersContract;
import com.calmeno.clb.mvp.model.AddNewMenbersModel;
import com.calmeno.clb.mvp.presenter.AddNewMenbersPresenter;
import com.calmeno.clb.mvp.ui.activity.AddNewMenbersActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAddNewMenbersComponent {
  private DaggerAddNewMenbersComponent() {
  }

  public static AddNewMenbersComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddNewMenbersComponent.Builder {
    private AddNewMenbersContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddNewMenbersContract.View view) {
      // NullPointerException on a null view, raised at the setter call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddNewMenbersComponent build() {
      // If view or appComponent is still unset, build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, AddNewMenbersContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddNewMenbersComponentImpl(appComponent, view);
    }
  }

  private static final class AddNewMenbersComponentImpl implements AddNewMenbersComponent {
    private final AppComponent appComponent;

    private final AddNewMenbersContract.View view;

    private Provider<AddNewMenbersModel> addNewMenbersModelProvider;

    private Provider<AddNewMenbersPresenter> addNewMenbersPresenterProvider;

    private AddNewMenbersComponentImpl(AppComponent appComponentParam,
        AddNewMenbersContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final AddNewMenbersContract.View viewParam) {
      // Wrapped in DoubleCheck so the model is built on the first get() and reused afterwards;
      // each dependency must be non-null, or checkNotNullFromComponent throws.
      this.addNewMenbersModelProvider = DoubleCheck.provider(() -> new AddNewMenbersModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter pulls the model from the provider above only when it is first requested, so
      // both objects come into being on the first inject and share one model.
      this.addNewMenbersPresenterProvider = DoubleCheck.provider(() -> new AddNewMenbersPresenter(
          addNewMenbersModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddNewMenbersActivity activity) {
      injectAddNewMenbersActivity(activity);
    }

    private AddNewMenbersActivity injectAddNewMenbersActivity(AddNewMenbersActivity instance) {
      // All injects through one component instance receive the same cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, addNewMenbersPresenterProvider.get());
      return instance;
    }
  }
}
