/*
 * Supplies a TabsViewModel.SelectionSink by passing the TabsViewModel from its provider to
 * TabsModule.provideHandler. The module call goes through the static provideItem, which throws a
 * NullPointerException with a fixed message instead of letting a null sink into the object graph.
 */
package com.galmerex.feature.competition.activity.tabs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingFactory implements Factory<TabsViewModel.SelectionSink> {
  private final TabsModule module;

  private final Provider<TabsViewModel> sourceProvider;

  public BindingFactory(TabsModule module, Provider<TabsViewModel> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static BindingFactory create(TabsModule module, Provider<TabsViewModel> sourceProvider) {
    return new BindingFactory(module, sourceProvider);
  }

  /**
   * Can be called without a factory instance, given an explicit module and view model.
   */
  public static TabsViewModel.SelectionSink provideItem(TabsModule instance, TabsViewModel source) {
    return Preconditions.checkNotNull(instance.provideHandler(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TabsViewModel.SelectionSink get() {
    return provideItem(module, sourceProvider.get());
  }
}
