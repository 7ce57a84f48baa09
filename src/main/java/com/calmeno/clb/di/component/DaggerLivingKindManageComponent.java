/*
 * Assembles the living-kind management screen. A builder gathers the view and the AppComponent,
 * and build() checks both before creating the component. The component lazily creates one model,
 * with the repository manager, Gson and the Application all passed to its constructor. It also
 * creates one presenter from that model, the builder's view and four AppComponent services. inject
 * gives the cached presenter to a LivingKindManageActivity, so repeated injections through one
 * component share it.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.LivingKindManageContract;
import com.calmeno.clb.mvp.model.LivingKindManageModel;
import com.calmeno.clb.mvp.presenter.LivingKindManagePresenter;
import com.calmeno.clb.mvp.ui.activity.LivingKindManageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerLivingKindManageComponent {
  private DaggerLivingKindManageComponent() {
  }

  /**
   * Each call gives an independent, empty builder.
   */
  public static LivingKindManageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LivingKindManageComponent.Builder {
    private LivingKindManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LivingKindManageContract.View view) {
      // Throws NullPointerException for a null view right away.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LivingKindManageComponent build() {
      // Throws IllegalStateException when view or appComponent is missing.
      Preconditions.checkBuilderRequirement(view, LivingKindManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LivingKindManageComponentImpl(appComponent, view);
    }
  }

  private static final class LivingKindManageComponentImpl implements LivingKindManageComponent {
    private Provider<LivingKindManageModel> livingKindManageModelProvider;

    private Provider<LivingKindManagePresenter> livingKindManagePresenterProvider;

    private LivingKindManageComponentImpl(AppComponent appComponentParam, LivingKindManageContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final LivingKindManageContract.View viewParam) {
      // AppComponent is queried and null-checked only when the lambda first runs. DoubleCheck then
      // returns that same model every time.
      this.livingKindManageModelProvider = DoubleCheck.provider(() -> new LivingKindManageModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model is created on the first presenter request, because its provider is read inside
      // this lambda. A null service throws there, not in build().
      this.livingKindManagePresenterProvider = DoubleCheck.provider(() -> new LivingKindManagePresenter(
          livingKindManageModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(LivingKindManageActivity activity) {
      injectLivingKindManageActivity(activity);
    }

    private LivingKindManageActivity injectLivingKindManageActivity(LivingKindManageActivity instance) {
      // Two activities injected through one component share one presenter, bound to the builder's
      // view. Building a second component gives a separate presenter and model.
      BaseActivity_MembersInjector.injectMPresenter(instance, livingKindManagePresenterProvider.get());
      return instance;
    }
  }
}
