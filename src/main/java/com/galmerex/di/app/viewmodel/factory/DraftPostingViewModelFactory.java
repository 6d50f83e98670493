/*
 * Creates the ViewModel returned by the posting module's createAddressViewModel, wiring in an
 * AddressApi, an ApiCallFactory and an AnalyticsTracker. The three providers are stored at
 * construction and queried only inside get(), which forwards the resolved objects to the static
 * provideViewModel. That static method can also be called directly with ready instances, skipping
 * the providers.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.PostingViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.address.presentation.AddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftPostingViewModelFactory implements Factory<ViewModel> {
  private final PostingViewModelModule module;

  private final Provider<AddressApi> addressApiProvider;

  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DraftPostingViewModelFactory(PostingViewModelModule module,
      Provider<AddressApi> addressApiProvider, Provider<ApiCallFactory> apiCallFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.addressApiProvider = addressApiProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static DraftPostingViewModelFactory create(PostingViewModelModule module,
      Provider<AddressApi> addressApiProvider, Provider<ApiCallFactory> apiCallFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DraftPostingViewModelFactory(module, addressApiProvider, apiCallFactoryProvider, analyticsTrackerProvider);
  }

  public static ViewModel provideViewModel(PostingViewModelModule module, AddressApi addressApi,
      ApiCallFactory apiCallFactory, AnalyticsTracker analyticsTracker) {
    // A null from the module fails fast with NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.createAddressViewModel(addressApi, apiCallFactory, analyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    // Java evaluates the arguments left to right, so the address API is resolved first, then the
    // call factory, then the tracker; each call asks its provider anew.
    return provideViewModel(module, addressApiProvider.get(), apiCallFactoryProvider.get(), analyticsTrackerProvider.get());
  }
}
