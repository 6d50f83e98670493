/*
 * Builds a ViewModel through HomeViewModelsModule.provideStartPlayingViewModel using three
 * dependencies: a QuerySource, an OrderRepository and a SeasonRepository. Each sits behind its own
 * Provider. get() pulls a value from every Provider at each call and forwards them to the static
 * provide. The static provide rejects a null ViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.feature.competition.flow.SeasonRepository;
import com.galmerex.openorders.data.OrderRepository;
import com.galmerex.openorders.list.QuerySource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideProfileViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelsModule module;

  private final Provider<QuerySource> firstProvider;

  private final Provider<OrderRepository> secondProvider;

  private final Provider<SeasonRepository> thirdProvider;

  /**
   * Providers are stored unresolved; no dependency is created until get() is called.
   */
  public ProvideProfileViewModelFactory(HomeViewModelsModule module,
      Provider<QuerySource> firstProvider, Provider<OrderRepository> secondProvider,
      Provider<SeasonRepository> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ViewModel get() {
    // Queries the QuerySource provider first and the SeasonRepository provider last. Any exception
    // propagates before the module method is reached.
    return provide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ProvideProfileViewModelFactory create(HomeViewModelsModule module,
      Provider<QuerySource> firstProvider, Provider<OrderRepository> secondProvider,
      Provider<SeasonRepository> thirdProvider) {
    return new ProvideProfileViewModelFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static ViewModel provide(HomeViewModelsModule module, QuerySource querySource,
      OrderRepository orderRepository, SeasonRepository seasonRepository) {
    // If provideStartPlayingViewModel returns null, a NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(module.provideStartPlayingViewModel(querySource, orderRepository, seasonRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
