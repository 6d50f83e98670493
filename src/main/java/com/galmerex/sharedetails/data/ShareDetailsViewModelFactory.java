/*
 * Dagger factory that obtains the ShareDetailsViewModel by passing a ViewModelProvider.Factory,
 * the AppCompatActivity and a team id string to the module's createViewModel. The query,
 * team-events and data-accessor factories in this package each take a Provider of this view model
 * type.
 */
package com.galmerex.sharedetails.data;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareDetailsViewModelFactory implements Factory<ShareDetailsViewModel> {
  private final ShareDetailsProvider module;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Supplies the team id string forwarded to createViewModel as its third argument; it is read
   * once per get().
   */
  private final Provider<String> teamIdProvider;

  public ShareDetailsViewModelFactory(ShareDetailsProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<String> teamIdProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityProvider = activityProvider;
    this.teamIdProvider = teamIdProvider;
  }

  @Override
  public ShareDetailsViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in the order factory,
    // activity, team id.
    return provideViewModel(module, viewModelFactoryProvider.get(), activityProvider.get(), teamIdProvider.get());
  }

  public static ShareDetailsViewModelFactory create(ShareDetailsProvider module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<String> teamIdProvider) {
    return new ShareDetailsViewModelFactory(module, viewModelFactoryProvider, activityProvider, teamIdProvider);
  }

  public static ShareDetailsViewModel provideViewModel(ShareDetailsProvider instance,
      ViewModelProvider.Factory viewModelFactory, AppCompatActivity activity, String teamId) {
    // If createViewModel returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createViewModel(viewModelFactory, activity, teamId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
