/*
 * Wires ElemeBindShopActivity to an ElemeBindShopPresenter. The builder gathers the view and the
 * AppComponent and checks that both are present. The component implementation then sets up two
 * DoubleCheck providers that share state through the model provider: the presenter provider asks
 * the model provider for its instance. ElemeBindShopModel needs only the repository manager and
 * Gson, while the presenter also takes the view, the error handler, the Application, the image
 * loader and the app manager. Nothing is constructed until inject runs.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.ElemeBindShopContract;
import com.calmeno.clb.mvp.model.ElemeBindShopModel;
import com.calmeno.clb.mvp.presenter.ElemeBindShopPresenter;
import com.calmeno.clb.mvp.ui.activity.ElemeBindShopActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerElemeBindShopComponent {
  private DaggerElemeBindShopComponent() {
  }

  public static ElemeBindShopComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ElemeBindShopComponent.Builder {
    private ElemeBindShopContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ElemeBindShopContract.View view) {
      // Rejects null at once with a NullPointerException, before build can be reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ElemeBindShopComponent build() {
      // Building without calling both setters throws IllegalStateException; calling a setter twice
      // keeps only the latest value.
      Preconditions.checkBuilderRequirement(view, ElemeBindShopContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ElemeBindShopComponentImpl(appComponent, view);
    }
  }

  private static final class ElemeBindShopComponentImpl implements ElemeBindShopComponent {
    private final AppComponent appComponent;

    private final ElemeBindShopContract.View view;

    private Provider<ElemeBindShopModel> elemeBindShopModelProvider;

    private Provider<ElemeBindShopPresenter> elemeBindShopPresenterProvider;

    private ElemeBindShopComponentImpl(AppComponent appComponentParam,
        ElemeBindShopContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // The providers are created here during construction, so the component is usable as soon as
      // build returns.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ElemeBindShopContract.View viewParam) {
      // Unlike the presenter, this model is constructed without the Application. A null repository
      // manager or Gson from the AppComponent throws NullPointerException on first use.
      this.elemeBindShopModelProvider = DoubleCheck.provider(() -> new ElemeBindShopModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      this.elemeBindShopPresenterProvider = DoubleCheck.provider(() -> new ElemeBindShopPresenter(
          elemeBindShopModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(ElemeBindShopActivity activity) {
      injectElemeBindShopActivity(activity);
    }

    private ElemeBindShopActivity injectElemeBindShopActivity(ElemeBindShopActivity instance) {
      // Getting the presenter forces creation of the model first. The result is cached, so a
      // second inject receives the identical presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, elemeBindShopPresenterProvider.get());
      return instance;
    }
  }
}
