/*
 * Assembles the product add/edit screen. Its Builder requires the screen's contract view and the
 * AppComponent, then build() creates a ProductAddEditComponentImpl. Inside it, a cached provider
 * makes a ProductAddEditModel from the repository manager, Gson and application, and a second
 * cached provider makes the presenter from that model, the view and four AppComponent services.
 * inject() is the only entry point that triggers construction, handing the presenter to the
 * activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ProductAddEditContract;
import com.calmeno.clb.mvp.model.ProductAddEditModel;
import com.calmeno.clb.mvp.presenter.ProductAddEditPresenter;
import com.calmeno.clb.mvp.ui.activity.ProductAddEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerProductAddEditComponent {
  private DaggerProductAddEditComponent() {
  }

  public static ProductAddEditComponent.Builder builder() {
    // Exposes only the ProductAddEditComponent.Builder interface, because the implementing class
    // is private.
    return new Builder();
  }

  private static final class Builder implements ProductAddEditComponent.Builder {
    private ProductAddEditContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ProductAddEditContract.View view) {
      // checkNotNull makes a null view fail immediately with NullPointerException. The last value
      // passed before build() wins.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductAddEditComponent build() {
      // Fails with IllegalStateException when either required input is missing. Repeated build()
      // calls give independent components that do not share a model or presenter.
      Preconditions.checkBuilderRequirement(view, ProductAddEditContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductAddEditComponentImpl(appComponent, view);
    }
  }

  private static final class ProductAddEditComponentImpl implements ProductAddEditComponent {
    private final AppComponent appComponent;

    private final ProductAddEditContract.View view;

    private Provider<ProductAddEditModel> productAddEditModelProvider;

    private Provider<ProductAddEditPresenter> productAddEditPresenterProvider;

    private ProductAddEditComponentImpl(AppComponent appComponentParam,
        ProductAddEditContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ProductAddEditContract.View viewParam) {
      // Built lazily and at most once per component. A null repository manager, Gson or
      // application from AppComponent throws NullPointerException on first use.
      this.productAddEditModelProvider = DoubleCheck.provider(() -> new ProductAddEditModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Depends on productAddEditModelProvider, so the first presenter request also creates the
      // model, and both stay cached afterwards.
      this.productAddEditPresenterProvider = DoubleCheck.provider(() -> new ProductAddEditPresenter(
          productAddEditModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ProductAddEditActivity activity) {
      injectProductAddEditActivity(activity);
    }

    private ProductAddEditActivity injectProductAddEditActivity(ProductAddEditActivity instance) {
      // The base class injector sets the presenter on the activity. Injecting twice with one
      // component assigns the same presenter instance both times.
      BaseActivity_MembersInjector.injectMPresenter(instance, productAddEditPresenterProvider.get());
      return instance;
    }
  }
}
