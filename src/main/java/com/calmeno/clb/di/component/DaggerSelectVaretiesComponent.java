/*
 * Supplies the variety-selection fragment with its presenter through a builder-configured
 * component. The builder must receive a non-null view and the AppComponent before build(). The
 * resulting component wires a cached model into a cached presenter. The model is constructed with
 * the repository manager and then given Gson and Application. The presenter also takes the view,
 * error handler, Application, image loader and app manager. Injection goes through BaseFragment's
 * members injector.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.SelectVaretiesContract;
import com.calmeno.clb.mvp.model.SelectVaretiesModel;
import com.calmeno.clb.mvp.model.SelectVaretiesModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.SelectVaretiesPresenter;
import com.calmeno.clb.mvp.ui.fragment.SelectVaretiesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSelectVaretiesComponent {
  private DaggerSelectVaretiesComponent() {
  }

  public static SelectVaretiesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SelectVaretiesComponent.Builder {
    private SelectVaretiesContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SelectVaretiesContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectVaretiesComponent build() {
      // The view is checked before the app component, so when both are missing the exception names
      // the view contract type.
      Preconditions.checkBuilderRequirement(view, SelectVaretiesContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectVaretiesComponentImpl(appComponent, view);
    }
  }

  private static final class SelectVaretiesComponentImpl implements SelectVaretiesComponent {
    private Provider<SelectVaretiesModel> selectVaretiesModelProvider;

    private Provider<SelectVaretiesPresenter> selectVaretiesPresenterProvider;

    private SelectVaretiesComponentImpl(AppComponent appComponentParam, SelectVaretiesContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final SelectVaretiesContract.View viewParam) {
      // Runs on the first get() only; the DoubleCheck wrapper returns the stored model afterwards,
      // so construction and the two field injections happen once per component.
      this.selectVaretiesModelProvider = DoubleCheck.provider(() -> {
        SelectVaretiesModel model = new SelectVaretiesModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        SelectVaretiesModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        SelectVaretiesModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The model provider's get() inside this lambda fixes the creation order: creating the
      // presenter forces the model first, and the presenter is cached once built.
      this.selectVaretiesPresenterProvider = DoubleCheck.provider(() -> new SelectVaretiesPresenter(
          selectVaretiesModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SelectVaretiesFragment fragment) {
      injectSelectVaretiesFragment(fragment);
    }

    private SelectVaretiesFragment injectSelectVaretiesFragment(SelectVaretiesFragment instance) {
      // The same cached presenter is passed each time, so repeated injection through one component
      // creates no new presenters.
      BaseFragment_MembersInjector.injectMPresenter(instance, selectVaretiesPresenterProvider.get());
      return instance;
    }
  }
}
