/*
 * Creates and connects the model and presenter behind the foster-protocol print activity. The
 * builder must receive a non-null view and AppComponent. build then returns a component whose
 * providers construct nothing until inject is called. At that point the presenter and, through it,
 * the model are built once and cached, and the presenter is written into the activity's mPresenter
 * field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolContract;
import com.calmeno.clb.mvp.model.NewPrintFosterProtocolModel;
import com.calmeno.clb.mvp.presenter.NewPrintFosterProtocolPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterProtocolActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintFosterProtocolComponent {
  private DaggerNewPrintFosterProtocolComponent() {
  }

  /**
   * A new builder each time, so separate screens never share configuration.
   */
  public static NewPrintFosterProtocolComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPrintFosterProtocolComponent.Builder {
    private NewPrintFosterProtocolContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintFosterProtocolContract.View view) {
      // Null is refused with NullPointerException at once; the builder keeps only a non-null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintFosterProtocolComponent build() {
      // A component cannot be built with a missing dependency: either unset field raises
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, NewPrintFosterProtocolContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintFosterProtocolComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintFosterProtocolComponentImpl implements NewPrintFosterProtocolComponent {
    private final AppComponent appComponent;

    private final NewPrintFosterProtocolContract.View view;

    private Provider<NewPrintFosterProtocolModel> newPrintFosterProtocolModelProvider;

    private Provider<NewPrintFosterProtocolPresenter> newPrintFosterProtocolPresenterProvider;

    private NewPrintFosterProtocolComponentImpl(AppComponent appComponentParam,
        NewPrintFosterProtocolContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // Stores both parameters, then sets up lazy providers that capture the same values.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintFosterProtocolContract.View viewParam) {
      // Lazily builds the model from three AppComponent services. DoubleCheck keeps the single
      // instance for the life of this component.
      this.newPrintFosterProtocolModelProvider = DoubleCheck.provider(() -> new NewPrintFosterProtocolModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Calling get on the model provider inside the lambda defers model creation to the first
      // presenter request. Each AppComponent service is null-checked, and a null throws
      // NullPointerException at that moment.
      this.newPrintFosterProtocolPresenterProvider = DoubleCheck.provider(() -> new NewPrintFosterProtocolPresenter(
          newPrintFosterProtocolModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintFosterProtocolActivity activity) {
      injectNewPrintFosterProtocolActivity(activity);
    }

    private NewPrintFosterProtocolActivity injectNewPrintFosterProtocolActivity(NewPrintFosterProtocolActivity instance) {
      // Uses the cached presenter if one exists; otherwise the model and presenter are both
      // constructed here first.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintFosterProtocolPresenterProvider.get());
      return instance;
    }
  }
}
