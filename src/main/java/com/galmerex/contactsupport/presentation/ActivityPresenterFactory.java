/*
 * Builds a ContactSupportRouter from a lifecycle owner, the DetailsContentVM.ProfileRefresh object
 * and the hosting AppCompatActivity. The three providers stay unresolved until get(), so the
 * router's dependencies are looked up only when a router is requested.
 */
package com.galmerex.contactsupport.presentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.profile.details.module.DetailsContentVM;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link ContactSupportRouter} instance  managed by Dagger.
 */
public final class ActivityPresenterFactory implements Factory<ContactSupportRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<DetailsContentVM.ProfileRefresh> profileRefreshProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ActivityPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DetailsContentVM.ProfileRefresh> profileRefreshProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.profileRefreshProvider = profileRefreshProvider;
    this.activityProvider = activityProvider;
  }

  public static ActivityPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DetailsContentVM.ProfileRefresh> profileRefreshProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityPresenterFactory(lifecycleOwnerProvider, profileRefreshProvider, activityProvider);
  }

  /**
   * Java evaluates the arguments left to right, so this resolves the lifecycle owner, then profile
   * refresh, then the activity, and builds a fresh router on every call. The argument order has to
   * match the ContactSupportRouter constructor.
   */
  @Override public ContactSupportRouter get() {
    return new ContactSupportRouter(lifecycleOwnerProvider.get(), profileRefreshProvider.get(), activityProvider.get());
  }
}
