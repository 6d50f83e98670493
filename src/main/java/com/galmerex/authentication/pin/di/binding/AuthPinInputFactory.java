/*
 * Supplies the LoginViewState of a LoginViewModel. get() asks vmProvider for the model on each
 * call and hands it to AuthViewModelHelper.provideViewState through the static getViewState.
 */
package com.galmerex.authentication.pin.di.binding;

import com.galmerex.authentication.pin.di.binding.LoginViewModel.LoginViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthPinInputFactory implements Factory<LoginViewState> {
  private final AuthViewModelHelper module;

  private final Provider<LoginViewModel> vmProvider;

  public AuthPinInputFactory(AuthViewModelHelper module, Provider<LoginViewModel> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  @Override
  public LoginViewState get() {
    return getViewState(module, vmProvider.get());
  }

  public static AuthPinInputFactory create(
      AuthViewModelHelper module, Provider<LoginViewModel> vmProvider) {
    return new AuthPinInputFactory(module, vmProvider);
  }

  public static LoginViewState getViewState(AuthViewModelHelper instance, LoginViewModel vm) {
    // checkNotNull turns a null view state into an immediate NullPointerException with this
    // message, so injection fails at this point rather than later when the state is used.
    return Preconditions.checkNotNull(instance.provideViewState(vm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
