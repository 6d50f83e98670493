/*
 * Each get call resolves a lifecycle owner, a HomeViewModel.PageAccessor and a PagerAdapter and
 * builds a new BottomNavigationDecorator from them, in that order. The PageAccessor is the same
 * type HomeTabPrimaryFactory produces, and the decorator built here has the type
 * HomePagerViewFactory takes as its first input.
 */
package com.galmerex.feature.home.activity.viewmodel.navigation;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import com.galmerex.feature.home.activity.viewmodel.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePagerAdapterFactory implements Factory<BottomNavigationDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<HomeViewModel.PageAccessor> firstTab;

  private final Provider<PagerAdapter> pagerAdapter;

  public HomePagerAdapterFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<HomeViewModel.PageAccessor> firstTab, Provider<PagerAdapter> pagerAdapter) {
    this.lifecycleOwner = lifecycleOwner;
    this.firstTab = firstTab;
    this.pagerAdapter = pagerAdapter;
  }

  @Override
  public BottomNavigationDecorator get() {
    return new BottomNavigationDecorator(lifecycleOwner.get(), firstTab.get(), pagerAdapter.get());
  }

  /**
   * Static equivalent of the constructor, storing the three providers without resolving them; the
   * decorator is only built when get runs.
   */
  public static HomePagerAdapterFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<HomeViewModel.PageAccessor> firstTab, Provider<PagerAdapter> pagerAdapter) {
    return new HomePagerAdapterFactory(lifecycleOwner, firstTab, pagerAdapter);
  }
}
