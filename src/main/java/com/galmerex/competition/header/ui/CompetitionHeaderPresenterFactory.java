/*
 * Dagger factory that wraps a CompetitionHeaderView, taken from its provider on each get(), in a
 * new CompetitionHeaderDecorators.
 */
package com.galmerex.competition.header.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionHeaderPresenterFactory implements Factory<CompetitionHeaderDecorators>
{
  private final Provider<CompetitionHeaderView> holder;

  public CompetitionHeaderPresenterFactory(Provider<CompetitionHeaderView> holder) {
    this.holder = holder;
  }

  public static CompetitionHeaderPresenterFactory create(Provider<CompetitionHeaderView> holder) {
    return new CompetitionHeaderPresenterFactory(holder);
  }

  @Override
  public CompetitionHeaderDecorators get() {
    // The view is requested only when get() runs, so the view chain is built lazily.
    return new CompetitionHeaderDecorators(holder.get());
  }
}
