/*
 * Wires a MyXiaoYeWhiteBarActivity to its presenter through a module-based builder. The builder
 * requires a MyXiaoYeWhiteBarModule and an AppComponent. The implementation links four lazily
 * created, cached providers. The concrete model is built from AppComponent services. The module
 * converts that model to the contract type and also supplies the view. Both then feed the
 * presenter, together with four more AppComponent services. inject() reads the presenter and
 * assigns it to the activity's mPresenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.MyXiaoYeWhiteBarModule;
import com.calmeno.clb.mvp.contract.MyXiaoYeWhiteBarContract;
import com.calmeno.clb.mvp.model.MyXiaoYeWhiteBarModel;
import com.calmeno.clb.mvp.presenter.MyXiaoYeWhiteBarPresenter;
import com.calmeno.clb.mvp.ui.activity.MyXiaoYeWhiteBarActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMyXiaoYeWhiteBarComponent {
  private DaggerMyXiaoYeWhiteBarComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MyXiaoYeWhiteBarModule myXiaoYeWhiteBarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myXiaoYeWhiteBarModule(MyXiaoYeWhiteBarModule myXiaoYeWhiteBarModule) {
      // The check makes null fail here with a NullPointerException, instead of surfacing later as
      // a missing requirement.
      this.myXiaoYeWhiteBarModule = Preconditions.checkNotNull(myXiaoYeWhiteBarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyXiaoYeWhiteBarComponent build() {
      // Skipping either setter makes build() throw IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(myXiaoYeWhiteBarModule, MyXiaoYeWhiteBarModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyXiaoYeWhiteBarComponentImpl(myXiaoYeWhiteBarModule, appComponent);
    }
  }

  private static final class MyXiaoYeWhiteBarComponentImpl implements MyXiaoYeWhiteBarComponent {
    private Provider<MyXiaoYeWhiteBarModel> myXiaoYeWhiteBarModelProvider;

    private Provider<MyXiaoYeWhiteBarContract.Model> provideMyXiaoYeWhiteBarModelProvider;

    private Provider<MyXiaoYeWhiteBarContract.View> provideMyXiaoYeWhiteBarViewProvider;

    private Provider<MyXiaoYeWhiteBarPresenter> myXiaoYeWhiteBarPresenterProvider;

    private MyXiaoYeWhiteBarComponentImpl(MyXiaoYeWhiteBarModule myXiaoYeWhiteBarModuleParam, AppComponent appComponentParam) {
      initialize(myXiaoYeWhiteBarModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyXiaoYeWhiteBarModule myXiaoYeWhiteBarModuleParam, final AppComponent appComponentParam) {
      // The model is constructed once, on the first get(), from the repository manager, Gson and
      // application. A null from any of these throws.
      this.myXiaoYeWhiteBarModelProvider = DoubleCheck.provider(() -> new MyXiaoYeWhiteBarModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module's model method receives the cached concrete model, so the concrete model's
      // provider must be assigned before this one is read. A null return from the module throws.
      this.provideMyXiaoYeWhiteBarModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(myXiaoYeWhiteBarModuleParam.provideMyXiaoYeWhiteBarModel(myXiaoYeWhiteBarModelProvider.get())));
      // The view comes from the module rather than the builder, and is cached once produced. A
      // null return from the module throws.
      this.provideMyXiaoYeWhiteBarViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(myXiaoYeWhiteBarModuleParam.provideMyXiaoYeWhiteBarView()));
      // The first get() pulls the wrapped model, which builds the concrete model, then the view,
      // and then the AppComponent services, in that order.
      this.myXiaoYeWhiteBarPresenterProvider = DoubleCheck.provider(() -> new MyXiaoYeWhiteBarPresenter(provideMyXiaoYeWhiteBarModelProvider.get(),
          provideMyXiaoYeWhiteBarViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MyXiaoYeWhiteBarActivity activity) {
      injectMyXiaoYeWhiteBarActivity(activity);
    }

    private MyXiaoYeWhiteBarActivity injectMyXiaoYeWhiteBarActivity(MyXiaoYeWhiteBarActivity instance) {
      // Every activity injected from this component instance receives the same cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, myXiaoYeWhiteBarPresenterProvider.get());
      return instance;
    }
  }
}
