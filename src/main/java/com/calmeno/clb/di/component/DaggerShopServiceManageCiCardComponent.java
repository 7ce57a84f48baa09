package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ShopServiceManageCiCardContract;
import com.calmeno.clb.mvp.model.ShopServiceManageCiCardModel;
import com.calmeno.clb.mvp.presenter.ShopServiceManageCiCardPresenter;
import com.calmeno.clb.mvp.ui.activity.ShopServiceManageCiCardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerShopServiceManageCiCardComponent {
  private DaggerShopServiceManageCiCardComponent() {
  }

  public static ShopServiceManageCiCardComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ShopServiceManageCiCardComponent.Builder {
    private ShopServiceManageCiCardContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ShopServiceManageCiCardContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShopServiceManageCiCardComponent build() {
      Preconditions.checkBuilderRequirement(view, ShopServiceManageCiCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShopServiceManageCiCardComponentImpl(appComponent, view);
    }
  }

  private static final class ShopServiceManageCiCardComponentImpl implements ShopServiceManageCiCardComponent {
    private final AppComponent appComponent;

    private final ShopServiceManageCiCardContract.View view;

    private Provider<ShopServiceManageCiCardModel> shopServiceManageCiCardModelProvider;

    private Provider<ShopServiceManageCiCardPresenter> shopServiceManageCiCardPresenterProvider;

    private ShopServiceManageCiCardComponentImpl(AppComponent appComponentParam,
        ShopServiceManageCiCardContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ShopServiceManageCiCardContract.View viewParam) {
      this.shopServiceManageCiCardModelProvider = DoubleCheck.provider(() -> new ShopServiceManageCiCardModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.shopServiceManageCiCardPresenterProvider = DoubleCheck.provider(() -> new ShopServiceManageCiCardPresenter(
          shopServiceManageCiCardModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ShopServiceManageCiCardActivity activity) {
      injectShopServiceManageCiCardActivity(activity);
    }

    private ShopServiceManageCiCardActivity injectShopServiceManageCiCardActivity(ShopServiceManageCiCardActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, shopServiceManageCiCardPresenterProvider.get());
      return instance;
    }
  }
}
