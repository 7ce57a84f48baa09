/*
 * Builds the object graph for the group book area activity from a view instance and an
 * AppComponent supplied through the Builder. build() checks that both were set and creates a
 * private component whose initialize step wires a model provider and a presenter provider. The
 * model takes only the repository manager. The presenter takes that model, the supplied view, and
 * the error handler, Application, image loader and app manager from the AppComponent. inject()
 * resolves the presenter and assigns it to the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import com.calmeno.clb.mvp.model.GroupBookAreaModel;
import com.calmeno.clb.mvp.presenter.GroupBookAreaPresenter;
import com.calmeno.clb.mvp.ui.activity.GroupBookAreaActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerGroupBookAreaComponent {
  private DaggerGroupBookAreaComponent() {
  }

  public static GroupBookAreaComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GroupBookAreaComponent.Builder {
    private GroupBookAreaContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GroupBookAreaContract.View view) {
      // Null is rejected here with NullPointerException; an unset view is caught separately by
      // build() with IllegalStateException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GroupBookAreaComponent build() {
      Preconditions.checkBuilderRequirement(view, GroupBookAreaContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GroupBookAreaComponentImpl(appComponent, view);
    }
  }

  private static final class GroupBookAreaComponentImpl implements GroupBookAreaComponent {
    private Provider<GroupBookAreaModel> groupBookAreaModelProvider;

    private Provider<GroupBookAreaPresenter> groupBookAreaPresenterProvider;

    private GroupBookAreaComponentImpl(AppComponent appComponentParam,
        GroupBookAreaContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final GroupBookAreaContract.View viewParam) {
      // Each provider is wrapped in DoubleCheck, so one model and one presenter exist per
      // component instance, created lazily on the first get().
      this.groupBookAreaModelProvider = DoubleCheck.provider(() -> new GroupBookAreaModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager())));
      // checkNotNullFromComponent throws NullPointerException if any AppComponent method returns
      // null, which surfaces at presenter creation during inject rather than at build().
      this.groupBookAreaPresenterProvider = DoubleCheck.provider(() -> new GroupBookAreaPresenter(
          groupBookAreaModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(GroupBookAreaActivity activity) {
      injectGroupBookAreaActivity(activity);
    }

    private GroupBookAreaActivity injectGroupBookAreaActivity(GroupBookAreaActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, groupBookAreaPresenterProvider.get());
      return instance;
    }
  }
}
