/*
 * Builds the dependency graph for two screens, the number-setting and edit-number activities,
 * which share one component type. The builder requires a view and the AppComponent. initialize
 * then sets up a cached model that needs only the repository manager, and a cached presenter built
 * from that model, the view and the error handler. Both inject methods read the same presenter
 * provider, so two activities injected through one component instance receive the same presenter,
 * bound to the single view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.contract.ScheduleNumberSettingContract;
import com.calmeno.clb.mvp.model.ScheduleNumberSettingModel;
import com.calmeno.clb.mvp.presenter.ScheduleNumberSettingPresenter;
import com.calmeno.clb.mvp.ui.activity.ScheduleEditNumberActivity;
import com.calmeno.clb.mvp.ui.activity.ScheduleNumberSettingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerScheduleNumberSettingComponent {
  private DaggerScheduleNumberSettingComponent() {
  }

  public static ScheduleNumberSettingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ScheduleNumberSettingComponent.Builder {
    private ScheduleNumberSettingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ScheduleNumberSettingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScheduleNumberSettingComponent build() {
      // build() throws IllegalStateException if either setter was skipped, and the setters
      // themselves throw on null.
      Preconditions.checkBuilderRequirement(view, ScheduleNumberSettingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScheduleNumberSettingComponentImpl(appComponent, view);
    }
  }

  private static final class ScheduleNumberSettingComponentImpl implements ScheduleNumberSettingComponent {
    private Provider<ScheduleNumberSettingPresenter> scheduleNumberSettingPresenterProvider;

    private ScheduleNumberSettingComponentImpl(AppComponent appComponentParam, ScheduleNumberSettingContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ScheduleNumberSettingContract.View viewParam) {
      // The model provider is a local rather than a field because only the presenter lambda, which
      // captures it, ever reads it.
      Provider<ScheduleNumberSettingModel> scheduleNumberSettingModelProvider = DoubleCheck.provider(() -> new ScheduleNumberSettingModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // The first get() creates the model if needed and then the presenter; later calls return the
      // same presenter.
      this.scheduleNumberSettingPresenterProvider = DoubleCheck.provider(() -> new ScheduleNumberSettingPresenter(scheduleNumberSettingModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler())));
    }

    @Override
    public void inject(ScheduleNumberSettingActivity activity) {
      BaseActivity_MembersInjector.injectMPresenter(activity, scheduleNumberSettingPresenterProvider.get());
    }

    @Override
    public void inject(ScheduleEditNumberActivity activity) {
      BaseActivity_MembersInjector.injectMPresenter(activity, scheduleNumberSettingPresenterProvider.get());
    }
  }
}
