/*
 * Builds a MyOrder2Fragment's presenter and injects it into the fragment. The builder collects a
 * MyOrder2Module and an AppComponent, and build() passes both to a private implementation. That
 * implementation chains four cached providers: the concrete model, the module-wrapped model, the
 * module-supplied view and the presenter. The presenter gets the wrapped model and the view, plus
 * an error handler, the application, an image loader and an app manager taken from AppComponent.
 * inject() reads the presenter, which creates the whole chain on first use, and stores it in the
 * fragment's mPresenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.MyOrder2Module;
import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.model.MyOrder2Model;
import com.calmeno.clb.mvp.presenter.MyOrder2Presenter;
import com.calmeno.clb.mvp.ui.fragment.MyOrder2Fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMyOrder2Component {
  private DaggerMyOrder2Component() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MyOrder2Module myOrder2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myOrder2Module(MyOrder2Module myOrder2Module) {
      // A null argument throws a NullPointerException here, so build() only has to detect a setter
      // that was never called.
      this.myOrder2Module = Preconditions.checkNotNull(myOrder2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyOrder2Component build() {
      // Both setters are required; if either was skipped, build() throws IllegalStateException
      // naming the missing type.
      Preconditions.checkBuilderRequirement(myOrder2Module, MyOrder2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyOrder2ComponentImpl(myOrder2Module, appComponent);
    }
  }

  private static final class MyOrder2ComponentImpl implements MyOrder2Component {
    private Provider<MyOrder2Model> myOrder2ModelProvider;

    private Provider<MyOrder2Contract.Model> provideMyOrder2ModelProvider;

    private Provider<MyOrder2Contract.View> provideMyOrder2ViewProvider;

    private Provider<MyOrder2Presenter> myOrder2PresenterProvider;

    private MyOrder2ComponentImpl(MyOrder2Module myOrder2ModuleParam, AppComponent appComponentParam) {
      initialize(myOrder2ModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyOrder2Module myOrder2ModuleParam, final AppComponent appComponentParam) {
      // DoubleCheck runs the lambda on the first get() and returns that same object afterwards, so
      // one component instance yields one model. The three AppComponent services are fetched at
      // that moment, and a null from any of them throws.
      this.myOrder2ModelProvider = DoubleCheck.provider(() -> new MyOrder2Model(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // This lambda reads myOrder2ModelProvider, which is assigned on the line above. The module
      // receives the concrete model and returns it typed as the contract's Model. A null return
      // from the module throws.
      this.provideMyOrder2ModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(myOrder2ModuleParam.provideMyOrder2Model(myOrder2ModelProvider.get())));
      this.provideMyOrder2ViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(myOrder2ModuleParam.provideMyOrder2View()));
      // Arguments are evaluated left to right, so the first get() builds the concrete model, then
      // the wrapped model, then the view, and then reads the AppComponent services.
      this.myOrder2PresenterProvider = DoubleCheck.provider(() -> new MyOrder2Presenter(provideMyOrder2ModelProvider.get(),
          provideMyOrder2ViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MyOrder2Fragment fragment) {
      injectMyOrder2Fragment(fragment);
    }

    private MyOrder2Fragment injectMyOrder2Fragment(MyOrder2Fragment instance) {
      // A second fragment injected from the same component instance receives the same presenter
      // object.
      BaseFragment_MembersInjector.injectMPresenter(instance, myOrder2PresenterProvider.get());
      return instance;
    }
  }
}
