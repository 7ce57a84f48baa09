/*
 * Builds the presenter for AddMenberPetActivity. A builder gathers the AddMenberPetContract.View
 * and the AppComponent and refuses to build without both. The component lazily creates one
 * AddMenberPetModel from the repository manager, Gson and Application. It combines that model with
 * the view, error handler, Application, image loader and app manager into one
 * AddMenberPetPresenter. inject places that presenter in the activity's mPresenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.AddMenberPetContract;
import com.calmeno.clb.mvp.model.AddMenberPetModel;
import com.calmeno.clb.mvp.presenter.AddMenberPetPresenter;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerAddMenberPetComponent {
  private DaggerAddMenberPetComponent() {
  }

  public static AddMenberPetComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddMenberPetComponent.Builder {
    private AddMenberPetContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AddMenberPetContract.View view) {
      // Null is rejected immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddMenberPetComponent build() {
      // IllegalStateException is thrown if either the view or appComponent setter was skipped.
      Preconditions.checkBuilderRequirement(view, AddMenberPetContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddMenberPetComponentImpl(appComponent, view);
    }
  }

  private static final class AddMenberPetComponentImpl implements AddMenberPetComponent {
    private Provider<AddMenberPetModel> addMenberPetModelProvider;

    private Provider<AddMenberPetPresenter> addMenberPetPresenterProvider;

    private AddMenberPetComponentImpl(AppComponent appComponentParam, AddMenberPetContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final AddMenberPetContract.View viewParam) {
      // DoubleCheck caches the first result, so one model exists per component; a null from any
      // AppComponent getter throws inside this lambda on first use.
      this.addMenberPetModelProvider = DoubleCheck.provider(() -> new AddMenberPetModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model provider is read only when this lambda first runs, which happens on the first
      // inject; the presenter then receives the cached model.
      this.addMenberPetPresenterProvider = DoubleCheck.provider(() -> new AddMenberPetPresenter(
          addMenberPetModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(AddMenberPetActivity activity) {
      injectAddMenberPetActivity(activity);
    }

    private AddMenberPetActivity injectAddMenberPetActivity(AddMenberPetActivity instance) {
      // Every inject on the same component hands out the same cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, addMenberPetPresenterProvider.get());
      return instance;
    }
  }
}
