/*
 * Dagger factory that builds a MatchOverviewPresenter from a ScreenViewCreator and a
 * MatchHeaderPresenters. Both providers are kept from construction and read only in get(), so each
 * call constructs a new presenter from their current values.
 */
package com.galmerex.ui.match.details.layout;

import com.galmerex.match.header.scoreboard.MatchHeaderPresenters;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewPresenterFactory implements Factory<MatchOverviewPresenter> {
  /**
   * Supplies the ScreenViewCreator, the first presenter argument.
   */
  private final Provider<ScreenViewCreator> repositoryProvider;

  /**
   * Supplies the MatchHeaderPresenters, the second presenter argument.
   */
  private final Provider<MatchHeaderPresenters> modelProvider;

  public OverviewPresenterFactory(Provider<ScreenViewCreator> repositoryProvider,
      Provider<MatchHeaderPresenters> modelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelProvider = modelProvider;
  }

  public static OverviewPresenterFactory create(Provider<ScreenViewCreator> repositoryProvider,
      Provider<MatchHeaderPresenters> modelProvider) {
    return new OverviewPresenterFactory(repositoryProvider, modelProvider);
  }

  @Override
  public MatchOverviewPresenter get() {
    return new MatchOverviewPresenter(repositoryProvider.get(), modelProvider.get());
  }
}
