/*
 * Builds the ViewModel returned by createPostingEditViewModel of the posting module, from a
 * CredentialsApi, an ApiCallFactory and an AnalyticsTracker. Dependencies are held as providers
 * and resolved only in get(), in argument order, then passed with the module to the static
 * provideViewModel. Callers that already hold the three objects can call provideViewModel directly
 * and get the same null check.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.PostingViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.authorization.register.credentials.CredentialsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostingEditViewModelFactory implements Factory<ViewModel> {
  private final PostingViewModelModule module;

  /**
   * Queried once per get(), so whether ViewModels share a CredentialsApi depends on this
   * provider's scoping.
   */
  private final Provider<CredentialsApi> credentialsApiProvider;

  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PostingEditViewModelFactory(PostingViewModelModule module,
      Provider<CredentialsApi> credentialsApiProvider, Provider<ApiCallFactory> apiCallFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.credentialsApiProvider = credentialsApiProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static PostingEditViewModelFactory create(PostingViewModelModule module,
      Provider<CredentialsApi> credentialsApiProvider, Provider<ApiCallFactory> apiCallFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PostingEditViewModelFactory(module, credentialsApiProvider, apiCallFactoryProvider, analyticsTrackerProvider);
  }

  public static ViewModel provideViewModel(PostingViewModelModule module, CredentialsApi credentialsApi,
      ApiCallFactory apiCallFactory, AnalyticsTracker analyticsTracker) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive a null ViewModel.
    return Preconditions.checkNotNull(module.createPostingEditViewModel(credentialsApi, apiCallFactory, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, credentialsApiProvider.get(), apiCallFactoryProvider.get(), analyticsTrackerProvider.get());
  }
}
