package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BasePrintCeshierContract;
import com.calmeno.clb.mvp.model.BasePrintCeshierModel;
import com.calmeno.clb.mvp.presenter.BasePrintCeshierPresenter;
import com.calmeno.clb.mvp.ui.fragment.BasePrintCeshierFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerBasePrintCeshierComponent {
  private DaggerBasePrintCeshierComponent() {
  }

  public static BasePrintCeshierComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BasePrintCeshierComponent.Builder {
    private BasePrintCeshierContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BasePrintCeshierContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BasePrintCeshierComponent build() {
      Preconditions.checkBuilderRequirement(view, BasePrintCeshierContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BasePrintCeshierComponentImpl(appComponent, view);
    }
  }

  private static final class BasePrintCeshierComponentImpl implements BasePrintCeshierComponent {
    private final AppComponent appComponent;

    private final BasePrintCeshierContract.View view;

    private Provider<BasePrintCeshierModel> basePrintCeshierModelProvider;

    private Provider<BasePrintCeshierPresenter> basePrintCeshierPresenterProvider;

    private BasePrintCeshierComponentImpl(AppComponent appComponentParam,
        BasePrintCeshierContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BasePrintCeshierContract.View viewParam) {
      this.basePrintCeshierModelProvider = DoubleCheck.provider(() -> new BasePrintCeshierModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.basePrintCeshierPresenterProvider = DoubleCheck.provider(() -> new BasePrintCeshierPresenter(
          basePrintCeshierModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BasePrintCeshierFragment fragment) {
      injectBasePrintCeshierFragment(fragment);
    }

    private BasePrintCeshierFragment injectBasePrintCeshierFragment(BasePrintCeshierFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, basePrintCeshierPresenterProvider.get());
      return instance;
    }
  }
}
