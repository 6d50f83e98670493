/*
 * Dagger factory that assembles a MatchesListView from five inputs: a lifecycle owner, the
 * MatchesScreen callbacks, a bindable header adapter, the match list adapter and a Context. The
 * callbacks and both adapters are the types produced by TradeModuleEventsFactory,
 * TradeModuleControllerFactory and TradeModuleFlagFactory. Building one view here therefore pulls
 * in the view model and adapter graph behind them.
 */
package com.galmerex.matches.filter2;

import app.ui.adapter.BindableAdapter;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.match.detail.di.MatchHeaderViewModel;
import com.galmerex.matches.MatchListAdapter;
import com.galmerex.matches.MatchesViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeScreenPresenterFactory implements Factory<MatchesListView> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<MatchesViewModel.MatchesScreen> matchesScreenProvider;

  private final Provider<BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem>> bindableAdapterProvider;

  private final Provider<MatchListAdapter> matchListAdapterProvider;

  private final Provider<Context> contextProvider;

  public TradeScreenPresenterFactory(
      Provider<LifecycleOwner> provider,
      Provider<MatchesViewModel.MatchesScreen> provider2,
      Provider<BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem>> provider3,
      Provider<MatchListAdapter> provider4,
      Provider<Context> provider5) {
    this.lifecycleOwnerProvider = provider;
    this.matchesScreenProvider = provider2;
    this.bindableAdapterProvider = provider3;
    this.matchListAdapterProvider = provider4;
    this.contextProvider = provider5;
  }

  public static TradeScreenPresenterFactory create(
      Provider<LifecycleOwner> provider,
      Provider<MatchesViewModel.MatchesScreen> provider2,
      Provider<BindableAdapter<MatchHeaderViewModel, BindableAdapter.BindableItem>> provider3,
      Provider<MatchListAdapter> provider4,
      Provider<Context> provider5) {
    return new TradeScreenPresenterFactory(provider, provider2, provider3, provider4, provider5);
  }

  @Override
  public MatchesListView get() {
    // Providers are resolved left to right, so the lifecycle owner is obtained first and the
    // Context last. A new view is constructed on every call.
    return new MatchesListView(this.lifecycleOwnerProvider.get(), this.matchesScreenProvider.get(), this.bindableAdapterProvider.get(), this.matchListAdapterProvider.get(), this.contextProvider.get());
  }
}
