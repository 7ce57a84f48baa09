/*
 * Supplies a MyXiaoYeRecordActivity with its presenter. The builder is reachable only through the
 * MyXiaoYeRecordComponent.Builder interface and takes the view object itself along with the
 * AppComponent. build() checks both and hands them to the implementation. There, two cached
 * providers form a chain. The model is built from AppComponent's repository manager, Gson and
 * application. The presenter is built from that model, the supplied view and four more
 * AppComponent services. inject() reads the presenter and sets it on the activity's mPresenter.
 */
package com.calmeno.clb.di.component;


import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.mvp.contract.MyXiaoYeRecordContract;
import com.calmeno.clb.mvp.model.MyXiaoYeRecordModel;
import com.calmeno.clb.mvp.presenter.MyXiaoYeRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.MyXiaoYeRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


public final class DaggerMyXiaoYeRecordComponent {
  private DaggerMyXiaoYeRecordComponent() {
  }

  public static MyXiaoYeRecordComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MyXiaoYeRecordComponent.Builder {
    private MyXiaoYeRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyXiaoYeRecordContract.View view) {
      // Null is rejected immediately with a NullPointerException rather than being left for
      // build() to find.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyXiaoYeRecordComponent build() {
      // If either setter was never called, build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, MyXiaoYeRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyXiaoYeRecordComponentImpl(appComponent, view);
    }
  }

  private static final class MyXiaoYeRecordComponentImpl implements MyXiaoYeRecordComponent {
    private final AppComponent appComponent;

    private final MyXiaoYeRecordContract.View view;

    private Provider<MyXiaoYeRecordModel> myXiaoYeRecordModelProvider;

    private Provider<MyXiaoYeRecordPresenter> myXiaoYeRecordPresenterProvider;

    private MyXiaoYeRecordComponentImpl(AppComponent appComponentParam,
        MyXiaoYeRecordContract.View viewParam) {
      this.appComponent = appComponentParam;
      this.view = viewParam;
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final MyXiaoYeRecordContract.View viewParam) {
      // The model is created on the first get() and reused for the life of this component. A null
      // from any of the three AppComponent calls throws a NullPointerException at that point.
      this.myXiaoYeRecordModelProvider = DoubleCheck.provider(() -> new MyXiaoYeRecordModel(
          Preconditions.checkNotNullFromComponent(appComponentParam.repositoryManager()),
          Preconditions.checkNotNullFromComponent(appComponentParam.gson()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application())));
      // The view given to the builder goes straight into the presenter, with no module step in
      // between. The first get() also triggers creation of the model.
      this.myXiaoYeRecordPresenterProvider = DoubleCheck.provider(() -> new MyXiaoYeRecordPresenter(
          myXiaoYeRecordModelProvider.get(), viewParam,
          Preconditions.checkNotNullFromComponent(appComponentParam.rxErrorHandler()),
          Preconditions.checkNotNullFromComponent(appComponentParam.application()),
          Preconditions.checkNotNullFromComponent(appComponentParam.imageLoader()),
          Preconditions.checkNotNullFromComponent(appComponentParam.appManager())));
    }

    @Override
    public void inject(MyXiaoYeRecordActivity activity) {
      injectMyXiaoYeRecordActivity(activity);
    }

    private MyXiaoYeRecordActivity injectMyXiaoYeRecordActivity(MyXiaoYeRecordActivity instance) {
      // The first call builds the model, then the presenter. Later calls on this component reuse
      // the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, myXiaoYeRecordPresenterProvider.get());
      return instance;
    }
  }
}
