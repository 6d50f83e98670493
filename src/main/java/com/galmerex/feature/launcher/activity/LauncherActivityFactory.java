/*
 * Builds a LauncherRootReactor from four providers: a ViewProvider, a LauncherReactorGroup, a
 * ForbiddenCountryRouterList and an InvocationDispatcher. Construction waits until get(), which
 * resolves every provider and creates a new reactor on each call. Field names and held types
 * differ, so go by the generic types when rewiring these providers.
 */
package com.galmerex.feature.launcher.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.launcher.activity.content.viewController.LauncherReactorGroup;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.f.a.invocation.InvocationDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherActivityFactory implements Factory<LauncherRootReactor> {
  private final Provider<ViewProvider> repositoryProvider;

  private final Provider<LauncherReactorGroup> contentControllerProvider;

  private final Provider<ForbiddenCountryRouterList> sessionProvider;

  private final Provider<InvocationDispatcher> settingsProvider;

  public LauncherActivityFactory(Provider<ViewProvider> repositoryProvider,
      Provider<LauncherReactorGroup> contentControllerProvider,
      Provider<ForbiddenCountryRouterList> sessionProvider,
      Provider<InvocationDispatcher> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contentControllerProvider = contentControllerProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  public static LauncherActivityFactory create(Provider<ViewProvider> repositoryProvider,
      Provider<LauncherReactorGroup> contentControllerProvider,
      Provider<ForbiddenCountryRouterList> sessionProvider,
      Provider<InvocationDispatcher> settingsProvider) {

    return new LauncherActivityFactory(repositoryProvider, contentControllerProvider, sessionProvider, settingsProvider);

  }

  @Override
  public LauncherRootReactor get() {
    // The constructor receives the view provider, reactor group, router list and dispatcher in
    // that order. Reordering the fields does not change this; only this line sets the order.
    return new LauncherRootReactor(repositoryProvider.get(), contentControllerProvider.get(), sessionProvider.get(), settingsProvider.get());
  }
}
