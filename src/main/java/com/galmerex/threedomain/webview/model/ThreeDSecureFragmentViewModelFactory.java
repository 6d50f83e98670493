/*
 * Builds the ThreeDomainViewModel for Dagger by handing a ViewModelProvider.Factory, a Fragment
 * and the ThreeDomainSecureData parameters to the module's createViewModel. get() resolves the
 * three Providers, then calls the static provideViewModel. The adapter, callback and listener
 * factories in this package each take a Provider of this same ThreeDomainViewModel type as their
 * input.
 */
package com.galmerex.threedomain.webview.model;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreeDSecureFragmentViewModelFactory implements Factory<ThreeDomainViewModel> {
  private final ThreeDsViewModelFactory threeDsViewModelFactory;

  /**
   * Passed straight through to createViewModel; this class never uses it itself.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<Fragment> fragment;

  private final Provider<ThreeDomainSecureData> params;

  public ThreeDSecureFragmentViewModelFactory(ThreeDsViewModelFactory threeDsViewModelFactory,
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Fragment> fragment,
      Provider<ThreeDomainSecureData> params) {
    this.threeDsViewModelFactory = threeDsViewModelFactory;
    this.viewModelFactory = viewModelFactory;
    this.fragment = fragment;
    this.params = params;
  }

  @Override
  public ThreeDomainViewModel get() {
    // Java evaluates arguments left to right, so on every call the Providers are read in the order
    // viewModelFactory, fragment, params; nothing is cached between calls.
    return provideViewModel(threeDsViewModelFactory, viewModelFactory.get(), fragment.get(), params.get());
  }

  public static ThreeDSecureFragmentViewModelFactory create(
      ThreeDsViewModelFactory threeDsViewModelFactory, Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<Fragment> fragment, Provider<ThreeDomainSecureData> params) {
    return new ThreeDSecureFragmentViewModelFactory(threeDsViewModelFactory, viewModelFactory, fragment, params);
  }

  public static ThreeDomainViewModel provideViewModel(ThreeDsViewModelFactory instance,
      ViewModelProvider.Factory viewModelFactory, Fragment fragment, ThreeDomainSecureData params) {
    // checkNotNull turns a null from createViewModel into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.createViewModel(viewModelFactory, fragment, params), "Cannot return null from a non-@Nullable @Provides method");
  }
}
