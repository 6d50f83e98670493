/*
 * Creates a VerificationRouter wired to a lifecycle owner, the verify-email view model's Events
 * and the hosting AppCompatActivity. Each get resolves all three from their providers and
 * constructs a new router. As a result, the router receives the owner and activity the providers
 * return at call time, not at factory creation.
 */
package com.galmerex.verification.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.verifyemail.di.presenter.VerifyEmailViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailObserverFactory implements Factory<VerificationRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<VerifyEmailViewModel.Events> eventsProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Only stores the providers. Resolving them here instead would bind the factory to a single
   * owner and activity.
   */
  public EmailObserverFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<VerifyEmailViewModel.Events> eventsProvider, Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.eventsProvider = eventsProvider;
    this.activityProvider = activityProvider;
  }

  public static EmailObserverFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<VerifyEmailViewModel.Events> eventsProvider, Provider<AppCompatActivity> activityProvider) {
    return new EmailObserverFactory(lifecycleOwnerProvider, eventsProvider, activityProvider);
  }

  @Override
  public VerificationRouter get() {
    return new VerificationRouter(lifecycleOwnerProvider.get(), eventsProvider.get(), activityProvider.get());
  }
}
