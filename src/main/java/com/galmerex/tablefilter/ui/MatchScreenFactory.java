/*
 * Dagger factory that assembles a TableContentView from six dependencies: a LifecycleOwner, the
 * TableViewModel.Presenter, a TableView, a BindableAdapter of TeamViewModel items, an Android
 * Context and the TableTab. Each get() fetches every provider at call time and builds a new view,
 * so nothing is constructed until the view is first requested. The static create method only
 * stores the providers.
 */
package com.galmerex.tablefilter.ui;

import app.ui.adapter.BindableAdapter;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.tablefilter.model.TableTab;
import com.galmerex.tablefilter.model.TableView;
import com.galmerex.tablefilter.model.TableViewModel;
import com.galmerex.football.table.team.TeamViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchScreenFactory implements Factory<TableContentView> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<TableViewModel.Presenter> fixtureRepository;

  private final Provider<TableView> fixtureMapper;

  /**
   * Adapter binding TeamViewModel entries to BindableItem rows; its full generic type must match
   * the bound type exactly for the component to supply it.
   */
  private final Provider<BindableAdapter<TeamViewModel, BindableAdapter.BindableItem>> fixtureCache;

  private final Provider<Context> context;

  private final Provider<TableTab> navigator;

  public MatchScreenFactory(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<TableViewModel.Presenter> fixtureRepository,
      Provider<TableView> fixtureMapper,
      Provider<BindableAdapter<TeamViewModel, BindableAdapter.BindableItem>> fixtureCache,
      Provider<Context> context,
      Provider<TableTab> navigator
  ) {
    this.lifecycleOwner = lifecycleOwner;
    this.fixtureRepository = fixtureRepository;
    this.fixtureMapper = fixtureMapper;
    this.fixtureCache = fixtureCache;
    this.context = context;
    this.navigator = navigator;
  }

  public static MatchScreenFactory create(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<TableViewModel.Presenter> fixtureRepository,
      Provider<TableView> fixtureMapper,
      Provider<BindableAdapter<TeamViewModel, BindableAdapter.BindableItem>> fixtureCache,
      Provider<Context> context,
      Provider<TableTab> navigator
  ) {
    return new MatchScreenFactory(lifecycleOwner, fixtureRepository, fixtureMapper, fixtureCache, context, navigator);
  }

  @Override
  public TableContentView get() {
    // Arguments are passed in the TableContentView constructor's order, so any reordering of that
    // constructor needs the same change here.
    return new TableContentView(lifecycleOwner.get(), fixtureRepository.get(), fixtureMapper.get(), fixtureCache.get(), context.get(), navigator.get());
  }
}
