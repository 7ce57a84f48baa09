/*
 * Connects one activity to a presenter. Unlike the presenter, the model here takes the Application
 * as well as the repository manager and Gson. The presenter takes that model, the supplied view
 * and four AppComponent services, and inject sets it on the activity. DoubleCheck builds each
 * object lazily on its first get and reuses it for the life of the component instance. The builder
 * requires both the view and the AppComponent.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MemberCardTemplateContract;
import com.calmeno.clb.mvp.model.MemberCardTemplateModel;
import com.calmeno.clb.mvp.presenter.MemberCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.activity.MemberCardTemplateActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


/**
 * Provides only the static builder; the private constructor prevents instances.
 */
public final class DaggerMemberCardTemplateComponent {
  private DaggerMemberCardTemplateComponent() {
  }

  public static MemberCardTemplateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with NullPointerException; the last value set wins.
   */
  private static final class Builder implements MemberCardTemplateComponent.Builder {
    private MemberCardTemplateContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MemberCardTemplateContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MemberCardTemplateComponent build() {
      // Build throws IllegalStateException when either input was never supplied, the view being
      // checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, MemberCardTemplateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MemberCardTemplateComponentImpl(appComponent, view);
    }
  }

  private static final class MemberCardTemplateComponentImpl implements MemberCardTemplateComponent {
    private final AppComponent appComponent;

    private final MemberCardTemplateContract.View view;

    private Provider<MemberCardTemplateModel> memberCardTemplateModelProvider;

    private Provider<MemberCardTemplatePresenter> memberCardTemplatePresenterProvider;

    private MemberCardTemplateComponentImpl(AppComponent appComponentParam,
        MemberCardTemplateContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      // initialize assigns lazy providers only; nothing is built until inject.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MemberCardTemplateContract.View viewParam) {
      // The model's three accessors, including application, are null-checked on first use; the
      // presenter below asks for the Application separately.
      this.memberCardTemplateModelProvider = DoubleCheck.provider(() -> new MemberCardTemplateModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // Depends on the model provider being assigned first, and reuses the memoized model.
      this.memberCardTemplatePresenterProvider = DoubleCheck.provider(() -> new MemberCardTemplatePresenter(
          memberCardTemplateModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MemberCardTemplateActivity activity) {
      injectMemberCardTemplateActivity(activity);
    }

    private MemberCardTemplateActivity injectMemberCardTemplateActivity(MemberCardTemplateActivity instance) {
      // The first call creates the presenter and injects it through the base activity injector;
      // the same instance is returned.
      BaseActivity_MembersInjector.injectMPresenter(instance, memberCardTemplatePresenterProvider.get());
      return instance;
    }
  }
}
