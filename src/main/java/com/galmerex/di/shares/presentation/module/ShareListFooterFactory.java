/*
 * Derives a ShareListViewModel2.SelectedShareHolder from a ShareListViewModel2 by calling
 * StartPlayingAccessors.getEventsSection on it. The accessors object is kept as is, and the view
 * model comes from its provider each time get() runs.
 */
package com.galmerex.di.shares.presentation.module;

import com.galmerex.di.shares.presentation.ShareListViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareListFooterFactory
    implements Factory<ShareListViewModel2.SelectedShareHolder> {
  private final StartPlayingAccessors accessors;

  private final Provider<ShareListViewModel2> viewModel;

  public ShareListFooterFactory(
      StartPlayingAccessors accessors, Provider<ShareListViewModel2> viewModel) {
    this.accessors = accessors;
    this.viewModel = viewModel;
  }

  public static ShareListFooterFactory create(
      StartPlayingAccessors accessors, Provider<ShareListViewModel2> viewModel) {
    return new ShareListFooterFactory(accessors, viewModel);
  }

  /**
   * A null from getEventsSection makes Preconditions.checkNotNull throw NullPointerException with
   * the given message, so callers never receive null; callers holding both objects can call this
   * directly.
   */
  public static ShareListViewModel2.SelectedShareHolder provideSelectedShareHolder(
      StartPlayingAccessors instance, ShareListViewModel2 viewModel) {
    return Preconditions.checkNotNull(
        instance.getEventsSection(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareListViewModel2.SelectedShareHolder get() {
    return provideSelectedShareHolder(accessors, viewModel.get());
  }
}
