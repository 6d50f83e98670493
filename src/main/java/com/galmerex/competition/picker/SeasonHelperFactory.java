/*
 * Supplies a CompetitionPickerAdapter by calling createCompetitionPickerAdapter on the stored
 * SeasonModule each time get() runs. The factory caches nothing, so any reuse of one adapter
 * depends on how the factory is wrapped where it is used.
 */
package com.galmerex.competition.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeasonHelperFactory implements Factory<CompetitionPickerAdapter> {
  private final SeasonModule module;

  public SeasonHelperFactory(SeasonModule module) {
    this.module = module;
  }

  @Override
  public CompetitionPickerAdapter get() {
    return provideCompetitionPickerAdapter(module);
  }

  public static SeasonHelperFactory create(SeasonModule module) {
    return new SeasonHelperFactory(module);
  }

  public static CompetitionPickerAdapter provideCompetitionPickerAdapter(SeasonModule instance) {
    return Preconditions.checkNotNull(instance.createCompetitionPickerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
