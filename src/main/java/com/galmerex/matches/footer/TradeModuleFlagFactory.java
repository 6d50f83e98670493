/*
 * Builds the MatchListAdapter type that both TradeModuleControllerFactory and
 * TradeScreenPresenterFactory consume, with a null check on the module's result.
 */
package com.galmerex.matches.footer;

import com.galmerex.matches.MatchListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to MatchesAdapterFactory.createMatchesAdapter, passing a boolean taken from the injected Boolean
 * provider.
 */
public final class TradeModuleFlagFactory implements Factory<MatchListAdapter> {
  private final MatchesAdapterFactory module;

  /**
   * Boxed flag that is unboxed on every get(), so a provider yielding null throws
   * NullPointerException before the module is reached.
   */
  private final Provider<Boolean> flagProvider;

  public TradeModuleFlagFactory(MatchesAdapterFactory module, Provider<Boolean> provider) {
    this.module = module;
    this.flagProvider = provider;
  }

  public static TradeModuleFlagFactory create(MatchesAdapterFactory module, Provider<Boolean> provider) {
    return new TradeModuleFlagFactory(module, provider);
  }

  /**
   * A null from createMatchesAdapter is turned into a NullPointerException by the check below, so
   * callers never receive a null adapter.
   */
  public static MatchListAdapter provideTradeFlag(MatchesAdapterFactory instance, boolean flag) {
    MatchListAdapter result = instance.createMatchesAdapter(flag);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (MatchListAdapter) result;
  }

  @Override
  public MatchListAdapter get() {
    return provideTradeFlag(this.module, this.flagProvider.get().booleanValue());
  }
}
