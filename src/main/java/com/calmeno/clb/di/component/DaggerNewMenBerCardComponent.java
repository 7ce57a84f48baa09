/*
 * Wires two fragment types, NewMenBerCardFragment and NewMenBerCardPhoneFragment, to one presenter
 * type. A builder gathers a non-null view and AppComponent, and build() requires both. The
 * component keeps those references and sets up memoized providers for the model and the presenter.
 * Both inject() overloads draw from the same presenter provider, so two fragments injected through
 * one component instance receive the very same presenter, model and view.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewMenBerCardContract;
import com.calmeno.clb.mvp.model.NewMenBerCardModel;
import com.calmeno.clb.mvp.presenter.NewMenBerCardPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewMenBerCardFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMenBerCardPhoneFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewMenBerCardComponent {
  /**
   * Private constructor; callers use builder().
   */
  private DaggerNewMenBerCardComponent() {
  }

  public static NewMenBerCardComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewMenBerCardComponent.Builder {
    private NewMenBerCardContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewMenBerCardContract.View view) {
      // A null view throws NullPointerException here rather than later.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewMenBerCardComponent build() {
      // Throws IllegalStateException for whichever of view or AppComponent was not set.
      Preconditions.checkBuilderRequirement(view, NewMenBerCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewMenBerCardComponentImpl(appComponent, view);
    }
  }

  private static final class NewMenBerCardComponentImpl implements NewMenBerCardComponent {
    private final AppComponent appComponent;

    private final NewMenBerCardContract.View view;

    /**
     * DoubleCheck-memoized; the single model is shared by everything this component injects.
     */
    private Provider<NewMenBerCardModel> newMenBerCardModelProvider;

    /**
     * DoubleCheck-memoized. Both fragment types read this one provider, so they share a single
     * presenter instance.
     */
    private Provider<NewMenBerCardPresenter> newMenBerCardPresenterProvider;

    private NewMenBerCardComponentImpl(AppComponent appComponentParam,
        NewMenBerCardContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // initialize() works from the constructor parameters directly, and its lambdas capture them
      // for deferred use.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewMenBerCardContract.View viewParam) {
      // The AppComponent services are fetched on the first get(), not now, so a null provision
      // surfaces during the first injection.
      this.newMenBerCardModelProvider = DoubleCheck.provider(() -> new NewMenBerCardModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Pulls the shared model when the presenter is first built; e.g. injecting the card fragment
      // and then the phone fragment constructs one model and one presenter.
      this.newMenBerCardPresenterProvider = DoubleCheck.provider(() -> new NewMenBerCardPresenter(
          newMenBerCardModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewMenBerCardFragment fragment) {
      injectNewMenBerCardFragment(fragment);
    }

    @Override
    public void inject(NewMenBerCardPhoneFragment fragment) {
      injectNewMenBerCardPhoneFragment(fragment);
    }

    private NewMenBerCardFragment injectNewMenBerCardFragment(NewMenBerCardFragment instance) {
      // The first get() on this component builds the presenter, and later calls return it
      // unchanged.
      BaseFragment_MembersInjector.injectMPresenter(instance, newMenBerCardPresenterProvider.get());
      return instance;
    }

    private NewMenBerCardPhoneFragment injectNewMenBerCardPhoneFragment(NewMenBerCardPhoneFragment instance) {
      // Receives the presenter instance already built if the card fragment was injected first, and
      // builds it otherwise.
      BaseFragment_MembersInjector.injectMPresenter(instance, newMenBerCardPresenterProvider.get());
      return instance;
    }
  }
}
