/*
 * Injects BasePrintInfoFragmentFragment with its presenter through Dagger. The Builder takes the
 * fragment's view and the AppComponent, build() insists both are present, and the implementation
 * sets up memoized model and presenter providers. Injection goes through the base-fragment members
 * injector rather than the activity one. The presenter fetches the model when it is first created,
 * so both are built on the first inject and shared afterwards.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.basePrintInfoFragmentContract;
import com.calmeno.clb.mvp.model.basePrintInfoFragmentModel;
import com.calmeno.clb.mvp.presenter.basePrintInfoFragmentPresenter;
import com.calmeno.clb.mvp.ui.fragment.BasePrintInfoFragmentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerbasePrintInfoFragmentComponent {
  private DaggerbasePrintInfoFragmentComponent() {
  }

  public static basePrintInfoFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Exposed only as basePrintInfoFragmentComponent.Builder through builder(). The setters throw
   * NullPointerException on null arguments.
   */
  private static final class Builder implements basePrintInfoFragmentComponent.Builder {
    private basePrintInfoFragmentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(basePrintInfoFragmentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public basePrintInfoFragmentComponent build() {
      // A missing view or appComponent raises IllegalStateException.
      Preconditions.checkBuilderRequirement(view, basePrintInfoFragmentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new basePrintInfoFragmentComponentImpl(appComponent, view);
    }
  }

  private static final class basePrintInfoFragmentComponentImpl implements basePrintInfoFragmentComponent {
    private final AppComponent appComponent;

    private final basePrintInfoFragmentContract.View view;

    private Provider<basePrintInfoFragmentModel> basePrintInfoFragmentModelProvider;

    private Provider<basePrintInfoFragmentPresenter> basePrintInfoFragmentPresenterProvider;

    private basePrintInfoFragmentComponentImpl(AppComponent appComponentParam,
        basePrintInfoFragmentContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final basePrintInfoFragmentContract.View viewParam) {
      // The model takes all three AppComponent services through its constructor. A null from any
      // of them throws on first use, not at build().
      this.basePrintInfoFragmentModelProvider = DoubleCheck.provider(() -> new basePrintInfoFragmentModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter receives the model, the view from the builder, and four AppComponent
      // services in its constructor order.
      this.basePrintInfoFragmentPresenterProvider = DoubleCheck.provider(() -> new basePrintInfoFragmentPresenter(
          basePrintInfoFragmentModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BasePrintInfoFragmentFragment fragment) {
      injectBasePrintInfoFragmentFragment(fragment);
    }

    private BasePrintInfoFragmentFragment injectBasePrintInfoFragmentFragment(BasePrintInfoFragmentFragment instance) {
      // Fills the presenter field declared on the base fragment class. Calling this again on the
      // same component supplies the same presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, basePrintInfoFragmentPresenterProvider.get());
      return instance;
    }
  }
}
