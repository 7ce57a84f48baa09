/*
 * Supplies the Insure activity with its presenter. The Builder holds the view and AppComponent
 * until build() verifies both and passes them to a private component. There, a memoized provider
 * creates the model from the repository manager and then sets Gson and Application on it through
 * its members injector. A second memoized provider builds the presenter from that model, the view
 * and four AppComponent services. inject() resolves the presenter and stores it on the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.InsureContract;
import com.calmeno.clb.mvp.model.InsureModel;
import com.calmeno.clb.mvp.model.InsureModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.InsurePresenter;
import com.calmeno.clb.mvp.ui.activity.InsureActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerInsureComponent {
  private DaggerInsureComponent() {
  }

  public static InsureComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InsureComponent.Builder {
    private InsureContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(InsureContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InsureComponent build() {
      // Missing inputs make build() throw IllegalStateException; nothing is checked between setter
      // calls, so they can come in either order.
      Preconditions.checkBuilderRequirement(view, InsureContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InsureComponentImpl(appComponent, view);
    }
  }

  private static final class InsureComponentImpl implements InsureComponent {
    private Provider<InsureModel> insureModelProvider;

    private Provider<InsurePresenter> insurePresenterProvider;

    private InsureComponentImpl(AppComponent appComponentParam, InsureContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final InsureContract.View viewParam) {
      // The presenter lambda calls insureModelProvider.get(), so this model is built together with
      // the first presenter and shared thereafter.
      this.insureModelProvider = DoubleCheck.provider(() -> {
        InsureModel model = new InsureModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Member injection follows construction, so Gson and Application are available to the
        // model only once this provider returns it.
        InsureModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        InsureModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.insurePresenterProvider = DoubleCheck.provider(() -> new InsurePresenter(
          insureModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(InsureActivity activity) {
      injectInsureActivity(activity);
    }

    private InsureActivity injectInsureActivity(InsureActivity instance) {
      // One component gives one presenter; injecting again with the same component reuses it.
      BaseActivity_MembersInjector.injectMPresenter(instance, insurePresenterProvider.get());
      return instance;
    }
  }
}
