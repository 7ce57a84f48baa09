/*
 * Connects a MessageActivity to a MessagePresenter with Dagger. The builder takes a MessageModule
 * and the AppComponent and passes both to the implementation. There, initialize sets up a chain of
 * memoizing providers. A concrete MessageModel is adapted by the module to the contract Model, the
 * module supplies the contract View, and the presenter combines them with the error handler.
 * inject places the single cached presenter in the activity's mPresenter field.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.MessageModule;
import com.calmeno.clb.mvp.contract.MessageContract;
import com.calmeno.clb.mvp.model.MessageModel;
import com.calmeno.clb.mvp.presenter.MessagePresenter;
import com.calmeno.clb.mvp.ui.activity.MessageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMessageComponent {
  private DaggerMessageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageModule(MessageModule messageModule) {
      // Fails immediately with NullPointerException when given null.
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageComponent build() {
      // build throws IllegalStateException unless both setters were called.
      Preconditions.checkBuilderRequirement(messageModule, MessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageComponentImpl(messageModule, appComponent);
    }
  }

  private static final class MessageComponentImpl implements MessageComponent {
    private Provider<MessageModel> messageModelProvider;

    private Provider<MessageContract.Model> provideModelProvider;

    private Provider<MessageContract.View> provideViewProvider;

    private Provider<MessagePresenter> messagePresenterProvider;

    private MessageComponentImpl(MessageModule messageModuleParam, AppComponent appComponentParam) {
      initialize(messageModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MessageModule messageModuleParam, final AppComponent appComponentParam) {
      // Created once per component from the repository manager and Gson, then cached; it only
      // reaches the presenter through the module's model method.
      this.messageModelProvider = DoubleCheck.provider(() -> new MessageModel(Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson())));
      // A null return from the module's model method throws NullPointerException through
      // checkNotNullFromProvides.
      this.provideModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(messageModuleParam.provideMessageModel(messageModelProvider.get())));
      // DoubleCheck means the module's view method runs only once per component.
      this.provideViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(messageModuleParam.provideMessageView()));
      // Placed after the other three because its lambda reads them; the first get builds the whole
      // chain in one pass.
      this.messagePresenterProvider = DoubleCheck.provider(() -> new MessagePresenter(provideModelProvider.get(),
          provideViewProvider.get(),
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity(activity);
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
      // All activities injected through one component share this presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
      return instance;
    }
  }
}
