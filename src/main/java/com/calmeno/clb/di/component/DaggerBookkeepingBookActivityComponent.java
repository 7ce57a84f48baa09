/*
 * Wires BookkeepingBookActivity to a BookkeepingBookActivityPresenter. The builder takes the view
 * and the AppComponent, and build() checks that neither is missing. The component sets up a lazily
 * created model and a lazily created presenter on top of it, both cached by DoubleCheck, so the
 * first inject does all the construction and later injects through the same component reuse the
 * presenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.BookkeepingBookActivityContract;
import com.calmeno.clb.mvp.model.BookkeepingBookActivityModel;
import com.calmeno.clb.mvp.presenter.BookkeepingBookActivityPresenter;
import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerBookkeepingBookActivityComponent {
  private DaggerBookkeepingBookActivityComponent() {
  }

  /**
   * Returned as the interface type; the Builder class itself is private.
   */
  public static BookkeepingBookActivityComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements BookkeepingBookActivityComponent.Builder {
    private BookkeepingBookActivityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(BookkeepingBookActivityContract.View view) {
      // Rejects a null view with NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BookkeepingBookActivityComponent build() {
      // Throws IllegalStateException naming whichever of the two types was never supplied.
      Preconditions.checkBuilderRequirement(view, BookkeepingBookActivityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BookkeepingBookActivityComponentImpl(appComponent, view);
    }
  }

  private static final class BookkeepingBookActivityComponentImpl implements BookkeepingBookActivityComponent {
    private final AppComponent appComponent;

    private final BookkeepingBookActivityContract.View view;

    private Provider<BookkeepingBookActivityModel> bookkeepingBookActivityModelProvider;

    private Provider<BookkeepingBookActivityPresenter> bookkeepingBookActivityPresenterProvider;

    private BookkeepingBookActivityComponentImpl(AppComponent appComponentParam,
        BookkeepingBookActivityContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final BookkeepingBookActivityContract.View viewParam) {
      // The lambda runs at most once per component. It fetches repositoryManager, gson and
      // application from AppComponent and throws NullPointerException if any is null.
      this.bookkeepingBookActivityModelProvider = DoubleCheck.provider(() -> new BookkeepingBookActivityModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter combines the cached model, the builder's view and rxErrorHandler,
      // application, imageLoader and appManager. The first inject therefore calls AppComponent
      // seven times, counting application() twice.
      this.bookkeepingBookActivityPresenterProvider = DoubleCheck.provider(() -> new BookkeepingBookActivityPresenter(
          bookkeepingBookActivityModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(BookkeepingBookActivity activity) {
      injectBookkeepingBookActivity(activity);
    }

    private BookkeepingBookActivity injectBookkeepingBookActivity(BookkeepingBookActivity instance) {
      // Later injects on this component skip all construction and return the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, bookkeepingBookActivityPresenterProvider.get());
      return instance;
    }
  }
}
