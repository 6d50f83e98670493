/*
 * Dagger factory that exposes the toolbar layout resource id from CompetitionToolbarLayoutProvider
 * as a boxed Integer binding.
 */
package com.galmerex.competition.header;

import dagger.internal.Factory;

public final class CompetitionToolbarLayoutFactory implements Factory<Integer> {
  private final CompetitionToolbarLayoutProvider layoutProvider;

  public CompetitionToolbarLayoutFactory(CompetitionToolbarLayoutProvider layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  public static CompetitionToolbarLayoutFactory create(
      CompetitionToolbarLayoutProvider layoutProvider) {
    return new CompetitionToolbarLayoutFactory(layoutProvider);
  }

  /**
   * Static entry point so generated code can read the id without a factory instance; get()
   * delegates here and autoboxes the int.
   */
  public static int layoutIdOf(CompetitionToolbarLayoutProvider layoutProvider) {
    return layoutProvider.getLayoutId();
  }

  @Override
  public Integer get() {
    return layoutIdOf(layoutProvider);
  }
}
