/*
 * Supplies RevokeContentDecorator instances by pairing a LifecycleOwner with the revoke view
 * model's TimeState. Both are fetched lazily from their providers on each get.
 */
package com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfExclusion.revoke.provider.RevokeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeContentLifecycleFactory implements Factory<RevokeContentDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<RevokeViewModel.TimeState> contentDependency;

  public RevokeContentLifecycleFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<RevokeViewModel.TimeState> contentDependency) {
    this.lifecycleOwner = lifecycleOwner;
    this.contentDependency = contentDependency;
  }

  public static RevokeContentLifecycleFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<RevokeViewModel.TimeState> contentDependency) {
    return new RevokeContentLifecycleFactory(lifecycleOwner, contentDependency);
  }

  /**
   * Builds a new decorator per call. The owner is resolved first and the TimeState second,
   * matching the constructor.
   */
  @Override
  public RevokeContentDecorator get() {
    return new RevokeContentDecorator(lifecycleOwner.get(), contentDependency.get());
  }
}
