/*
 * Derives a ShareListViewModel2.ShareActionsSource by passing a ShareListViewModel2 to
 * StartPlayingAccessors.getFooterSection. The accessors object is stored once and reused, while
 * the view model is pulled from its provider on every get().
 */
package com.galmerex.di.shares.presentation.module;

import com.galmerex.di.shares.presentation.ShareListViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareListItemFactory
    implements Factory<ShareListViewModel2.ShareActionsSource> {
  private final StartPlayingAccessors accessors;

  private final Provider<ShareListViewModel2> viewModel;

  public ShareListItemFactory(
      StartPlayingAccessors accessors, Provider<ShareListViewModel2> viewModel) {
    this.accessors = accessors;
    this.viewModel = viewModel;
  }

  public static ShareListItemFactory create(
      StartPlayingAccessors accessors, Provider<ShareListViewModel2> viewModel) {
    return new ShareListItemFactory(accessors, viewModel);
  }

  /**
   * Preconditions.checkNotNull turns a null from getFooterSection into a NullPointerException with
   * the given message.
   */
  public static ShareListViewModel2.ShareActionsSource provideFooter(
      StartPlayingAccessors instance, ShareListViewModel2 viewModel) {
    return Preconditions.checkNotNull(
        instance.getFooterSection(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareListViewModel2.ShareActionsSource get() {
    // get() adds nothing beyond resolving the view model and delegating to provideFooter.
    return provideFooter(accessors, viewModel.get());
  }
}
