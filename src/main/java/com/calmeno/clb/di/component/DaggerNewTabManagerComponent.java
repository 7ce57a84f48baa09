/*
 * Supplies a presenter to a NewTabManagerFragment through a Dagger component built from a view and
 * the AppComponent. A model is constructed with the repository manager, then given Gson and the
 * application through field injection. The presenter is constructed from that model and the view,
 * then given the error handler, app manager, image loader and application as fields. Both
 * providers memoize, so one component yields one model and one presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.NewTabManagerContract;
import com.calmeno.clb.mvp.model.NewTabManagerModel;
import com.calmeno.clb.mvp.model.NewTabManagerModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabManagerPresenter;
import com.calmeno.clb.mvp.presenter.NewTabManagerPresenter_MembersInjector;
import com.calmeno.clb.mvp.ui.fragment.NewTabManagerFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerNewTabManagerComponent {
  private DaggerNewTabManagerComponent() {
  }

  public static NewTabManagerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(); neither has a default.
   */
  private static final class Builder implements NewTabManagerComponent.Builder {
    private NewTabManagerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NewTabManagerContract.View view) {
      // Null is rejected at once with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NewTabManagerComponent build() {
      // Throws IllegalStateException if either required value is still null, reporting the view
      // first.
      Preconditions.checkBuilderRequirement(view, NewTabManagerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewTabManagerComponentImpl(appComponent, view);
    }
  }

  private static final class NewTabManagerComponentImpl implements NewTabManagerComponent {
    private Provider<NewTabManagerModel> newTabManagerModelProvider;

    private Provider<NewTabManagerPresenter> newTabManagerPresenterProvider;

    private NewTabManagerComponentImpl(AppComponent appComponentParam,
        NewTabManagerContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final NewTabManagerContract.View viewParam) {
      // First get() builds and fills the model, and later calls return the same object. Gson and
      // the application arrive only after the constructor returns, so the constructor cannot rely
      // on them.
      this.newTabManagerModelProvider = DoubleCheck.provider(() -> {
        NewTabManagerModel model = new NewTabManagerModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        NewTabManagerModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        NewTabManagerModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      // Pulls the model through its provider so the presenter shares the cached instance. The four
      // app-level dependencies are set after construction, in the order error handler, app
      // manager, image loader, application.
      this.newTabManagerPresenterProvider = DoubleCheck.provider(() -> {
        NewTabManagerPresenter presenter = new NewTabManagerPresenter(newTabManagerModelProvider.get(), viewParam);
        NewTabManagerPresenter_MembersInjector.injectMErrorHandler(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()));
        NewTabManagerPresenter_MembersInjector.injectMAppManager(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.appManager()));
        NewTabManagerPresenter_MembersInjector.injectMImageLoader(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()));
        NewTabManagerPresenter_MembersInjector.injectMApplication(presenter, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return presenter;
      });
    }

    @Override
    public void inject(NewTabManagerFragment fragment) {
      injectNewTabManagerFragment(fragment);
    }

    private NewTabManagerFragment injectNewTabManagerFragment(NewTabManagerFragment instance) {
      // The presenter is created on the first injection and reused for any later fragment injected
      // by this same component.
      BaseFragment_MembersInjector.injectMPresenter(instance, newTabManagerPresenterProvider.get());
      return instance;
    }
  }
}
