/*
 * Connects NewCashierSearchSeleteActivity to a presenter. A builder gathers the view and
 * AppComponent, and build() checks both and creates the component. The component's providers build
 * the model first and then the presenter around it, each only once, when inject first asks for the
 * presenter. Every later inject on the same component instance receives that same presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchSeleteContract;
import com.calmeno.clb.mvp.model.NewCashierSearchSeleteModel;
import com.calmeno.clb.mvp.presenter.NewCashierSearchSeletePresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewCashierSearchSeleteComponent {
  private DaggerNewCashierSearchSeleteComponent() {
  }

  /**
   * A new builder per call; nothing carries over between builds.
   */
  public static NewCashierSearchSeleteComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewCashierSearchSeleteComponent.Builder {
    private NewCashierSearchSeleteContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewCashierSearchSeleteContract.View view) {
      // A null argument throws NullPointerException immediately instead of being stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewCashierSearchSeleteComponent build() {
      // Ensures both setters were called before the component is made; a missing one raises
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(view, NewCashierSearchSeleteContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewCashierSearchSeleteComponentImpl(appComponent, view);
    }
  }

  private static final class NewCashierSearchSeleteComponentImpl implements NewCashierSearchSeleteComponent {
    private final AppComponent appComponent;

    private final NewCashierSearchSeleteContract.View view;

    private Provider<NewCashierSearchSeleteModel> newCashierSearchSeleteModelProvider;

    private Provider<NewCashierSearchSeletePresenter> newCashierSearchSeletePresenterProvider;

    private NewCashierSearchSeleteComponentImpl(AppComponent appComponentParam,
        NewCashierSearchSeleteContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewCashierSearchSeleteContract.View viewParam) {
      // Memoized by DoubleCheck: the constructor runs on the first get() only. Each dependency
      // pulled from AppComponent is null-checked, and a null throws at that point.
      this.newCashierSearchSeleteModelProvider = DoubleCheck.provider(() -> new NewCashierSearchSeleteModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Depends on the model provider field being assigned before this lambda runs, which holds
      // because both fields are set here in initialize, before any inject call can reach get().
      this.newCashierSearchSeletePresenterProvider = DoubleCheck.provider(() -> new NewCashierSearchSeletePresenter(
          newCashierSearchSeleteModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewCashierSearchSeleteActivity activity) {
      injectNewCashierSearchSeleteActivity(activity);
    }

    private NewCashierSearchSeleteActivity injectNewCashierSearchSeleteActivity(NewCashierSearchSeleteActivity instance) {
      // The activity's presenter field receives the component-wide cached instance, so two
      // activities injected by one component would share it.
      BaseActivity_MembersInjector.injectMPresenter(instance, newCashierSearchSeletePresenterProvider.get());
      return instance;
    }
  }
}
