/*
 * Provides NewMenberOrderFragment with its presenter. A builder requires a non-null view and
 * AppComponent, and build() checks that both were given. The resulting component stores those
 * references and sets up two DoubleCheck providers: a model from repository manager, Gson and
 * Application, and a presenter from that model, the view and the other AppComponent services. The
 * first inject() builds both objects, and later injections through the same component reuse them.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewMenberOrderContract;
import com.calmeno.clb.mvp.model.NewMenberOrderModel;
import com.calmeno.clb.mvp.presenter.NewMenberOrderPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewMenberOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewMenberOrderComponent {
  /**
   * Private constructor; instances come only from builder().
   */
  private DaggerNewMenberOrderComponent() {
  }

  public static NewMenberOrderComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewMenberOrderComponent.Builder {
    private NewMenberOrderContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewMenberOrderContract.View view) {
      // Null is rejected here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewMenberOrderComponent build() {
      // Throws IllegalStateException for a view or AppComponent that was never supplied.
      Preconditions.checkBuilderRequirement(view, NewMenberOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewMenberOrderComponentImpl(appComponent, view);
    }
  }

  private static final class NewMenberOrderComponentImpl implements NewMenberOrderComponent {
    private final AppComponent appComponent;

    private final NewMenberOrderContract.View view;

    /**
     * Memoized model provider; the model is built at most once per component.
     */
    private Provider<NewMenberOrderModel> newMenberOrderModelProvider;

    /**
     * Memoized presenter provider; repeated injections share one presenter.
     */
    private Provider<NewMenberOrderPresenter> newMenberOrderPresenterProvider;

    private NewMenberOrderComponentImpl(AppComponent appComponentParam,
        NewMenberOrderContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // initialize() receives the parameters rather than the fields, and its lambdas capture them
      // for the deferred construction.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewMenberOrderContract.View viewParam) {
      // The AppComponent services are looked up only when the model is first requested; a null
      // provision throws then.
      this.newMenberOrderModelProvider = DoubleCheck.provider(() -> new NewMenberOrderModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Takes the model from the memoized provider, so building the presenter also builds the
      // model if needed.
      this.newMenberOrderPresenterProvider = DoubleCheck.provider(() -> new NewMenberOrderPresenter(
          newMenberOrderModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewMenberOrderFragment fragment) {
      injectNewMenberOrderFragment(fragment);
    }

    private NewMenberOrderFragment injectNewMenberOrderFragment(NewMenberOrderFragment instance) {
      // The first call constructs the presenter, and later calls on this component hand back the
      // cached one.
      BaseFragment_MembersInjector.injectMPresenter(instance, newMenberOrderPresenterProvider.get());
      return instance;
    }
  }
}
