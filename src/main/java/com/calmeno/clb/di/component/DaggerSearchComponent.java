/*
 * Assembles the Search screen from a SearchModule and the AppComponent. Unlike the view-binding
 * builders elsewhere, the model and the view here both come from module provider factories.
 * initialize reads both dependencies from the builder once, creates three cached providers, and
 * inject hands the presenter to the SearchActivity. The presenter provider pulls the model and
 * view providers, so the first inject creates all three objects, and later injections on the same
 * component reuse them.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.module.SearchModule;
import com.calmeno.clb.di.module.SearchModule_ProvideSearchModelFactory;
import com.calmeno.clb.di.module.SearchModule_ProvideSearchViewFactory;
import com.calmeno.clb.mvp.contract.SearchContract;
import com.calmeno.clb.mvp.model.SearchModel;
import com.calmeno.clb.mvp.presenter.SearchPresenter;
import com.calmeno.clb.mvp.ui.activity.SearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Typed as the contract's Model interface; the concrete SearchModel is built by the lambda below
   * and passed through the module's factory.
   */
  private Provider<SearchContract.Model> provideSearchModelProvider;

  private Provider<SearchContract.View> provideSearchViewProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The builder is read only here. Its fields are copied into locals that the lambdas capture,
    // so later setter calls on the same builder do not reach this component.
    final AppComponent appComponent = builder.appComponent;
    final SearchModule module = builder.searchModule;
    // This lambda constructs SearchModel on demand with the repository manager, Gson and
    // Application. Each accessor result is null-checked and throws a NullPointerException carrying
    // the given message.
    this.provideSearchModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchModelFactory.create(module, () -> new SearchModel(
        Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"))));
    this.provideSearchViewProvider = DoubleCheck.provider(SearchModule_ProvideSearchViewFactory.create(module));
    this.searchPresenterProvider = DoubleCheck.provider(() -> new SearchPresenter(
        provideSearchModelProvider.get(), provideSearchViewProvider.get(),
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Unlike the interface-based builders, the checks are written out here. Each unset dependency
     * throws an IllegalStateException whose message begins with that type's canonical name, and
     * the module is checked first.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
