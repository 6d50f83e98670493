/*
 * Produces a ShareListViewModel2 by passing a ViewModelProvider.Factory, an AppCompatActivity and
 * a String key to StartPlayingAccessors.createViewModel. The accessors object is held directly,
 * while the other three inputs are providers resolved on each get(); provideShareList is the
 * static step used by get() and open to callers that already hold all four values.
 */
package com.galmerex.di.shares.presentation.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.di.shares.presentation.ShareListViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareListFactory implements Factory<ShareListViewModel2> {
  private final StartPlayingAccessors accessors;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<AppCompatActivity> activity;

  private final Provider<String> key;

  public ShareListFactory(
      StartPlayingAccessors accessors,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity,
      Provider<String> key) {
    this.accessors = accessors;
    this.viewModelFactory = viewModelFactory;
    this.activity = activity;
    this.key = key;
  }

  public static ShareListFactory create(
      StartPlayingAccessors accessors,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<AppCompatActivity> activity,
      Provider<String> key) {
    return new ShareListFactory(accessors, viewModelFactory, activity, key);
  }

  /**
   * Rejects a null result from createViewModel: Preconditions.checkNotNull throws
   * NullPointerException carrying the given message instead of returning null.
   */
  public static ShareListViewModel2 provideShareList(
      StartPlayingAccessors instance,
      ViewModelProvider.Factory viewModelFactory,
      AppCompatActivity activity,
      String key) {
    return Preconditions.checkNotNull(
        instance.createViewModel(viewModelFactory, activity, key),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ShareListViewModel2 get() {
    // viewModelFactory, activity and key are fetched in that order before createViewModel runs.
    return provideShareList(accessors, viewModelFactory.get(), activity.get(), key.get());
  }
}
