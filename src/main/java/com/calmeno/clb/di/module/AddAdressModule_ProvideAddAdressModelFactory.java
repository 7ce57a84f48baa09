/*
 * Factory that produces the AddAdressContract.Model binding by taking an AddAdressModel from its
 * provider and passing it through AddAdressModule.provideAddAdressModel. Each get() resolves the
 * provider first and then applies the module method. A null result is rejected with a
 * NullPointerException carrying the fixed message, so a broken provider fails at the point of
 * injection rather than later.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.model.AddAdressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAdressModule_ProvideAddAdressModelFactory implements Factory<AddAdressContract.Model> {
  private final AddAdressModule module;

  private final Provider<AddAdressModel> modelProvider;

  public AddAdressModule_ProvideAddAdressModelFactory(AddAdressModule module, Provider<AddAdressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddAdressContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAddAdressModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddAdressModule_ProvideAddAdressModelFactory create(
      AddAdressModule module, Provider<AddAdressModel> modelProvider) {
    return new AddAdressModule_ProvideAddAdressModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold an AddAdressModel. It applies the same module method
   * and null check as get(), without going through a provider.
   */
  public static AddAdressContract.Model proxyProvideAddAdressModel(AddAdressModule instance, AddAdressModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddAdressModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
