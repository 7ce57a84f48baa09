/*
 * Wires the reminder screen with Dagger for a NewTabRemindFragment. After the builder receives a
 * view and the AppComponent, the component memoizes a model and a presenter. Both are partly
 * field-injected: the model gets Gson and the application after its constructor, and the presenter
 * gets the error handler, app manager, image loader and application after its own. Repeated inject
 * calls on one component share the same presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabRemindContract;
import com.calmeno.clb.mvp.model.NewTabRemindModel;
import com.calmeno.clb.mvp.model.NewTabRemindModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabRemindPresenter;
import com.calmeno.clb.mvp.presenter.NewTabRemindPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.fragment.NewTabRemindFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewTabRemindComponent {
  private DaggerNewTabRemindComponent() {
  }

  public static NewTabRemindComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabRemindComponent.Builder {
    private NewTabRemindContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabRemindContract.View view) {
      // A null view throws NullPointerException here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabRemindComponent build() {
      // build() fails with IllegalStateException while view or appComponent is null, testing view
      // first.
      Preconditions.checkBuilderRequirement(view, NewTabRemindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabRemindComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabRemindComponentImpl implements NewTabRemindComponent {
    /**
     * Only the providers are stored; the AppComponent and view live on inside the lambdas that
     * capture them.
     */
    private Provider<NewTabRemindModel> newTabRemindModelProvider;

    private Provider<NewTabRemindPresenter> newTabRemindPresenterProvider;

    private NewTabRemindComponentImpl(AppComponent appComponentParam,
        NewTabRemindContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabRemindContract.View viewParam) {
      // The model's constructor sees only the repository manager; Gson and the application are set
      // afterwards, so the constructor cannot use them. The result is cached after the first
      // get().
      this.newTabRemindModelProvider = DoubleCheck.provider(() -> {
        NewTabRemindModel model = new NewTabRemindModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewTabRemindModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewTabRemindModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Constructed from the cached model and the view, then filled in with four app-level fields,
      // each null-checked as it is read from AppComponent.
      this.newTabRemindPresenterProvider = DoubleCheck.provider(() -> {
        NewTabRemindPresenter presenter = new NewTabRemindPresenter(newTabRemindModelProvider.get(), viewParam);
        NewTabRemindPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewTabRemindPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewTabRemindPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewTabRemindPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewTabRemindFragment fragment) {
      injectNewTabRemindFragment(fragment);
    }

    private NewTabRemindFragment injectNewTabRemindFragment(NewTabRemindFragment instance) {
      // The presenter provider runs on the first call and returns the same presenter for later
      // fragments injected by this component.
      BaseFragment_MembersInjector.injectMPresenter(instance, newTabRemindPresenterProvider.get());
      return instance;
    }
  }
}
