/*
 * Reads the layout id from LauncherModule and returns it boxed as an Integer. get() and the static
 * getLayoutId both call the same module method.
 */
package com.galmerex.feature.launcher.activity;

import dagger.internal.Factory;

public final class LauncherLayoutIdFactory implements Factory<Integer> {
  private final LauncherModule module;

  public LauncherLayoutIdFactory(LauncherModule module) {
    this.module = module;
  }

  public static LauncherLayoutIdFactory create(LauncherModule module) {
    return new LauncherLayoutIdFactory(module);
  }

  public static int getLayoutId(LauncherModule module) {
    return module.getLayoutId();
  }

  @Override
  public Integer get() {
    return getLayoutId(module);
  }
}
