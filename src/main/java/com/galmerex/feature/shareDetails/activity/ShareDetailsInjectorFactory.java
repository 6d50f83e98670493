/*
 * Exposes the ShareDetailsFragment that ShareDetailsModule returns from provideDependencies. The
 * module instance is fixed when the factory is built and is asked again on each get.
 */
package com.galmerex.feature.shareDetails.activity;

import com.galmerex.sharedetails.layout.ShareDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareDetailsInjectorFactory implements Factory<ShareDetailsFragment> {
  private final ShareDetailsModule module;

  public ShareDetailsInjectorFactory(ShareDetailsModule module) {
    this.module = module;
  }

  public static ShareDetailsInjectorFactory create(ShareDetailsModule module) {
    return new ShareDetailsInjectorFactory(module);
  }

  /**
   * A null result from provideDependencies makes checkNotNull throw a NullPointerException
   * carrying the given message, so callers never receive null.
   */
  public static ShareDetailsFragment provideInjector(ShareDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideDependencies(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareDetailsFragment get() {
    return provideInjector(module);
  }
}
