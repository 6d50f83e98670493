/*
 * Produces a ViewModel for Dagger from a TeamShareRepository, a SharesRepository and
 * SuspensionMessages, fetched in that order by get() and passed through the static
 * provideViewModel to OrderViewModelModule.createContentViewModel. The factory keeps only the
 * module and the three providers, so each get() builds its arguments afresh from the providers.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.trading.SuspensionMessages;
import com.galmerex.shares.details.view.SharesRepository;
import com.galmerex.sharedetails.data.TeamShareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the market ViewModel from OrderViewModelModule, combining TeamShareRepository,
 * SharesRepository and SuspensionMessages.
 */
public final class MarketViewModelFactory implements Factory<ViewModel> {
  /**
   * Module whose createContentViewModel does the actual construction.
   */
  private final OrderViewModelModule module;

  private final Provider<TeamShareRepository> marketRepositoryProvider;

  /**
   * Supplies the SharesRepository, passed second.
   */
  private final Provider<SharesRepository> marketChartRepositoryProvider;

  /**
   * Supplies the SuspensionMessages passed as the third argument.
   */
  private final Provider<SuspensionMessages> valueFormatterProvider;

  public MarketViewModelFactory(OrderViewModelModule module,
      Provider<TeamShareRepository> marketRepositoryProvider,
      Provider<SharesRepository> marketChartRepositoryProvider,
      Provider<SuspensionMessages> valueFormatterProvider) {
    this.module = module;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.marketChartRepositoryProvider = marketChartRepositoryProvider;
    this.valueFormatterProvider = valueFormatterProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are resolved left to right per call. This order must match
    // createContentViewModel's parameters.
    return provideViewModel(module, marketRepositoryProvider.get(), marketChartRepositoryProvider.get(), valueFormatterProvider.get());
  }

  public static MarketViewModelFactory create(OrderViewModelModule module,
      Provider<TeamShareRepository> marketRepositoryProvider,
      Provider<SharesRepository> marketChartRepositoryProvider,
      Provider<SuspensionMessages> valueFormatterProvider) {
    // Equivalent to the constructor; takes the providers in the same order as the fields.
    return new MarketViewModelFactory(module, marketRepositoryProvider, marketChartRepositoryProvider, valueFormatterProvider);
  }

  public static ViewModel provideViewModel(OrderViewModelModule instance,
      TeamShareRepository marketRepository, SharesRepository marketChartRepository, SuspensionMessages valueFormatter) {
    // A null from createContentViewModel is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.createContentViewModel(marketRepository, marketChartRepository, valueFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
