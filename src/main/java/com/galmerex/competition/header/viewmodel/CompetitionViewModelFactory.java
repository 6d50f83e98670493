/*
 * Dagger factory that obtains the header's CompetitionHeaderViewModel through
 * CompetitionHeaderViewModelProvider.createViewModel. It needs a ViewModelProvider.Factory, the
 * hosting Fragment and a String tag. get() resolves all three providers at call time and hands
 * them, in that order, to the static provideCompetitionViewModel. Generated code that already
 * holds the values can call that method directly.
 */
package com.galmerex.competition.header.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionViewModelFactory implements
    Factory<CompetitionHeaderViewModel> {
  private final CompetitionHeaderViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<Fragment> fragment;

  /**
   * Tag value fetched per call and passed unchanged as the last argument of createViewModel.
   */
  private final Provider<String> tag;

  public CompetitionViewModelFactory(
      CompetitionHeaderViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<Fragment> fragment,
      Provider<String> tag
  ) {
    this.module = module;
    this.viewModelFactory = viewModelFactory;
    this.fragment = fragment;
    this.tag = tag;
  }

  public static CompetitionViewModelFactory create(
      CompetitionHeaderViewModelProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<Fragment> fragment,
      Provider<String> tag
  ) {
    return new CompetitionViewModelFactory(module, viewModelFactory, fragment, tag);
  }

  public static CompetitionHeaderViewModel provideCompetitionViewModel(
      CompetitionHeaderViewModelProvider instance,
      ViewModelProvider.Factory viewModelFactory, Fragment fragment, String tag)
  {
    // A null result from createViewModel makes checkNotNull throw a NullPointerException with this
    // message. The binding's non-null contract is thus enforced when the view model is created,
    // not later when it is used.
    return Preconditions.checkNotNull(instance.createViewModel(viewModelFactory, fragment, tag), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CompetitionHeaderViewModel get() {
    return provideCompetitionViewModel(module, viewModelFactory.get(), fragment.get(), tag.get());
  }
}
