/*
 * Dagger factory that builds a new TeamOverviewDecorator on each get() from a lifecycle owner, the
 * TeamDataAccessor, the BaseShareDetails adapter and a Context. Nothing is cached, so each
 * decorator gets whatever the four providers return at that moment. ShareDetailsFactory in this
 * package takes a Provider of the same decorator type when it assembles the TeamComposite.
 */
package com.galmerex.sharedetails.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.sharedetails.data.ShareDetailsViewModel2.TeamDataAccessor;
import com.galmerex.shares.details.BaseShareDetails;

import dagger.internal.Factory;

import app.ui.adapter.BindableAdapter;
import app.ui.adapter.BindableAdapter.BindableItem;

import javax.inject.Provider;

public final class ShareDetailsController implements Factory<TeamOverviewDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Supplies the TeamDataAccessor passed as the decorator's second constructor argument.
   */
  private final Provider<TeamDataAccessor> authorsProvider;

  /**
   * Supplies the BindableAdapter passed as the decorator's third argument.
   */
  private final Provider<BindableAdapter<BaseShareDetails, BindableItem>> adapterProvider;

  private final Provider<Context> contextProvider;

  public ShareDetailsController(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TeamDataAccessor> authorsProvider,
      Provider<BindableAdapter<BaseShareDetails, BindableItem>> adapterProvider,
      Provider<Context> contextProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.authorsProvider = authorsProvider;
    this.adapterProvider = adapterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TeamOverviewDecorator get() {
    // Providers are asked left to right: lifecycle owner, accessor, adapter, then context.
    return new TeamOverviewDecorator(lifecycleOwnerProvider.get(), authorsProvider.get(), adapterProvider.get(), contextProvider.get());
  }

  public static ShareDetailsController create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<TeamDataAccessor> authorsProvider,
      Provider<BindableAdapter<BaseShareDetails, BindableItem>> adapterProvider,
      Provider<Context> contextProvider) {
    return new ShareDetailsController(lifecycleOwnerProvider, authorsProvider, adapterProvider, contextProvider);
  }
}
