/*
 * Exposes an ActionDetails binding taken from the indefinite-period view model. get() resolves the
 * view model and passes it, with the held module, to provideContent. provideContent then calls the
 * module's provideResources.
 */
package com.galmerex.selfExclusion.indefinite.provider;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndefiniteContentProvider implements Factory<ActionDetails> {
  private final IndefinitePeriodViewModelModule module;

  private final Provider<IndefinitePeriodViewModel> viewModelProvider;

  public IndefiniteContentProvider(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActionDetails get() {
    // The view model is fetched on every call, so this binding follows whatever scoping that
    // provider has.
    return provideContent(module, viewModelProvider.get());
  }

  public static IndefiniteContentProvider create(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    return new IndefiniteContentProvider(module, viewModelProvider);
  }

  public static ActionDetails provideContent(
      IndefinitePeriodViewModelModule instance, IndefinitePeriodViewModel viewModel) {
    // A null from provideResources becomes a NullPointerException with this message. get()
    // therefore never hands null to its caller.
    return Preconditions.checkNotNull(
        instance.provideResources(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
