package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MessageServiceContract;
import com.calmeno.clb.mvp.model.MessageServiceModel;
import com.calmeno.clb.mvp.model.MessageServiceModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageServicePresenter;
import com.calmeno.clb.mvp.presenter.MessageServicePresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.MessageServiceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerMessageServiceComponent {
  private DaggerMessageServiceComponent() {
  }

  public static MessageServiceComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MessageServiceComponent.Builder {
    private MessageServiceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MessageServiceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageServiceComponent build() {
      Preconditions.checkBuilderRequirement(view, MessageServiceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageServiceComponentImpl(appComponent, view);
    }
  }

  private static final class MessageServiceComponentImpl implements MessageServiceComponent {
    private Provider<MessageServiceModel> messageServiceModelProvider;

    private Provider<MessageServicePresenter> messageServicePresenterProvider;

    private MessageServiceComponentImpl(AppComponent appComponentParam,
        MessageServiceContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MessageServiceContract.View viewParam) {
      this.messageServiceModelProvider = DoubleCheck.provider(() -> {
        MessageServiceModel model = new MessageServiceModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        MessageServiceModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        MessageServiceModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.messageServicePresenterProvider = DoubleCheck.provider(() -> {
        MessageServicePresenter presenter = new MessageServicePresenter(messageServiceModelProvider.get(), viewParam);
        MessageServicePresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        MessageServicePresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        MessageServicePresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        MessageServicePresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(MessageServiceActivity activity) {
      injectMessageServiceActivity(activity);
    }

    private MessageServiceActivity injectMessageServiceActivity(MessageServiceActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, messageServicePresenterProvider.get());
      return instance;
    }
  }
}
