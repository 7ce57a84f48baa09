/*
 * Wires the order screen with Dagger, so both a NewTabOrderActivity and a NewTabOrderFragment can
 * be injected from one component. The builder collects a view and the AppComponent. The component
 * lazily creates a model from the repository manager, Gson and application, and a presenter from
 * that model, the view, the error handler, application, image loader and app manager. Because the
 * presenter provider memoizes, an activity and a fragment injected by the same component receive
 * the very same presenter instance.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabOrderContract;
import com.calmeno.clb.mvp.model.NewTabOrderModel;
import com.calmeno.clb.mvp.presenter.NewTabOrderPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabOrderActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewTabOrderComponent {
  private DaggerNewTabOrderComponent() {
  }

  public static NewTabOrderComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewTabOrderComponent.Builder {
    private NewTabOrderContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabOrderContract.View view) {
      // A null view throws NullPointerException at this call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabOrderComponent build() {
      // build() refuses to proceed while either value is null, throwing IllegalStateException with
      // the view checked first.
      Preconditions.checkBuilderRequirement(view, NewTabOrderContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabOrderComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabOrderComponentImpl implements NewTabOrderComponent {
    private final AppComponent appComponent;

    private final NewTabOrderContract.View view;

    private Provider<NewTabOrderModel> newTabOrderModelProvider;

    private Provider<NewTabOrderPresenter> newTabOrderPresenterProvider;

    private NewTabOrderComponentImpl(AppComponent appComponentParam,
        NewTabOrderContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabOrderContract.View viewParam) {
      // The model is created once on the first get() and cached; any null dependency from
      // AppComponent throws before it is constructed.
      this.newTabOrderModelProvider = DoubleCheck.provider(() -> new NewTabOrderModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter reuses the cached model and is itself cached, which is what lets the
      // activity and fragment paths share it.
      this.newTabOrderPresenterProvider = DoubleCheck.provider(() -> new NewTabOrderPresenter(
          newTabOrderModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewTabOrderActivity activity) {
      injectNewTabOrderActivity(activity);
    }

    private NewTabOrderActivity injectNewTabOrderActivity(NewTabOrderActivity instance) {
      // The activity path resolves the same memoized presenter as the fragment path below.
      BaseActivity_MembersInjector.injectMPresenter(instance, newTabOrderPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NewTabOrderFragment fragment) {
      injectNewTabOrderFragment(fragment);
    }

    private NewTabOrderFragment injectNewTabOrderFragment(NewTabOrderFragment instance) {
      // If the activity was injected first, this returns the presenter already built for it rather
      // than a new one.
      BaseFragment_MembersInjector.injectMPresenter(instance, newTabOrderPresenterProvider.get());
      return instance;
    }
  }
}
