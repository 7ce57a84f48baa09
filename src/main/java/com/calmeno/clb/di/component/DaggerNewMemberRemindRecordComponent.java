/*
 * Provides NewMemberRemindRecordActivity with its presenter. Construction goes through a builder
 * that needs a non-null view and AppComponent before build() succeeds. The component's
 * initialize() sets up a model provider and a presenter provider, both memoized with DoubleCheck.
 * The presenter provider pulls the model from the first provider and adds the view plus the error
 * handler, Application, image loader and app manager. No object is built until inject() asks for
 * the presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewMemberRemindRecordContract;
import com.calmeno.clb.mvp.model.NewMemberRemindRecordModel;
import com.calmeno.clb.mvp.presenter.NewMemberRemindRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.NewMemberRemindRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewMemberRemindRecordComponent {
  /**
   * Private constructor; instances come only from builder().
   */
  private DaggerNewMemberRemindRecordComponent() {
  }

  public static NewMemberRemindRecordComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewMemberRemindRecordComponent.Builder {
    private NewMemberRemindRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewMemberRemindRecordContract.View view) {
      // NullPointerException here if view is null, so the error points at the setter call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewMemberRemindRecordComponent build() {
      // Both checks must pass; an unset view or AppComponent throws IllegalStateException naming
      // that type.
      Preconditions.checkBuilderRequirement(view, NewMemberRemindRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewMemberRemindRecordComponentImpl(appComponent, view);
    }
  }

  private static final class NewMemberRemindRecordComponentImpl implements NewMemberRemindRecordComponent {
    /**
     * Memoized model provider: constructed on the first get(), then reused for the life of this
     * component.
     */
    private Provider<NewMemberRemindRecordModel> newMemberRemindRecordModelProvider;

    private Provider<NewMemberRemindRecordPresenter> newMemberRemindRecordPresenterProvider;

    private NewMemberRemindRecordComponentImpl(AppComponent appComponentParam, NewMemberRemindRecordContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final NewMemberRemindRecordContract.View viewParam) {
      // Nothing runs yet. The lambda fetches the repository manager, Gson and Application on the
      // first get(), and checkNotNullFromComponent throws if any of them is null.
      this.newMemberRemindRecordModelProvider = DoubleCheck.provider(() -> new NewMemberRemindRecordModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The model comes from the memoized provider, so building the presenter also builds the
      // model if it does not exist yet.
      this.newMemberRemindRecordPresenterProvider = DoubleCheck.provider(() -> new NewMemberRemindRecordPresenter(
          newMemberRemindRecordModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    /**
     * Delegates to the private helper that performs the actual field injection.
     */
    @Override
    public void inject(NewMemberRemindRecordActivity activity) {
      injectNewMemberRemindRecordActivity(activity);
    }

    private NewMemberRemindRecordActivity injectNewMemberRemindRecordActivity(NewMemberRemindRecordActivity instance) {
      // The first call builds the presenter, and later calls on this component return the same
      // instance before it is assigned to mPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, newMemberRemindRecordPresenterProvider.get());
      return instance;
    }
  }
}
