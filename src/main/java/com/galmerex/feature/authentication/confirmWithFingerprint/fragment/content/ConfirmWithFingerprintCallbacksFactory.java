/*
 * Supplies the Outputs view of a ConfirmWithFingerprintVM for dependency injection by passing the
 * view model from its provider to the module's getOutputsFrom. The module instance is held
 * directly and the view model is resolved on each get(). If the module returns null, injection
 * stops with a NullPointerException.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmWithFingerprintCallbacksFactory implements Factory<ConfirmWithFingerprintVM.Outputs> {
  private final ConfirmWithFingerprintModule module;

  private final Provider<ConfirmWithFingerprintVM> vmProvider;

  public ConfirmWithFingerprintCallbacksFactory(ConfirmWithFingerprintModule module,
      Provider<ConfirmWithFingerprintVM> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  public static ConfirmWithFingerprintCallbacksFactory create(ConfirmWithFingerprintModule module,
      Provider<ConfirmWithFingerprintVM> vmProvider) {
    return new ConfirmWithFingerprintCallbacksFactory(module, vmProvider);
  }

  /**
   * Being static, this runs the same conversion whether it is called directly or through get().
   */
  public static ConfirmWithFingerprintVM.Outputs provideCallbacks(
      ConfirmWithFingerprintModule instance, ConfirmWithFingerprintVM vm) {
    return Preconditions.checkNotNull(instance.getOutputsFrom(vm), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmWithFingerprintVM.Outputs get() {
    return provideCallbacks(module, vmProvider.get());
  }
}
