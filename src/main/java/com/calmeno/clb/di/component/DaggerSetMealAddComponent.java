/*
 * Assembles the set-meal-add screen. A builder collects the view and the AppComponent, and a
 * private component keeps them and prepares two memoized providers. The model is created with the
 * repository manager and then receives Gson and Application as fields. The presenter is created
 * from that model, the view, the error handler, Application, image loader and app manager. inject
 * writes the presenter into an activity, creating both objects on the first call only.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealAddContract;
import com.calmeno.clb.wechat.mall.mvp.model.SetMealAddModel;
import com.calmeno.clb.wechat.mall.mvp.model.SetMealAddModel_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.SetMealAddPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.SetMealAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerSetMealAddComponent {
  private DaggerSetMealAddComponent() {
  }

  public static SetMealAddComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SetMealAddComponent.Builder {
    private SetMealAddContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SetMealAddContract.View view) {
      // checkNotNull rejects a null view here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SetMealAddComponent build() {
      // build() fails with IllegalStateException when view or appComponent was never set.
      Preconditions.checkBuilderRequirement(view, SetMealAddContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SetMealAddComponentImpl(appComponent, view);
    }
  }

  private static final class SetMealAddComponentImpl implements SetMealAddComponent {
    private final AppComponent appComponent;

    private final SetMealAddContract.View view;

    private Provider<SetMealAddModel> setMealAddModelProvider;

    private Provider<SetMealAddPresenter> setMealAddPresenterProvider;

    private SetMealAddComponentImpl(AppComponent appComponentParam,
        SetMealAddContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final SetMealAddContract.View viewParam) {
      // Memoized per component, so the lambda runs on the first get() only.
      this.setMealAddModelProvider = DoubleCheck.provider(() -> {
        SetMealAddModel instance = new SetMealAddModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson and Application are set as fields after construction, so they are absent while the
        // constructor runs.
        SetMealAddModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        SetMealAddModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return instance;
      });
      // Filled once: the model comes via its provider, and the rest come from the builder's view
      // and the AppComponent getters. A null getter result throws NullPointerException.
      this.setMealAddPresenterProvider = DoubleCheck.provider(() -> new SetMealAddPresenter(
          setMealAddModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(SetMealAddActivity activity) {
      injectSetMealAddActivity(activity);
    }

    private SetMealAddActivity injectSetMealAddActivity(SetMealAddActivity instance) {
      // Every call on one component passes the same presenter, so two activities injected through
      // it would share one.
      BaseActivity_MembersInjector.injectMPresenter(instance, setMealAddPresenterProvider.get());
      return instance;
    }
  }
}
