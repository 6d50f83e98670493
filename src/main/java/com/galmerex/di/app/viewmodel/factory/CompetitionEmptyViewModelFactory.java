/*
 * Supplies a ViewModel to the injection graph by calling the module's
 * createCompetitionEmptyViewModel each time get() runs, with no other dependencies to resolve; the
 * stored module is the factory's only state.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.CompetitionViewModelModule;
import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitionEmptyViewModelFactory implements Factory<ViewModel> {
  private final CompetitionViewModelModule module;

  public CompetitionEmptyViewModelFactory(CompetitionViewModelModule module) {
    this.module = module;
  }

  public static CompetitionEmptyViewModelFactory create(CompetitionViewModelModule module) {
    return new CompetitionEmptyViewModelFactory(module);
  }

  public static ViewModel provideViewModel(CompetitionViewModelModule module) {
    // A null from the module raises NullPointerException with this message instead of handing null
    // to callers.
    return Preconditions.checkNotNull(module.createCompetitionEmptyViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module);
  }
}
