/*
 * Creates the TabsView by forwarding a Context, a Fragment, a NetBalanceMode, a list of
 * TabsView.Tab entries and a layout id to TabsModule.provideTabsView. The module instance is fixed
 * at construction. The other five values are fetched from providers on every get() and handed to
 * the static provideTabsView, which rejects a null result. The TabsView type built here is one of
 * the two inputs PresenterModuleFactory takes to assemble the TabsCoordinator.
 */
package com.galmerex.home.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galmerex.home.tabs.pager.TabsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ContentPresenterFactory implements Factory<TabsView> {

  private final TabsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Fragment> fragmentProvider;
  /**
   * Despite its name, this supplies the NetBalanceMode, Standard or Competition, that is passed on
   * to the module when the view is built.
   */
  private final Provider<NetBalanceMode> viewControllerProvider;
  private final Provider<List<TabsView.Tab>> itemsProvider;
  private final Provider<Integer> layoutIdProvider;


  public ContentPresenterFactory(TabsModule module,
                                 Provider<Context> contextProvider,
                                 Provider<Fragment> fragmentProvider,
                                 Provider<NetBalanceMode> viewControllerProvider,
                                 Provider<List<TabsView.Tab>> itemsProvider,
                                 Provider<Integer> layoutIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.itemsProvider = itemsProvider;
    this.layoutIdProvider = layoutIdProvider;
  }

  public static ContentPresenterFactory create(TabsModule module,
                                               Provider<Context> contextProvider,
                                               Provider<Fragment> fragmentProvider,
                                               Provider<NetBalanceMode> viewControllerProvider,
                                               Provider<List<TabsView.Tab>> itemsProvider,
                                               Provider<Integer> layoutIdProvider) {
    return new ContentPresenterFactory(
        module, contextProvider, fragmentProvider, viewControllerProvider, itemsProvider, layoutIdProvider);
  }

  public static TabsView provideTabsView(TabsModule module,
                                         Context applicationContext,
                                         Fragment fragment,
                                         NetBalanceMode yViewController,
                                         List<TabsView.Tab> tabs,
                                         int layoutResourceId

  ) {
    // The Context parameter is named applicationContext, but it is whatever contextProvider
    // supplies; the five values are passed in the same order the module method declares them.
    TabsView view = module.provideTabsView(applicationContext, fragment, yViewController, tabs, layoutResourceId);
    return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TabsView get() {
    // The layout id is unboxed from Integer to int at this call, so a null from layoutIdProvider
    // fails here with a NullPointerException.
    return provideTabsView(module,
        contextProvider.get(),
        fragmentProvider.get(),
        viewControllerProvider.get(),
        itemsProvider.get(),
        layoutIdProvider.get());
  }
}
