/*
 * Builds the dependency graph for DpxqActivity. A builder collects the screen's view and the
 * app-wide AppComponent, and the component implementation wires a DpxqModel and a DpxqPresenter
 * from them. Both providers are wrapped in DoubleCheck, so one component instance creates at most
 * one model and one presenter. Neither is created until the first inject call. The presenter
 * provider pulls from the model provider, so the model is built only when the presenter is.
 * Callers must set both builder values, call build, then call inject to fill the activity's
 * presenter field.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.DpxqContract;
import com.calmeno.clb.mvp.model.DpxqModel;
import com.calmeno.clb.mvp.model.DpxqModel_MembersInjector;
import com.calmeno.clb.mvp.presenter.DpxqPresenter;
import com.calmeno.clb.mvp.ui.activity.DpxqActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerDpxqComponent {
  private DaggerDpxqComponent() {
  }

  public static DpxqComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DpxqComponent.Builder {
    private DpxqContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DpxqContract.View view) {
      // A null view fails here with a NullPointerException, so the error surfaces at the call site
      // rather than later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DpxqComponent build() {
      // Setters may be called in any order, and a second call replaces the earlier value. If
      // either setter was never called, build throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, DpxqContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DpxqComponentImpl(appComponent, view);
    }
  }

  private static final class DpxqComponentImpl implements DpxqComponent {
    private Provider<DpxqModel> dpxqModelProvider;

    private Provider<DpxqPresenter> dpxqPresenterProvider;

    private DpxqComponentImpl(AppComponent appComponentParam, DpxqContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final DpxqContract.View viewParam) {
      this.dpxqModelProvider = DoubleCheck.provider(() -> {
        // The constructor receives only the repository manager. Gson and the Application are set
        // into the model's fields after construction, so DpxqModel's constructor cannot rely on
        // them.
        DpxqModel model = new DpxqModel(
            Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()));
        DpxqModel_MembersInjector.injectMGson(model, Preconditions.checkNotNullFromComponent(appComponentParam.gson()));
        DpxqModel_MembersInjector.injectMApplication(model, Preconditions.checkNotNullFromComponent(appComponentParam.application()));
        return model;
      });
      this.dpxqPresenterProvider = DoubleCheck.provider(() -> new DpxqPresenter(
          dpxqModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(DpxqActivity activity) {
      injectDpxqActivity(activity);
    }

    private DpxqActivity injectDpxqActivity(DpxqActivity instance) {
      // The first get builds the model and then the presenter. Every later get on this component
      // returns that same presenter, so injecting two activities with one component would share a
      // presenter bound to the first view.
      BaseActivity_MembersInjector.injectMPresenter(instance, dpxqPresenterProvider.get());
      return instance;
    }
  }
}
