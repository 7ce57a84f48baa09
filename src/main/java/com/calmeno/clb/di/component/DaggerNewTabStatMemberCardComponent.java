/*
 * Supplies the member-card statistics fragment with its presenter. A builder takes the fragment's
 * view and the AppComponent, checks that both were given, and creates a component. When the
 * fragment is injected, that component builds a NewTabStatMemberCardModel from the repository
 * manager, Gson and the application. It wraps the model in a NewTabStatMemberCardPresenter
 * together with the view, the error handler, the image loader and the app manager, and stores the
 * presenter through the base fragment's injector.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCardContract;
import com.calmeno.clb.mvp.model.NewTabStatMemberCardModel;
import com.calmeno.clb.mvp.presenter.NewTabStatMemberCardPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMemberCardFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabStatMemberCardComponent {
  private DaggerNewTabStatMemberCardComponent() {
  }

  /**
   * Returns a new, empty builder; view() and appComponent() must both be called on it before
   * build().
   */
  public static NewTabStatMemberCardComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabStatMemberCardComponent.Builder {
    private NewTabStatMemberCardContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabStatMemberCardContract.View view) {
      // Checks for null when the value is set, so a null view throws NullPointerException right
      // away.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabStatMemberCardComponent build() {
      // If either setter was skipped, build() throws IllegalStateException instead of returning a
      // component that lacks a dependency.
      Preconditions.checkBuilderRequirement(view, NewTabStatMemberCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabStatMemberCardComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabStatMemberCardComponentImpl implements NewTabStatMemberCardComponent {
    private final AppComponent appComponent;

    private final NewTabStatMemberCardContract.View view;

    private Provider<NewTabStatMemberCardModel> newTabStatMemberCardModelProvider;

    private Provider<NewTabStatMemberCardPresenter> newTabStatMemberCardPresenterProvider;

    private NewTabStatMemberCardComponentImpl(AppComponent appComponentParam,
        NewTabStatMemberCardContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabStatMemberCardContract.View viewParam) {
      // Lazy and cached per component: the model is created on the first get(), and only then are
      // the three AppComponent services fetched. Any of them returning null throws
      // NullPointerException.
      this.newTabStatMemberCardModelProvider = DoubleCheck.provider(() -> new NewTabStatMemberCardModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Fetching the model through its provider means the presenter always receives the one cached
      // model. The presenter is cached too, so every fragment injected by this component gets the
      // same instance.
      this.newTabStatMemberCardPresenterProvider = DoubleCheck.provider(() -> new NewTabStatMemberCardPresenter(
          newTabStatMemberCardModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabStatMemberCardFragment fragment) {
      injectNewTabStatMemberCardFragment(fragment);
    }

    private NewTabStatMemberCardFragment injectNewTabStatMemberCardFragment(NewTabStatMemberCardFragment instance) {
      // The first injection triggers both constructions (first the model, then the presenter);
      // later injections only read the cache.
      BaseFragment_MembersInjector.injectMPresenter(instance, newTabStatMemberCardPresenterProvider.get());
      return instance;
    }
  }
}
