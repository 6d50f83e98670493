/*
 * Supplies a TabsViewModel.SelectionAccessor by handing the provider's TabsViewModel to
 * TabsModule.provideAccessor. The static provideItemHelper wraps that call and throws a
 * NullPointerException with a fixed message if the module returns null. BindingFactory consumes
 * the same view model type, so the sink and the accessor share one model whenever their providers
 * return the same instance.
 */
package com.galmerex.feature.competition.activity.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemHelperFactory implements Factory<TabsViewModel.SelectionAccessor> {
  private final TabsModule module;

  private final Provider<TabsViewModel> sourceProvider;

  public ItemHelperFactory(TabsModule module, Provider<TabsViewModel> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ItemHelperFactory create(TabsModule module, Provider<TabsViewModel> sourceProvider) {
    return new ItemHelperFactory(module, sourceProvider);
  }

  public static TabsViewModel.SelectionAccessor provideItemHelper(TabsModule instance, TabsViewModel source) {
    return Preconditions.checkNotNull(instance.provideAccessor(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TabsViewModel.SelectionAccessor get() {
    return provideItemHelper(module, sourceProvider.get());
  }
}
