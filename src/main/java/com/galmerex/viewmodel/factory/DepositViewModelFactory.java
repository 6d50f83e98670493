/*
 * Produces a ViewModel for Dagger from three dependencies, a MatchRepository of the
 * com.galmerex.match.details.viewmodel type, a PlayerNameStylizer and a StringResolver, all handed
 * to MatchViewModelModule.createMatchStylizedViewModel. get() pulls each one from its provider and
 * forwards them to the static provideViewModel, which checks the result for null.
 */
package com.galmerex.viewmodel.factory;

import com.galmerex.match.details.viewmodel.MatchRepository;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.storage.StringResolver;
import com.galmerex.matchdetails.formatting.PlayerNameStylizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the deposit ViewModel from MatchViewModelModule. The three providers yield
 * MatchRepository, PlayerNameStylizer and StringResolver, in that order.
 */
public final class DepositViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  private final Provider<MatchRepository> matchRepositoryProvider;

  private final Provider<PlayerNameStylizer> playerNameStylizerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public DepositViewModelFactory(MatchViewModelModule module,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<PlayerNameStylizer> playerNameStylizerProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.module = module;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.playerNameStylizerProvider = playerNameStylizerProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public ViewModel get() {
    // Java evaluates these arguments left to right, so the repository provider is queried first,
    // then the stylizer, then the string resolver; this order matches provideViewModel's parameter
    // list.
    return provideViewModel(module, matchRepositoryProvider.get(), playerNameStylizerProvider.get(), stringResolverProvider.get());
  }

  public static DepositViewModelFactory create(MatchViewModelModule module,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<PlayerNameStylizer> playerNameStylizerProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new DepositViewModelFactory(module, matchRepositoryProvider, playerNameStylizerProvider, stringResolverProvider);
  }

  public static ViewModel provideViewModel(MatchViewModelModule instance,
      MatchRepository presenter, PlayerNameStylizer interactor, StringResolver strings) {
    // The parameter names differ from the field names, but the positions line up by type; a null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createMatchStylizedViewModel(presenter, interactor, strings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
