/*
 * Supplies an AddressModel for the indefinite screen. get() resolves the view model and passes it,
 * with the held module, to the module's provideToolbarResources. The static provideSummary
 * performs that call and the null check, so callers holding resolved values can use it without a
 * factory.
 */
package com.galmerex.selfExclusion.indefinite.provider;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndefiniteSummaryProvider implements Factory<AddressModel> {
  private final IndefinitePeriodViewModelModule module;

  private final Provider<IndefinitePeriodViewModel> viewModelProvider;

  public IndefiniteSummaryProvider(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AddressModel get() {
    // The view model is requested from its provider on every call, not cached by this factory.
    return provideSummary(module, viewModelProvider.get());
  }

  public static IndefiniteSummaryProvider create(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    return new IndefiniteSummaryProvider(module, viewModelProvider);
  }

  public static AddressModel provideSummary(
      IndefinitePeriodViewModelModule instance, IndefinitePeriodViewModel viewModel) {
    // Throws a NullPointerException with this message if provideToolbarResources returns null,
    // instead of passing null on.
    return Preconditions.checkNotNull(
        instance.provideToolbarResources(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
