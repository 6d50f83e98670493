/*
 * Produces a ViewModel from CompetitionViewModelModule.createMatchesViewModel, feeding it a
 * MatchPriceProvider and a TeamDetailsViewModel. Both are stored as providers. get() resolves them
 * and passes them, with the module, to the static provide(), which checks the module's result for
 * null.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.CompetitionViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.matches.MatchPriceProvider;
import com.galmerex.teamdetails.TeamDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateMatchesViewModelFactory implements Factory<ViewModel> {
  private final CompetitionViewModelModule module;
  private final Provider<MatchPriceProvider> matchPriceProviderProvider;
  /**
   * A provider of another ViewModel type, resolved at each get() and handed to the module as an
   * ordinary dependency.
   */
  private final Provider<TeamDetailsViewModel> teamDetailsViewModelProvider;

  public CreateMatchesViewModelFactory(CompetitionViewModelModule module, Provider<MatchPriceProvider> matchPriceProviderProvider,
      Provider<TeamDetailsViewModel> teamDetailsViewModelProvider) {
    this.module = module;
    this.matchPriceProviderProvider = matchPriceProviderProvider;
    this.teamDetailsViewModelProvider = teamDetailsViewModelProvider;
  }

  public static CreateMatchesViewModelFactory create(CompetitionViewModelModule module,
      Provider<MatchPriceProvider> matchPriceProviderProvider, Provider<TeamDetailsViewModel> teamDetailsViewModelProvider) {
    return new CreateMatchesViewModelFactory(module, matchPriceProviderProvider, teamDetailsViewModelProvider);
  }

  public static ViewModel provide(CompetitionViewModelModule module, MatchPriceProvider matchPriceProvider,
      TeamDetailsViewModel teamDetailsViewModel) {
    ViewModel viewmodel = module.createMatchesViewModel(matchPriceProvider, teamDetailsViewModel);
    // A null from the module stops here as a NullPointerException with this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // The price provider is resolved before the team details ViewModel, following Java's
    // left-to-right argument evaluation.
    return provide(module, matchPriceProviderProvider.get(), teamDetailsViewModelProvider.get());
  }
}
