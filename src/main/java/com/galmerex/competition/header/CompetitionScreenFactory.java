/*
 * Dagger factory that builds a new CompetitionHeaderController on each get() from a
 * ScreenViewCreator and a CompetitionHeaderDecorators. Both are pulled from their providers only
 * when get() runs.
 */
package com.galmerex.competition.header;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.competition.header.ui.CompetitionHeaderDecorators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionScreenFactory implements Factory<CompetitionHeaderController> {
  private final Provider<ScreenViewCreator> settings;

  private final Provider<CompetitionHeaderDecorators> presenter;

  public CompetitionScreenFactory(
      Provider<ScreenViewCreator> settings,
      Provider<CompetitionHeaderDecorators> presenter
  ) {
    this.settings = settings;
    this.presenter = presenter;
  }

  public static CompetitionScreenFactory create(
      Provider<ScreenViewCreator> settings,
      Provider<CompetitionHeaderDecorators> presenter
  ) {
    return new CompetitionScreenFactory(settings, presenter);
  }

  @Override
  public CompetitionHeaderController get() {
    // Creating the factory resolves neither dependency; each call fetches both afresh. Whether the
    // instances are shared therefore depends on the bindings behind those providers.
    return new CompetitionHeaderController(settings.get(), presenter.get());
  }
}
