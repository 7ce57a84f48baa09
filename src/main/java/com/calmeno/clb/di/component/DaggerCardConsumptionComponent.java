/*
 * Builds the card-consumption screen's dependencies and injects its presenter into a
 * CardConsumptionActivity. The Builder collects a CardConsumptionModule and an AppComponent.
 * build() asks the module for the view once and passes only that view, with the AppComponent, into
 * the component. initialize sets up a memoized model built from the repository manager, Gson and
 * application, and a memoized presenter that combines that model, the view and four app services.
 * Neither object is made until the first inject.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.CardConsumptionModule;
import com.calmeno.clb.mvp.contract.CardConsumptionContract;
import com.calmeno.clb.mvp.model.CardConsumptionModel;
import com.calmeno.clb.mvp.presenter.CardConsumptionPresenter;
import com.calmeno.clb.mvp.ui.activity.CardConsumptionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerCardConsumptionComponent {
  private DaggerCardConsumptionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CardConsumptionModule cardConsumptionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cardConsumptionModule(CardConsumptionModule cardConsumptionModule) {
      // Null is rejected at once with NullPointerException instead of surfacing in build().
      this.cardConsumptionModule = Preconditions.checkNotNull(cardConsumptionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CardConsumptionComponent build() {
      // If either setter was skipped, build() throws IllegalStateException before it touches the
      // module.
      Preconditions.checkBuilderRequirement(cardConsumptionModule, CardConsumptionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The module itself is not stored: only the view it returns at this moment reaches the
      // component, and each build() call asks the module again.
      return new CardConsumptionComponentImpl(appComponent, cardConsumptionModule.provideCardConsumptionView());
    }
  }

  private static final class CardConsumptionComponentImpl implements CardConsumptionComponent {
    private Provider<CardConsumptionModel> cardConsumptionModelProvider;

    private Provider<CardConsumptionPresenter> cardConsumptionPresenterProvider;

    private CardConsumptionComponentImpl(AppComponent appComponentParam, CardConsumptionContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final CardConsumptionContract.View viewParam) {
      // The repository manager, Gson and application are looked up only when the presenter first
      // needs the model; a null from any of them throws NullPointerException.
      this.cardConsumptionModelProvider = DoubleCheck.provider(() -> new CardConsumptionModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter is created once per component; it reuses the memoized model and the view
      // that was fixed in build().
      this.cardConsumptionPresenterProvider = DoubleCheck.provider(() -> new CardConsumptionPresenter(
          cardConsumptionModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(CardConsumptionActivity activity) {
      injectCardConsumptionActivity(activity);
    }

    private CardConsumptionActivity injectCardConsumptionActivity(CardConsumptionActivity instance) {
      // The first inject creates the model and the presenter; later injects through the same
      // component hand over that same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, cardConsumptionPresenterProvider.get());
      return instance;
    }
  }
}
