/*
 * Dagger factory building a new TableFilterPresenter on each get() around the
 * TableViewModel.Router supplied by its provider.
 */
package com.galmerex.tablefilter.ui;

import com.galmerex.tablefilter.model.TableViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixtureFilterFactory implements Factory<TableFilterPresenter> {
  private final Provider<TableViewModel.Router> repository;

  public FixtureFilterFactory(Provider<TableViewModel.Router> repository) {
    this.repository = repository;
  }

  public static FixtureFilterFactory create(Provider<TableViewModel.Router> repository) {
    return new FixtureFilterFactory(repository);
  }

  @Override
  public TableFilterPresenter get() {
    // The router is resolved only when get() runs, not when the factory is created.
    return new TableFilterPresenter(repository.get());
  }
}
