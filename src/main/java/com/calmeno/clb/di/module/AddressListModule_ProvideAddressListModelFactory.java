/*
 * Factory for the AddressListContract.Model binding. On each get() it pulls an AddressListModel
 * from modelProvider, passes it to AddressListModule.provideAddressListModel, and throws a
 * NullPointerException with the fixed message if the result is null. create() builds the factory
 * from a module and a provider. Both are held in final fields, so one factory always delegates to
 * the same module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddressListContract;
import com.calmeno.clb.mvp.model.AddressListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListModule_ProvideAddressListModelFactory implements Factory<AddressListContract.Model> {
  private final AddressListModule module;

  private final Provider<AddressListModel> modelProvider;

  public AddressListModule_ProvideAddressListModelFactory(AddressListModule module, Provider<AddressListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAddressListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressListModule_ProvideAddressListModelFactory create(
      AddressListModule module, Provider<AddressListModel> modelProvider) {
    return new AddressListModule_ProvideAddressListModelFactory(module, modelProvider);
  }

  /**
   * For callers that already have an AddressListModel. It runs the same module method and null
   * check as get() but skips the provider lookup.
   */
  public static AddressListContract.Model proxyProvideAddressListModel(AddressListModule instance, AddressListModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddressListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
