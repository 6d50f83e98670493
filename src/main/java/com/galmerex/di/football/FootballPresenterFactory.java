/*
 * Builds a new LeaguePickerViewController on each get(). It pulls a ViewCreator and a
 * DecorationList from their providers at that call and passes them to the constructor in that
 * order. No module is involved, and create only wraps the constructor.
 */
package com.galmerex.di.football;

import com.galmerex.ui.bottomsheet.ViewCreator;
import com.galmerex.football.table.decoration.DecorationList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootballPresenterFactory implements Factory<LeaguePickerViewController> {
  private final Provider<ViewCreator> viewCreatorProvider;

  private final Provider<DecorationList> decorationListProvider;

  public FootballPresenterFactory(Provider<ViewCreator> viewCreatorProvider,
      Provider<DecorationList> decorationListProvider) {
    this.viewCreatorProvider = viewCreatorProvider;
    this.decorationListProvider = decorationListProvider;
  }

  @Override
  public LeaguePickerViewController get() {
    // Both dependencies are resolved per call, so whether two controllers share inputs depends on
    // how the injected providers are scoped.
    return new LeaguePickerViewController(viewCreatorProvider.get(), decorationListProvider.get());
  }

  public static FootballPresenterFactory create(Provider<ViewCreator> viewCreatorProvider,
      Provider<DecorationList> decorationListProvider) {
    return new FootballPresenterFactory(viewCreatorProvider, decorationListProvider);
  }
}
