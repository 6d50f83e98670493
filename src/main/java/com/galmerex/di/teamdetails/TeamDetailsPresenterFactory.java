/*
 * Builds a TeamDetailsPresenter from a ScreenViewCreator and a TeamOverviewPresenter, the latter
 * being the type TeamViewComponentFactory produces. Each get() call resolves both providers and
 * constructs a new presenter, with no caching.
 */
package com.galmerex.di.teamdetails;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.di.teamdetails.view.TeamOverviewPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamDetailsPresenterFactory implements Factory<TeamDetailsPresenter> {
  private final Provider<ScreenViewCreator> presenterProvider;

  private final Provider<TeamOverviewPresenter> viewProvider;

  public TeamDetailsPresenterFactory(Provider<ScreenViewCreator> presenterProvider,    Provider<TeamOverviewPresenter> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }



  public static TeamDetailsPresenterFactory create(Provider<ScreenViewCreator> presenterProvider,  Provider<TeamOverviewPresenter> viewProvider) {
    return new TeamDetailsPresenterFactory(presenterProvider,viewProvider);
  }


  /**
   * The ScreenViewCreator is resolved before the TeamOverviewPresenter, so a failure in the first
   * skips the second.
   */
  @Override
  public TeamDetailsPresenter get() {
    return new TeamDetailsPresenter(presenterProvider.get(),viewProvider.get());
  }
}
