/*
 * Derives a ShareListViewModel2.ShareListItemsSource by passing a ShareListViewModel2 to
 * StartPlayingAccessors.getAccessorSection. The accessors object is stored once and reused, while
 * the view model is pulled from its provider on every get().
 */
package com.galmerex.di.shares.presentation.module;

import com.galmerex.di.shares.presentation.ShareListViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareListPresenterProvider
    implements Factory<ShareListViewModel2.ShareListItemsSource> {
  private final StartPlayingAccessors accessors;

  private final Provider<ShareListViewModel2> viewModel;

  public ShareListPresenterProvider(
      StartPlayingAccessors accessors, Provider<ShareListViewModel2> viewModel) {
    this.accessors = accessors;
    this.viewModel = viewModel;
  }

  public static ShareListPresenterProvider create(
      StartPlayingAccessors accessors, Provider<ShareListViewModel2> viewModel) {
    return new ShareListPresenterProvider(accessors, viewModel);
  }

  /**
   * Preconditions.checkNotNull converts a null from getAccessorSection into a NullPointerException
   * with the given message.
   */
  public static ShareListViewModel2.ShareListItemsSource provideItem(
      StartPlayingAccessors instance, ShareListViewModel2 viewModel) {
    return Preconditions.checkNotNull(
        instance.getAccessorSection(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareListViewModel2.ShareListItemsSource get() {
    // get() adds nothing beyond resolving the view model and delegating to provideItem.
    return provideItem(accessors, viewModel.get());
  }
}
