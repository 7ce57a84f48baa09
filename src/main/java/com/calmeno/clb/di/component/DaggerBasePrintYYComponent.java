package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BasePrintYYContract;
import com.calmeno.clb.mvp.model.BasePrintYYModel;
import com.calmeno.clb.mvp.presenter.BasePrintYYPresenter;
import com.calmeno.clb.mvp.ui.fragment.BasePrintYYFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerBasePrintYYComponent {
  private DaggerBasePrintYYComponent() {
  }

  public static BasePrintYYComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BasePrintYYComponent.Builder {
    private BasePrintYYContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BasePrintYYContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BasePrintYYComponent build() {
      Preconditions.checkBuilderRequirement(view, BasePrintYYContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BasePrintYYComponentImpl(appComponent, view);
    }
  }

  private static final class BasePrintYYComponentImpl implements BasePrintYYComponent {
    private final AppComponent appComponent;

    private final BasePrintYYContract.View view;

    private Provider<BasePrintYYModel> basePrintYYModelProvider;

    private Provider<BasePrintYYPresenter> basePrintYYPresenterProvider;

    private BasePrintYYComponentImpl(AppComponent appComponentParam,
        BasePrintYYContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BasePrintYYContract.View viewParam) {
      this.basePrintYYModelProvider = DoubleCheck.provider(() -> new BasePrintYYModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.basePrintYYPresenterProvider = DoubleCheck.provider(() -> new BasePrintYYPresenter(
          basePrintYYModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BasePrintYYFragment fragment) {
      injectBasePrintYYFragment(fragment);
    }

    private BasePrintYYFragment injectBasePrintYYFragment(BasePrintYYFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, basePrintYYPresenterProvider.get());
      return instance;
    }
  }
}
