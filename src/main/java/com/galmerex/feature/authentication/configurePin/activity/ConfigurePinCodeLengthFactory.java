/*
 * Exposes the layout resource id held by ConfigurePinStatusResolver as an Integer binding.
 */
package com.galmerex.feature.authentication.configurePin.activity;

import dagger.internal.Factory;

public final class ConfigurePinCodeLengthFactory implements Factory<Integer> {
  private final ConfigurePinStatusResolver module;

  public ConfigurePinCodeLengthFactory(ConfigurePinStatusResolver module) {
    this.module = module;
  }

  public static ConfigurePinCodeLengthFactory create(ConfigurePinStatusResolver module) {
    return new ConfigurePinCodeLengthFactory(module);
  }

  /**
   * The result is a primitive int, so unlike its sibling factories no null check is needed. get()
   * boxes it into an Integer.
   */
  public static int provideLayoutResId(ConfigurePinStatusResolver instance) {
    return instance.getLayoutResId();
  }

  @Override
  public Integer get() {
    return provideLayoutResId(module);
  }
}
