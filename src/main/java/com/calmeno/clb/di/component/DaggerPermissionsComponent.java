/*
 * Builds the object graph for the permissions screen. A Builder collects a PermissionsModule and
 * the app-wide AppComponent, and build() turns them into a PermissionsComponentImpl. That
 * implementation chains four memoizing providers: the model comes from AppComponent services, the
 * contract model and view come from the module, and the presenter is built from those two plus
 * more AppComponent services. Nothing is constructed until inject() asks for the presenter, and
 * each object is then created at most once per component instance.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.PermissionsModule;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.PermissionsModel;
import com.calmeno.clb.mvp.presenter.PermissionsPresenter;
import com.calmeno.clb.mvp.ui.activity.PermissionsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerPermissionsComponent {
  /**
   * Private, so the class is only reached through builder().
   */
  private DaggerPermissionsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PermissionsModule permissionsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder permissionsModule(PermissionsModule permissionsModule) {
      // checkNotNull throws NullPointerException at once for a null module, so a bad argument
      // fails here rather than later inside build(). Calling this again replaces the earlier
      // module.
      this.permissionsModule = Preconditions.checkNotNull(permissionsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PermissionsComponent build() {
      // Both inputs are required; if either setter was skipped, build() throws
      // IllegalStateException naming the missing type. Each build() call makes a fresh component
      // with its own cached instances.
      Preconditions.checkBuilderRequirement(permissionsModule, PermissionsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PermissionsComponentImpl(permissionsModule, appComponent);
    }
  }

  private static final class PermissionsComponentImpl implements PermissionsComponent {
    private Provider<PermissionsModel> permissionsModelProvider;

    private Provider<PermissionsContract.Model> providePermissionsModelProvider;

    private Provider<PermissionsContract.View> providePermissionsViewProvider;

    private Provider<PermissionsPresenter> permissionsPresenterProvider;

    private PermissionsComponentImpl(PermissionsModule permissionsModuleParam, AppComponent appComponentParam) {
      initialize(permissionsModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PermissionsModule permissionsModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck keeps the first result, so one PermissionsModel is shared by everything this
      // component builds. A null from any AppComponent getter throws NullPointerException when the
      // model is first requested, not at build time.
      this.permissionsModelProvider = DoubleCheck.provider(() -> new PermissionsModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The lambda reads permissionsModelProvider only when it runs, so the order of assignments
      // in initialize is harmless as long as every field is set before inject. A null from the
      // module method throws NullPointerException.
      this.providePermissionsModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(permissionsModuleParam.providePermissionsModel(permissionsModelProvider.get())));
      this.providePermissionsViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(permissionsModuleParam.providePermissionsView()));
      // For example, two inject calls on one component both receive this same presenter, because
      // the first get() result is cached.
      this.permissionsPresenterProvider = DoubleCheck.provider(() -> new PermissionsPresenter(providePermissionsModelProvider.get(),
          providePermissionsViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(PermissionsActivity activity) {
      injectPermissionsActivity(activity);
    }

    private PermissionsActivity injectPermissionsActivity(PermissionsActivity instance) {
      // Asking for the presenter here sets off the whole lazy chain: the presenter, then the
      // module's model and view, then PermissionsModel.
      BaseActivity_MembersInjector.injectMPresenter(instance, permissionsPresenterProvider.get());
      return instance;
    }
  }
}
