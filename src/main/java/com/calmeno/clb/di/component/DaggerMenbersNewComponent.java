/*
 * Fills a MenbersNewFragment's members through a Dagger component. The builder needs a
 * MenbersNewModule and the AppComponent, and build passes both to the implementation, which keeps
 * them as fields. Unlike components that memoize providers, inject assembles a new model and
 * presenter on each call from the module's view and the AppComponent's repository manager and
 * error handler.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.MenbersNewModule;
import com.calmeno.clb.mvp.model.MenbersNewModel;
import com.calmeno.clb.mvp.presenter.MenbersNewPresenter;
import com.calmeno.clb.mvp.ui.fragment.MenbersNewFragment;
import com.calmeno.clb.mvp.ui.fragment.MenbersNewFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMenbersNewComponent {
  private DaggerMenbersNewComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MenbersNewModule menbersNewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder menbersNewModule(MenbersNewModule menbersNewModule) {
      // Null modules are rejected at once with NullPointerException.
      this.menbersNewModule = Preconditions.checkNotNull(menbersNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MenbersNewComponent build() {
      // Both the module and the AppComponent must be set, or build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(menbersNewModule, MenbersNewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MenbersNewComponentImpl(menbersNewModule, appComponent);
    }
  }

  private static final class MenbersNewComponentImpl implements MenbersNewComponent {
    private final MenbersNewModule menbersNewModule;

    private final AppComponent appComponent;

    private MenbersNewComponentImpl(MenbersNewModule menbersNewModuleParam, AppComponent appComponentParam) {
      this.menbersNewModule = menbersNewModuleParam;
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(MenbersNewFragment fragment) {
      // No DoubleCheck wraps this lambda, so the component caches nothing: each inject call yields
      // a new model and presenter, with the view fetched from the module again. A null repository
      // manager or error handler throws NullPointerException when the lambda runs.
      MenbersNewFragment_MembersInjector.create(() -> new MenbersNewPresenter(
          new MenbersNewModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager())),
          menbersNewModule.provideMenbersNewView(),
          Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()))).injectMembers(fragment);
    }
  }
}
