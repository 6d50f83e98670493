/*
 * Supplies the ContentFragment that NetworkLostActivityModule creates, and rejects a null result.
 */
package com.galmerex.feature.networkLost.activity;

import com.galmerex.flow.content.ContentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNetworkLostActivityFactory implements Factory<ContentFragment> {
  private final NetworkLostActivityModule module;

  public ProvideNetworkLostActivityFactory(NetworkLostActivityModule module) {
    this.module = module;
  }

  @Override
  public ContentFragment get() {
    return provideActivity(module);
  }

  public static ProvideNetworkLostActivityFactory create(NetworkLostActivityModule module) {
    return new ProvideNetworkLostActivityFactory(module);
  }

  public static ContentFragment provideActivity(NetworkLostActivityModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
