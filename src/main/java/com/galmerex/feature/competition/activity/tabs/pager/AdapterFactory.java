/*
 * Creates a new TabDecoratorList around the TabsBinder returned by its provider on each get()
 * call, so a TabsBinder must be obtainable whenever the list is requested.
 */
package com.galmerex.feature.competition.activity.tabs.pager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterFactory implements Factory<TabDecoratorList> {
  private final Provider<TabsBinder> sourceProvider;

  public AdapterFactory(Provider<TabsBinder> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static AdapterFactory create(Provider<TabsBinder> sourceProvider) {
    return new AdapterFactory(sourceProvider);
  }

  @Override
  public TabDecoratorList get() {
    return new TabDecoratorList(sourceProvider.get());
  }
}
