/*
 * Provides an AddressModel for dependency injection by passing the provided
 * ConfirmWithFingerprintVM to the module's getPostingCallbackCommunicator. Despite the class name,
 * the value it yields is that AddressModel.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content;

import javax.inject.Provider;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmWithFingerprintRouterFactory implements Factory<AddressModel> {
  private final ConfirmWithFingerprintModule module;

  private final Provider<ConfirmWithFingerprintVM> vmProvider;

  public ConfirmWithFingerprintRouterFactory(ConfirmWithFingerprintModule module,
      Provider<ConfirmWithFingerprintVM> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  /**
   * A null from the module fails here with a NullPointerException carrying the message. Users of
   * AddressModel therefore never receive null from this factory.
   */
  public static AddressModel provideDependency(ConfirmWithFingerprintModule instance,
      ConfirmWithFingerprintVM vm) {
    return Preconditions.checkNotNull(instance.getPostingCallbackCommunicator(vm), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmWithFingerprintRouterFactory create(ConfirmWithFingerprintModule module,
      Provider<ConfirmWithFingerprintVM> vmProvider) {
    return new ConfirmWithFingerprintRouterFactory(module, vmProvider);
  }

  @Override
  public AddressModel get() {
    return provideDependency(module, vmProvider.get());
  }
}
