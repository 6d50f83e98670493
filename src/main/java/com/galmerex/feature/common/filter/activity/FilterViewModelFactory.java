/*
 * Builds a FilterViewController from four providers: a ViewProvider, a ToolbarComposite, a
 * FragmentContentRouterList and an ExclusionDecoratorGroup. The factory only keeps the providers,
 * and get() resolves all four and returns a new controller per call.
 */
package com.galmerex.feature.common.filter.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModelFactory implements Factory<FilterViewController> {
  private final Provider<ViewProvider> appRepository;

  private final Provider<ToolbarComposite> useCaseProvider;

  private final Provider<FragmentContentRouterList> networkProvider;

  private final Provider<ExclusionDecoratorGroup> filterRepository;

  /**
   * Parameters arrive in the same order the controller's constructor takes them, and the
   * constructor stores them without calling any provider.
   */
  public FilterViewModelFactory(
      Provider<ViewProvider> appRepository, Provider<ToolbarComposite> useCaseProvider,
      Provider<FragmentContentRouterList> networkProvider,
      Provider<ExclusionDecoratorGroup> filterRepository) {
    this.appRepository = appRepository;
    this.useCaseProvider = useCaseProvider;
    this.networkProvider = networkProvider;
    this.filterRepository = filterRepository;
  }

  public static FilterViewModelFactory create(Provider<ViewProvider> appRepository,
      Provider<ToolbarComposite> useCaseProvider,
      Provider<FragmentContentRouterList> networkProvider,
      Provider<ExclusionDecoratorGroup> filterRepository) {
    return new FilterViewModelFactory(appRepository, useCaseProvider, networkProvider,
        filterRepository);
  }

  @Override
  public FilterViewController get() {
    // Providers are queried left to right in that order; an exception from any one of them stops
    // the controller from being built.
    return new FilterViewController(appRepository.get(), useCaseProvider.get(),
        networkProvider.get(), filterRepository.get());
  }
}
