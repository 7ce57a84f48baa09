/*
 * Provides the presenter for the gift product selection activity. The Builder stores the contract
 * view and the AppComponent, and build() checks that both are present before creating
 * ProductSeleteGiftComponentImpl. Its model provider constructs ProductSeleteGiftModel with the
 * repository manager and then sets Gson and the application through field injection. The presenter
 * provider wraps that model together with the view and four AppComponent services. Both providers
 * are memoized and lazy, so nothing is built until inject() requests the presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteGiftContract;
import com.calmeno.clb.wechat.mall.mvp.model.ProductSeleteGiftModel;
import com.calmeno.clb.wechat.mall.mvp.model.ProductSeleteGiftModel_MembersInjector;
import com.calmeno.clb.wechat.mall.mvp.presenter.ProductSeleteGiftPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.ProductSeleteGiftActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerProductSeleteGiftComponent {
  private DaggerProductSeleteGiftComponent() {
  }

  /**
   * Returns the private Builder as the ProductSeleteGiftComponent.Builder interface.
   */
  public static ProductSeleteGiftComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ProductSeleteGiftComponent.Builder {
    private ProductSeleteGiftContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ProductSeleteGiftContract.View view) {
      // Null is refused at once with NullPointerException, so a missing view shows up at the call
      // site rather than inside the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductSeleteGiftComponent build() {
      // Throws IllegalStateException naming the first missing type. Each successful build returns
      // a new component with its own cache.
      Preconditions.checkBuilderRequirement(view, ProductSeleteGiftContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductSeleteGiftComponentImpl(appComponent, view);
    }
  }

  private static final class ProductSeleteGiftComponentImpl implements ProductSeleteGiftComponent {
    private final AppComponent appComponent;

    private final ProductSeleteGiftContract.View view;

    private Provider<ProductSeleteGiftModel> productSeleteGiftModelProvider;

    private Provider<ProductSeleteGiftPresenter> productSeleteGiftPresenterProvider;

    private ProductSeleteGiftComponentImpl(AppComponent appComponentParam,
        ProductSeleteGiftContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ProductSeleteGiftContract.View viewParam) {
      // On the first get() the model is built and cached, and later requests return that same
      // object.
      this.productSeleteGiftModelProvider = DoubleCheck.provider(() -> {
        ProductSeleteGiftModel instance = new ProductSeleteGiftModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // These two setters run after construction, so ProductSeleteGiftModel's constructor cannot
        // yet rely on mGson or mApplication. A null Gson or application from AppComponent throws
        // NullPointerException here.
        ProductSeleteGiftModel_MembersInjector.injectMGson(instance, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        ProductSeleteGiftModel_MembersInjector.injectMApplication(instance, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return instance;
      });
      // The presenter's first request pulls the model through its provider, so model construction
      // always comes first.
      this.productSeleteGiftPresenterProvider = DoubleCheck.provider(() -> new ProductSeleteGiftPresenter(
          productSeleteGiftModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ProductSeleteGiftActivity activity) {
      injectProductSeleteGiftActivity(activity);
    }

    private ProductSeleteGiftActivity injectProductSeleteGiftActivity(ProductSeleteGiftActivity instance) {
      // The first inject builds the model and then the presenter. Later injects through the same
      // component get that cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, productSeleteGiftPresenterProvider.get());
      return instance;
    }
  }
}
