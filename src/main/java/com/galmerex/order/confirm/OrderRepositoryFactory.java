/*
 * Builds a TeamDataRepository from a TeamOverviewRepository and a TeamShareRepository, taken from
 * separate data packages. Both are held as Providers and resolved only when get() runs. They are
 * passed by position, overview first and share second, in the constructor, in create and in the
 * final construction.
 */
package com.galmerex.order.confirm;

import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.catalog.TeamShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link TeamDataRepository} instance  managed by Dagger.
 */
public final class OrderRepositoryFactory implements Factory<TeamDataRepository> {
  private final Provider<TeamOverviewRepository> teamOverviewRepositoryProvider;

  private final Provider<TeamShareRepository> teamShareRepositoryProvider;

  public OrderRepositoryFactory(Provider<TeamOverviewRepository> teamOverviewRepositoryProvider,
      Provider<TeamShareRepository> teamShareRepositoryProvider) {
    this.teamOverviewRepositoryProvider = teamOverviewRepositoryProvider;
    this.teamShareRepositoryProvider = teamShareRepositoryProvider;
  }

  public static OrderRepositoryFactory create(
      Provider<TeamOverviewRepository> teamOverviewRepositoryProvider,
      Provider<TeamShareRepository> teamShareRepositoryProvider) {
    return new OrderRepositoryFactory(teamOverviewRepositoryProvider, teamShareRepositoryProvider);
  }

  /**
   * A new repository is built on every call. Whether the two repositories it wraps are shared
   * depends on how the providers passed to create are scoped.
   */
  @Override public TeamDataRepository get() {
    return new TeamDataRepository(teamOverviewRepositoryProvider.get(), teamShareRepositoryProvider.get());
  }
}
