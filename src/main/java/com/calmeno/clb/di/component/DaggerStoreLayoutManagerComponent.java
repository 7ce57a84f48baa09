/*
 * Sets up one presenter for the store-layout-manager screen and gives it to two different activity
 * types. The builder takes a view and the AppComponent, and build checks that both are present.
 * The model is built from the repository manager alone. The presenter needs only the model, the
 * view and rxErrorHandler. Both inject methods read the same memoized provider, so the two
 * activities injected from one component share one presenter, which is bound to the single view
 * given to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.model.StoreLayoutManagerModel;
import com.calmeno.clb.mvp.presenter.StoreLayoutManagerPresenter;
import com.calmeno.clb.mvp.ui.activity.ScheduleDetailActivity;
import com.calmeno.clb.mvp.ui.activity.StoreLayoutManagerActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerStoreLayoutManagerComponent {
  private DaggerStoreLayoutManagerComponent() {
  }

  public static StoreLayoutManagerComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StoreLayoutManagerComponent.Builder {
    private StoreLayoutManagerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(StoreLayoutManagerContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public StoreLayoutManagerComponent build() {
      Preconditions.checkBuilderRequirement(view, StoreLayoutManagerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The arguments go appComponent first to match the constructor's parameter order, which
      // differs from the order of the builder's fields.
      return new StoreLayoutManagerComponentImpl(appComponent, view);
    }
  }

  private static final class StoreLayoutManagerComponentImpl implements StoreLayoutManagerComponent {
    private Provider<StoreLayoutManagerPresenter> storeLayoutManagerPresenterProvider;

    private StoreLayoutManagerComponentImpl(AppComponent appComponentParam, StoreLayoutManagerContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final StoreLayoutManagerContract.View viewParam) {
      // The model provider lives in a local variable and not a field. The presenter lambda is the
      // only thing that captures it, so it stays alive through that lambda.
      Provider<StoreLayoutManagerModel> storeLayoutManagerModelProvider = DoubleCheck.provider(() -> new StoreLayoutManagerModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // The presenter is created on the first inject call, and the same instance is returned on
      // every call after that.
      this.storeLayoutManagerPresenterProvider = DoubleCheck.provider(() -> new StoreLayoutManagerPresenter(storeLayoutManagerModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(StoreLayoutManagerActivity activity) {
      // On the first call this creates both the model and the presenter. Later calls return the
      // cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(activity, storeLayoutManagerPresenterProvider.get());
    }

    @Override
    public void inject(ScheduleDetailActivity activity) {
      // This uses the same provider as the StoreLayoutManagerActivity overload. A
      // ScheduleDetailActivity therefore gets the very same presenter instance if the other
      // activity was injected first from this component.
      BaseActivity_MembersInjector.injectMPresenter(activity, storeLayoutManagerPresenterProvider.get());
    }
  }
}
