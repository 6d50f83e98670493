/*
 * Creates a CloseAccountDecorator by combining a LifecycleOwner with the DeactivationFormState
 * supplied by the second provider. Both providers are stored once and queried lazily, so get()
 * resolves them afresh on each call and returns a new decorator every time.
 */
package com.galmerex.closeaccount.view;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.accountclosure.di.DeactivationViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LifecyclePresenterFactory implements Factory<CloseAccountDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<DeactivationViewModel.DeactivationFormState> presenterProvider;

  public LifecyclePresenterFactory(Provider<LifecycleOwner> lifecycleProvider,   Provider<DeactivationViewModel.DeactivationFormState> presenterProvider) {
    this.lifecycleOwnerProvider = lifecycleProvider;
    this.presenterProvider = presenterProvider;
  }



  public static LifecyclePresenterFactory create(Provider<LifecycleOwner> lifecycleProvider,  Provider<DeactivationViewModel.DeactivationFormState> presenterProvider) {
    return new LifecyclePresenterFactory(lifecycleProvider,presenterProvider);
  }


  /**
   * The lifecycle owner is fetched before the form state; if either provider throws, the failure
   * leaves get() and no decorator is made.
   */
  @Override
  public CloseAccountDecorator get() {
    return new CloseAccountDecorator(lifecycleOwnerProvider.get(),presenterProvider.get());
  }
}
