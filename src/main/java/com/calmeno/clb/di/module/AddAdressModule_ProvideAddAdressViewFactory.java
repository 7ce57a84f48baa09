/*
 * Factory that returns the view stored in an AddAdressModule. It calls provideAddAdressView on
 * each get() and fails with a NullPointerException if that view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddAdressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAdressModule_ProvideAddAdressViewFactory implements Factory<AddAdressContract.View> {
  private final AddAdressModule module;

  public AddAdressModule_ProvideAddAdressViewFactory(AddAdressModule module) {
    this.module = module;
  }

  @Override
  public AddAdressContract.View get() {
    // The module keeps whatever its constructor received, so a module built with a null view is
    // created without error but throws here on the first request.
    return Preconditions.checkNotNull(
        module.provideAddAdressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddAdressModule_ProvideAddAdressViewFactory create(AddAdressModule module) {
    return new AddAdressModule_ProvideAddAdressViewFactory(module);
  }

  public static AddAdressContract.View proxyProvideAddAdressView(AddAdressModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddAdressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
