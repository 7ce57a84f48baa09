/*
 * Supplies a MessageItemUserActivity with a MessageItemUserPresenter using Dagger, configured
 * through a MessageItem1Module and the AppComponent. The implementation sets up four providers in
 * dependency order, each wrapped in DoubleCheck. A MessageItemUserModel is built from the
 * repository manager and Gson, and the module exposes it as the contract Model and supplies the
 * contract View. The presenter combines those with the error handler. inject writes that one
 * cached presenter into the activity.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.MessageItem1Module;
import com.calmeno.clb.mvp.contract.MessageItemUserContract;
import com.calmeno.clb.mvp.model.MessageItemUserModel;
import com.calmeno.clb.mvp.presenter.MessageItemUserPresenter;
import com.calmeno.clb.mvp.ui.activity.MessageItemUserActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMessageItem1Component {
  private DaggerMessageItem1Component() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MessageItem1Module messageItem1Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageItem1Module(MessageItem1Module messageItem1Module) {
      // Null is refused on the spot with NullPointerException.
      this.messageItem1Module = Preconditions.checkNotNull(messageItem1Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageItem1Component build() {
      // Both the module and the AppComponent must be present, or IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(messageItem1Module, MessageItem1Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageItem1ComponentImpl(messageItem1Module, appComponent);
    }
  }

  private static final class MessageItem1ComponentImpl implements MessageItem1Component {
    private Provider<MessageItemUserModel> messageItemUserModelProvider;

    private Provider<MessageItemUserContract.Model> provideModelProvider;

    private Provider<MessageItemUserContract.View> provideViewProvider;

    private Provider<MessageItemUserPresenter> messageItemUserPresenterProvider;

    private MessageItem1ComponentImpl(MessageItem1Module messageItem1ModuleParam, AppComponent appComponentParam) {
      initialize(messageItem1ModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageItem1Module messageItem1ModuleParam, final AppComponent appComponentParam) {
      // Built on the first request and cached; a null repository manager or Gson from the
      // AppComponent throws NullPointerException at that point.
      this.messageItemUserModelProvider = DoubleCheck.provider(() -> new MessageItemUserModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // The module's model method is given the cached concrete model, and a null result from it
      // throws NullPointerException.
      this.provideModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(messageItem1ModuleParam.provideMessageItem1Model(messageItemUserModelProvider.get())));
      // Taken from the module, not the builder, and only once per component because of
      // DoubleCheck.
      this.provideViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(messageItem1ModuleParam.provideMessageItem1View()));
      // Must be initialized after the model and view providers because its lambda reads both.
      this.messageItemUserPresenterProvider = DoubleCheck.provider(() -> new MessageItemUserPresenter(provideModelProvider.get(),
          provideViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(MessageItemUserActivity activity) {
      injectMessageItemUserActivity(activity);
    }

    private MessageItemUserActivity injectMessageItemUserActivity(MessageItemUserActivity instance) {
      // Repeated injections through the same component all receive this one presenter instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, messageItemUserPresenterProvider.get());
      return instance;
    }
  }
}
