package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterDepositPvwContract;
import com.calmeno.clb.mvp.model.NewPrintFosterDepositPvwModel;
import com.calmeno.clb.mvp.presenter.NewPrintFosterDepositPvwPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterDepositPvwActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewPrintFosterDepositPvwComponent {
  private DaggerNewPrintFosterDepositPvwComponent() {
  }

  public static NewPrintFosterDepositPvwComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewPrintFosterDepositPvwComponent.Builder {
    private NewPrintFosterDepositPvwContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewPrintFosterDepositPvwContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewPrintFosterDepositPvwComponent build() {
      Preconditions.checkBuilderRequirement(view, NewPrintFosterDepositPvwContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewPrintFosterDepositPvwComponentImpl(appComponent, view);
    }
  }

  private static final class NewPrintFosterDepositPvwComponentImpl implements NewPrintFosterDepositPvwComponent {
    private final AppComponent appComponent;

    private final NewPrintFosterDepositPvwContract.View view;

    private Provider<NewPrintFosterDepositPvwModel> newPrintFosterDepositPvwModelProvider;

    private Provider<NewPrintFosterDepositPvwPresenter> newPrintFosterDepositPvwPresenterProvider;

    private NewPrintFosterDepositPvwComponentImpl(AppComponent appComponentParam,
        NewPrintFosterDepositPvwContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewPrintFosterDepositPvwContract.View viewParam) {
      this.newPrintFosterDepositPvwModelProvider = DoubleCheck.provider(() -> new NewPrintFosterDepositPvwModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      this.newPrintFosterDepositPvwPresenterProvider = DoubleCheck.provider(() -> new NewPrintFosterDepositPvwPresenter(
          newPrintFosterDepositPvwModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewPrintFosterDepositPvwActivity activity) {
      injectNewPrintFosterDepositPvwActivity(activity);
    }

    private NewPrintFosterDepositPvwActivity injectNewPrintFosterDepositPvwActivity(NewPrintFosterDepositPvwActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, newPrintFosterDepositPvwPresenterProvider.get());
      return instance;
    }
  }
}
