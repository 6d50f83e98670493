/*
 * Dagger factory that constructs a fresh CompetitionHeaderView on each get(). It uses a
 * LifecycleOwner and the view model's Titles, both fetched from their providers at call time.
 */
package com.galmerex.competition.header.ui;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.competition.header.viewmodel.CompetitionHeaderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionHeaderFactory implements Factory<CompetitionHeaderView> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<CompetitionHeaderViewModel.Titles> source;


  public CompetitionHeaderFactory(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<CompetitionHeaderViewModel.Titles> source
  ) {
    this.lifecycleOwner = lifecycleOwner;
    this.source = source;
  }

  public static CompetitionHeaderFactory create(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<CompetitionHeaderViewModel.Titles> source
  ) {
    return new CompetitionHeaderFactory(lifecycleOwner, source);
  }

  @Override
  public CompetitionHeaderView get() {
    // Each call creates a new view with the lifecycle owner first and Titles second. Any sharing
    // of one view instance comes from how the component wraps this factory, not from this code.
    return new CompetitionHeaderView(lifecycleOwner.get(), source.get());
  }
}
