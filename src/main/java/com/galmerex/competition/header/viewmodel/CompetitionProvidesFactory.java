/*
 * Dagger factory that derives the header's Titles binding from a CompetitionHeaderViewModel by
 * delegating to CompetitionHeaderViewModelProvider.getTitles. get() fetches the view model from
 * its provider and passes it, with the module, to the static provideBinding. Generated code that
 * already holds both values can call provideBinding directly.
 */
package com.galmerex.competition.header.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionProvidesFactory implements
    Factory<CompetitionHeaderViewModel.Titles> {
  private final CompetitionHeaderViewModelProvider module;

  private final Provider<CompetitionHeaderViewModel> controller;

  public CompetitionProvidesFactory(
      CompetitionHeaderViewModelProvider module,
      Provider<CompetitionHeaderViewModel> controller
  ) {
    this.module = module;
    this.controller = controller;
  }

  public static CompetitionProvidesFactory create(
      CompetitionHeaderViewModelProvider module,
      Provider<CompetitionHeaderViewModel> controller
  ) {
    return new CompetitionProvidesFactory(module, controller);
  }

  public static CompetitionHeaderViewModel.Titles provideBinding(
      CompetitionHeaderViewModelProvider instance,
      CompetitionHeaderViewModel viewModel) {
    // If getTitles returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so consumers of Titles never receive null.
    return Preconditions.checkNotNull(instance.getTitles(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CompetitionHeaderViewModel.Titles get() {
    return provideBinding(module, controller.get());
  }
}
