/*
 * Builds and hands out the presenter for a NewStockStoreDogFragment, together with the model that
 * presenter uses. A caller gets a Builder from builder(), supplies the fragment's view and the
 * app-wide AppComponent, and calls build(). The built component creates its model and presenter
 * lazily on first request and then reuses them. inject() places that shared presenter into the
 * fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewStockStoreDogContract;
import com.calmeno.clb.mvp.model.NewStockStoreDogModel;
import com.calmeno.clb.mvp.model.NewStockStoreDogModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewStockStoreDogPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreDogFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewStockStoreDogComponent {
  /**
   * The constructor is private, so builder() is the only way in.
   */
  private DaggerNewStockStoreDogComponent() {
  }

  public static NewStockStoreDogComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs that build() needs. Each setter rejects null at once, so a bad
   * argument fails at the setter call rather than later during injection.
   */
  private static final class Builder implements NewStockStoreDogComponent.Builder {
    private NewStockStoreDogContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewStockStoreDogContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewStockStoreDogComponent build() {
      // This throws IllegalStateException when a setter was never called. Both view() and
      // appComponent() must therefore run before build().
      Preconditions.checkBuilderRequirement(view, NewStockStoreDogContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewStockStoreDogComponentImpl(appComponent, view);
    }
  }

  private static final class NewStockStoreDogComponentImpl implements NewStockStoreDogComponent {
    private Provider<NewStockStoreDogModel> newStockStoreDogModelProvider;

    private Provider<NewStockStoreDogPresenter> newStockStoreDogPresenterProvider;

    private NewStockStoreDogComponentImpl(AppComponent appComponentParam,
        NewStockStoreDogContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewStockStoreDogContract.View viewParam) {
      // DoubleCheck memoizes the lambda. The first get() builds the model and every later get()
      // returns that same object, so each component owns one model.
      this.newStockStoreDogModelProvider = DoubleCheck.provider(() -> {
        NewStockStoreDogModel model = new NewStockStoreDogModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        // Gson and Application are set after the constructor returns, so the model's constructor
        // cannot use them. checkNotNullFromComponent throws if AppComponent returns null for
        // either one.
        NewStockStoreDogModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewStockStoreDogModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // The presenter receives the memoized model and the captured view. The four AppComponent
      // values are passed by position, so they must stay in the constructor's parameter order:
      // error handler, application, image loader, app manager.
      this.newStockStoreDogPresenterProvider = DoubleCheck.provider(() -> new NewStockStoreDogPresenter(
          newStockStoreDogModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(NewStockStoreDogFragment fragment) {
      injectNewStockStoreDogFragment(fragment);
    }

    private NewStockStoreDogFragment injectNewStockStoreDogFragment(NewStockStoreDogFragment instance) {
      // Every inject() call on one component yields the same presenter instance, because the
      // provider is memoized.
      BaseFragment_MembersInjector.injectMPresenter(instance, newStockStoreDogPresenterProvider.get());
      return instance;
    }
  }
}
