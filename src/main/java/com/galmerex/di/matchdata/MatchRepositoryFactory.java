/*
 * Builds a MatchDetailsView for Dagger. On each request it pulls a ViewInflater, a
 * HeadToHeadDecorators and a PresenterGroup from three providers and passes them to the view's
 * constructor in that order.
 */
package com.galmerex.di.matchdata;

import dagger.internal.Factory;
import com.galmerex.core.di.ViewInflater;
import com.galmerex.di.matchdetails.lifecycle.HeadToHeadDecorators;
import com.galmerex.di.matchdetails.viewmodel.state.PresenterGroup;


import javax.inject.Provider;

public final class MatchRepositoryFactory implements Factory<MatchDetailsView> {
  private final Provider<ViewInflater> viewInflater;

  private final Provider<HeadToHeadDecorators> api;

  private final Provider<PresenterGroup> cache;

  public MatchRepositoryFactory(Provider<ViewInflater> viewInflater,
      Provider<HeadToHeadDecorators> api, Provider<PresenterGroup> cache) {
    this.viewInflater = viewInflater;
    this.api = api;
    this.cache = cache;
  }

  @Override
  public MatchDetailsView get() {
    // Java evaluates the arguments left to right, so viewInflater is resolved before api and
    // cache. No instance is kept here, so any reuse comes from how those providers are scoped.
    return new MatchDetailsView(viewInflater.get(), api.get(), cache.get());
  }

  public static MatchRepositoryFactory create(Provider<ViewInflater> viewInflater,
      Provider<HeadToHeadDecorators> api, Provider<PresenterGroup> cache) {
    return new MatchRepositoryFactory(viewInflater, api, cache);
  }
}
