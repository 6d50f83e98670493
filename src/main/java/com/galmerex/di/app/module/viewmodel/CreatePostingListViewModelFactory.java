/*
 * Builds a ViewModel by calling PostingViewModelModule.createSmsVerificationViewModel with an
 * SmsRegistrationService, an ApiCallFactory and an AnalyticsTracker. The three arrive as providers
 * stored at construction. get() resolves them in that order and passes them, with the module, to
 * the static provide(), which rejects a null result. No state is kept between calls.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.PostingViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatePostingListViewModelFactory implements Factory<ViewModel> {
  private final PostingViewModelModule module;
  private final Provider<SmsRegistrationService> smsRegistrationServiceProvider;
  private final Provider<ApiCallFactory> apiCallFactoryProvider;
  /**
   * All three providers stay unresolved until get(); constructing the factory does not touch them.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CreatePostingListViewModelFactory(PostingViewModelModule module,
      Provider<SmsRegistrationService> smsRegistrationServiceProvider, Provider<ApiCallFactory> apiCallFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.smsRegistrationServiceProvider = smsRegistrationServiceProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static CreatePostingListViewModelFactory create(PostingViewModelModule module,
      Provider<SmsRegistrationService> smsRegistrationServiceProvider, Provider<ApiCallFactory> apiCallFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreatePostingListViewModelFactory(module, smsRegistrationServiceProvider, apiCallFactoryProvider, analyticsTrackerProvider);
  }

  public static ViewModel provide(PostingViewModelModule module, SmsRegistrationService smsRegistrationService,
      ApiCallFactory apiCallFactory, AnalyticsTracker analyticsTracker) {
    // The module method invoked is createSmsVerificationViewModel; the arguments follow its
    // parameter order: service, call factory, tracker.
    ViewModel viewmodel = module.createSmsVerificationViewModel(smsRegistrationService, apiCallFactory, analyticsTracker);
    // A null from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // If any provider throws, the ones after it are not called and no ViewModel is built.
    return provide(module, smsRegistrationServiceProvider.get(), apiCallFactoryProvider.get(), analyticsTrackerProvider.get());
  }
}
