/*
 * Wraps CommerceCollegeMyCourseModule.provideCommerceCollegeMyCourseView as a Dagger Factory: a
 * component can build it with create(module) and call get() whenever the View is needed, while the
 * static proxy makes the same call on a module it is given.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeMyCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommerceCollegeMyCourseModule_ProvideCommerceCollegeMyCourseViewFactory implements Factory<CommerceCollegeMyCourseContract.View> {
  private final CommerceCollegeMyCourseModule module;

  public CommerceCollegeMyCourseModule_ProvideCommerceCollegeMyCourseViewFactory(CommerceCollegeMyCourseModule module) {
    this.module = module;
  }

  @Override
  public CommerceCollegeMyCourseContract.View get() {
    // A module built with a null View fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideCommerceCollegeMyCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommerceCollegeMyCourseModule_ProvideCommerceCollegeMyCourseViewFactory create(CommerceCollegeMyCourseModule module) {
    return new CommerceCollegeMyCourseModule_ProvideCommerceCollegeMyCourseViewFactory(module);
  }

  /**
   * Needs no factory object, and applies the same null check as get().
   */
  public static CommerceCollegeMyCourseContract.View proxyProvideCommerceCollegeMyCourseView(CommerceCollegeMyCourseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommerceCollegeMyCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
