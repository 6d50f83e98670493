package com.galmerex.di.football;

import dagger.internal.Factory;

/**
 * This factory supplies the football screen's layout id from LeaguePickerArguments, boxed as an Integer.
 */
public final class FootballLayoutFactory implements Factory<Integer> {
  private final LeaguePickerArguments module;

  public FootballLayoutFactory(LeaguePickerArguments module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideLayoutId(module);
  }

  public static FootballLayoutFactory create(LeaguePickerArguments module) {
    return new FootballLayoutFactory(module);
  }

  /**
   * A primitive return needs no null check, unlike the object bindings.
   */
  public static int provideLayoutId(LeaguePickerArguments instance) {
    return instance.getLayoutResId();
  }
}
