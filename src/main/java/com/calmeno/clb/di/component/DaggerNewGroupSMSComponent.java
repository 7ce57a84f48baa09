/*
 * Serves five SMS-related screens, two fragments and three batch-send activities, from one
 * component and one model. The builder requires a view and an AppComponent. The impl creates a
 * memoized NewGroupSMSModel from the repository manager and four memoized presenters, each built
 * from that model, the view and the RxErrorHandler. Both fragments receive the same
 * NewGroupSMSPresenter. Each activity receives its own presenter type through its members
 * injector, which is handed the provider itself rather than an instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewGroupSMSContract;
import com.calmeno.clb.mvp.model.NewGroupSMSModel;
import com.calmeno.clb.mvp.presenter.NewBalanceNotEnoughtBatchSendSmsPresenter;
import com.calmeno.clb.mvp.presenter.NewCardAboutExpireBatchSendSmsPresenter;
import com.calmeno.clb.mvp.presenter.NewGroupSMSPresenter;
import com.calmeno.clb.mvp.presenter.NewMemberBirthdayBatchSendSmsPresenter;
import com.calmeno.clb.mvp.ui.activity.NewBalanceNotEnoughtBatchSendSmsActivity;
import com.calmeno.clb.mvp.ui.activity.NewBalanceNotEnoughtBatchSendSmsActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireBatchSendSmsActivity;
import com.calmeno.clb.mvp.ui.activity.NewCardAboutExpireBatchSendSmsActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.activity.NewMemberBirthdayBatchSendSmsActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberBirthdayBatchSendSmsActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.fragment.NewCardAboutExpireFragment;
import com.calmeno.clb.mvp.ui.fragment.NewGroupSMSFragment;
import com.calmeno.clb.mvp.ui.fragment.NewGroupSMSFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewGroupSMSComponent {
  /**
   * Not instantiable; the nested builder is the only route to a component.
   */
  private DaggerNewGroupSMSComponent() {
  }

  public static NewGroupSMSComponent.Builder builder() {
    // Returns a new builder. view and appComponent must both be supplied before build().
    return new Builder();
  }

  private static final class Builder implements NewGroupSMSComponent.Builder {
    private NewGroupSMSContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewGroupSMSContract.View view) {
      // A null view is rejected here with a NullPointerException. Repeated calls keep the latest
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewGroupSMSComponent build() {
      // Throws IllegalStateException when a required input was not set. Each build() yields a
      // component whose model and presenters are independent of other components.
      Preconditions.checkBuilderRequirement(view, NewGroupSMSContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewGroupSMSComponentImpl(appComponent, view);
    }
  }

  /**
   * Keeps neither AppComponent nor view in fields. Both are captured only by the provider lambdas
   * created in initialize.
   */
  private static final class NewGroupSMSComponentImpl implements NewGroupSMSComponent {
    private Provider<NewGroupSMSModel> newGroupSMSModelProvider;

    private Provider<NewGroupSMSPresenter> newGroupSMSPresenterProvider;

    private Provider<NewCardAboutExpireBatchSendSmsPresenter> newCardAboutExpireBatchSendSmsPresenterProvider;

    private Provider<NewBalanceNotEnoughtBatchSendSmsPresenter> newBalanceNotEnoughtBatchSendSmsPresenterProvider;

    private Provider<NewMemberBirthdayBatchSendSmsPresenter> newMemberBirthdayBatchSendSmsPresenterProvider;

    private NewGroupSMSComponentImpl(AppComponent appComponentParam, NewGroupSMSContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final NewGroupSMSContract.View viewParam) {
      // One model per component, created lazily and cached. All four presenter providers below
      // obtain it from here, so every screen injected by this component works against the same
      // model object.
      this.newGroupSMSModelProvider = DoubleCheck.provider(() -> new NewGroupSMSModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // Unlike the other components, these presenters take only three arguments: model, view and
      // RxErrorHandler. The error handler is null-checked when the lambda first runs.
      this.newGroupSMSPresenterProvider = DoubleCheck.provider(() -> new NewGroupSMSPresenter(
          newGroupSMSModelProvider.get(), viewParam, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
      // Separate memoized provider for the expiring-card batch-send presenter. It shares the model
      // and the view with the group SMS presenter.
      this.newCardAboutExpireBatchSendSmsPresenterProvider = DoubleCheck.provider(() -> new NewCardAboutExpireBatchSendSmsPresenter(
          newGroupSMSModelProvider.get(), viewParam, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
      // Memoized provider for the low-balance batch-send presenter. It uses the same model and
      // view as the others.
      this.newBalanceNotEnoughtBatchSendSmsPresenterProvider = DoubleCheck.provider(() -> new NewBalanceNotEnoughtBatchSendSmsPresenter(
          newGroupSMSModelProvider.get(), viewParam, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
      // Memoized provider for the birthday batch-send presenter. It uses the same shared model and
      // view.
      this.newMemberBirthdayBatchSendSmsPresenterProvider = DoubleCheck.provider(() -> new NewMemberBirthdayBatchSendSmsPresenter(
          newGroupSMSModelProvider.get(), viewParam, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(NewGroupSMSFragment fragment) {
      // Hands over the provider, not an instance. Because the provider is memoized, whatever the
      // injector obtains from it is the same presenter the expiring-card fragment gets.
      NewGroupSMSFragment_MembersInjector.create(newGroupSMSPresenterProvider).injectMembers(fragment);
    }

    @Override
    public void inject(NewCardAboutExpireFragment fragment) {
      // Calls get() directly and sets the base fragment's presenter field. The result is the same
      // NewGroupSMSPresenter instance used for NewGroupSMSFragment.
      BaseFragment_MembersInjector.injectMPresenter(fragment, newGroupSMSPresenterProvider.get());
    }

    @Override
    public void inject(NewCardAboutExpireBatchSendSmsActivity activity) {
      // The activity's injector receives the memoized expiring-card presenter provider. Repeated
      // injects resolve to one presenter.
      NewCardAboutExpireBatchSendSmsActivity_MembersInjector.create(newCardAboutExpireBatchSendSmsPresenterProvider).injectMembers(activity);
    }

    @Override
    public void inject(NewBalanceNotEnoughtBatchSendSmsActivity activity) {
      // The low-balance activity receives its own memoized presenter provider.
      NewBalanceNotEnoughtBatchSendSmsActivity_MembersInjector.create(newBalanceNotEnoughtBatchSendSmsPresenterProvider).injectMembers(activity);
    }

    @Override
    public void inject(NewMemberBirthdayBatchSendSmsActivity activity) {
      // The birthday activity receives its own memoized presenter provider. All three activities
      // still share the one model.
      NewMemberBirthdayBatchSendSmsActivity_MembersInjector.create(newMemberBirthdayBatchSendSmsPresenterProvider).injectMembers(activity);
    }
  }
}
