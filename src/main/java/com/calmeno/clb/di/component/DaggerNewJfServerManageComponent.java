/*
 * Builds and injects the dependencies of the job-server management fragment, taking shared
 * services from the application-wide AppComponent. The builder collects a view and an
 * AppComponent, rejecting nulls as they arrive, and build() stops unless both were supplied. The
 * resulting component keeps both references. Each inject() call hands the fragment's members
 * injector a lambda that constructs a new RsServiceManageModel and NewJfServerManagePresenter
 * whenever it is invoked. Nothing is cached, so presenters built this way share the captured view
 * but not each other.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewJfServerManageContract;
import com.calmeno.clb.mvp.model.RsServiceManageModel;
import com.calmeno.clb.mvp.presenter.NewJfServerManagePresenter;
import com.calmeno.clb.mvp.ui.fragment.NewJfServerManageFragment;
import com.calmeno.clb.mvp.ui.fragment.NewJfServerManageFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerNewJfServerManageComponent {
  /**
   * Private, so the class is reached only through the static builder() method.
   */
  private DaggerNewJfServerManageComponent() {
  }

  public static NewJfServerManageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NewJfServerManageComponent.Builder {
    private NewJfServerManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewJfServerManageContract.View view) {
      // checkNotNull throws NullPointerException at once, so a null view fails here instead of
      // surfacing later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewJfServerManageComponent build() {
      // Each requirement check throws IllegalStateException naming the type whose setter was never
      // called; the setters may be called in either order.
      Preconditions.checkBuilderRequirement(view, NewJfServerManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewJfServerManageComponentImpl(appComponent, view);
    }
  }

  private static final class NewJfServerManageComponentImpl implements NewJfServerManageComponent {
    private final AppComponent appComponent;

    private final NewJfServerManageContract.View view;

    private NewJfServerManageComponentImpl(AppComponent appComponentParam, NewJfServerManageContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
    }

    @Override
    public void inject(NewJfServerManageFragment fragment) {
      // No DoubleCheck wraps this lambda, so every get() builds a fresh model and presenter; e.g.
      // injecting two fragments creates two presenters and two models. checkNotNullFromComponent
      // throws if an AppComponent provision returns null.
      NewJfServerManageFragment_MembersInjector.create(() -> new NewJfServerManagePresenter(
          new RsServiceManageModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()),
              Preconditions.checkNotNullFromComponent(appComponent.gson()),
              Preconditions.checkNotNullFromComponent(appComponent.application())),
          view,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.application()),
          Preconditions.checkNotNullFromComponent(appComponent.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponent.appManager()))).injectMembers(fragment);
    }
  }
}
