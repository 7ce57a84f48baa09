/*
 * Assembles the CardList2 screen and injects its presenter into a CardList2Activity. A caller sets
 * a CardList2Module and an AppComponent on the Builder, and build() checks both. The module is
 * then asked for the view once, and that view goes into the component together with the
 * AppComponent. The component holds two DoubleCheck providers. The model is built from the
 * repository manager, Gson and application, and the presenter joins it with the view and four app
 * services. Both are made lazily, on the first inject.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.CardList2Module;
import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.model.CardList2Model;
import com.calmeno.clb.mvp.presenter.CardList2Presenter;
import com.calmeno.clb.mvp.ui.activity.CardList2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerCardList2Component {
  private DaggerCardList2Component() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CardList2Module cardList2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cardList2Module(CardList2Module cardList2Module) {
      // Throws NullPointerException for a null module here instead of in build().
      this.cardList2Module = Preconditions.checkNotNull(cardList2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CardList2Component build() {
      Preconditions.checkBuilderRequirement(cardList2Module, CardList2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // provideCardList2View runs at build time, so the view is chosen once per component, and the
      // module is not kept after this call.
      return new CardList2ComponentImpl(appComponent, cardList2Module.provideCardList2View());
    }
  }

  private static final class CardList2ComponentImpl implements CardList2Component {
    private Provider<CardList2Model> cardList2ModelProvider;

    private Provider<CardList2Presenter> cardList2PresenterProvider;

    private CardList2ComponentImpl(AppComponent appComponentParam, CardList2Contract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final CardList2Contract.View viewParam) {
      // Memoized: the model's three AppComponent lookups happen only on the first get(), and any
      // null result throws NullPointerException.
      this.cardList2ModelProvider = DoubleCheck.provider(() -> new CardList2Model(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model and the view are shared by this presenter for the component's lifetime; the
      // rxErrorHandler, application, imageLoader and appManager are each fetched once, when the
      // presenter is first built.
      this.cardList2PresenterProvider = DoubleCheck.provider(() -> new CardList2Presenter(
          cardList2ModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(CardList2Activity activity) {
      injectCardList2Activity(activity);
    }

    private CardList2Activity injectCardList2Activity(CardList2Activity instance) {
      // Each inject on this component passes the same presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, cardList2PresenterProvider.get());
      return instance;
    }
  }
}
