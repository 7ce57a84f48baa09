/*
 * Supplies a MessageItem2Activity with a MessageItem2Presenter using Dagger. The builder takes a
 * MesageItem2Module and the AppComponent. The implementation sets up four memoizing providers in
 * dependency order. The concrete model comes from the AppComponent, the module adapts it to the
 * contract Model type and supplies the contract View, and the presenter combines both with the
 * error handler. inject stores the one cached presenter in the activity's mPresenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.MesageItem2Module;
import com.calmeno.clb.mvp.contract.MesageItem2Contract;
import com.calmeno.clb.mvp.model.MessageItem2Model;
import com.calmeno.clb.mvp.presenter.MessageItem2Presenter;
import com.calmeno.clb.mvp.ui.activity.MessageItem2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMesageItem2Component {
  private DaggerMesageItem2Component() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MesageItem2Module mesageItem2Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mesageItem2Module(MesageItem2Module mesageItem2Module) {
      // Passing null fails at once with NullPointerException.
      this.mesageItem2Module = Preconditions.checkNotNull(mesageItem2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MesageItem2Component build() {
      // Build refuses to continue if either the module or the AppComponent was never set, throwing
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(mesageItem2Module, MesageItem2Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MesageItem2ComponentImpl(mesageItem2Module, appComponent);
    }
  }

  private static final class MesageItem2ComponentImpl implements MesageItem2Component {
    private Provider<MessageItem2Model> messageItem2ModelProvider;

    private Provider<MesageItem2Contract.Model> provideModelProvider;

    private Provider<MesageItem2Contract.View> provideViewProvider;

    private Provider<MessageItem2Presenter> messageItem2PresenterProvider;

    private MesageItem2ComponentImpl(MesageItem2Module mesageItem2ModuleParam, AppComponent appComponentParam) {
      initialize(mesageItem2ModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MesageItem2Module mesageItem2ModuleParam, final AppComponent appComponentParam) {
      // Built once per component on first demand from the repository manager and Gson; it is
      // exposed only through the module's model method below.
      this.messageItem2ModelProvider = DoubleCheck.provider(() -> new MessageItem2Model(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // The module's method receives the cached concrete model; if it returns null,
      // checkNotNullFromProvides throws NullPointerException.
      this.provideModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(mesageItem2ModuleParam.provideMesageItem2Model(messageItem2ModelProvider.get())));
      // The view comes from the module rather than the builder, and DoubleCheck asks the module
      // for it only once.
      this.provideViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(mesageItem2ModuleParam.provideMesageItem2View()));
      // Must come last since its lambda reads both earlier providers; one get here cascades into
      // creating the model and fetching the view.
      this.messageItem2PresenterProvider = DoubleCheck.provider(() -> new MessageItem2Presenter(provideModelProvider.get(),
          provideViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(MessageItem2Activity activity) {
      injectMessageItem2Activity(activity);
    }

    private MessageItem2Activity injectMessageItem2Activity(MessageItem2Activity instance) {
      // Each activity injected through this component receives the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, messageItem2PresenterProvider.get());
      return instance;
    }
  }
}
