/*
 * Supplies an ActionDetails taken from a LoginViewModel through
 * AuthViewModelHelper.provideCoordinator. get() resolves the view model from vmProvider on each
 * call, and the static getCoordinator wraps the module call.
 */
package com.galmerex.authentication.pin.di.binding;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthPinDependencyFactory implements Factory<ActionDetails> {
  private final AuthViewModelHelper module;

  private final Provider<LoginViewModel> vmProvider;

  public AuthPinDependencyFactory(AuthViewModelHelper module, Provider<LoginViewModel> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  @Override
  public ActionDetails get() {
    return getCoordinator(module, vmProvider.get());
  }

  public static AuthPinDependencyFactory create(
      AuthViewModelHelper module, Provider<LoginViewModel> vmProvider) {
    return new AuthPinDependencyFactory(module, vmProvider);
  }

  public static ActionDetails getCoordinator(AuthViewModelHelper instance, LoginViewModel vm) {
    // A null from provideCoordinator becomes a NullPointerException carrying this message, instead
    // of being passed on to whatever injects ActionDetails.
    return Preconditions.checkNotNull(instance.provideCoordinator(vm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
