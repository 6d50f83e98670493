package com.galmerex.di.wallet;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory supplies the ActionDetails that WalletActivityModule builds from the
 * ActivityComponent.
 */
public final class ProvidesActionDetailsFactory implements Factory<ActionDetails> {
  private final WalletActivityModule module;

  private final Provider<ActivityComponent> provider;

  public ProvidesActionDetailsFactory(WalletActivityModule module, Provider<ActivityComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ActionDetails provideActionDetails(WalletActivityModule instance,
      ActivityComponent activityComponent) {
    // A null ActionDetails throws here, so callers never receive null from this binding.
    return Preconditions.checkNotNull(instance.provideActionDetails(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesActionDetailsFactory create(WalletActivityModule module,
      Provider<ActivityComponent> provider) {
    return new ProvidesActionDetailsFactory(module, provider);
  }

  @Override
  public ActionDetails get() {
    // The provider is resolved per call, so any caching depends on the ActivityComponent provider.
    return provideActionDetails(module, provider.get());
  }
}
