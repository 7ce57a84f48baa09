/*
 * Builds the Dagger component that supplies a MembersFragment with its presenter. Callers get a
 * builder through the MembersComponent.Builder interface and pass the view and AppComponent
 * straight in, with no module. build checks that both are set and creates the implementation. Its
 * model and presenter providers are memoized and chained, so the first inject creates one
 * MembersModel and one MembersPresenter, and later injects through that component reuse them.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.MembersModel;
import com.calmeno.clb.mvp.presenter.MembersPresenter;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMembersComponent {
  private DaggerMembersComponent() {
  }

  public static MembersComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MembersComponent.Builder {
    private MembersContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MembersContract.View view) {
      // A null view fails here with NullPointerException instead of surfacing when the presenter
      // is first built.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MembersComponent build() {
      // View and AppComponent are both required; whichever is still null makes
      // checkBuilderRequirement throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, MembersContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MembersComponentImpl(appComponent, view);
    }
  }

  private static final class MembersComponentImpl implements MembersComponent {
    private final AppComponent appComponent;

    private final MembersContract.View view;

    private Provider<MembersModel> membersModelProvider;

    private Provider<MembersPresenter> membersPresenterProvider;

    private MembersComponentImpl(AppComponent appComponentParam,
        MembersContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MembersContract.View viewParam) {
      // The model takes the repository manager, Gson and Application from the AppComponent; a null
      // from any of them throws NullPointerException on the first get, and later gets return the
      // cached model.
      this.membersModelProvider = DoubleCheck.provider(() -> new MembersModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Reads membersModelProvider, so it has to be set up after that provider; the view captured
      // here is the one handed to the builder.
      this.membersPresenterProvider = DoubleCheck.provider(() -> new MembersPresenter(
          membersModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MembersFragment fragment) {
      injectMembersFragment(fragment);
    }

    private MembersFragment injectMembersFragment(MembersFragment instance) {
      // Calling inject on several fragments through one component gives them all the same
      // presenter instance.
      BaseFragment_MembersInjector.injectMPresenter(instance, membersPresenterProvider.get());
      return instance;
    }
  }
}
