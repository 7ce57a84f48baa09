/*
 * Wires the model and presenter for a NewStockStoreActZhuanQuActivity from a view and an
 * AppComponent that the builder collects and checks. The component keeps no fields for those
 * inputs. initialize captures them in two lambdas, and DoubleCheck wraps and memoizes each. The
 * first inject builds the model and then the presenter; each further inject reuses the cached
 * presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStockStoreActZhuanQuContract;
import com.calmeno.clb.mvp.model.NewStockStoreActZhuanQuModel;
import com.calmeno.clb.mvp.presenter.NewStockStoreActZhuanQuPresenter;
import com.calmeno.clb.mvp.ui.activity.NewStockStoreActZhuanQuActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStockStoreActZhuanQuComponent {
  private DaggerNewStockStoreActZhuanQuComponent() {
  }

  public static NewStockStoreActZhuanQuComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewStockStoreActZhuanQuComponent.Builder {
    private NewStockStoreActZhuanQuContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStockStoreActZhuanQuContract.View view) {
      // Throws NullPointerException immediately for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStockStoreActZhuanQuComponent build() {
      // If either input was never set, build throws IllegalStateException and no component is
      // created.
      Preconditions.checkBuilderRequirement(view, NewStockStoreActZhuanQuContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStockStoreActZhuanQuComponentImpl(appComponent, view);
    }
  }

  private static final class NewStockStoreActZhuanQuComponentImpl implements NewStockStoreActZhuanQuComponent {
    private Provider<NewStockStoreActZhuanQuModel> newStockStoreActZhuanQuModelProvider;

    private Provider<NewStockStoreActZhuanQuPresenter> newStockStoreActZhuanQuPresenterProvider;

    private NewStockStoreActZhuanQuComponentImpl(AppComponent appComponentParam,
        NewStockStoreActZhuanQuContract.View viewParam) {
      // The parameters go straight to initialize; they stay reachable only through the lambdas
      // that capture them.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStockStoreActZhuanQuContract.View viewParam) {
      // The body runs on the first get() only, so the repository manager, gson and application are
      // read from the AppComponent at inject time, and a null among them throws
      // NullPointerException there.
      this.newStockStoreActZhuanQuModelProvider = DoubleCheck.provider(() -> new NewStockStoreActZhuanQuModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Reads the model provider field when the lambda runs, then builds the presenter from that
      // cached model, the captured view and four AppComponent services.
      this.newStockStoreActZhuanQuPresenterProvider = DoubleCheck.provider(() -> new NewStockStoreActZhuanQuPresenter(
          newStockStoreActZhuanQuModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStockStoreActZhuanQuActivity activity) {
      injectNewStockStoreActZhuanQuActivity(activity);
    }

    private NewStockStoreActZhuanQuActivity injectNewStockStoreActZhuanQuActivity(NewStockStoreActZhuanQuActivity instance) {
      // The activity's mPresenter receives the memoized presenter, so it is the same object for
      // every activity this component injects.
      BaseActivity_MembersInjector.injectMPresenter(instance, newStockStoreActZhuanQuPresenterProvider.get());
      return instance;
    }
  }
}
