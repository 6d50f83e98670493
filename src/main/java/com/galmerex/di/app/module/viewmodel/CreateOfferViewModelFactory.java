/*
 * Builds a ViewModel through PostingViewModelModule.createOfferViewModel from an
 * EmailVerificationRepository and an ApiCallFactory. The factory keeps the module and two
 * providers. get() resolves them and delegates to the static provide(), which makes the module
 * call and turns a null result into a NullPointerException.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.PostingViewModelModule;
import com.galmerex.verifyemail.di.presenter.EmailVerificationRepository;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateOfferViewModelFactory implements Factory<ViewModel> {
  private final PostingViewModelModule module;
  /**
   * Typed as an EmailVerificationRepository provider; its value is passed as the first argument of
   * createOfferViewModel.
   */
  private final Provider<EmailVerificationRepository> offerRegistrationServiceProvider;
  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public CreateOfferViewModelFactory(PostingViewModelModule module, Provider<EmailVerificationRepository> offerRegistrationServiceProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.offerRegistrationServiceProvider = offerRegistrationServiceProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  public static CreateOfferViewModelFactory create(PostingViewModelModule module, Provider<EmailVerificationRepository> offerRegistrationServiceProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    return new CreateOfferViewModelFactory(module, offerRegistrationServiceProvider, apiCallFactoryProvider);
  }

  public static ViewModel provide(PostingViewModelModule module, EmailVerificationRepository offerRegistrationService, ApiCallFactory apiCallFactory) {
    ViewModel viewmodel = module.createOfferViewModel(offerRegistrationService, apiCallFactory);
    // Guarantees a non-null return; a null from the module throws with this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // Resolves the repository first and the call factory second on every invocation.
    return provide(module, offerRegistrationServiceProvider.get(), apiCallFactoryProvider.get());
  }
}
