/*
 * Wires DanpinPromotionPresenter into DanpinPromotionActivity. A Builder reachable only through
 * the component's builder interface takes the view and the AppComponent, and build() rejects a
 * missing one with IllegalStateException. The component sets up a memoized model, built from the
 * repository manager, Gson and the application. It also sets up a memoized presenter built from
 * that model, the captured view and four app services. Nothing is created until the first inject,
 * and later injects on the same component receive the same presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.DanpinPromotionContract;
import com.calmeno.clb.mvp.model.DanpinPromotionModel;
import com.calmeno.clb.mvp.presenter.DanpinPromotionPresenter;
import com.calmeno.clb.mvp.ui.activity.DanpinPromotionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerDanpinPromotionComponent {
  private DaggerDanpinPromotionComponent() {
  }

  /**
   * Callers see only the interface type, not the private Builder.
   */
  public static DanpinPromotionComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DanpinPromotionComponent.Builder {
    private DanpinPromotionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DanpinPromotionContract.View view) {
      // Null throws NullPointerException immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DanpinPromotionComponent build() {
      // The view is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, DanpinPromotionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // AppComponent goes first here, then the view, matching the constructor below.
      return new DanpinPromotionComponentImpl(appComponent, view);
    }
  }

  private static final class DanpinPromotionComponentImpl implements DanpinPromotionComponent {
    private Provider<DanpinPromotionModel> danpinPromotionModelProvider;

    private Provider<DanpinPromotionPresenter> danpinPromotionPresenterProvider;

    private DanpinPromotionComponentImpl(AppComponent appComponentParam,
        DanpinPromotionContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final DanpinPromotionContract.View viewParam) {
      // All three AppComponent getters run lazily on the first get(); a null from any of them
      // throws.
      this.danpinPromotionModelProvider = DoubleCheck.provider(() -> new DanpinPromotionModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The view is the captured constructor argument, not a separate provider.
      this.danpinPromotionPresenterProvider = DoubleCheck.provider(() -> new DanpinPromotionPresenter(
          danpinPromotionModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(DanpinPromotionActivity activity) {
      injectDanpinPromotionActivity(activity);
    }

    private DanpinPromotionActivity injectDanpinPromotionActivity(DanpinPromotionActivity instance) {
      // Assigns the base activity's presenter field from the cached provider.
      BaseActivity_MembersInjector.injectMPresenter(instance, danpinPromotionPresenterProvider.get());
      return instance;
    }
  }
}
