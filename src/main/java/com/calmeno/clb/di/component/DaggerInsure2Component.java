/*
 * Wires the Insure2 activity. The Builder records the view and an AppComponent, and build()
 * validates both and creates a private component holding two memoized providers. The model is
 * constructed from the repository manager, Gson and Application. The presenter is built from that
 * model, the recorded view and four AppComponent services. inject() creates or reuses the
 * presenter and assigns it to the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.Insure2Contract;
import com.calmeno.clb.mvp.model.Insure2Model;
import com.calmeno.clb.mvp.presenter.Insure2Presenter;
import com.calmeno.clb.mvp.ui.activity.Insure2Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerInsure2Component {
  private DaggerInsure2Component() {
  }

  public static Insure2Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements Insure2Component.Builder {
    private Insure2Contract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(Insure2Contract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Insure2Component build() {
      // An unset view or AppComponent makes build() throw IllegalStateException; the checks run in
      // this order, so a missing view is reported first.
      Preconditions.checkBuilderRequirement(view, Insure2Contract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new Insure2ComponentImpl(appComponent, view);
    }
  }

  private static final class Insure2ComponentImpl implements Insure2Component {
    private Provider<Insure2Model> insure2ModelProvider;

    private Provider<Insure2Presenter> insure2PresenterProvider;

    private Insure2ComponentImpl(AppComponent appComponentParam, Insure2Contract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final Insure2Contract.View viewParam) {
      // DoubleCheck runs this lambda once per component, on the first get(), and caches the
      // result.
      this.insure2ModelProvider = DoubleCheck.provider(() -> new Insure2Model(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The presenter lambda reads insure2ModelProvider at call time, so the model is built as
      // part of the first presenter request; any null AppComponent result throws
      // NullPointerException then.
      this.insure2PresenterProvider = DoubleCheck.provider(() -> new Insure2Presenter(
          insure2ModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(Insure2Activity activity) {
      injectInsure2Activity(activity);
    }

    private Insure2Activity injectInsure2Activity(Insure2Activity instance) {
      // Injecting a second activity with the same component shares the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, insure2PresenterProvider.get());
      return instance;
    }
  }
}
