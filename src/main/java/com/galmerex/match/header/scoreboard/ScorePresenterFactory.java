/*
 * Dagger factory that, on each get(), wraps whatever MatchHeaderPresenter its provider returns in
 * a new MatchHeaderPresenters. The provider is stored unread until get() runs.
 */
package com.galmerex.match.header.scoreboard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScorePresenterFactory implements Factory<MatchHeaderPresenters> {
  private final Provider<MatchHeaderPresenter> headerProvider;

  public ScorePresenterFactory(Provider<MatchHeaderPresenter> headerProvider) {
    this.headerProvider = headerProvider;
  }

  public static ScorePresenterFactory create(Provider<MatchHeaderPresenter> headerProvider) {
    return new ScorePresenterFactory(headerProvider);
  }

  @Override
  public MatchHeaderPresenters get() {
    return new MatchHeaderPresenters(headerProvider.get());
  }
}
