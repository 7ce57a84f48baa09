/*
 * Wires the settlement activity to its presenter and model. The builder collects the screen's view
 * and the app-wide AppComponent, and build() yields a component whose inject() sets a
 * NewTabSettlePresenter on the activity. That presenter is made from a CashierSettlementModel, the
 * view and four AppComponent services. The model is made from the repository manager, Gson and the
 * application. Both objects are created lazily on the first inject and then reused for as long as
 * the component lives.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.model.CashierSettlementModel;
import com.calmeno.clb.mvp.presenter.NewTabSettlePresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabSettleComponent {
  private DaggerNewTabSettleComponent() {
  }

  /**
   * Each call returns a new builder, and each build() makes a new component, so separate
   * components never share a model or a presenter.
   */
  public static NewTabSettleComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabSettleComponent.Builder {
    private CashierSettlementContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CashierSettlementContract.View view) {
      // A null view fails here with a NullPointerException, not later during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabSettleComponent build() {
      // Each check throws IllegalStateException, naming the missing type, if its setter was never
      // called, so view and appComponent must both be set before build().
      Preconditions.checkBuilderRequirement(view, CashierSettlementContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabSettleComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabSettleComponentImpl implements NewTabSettleComponent {
    private final AppComponent appComponent;

    private final CashierSettlementContract.View view;

    private Provider<CashierSettlementModel> newTabSettleModelProvider;

    private Provider<NewTabSettlePresenter> newTabSettlePresenterProvider;

    private NewTabSettleComponentImpl(AppComponent appComponentParam,
        CashierSettlementContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final CashierSettlementContract.View viewParam) {
      // DoubleCheck caches the first result, so this component holds one model no matter how often
      // get() runs. Nothing is read from AppComponent until then, so a null service shows up
      // during inject(), not build().
      this.newTabSettleModelProvider = DoubleCheck.provider(() -> new CashierSettlementModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda asks the model provider for the cached model when it first runs. Because the
      // presenter is cached as well, calling inject() twice on one component gives both activities
      // the same presenter.
      this.newTabSettlePresenterProvider = DoubleCheck.provider(() -> new NewTabSettlePresenter(
          newTabSettleModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabSettleActivity activity) {
      injectNewTabSettleActivity(activity);
    }

    private NewTabSettleActivity injectNewTabSettleActivity(NewTabSettleActivity instance) {
      // The first get() here builds the model and then the presenter; later calls reuse both.
      BaseActivity_MembersInjector.injectMPresenter(instance, newTabSettlePresenterProvider.get());
      return instance;
    }
  }
}
