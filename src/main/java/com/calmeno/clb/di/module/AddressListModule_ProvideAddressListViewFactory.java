/*
 * Factory that returns the view held by an AddressListModule. It calls provideAddressListView on
 * each get() and rejects a null with a NullPointerException.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListModule_ProvideAddressListViewFactory implements Factory<AddressListContract.View> {
  private final AddressListModule module;

  public AddressListModule_ProvideAddressListViewFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public AddressListContract.View get() {
    // This check is where a module constructed with a null view first fails, since the module's
    // constructor accepts any value without checking it.
    return Preconditions.checkNotNull(
        module.provideAddressListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressListModule_ProvideAddressListViewFactory create(AddressListModule module) {
    return new AddressListModule_ProvideAddressListViewFactory(module);
  }

  public static AddressListContract.View proxyProvideAddressListView(AddressListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddressListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
