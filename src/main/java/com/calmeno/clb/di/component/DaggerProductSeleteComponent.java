/*
 * Supplies the presenter for the product selection fragment. A Builder gathers the fragment's
 * contract view and the AppComponent, and build() produces a ProductSeleteComponentImpl holding
 * two memoizing providers. The model is made in two steps: its constructor takes the repository
 * manager, and Gson and the application are set afterwards through its members injector. The
 * presenter combines that model, the view and four AppComponent services. inject() fills the
 * fragment through the fragment base class injector rather than the activity one.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteContract;
import com.calmeno.clb.wechat.mall.mvp.model.ProductSeleteModel;
import com.calmeno.clb.wechat.mall.mvp.model.ProductSeleteModel_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.ProductSeletePresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.fragment.ProductSeleteFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerProductSeleteComponent {
  private DaggerProductSeleteComponent() {
  }

  /**
   * The static entry point; the concrete Builder stays private behind the
   * ProductSeleteComponent.Builder interface.
   */
  public static ProductSeleteComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProductSeleteComponent.Builder {
    private ProductSeleteContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ProductSeleteContract.View view) {
      // A null view throws NullPointerException here; a repeated call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductSeleteComponent build() {
      // Both view() and appComponent() must have been called, otherwise IllegalStateException is
      // thrown before any component exists.
      Preconditions.checkBuilderRequirement(view, ProductSeleteContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductSeleteComponentImpl(appComponent, view);
    }
  }

  private static final class ProductSeleteComponentImpl implements ProductSeleteComponent {
    private final AppComponent appComponent;

    private final ProductSeleteContract.View view;

    private Provider<ProductSeleteModel> productSeleteModelProvider;

    private Provider<ProductSeletePresenter> productSeletePresenterProvider;

    private ProductSeleteComponentImpl(AppComponent appComponentParam,
        ProductSeleteContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ProductSeleteContract.View viewParam) {
      // The model is created once per component on its first request, and the same instance is
      // returned after that.
      this.productSeleteModelProvider = DoubleCheck.provider(() -> {
        ProductSeleteModel instance = new ProductSeleteModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Field injection runs after the constructor, so mGson and mApplication are still unset
        // while ProductSeleteModel's constructor executes. Both are filled before the instance
        // leaves this lambda.
        ProductSeleteModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        ProductSeleteModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return instance;
      });
      // Reading productSeleteModelProvider here forces the model, including its injected fields,
      // to exist before the presenter is constructed.
      this.productSeletePresenterProvider = DoubleCheck.provider(() -> new ProductSeletePresenter(
          productSeleteModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ProductSeleteFragment fragment) {
      injectProductSeleteFragment(fragment);
    }

    private ProductSeleteFragment injectProductSeleteFragment(ProductSeleteFragment instance) {
      // Uses BaseFragment_MembersInjector because the target is a fragment. Repeated injections
      // through one component share a single presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, productSeletePresenterProvider.get());
      return instance;
    }
  }
}
