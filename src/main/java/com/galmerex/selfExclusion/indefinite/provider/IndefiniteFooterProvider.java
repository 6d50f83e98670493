/*
 * Supplies an ActionDetails binding from the indefinite-period view model. This value comes from
 * the module's provideEvents, not from provideResources, which IndefiniteContentProvider uses for
 * the same type. get() resolves the view model on each call and passes it on through
 * provideFooter.
 */
package com.galmerex.selfExclusion.indefinite.provider;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndefiniteFooterProvider implements Factory<ActionDetails> {
  private final IndefinitePeriodViewModelModule module;

  private final Provider<IndefinitePeriodViewModel> viewModelProvider;

  public IndefiniteFooterProvider(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActionDetails get() {
    // The view model provider is asked again on every call; its scoping decides whether the same
    // instance comes back.
    return provideFooter(module, viewModelProvider.get());
  }

  public static IndefiniteFooterProvider create(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    return new IndefiniteFooterProvider(module, viewModelProvider);
  }

  public static ActionDetails provideFooter(
      IndefinitePeriodViewModelModule instance, IndefinitePeriodViewModel viewModel) {
    // Fails with a NullPointerException carrying this message if provideEvents returns null, so
    // callers can rely on a non-null result.
    return Preconditions.checkNotNull(
        instance.provideEvents(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
