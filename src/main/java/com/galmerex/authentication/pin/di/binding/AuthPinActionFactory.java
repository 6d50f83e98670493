/*
 * Supplies the LoginActions held by a LoginViewModel. get() fetches the view model from vmProvider
 * on each call and passes it to AuthViewModelHelper.provideActions. The static getActions performs
 * the same step without a factory instance and rejects a null result.
 */
package com.galmerex.authentication.pin.di.binding;

import com.galmerex.authentication.pin.di.binding.LoginViewModel.LoginActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthPinActionFactory implements Factory<LoginActions> {
  private final AuthViewModelHelper module;

  private final Provider<LoginViewModel> vmProvider;

  public AuthPinActionFactory(AuthViewModelHelper module, Provider<LoginViewModel> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  @Override
  public LoginActions get() {
    return getActions(module, vmProvider.get());
  }

  public static AuthPinActionFactory create(
      AuthViewModelHelper module, Provider<LoginViewModel> vmProvider) {
    return new AuthPinActionFactory(module, vmProvider);
  }

  public static LoginActions getActions(AuthViewModelHelper instance, LoginViewModel vm) {
    // Preconditions.checkNotNull throws NullPointerException with this message when provideActions
    // returns null, so no consumer ever receives a null LoginActions.
    return Preconditions.checkNotNull(instance.provideActions(vm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
