/*
 * Dagger factory that builds a new TeamTradingReactor on each get() from a TeamEvents object.
 */
package com.galmerex.sharedetails.presenter;

import com.galmerex.sharedetails.data.ShareDetailsViewModel2.TeamEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareDetailsSubscriberFactory implements Factory<TeamTradingReactor> {
  /**
   * Supplies the TeamEvents object that is the reactor's only constructor argument; it is asked
   * again on each get().
   */
  private final Provider<TeamEvents> optionsSourceProvider;

  public ShareDetailsSubscriberFactory(Provider<TeamEvents> optionsSourceProvider) {
    this.optionsSourceProvider = optionsSourceProvider;
  }

  @Override
  public TeamTradingReactor get() {
    return new TeamTradingReactor(optionsSourceProvider.get());
  }

  public static ShareDetailsSubscriberFactory create(
      Provider<TeamEvents> optionsSourceProvider) {
    return new ShareDetailsSubscriberFactory(optionsSourceProvider);
  }
}
