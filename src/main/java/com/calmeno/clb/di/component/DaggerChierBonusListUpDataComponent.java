/*
 * Builds the bonus-list update screen's dependencies and injects its presenter into a
 * ChierBonusListUpDataActivity. builder() hands out a private Builder through the component's
 * Builder interface. The caller binds a view and an AppComponent on it, and build() checks both
 * before it creates the component. initialize registers a memoized model, built from the
 * repository manager, Gson and application, and a memoized presenter that joins the model, the
 * view and four app services. Nothing is constructed until the first inject.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ChierBonusListUpDataContract;
import com.calmeno.clb.mvp.model.ChierBonusListUpDataModel;
import com.calmeno.clb.mvp.presenter.ChierBonusListUpDataPresenter;
import com.calmeno.clb.mvp.ui.activity.ChierBonusListUpDataActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerChierBonusListUpDataComponent {
  private DaggerChierBonusListUpDataComponent() {
  }

  public static ChierBonusListUpDataComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private implementation of ChierBonusListUpDataComponent.Builder, created with its default
   * constructor by builder().
   */
  private static final class Builder implements ChierBonusListUpDataComponent.Builder {
    private ChierBonusListUpDataContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChierBonusListUpDataContract.View view) {
      // Null is rejected at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChierBonusListUpDataComponent build() {
      // If either value was never set, build() throws IllegalStateException, checking the view
      // before the AppComponent.
      Preconditions.checkBuilderRequirement(view, ChierBonusListUpDataContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChierBonusListUpDataComponentImpl(appComponent, view);
    }
  }

  private static final class ChierBonusListUpDataComponentImpl implements ChierBonusListUpDataComponent {
    private final AppComponent appComponent;

    private final ChierBonusListUpDataContract.View view;

    private Provider<ChierBonusListUpDataModel> chierBonusListUpDataModelProvider;

    private Provider<ChierBonusListUpDataPresenter> chierBonusListUpDataPresenterProvider;

    /**
     * The fields are assigned before initialize, and build() has already ensured that neither
     * argument is null.
     */
    private ChierBonusListUpDataComponentImpl(AppComponent appComponentParam,
        ChierBonusListUpDataContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ChierBonusListUpDataContract.View viewParam) {
      // The model is made once, on first use, from three AppComponent services; any null service
      // throws NullPointerException.
      this.chierBonusListUpDataModelProvider = DoubleCheck.provider(() -> new ChierBonusListUpDataModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter lambda reads the model provider field when it runs, so initialize must
      // assign that field first, before any get(); inject can only run after the constructor has
      // finished.
      this.chierBonusListUpDataPresenterProvider = DoubleCheck.provider(() -> new ChierBonusListUpDataPresenter(
          chierBonusListUpDataModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ChierBonusListUpDataActivity activity) {
      injectChierBonusListUpDataActivity(activity);
    }

    private ChierBonusListUpDataActivity injectChierBonusListUpDataActivity(ChierBonusListUpDataActivity instance) {
      // Repeated injects on one component receive the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, chierBonusListUpDataPresenterProvider.get());
      return instance;
    }
  }
}
