/*
 * Wires a MessageItem3Activity to a MessageItem3Presenter through a Dagger component built from a
 * MessageItem3Module and the AppComponent. initialize lays out four memoized providers, each
 * depending on the ones before it. The concrete model comes from the repository manager, Gson and
 * Application, and the module adapts it to the contract Model and supplies the contract View. The
 * presenter adds the error handler, Application, image loader and app manager. inject stores the
 * single cached presenter in the activity's mPresenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.MessageItem3Module;
import com.calmeno.clb.mvp.contract.MessageItem3Contract;
import com.calmeno.clb.mvp.model.MessageItem3Model;
import com.calmeno.clb.mvp.presenter.MessageItem3Presenter;
import com.calmeno.clb.mvp.ui.activity.MessageItem3Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMessageItem3Component {
  private DaggerMessageItem3Component() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MessageItem3Module messageItem3Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageItem3Module(MessageItem3Module messageItem3Module) {
      // A null module is rejected with NullPointerException before build.
      this.messageItem3Module = Preconditions.checkNotNull(messageItem3Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageItem3Component build() {
      // build throws IllegalStateException if either input was left unset.
      Preconditions.checkBuilderRequirement(messageItem3Module, MessageItem3Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageItem3ComponentImpl(messageItem3Module, appComponent);
    }
  }

  private static final class MessageItem3ComponentImpl implements MessageItem3Component {
    private Provider<MessageItem3Model> messageItem3ModelProvider;

    private Provider<MessageItem3Contract.Model> provideMessageItem3ModelProvider;

    private Provider<MessageItem3Contract.View> provideMessageItem3ViewProvider;

    private Provider<MessageItem3Presenter> messageItem3PresenterProvider;

    private MessageItem3ComponentImpl(MessageItem3Module messageItem3ModuleParam, AppComponent appComponentParam) {
      initialize(messageItem3ModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageItem3Module messageItem3ModuleParam, final AppComponent appComponentParam) {
      // Created lazily and cached per component; any null from the three AppComponent accessors
      // throws NullPointerException on the first get.
      this.messageItem3ModelProvider = DoubleCheck.provider(() -> new MessageItem3Model(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The module receives the cached concrete model; if its method returns null,
      // checkNotNullFromProvides throws NullPointerException.
      this.provideMessageItem3ModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(messageItem3ModuleParam.provideMessageItem3Model(messageItem3ModelProvider.get())));
      // The module's view method is consulted only once per component because DoubleCheck caches
      // its result.
      this.provideMessageItem3ViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(messageItem3ModuleParam.provideMessageItem3View()));
      // Assigned last because the lambda reads both module-backed providers; the first get
      // triggers model creation, view lookup and presenter construction together.
      this.messageItem3PresenterProvider = DoubleCheck.provider(() -> new MessageItem3Presenter(provideMessageItem3ModelProvider.get(),
          provideMessageItem3ViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MessageItem3Activity activity) {
      injectMessageItem3Activity(activity);
    }

    private MessageItem3Activity injectMessageItem3Activity(MessageItem3Activity instance) {
      // Activities injected through one component instance share this presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, messageItem3PresenterProvider.get());
      return instance;
    }
  }
}
