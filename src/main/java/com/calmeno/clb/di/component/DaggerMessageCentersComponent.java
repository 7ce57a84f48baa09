/*
 * Provides a MessageCentersActivity with a presenter through a Dagger component. The builder
 * requires a MessageCentersModule and the AppComponent, and the implementation keeps both. inject
 * builds a model from the repository manager and a presenter from that model, the activity itself
 * and the error handler, then stores the presenter into the activity. Nothing is cached, so each
 * inject call makes a fresh model and presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.MessageCentersModule;
import com.calmeno.clb.mvp.model.MessageCentersModel;
import com.calmeno.clb.mvp.presenter.MessageCentersPresenter;
import com.calmeno.clb.mvp.ui.activity.MessageCentersActivity;
import dagger.internal.Preconditions;

public final class DaggerMessageCentersComponent {
  private DaggerMessageCentersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MessageCentersModule messageCentersModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageCentersModule(MessageCentersModule messageCentersModule) {
      // A null module is turned away here with NullPointerException.
      this.messageCentersModule = Preconditions.checkNotNull(messageCentersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageCentersComponent build() {
      // Both builder inputs are mandatory; a missing one throws IllegalStateException when build
      // is called.
      Preconditions.checkBuilderRequirement(messageCentersModule, MessageCentersModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageCentersComponentImpl(messageCentersModule, appComponent);
    }
  }

  private static final class MessageCentersComponentImpl implements MessageCentersComponent {
    private final MessageCentersModule messageCentersModule;

    private final AppComponent appComponent;

    private MessageCentersComponentImpl(MessageCentersModule messageCentersModuleParam, AppComponent appComponentParam) {
      this.messageCentersModule = messageCentersModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(MessageCentersActivity activity) {
      // Created inside inject, so injecting twice creates two models; a null repository manager
      // throws NullPointerException.
      MessageCentersModel model = new MessageCentersModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
      // The activity is passed as the presenter's view as well as being the injection target, so
      // the presenter is tied to this exact activity.
      BaseActivity_MembersInjector.injectMPresenter(activity, new MessageCentersPresenter(model, activity,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler())));
    }
  }
}
