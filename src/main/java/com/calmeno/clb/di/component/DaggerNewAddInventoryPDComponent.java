/*
 * Wires the NewAddInventoryPD screens: a builder takes the screen's view and the app-wide
 * AppComponent, and the component then injects presenters into three activities. One model is
 * built lazily from the AppComponent's repository manager, Gson and Application, cached per
 * component, and shared by all three presenters. Only NewAddInventoryPDActivity gets a cached
 * presenter; the other two activities get a new one on each inject.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewAddInventoryPDContract;
import com.calmeno.clb.mvp.model.NewAddInventoryPDModel;
import com.calmeno.clb.mvp.presenter.NewAddInventoryPDPresenter;
import com.calmeno.clb.mvp.presenter.NewTabAddPdPresenter;
import com.calmeno.clb.mvp.ui.activity.NewAddInventoryPDActivity;
import com.calmeno.clb.mvp.presenter.InventoryPDPresenter;
import com.calmeno.clb.mvp.ui.activity.InventoryPDActivity;
import com.calmeno.clb.mvp.ui.activity.InventoryPDActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewTabAddPdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewAddInventoryPDComponent {
  private DaggerNewAddInventoryPDComponent() {
  }

  public static NewAddInventoryPDComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewAddInventoryPDComponent.Builder {
    private NewAddInventoryPDContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewAddInventoryPDContract.View view) {
      // Throws NullPointerException on null at once, so the field is never set to null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewAddInventoryPDComponent build() {
      // Throws IllegalStateException if either setter was skipped. The setters may run in any
      // order, and each build yields an independent component with its own cached instances.
      Preconditions.checkBuilderRequirement(view, NewAddInventoryPDContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewAddInventoryPDComponentImpl(appComponent, view);
    }
  }

  private static final class NewAddInventoryPDComponentImpl implements NewAddInventoryPDComponent {
    private final AppComponent appComponent;

    private final NewAddInventoryPDContract.View view;

    private Provider<NewAddInventoryPDModel> newAddInventoryPDModelProvider;

    private Provider<NewAddInventoryPDPresenter> newAddInventoryPDPresenterProvider;

    private NewAddInventoryPDComponentImpl(AppComponent appComponentParam,
        NewAddInventoryPDContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewAddInventoryPDContract.View viewParam) {
      // DoubleCheck runs the lambda on the first get and returns that same model afterwards. The
      // AppComponent getters are called and null-checked only then, so a null dependency fails
      // during injection, not at build.
      this.newAddInventoryPDModelProvider = DoubleCheck.provider(() -> new NewAddInventoryPDModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Gets the model through the cached provider, so this presenter and the two built in the
      // inject methods below share one model.
      this.newAddInventoryPDPresenterProvider = DoubleCheck.provider(() -> new NewAddInventoryPDPresenter(
          newAddInventoryPDModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewAddInventoryPDActivity activity) {
      injectNewAddInventoryPDActivity(activity);
    }

    @Override
    public void inject(NewTabAddPdActivity activity) {
      // Not cached: each call constructs a new NewTabAddPdPresenter around the shared model and
      // the builder's view. It passes the AppComponent values without the null checks used in
      // initialize.
      BaseActivity_MembersInjector.injectMPresenter(activity, new NewTabAddPdPresenter(newAddInventoryPDModelProvider.get(), view,
          appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager()));
    }

    @Override
    public void inject(InventoryPDActivity activity) {
      // The lambda is the injector's presenter provider, so a fresh InventoryPDPresenter is built
      // when injectMembers requests one, while the model stays shared.
      InventoryPDActivity_MembersInjector.create(() -> new InventoryPDPresenter(newAddInventoryPDModelProvider.get(), view,
          appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager()))
          .injectMembers(activity);
    }

    private NewAddInventoryPDActivity injectNewAddInventoryPDActivity(NewAddInventoryPDActivity instance) {
      // Repeated injections on one component hand out the same presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, newAddInventoryPDPresenterProvider.get());
      return instance;
    }
  }
}
