/*
 * Dagger factory that builds a MatchHeaderPresenter from a LifecycleOwner, a Context and
 * MatchOverviewViewModel outputs. It keeps three providers and reads them only inside get(), so
 * each call constructs a new presenter from whatever the providers return at that moment. The
 * static create gives the same result as the constructor.
 */
package com.galmerex.match.header.scoreboard;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.matchdetails.viewmodel.MatchOverviewViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreHeaderFactory implements Factory<MatchHeaderPresenter> {
  private final Provider<LifecycleOwner> ownerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MatchOverviewViewModel.Outputs> callbackProvider;

  public ScoreHeaderFactory(Provider<LifecycleOwner> ownerProvider,
      Provider<Context> contextProvider, Provider<MatchOverviewViewModel.Outputs> callbackProvider) {
    this.ownerProvider = ownerProvider;
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
  }

  public static ScoreHeaderFactory create(Provider<LifecycleOwner> ownerProvider,
      Provider<Context> contextProvider, Provider<MatchOverviewViewModel.Outputs> callbackProvider) {
    return new ScoreHeaderFactory(ownerProvider, contextProvider, callbackProvider);
  }

  @Override
  public MatchHeaderPresenter get() {
    // Arguments must follow the presenter constructor's order: owner, then context, then
    // callbacks.
    return new MatchHeaderPresenter(ownerProvider.get(), contextProvider.get(), callbackProvider.get());
  }
}
