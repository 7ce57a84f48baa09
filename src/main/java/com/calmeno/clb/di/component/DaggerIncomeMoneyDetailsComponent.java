/*
 * Assembles dependencies for the income money details activity from a module plus an AppComponent,
 * both collected by the Builder and checked in build(). The private component chains four memoized
 * providers: a concrete model built from the repository manager, Gson and Application; the
 * module's conversion of that model to the contract Model; the module's View; and the presenter,
 * which takes both plus four AppComponent services. inject() triggers that chain on first use and
 * assigns the resulting presenter to the activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.IncomeMoneyDetailsModule;
import com.calmeno.clb.mvp.contract.IncomeMoneyDetailsContract;
import com.calmeno.clb.mvp.model.IncomeMoneyDetailsModel;
import com.calmeno.clb.mvp.presenter.IncomeMoneyDetailsPresenter;
import com.calmeno.clb.mvp.ui.activity.IncomeMoneyDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerIncomeMoneyDetailsComponent {
  private DaggerIncomeMoneyDetailsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No view setter exists here; the presenter's view comes from the module's
   * provideIncomeMoneyDetailsView call.
   */
  public static final class Builder {
    private IncomeMoneyDetailsModule incomeMoneyDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder incomeMoneyDetailsModule(IncomeMoneyDetailsModule incomeMoneyDetailsModule) {
      this.incomeMoneyDetailsModule = Preconditions.checkNotNull(incomeMoneyDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IncomeMoneyDetailsComponent build() {
      // Missing either input makes build() throw IllegalStateException; a null passed to a setter
      // has already thrown NullPointerException there.
      Preconditions.checkBuilderRequirement(incomeMoneyDetailsModule, IncomeMoneyDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new IncomeMoneyDetailsComponentImpl(incomeMoneyDetailsModule, appComponent);
    }
  }

  private static final class IncomeMoneyDetailsComponentImpl implements IncomeMoneyDetailsComponent {
    private Provider<IncomeMoneyDetailsModel> incomeMoneyDetailsModelProvider;

    private Provider<IncomeMoneyDetailsContract.Model> provideIncomeMoneyDetailsModelProvider;

    private Provider<IncomeMoneyDetailsContract.View> provideIncomeMoneyDetailsViewProvider;

    private Provider<IncomeMoneyDetailsPresenter> incomeMoneyDetailsPresenterProvider;

    /**
     * Called only from build(), after both inputs are checked non-null.
     */
    private IncomeMoneyDetailsComponentImpl(IncomeMoneyDetailsModule incomeMoneyDetailsModuleParam, AppComponent appComponentParam) {
      initialize(incomeMoneyDetailsModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final IncomeMoneyDetailsModule incomeMoneyDetailsModuleParam, final AppComponent appComponentParam) {
      this.incomeMoneyDetailsModelProvider = DoubleCheck.provider(() -> new IncomeMoneyDetailsModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Resolving this provider first builds the concrete model via
      // incomeMoneyDetailsModelProvider, then passes it to the module. Both results are cached, so
      // the module method runs at most once per component. A null return throws
      // NullPointerException.
      this.provideIncomeMoneyDetailsModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(incomeMoneyDetailsModuleParam.provideIncomeMoneyDetailsModel(incomeMoneyDetailsModelProvider.get())));
      // The module's view method is called lazily, on the first presenter creation, not during
      // build().
      this.provideIncomeMoneyDetailsViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(incomeMoneyDetailsModuleParam.provideIncomeMoneyDetailsView()));
      this.incomeMoneyDetailsPresenterProvider = DoubleCheck.provider(() -> new IncomeMoneyDetailsPresenter(provideIncomeMoneyDetailsModelProvider.get(),
          provideIncomeMoneyDetailsViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(IncomeMoneyDetailsActivity activity) {
      injectIncomeMoneyDetailsActivity(activity);
    }

    private IncomeMoneyDetailsActivity injectIncomeMoneyDetailsActivity(IncomeMoneyDetailsActivity instance) {
      // The presenter, and with it the model and view, is created on this call if it is not
      // already cached.
      BaseActivity_MembersInjector.injectMPresenter(instance, incomeMoneyDetailsPresenterProvider.get());
      return instance;
    }
  }
}
