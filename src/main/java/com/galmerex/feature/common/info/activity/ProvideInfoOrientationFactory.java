/*
 * Dagger factory for an Integer taken from InfoActivityModule.getLayoutId; unlike most
 * neighbouring factories it applies no null check.
 */
package com.galmerex.feature.common.info.activity;

import dagger.internal.Factory;

public final class ProvideInfoOrientationFactory implements Factory<Integer> {
  private final InfoActivityModule module;

  public ProvideInfoOrientationFactory(InfoActivityModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The value is returned as an Integer here, while the static proxy below returns a primitive
    // int.
    return module.getLayoutId();
  }

  public static ProvideInfoOrientationFactory create(InfoActivityModule module) {
    return new ProvideInfoOrientationFactory(module);
  }

  public static int proxyProvideInfoOrientation(InfoActivityModule instance) {
    return instance.getLayoutId();
  }
}
