/*
 * Connects the add-product activity to a presenter. The builder requires a view and the app
 * component, and build verifies both before creating the implementation. The implementation
 * creates its model lazily, from the repository manager, Gson and application, and creates its
 * presenter on first use. The presenter is given that model, the view, and the error handler,
 * application, image loader and app manager. Each component instance holds exactly one model and
 * one presenter, and every inject call on it reuses them.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPhoneAddProductContract;
import com.calmeno.clb.mvp.model.NewPhoneAddProductModel;
import com.calmeno.clb.mvp.presenter.NewPhoneAddProductPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPhoneAddProductComponent {
  private DaggerNewPhoneAddProductComponent() {
  }

  /**
   * Returns a new builder. Both view and appComponent must be set before build is called.
   */
  public static NewPhoneAddProductComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPhoneAddProductComponent.Builder {
    private NewPhoneAddProductContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPhoneAddProductContract.View view) {
      // Rejects a null view on the spot, so build never sees a null that was explicitly passed.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPhoneAddProductComponent build() {
      // Throws an exception naming the contract view type when view was never set. The next line
      // does the same for the app component.
      Preconditions.checkBuilderRequirement(view, NewPhoneAddProductContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPhoneAddProductComponentImpl(appComponent, view);
    }
  }

  private static final class NewPhoneAddProductComponentImpl implements NewPhoneAddProductComponent {
    /**
     * Kept alongside the providers, while initialize captures the same references directly in its
     * lambdas.
     */
    private final AppComponent appComponent;

    private final NewPhoneAddProductContract.View view;

    private Provider<NewPhoneAddProductModel> newPhoneAddProductModelProvider;

    private Provider<NewPhoneAddProductPresenter> newPhoneAddProductPresenterProvider;

    private NewPhoneAddProductComponentImpl(AppComponent appComponentParam,
        NewPhoneAddProductContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPhoneAddProductContract.View viewParam) {
      // DoubleCheck caches the first result, so the model is created on first demand and reused
      // afterwards. Its app-component lookups are null-checked only when that happens.
      this.newPhoneAddProductModelProvider = DoubleCheck.provider(() -> new NewPhoneAddProductModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter is also memoized. It pulls the model through the model provider, so the
      // presenter and any later user of that provider share one model instance.
      this.newPhoneAddProductPresenterProvider = DoubleCheck.provider(() -> new NewPhoneAddProductPresenter(
          newPhoneAddProductModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPhoneAddProductActivity activity) {
      injectNewPhoneAddProductActivity(activity);
    }

    private NewPhoneAddProductActivity injectNewPhoneAddProductActivity(NewPhoneAddProductActivity instance) {
      // The first call builds the presenter. Every later inject on this component assigns that
      // same instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, newPhoneAddProductPresenterProvider.get());
      return instance;
    }
  }
}
