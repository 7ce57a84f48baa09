/*
 * Supplies the inventory activity with its presenter through a two-step builder and a lazily wired
 * impl. build() requires a view and an AppComponent. The impl caches one model, built from
 * repository manager, Gson and Application, and one presenter that wraps the model with the view
 * and four AppComponent services. inject() assigns that presenter to the activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewInventoryContract;
import com.calmeno.clb.mvp.model.NewInventoryModel;
import com.calmeno.clb.mvp.presenter.NewInventoryPresenter;
import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewInventoryComponent {
  /**
   * Kept private so the builder is the sole way in.
   */
  private DaggerNewInventoryComponent() {
  }

  public static NewInventoryComponent.Builder builder() {
    // Starts an empty builder for each call.
    return new Builder();
  }

  private static final class Builder implements NewInventoryComponent.Builder {
    private NewInventoryContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewInventoryContract.View view) {
      // Refuses null with a NullPointerException on the spot. Calling it twice keeps the second
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewInventoryComponent build() {
      // Throws IllegalStateException naming the missing input. Otherwise it creates a component
      // with its own, not yet populated, providers.
      Preconditions.checkBuilderRequirement(view, NewInventoryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewInventoryComponentImpl(appComponent, view);
    }
  }

  private static final class NewInventoryComponentImpl implements NewInventoryComponent {
    private final AppComponent appComponent;

    private final NewInventoryContract.View view;

    private Provider<NewInventoryModel> newInventoryModelProvider;

    private Provider<NewInventoryPresenter> newInventoryPresenterProvider;

    private NewInventoryComponentImpl(AppComponent appComponentParam,
        NewInventoryContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewInventoryContract.View viewParam) {
      // Lazy and memoized: the model is built once per component on the first get(). A null
      // AppComponent service throws NullPointerException at that moment.
      this.newInventoryModelProvider = DoubleCheck.provider(() -> new NewInventoryModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Cached presenter built on the shared model and the builder's view. Each AppComponent
      // service is checked for null when the lambda first runs.
      this.newInventoryPresenterProvider = DoubleCheck.provider(() -> new NewInventoryPresenter(
          newInventoryModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewInventoryActivity activity) {
      injectNewInventoryActivity(activity);
    }

    private NewInventoryActivity injectNewInventoryActivity(NewInventoryActivity instance) {
      // get() triggers creation on the first call and returns the cached presenter on later calls.
      BaseActivity_MembersInjector.injectMPresenter(instance, newInventoryPresenterProvider.get());
      return instance;
    }
  }
}
