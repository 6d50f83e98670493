/*
 * Creates a SelfExclusionContentGroup for Dagger from a reactor and a router. Unlike the
 * composites in this package, it takes no decorator, so the group receives exactly these two
 * parts.
 */
package com.galmerex.feature.selfExclusion.fragment.selfExclusion.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfExclusionContentControllerFactory implements Factory<SelfExclusionContentGroup> {
  private final Provider<SelfExclusionContentReactor> reactorProvider;

  private final Provider<SelfExclusionRouter> viewProvider;

  public SelfExclusionContentControllerFactory(Provider<SelfExclusionContentReactor> reactorProvider,
      Provider<SelfExclusionRouter> viewProvider) {
    this.reactorProvider = reactorProvider;
    this.viewProvider = viewProvider;
  }

  public static SelfExclusionContentControllerFactory create(
      Provider<SelfExclusionContentReactor> reactorProvider,
      Provider<SelfExclusionRouter> viewProvider) {
    return new SelfExclusionContentControllerFactory(reactorProvider, viewProvider);
  }

  /**
   * Each call builds a new group. The reactor provider is read before the router provider.
   */
  @Override
  public SelfExclusionContentGroup get() {
    return new SelfExclusionContentGroup(reactorProvider.get(), viewProvider.get());
  }
}
