/*
 * Gives ElemeSelectGoodsActivity its presenter. The builder holds the view and the AppComponent
 * until build, which rejects a build with either missing. Inside the component,
 * DoubleCheck-wrapped providers make the model and presenter single instances per component,
 * created on first request. ElemeSelectGoodsModel takes the repository manager and Gson. The
 * presenter takes that model, the view and four services from the AppComponent. inject is the only
 * entry point and sets the presenter on the activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ElemeSelectGoodsContract;
import com.calmeno.clb.mvp.model.ElemeSelectGoodsModel;
import com.calmeno.clb.mvp.presenter.ElemeSelectGoodsPresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeSelectGoodsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerElemeSelectGoodsComponent {
  private DaggerElemeSelectGoodsComponent() {
  }

  public static ElemeSelectGoodsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ElemeSelectGoodsComponent.Builder {
    private ElemeSelectGoodsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ElemeSelectGoodsContract.View view) {
      // Null throws NullPointerException here, so build never sees a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ElemeSelectGoodsComponent build() {
      // build throws IllegalStateException unless both view and appComponent were set beforehand.
      Preconditions.checkBuilderRequirement(view, ElemeSelectGoodsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ElemeSelectGoodsComponentImpl(appComponent, view);
    }
  }

  private static final class ElemeSelectGoodsComponentImpl implements ElemeSelectGoodsComponent {
    private final AppComponent appComponent;

    private final ElemeSelectGoodsContract.View view;

    private Provider<ElemeSelectGoodsModel> elemeSelectGoodsModelProvider;

    private Provider<ElemeSelectGoodsPresenter> elemeSelectGoodsPresenterProvider;

    private ElemeSelectGoodsComponentImpl(AppComponent appComponentParam,
        ElemeSelectGoodsContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Both providers are created in the constructor, before any inject call can use them.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ElemeSelectGoodsContract.View viewParam) {
      // Nothing is read from the AppComponent until first use. A null repository manager or Gson
      // then throws NullPointerException.
      this.elemeSelectGoodsModelProvider = DoubleCheck.provider(() -> new ElemeSelectGoodsModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      this.elemeSelectGoodsPresenterProvider = DoubleCheck.provider(() -> new ElemeSelectGoodsPresenter(
          elemeSelectGoodsModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ElemeSelectGoodsActivity activity) {
      injectElemeSelectGoodsActivity(activity);
    }

    private ElemeSelectGoodsActivity injectElemeSelectGoodsActivity(ElemeSelectGoodsActivity instance) {
      // Only the first get constructs anything; the cached presenter is returned on every later
      // call to this component.
      BaseActivity_MembersInjector.injectMPresenter(instance, elemeSelectGoodsPresenterProvider.get());
      return instance;
    }
  }
}
