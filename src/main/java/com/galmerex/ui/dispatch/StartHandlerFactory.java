/*
 * Stateless Dagger factory reached through one static instance; every get() call constructs and
 * returns a new VoidEventCompositor.
 */
package com.galmerex.ui.dispatch;

import dagger.internal.Factory;

public final class StartHandlerFactory implements Factory<VoidEventCompositor> {
  private static final StartHandlerFactory INSTANCE = new StartHandlerFactory();

  public static StartHandlerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public VoidEventCompositor get() {
    return new VoidEventCompositor();
  }
}
