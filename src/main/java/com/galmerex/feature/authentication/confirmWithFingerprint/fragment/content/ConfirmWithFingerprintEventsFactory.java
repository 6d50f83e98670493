/*
 * Supplies the Events view of a ConfirmWithFingerprintVM for dependency injection by handing the
 * provided view model to the module's getEventsFrom. Each get() resolves the view model again and
 * forwards it.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmWithFingerprintEventsFactory implements Factory<ConfirmWithFingerprintVM.Events> {
  private final ConfirmWithFingerprintModule module;

  private final Provider<ConfirmWithFingerprintVM> vmProvider;

  public ConfirmWithFingerprintEventsFactory(ConfirmWithFingerprintModule module,
      Provider<ConfirmWithFingerprintVM> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  public static ConfirmWithFingerprintEventsFactory create(ConfirmWithFingerprintModule module,
      Provider<ConfirmWithFingerprintVM> vmProvider) {
    return new ConfirmWithFingerprintEventsFactory(module, vmProvider);
  }

  /**
   * checkNotNull makes a null from getEventsFrom throw a NullPointerException with the given
   * message, instead of injecting null.
   */
  public static ConfirmWithFingerprintVM.Events provideEvents(ConfirmWithFingerprintModule instance,
      ConfirmWithFingerprintVM vm) {
    return Preconditions.checkNotNull(instance.getEventsFrom(vm), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmWithFingerprintVM.Events get() {
    return provideEvents(module, vmProvider.get());
  }
}
