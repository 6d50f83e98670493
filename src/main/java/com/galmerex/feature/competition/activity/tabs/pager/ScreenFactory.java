/*
 * Assembles a TabsBinder from a LifecycleOwner, the hosting AppCompatActivity, a
 * TabsViewModel.SelectionAccessor and a list of TabsBinder.Tab entries. Each get() call asks every
 * provider afresh and constructs a new binder. That binder type is what AdapterFactory wraps in a
 * TabDecoratorList.
 */
package com.galmerex.feature.competition.activity.tabs.pager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.competition.activity.tabs.TabsViewModel;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<TabsBinder> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<TabsViewModel.SelectionAccessor> tabProvider;

  /**
   * The tab list arrives whole from a single provider, and its contents and order are fixed by the
   * binding that supplies it.
   */
  private final Provider<List<TabsBinder.Tab>> fragmentsProvider;

  public ScreenFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<TabsViewModel.SelectionAccessor> tabProvider,
      Provider<List<TabsBinder.Tab>> fragmentsProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.activityProvider = activityProvider;
    this.tabProvider = tabProvider;
    this.fragmentsProvider = fragmentsProvider;
  }

  public static ScreenFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<TabsViewModel.SelectionAccessor> tabProvider,
      Provider<List<TabsBinder.Tab>> fragmentsProvider) {
    return new ScreenFactory(lifecycleOwnerProvider, activityProvider, tabProvider, fragmentsProvider);
  }

  @Override
  public TabsBinder get() {
    // Arguments follow the TabsBinder constructor order: lifecycle owner, activity, accessor, then
    // tabs.
    return new TabsBinder(lifecycleOwnerProvider.get(), activityProvider.get(), tabProvider.get(), fragmentsProvider.get());
  }
}
