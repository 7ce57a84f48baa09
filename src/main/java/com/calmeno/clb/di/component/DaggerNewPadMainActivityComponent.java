/*
 * Connects the pad main activity to its presenter through a chain of providers. The builder
 * collects the AppComponent and the activity view, and build passes the builder to the
 * constructor, which turns each needed AppComponent method into a small provider. The model and
 * presenter factories receive those providers rather than values, so no service is looked up until
 * inject asks the presenter provider. The model and presenter providers are cached, while the
 * per-service wrappers call AppComponent on every get.
 */
package com.calmeno.clb.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.model.NewPadMainActivityModel_Factory;
import com.calmeno.clb.mvp.presenter.NewPadMainActivityPresenter;
import com.calmeno.clb.mvp.presenter.NewPadMainActivityPresenter_Factory;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewPadMainActivityComponent implements NewPadMainActivityComponent {
  /**
   * The wrapper providers held in these fields do not cache; each get calls the AppComponent
   * method again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Typed as the contract's Model, which is the type the presenter factory is given.
   */
  private Provider<NewPadMainActivityContract.Model> newPadMainActivityModelProvider;

  private Provider<NewPadMainActivityContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The one provider inject reads; its first get builds the model and then the presenter.
   */
  private Provider<NewPadMainActivityPresenter> newPadMainActivityPresenterProvider;

  /**
   * Only reachable through build, which has already checked both builder fields that initialize
   * reads.
   */
  private DaggerNewPadMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static NewPadMainActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The wrappers keep a reference to AppComponent; its methods run only when a wrapper's get is
    // called.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The application provider is shared by the model factory and the presenter factory below.
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The raw cast lets the factory's provider be stored under the contract's Model type;
    // DoubleCheck then keeps one model for the component, reused by the presenter.
    this.newPadMainActivityModelProvider = DoubleCheck.provider((Provider) NewPadMainActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view as a provider that always returns that same instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter factory receives providers for all six inputs; DoubleCheck means only the
    // first get creates a presenter and later injects reuse it.
    this.newPadMainActivityPresenterProvider = DoubleCheck.provider(NewPadMainActivityPresenter_Factory.create(newPadMainActivityModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(NewPadMainActivity activity) {
    injectNewPadMainActivity(activity);
  }

  private NewPadMainActivity injectNewPadMainActivity(NewPadMainActivity instance) {
    // Calling inject gives the activity the cached presenter, creating it and the model on the
    // first call.
    BaseActivity_MembersInjector.injectMPresenter(instance, newPadMainActivityPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements NewPadMainActivityComponent.Builder {
    private AppComponent appComponent;

    private NewPadMainActivityContract.View view;

    @Override
    public NewPadMainActivityComponent build() {
      // AppComponent is checked before view, so if both are missing the exception names
      // AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, NewPadMainActivityContract.View.class);
      return new DaggerNewPadMainActivityComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null fails immediately with a NullPointerException; calling again replaces the stored
      // component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(NewPadMainActivityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each wrapper below delegates to one AppComponent method and turns a null result into a
   * NullPointerException with a fixed message.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
