/*
 * Creates a LineupsPresenter from a LifecycleOwner and a PreviousMatchesViewModel Outputs value,
 * both taken from providers. Each get() call reads both providers and builds a new presenter, so
 * no presenter is cached here.
 */
package com.galmerex.di.matchdetails.viewmodel.state;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.matchdetails.viewmodel.PreviousMatchesViewModel.Outputs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleSourceFactory implements Factory<LineupsPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Outputs> sourceProvider;

  public LifecycleSourceFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Outputs> sourceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.sourceProvider = sourceProvider;
  }

  public static LifecycleSourceFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Outputs> sourceProvider) {
    return new LifecycleSourceFactory(lifecycleOwnerProvider, sourceProvider);
  }

  @Override
  public LineupsPresenter get() {
    // The lifecycle owner is fetched before the outputs, matching the presenter's argument order.
    return new LineupsPresenter(lifecycleOwnerProvider.get(), sourceProvider.get());
  }
}
