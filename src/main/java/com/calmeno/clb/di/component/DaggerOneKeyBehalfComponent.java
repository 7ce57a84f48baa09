/*
 * Connects OneKeyBehalfActivity to a presenter built from a View and an AppComponent supplied on a
 * Builder. The model gets its repository manager through the constructor and its Gson and
 * Application through field setters, all inside one cached provider. The presenter takes that
 * model, the View and only the AppComponent's error handler. inject() sets the presenter on the
 * activity, building the chain once per component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.OneKeyBehalfContract;
import com.calmeno.clb.mvp.model.OneKeyBehalfModel;
import com.calmeno.clb.mvp.model.OneKeyBehalfModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfPresenter;
import com.calmeno.clb.mvp.ui.activity.OneKeyBehalfActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerOneKeyBehalfComponent {
  private DaggerOneKeyBehalfComponent() {
  }

  /**
   * Each call gives a new Builder and so an independent component with its own cached objects.
   */
  public static OneKeyBehalfComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OneKeyBehalfComponent.Builder {
    private OneKeyBehalfContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(OneKeyBehalfContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public OneKeyBehalfComponent build() {
      // build() throws IllegalStateException unless both view() and appComponent() were called.
      Preconditions.checkBuilderRequirement(view, OneKeyBehalfContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OneKeyBehalfComponentImpl(appComponent, view);
    }
  }

  private static final class OneKeyBehalfComponentImpl implements OneKeyBehalfComponent {
    private Provider<OneKeyBehalfModel> oneKeyBehalfModelProvider;

    private Provider<OneKeyBehalfPresenter> oneKeyBehalfPresenterProvider;

    private OneKeyBehalfComponentImpl(AppComponent appComponentParam,
        OneKeyBehalfContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final OneKeyBehalfContract.View viewParam) {
      // Gson and Application are set on the model before it is returned, so the presenter never
      // receives a half-filled model. DoubleCheck keeps this instance for the life of the
      // component.
      this.oneKeyBehalfModelProvider = DoubleCheck.provider(() -> {
        OneKeyBehalfModel model = new OneKeyBehalfModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        OneKeyBehalfModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        OneKeyBehalfModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The presenter gets only three arguments: the model, the View and the error handler.
      this.oneKeyBehalfPresenterProvider = DoubleCheck.provider(() -> new OneKeyBehalfPresenter(oneKeyBehalfModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(OneKeyBehalfActivity activity) {
      injectOneKeyBehalfActivity(activity);
    }

    private OneKeyBehalfActivity injectOneKeyBehalfActivity(OneKeyBehalfActivity instance) {
      // Every call on this component sets the same presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, oneKeyBehalfPresenterProvider.get());
      return instance;
    }
  }
}
