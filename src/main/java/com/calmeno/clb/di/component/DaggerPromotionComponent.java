/*
 * Creates the promotion screen's presenter and model. The Builder takes the promotion contract
 * view and the AppComponent, and build() validates both before handing them straight to
 * PromotionComponentImpl's initialize. That implementation keeps only two memoizing providers: one
 * for PromotionModel, fed by the repository manager, Gson and application, and one for
 * PromotionPresenter, fed by that model, the view and four AppComponent services. inject() is
 * where construction first happens.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.PromotionContract;
import com.calmeno.clb.mvp.model.PromotionModel;
import com.calmeno.clb.mvp.presenter.PromotionPresenter;
import com.calmeno.clb.mvp.ui.activity.PromotionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerPromotionComponent {
  private DaggerPromotionComponent() {
  }

  /**
   * Callers reach the private Builder only through the PromotionComponent.Builder interface.
   */
  public static PromotionComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements PromotionComponent.Builder {
    private PromotionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PromotionContract.View view) {
      // A null view throws NullPointerException immediately, and calling again overwrites the
      // value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PromotionComponent build() {
      // Throws IllegalStateException if either input was never supplied.
      Preconditions.checkBuilderRequirement(view, PromotionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PromotionComponentImpl(appComponent, view);
    }
  }

  private static final class PromotionComponentImpl implements PromotionComponent {
    private Provider<PromotionModel> promotionModelProvider;

    private Provider<PromotionPresenter> promotionPresenterProvider;

    private PromotionComponentImpl(AppComponent appComponentParam,
        PromotionContract.View viewParam) {
      // Both inputs are used only by the lambdas set up in initialize, which capture them for
      // later use.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final PromotionContract.View viewParam) {
      // Cached after the first request, so one PromotionModel serves this component. A null
      // service from AppComponent throws NullPointerException at that moment.
      this.promotionModelProvider = DoubleCheck.provider(() -> new PromotionModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Asking this provider first resolves promotionModelProvider, so the model always exists
      // before the presenter.
      this.promotionPresenterProvider = DoubleCheck.provider(() -> new PromotionPresenter(
          promotionModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }

    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      // Gives the activity the cached presenter. Two activities injected by one component would
      // share it.
      BaseActivity_MembersInjector.injectMPresenter(instance, promotionPresenterProvider.get());
      return instance;
    }
  }
}
