/*
 * Supplies RechargeRecordFragment with a presenter built from a RechargeRecordModel and the
 * AppComponent's repository manager and error handler. Nothing is cached: each inject call creates
 * a new model and a new presenter.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.RechargeRecordModule;
import com.calmeno.clb.mvp.model.RechargeRecordModel;
import com.calmeno.clb.mvp.presenter.RechargeRecordPresenter;
import com.calmeno.clb.mvp.ui.fragment.RechargeRecordFragment;
import dagger.internal.Preconditions;

public final class DaggerRechargeRecordComponent {
  private DaggerRechargeRecordComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RechargeRecordModule rechargeRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder rechargeRecordModule(RechargeRecordModule rechargeRecordModule) {
      this.rechargeRecordModule = Preconditions.checkNotNull(rechargeRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the app component must be set before build. Otherwise
     * IllegalStateException is thrown, naming the missing class.
     */
    public RechargeRecordComponent build() {
      Preconditions.checkBuilderRequirement(rechargeRecordModule, RechargeRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RechargeRecordComponentImpl(appComponent);
    }
  }

  private static final class RechargeRecordComponentImpl implements RechargeRecordComponent {
    private final AppComponent appComponent;

    private RechargeRecordComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(RechargeRecordFragment fragment) {
      // Creates a fresh model on every call. A null repository manager throws NullPointerException
      // before any presenter exists.
      RechargeRecordModel model = new RechargeRecordModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
      // The fragment itself serves as the presenter's view. A null error handler throws
      // NullPointerException and leaves the field unset.
      BaseFragment_MembersInjector.injectMPresenter(fragment, new RechargeRecordPresenter(model, fragment,
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler())));
    }
  }
}
