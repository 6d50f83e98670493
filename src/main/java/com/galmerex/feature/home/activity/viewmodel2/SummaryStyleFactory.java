/*
 * Supplies an ActionDetails taken from a HomeViewModel: get resolves the view model and the static
 * provideActionDetails passes it to the module's providePostingCallbackFactoryCompat, with the
 * module as the receiver.
 */
package com.galmerex.feature.home.activity.viewmodel2;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryStyleFactory implements Factory<ActionDetails> {
  private final HomeViewModelProviders module;

  private final Provider<HomeViewModel> viewModel;

  public SummaryStyleFactory(HomeViewModelProviders module, Provider<HomeViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  @Override
  public ActionDetails get() {
    return provideActionDetails(module, viewModel.get());
  }

  public static SummaryStyleFactory create(HomeViewModelProviders module,
      Provider<HomeViewModel> viewModel) {
    return new SummaryStyleFactory(module, viewModel);
  }

  /**
   * Callable without a factory instance; a null from providePostingCallbackFactoryCompat makes
   * checkNotNull throw a NullPointerException with the given message instead of returning null.
   */
  public static ActionDetails provideActionDetails(HomeViewModelProviders instance,
      HomeViewModel viewModel) {
    return Preconditions.checkNotNull(instance.providePostingCallbackFactoryCompat(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
