/*
 * Dagger factory that wraps the current ConfigLiveData in a new CreditCardConfig on every get()
 * call.
 */
package com.galmerex.addCreditCard.provider;

import com.galmerex.config.ConfigLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewControllerFactory implements Factory<CreditCardConfig> {
  /**
   * Supplies the ConfigLiveData that is the only CreditCardConfig constructor argument.
   */
  private final Provider<ConfigLiveData> viewModelProvider;

  public ViewControllerFactory(Provider<ConfigLiveData> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static ViewControllerFactory create(Provider<ConfigLiveData> viewModelProvider) {
    return new ViewControllerFactory(viewModelProvider);
  }

  @Override
  public CreditCardConfig get() {
    return new CreditCardConfig(viewModelProvider.get());
  }
}
