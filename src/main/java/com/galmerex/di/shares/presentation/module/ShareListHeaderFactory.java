/*
 * Derives a ShareListViewModel2.SeasonsSource by handing a ShareListViewModel2 to
 * StartPlayingAccessors.getFlowSection. The view model is resolved from its provider on each
 * get(), while the accessors object is stored directly and reused.
 */
package com.galmerex.di.shares.presentation.module;

import com.galmerex.di.shares.presentation.ShareListViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareListHeaderFactory
    implements Factory<ShareListViewModel2.SeasonsSource> {
  private final StartPlayingAccessors accessors;

  private final Provider<ShareListViewModel2> viewModel;

  public ShareListHeaderFactory(
      StartPlayingAccessors accessors, Provider<ShareListViewModel2> viewModel) {
    this.accessors = accessors;
    this.viewModel = viewModel;
  }

  public static ShareListHeaderFactory create(
      StartPlayingAccessors accessors, Provider<ShareListViewModel2> viewModel) {
    return new ShareListHeaderFactory(accessors, viewModel);
  }

  /**
   * Throws NullPointerException through Preconditions.checkNotNull when getFlowSection returns
   * null; otherwise returns its result unchanged.
   */
  public static ShareListViewModel2.SeasonsSource provideEmptyView(
      StartPlayingAccessors instance, ShareListViewModel2 viewModel) {
    return Preconditions.checkNotNull(
        instance.getFlowSection(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareListViewModel2.SeasonsSource get() {
    // get() only forwards to the static method with a newly resolved view model.
    return provideEmptyView(accessors, viewModel.get());
  }
}
