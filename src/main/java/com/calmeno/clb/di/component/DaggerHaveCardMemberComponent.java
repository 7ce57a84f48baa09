/*
 * Wires the have card member activity. The Builder takes the view and an AppComponent, and build()
 * passes them to a private component that sets up two lazily created, memoized providers. The
 * model is constructed from the AppComponent's repository manager, Gson and Application. The
 * presenter receives that model, the view passed to the Builder, and four more AppComponent
 * services. inject() gets the presenter and stores it on the activity through the base activity
 * injector.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.HaveCardMemberContract;
import com.calmeno.clb.mvp.model.HaveCardMemberModel;
import com.calmeno.clb.mvp.presenter.HaveCardMemberPresenter;
import com.calmeno.clb.mvp.ui.activity.HaveCardMemberActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerHaveCardMemberComponent {
  private DaggerHaveCardMemberComponent() {
  }

  public static HaveCardMemberComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements HaveCardMemberComponent.Builder {
    private HaveCardMemberContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HaveCardMemberContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HaveCardMemberComponent build() {
      // build() throws IllegalStateException naming the missing type if view or appComponent was
      // never set; repeated setter calls overwrite the earlier value.
      Preconditions.checkBuilderRequirement(view, HaveCardMemberContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HaveCardMemberComponentImpl(appComponent, view);
    }
  }

  private static final class HaveCardMemberComponentImpl implements HaveCardMemberComponent {
    private Provider<HaveCardMemberModel> haveCardMemberModelProvider;

    private Provider<HaveCardMemberPresenter> haveCardMemberPresenterProvider;

    private HaveCardMemberComponentImpl(AppComponent appComponentParam, HaveCardMemberContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final HaveCardMemberContract.View viewParam) {
      // Nothing is created here; DoubleCheck defers the lambda to the first get() and then returns
      // the same model for this component, even across threads.
      this.haveCardMemberModelProvider = DoubleCheck.provider(() -> new HaveCardMemberModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // application() is requested from the AppComponent twice, once for the model and once here,
      // because each lambda asks for it separately.
      this.haveCardMemberPresenterProvider = DoubleCheck.provider(() -> new HaveCardMemberPresenter(
          haveCardMemberModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(HaveCardMemberActivity activity) {
      injectHaveCardMemberActivity(activity);
    }

    private HaveCardMemberActivity injectHaveCardMemberActivity(HaveCardMemberActivity instance) {
      // Building a new component per activity yields a new presenter, while reusing one component
      // reuses the presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, haveCardMemberPresenterProvider.get());
      return instance;
    }
  }
}
