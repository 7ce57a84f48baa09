/*
 * Provides a MessageServiceActivity with a presenter through a Dagger component. The builder
 * requires a MessageServiceModule and the AppComponent, but only the AppComponent is kept by the
 * implementation. inject builds everything fresh on each call and mixes constructor and field
 * injection. The model gets its repository manager by constructor and Gson and Application by
 * field. The presenter gets the model and activity by constructor and four app services by field,
 * and is then stored in the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.MessageServiceModule;
import com.calmeno.clb.mvp.model.MessageServiceModel;
import com.calmeno.clb.mvp.model.MessageServiceModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.MessageServicePresenter;
import com.calmeno.clb.mvp.presenter.MessageServicePresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.MessageServiceActivity;
import dagger.internal.Preconditions;

public final class DaggerMessageServiceComponent {
  private DaggerMessageServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MessageServiceModule messageServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageServiceModule(MessageServiceModule messageServiceModule) {
      // Null is refused immediately with NullPointerException.
      this.messageServiceModule = Preconditions.checkNotNull(messageServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageServiceComponent build() {
      // Both setters have to be called; otherwise build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(messageServiceModule, MessageServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageServiceComponentImpl(appComponent);
    }
  }

  private static final class MessageServiceComponentImpl implements MessageServiceComponent {
    private final AppComponent appComponent;

    private MessageServiceComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(MessageServiceActivity activity) {
      // Each inject call creates a separate model, so nothing is shared between injected
      // activities.
      MessageServiceModel model = new MessageServiceModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
      // The model's fields are set before it is handed to the presenter, so the presenter never
      // sees it half-filled.
      MessageServiceModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      MessageServiceModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponent.application()));
      // The activity itself is the presenter's view argument.
      MessageServicePresenter presenter = new MessageServicePresenter(model, activity);
      // All four presenter fields are filled before the presenter is placed in the activity; a
      // null from any AppComponent accessor throws NullPointerException and the activity is left
      // without a presenter.
      MessageServicePresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
      MessageServicePresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponent.appManager()));
      MessageServicePresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      MessageServicePresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponent.application()));
      BaseActivity_MembersInjector.injectMPresenter(activity, presenter);
    }
  }
}
