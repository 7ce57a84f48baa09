/*
 * One component serves four targets: the package-list activity and fragment, a discounts activity
 * and a discounts-selection activity. The builder takes the view and the AppComponent. The
 * implementation keeps both in fields because discountsPresenter() reads them after construction.
 * The model needs only the repository manager and is cached. The package-list presenter is also
 * cached, so the activity and the fragment share it when injected from the same component.
 * Discount presenters are constructed anew on each request, but they reuse the cached model and
 * the same view.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.model.NewActivityPackageListModel;
import com.calmeno.clb.mvp.presenter.NewActivityPackageListPresenter;
import com.calmeno.clb.mvp.presenter.NewDiscountsPresenter;
import com.calmeno.clb.mvp.ui.activity.NewActivityPackageListActivity;
import com.calmeno.clb.mvp.ui.activity.NewDiscountsActivity;
import com.calmeno.clb.mvp.ui.activity.NewDiscountsSeleteActivity;
import com.calmeno.clb.mvp.ui.activity.NewDiscountsSeleteActivity_MembersInjector;
import com.calmeno.clb.mvp.ui.fragment.NewActivityPackageListFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerNewActivityPackageListComponent {
  private DaggerNewActivityPackageListComponent() {
  }

  public static NewActivityPackageListComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewActivityPackageListComponent.Builder {
    private NewActivityPackageListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewActivityPackageListContract.View view) {
      // A null view throws a NullPointerException at this call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewActivityPackageListComponent build() {
      // If either setter was skipped, build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, NewActivityPackageListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewActivityPackageListComponentImpl(appComponent, view);
    }
  }

  private static final class NewActivityPackageListComponentImpl implements NewActivityPackageListComponent {
    private final AppComponent appComponent;

    private final NewActivityPackageListContract.View view;

    private Provider<NewActivityPackageListModel> newActivityPackageListModelProvider;

    private Provider<NewActivityPackageListPresenter> newActivityPackageListPresenterProvider;

    private NewActivityPackageListComponentImpl(AppComponent appComponentParam,
        NewActivityPackageListContract.View viewParam) {
      // These fields are read later by discountsPresenter(), not only during initialize().
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewActivityPackageListContract.View viewParam) {
      // This model takes only the repository manager, checked for null, and is created once on the
      // first get().
      this.newActivityPackageListModelProvider = DoubleCheck.provider(() -> new NewActivityPackageListModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // The presenter is cached, so the activity and fragment injection paths below hand out one
      // shared instance per component.
      this.newActivityPackageListPresenterProvider = DoubleCheck.provider(() -> new NewActivityPackageListPresenter(
          newActivityPackageListModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewActivityPackageListActivity activity) {
      injectNewActivityPackageListActivity(activity);
    }

    private NewActivityPackageListActivity injectNewActivityPackageListActivity(NewActivityPackageListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, newActivityPackageListPresenterProvider.get());
      return instance;
    }

    @Override
    public void inject(NewDiscountsActivity activity) {
      // Each call builds a fresh NewDiscountsPresenter instead of reusing a cached one.
      BaseActivity_MembersInjector.injectMPresenter(activity, discountsPresenter());
    }

    @Override
    public void inject(NewDiscountsSeleteActivity activity) {
      // The method reference serves as the provider given to the members injector, so each
      // presenter the injector requests is built anew by discountsPresenter().
      NewDiscountsSeleteActivity_MembersInjector.create(this::discountsPresenter).injectMembers(activity);
    }

    private NewDiscountsPresenter discountsPresenter() {
      // The services are read from the stored AppComponent on every call. The view is the
      // package-list contract view passed to the builder, and the model is the same cached
      // instance the package-list presenter uses.
      return new NewDiscountsPresenter(newActivityPackageListModelProvider.get(), view, appComponent.rxErrorHandler(),
          appComponent.application(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public void inject(NewActivityPackageListFragment fragment) {
      // This uses the same provider as the activity path. A fragment and an activity injected from
      // one component instance therefore get the same presenter object.
      BaseFragment_MembersInjector.injectMPresenter(fragment, newActivityPackageListPresenterProvider.get());
    }
  }
}
