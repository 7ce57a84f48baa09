/*
 * Provides NewMemberTabFragment with its presenter. A builder must receive both a view and an
 * AppComponent, each checked for null when set and again for presence in build(). initialize()
 * registers two DoubleCheck providers: a model built from repository manager, Gson and
 * Application, and a presenter built from that model, the view and the remaining AppComponent
 * services. Injecting a fragment requests the presenter, which builds the model on first use and
 * caches both for the component's lifetime.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewMemberTabContract;
import com.calmeno.clb.mvp.model.NewMemberTabModel;
import com.calmeno.clb.mvp.presenter.NewMemberTabPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewMemberTabFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewMemberTabComponent {
  /**
   * Private constructor; the static builder() is the entry point.
   */
  private DaggerNewMemberTabComponent() {
  }

  public static NewMemberTabComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewMemberTabComponent.Builder {
    private NewMemberTabContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewMemberTabContract.View view) {
      // Rejects a null view immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewMemberTabComponent build() {
      // An unset requirement throws IllegalStateException here, so a half-configured builder
      // cannot produce a component.
      Preconditions.checkBuilderRequirement(view, NewMemberTabContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewMemberTabComponentImpl(appComponent, view);
    }
  }

  private static final class NewMemberTabComponentImpl implements NewMemberTabComponent {
    /**
     * Wrapped in DoubleCheck: one model per component, created on the first get().
     */
    private Provider<NewMemberTabModel> newMemberTabModelProvider;

    private Provider<NewMemberTabPresenter> newMemberTabPresenterProvider;

    private NewMemberTabComponentImpl(AppComponent appComponentParam, NewMemberTabContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final NewMemberTabContract.View viewParam) {
      // The AppComponent lookups happen inside the lambda, so they are deferred until the first
      // request; a null provision throws NullPointerException at that point.
      this.newMemberTabModelProvider = DoubleCheck.provider(() -> new NewMemberTabModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Obtains the model from the memoized provider when the presenter is first built, so both
      // objects appear together on the first injection.
      this.newMemberTabPresenterProvider = DoubleCheck.provider(() -> new NewMemberTabPresenter(
          newMemberTabModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewMemberTabFragment fragment) {
      injectNewMemberTabFragment(fragment);
    }

    private NewMemberTabFragment injectNewMemberTabFragment(NewMemberTabFragment instance) {
      // Assigns the cached presenter to the fragment's mPresenter; repeated injections through
      // this component share it.
      BaseFragment_MembersInjector.injectMPresenter(instance, newMemberTabPresenterProvider.get());
      return instance;
    }
  }
}
