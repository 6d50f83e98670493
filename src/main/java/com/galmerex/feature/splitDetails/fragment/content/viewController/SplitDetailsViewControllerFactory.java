/*
 * Builds a new SplitDetailsDecorator on each get call from an androidx LifecycleOwner and the
 * SplitFigures type nested in SplitDetailsViewModel, both fetched from providers at call time. The
 * decorator it makes is the type SplitDetailsContentPresenterFactory takes as its first
 * constructor input.
 */
package com.galmerex.feature.splitDetails.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.splitDetails.viewModel.SplitDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitDetailsViewControllerFactory implements Factory<SplitDetailsDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<SplitDetailsViewModel.SplitFigures> viewModelProvider;

  public SplitDetailsViewControllerFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<SplitDetailsViewModel.SplitFigures> viewModelProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SplitDetailsDecorator get() {
    // The lifecycle owner is requested before the figures, and a fresh decorator is returned each
    // time.
    return new SplitDetailsDecorator(lifecycleOwnerProvider.get(), viewModelProvider.get());
  }

  public static SplitDetailsViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<SplitDetailsViewModel.SplitFigures> viewModelProvider) {
    return new SplitDetailsViewControllerFactory(lifecycleOwnerProvider, viewModelProvider);
  }
}
