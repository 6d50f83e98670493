/*
 * Dagger factory that combines a TableContentView and a TableFilterPresenter into a new
 * TableComponents on each get(). Both are fetched from their providers at call time.
 */
package com.galmerex.tablefilter.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixtureSectionFactory implements Factory<TableComponents> {
  private final Provider<TableContentView> presenter;

  private final Provider<TableFilterPresenter> styler;

  public FixtureSectionFactory(
      Provider<TableContentView> presenter,
      Provider<TableFilterPresenter> styler
  ) {
    this.presenter = presenter;
    this.styler = styler;
  }

  public static FixtureSectionFactory create(
      Provider<TableContentView> presenter,
      Provider<TableFilterPresenter> styler
  ) {
    return new FixtureSectionFactory(presenter, styler);
  }

  @Override
  public TableComponents get() {
    // Each call creates a new TableComponents, even when the providers return shared instances.
    return new TableComponents(presenter.get(), styler.get());
  }
}
