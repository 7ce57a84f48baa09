/*
 * Supplies NewMemberCardModelTabFragment with its presenter. The builder gathers a view and an
 * AppComponent, and build() requires both. initialize() sets up two memoizing providers. The first
 * builds the model from the repository manager, Gson and Application. The second combines that
 * model with the view, error handler, image loader and app manager. Because both providers are
 * wrapped in DoubleCheck, one component instance produces at most one model and one presenter, and
 * every fragment it injects receives that same presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewMemberCardModelTabContract;
import com.calmeno.clb.mvp.model.NewMemberCardModelTabModel;
import com.calmeno.clb.mvp.presenter.NewMemberCardModelTabPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCardModelTabFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewMemberCardModelTabComponent {
  /**
   * Private constructor; callers obtain the component through builder().
   */
  private DaggerNewMemberCardModelTabComponent() {
  }

  public static NewMemberCardModelTabComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewMemberCardModelTabComponent.Builder {
    private NewMemberCardModelTabContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewMemberCardModelTabContract.View view) {
      // A null view is rejected with NullPointerException as soon as it is passed in.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewMemberCardModelTabComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called before build().
      Preconditions.checkBuilderRequirement(view, NewMemberCardModelTabContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewMemberCardModelTabComponentImpl(appComponent, view);
    }
  }

  private static final class NewMemberCardModelTabComponentImpl implements NewMemberCardModelTabComponent {
    /**
     * DoubleCheck memoizes this provider: the first get() constructs the model and later calls
     * return the same object.
     */
    private Provider<NewMemberCardModelTabModel> newMemberCardModelTabModelProvider;

    private Provider<NewMemberCardModelTabPresenter> newMemberCardModelTabPresenterProvider;

    private NewMemberCardModelTabComponentImpl(AppComponent appComponentParam, NewMemberCardModelTabContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final NewMemberCardModelTabContract.View viewParam) {
      // The AppComponent calls inside the lambda run on the first get(), not during initialize(),
      // so a null provision appears as a NullPointerException at injection time.
      this.newMemberCardModelTabModelProvider = DoubleCheck.provider(() -> new NewMemberCardModelTabModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda reads the model provider field only when it runs. Two inject() calls on one
      // component therefore create one model and one presenter, the second call reusing both.
      this.newMemberCardModelTabPresenterProvider = DoubleCheck.provider(() -> new NewMemberCardModelTabPresenter(
          newMemberCardModelTabModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewMemberCardModelTabFragment fragment) {
      injectNewMemberCardModelTabFragment(fragment);
    }

    private NewMemberCardModelTabFragment injectNewMemberCardModelTabFragment(NewMemberCardModelTabFragment instance) {
      // The first get() here triggers construction of the model and presenter; the result is
      // assigned to the fragment's mPresenter through the base fragment injector.
      BaseFragment_MembersInjector.injectMPresenter(instance, newMemberCardModelTabPresenterProvider.get());
      return instance;
    }
  }
}
