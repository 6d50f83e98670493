/*
 * Supplies the LoginEvents of a LoginViewModel, even though the class name mentions state. get()
 * resolves the model from vmProvider and calls AuthViewModelHelper.provideEvents through the
 * static getEvents.
 */
package com.galmerex.authentication.pin.di.binding;

import com.galmerex.authentication.pin.di.binding.LoginViewModel.LoginEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthPinStateFactory implements Factory<LoginEvents> {
  private final AuthViewModelHelper module;

  private final Provider<LoginViewModel> vmProvider;

  public AuthPinStateFactory(AuthViewModelHelper module, Provider<LoginViewModel> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  @Override
  public LoginEvents get() {
    return getEvents(module, vmProvider.get());
  }

  public static AuthPinStateFactory create(
      AuthViewModelHelper module, Provider<LoginViewModel> vmProvider) {
    return new AuthPinStateFactory(module, vmProvider);
  }

  public static LoginEvents getEvents(AuthViewModelHelper instance, LoginViewModel vm) {
    // If provideEvents returns null, checkNotNull throws NullPointerException with this message,
    // so LoginEvents is never injected as null.
    return Preconditions.checkNotNull(instance.provideEvents(vm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
