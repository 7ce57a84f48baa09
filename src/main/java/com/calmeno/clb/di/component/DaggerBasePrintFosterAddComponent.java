package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BasePrintFosterAddContract;
import com.calmeno.clb.mvp.model.BasePrintFosterAddModel;
import com.calmeno.clb.mvp.presenter.BasePrintFosterAddPresenter;
import com.calmeno.clb.mvp.ui.fragment.BasePrintFosterAddFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerBasePrintFosterAddComponent {
  private DaggerBasePrintFosterAddComponent() {
  }

  public static BasePrintFosterAddComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BasePrintFosterAddComponent.Builder {
    private BasePrintFosterAddContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BasePrintFosterAddContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BasePrintFosterAddComponent build() {
      Preconditions.checkBuilderRequirement(view, BasePrintFosterAddContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BasePrintFosterAddComponentImpl(appComponent, view);
    }
  }

  private static final class BasePrintFosterAddComponentImpl implements BasePrintFosterAddComponent {
    private final AppComponent appComponent;

    private final BasePrintFosterAddContract.View view;

    private Provider<BasePrintFosterAddModel> basePrintFosterAddModelProvider;

    private Provider<BasePrintFosterAddPresenter> basePrintFosterAddPresenterProvider;

    private BasePrintFosterAddComponentImpl(AppComponent appComponentParam,
        BasePrintFosterAddContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BasePrintFosterAddContract.View viewParam) {
      this.basePrintFosterAddModelProvider = DoubleCheck.provider(() -> new BasePrintFosterAddModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.basePrintFosterAddPresenterProvider = DoubleCheck.provider(() -> new BasePrintFosterAddPresenter(
          basePrintFosterAddModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BasePrintFosterAddFragment fragment) {
      injectBasePrintFosterAddFragment(fragment);
    }

    private BasePrintFosterAddFragment injectBasePrintFosterAddFragment(BasePrintFosterAddFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, basePrintFosterAddPresenterProvider.get());
      return instance;
    }
  }
}
