/*
 * Exposes ConfigureFingerprintLayout's layout id through Dagger's Factory interface by delegating
 * to the module instance it was given.
 */
package com.galmerex.fingerprint.config.module;

import dagger.internal.Factory;

public final class ConfigureFingerprintLayoutFactory implements Factory<Integer> {
  private final ConfigureFingerprintLayout layout;

  public ConfigureFingerprintLayoutFactory(ConfigureFingerprintLayout layout) {
    this.layout = layout;
  }

  public static ConfigureFingerprintLayoutFactory create(ConfigureFingerprintLayout layout) {
    return new ConfigureFingerprintLayoutFactory(layout);
  }

  public static int provideLayoutId(ConfigureFingerprintLayout instance) {
    return instance.getLayoutId();
  }

  /**
   * The int from the module is autoboxed to Integer here because Factory is generic over a
   * reference type.
   */
  @Override
  public Integer get() {
    return provideLayoutId(layout);
  }
}
