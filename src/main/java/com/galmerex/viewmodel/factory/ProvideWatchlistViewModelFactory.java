/*
 * Builds a ViewModel through MatchViewModelModule.createMatchLiveViewModel from a
 * MatchPriceProvider and an OwnedShareSource, each behind a Provider. get() resolves both on every
 * call and delegates to the static provide. The static provide rejects a null result. Callers
 * already holding both objects can call provide directly.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.match.stock.OwnedShareSource;
import com.galmerex.matches.MatchPriceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideWatchlistViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  private final Provider<MatchPriceProvider> firstProvider;

  private final Provider<OwnedShareSource> secondProvider;

  public ProvideWatchlistViewModelFactory(MatchViewModelModule module,
      Provider<MatchPriceProvider> firstProvider, Provider<OwnedShareSource> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModel get() {
    // The MatchPriceProvider is fetched before the OwnedShareSource, following argument order.
    return provide(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideWatchlistViewModelFactory create(MatchViewModelModule module,
      Provider<MatchPriceProvider> firstProvider, Provider<OwnedShareSource> secondProvider) {
    return new ProvideWatchlistViewModelFactory(module, firstProvider, secondProvider);
  }

  public static ViewModel provide(MatchViewModelModule module,
      MatchPriceProvider matchPriceProvider, OwnedShareSource ownedShareSource) {
    // Throws NullPointerException with this message when createMatchLiveViewModel returns null.
    return Preconditions.checkNotNull(module.createMatchLiveViewModel(matchPriceProvider, ownedShareSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
