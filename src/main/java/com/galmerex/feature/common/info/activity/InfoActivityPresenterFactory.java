/*
 * Dagger factory that builds an InfoActivityController from three providers: a ViewProvider, a
 * PresenterGroup and a FragmentContentRouterList. The providers are stored at construction and
 * resolved only when get() runs, so each call creates a new controller from whatever those
 * providers return at that moment.
 */
package com.galmerex.feature.common.info.activity;

import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.common.info.activity.viewmodel.presenters.PresenterGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoActivityPresenterFactory implements Factory<InfoActivityController> {
  private final Provider<ViewProvider> viewProvider;

  private final Provider<PresenterGroup> presenterGroupProvider;

  private final Provider<FragmentContentRouterList> routerListProvider;

  public InfoActivityPresenterFactory(
      Provider<ViewProvider> viewProvider,
      Provider<PresenterGroup> presenterGroupProvider,
      Provider<FragmentContentRouterList> routerListProvider) {
    this.viewProvider = viewProvider;
    this.presenterGroupProvider = presenterGroupProvider;
    this.routerListProvider = routerListProvider;
  }

  @Override
  public InfoActivityController get() {
    // Arguments go in constructor order (view, presenter group, router list), and each provider is
    // queried once per call.
    return new InfoActivityController(
        viewProvider.get(), presenterGroupProvider.get(), routerListProvider.get());
  }

  public static InfoActivityPresenterFactory create(
      Provider<ViewProvider> viewProvider,
      Provider<PresenterGroup> presenterGroupProvider,
      Provider<FragmentContentRouterList> routerListProvider) {
    return new InfoActivityPresenterFactory(viewProvider, presenterGroupProvider, routerListProvider);
  }
}
