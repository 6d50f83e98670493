package com.galmerex.di.wallet;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory supplies the AddressModel built by WalletActivityModule from the ActivityComponent.
 */
public final class ProvidesAddressModelFactory implements Factory<AddressModel> {
  private final WalletActivityModule module;

  private final Provider<ActivityComponent> provider;

  public ProvidesAddressModelFactory(WalletActivityModule module, Provider<ActivityComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AddressModel provideAddressModel(WalletActivityModule instance,
      ActivityComponent activityComponent) {
    // The module must not return null; a null result throws here with the @Provides message.
    return Preconditions.checkNotNull(instance.provideAddressModel(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesAddressModelFactory create(WalletActivityModule module,
      Provider<ActivityComponent> provider) {
    return new ProvidesAddressModelFactory(module, provider);
  }

  @Override
  public AddressModel get() {
    // The ActivityComponent is resolved lazily on each get(), so this follows the provider's
    // scope.
    return provideAddressModel(module, provider.get());
  }
}
