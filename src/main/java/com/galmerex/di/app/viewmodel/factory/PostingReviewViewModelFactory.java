/*
 * Creates the ViewModel from createPostingReviewViewModel of the posting module, passing a
 * CountriesLoader, an ApiCallFactory and an AnalyticsTracker. The module and three providers are
 * fixed at construction; get() resolves the providers on each call and delegates to the static
 * provideViewModel. That static method calls the module once and throws NullPointerException with
 * the given message if the result is null.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.PostingViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.register.personal.di.module.CountriesLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostingReviewViewModelFactory implements Factory<ViewModel> {
  private final PostingViewModelModule module;

  /**
   * Resolved per get(), not at construction, so the loader is only obtained once a ViewModel is
   * requested.
   */
  private final Provider<CountriesLoader> countriesLoaderProvider;

  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PostingReviewViewModelFactory(PostingViewModelModule module,
      Provider<CountriesLoader> countriesLoaderProvider, Provider<ApiCallFactory> apiCallFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.countriesLoaderProvider = countriesLoaderProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static PostingReviewViewModelFactory create(PostingViewModelModule module,
      Provider<CountriesLoader> countriesLoaderProvider, Provider<ApiCallFactory> apiCallFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PostingReviewViewModelFactory(module, countriesLoaderProvider, apiCallFactoryProvider, analyticsTrackerProvider);
  }

  public static ViewModel provideViewModel(PostingViewModelModule module,
      CountriesLoader countriesLoader, ApiCallFactory apiCallFactory, AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(module.createPostingReviewViewModel(countriesLoader, apiCallFactory, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    // Resolution order is loader, call factory, then tracker; no value is kept between calls.
    return provideViewModel(module, countriesLoaderProvider.get(), apiCallFactoryProvider.get(), analyticsTrackerProvider.get());
  }
}
