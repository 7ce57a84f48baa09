/*
 * Dagger factory that returns the TeacherDetailContract.View held by the module, through get() or
 * the static proxy, and rejects null either way.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TeacherDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherDetailModule_ProvideTeacherDetailViewFactory implements Factory<TeacherDetailContract.View> {
  private final TeacherDetailModule module;

  public TeacherDetailModule_ProvideTeacherDetailViewFactory(TeacherDetailModule module) {
    this.module = module;
  }

  @Override
  public TeacherDetailContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideTeacherDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TeacherDetailModule_ProvideTeacherDetailViewFactory create(TeacherDetailModule module) {
    return new TeacherDetailModule_ProvideTeacherDetailViewFactory(module);
  }

  /**
   * Runs the same null check as get() but on a module passed in, so no factory instance is needed.
   */
  public static TeacherDetailContract.View proxyProvideTeacherDetailView(TeacherDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTeacherDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
