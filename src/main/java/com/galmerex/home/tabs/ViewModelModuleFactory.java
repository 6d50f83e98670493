/*
 * Derives a TabsViewModel.TabsPageListener from a TabsViewModel by calling
 * TabsViewModelProvider.providePageListener, and throws NullPointerException if that yields null.
 * The view model is read from its provider at each get(), while the TabsViewModelProvider stays
 * the same object for the factory's lifetime. ActivityViewModelFactory calls that same class to
 * build the view model itself.
 */
package com.galmerex.home.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModuleFactory implements Factory<TabsViewModel.TabsPageListener> {

  private final TabsViewModelProvider providers;
  private final Provider<TabsViewModel> viewModelProvider;

  public ViewModelModuleFactory(
      TabsViewModelProvider providers,
      Provider<TabsViewModel> viewModelProvider) {
    this.providers = providers;
    this.viewModelProvider = viewModelProvider;
  }

  public static ViewModelModuleFactory create(
      TabsViewModelProvider providers,
      Provider<TabsViewModel> viewModelProvider) {
    return new ViewModelModuleFactory(providers, viewModelProvider);
  }

  /**
   * Named provideViewModel, yet it returns the page listener, not the view model.
   */
  public static TabsViewModel.TabsPageListener provideViewModel(TabsViewModelProvider reference,
                                                                TabsViewModel viewModel) {
    TabsViewModel.TabsPageListener listener = reference.providePageListener(viewModel);
    return Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TabsViewModel.TabsPageListener get() {
    return provideViewModel(providers, viewModelProvider.get());
  }
}
