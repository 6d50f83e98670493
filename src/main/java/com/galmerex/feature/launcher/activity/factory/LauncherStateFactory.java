/*
 * Dagger factory for LauncherFlowHandler with no dependencies: create() reuses one shared factory,
 * but every get() builds a new handler.
 */
package com.galmerex.feature.launcher.activity.factory;

import dagger.internal.Factory;

public final class LauncherStateFactory implements Factory<LauncherFlowHandler> {
  private static final LauncherStateFactory INSTANCE = new LauncherStateFactory();

  @Override
  public LauncherFlowHandler get() {
    return new LauncherFlowHandler();
  }

  public static LauncherStateFactory create() {
    return INSTANCE;
  }
}
